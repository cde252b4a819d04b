// Stand-in for the consent SDK (no server): watches the activity a form shows on, and closes
// the form when that activity is destroyed.
package consent.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class FormActivityWatcher implements Application.ActivityLifecycleCallbacks {

    private final ConsentForm form;
    private final Activity activity;

    public FormActivityWatcher(ConsentForm form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed == activity) {
            form.close();
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }
}
