// Stand-in for the consent SDK (no server): provides the form.
package m3;

import android.app.Application;

import h3.kn2;

public final class k_2 implements m0_2<j_2> {

    private final kn2 application;
    private final m0_2<d_2> activityHolders;
    private final m0_2<g_2> store;
    private final kn2 formData;
    private final q_2 components;

    public k_2(kn2 application, m0_2<d_2> activityHolders, m0_2<?> handler, m0_2<g_2> store, kn2 formData, q_2 components) {
        this.application = application;
        this.activityHolders = activityHolders;
        this.store = store;
        this.formData = formData;
        this.components = components;
    }

    @Override
    public j_2 b_4() {
        return new j_2((Application) application.b_4(), activityHolders.b_4(), store.b_4(), (n_2) formData.b_4(), components);
    }
}
