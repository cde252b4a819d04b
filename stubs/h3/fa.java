// Stand-in for the consent SDK (no server): provider of the given kind; kind 6 makes the form's
// message handler on the application.
package h3;

import android.content.Context;

import m3.m0_2;
import m3.r_2;

public final class fa implements m0_2<Object> {

    private final int kind;
    private final Object holder;

    public fa(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object b_4() {
        if (kind != 6) {
            throw new IllegalArgumentException("kind " + kind);
        }
        return new r_2((Context) ((kn2) holder).b_4());
    }
}
