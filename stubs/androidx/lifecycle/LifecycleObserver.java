// Stand-in for androidx.lifecycle: marks a lifecycle observer.
package androidx.lifecycle;

public interface LifecycleObserver {
}
