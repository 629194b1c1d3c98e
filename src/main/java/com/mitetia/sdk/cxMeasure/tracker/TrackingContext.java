/*
 * start loads the saved State from shared preferences, counts the launch and remembers the
 * previous launch time; each increment method changes a counter and saves at once.
 * checkIfEligibleForSurvey tests the configured measures with MeasureCriteria and hands the first
 * match to showInvite. showInvite sets pendingSurveyId and the invited flag before posting the
 * dialog, whose buttons lead to inviteAccepted, which opens showSurvey, or to inviteDeclined. All
 * fields are static and shared across the process, and start must run before save, which needs
 * application.
 */
package com.mitetia.sdk.cxMeasure.tracker;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.mitetia.sdk.ForeSee;
import com.mitetia.sdk.ForeSeeBase;
import com.mitetia.sdk.common.Logger;
import com.mitetia.sdk.common.configuration.Configuration;
import com.mitetia.sdk.common.configuration.ContactType;
import com.mitetia.sdk.common.configuration.MeasureConfigurationInternal;
import com.mitetia.sdk.common.configuration.MeasureCriteria;
import com.mitetia.sdk.common.configuration.PersistedCppsStore;
import com.mitetia.sdk.common.configuration.SignificantEvent;
import com.mitetia.sdk.common.constants.LogTags;
import com.mitetia.sdk.cxMeasure.tracker.listeners.BaseInviteListener;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * The survey tracker. It counts launches, page views and significant events in a state saved in
 * shared preferences, decides from the configured measures whether the user is invited, shows the
 * invite as a plain dialog on the resumed activity, and opens an accepted survey's web page in a
 * web view, with the CPPs as query parameters. State changes run on the SDK executor; dialogs are
 * shown on the main thread.
 */
public class TrackingContext {

    /**
     * What is kept between launches, as JSON.
     */
    public static class State {
        /**
         * Incremented by start.
         */
        public int launchCount;
        /**
         * Epoch milliseconds; 0 means not recorded yet, and only then does start set it.
         */
        public long firstLaunchTime;
        /**
         * Overwritten by each start, after its old value has been copied into previousLaunchDate.
         */
        public long lastLaunchTime;
        public int pageViews;
        /**
         * One entry per event key, created on its first increment.
         */
        public Map<String, SignificantEvent> significantEvents = new HashMap<>();
        /* Set once the user has been invited; no measure invites again until a reset. */
        public boolean invited;
        public Map<ContactType, String> contactDetails = new HashMap<>();
        public ContactType preferredContactType = ContactType.EMAIL;
    }

    /**
     * Replaced, not cleared, by start and reset, so code should read this field each time rather
     * than keep the object.
     */
    public static State state = new State();
    /* Start of the launch before this one; null on the first launch. */
    public static Date previousLaunchDate;
    /**
     * Set by start; save dereferences it, so calling save before start throws
     * NullPointerException.
     */
    public static Application application;
    /**
     * The field itself is never null: it starts as an empty reference, and
     * ForeSeeLifecycleCallbacks keeps it up to date.
     */
    public static WeakReference<Activity> resumedActivity = new WeakReference<>(null);
    public static BaseInviteListener inviteListener;
    /* The survey of the invite on screen, until it is accepted or declined. */
    public static String pendingSurveyId;

    /**
     * Called once per process, when the first configuration loads: counts this launch.
     */
    public static void start(Application app) {
        application = app;
        String json = app.getSharedPreferences(PersistedCppsStore.TRACKER_STATE_PREFS_KEY, Context.MODE_PRIVATE)
                .getString(PersistedCppsStore.TRACKER_STATE_KEY, null);
        // Gson returns null for a null string, so a first run with nothing saved gets a new State.
        State loaded = new Gson().fromJson(json, State.class);
        state = loaded == null ? new State() : loaded;
        long now = System.currentTimeMillis();
        // Read before lastLaunchTime is overwritten, so the saved time of the last run becomes
        // previousLaunchDate and this launch's time is stored in its place.
        previousLaunchDate = state.lastLaunchTime == 0 ? null : new Date(state.lastLaunchTime);
        if (state.firstLaunchTime == 0) {
            state.firstLaunchTime = now;
        }
        state.lastLaunchTime = now;
        // Saved straight away, so a first launch stores launchCount 1.
        state.launchCount++;
        save();
    }

    public static void save() {
        // The whole state is serialized on every save, and apply writes it in the background.
        application.getSharedPreferences(PersistedCppsStore.TRACKER_STATE_PREFS_KEY, Context.MODE_PRIVATE).edit()
                .putString(PersistedCppsStore.TRACKER_STATE_KEY, new Gson().toJson(state)).apply();
    }

    public static void reset() {
        // Also clears invited, so measures can invite again. firstLaunchTime stays 0 until the
        // next start.
        state = new State();
        previousLaunchDate = null;
        save();
    }

