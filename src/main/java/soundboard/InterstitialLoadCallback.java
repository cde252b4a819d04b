package soundboard;

import com.ralderio.chimpanzee.Sbtabs;

import ads.FullScreenAd;
import ads.LoadAdError;

import interstitial.InterstitialAd;

/**
 * Load callback of the sound board's interstitial: closes the loading HUD and shows the ad once
 * it has loaded.
 */
public final class InterstitialLoadCallback extends FullScreenAd.LoadCallback {

    public final Sbtabs sbtabs;

    public InterstitialLoadCallback(Sbtabs sbtabs) {
        this.sbtabs = sbtabs;
    }

    @Override
    public void onAdLoaded(Object ad) {
        sbtabs.interstitialAd = (InterstitialAd) ad;
        // The HUD is closed before show so it does not stay up over the ad.
        sbtabs.loadingDialog.dialog.dismiss();
        sbtabs.interstitialAd.show(sbtabs);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failed load still closes the HUD, so the user is not left waiting with nothing to
        // come.
        sbtabs.loadingDialog.dialog.dismiss();
    }
}
