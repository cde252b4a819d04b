// Stand-in for the consent SDK (no server): request parameters.
package consent;

public final class ConsentRequestParameters {

    public ConsentRequestParameters(Builder builder) {
    }

    /** Builder of the request parameters. */
    public static final class Builder {
        public boolean tagForUnderAgeOfConsent;
    }
}
