// Stand-in for the consent SDK (no server): the form's parts; i its message handler, j its web
// view state.
package m3;

public final class q_2 {

    public final m0_2<r_2> i;
    public final u_2 j;

    @SuppressWarnings("unchecked")
    public q_2(m0_2<?> handler, u_2 state) {
        this.i = (m0_2<r_2>) handler;
        this.j = state;
    }
}
