// Stand-in for the consent SDK (no server): an error with its code; a() reports it.
package m3;

import android.util.Log;

import h3.d_2;

public final class r0_2 extends Exception {

    private final int code;

    public r0_2(String message, int code) {
        super(message);
        this.code = code;
    }

    public d_2 a() {
        Log.w("UserMessagingPlatform", "Error " + code + ": " + getMessage());
        return new d_2(code, getMessage());
    }
}
