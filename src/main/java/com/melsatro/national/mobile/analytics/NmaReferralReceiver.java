/*
 * Passes every received broadcast unchanged to two library referrer receivers, Localytics first
 * and then Google measurement, with the same context and intent.
 */
package com.melsatro.national.mobile.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.measurement.AppMeasurementInstallReferrerReceiver;
import com.localytics.android.ReferralReceiver;

/**
 * Forwards install referrer broadcasts to the Localytics and Google measurement receivers.
 */
public final class NmaReferralReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A new instance is made per call, so neither receiver keeps state between broadcasts.
        new ReferralReceiver().onReceive(context, intent);
        new AppMeasurementInstallReferrerReceiver().onReceive(context, intent);
    }
}
