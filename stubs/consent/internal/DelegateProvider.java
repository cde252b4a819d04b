// Stand-in for the consent SDK (no server): a provider bound after it is handed on.
package consent.internal;

public final class DelegateProvider<T> implements Provider<T> {

    public Provider<T> delegate;

    @Override
    public T get() {
        return delegate.get();
    }
}
