// Stand-in for the consent SDK (no server): a form's load listeners, for success and for failure.
package consent.internal;

import consent.OnConsentFormLoadFailureListener;
import consent.OnConsentFormLoadSuccessListener;

public final class FormLoadListeners {

    public final OnConsentFormLoadSuccessListener success;
    public final OnConsentFormLoadFailureListener failure;

    public FormLoadListeners(OnConsentFormLoadSuccessListener success, OnConsentFormLoadFailureListener failure) {
        this.success = success;
        this.failure = failure;
    }
}
