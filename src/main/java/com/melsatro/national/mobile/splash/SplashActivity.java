/*
 * Entry screen of the app. It records and logs the time since the previous splash, then hands the
 * startup decision to SplashPresenter and opens whichever screen the presenter picks. onCreate
 * injects the session, builds and attaches the presenter from the intent's data URI, and clears
 * the session's splash-shown flag. Each onResume first closes the app if the exit extra is set. It
 * then prepares the presenter and stops early for no network, showing a settings dialog, or for a
 * fixable Play services error, showing an alert. Otherwise it calls proceed. The Play services
 * alert, its cancel and the Play services activity result each lead back to proceed.
 */
package com.melsatro.national.mobile.splash;

import javax.inject.Inject;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.melsatro.national.mobile.BaseActivity;
import com.melsatro.national.mobile.R;
import com.melsatro.national.mobile.ServerDownErrorActivity;
import com.melsatro.national.mobile.app_force_upgrade.ForceUpgradeAppActivity;
import com.melsatro.national.mobile.dialog.AppDialogFragment;
import com.melsatro.national.mobile.dialog.GooglePlayServicesAlertDF;
import com.melsatro.national.mobile.dialog.SettingsDialogFragment;
import com.melsatro.national.mobile.home.HomeActivity;
import com.melsatro.national.mobile.locations.location_search.LocationSearchActivity;
import com.melsatro.national.mobile.login.login.LoginActivity;
import com.melsatro.national.mobile.mytrips.find_reservation.MyTripsFindReservationActivity;
import com.melsatro.national.mobile.reservation.ReservationActivity;

import java.util.Date;

import unnamed.AuthStateChecker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LogoutReason;
import unnamed.Logger;
import unnamed.ApplicationComponent;
import unnamed.PlayServicesHelper;
import unnamed.PreferenceKeys;
import unnamed.Session;
import unnamed.SplashPresenter;
import unnamed.SplashView;

public final class SplashActivity extends BaseActivity implements SplashView {

    public static final class SplashActivityLauncher {

        public SplashActivityLauncher() {
        }

        public SplashActivityLauncher(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createExitIntent(BaseActivity activity, boolean exitApp) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            // NEW_TASK together with CLEAR_TASK clears the whole current task, leaving this
            // activity as its only one. The exit flag carried by the intent then makes onResume
            // call finish, so the app closes.
            Intent intent = new Intent(activity, SplashActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra(SplashActivity.INTENT_EXIT_APP, exitApp);
            return intent;
        }

        public final Intent createLauncherIntent(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intent intent = new Intent(context, SplashActivity.class);
            // Builds the same MAIN/LAUNCHER intent the home-screen icon would send, with the exit
            // flag explicitly false so a normal startup follows.
            intent.setAction("android.intent.action.MAIN")
                    .addCategory("android.intent.category.LAUNCHER")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(SplashActivity.INTENT_EXIT_APP, false);
            return intent;
        }

        /**
         * Callers starting the Play services resolution must use this code, because
         * onActivityResultDelayed resumes startup only for a matching request.
         */
        public final int getGooglePlayServicesRequestCode() {
            return SplashActivity.REQUEST_CODE_GOOGLE_PLAY_SERVICES;
        }

    }

