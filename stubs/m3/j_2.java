// Stand-in for the consent SDK (no server): a consent form, shown at most once.
package m3;

import android.app.Application;
import android.app.Dialog;

import callback.CloseCallback;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class j_2 {

    public final Application a;
    public final d_2 b;
    public final g_2 c;
    public final n_2 d;
    public final q_2 e;
    public Dialog f;
    public p_2 g;
    public final AtomicBoolean h = new AtomicBoolean();
    public final AtomicReference<i_2> i = new AtomicReference<>();
    public final AtomicReference<CloseCallback> j = new AtomicReference<>();
    public final AtomicReference<h_2> k = new AtomicReference<>();

    public j_2(Application application, d_2 activityHolder, g_2 store, n_2 page, q_2 components) {
        this.a = application;
        this.b = activityHolder;
        this.c = store;
        this.d = page;
        this.e = components;
    }

    /** Closes the shown form: its dialog goes and its activity is no longer watched. */
    void close() {
        f.dismiss();
        h_2 callbacks = k.getAndSet(null);
        if (callbacks != null) {
            a.unregisterActivityLifecycleCallbacks(callbacks);
        }
    }
}