    public static void incrementPageViews() {
        state.pageViews++;
        save();
    }

    public static void incrementSignificantEvent(String key) {
        SignificantEvent event = state.significantEvents.get(key);
        if (event == null) {
            event = new SignificantEvent();
            state.significantEvents.put(key, event);
        }
        event.count++;
        save();
    }

    /**
     * Invites to the first measure whose criteria are met, unless the user was invited already.
     */
    public static void checkIfEligibleForSurvey() {
        if (state.invited) {
            return;
        }
        // A firstLaunchTime of 0, as after a reset, reaches MeasureCriteria as null.
        Date firstLaunchDate = state.firstLaunchTime == 0 ? null : new Date(state.firstLaunchTime);
        // Measures are tried in configuration order, so when several qualify, the one listed first
        // wins.
        for (MeasureConfigurationInternal measure : ForeSeeBase.getSDKConfiguration().getMeasures()) {
            if (new MeasureCriteria(measure, state.launchCount, firstLaunchDate, state.significantEvents,
                    state.pageViews, previousLaunchDate).meetsSomeCriteria()) {
                showInvite(measure.surveyId);
                return;
            }
        }
        Logger.log(Logger.LogLevel.INFO, LogTags.SDK_LIB, "Not eligible for a survey");
    }

    public static void showInvite(final String surveyId) {
        // An unknown ID stops here before invited is set, so a bad ID does not use up the one
        // invite.
        if (findMeasure(surveyId) == null) {
            return;
        }
        // Checked before invited is set, so with no listener and no activity on screen the user
        // can still be invited later.
        if (inviteListener == null && resumedActivity.get() == null) {
            Logger.log(Logger.LogLevel.WARN, LogTags.SDK_LIB, "No activity on screen to show the invite on");
            return;
        }
        // The flag is saved before the post runs. If the activity is gone by then, no dialog is
        // shown, but invited stays set.
        pendingSurveyId = surveyId;
        state.invited = true;
        save();
        // Posted to the main looper, where views can be created. A listener, if one is set, is
        // called there instead of building the dialog.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (inviteListener != null) {
                    inviteListener.onInvite(surveyId);
                    return;
                }
                Activity activity = resumedActivity.get();
                if (activity == null) {
                    Logger.log(Logger.LogLevel.WARN, LogTags.SDK_LIB, "No activity on screen to show the invite on");
                    return;
                }
                new AlertDialog.Builder(activity)
                        .setTitle("We'd welcome your feedback!")
                        .setMessage("Would you take a short survey about this app?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The buttons only report the choice. Cancelling the dialog any
                                // other way reports nothing and leaves pendingSurveyId set.
                                ForeSee.customInviteAccepted();
                            }
                        })
                        .setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                ForeSee.customInviteDeclined();
                            }
                        })
                        .show();
            }
        });
    }

    public static void inviteAccepted() {
        if (pendingSurveyId != null) {
            showSurvey(pendingSurveyId);
            // Cleared after the survey is requested, so a second accept without a new invite does
            // nothing.
            pendingSurveyId = null;
        }
    }

    public static void inviteDeclined() {
        pendingSurveyId = null;
    }

    public static void showSurvey(String surveyId) {
        MeasureConfigurationInternal measure = findMeasure(surveyId);
        if (measure == null) {
            return;
        }
        // The survey URL is the base, and each CPP is appended as a query parameter. For example,
        // a surveyUrl without a query plus the CPP a=1 gives that URL followed by ?a=1.
        Uri.Builder builder = Uri.parse(measure.surveyUrl).buildUpon();
        for (Map.Entry<String, String> cpp : ForeSeeBase.getSDKConfiguration().getCpps().entrySet()) {
            builder.appendQueryParameter(cpp.getKey(), cpp.getValue());
        }
        // Built before posting, so CPPs changed afterwards do not reach this survey.
        final String url = builder.build().toString();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                Activity activity = resumedActivity.get();
                if (activity == null) {
                    Logger.log(Logger.LogLevel.WARN, LogTags.SDK_LIB, "No activity on screen to show the survey on");
                    return;
                }
                WebView webView = new WebView(activity);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.loadUrl(url);
                // The web view is the whole dialog content, and Close only dismisses it.
                new AlertDialog.Builder(activity).setView(webView).setNegativeButton("Close", null).show();
            }
        });
    }

    public static MeasureConfigurationInternal findMeasure(String surveyId) {
        for (MeasureConfigurationInternal measure : ForeSeeBase.getSDKConfiguration().getMeasures()) {
            // Objects.equals lets a null ID match a measure that has no surveyId.
            if (Objects.equals(measure.surveyId, surveyId)) {
                return measure;
            }
        }
        // Logged as an error on every miss. The callers shown here treat null as nothing to do.
        Logger.log(Logger.LogLevel.ERROR, LogTags.CONFIG, "No measure has the survey ID " + surveyId);
        return null;
    }
}
