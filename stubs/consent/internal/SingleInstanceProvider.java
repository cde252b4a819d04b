// Stand-in for the consent SDK (no server): a provider that makes one instance and keeps it.
package consent.internal;

public final class SingleInstanceProvider<T> implements Provider<T> {

    private final Provider<T> provider;
    private T instance;

    private SingleInstanceProvider(Provider<T> provider) {
        this.provider = provider;
    }

    public static <T> Provider<T> of(Provider<T> provider) {
        return new SingleInstanceProvider<>(provider);
    }

    @Override
    public synchronized T get() {
        if (instance == null) {
            instance = provider.get();
        }
        return instance;
    }
}
