// Stand-in for the ads SDK (no network): starts at once and reports it on the main thread.
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adsinit.InitListener;

public final class AdsInitializer {

    public static void initialize(Context context, final InitListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitialized();
            }
        });
    }
}
