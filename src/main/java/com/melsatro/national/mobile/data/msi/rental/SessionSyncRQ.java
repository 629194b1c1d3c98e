/*
 * Holds a single mutable session sync id and implements the SessionSync marker; unlike its sibling
 * types, it is not Parcelable.
 */
package com.melsatro.national.mobile.data.msi.rental;

import android.support.annotation.Keep;

@Keep
public final class SessionSyncRQ implements SessionSync {

    private String sessionSyncId;

    public SessionSyncRQ(String sessionSyncId) {
        this.sessionSyncId = sessionSyncId;
    }

    public final String getSessionSyncId() {
        return this.sessionSyncId;
    }

    public final void setSessionSyncId(String sessionSyncId) {
        this.sessionSyncId = sessionSyncId;
    }
}
