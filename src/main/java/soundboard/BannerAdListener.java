package soundboard;

import ads.AdListener;

/**
 * Listener of the sound board's banner; it does nothing.
 */
public final class BannerAdListener extends AdListener {

    /**
     * Only onAdLoaded is overridden; every other callback keeps AdListener's behaviour.
     */
    @Override
    public final void onAdLoaded() {
        // Nothing to do once the banner has loaded.
    }
}
