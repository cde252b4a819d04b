// Stand-in for the consent SDK (no server): the form's web view; dispatchEvent(name, args) sends an
// event to the page.
package consent.internal;

import android.os.Handler;
import android.webkit.WebView;

import org.json.JSONObject;

public final class FormWebView extends WebView {

    public final Handler mainHandler;
    public final WebViewState state;

    public FormWebView(MessageHandler handler, Handler mainHandler, WebViewState state) {
        super(handler.context);
        this.mainHandler = mainHandler;
        this.state = state;
    }

    public void dispatchEvent(String name, String args) {
        final String script = "window.dispatchEvent(new CustomEvent(" + JSONObject.quote(name)
                + ", {detail: " + JSONObject.quote(args) + "}))";
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(script, null);
            }
        });
    }
}
