// Stand-in for the consent SDK (no server): listener of a failed consent update.
package consent;

public interface OnConsentInfoUpdateFailureListener {
}
