package com.melsatro.national.mobile;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import unnamed.LogoutReason;
import unnamed.PreferenceKeys;
import unnamed.Session;
import com.melsatro.national.mobile.home.HomeActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * TimedAccessActivity
 *
 * Tracks when the app was last active and, once the session has been inactive for too long,
 * either returns an authenticated user to the home screen or logs them out.
 */

public class TimedAccessActivity extends BaseActivity {

    /**
     * Static and only assigned in onCreate, so onAppStart needs some instance's onCreate to have
     * run first. All instances share the last assignment.
     */
    public static SharedPreferences mPreferences;


    /**
     * When the app has been inactive for more than an hour and the user is authenticated,
     * navigates to the home screen if the timed access preference is set, otherwise logs out.
     */
    @Override
    public void onAppStart(final boolean isSessionActive) {

        super.onAppStart(isSessionActive);

        final long lastActiveTime = getSession().getLastActiveTime();
        // Milliseconds since the stamp written in onPause. The limit below, 3600000, is 60
        // minutes.
        final long lastActiveElapsed = System.currentTimeMillis() - lastActiveTime;

        boolean returnToHomeScreen = mPreferences.getBoolean(PreferenceKeys.Companion.getTimedAccessKey(), false);

        final boolean isAuthenticated = isAuthenticated();

        // A stored time of zero or less skips the check, so no timeout applies until a pause has
        // recorded one.
        if (lastActiveTime > 0 && lastActiveElapsed > 3600000L) {

            // Unauthenticated users stay where they are, however long the gap.
            if (isAuthenticated) {
                if (returnToHomeScreen) {
                    startActivity(new Intent(this, HomeActivity.class));
                    finish();
                } else {
                    logout(LogoutReason.TimedOut, "TimedAccessActivity onAppStart");
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mPreferences = getSharedPreferences(PreferenceKeys.Companion.getPreferencesName(), Context.MODE_PRIVATE);
    }

    @Override
    public void onPause() {

        Session session = getSession();

        long lastActiveTime = System.currentTimeMillis();
        // With no session, the previous stamp is left in place.
        if (session != null) {
            session.setLastActiveTime(lastActiveTime);
        }
        super.onPause();
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
