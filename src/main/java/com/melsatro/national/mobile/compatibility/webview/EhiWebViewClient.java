package com.melsatro.national.mobile.compatibility.webview;

import android.support.annotation.NonNull;
import android.webkit.WebViewClient;

import java.util.Observer;

/**
 * Abstract wrapper around {@link WebViewClient}.
 */
public abstract class EhiWebViewClient extends WebViewClient {

    /**
     * @param jsBridgeObserver The object that will watch for messages being sent in the page's JavaScript which need to
     *                         be sent to the client (company-specific) app and handle those messages.
     */
    public abstract void addJsBridgeObserver(@NonNull Observer jsBridgeObserver);
    /**
     * @param jsBridgeObserver The object that will remove itself from observing messages being sent in the page's
     *                         JavaScript.
     */
    public abstract void removeJsBridgeObserver(@NonNull Observer jsBridgeObserver);
}
