// Stand-in for the ads SDK (no network): the parts of an ad request.
package adsclient;

import android.os.Bundle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class RequestParams {

    public final Set<String> testDevices = new HashSet<>();
    public final Set<String> keywords = new HashSet<>();
    public final Set<String> exclusions = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
    public final Map<String, Object> extrasMap = new HashMap<>();
}
