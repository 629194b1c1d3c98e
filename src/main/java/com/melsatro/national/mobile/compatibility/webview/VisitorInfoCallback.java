/*
 * Receives the Adobe visitor-info string for a URL and opens the combined result through
 * Navigator. It keeps the WebView only for its context. When call runs, AdobeUrlDecorator merges
 * the stored original URL with the returned string.
 */
package com.melsatro.national.mobile.compatibility.webview;

import android.content.Context;
import android.webkit.WebView;

import com.adobe.marketing.mobile.AdobeCallback;

import unnamed.AdobeUrlDecorator;
import unnamed.Navigator;

public final class VisitorInfoCallback<T> implements AdobeCallback<String> {

    public final WebView webView;
    public final String url;

    public VisitorInfoCallback(WebView webView, String url) {
        this.webView = webView;
        this.url = url;
    }

    @Override
    public final void call(String urlWithAdobeVisitorInfo) {
        Context context = webView.getContext();
        context.startActivity(
            Navigator.INSTANCE.intentFor(AdobeUrlDecorator.INSTANCE.decorate(url, urlWithAdobeVisitorInfo)));
    }
}
