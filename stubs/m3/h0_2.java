// Stand-in for the consent SDK (no server): the main thread's handler.
package m3;

import android.os.Handler;
import android.os.Looper;

public final class h0_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
