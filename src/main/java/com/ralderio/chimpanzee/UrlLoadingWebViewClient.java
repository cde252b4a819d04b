/*
 * Keeps link navigation in the same WebView by loading each URL itself and returning true.
 */
package com.ralderio.chimpanzee;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlLoadingWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
