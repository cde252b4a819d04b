// Stand-in for the consent SDK (no server): the consent requester; c runs its updates.
package m3;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class x0 {

    public final g_2 a;
    public final m_2 b;
    public final Executor c = Executors.newSingleThreadExecutor();

    public x0(g_2 store, m_2 formLoader) {
        this.a = store;
        this.b = formLoader;
    }
}
