// Stand-in for the consent SDK (no server): provides the form.
package consent.internal;

import android.app.Application;


public final class ConsentFormProvider implements Provider<ConsentForm> {

    private final InstanceProvider application;
    private final Provider<ActivityHolder> activityHolders;
    private final Provider<ConsentStore> store;
    private final InstanceProvider formData;
    private final FormComponents components;

    public ConsentFormProvider(InstanceProvider application, Provider<ActivityHolder> activityHolders, Provider<?> handler, Provider<ConsentStore> store, InstanceProvider formData, FormComponents components) {
        this.application = application;
        this.activityHolders = activityHolders;
        this.store = store;
        this.formData = formData;
        this.components = components;
    }

    @Override
    public ConsentForm get() {
        return new ConsentForm((Application) application.get(), activityHolders.get(), store.get(), (FormPage) formData.get(), components);
    }
}