    /**
     * Throws if injection never set the session. onCreate reads the field directly with the same
     * check.
     */
    public final Session getSessionForSplashActivity() {
        Session session = this.sessionForSplashActivity;
        if (session != null) {
            return session;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sessionForSplashActivity");
        throw null;
    }

    @Override
    public void onActivityResultDelayed(int requestCode, int resultCode, Intent data) {
        super.onActivityResultDelayed(requestCode, resultCode, data);

        // After returning from the Play services resolution, startup continues through proceed
        // whatever the result code. A null presenter throws.
        if (requestCode == REQUEST_CODE_GOOGLE_PLAY_SERVICES) {
            PlayServicesHelper.instance().getErrorCode(this);
            SplashPresenter splashPresenter = presenter;
            if (splashPresenter == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            splashPresenter.proceed();
        }
    }

    @Override
    public void onBackPressed() {
        SplashPresenter splashPresenter = presenter;
        if (splashPresenter == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // The presenter acts before the default back handling, which then closes this activity.
        splashPresenter.handleBackPress();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Uri parse;

        // Startup cannot run without the main component, so its absence throws here instead of
        // leaving fields unset.
        ApplicationComponent mainComponent = getMainComponent();
        if (mainComponent == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        mainComponent.inject(this);
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        parse = intent.getData();
        // The launch URI, which may be null, goes to the presenter so it can take it into account
        // when it decides where to go.
        presenter = new SplashPresenter(parse);
        SplashPresenter splashPresenter = presenter;
        if (splashPresenter == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // The view is attached before super.onCreate and before any layout exists, so the
        // presenter can be used from the first onResume on.
        splashPresenter.attachView(this);

        // Time the splash was last shown, read before it is overwritten below
        long l = getSharedPreferences(PreferenceKeys.Companion.prefsName(), MODE_PRIVATE)
                .getLong(PreferenceKeys.Companion.lastSplashShown(), 0);

        long currentTime = new Date().getTime();
        // A stored value of 0 is the default for a missing key, which means no earlier splash was
        // recorded. For example, a stored 1,000,000 and a current 1,060,000 log a delta of 60000
        // milliseconds.
        if (l == 0L) {
            Logger.instance.log("App's first load/Use of \"LAST_SPLASH_SHOWN\"");

        } else {
            Logger.instance.log("LAST_SPLASH_SHOWN" + " (delta) = " + (currentTime - l));
        }

        // The new time is written only after the old one has been read and logged, so the next
        // launch measures from this one.
        getSharedPreferences(PreferenceKeys.Companion.prefsName(), MODE_PRIVATE)
                .edit().putLong(PreferenceKeys.Companion.lastSplashShown(), currentTime).apply();

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        Session session = sessionForSplashActivity;
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionForSplashActivity");
            throw null;
        }
        // Resets the session's splash flag on every creation of this screen.
        session.setSplashShown(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkParameterIsNotNull(menu, "menu");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // Detaches only when a presenter was created, so a destroy after a failed onCreate does
        // not throw here.
        SplashPresenter splashPresenter = presenter;
        if (splashPresenter != null) {
            if (splashPresenter != null) {
                splashPresenter.detachView();
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }

        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only intents marked as notification launches are handled. Other new intents change
        // nothing here.
        if (intent != null && intent.hasExtra("NOTIFICATION_INVOCATION")) {

            // When no presenter exists yet, one is built from the new intent's URI. The presenter
            // is not attached to this view in this method.
            if (presenter == null) {
                Uri data = intent.getData();
                presenter = new SplashPresenter(data);
            }
            if (presenter != null) {
                presenter.handleNotification();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Started only to close the app
        if (getIntent().getBooleanExtra(INTENT_EXIT_APP, false)) {
            finish();
            return;
        }
        SplashPresenter splashPresenter = presenter;
        if (splashPresenter == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // The presenter is told about the resume and prepared before any branch below, so both the
        // offline and the Play services paths start from a prepared presenter.
        splashPresenter.onResumed();
        SplashPresenter splashPresenter2 = presenter;
        if (splashPresenter2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        splashPresenter2.prepare();
        // Sets a JVM-wide system property, which turns off HTTP keep-alive for later
        // HttpURLConnection requests in this process.
        System.setProperty("http.keepAlive", "false");
        // Offline startup marks the session incomplete and shows the settings dialog. Returning
        // here keeps proceed from running until a later resume finds a network.
        if (!AuthStateChecker.Companion.isNetworkAvailable(this)) {
            SplashPresenter presenter2 = presenter;
            if (presenter2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            presenter2.setSessionState(Session.State.INCOMPLETE);
            showSettingsDialogFragment();
            return;
        }
        PlayServicesHelper instance = PlayServicesHelper.instance();
        int errorCode = instance.getErrorCode(this);
        // A non-zero code that cannot be fixed by the user, or that already showed the alert,
        // falls through to proceed below.
        if (errorCode != 0) {
            if (PlayServicesHelper.instance().isUserResolvableError(errorCode) && !gpsDialogDisplayed) {
                SplashPresenter presenter3 = presenter;
                if (presenter3 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                // The alert is shown at most once per activity instance, guarded by
                // gpsDialogDisplayed. It also requires a user-resolvable error and
                // isGooglePlayAlertDisabled returning false. In every other case startup proceeds.
                if (!presenter3.isGooglePlayAlertDisabled()) {
                    gpsDialogDisplayed = true;
                    showGooglePlayServicesAlert();
                    return;
                }
            }
        }

        SplashPresenter presenter4 = presenter;
        if (presenter4 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // This runs when the network is available and no Play services alert was shown.
        presenter4.proceed();
    }

    public final void setSessionForSplashActivity(Session session) {
        Intrinsics.checkParameterIsNotNull(session, "<set-?>");
        this.sessionForSplashActivity = session;
    }

    public void showFindMyTripsScreen() {
        startActivity(MyTripsFindReservationActivity.Companion.createIntent(this));
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here. The other navigation methods that call finish do the same.
        finish();
    }

    @Override
    public void showForceUpgradeAppActivity() {
        // Unlike the navigation methods above, this does not finish the splash, so it stays
        // underneath the upgrade screen.
        startActivity(ForceUpgradeAppActivity.Companion.createIntent(this));
    }

    public void showGooglePlayServicesAlert() {
        // The alert may not be created. In that case no cancel listener is set and startup waits
        // for another resume.
        GooglePlayServicesAlertDF googlePlayServicesAlertDF = (GooglePlayServicesAlertDF)
                getDialogLauncher().showDialog(GooglePlayServicesAlertDF.class, null);

        if (googlePlayServicesAlertDF != null) {
            googlePlayServicesAlertDF.setOnCancelListener(new AppDialogFragment.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    SplashPresenter splashPresenter = presenter;
                    if (splashPresenter != null) {
                        // Cancelling the alert continues startup as if no Play services problem
                        // was found.
                        splashPresenter.proceed();
                    }
                }
            });
        }
    }

    public void showHomeScreen() {
        // The TimedOut reason and the three flags are passed to HomeActivity exactly as given
        // here.
        startActivity(HomeActivity.Companion.createIntent(this, LogoutReason.TimedOut, true, true, false));
        finish();
    }

    public void showLocationSearchScreen() {
        startActivity(LocationSearchActivity.Companion.createIntent(this, false, false));
        finish();
    }

    @Override
    public void showLoginScreen() {
        startActivity(LoginActivity.Companion.createIntentWithStartTime(this, System.currentTimeMillis()));
        finish();
    }

    public void showReservationScreen() {
        startActivity(ReservationActivity.Companion.createIntent(this, null, null, false));
        finish();
    }

    @Override
    public void showServerIsNotAvailable() {
        // The splash is not finished, so it remains underneath the server-down screen.
        startActivity(ServerDownErrorActivity.Companion.createIntent(this, null, ServerDownErrorActivity.Companion.getLogoutReasonDefault()));
    }

    @Override
    public void showSettingsDialogFragment() {
        // The dialog has no title (0) and shows the offline message. Both listeners are set only
        // if the dialog was actually created.
        SettingsDialogFragment settingsDialogFragment2 = (SettingsDialogFragment) showDialog(
                SettingsDialogFragment.class, 0,
                R.string.offline_network_this_feature_is_not_available_offline);
        if (settingsDialogFragment2 != null) {
            settingsDialogFragment2.setOnSettingsClickedListener(new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int i) {
                    // Opens the system wireless settings. When the user comes back, onResume runs
                    // the network check again.
                    startActivity(new Intent("android.settings.WIRELESS_SETTINGS"));
                }
            });
        }
        if (settingsDialogFragment2 != null) {
            settingsDialogFragment2.setOnPositiveButtonClickedListener(new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int i) {
                    // The positive button goes to login while still offline, stamping the current
                    // time as that screen's start time.
                    startActivity(LoginActivity.Companion.createIntentWithStartTime(SplashActivity.this, System.currentTimeMillis()));
                }
            });
        }
    }

    public static String INTENT_EXIT_APP = "SplashActivity#INTENT_EXIT_APP";
    public static final SplashActivityLauncher Companion;

    static {
        // The request code is set in this static block, before any instance can compare it in
        // onActivityResultDelayed.
        Companion = new SplashActivityLauncher(null);
        INTENT_EXIT_APP = "SplashActivity#INTENT_EXIT_APP";
        REQUEST_CODE_GOOGLE_PLAY_SERVICES = 1001;
    }

    /**
     * This is an instance field, so a recreated activity may show the Play services alert again.
     */
    public boolean gpsDialogDisplayed;
    public SplashPresenter presenter;
    public static  int REQUEST_CODE_GOOGLE_PLAY_SERVICES;
    /**
     * Injected in onCreate. It must be set before its use later in onCreate or before
     * getSessionForSplashActivity is called.
     */
    @Inject
    public Session sessionForSplashActivity;

}
