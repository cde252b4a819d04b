package com.ralderio.chimpanzee;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

/** Keeps the last web view given a client, so that a test can play its page's part. */
@Implements(WebView.class)
public class WebViewShadow extends ShadowWebView {

    /**
     * Only setWebViewClient writes this and nothing here clears it, so it holds the most recent
     * such view.
     */
    static WebView last;

    @RealObject
    private WebView webView;

    @Implementation
    @Override
    protected void setWebViewClient(WebViewClient client) {
        last = webView;
        super.setWebViewClient(client);
    }
}
