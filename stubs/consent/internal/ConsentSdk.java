// Stand-in for the consent SDK (no server): the SDK's entry, one per process (application).
package consent.internal;

import android.app.Application;
import android.content.Context;

public final class ConsentSdk {

    private static ConsentSdk instance;

    private final Application application;
    private final ConsentInformation information;
    private final FormLoader formLoader;

    private ConsentSdk(Application application) {
        this.application = application;
        ConsentStore store = new ConsentStore(application.getSharedPreferences("consent", Context.MODE_PRIVATE));
        final FormComponent component = new FormComponent(application, store);
        formLoader = new FormLoader(new Provider<FormBuilder>() {
            @Override
            public FormBuilder get() {
                FormBuilder builder = new FormBuilder();
                builder.component = component;
                return builder;
            }
        });
        information = new ConsentInformation(store, new ConsentRequester(store, formLoader));
    }

    public static synchronized ConsentSdk get(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new ConsentSdk(application);
        }
        return instance;
    }

    public ConsentInformation consentInformation() {
        return information;
    }

    public FormLoader formLoader() {
        return formLoader;
    }
}
