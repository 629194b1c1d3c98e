package com.melsatro.gbo.onepush.dto;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import unnamed.t52;

@Keep
public final class OnepushPreferencesResponse extends OnepushResponse {
    public List<OnepushNotificationPreference> notificationPreferences = new ArrayList();

    public OnepushPreferencesResponse() {
        // Mask 3 sets both bits, so messages start as an empty list and additional data as null.
        super(null, null, 3, null);
    }

    public final List<OnepushNotificationPreference> getNotificationPreferences() {
        return this.notificationPreferences;
    }

    public final void setNotificationPreferences(List<OnepushNotificationPreference> list) {
        t52.b(list, "<set-?>");
        this.notificationPreferences = list;
    }
}
