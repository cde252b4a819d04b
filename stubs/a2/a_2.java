// Stand-in for the ads SDK (no network): a full-screen ad (app-open; the interstitial extends it).
// A load succeeds on the main thread a moment later; showing it shows a plain placeholder dialog.
package a2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import ads.ContentCallback;
import ads.LoadRequest;

import y1.j_2;

public class a_2 {

    private ContentCallback callback;

    public static void b(Context context, String adUnitId, LoadRequest request, a_3 loadCallback) {
        deliver(new a_2(), loadCallback);
    }

    public static void deliver(final a_2 ad, final a_3 loadCallback) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                loadCallback.k(ad);
            }
        }, 100);
    }

    public void c(ContentCallback callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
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

    /** Load callback: k gets the loaded ad, g the error. */
    public abstract static class a_3 {
        public abstract void k(Object ad);

        public abstract void g(j_2 loadAdError);
    }
}
