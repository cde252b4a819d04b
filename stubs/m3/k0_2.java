// Stand-in for the consent SDK (no server): a provider that makes one instance and keeps it.
package m3;

public final class k0_2<T> implements m0_2<T> {

    private final m0_2<T> provider;
    private T instance;

    private k0_2(m0_2<T> provider) {
        this.provider = provider;
    }

    public static <T> m0_2<T> a(m0_2<T> provider) {
        return new k0_2<>(provider);
    }

    @Override
    public synchronized T b_4() {
        if (instance == null) {
            instance = provider.b_4();
        }
        return instance;
    }
}
