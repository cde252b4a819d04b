// Stand-in for the consent SDK (no server): holds the activity a form shows on.
package consent.internal;

import android.app.Activity;

public final class ActivityHolder {
    public Activity activity;
}
