package soundboard;

import com.ralderio.chimpanzee.Sbtabs;

import interstitial.InterstitialAd;

import y1.j_2;

/**
 * Load callback of the sound board's interstitial: closes the loading HUD and shows the ad once
 * it has loaded.
 */
public final class InterstitialLoadCallback extends a2.a_2.a_3 {

    public final Sbtabs sbtabs;

    public InterstitialLoadCallback(Sbtabs sbtabs) {
        this.sbtabs = sbtabs;
    }

    @Override
    public void k(Object ad) {
        sbtabs.interstitialAd = (InterstitialAd) ad;
        sbtabs.loadingDialog.a.dismiss();
        sbtabs.interstitialAd.d(sbtabs);
    }

    @Override
    public void g(j_2 loadAdError) {
        sbtabs.loadingDialog.a.dismiss();
    }
}
