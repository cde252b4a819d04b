// Stand-in for the consent SDK (no server): a consent update. With no server to ask, consent is
// required (2) until a choice is stored (3); the form's page is cached and the success listener
// runs on the main thread.
package consent.internal;

import android.app.Activity;
import android.content.SharedPreferences;

import consent.ConsentRequestParameters;
import consent.OnConsentInfoUpdateFailureListener;
import consent.OnConsentInfoUpdateSuccessListener;

public final class ConsentUpdate implements Runnable {

    static final String FORM = "<html><body><p>This app and its partners use data to show ads.</p>"
            + "<a href=\"" + FormWebViewClient.CHOICE + "\">Consent</a></body></html>";

    private final ConsentRequester requester;
    private final OnConsentInfoUpdateSuccessListener success;

    public ConsentUpdate(ConsentRequester requester, Activity activity, ConsentRequestParameters params, OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        this.requester = requester;
        this.success = success;
    }

    @Override
    public void run() {
        SharedPreferences preferences = requester.store.preferences;
        if (preferences.getInt("consent_status", 0) != 3) {
            preferences.edit().putInt("consent_status", 2).apply();
        }
        requester.formLoader.cachedPage.set(new FormPage("about:blank", FORM));
        MainThread.handler.post(new Runnable() {
            @Override
            public void run() {
                success.onConsentInfoUpdateSuccess();
            }
        });
    }
}
