/*
 * Mutable setting that pairs an enabled flag, false by default, with a notification type that
 * starts as UNKNOWN.
 */
package com.melsatro.gbo.onepush.dto;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class OnepushNotificationPreference {

    public boolean enabled;

    public OnepushNotificationType notificationType;

    public OnepushNotificationPreference() {
        super();
        notificationType = OnepushNotificationType.UNKNOWN;
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final OnepushNotificationType getNotificationType() {
        return notificationType;
    }

    public final void setNotificationType(OnepushNotificationType notificationType) {
        // Rejects null. Together with the UNKNOWN start value, this keeps the type non-null for
        // callers that change it through the setter.
        Intrinsics.checkParameterIsNotNull(notificationType, "<set-?>");
        this.notificationType = notificationType;
    }
}
