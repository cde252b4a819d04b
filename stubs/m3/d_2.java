// Stand-in for the consent SDK (no server): holds the activity a form shows on.
package m3;

import android.app.Activity;

public final class d_2 {
    public Activity a;
}
