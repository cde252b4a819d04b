// Stand-in for the consent SDK (no server): the component the form is built from.
package m3;

import android.app.Application;

import h3.kn2;

public final class e_2 {

    public final kn2 c;
    public final m0_2<g_2> d;
    public final m0_2<d_2> e = new m0_2<d_2>() {
        @Override
        public d_2 b_4() {
            return new d_2();
        }
    };
    public final m0_2<q0_2> g = k0_2.a(new m0_2<q0_2>() {
        @Override
        public q0_2 b_4() {
            return new q0_2();
        }
    });
    public final f_2 h = new f_2();

    public e_2(Application application, final g_2 store) {
        this.c = new kn2(application);
        this.d = new m0_2<g_2>() {
            @Override
            public g_2 b_4() {
                return store;
            }
        };
    }
}
