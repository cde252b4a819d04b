// Stand-in for androidx.lifecycle: a lifecycle registry; each event goes to each observer's
// generated adapter (<observer class>_LifecycleAdapter), with a fresh call logger.
package androidx.lifecycle;

import android.app.ActivityThread;
import android.app.Application;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class Lifecycle {

    public enum Event { ON_START }

    /** Each observer's adapter, with the application (the process) it was added in. */
    private final Map<GeneratedAdapter, Application> adapters = new LinkedHashMap<>();

    /**
     * New observers get no past events; androidx replays them to catch up.
     */
    public void addObserver(LifecycleObserver observer) {
        Class<?> type = observer.getClass();
        try {
            Class<?> adapter = Class.forName(type.getName() + "_LifecycleAdapter", true, type.getClassLoader());
            adapters.put((GeneratedAdapter) adapter.getConstructor(type).newInstance(observer), ActivityThread.currentApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    void send(Event event) {
        for (GeneratedAdapter adapter : new ArrayList<>(adapters.keySet())) {
            adapter.callMethods(event, false, new MethodCallsLogger());
        }
    }

    /** A new application is a new process: observers added in an earlier one are gone. */
    void restart(Application application) {
        adapters.values().removeIf(added -> added != application);
    }
}
