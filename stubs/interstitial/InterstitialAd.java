// Stand-in for the ads SDK (no network): an interstitial, loaded and shown like any full-screen ad.
package interstitial;

import android.content.Context;

import ads.FullScreenAd;
import ads.LoadRequest;

public final class InterstitialAd extends FullScreenAd {

    /**
     * The context, ad unit and request are ignored here, unlike the ads SDK, which loads the ad
     * for that unit.
     */
    public static void load(Context context, String adUnitId, LoadRequest request, FullScreenAd.LoadCallback loadCallback) {
        deliver(new InterstitialAd(), loadCallback);
    }
}
