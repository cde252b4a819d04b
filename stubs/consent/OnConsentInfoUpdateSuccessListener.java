// Stand-in for the consent SDK (no server): listener of a done consent update.
package consent;

public interface OnConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
}
