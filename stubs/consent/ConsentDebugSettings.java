// Stand-in for the consent SDK (no server): debug settings.
package consent;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ConsentDebugSettings {

    /** Builder of the debug settings. */
    public static final class Builder {
        public int debugGeography;
        public final List<String> testDeviceHashedIds = new ArrayList<>();

        public Builder(Context context) {
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
