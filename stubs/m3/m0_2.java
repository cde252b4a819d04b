// Stand-in for the consent SDK (no server): a provider.
package m3;

public interface m0_2<T> {
    T b_4();
}
