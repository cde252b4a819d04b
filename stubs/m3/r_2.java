// Stand-in for the consent SDK (no server): the form's message handler, on the application.
package m3;

import android.content.Context;

public final class r_2 {

    public final Context a;

    public r_2(Context context) {
        this.a = context;
    }
}
