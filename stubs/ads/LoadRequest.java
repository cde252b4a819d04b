// Stand-in for the ads SDK (no network): an ad request, with nothing to set.
package ads;

public final class LoadRequest {

    public LoadRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
