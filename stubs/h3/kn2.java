// Stand-in for the consent SDK (no server): provides one given instance.
package h3;

import m3.m0_2;

public final class kn2 implements m0_2<Object> {

    private final Object value;

    public kn2(Object value) {
        this.value = value;
    }

    @Override
    public Object b_4() {
        return value;
    }
}
