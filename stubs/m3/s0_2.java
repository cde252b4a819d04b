// Stand-in for the consent SDK (no server): consent information; a the store, b the requester.
package m3;

public final class s0_2 {

    public final g_2 a;
    public final x0 b;

    public s0_2(g_2 store, x0 requester) {
        this.a = store;
        this.b = requester;
    }
}
