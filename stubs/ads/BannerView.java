// Stand-in for the ads SDK (no network): a banner that loads a moment later as a plain grey
// block of its size; destroy() drops a pending load.
package ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public final class BannerView extends View {

    public String adUnitId;
    public BannerSize adSize;
    private AdListener listener;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    private final Runnable loaded = new Runnable() {
        @Override
        public void run() {
            setBackgroundColor(Color.LTGRAY);
            if (listener != null) {
                listener.onAdLoaded();
            }
        }
    };

    public void loadAd(LoadRequest request) {
        postDelayed(loaded, 100);
    }

    /** Drops a pending load and the listener. */
    public void destroy() {
        removeCallbacks(loaded);
        listener = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(adSize.width * density), Math.round(adSize.height * density));
    }
}
