package com.melsatro.national.mobile.data.msi.cros.models.rental;

import androidx.annotation.Keep;

/**
 * An interface implemented by API requests that carry an MSi API sessionSyncId.
 */
@Keep
public interface MsiCrosSessionSync {}
