package com.melsatro.national.mobile.util.webview;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public final class EhiWebChromeClient extends WebChromeClient {

    // Console messages are consumed and marked as handled
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        Object[] messageArgs = {consoleMessage.message()};
        // Returning true keeps the WebView from writing the message to its own log.
        return true;
    }
}
