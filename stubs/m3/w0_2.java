// Stand-in for the consent SDK (no server): a consent update. With no server to ask, consent is
// required (2) until a choice is stored (3); the form's page is cached and the success listener
// runs on the main thread.
package m3;

import android.app.Activity;
import android.content.SharedPreferences;

import y4.c_2;
import y4.d_2;
import y4.e_2;

public final class w0_2 implements Runnable {

    static final String FORM = "<html><body><p>This app and its partners use data to show ads.</p>"
            + "<a href=\"" + o_2.CHOICE + "\">Consent</a></body></html>";

    private final x0 requester;
    private final d_2 success;

    public w0_2(x0 requester, Activity activity, e_2 params, d_2 success, c_2 failure) {
        this.requester = requester;
        this.success = success;
    }

    @Override
    public void run() {
        SharedPreferences preferences = requester.a.b;
        if (preferences.getInt("consent_status", 0) != 3) {
            preferences.edit().putInt("consent_status", 2).apply();
        }
        requester.b.b.set(new n_2("about:blank", FORM));
        h0_2.a.post(new Runnable() {
            @Override
            public void run() {
                success.a();
            }
        });
    }
}
