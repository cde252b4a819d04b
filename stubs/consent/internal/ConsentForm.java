// Stand-in for the consent SDK (no server): a consent form, shown at most once.
package consent.internal;

import android.app.Application;
import android.app.Dialog;

import callback.CloseCallback;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentForm {

    public final Application application;
    public final ActivityHolder activityHolder;
    public final ConsentStore store;
    public final FormPage page;
    public final FormComponents components;
    public Dialog dialog;
    public FormWebView webView;
    public final AtomicBoolean shown = new AtomicBoolean();
    public final AtomicReference<FormLoadListeners> loadListeners = new AtomicReference<>();
    public final AtomicReference<CloseCallback> dismissedListener = new AtomicReference<>();
    public final AtomicReference<FormActivityWatcher> activityWatcher = new AtomicReference<>();

    public ConsentForm(Application application, ActivityHolder activityHolder, ConsentStore store, FormPage page, FormComponents components) {
        this.application = application;
        this.activityHolder = activityHolder;
        this.store = store;
        this.page = page;
        this.components = components;
    }

    /** Closes the shown form: its dialog goes and its activity is no longer watched. */
    void close() {
        dialog.dismiss();
        FormActivityWatcher callbacks = activityWatcher.getAndSet(null);
        if (callbacks != null) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
    }
}
