// Stand-in for the consent SDK (no server): a form error.
package consent;

public final class FormError {

    public final int errorCode;
    public final String message;

    public FormError(int code, String message) {
        this.errorCode = code;
        this.message = message;
    }
}
