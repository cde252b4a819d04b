// Stand-in for the consent SDK (no server): the form loader; a makes form builders, b caches the
// last form page that the update brought.
package m3;

import java.util.concurrent.atomic.AtomicReference;

public final class m_2 {

    public final m0_2<h3.x0> a;
    public final AtomicReference<n_2> b = new AtomicReference<>();

    public m_2(m0_2<h3.x0> builders) {
        this.a = builders;
    }
}
