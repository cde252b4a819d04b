// Stand-in for the compat library's non-null check.
package androidx.appcompat.widget;

public final class Preconditions {

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
