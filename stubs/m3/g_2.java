// Stand-in for the consent SDK (no server): the store; b holds "consent_status".
package m3;

import android.content.SharedPreferences;

public final class g_2 {

    public final SharedPreferences b;

    public g_2(SharedPreferences preferences) {
        this.b = preferences;
    }
}
