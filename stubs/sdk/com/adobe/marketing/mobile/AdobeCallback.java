// Stand-in for the Adobe Experience Platform Mobile SDK's AdobeCallback (no registry here serves
// that SDK): only what the app calls.
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {
    void call(T value);
}
