// Stand-in for the consent SDK (no server): the store; its preferences hold "consent_status".
package consent.internal;

import android.content.SharedPreferences;

public final class ConsentStore {

    public final SharedPreferences preferences;

    public ConsentStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
