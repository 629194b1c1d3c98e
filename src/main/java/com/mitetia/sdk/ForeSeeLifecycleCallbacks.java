/*
 * Records the activity in the foreground so TrackingContext can attach its invite and survey
 * dialogs to it. Only resume and pause do anything; the other callbacks are empty. The reference
 * is weak, so holding it does not keep the activity from being collected.
 */
package com.mitetia.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.mitetia.sdk.cxMeasure.tracker.TrackingContext;

import java.lang.ref.WeakReference;

/**
 * Keeps the resumed activity, on which the invite and the survey are shown.
 */
public class ForeSeeLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityResumed(Activity activity) {
        // Each resume replaces the recorded activity.
        TrackingContext.resumedActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Cleared only when the paused activity is the recorded one, so a pause of an older
        // activity that arrives after a newer one resumed leaves the newer one in place.
        if (TrackingContext.resumedActivity.get() == activity) {
            TrackingContext.resumedActivity = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
