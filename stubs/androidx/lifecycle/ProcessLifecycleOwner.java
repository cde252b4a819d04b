// Stand-in for androidx.lifecycle's process lifecycle owner: ON_START when the app's first
// activity has started, and again after the app has had none started.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ProcessLifecycleOwner implements Application.ActivityLifecycleCallbacks {

    public static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();

    public final Lifecycle lifecycle = new Lifecycle();
    private int started;

    void attach(Application application) {
        lifecycle.restart(application);
        started = 0;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        // This stub sends only ON_START, and sends it again whenever the count rises from zero;
        // the library's owner also sends its other events and waits a delay before treating the
        // app as stopped.
        if (started++ == 0) {
            lifecycle.send(Lifecycle.Event.ON_START);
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
