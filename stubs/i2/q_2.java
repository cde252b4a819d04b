// Stand-in for the consent SDK (no server): a delayed task of the given kind; kind 3 is a form's
// load timeout, which fails the load when the page has not finished.
package i2;

import m3.i_2;
import m3.j_2;
import m3.r0_2;

public final class q_2 implements Runnable {

    private final int kind;
    private final Object target;

    public q_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 3) {
            i_2 listeners = ((j_2) target).i.getAndSet(null);
            if (listeners != null) {
                listeners.b.a(new r0_2("Web view timed out.", 4).a());
            }
        }
    }
}
