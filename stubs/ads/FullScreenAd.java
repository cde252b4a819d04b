// Stand-in for the ads SDK (no network): a full-screen ad (app-open; the interstitial extends it).
// A load succeeds on the main thread a moment later; showing it shows a plain placeholder dialog.
package ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;


public class FullScreenAd {

    private ContentCallback callback;

    /**
     * Always delivers an ad and ignores the unit ID and request; the ads SDK may call
     * onAdFailedToLoad.
     */
    public static void load(Context context, String adUnitId, LoadRequest request, LoadCallback loadCallback) {
        deliver(new FullScreenAd(), loadCallback);
    }

    public static void deliver(final FullScreenAd ad, final LoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                loadCallback.onAdLoaded(ad);
            }
        }, 100);
    }

    public void setContentCallback(ContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage("Ad")
                .setPositiveButton("Close", null)
                .create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (callback != null) {
                    callback.onDismissed();
                }
            }
        });
        dialog.show();
        if (callback != null) {
            callback.onShown();
        }
    }

    /** Load callback: told of the loaded ad or the error. */
    public abstract static class LoadCallback {
        public abstract void onAdLoaded(Object ad);

        public abstract void onAdFailedToLoad(LoadAdError loadAdError);
    }
}
