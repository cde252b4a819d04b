// Stand-in for the consent SDK (no server): a provider.
package consent.internal;

public interface Provider<T> {
    T get();
}
