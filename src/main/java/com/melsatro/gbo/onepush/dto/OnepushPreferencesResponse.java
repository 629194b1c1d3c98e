/*
 * Adds a list of notification preferences to the base response, starting as an empty ArrayList so
 * a fresh object never returns null.
 */
package com.melsatro.gbo.onepush.dto;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class OnepushPreferencesResponse extends OnepushResponse {
    public List<OnepushNotificationPreference> notificationPreferences = new ArrayList();

    public OnepushPreferencesResponse() {
        // Mask 3 asks the parent for an empty message list and null additional data.
        super(null, null, 3, null);
    }

    public final List<OnepushNotificationPreference> getNotificationPreferences() {
        return this.notificationPreferences;
    }

    public final void setNotificationPreferences(List<OnepushNotificationPreference> list) {
        // Throws on null, so only a direct field write can leave the list null.
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        this.notificationPreferences = list;
    }
}
