// Stand-in for the consent SDK (no server): debug settings.
package y4;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {

    /** Builder: c the debug geography, a the test device hashes. */
    public static final class a_3 {
        public int c;
        public final List<String> a = new ArrayList<>();

        public a_3(Context context) {
        }

        public a_2 a() {
            return new a_2();
        }
    }
}
