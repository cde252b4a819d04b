package com.ralderio.chimpanzee;

import ads.ContentCallback;

/**
 * Full-screen content callback of the app-open ad: marks it showing, and once it is closed
 * clears it and loads the next one.
 */
public final class AppOpenAdsContentCallback implements ContentCallback {

    public final AppOpenAds appOpenAds;

    public AppOpenAdsContentCallback(AppOpenAds appOpenAds) {
        this.appOpenAds = appOpenAds;
    }

    @Override
    public final void onShown() {
        AppOpenAds.isShowingAd = true;
    }

    @Override
    public final void onDismissed() {
        // The shown ad is dropped and the flag cleared before loadAd, so the next load starts with
        // neither one set.
        appOpenAds.appOpenAd = null;
        AppOpenAds.isShowingAd = false;
        appOpenAds.loadAd();
    }
}
