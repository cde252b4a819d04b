// Stand-in for the ads SDK (no network): an interstitial, loaded and shown like any full-screen ad.
package interstitial;

import android.content.Context;

import ads.LoadRequest;

public final class InterstitialAd extends a2.a_2 {

    public static void load(Context context, String adUnitId, LoadRequest request, a2.a_2.a_3 loadCallback) {
        deliver(new InterstitialAd(), loadCallback);
    }
}
