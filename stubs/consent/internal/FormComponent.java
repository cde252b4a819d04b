// Stand-in for the consent SDK (no server): the component the form is built from.
package consent.internal;

import android.app.Application;


public final class FormComponent {

    public final InstanceProvider applicationProvider;
    public final Provider<ConsentStore> storeProvider;
    public final Provider<ActivityHolder> activityHolderProvider = new Provider<ActivityHolder>() {
        @Override
        public ActivityHolder get() {
            return new ActivityHolder();
        }
    };
    public final Provider<FormConfig> configProvider = SingleInstanceProvider.of(new Provider<FormConfig>() {
        @Override
        public FormConfig get() {
            return new FormConfig();
        }
    });
    public final FormDependency dependency = new FormDependency();

    public FormComponent(Application application, final ConsentStore store) {
        this.applicationProvider = new InstanceProvider(application);
        this.storeProvider = new Provider<ConsentStore>() {
            @Override
            public ConsentStore get() {
                return store;
            }
        };
    }
}
