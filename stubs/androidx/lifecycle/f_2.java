// Stand-in for androidx.lifecycle: a lifecycle registry; each event goes to each observer's
// generated adapter (<observer class>_LifecycleAdapter), with a fresh call logger.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class f_2 {

    public enum b_2 { ON_START }

    private final List<d_2> adapters = new ArrayList<>();
    private int kept;

    public void a(i_2 observer) {
        Class<?> type = observer.getClass();
        try {
            Class<?> adapter = Class.forName(type.getName() + "_LifecycleAdapter", true, type.getClassLoader());
            adapters.add((d_2) adapter.getConstructor(type).newInstance(observer));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    void send(b_2 event) {
        for (d_2 adapter : new ArrayList<>(adapters)) {
            adapter.a(event, false, new o_2());
        }
    }

    /** A new application is a new process: observers added before the last one started are gone. */
    void restart() {
        adapters.subList(0, kept).clear();
        kept = adapters.size();
    }
}
