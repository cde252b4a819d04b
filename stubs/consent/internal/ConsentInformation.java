// Stand-in for the consent SDK (no server): consent information: its store and its requester.
package consent.internal;

public final class ConsentInformation {

    public final ConsentStore store;
    public final ConsentRequester requester;

    public ConsentInformation(ConsentStore store, ConsentRequester requester) {
        this.store = store;
        this.requester = requester;
    }
}
