// Stand-in for the consent SDK (no server): a form error.
package h3;

public final class d_2 {

    public final int a;
    public final String b;

    public d_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
