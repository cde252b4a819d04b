// Stand-in for the compat library's non-null check.
package androidx.appcompat.widget;

public final class o_2 {

    public static void f(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
