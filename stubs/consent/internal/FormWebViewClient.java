// Stand-in for the consent SDK (no server): the form's web view client. A finished page reports
// the form loaded; the page's choice link stores consent, closes the form and tells its listener.
package consent.internal;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import callback.CloseCallback;

public final class FormWebViewClient extends WebViewClient {

    public static final String CHOICE = "consent:obtained";

    private final FormWebView view;

    public FormWebViewClient(FormWebView view) {
        this.view = view;
    }

    private ConsentForm form() {
        return (ConsentForm) view.state.formProvider.get();
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        ConsentForm form = form();
        FormLoadListeners listeners = form.loadListeners.getAndSet(null);
        if (listeners != null) {
            listeners.success.onConsentFormLoadSuccess(form);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (!CHOICE.equals(url)) {
            return false;
        }
        ConsentForm form = form();
        form.store.preferences.edit().putInt("consent_status", 3).apply();
        form.close();
        CloseCallback dismissed = form.dismissedListener.getAndSet(null);
        if (dismissed != null) {
            dismissed.onClose();
        }
        return true;
    }
}
