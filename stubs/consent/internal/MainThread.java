// Stand-in for the consent SDK (no server): the main thread's handler.
package consent.internal;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
