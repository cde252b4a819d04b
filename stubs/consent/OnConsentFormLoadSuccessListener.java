// Stand-in for the consent SDK (no server): listener of a loaded form.
package consent;

import consent.internal.ConsentForm;

public interface OnConsentFormLoadSuccessListener {
    void onConsentFormLoadSuccess(ConsentForm form);
}
