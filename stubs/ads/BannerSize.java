// Stand-in for the ads SDK (no network): a banner's size in dp.
package ads;

public final class BannerSize {

    public static final BannerSize INVALID = new BannerSize(-1, -1);

    public final int width;
    public final int height;
    public boolean anchoredAdaptive;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
