package com.mitetia.sdk.cxMeasure.tracker.listeners;

/**
 * Set by an app that shows its own invite instead of the SDK's dialog. The app answers with
 * ForeSee.customInviteAccepted() or ForeSee.customInviteDeclined().
 */
public interface BaseInviteListener {
    void onInvite(String surveyId);
}
