// Stand-in for the consent SDK (no server): an error with its code; report() logs it and gives its form error.
package consent.internal;

import android.util.Log;

import consent.FormError;

public final class FormException extends Exception {

    private final int code;

    public FormException(String message, int code) {
        super(message);
        this.code = code;
    }

    public FormError report() {
        Log.w("UserMessagingPlatform", "Error " + code + ": " + getMessage());
        return new FormError(code, getMessage());
    }
}
