/*
 * Web view client for API 11 and later that sends any page load error to the hosting activity's
 * outage screen. It also turns off request interception by answering null for every URL.
 */
package com.melsatro.national.mobile.compatibility.webview;

import android.annotation.TargetApi;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.melsatro.national.mobile.HybridActivity;

@TargetApi(11)
public final class EhiWebViewClientV11Impl extends EhiWebViewClientV10Impl {
    private static final String TAG = EhiWebViewClientV11Impl.class.getSimpleName();

    /**
     * Kept here as well as passed to the superclass so that onReceivedError can reach the
     * activity.
     */
    private final HybridActivity act;

    public EhiWebViewClientV11Impl(@NonNull final HybridActivity act) {
        super(act);

        this.act = act;
    }


    @Override
    public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
        if(this.act != null){
            this.act.showOutageScreen();
        }
    }


    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(@NonNull WebView view, @NonNull String url) {
        // A null response tells the WebView to load the resource itself.
        return null;
    }
}
