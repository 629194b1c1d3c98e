/*
 * Marker interface with no methods, implemented by both session sync request types.
 */
package com.melsatro.national.mobile.data.msi.rental;

import android.support.annotation.Keep;

@Keep
public interface SessionSync {
}
