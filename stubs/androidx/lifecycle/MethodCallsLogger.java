// Stand-in for androidx.lifecycle: records the calls made for one event.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public final class MethodCallsLogger {
    public final Map<String, Integer> calledMethods = new HashMap<>();
}
