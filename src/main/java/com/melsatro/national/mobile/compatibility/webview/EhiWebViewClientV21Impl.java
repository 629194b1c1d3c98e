/*
 * Routes link taps in the hybrid screen's WebView by URL scheme. For tel and mailto URLs, the URL
 * and scheme are stored on the activity and shown through its context menu. http and https URLs
 * leave the WebView: hosts listed by urlStore go through an Adobe visitor-info callback, and all
 * others go straight through Navigator. Any other scheme loads in the WebView, and a load error
 * switches the activity to its outage screen.
 */
package com.melsatro.national.mobile.compatibility.webview;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.adobe.marketing.mobile.Identity;
import com.melsatro.national.mobile.HybridActivity;

import java.net.URI;
import java.net.URISyntaxException;

import unnamed.Navigator;
import unnamed.UrlStore;
import kotlin.text.StringsKt;

/**
 * WebViewClient for the hybrid screen: tel and mailto links open a context menu,
 * http(s) links are opened outside the WebView.
 */
@TargetApi(value = Build.VERSION_CODES.LOLLIPOP)
public final class EhiWebViewClientV21Impl extends WebViewClient {

    public final HybridActivity act;

    /**
     * Must be set before any http or https link arrives, because shouldOverrideUrlLoading reads
     * its hosts.
     */
    public UrlStore urlStore;

    /**
     * Becomes true after the first tel or mailto link, so the WebView is registered for the
     * context menu only once.
     */
    public boolean isRegistered;

    public EhiWebViewClientV21Impl(HybridActivity act) {
        super();
        this.act = act;
    }

    public final UrlStore getUrlStore() {
        return urlStore;
    }

    public final void setUrlStore(UrlStore urlStore) {
        this.urlStore = urlStore;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView wv, String url) {
        URI uri;
        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {
            e.toString();
            // Returning false for an unparseable URL lets the WebView load it itself.
            return false;
        }

        // Scheme checks ignore case, so TEL:123 is handled like tel:123.
        if (StringsKt.equals(uri.getScheme(), "tel", true) || StringsKt.equals(uri.getScheme(), "mailto", true)) {
            if (!isRegistered) {
                act.registerForContextMenu(wv);
                isRegistered = true;
            }
            // The activity keeps the URL and scheme so its context menu can act on them after
            // openContextMenu.
            act.setUrl(url);
            act.setScheme(uri.getScheme());
            act.openContextMenu(wv);
            return true;
        } else if (StringsKt.equals(uri.getScheme(), "https", true) || StringsKt.equals(uri.getScheme(), "http", true)) {
            if (urlStore.hosts()
                    .contains(uri.getHost())
            ) {
                // Own hosts are opened with the Adobe visitor info appended to the URL
                Identity.getUrlVariables(new VisitorInfoCallback<>(wv, url));
            } else {
                wv.getContext().startActivity(
                    Navigator.INSTANCE.intentFor(url)
                );
            }
            // Both branches return true, so the WebView never loads an http or https link itself.
            return true;
        }

        // Returning false for other schemes lets the WebView load the URL.
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(WebView view, String url) {
    }

    @Override
    public void onReceivedError(
        WebView view,
        int errorCode,
        String description,
        String failingUrl
    ) {
        act.showOutageScreen();
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return null;
    }
}
