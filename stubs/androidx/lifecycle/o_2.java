// Stand-in for androidx.lifecycle: records the calls made for one event.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public final class o_2 {
    public final Map<String, Integer> i = new HashMap<>();
}
