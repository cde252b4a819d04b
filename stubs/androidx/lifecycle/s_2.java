// Stand-in for androidx.lifecycle's process lifecycle owner: ON_START when the app's first
// activity has started, and again after the app has had none started.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class s_2 implements Application.ActivityLifecycleCallbacks {

    public static final s_2 q = new s_2();

    public final f_2 n = new f_2();
    private int started;

    void attach(Application application) {
        n.restart(application);
        started = 0;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        if (started++ == 0) {
            n.send(f_2.b_2.ON_START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
