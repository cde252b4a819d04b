// Stand-in for the consent SDK (no server): request parameters.
package y4;

public final class e_2 {

    public e_2(a_2 builder) {
    }

    /** Builder: a is the under-age tag. */
    public static final class a_2 {
        public boolean a;
    }
}
