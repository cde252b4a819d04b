// Stand-in for the ads SDK (no network): told when a full-screen ad shows and when it is closed.
package ads;

public interface ContentCallback {
    void onShown();

    void onDismissed();
}
