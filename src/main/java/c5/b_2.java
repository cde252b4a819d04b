package c5;

import ads.ContentCallback;

import com.ralderio.chimpanzee.AppOpenAds;

/**
 * Full-screen content callback of the app-open ad: marks it showing, and once it is closed
 * clears it and loads the next one.
 */
public final class b_2 implements ContentCallback {

    public final AppOpenAds appOpenAds;

    public b_2(AppOpenAds appOpenAds) {
        this.appOpenAds = appOpenAds;
    }

    @Override
    public final void onShown() {
        AppOpenAds.isShowingAd = true;
    }

    @Override
    public final void onDismissed() {
        appOpenAds.appOpenAd = null;
        AppOpenAds.isShowingAd = false;
        appOpenAds.loadAd();
    }
}
