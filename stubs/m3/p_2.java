// Stand-in for the consent SDK (no server): the form's web view; a(name, args) sends an event
// to the page.
package m3;

import android.os.Handler;
import android.webkit.WebView;

import org.json.JSONObject;

public final class p_2 extends WebView {

    public final Handler b;
    public final t_2 c;

    public p_2(r_2 handler, Handler mainHandler, t_2 state) {
        super(handler.a);
        this.b = mainHandler;
        this.c = state;
    }

    public void a(String name, String args) {
        final String script = "window.dispatchEvent(new CustomEvent(" + JSONObject.quote(name)
                + ", {detail: " + JSONObject.quote(args) + "}))";
        b.post(new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(script, null);
            }
        });
    }
}
