// Stand-in for androidx.lifecycle: an observer's generated adapter.
package androidx.lifecycle;

public interface GeneratedAdapter {
    void callMethods(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger);
}
