package com.ralderio.chimpanzee;

import adsinit.InitListener;

/**
 * Init callback for the application; it does nothing.
 */
public final class MyApplicationAdsListener implements InitListener {

    @Override
    public final void onInitialized() {
        // Nothing to do once the ads SDK is ready.
    }
}
