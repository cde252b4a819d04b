// Stand-in for the consent SDK (no server): the form's web view client. A finished page reports
// the form loaded; the page's choice link stores consent, closes the form and tells its listener.
package m3;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import callback.CloseCallback;

public final class o_2 extends WebViewClient {

    public static final String CHOICE = "consent:obtained";

    private final p_2 view;

    public o_2(p_2 view) {
        this.view = view;
    }

    private j_2 form() {
        return (j_2) view.c.a.b_4();
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        j_2 form = form();
        i_2 listeners = form.i.getAndSet(null);
        if (listeners != null) {
            listeners.a.b(form);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (!CHOICE.equals(url)) {
            return false;
        }
        j_2 form = form();
        form.c.b.edit().putInt("consent_status", 3).apply();
        form.close();
        CloseCallback dismissed = form.j.getAndSet(null);
        if (dismissed != null) {
            dismissed.onClose();
        }
        return true;
    }
}
