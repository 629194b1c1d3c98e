/*
 * Holds a single nullable sessionSyncId and carries the MsiCrosSessionSync marker, so it can be
 * passed wherever that interface is expected; unlike the neighbouring models, it is not
 * Parcelable.
 */
package com.melsatro.national.mobile.data.msi.cros.models.rental;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

/**
 * MSi API Session Sync parser model.
 *
 * @param sessionSyncId MSi sessionSyncId value.
 */
@Keep
public final class MsiCrosSessionSyncRQ implements MsiCrosSessionSync{
    @Nullable
    public String sessionSyncId;

    public MsiCrosSessionSyncRQ(@Nullable final String sessionSyncId) {
        this.sessionSyncId = sessionSyncId;
    }

    @Nullable
    public final String getSessionSyncId() {
        return sessionSyncId;
    }

    public final void setSessionSyncId(final String sessionSyncId) {
        this.sessionSyncId = sessionSyncId;
    }
}
