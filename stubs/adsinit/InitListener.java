// Stand-in for the ads SDK (no network): called once the SDK has started.
package adsinit;

public interface InitListener {
    void onInitialized();
}
