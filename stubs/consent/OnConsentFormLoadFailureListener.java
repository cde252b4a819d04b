// Stand-in for the consent SDK (no server): listener of a failed form load.
package consent;

public interface OnConsentFormLoadFailureListener {
    void onConsentFormLoadFailure(FormError error);
}
