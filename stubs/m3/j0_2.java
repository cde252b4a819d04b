// Stand-in for the consent SDK (no server): a provider bound after it is handed on.
package m3;

public final class j0_2<T> implements m0_2<T> {

    public m0_2<T> i;

    @Override
    public T b_4() {
        return i.b_4();
    }
}
