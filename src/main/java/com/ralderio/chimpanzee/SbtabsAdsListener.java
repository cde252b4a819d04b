package com.ralderio.chimpanzee;

import adsinit.InitListener;

/**
 * Init callback for the tab screen; it does nothing.
 */
public final class SbtabsAdsListener implements InitListener {

    @Override
    public final void onInitialized() {
        // Nothing to do once the ads SDK is ready.
    }
}
