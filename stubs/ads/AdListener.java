// Stand-in for the ads SDK (no network): a banner's listener.
package ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
