// Stand-in for the consent SDK (no server): provides the form's web view state.
package m3;

import h3.kn2;

public final class u_2 implements m0_2<t_2> {

    private final m0_2<?> formProvider;

    public u_2(kn2 application, m0_2<?> handler, m0_2<q0_2> config, f_2 dependency, m0_2<?> formProvider, m0_2<g_2> store) {
        this.formProvider = formProvider;
    }

    @Override
    public t_2 b_4() {
        return new t_2(formProvider);
    }
}
