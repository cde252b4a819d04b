// Stand-in for the consent SDK (no server): the SDK's entry, one per process (application).
package m3;

import android.app.Application;
import android.content.Context;

public final class n0_2 {

    private static n0_2 instance;

    private final Application application;
    private final s0_2 information;
    private final m_2 formLoader;

    private n0_2(Application application) {
        this.application = application;
        g_2 store = new g_2(application.getSharedPreferences("consent", Context.MODE_PRIVATE));
        final e_2 component = new e_2(application, store);
        formLoader = new m_2(new m0_2<h3.x0>() {
            @Override
            public h3.x0 b_4() {
                h3.x0 builder = new h3.x0();
                builder.a = component;
                return builder;
            }
        });
        information = new s0_2(store, new x0(store, formLoader));
    }

    public static synchronized n0_2 a(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new n0_2(application);
        }
        return instance;
    }

    public s0_2 b() {
        return information;
    }

    public m_2 c() {
        return formLoader;
    }
}
