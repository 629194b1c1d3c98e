// Stand-in for the Adobe Experience Platform Mobile SDK's Identity extension (no registry here
// serves that SDK; the analytics service is not rebuilt): only what the app calls.
package com.adobe.marketing.mobile;

public final class Identity {
    private Identity() {
    }

    /** No Experience Cloud visitor is known here, so the visitor query string is empty. */
    public static void getUrlVariables(AdobeCallback<String> callback) {
        callback.call("");
    }
}
