/*
 * Starts the app process and holds the app-wide dependencies. The constructor builds the
 * dependency component from four modules. onCreate publishes the instance in a static field,
 * injects the annotated fields and initializes the interactors in a fixed order. It then applies
 * the tracking patch, applies a stored privacy opt-out, logs device and runtime details, records
 * the app version and launch time, and registers notification channels. Injected fields stay null
 * until onCreate injects them, so each injected-field getter throws if it is read first;
 * getInstance likewise throws until onCreate has run.
 */
package com.melsatro.national.mobile.session;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;

import androidx.multidex.MultiDexApplication;

import com.melsatro.national.mobile.R;
import com.google.android.gms.common.ConnectionResult;

import java.util.Date;

import javax.inject.Inject;

import unnamed.AdobeAnalyticsInteractor;
import unnamed.AppInfo;
import unnamed.ApplicationComponent;
import unnamed.ApplicationModule;
import unnamed.BaseContextInstaller;
import unnamed.CrittercismInteractor;
import unnamed.DaggerApplicationComponent;
import unnamed.DataModule;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ForeSeeInteractor;
import unnamed.InteractorsModule;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LocationServicesManager;
import unnamed.Logger;
import unnamed.NotificationChannels;
import unnamed.PreferenceKeys;
import unnamed.PreferencesHelper;
import unnamed.ServicesModule;
import unnamed.Session;
import unnamed.TrackingPatch;
import unnamed.VersionInteractor;

public final class EhiApplication extends MultiDexApplication
        implements LocationServicesManager.ConnectionCallbacks, LocationServicesManager.ConnectionFailedListener {
    /**
     * Static accessor object, built through the constructor that ignores its marker argument and
     * behaves like the no-arg one.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Set at the very start of onCreate, before injection; Companion.getInstance throws while it
     * is still null, so getInstance cannot be used from the constructor or attachBaseContext.
     */
    public static EhiApplication ehiApplication;
    public final ApplicationComponent mainComponent;
    @Inject public VersionInteractor versionInteractorImpl;
    @Inject public PreferencesHelper preferencesHelper;
    @Inject public Session session;
    @Inject public TrackingPatch trackingPatch;
    @Inject public CrittercismInteractor crittercismInteractor;
    @Inject public AdobeAnalyticsInteractor adobeAnalyticsInteractor;
    @Inject public ForeSeeInteractor foreSeeInteractor;
    @Inject public LocationServicesManager locationServices;

    /**
     * The component is built here, before attachBaseContext and onCreate, so ApplicationModule
     * receives this instance before its base context is attached.
     */
    public EhiApplication() {
        DaggerApplicationComponent.Builder builder = DaggerApplicationComponent.builder();
        builder.applicationModule(new ApplicationModule(this));
        builder.servicesModule(new ServicesModule());
        builder.interactorsModule(new InteractorsModule());
        builder.dataModule(new DataModule());
        ApplicationComponent build = builder.build();
        // Throws if the builder returned null, so mainComponent is never null once construction
        // finishes.
        Intrinsics.checkExpressionValueIsNotNull(build, "DaggerApplicationCompone\u2026e())\n            .build()");
        this.mainComponent = build;
    }

    /**
     * The opt-in flag defaults to true when the key was never stored, so only an explicitly stored
     * false turns on opt-out; a true value leaves both interactors as they are and never turns
     * opt-out off.
     */
    private final void checkPrivacyOptInOut() {
        // This is the same preferences file that onCreate uses for the last-launch time.
        SharedPreferences sharedPreferences = getSharedPreferences(PreferenceKeys.Companion.getPreferencesName(), MODE_PRIVATE);
        if (!sharedPreferences.getBoolean(PreferenceKeys.Companion.getPrivacyOptInKey(), true)) {
            // Runs from onCreate after injection and initialization; a null interactor here throws
            // instead of quietly skipping the opt-out.
            CrittercismInteractor crittercismInteractor = this.crittercismInteractor;
            if (crittercismInteractor != null) {
                crittercismInteractor.setOptOut(true);
                AdobeAnalyticsInteractor adobeAnalyticsInteractor = this.adobeAnalyticsInteractor;
                if (adobeAnalyticsInteractor != null) {
                    adobeAnalyticsInteractor.setOptOut(true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adobeAnalyticsInteractor");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("crittercismInteractor");
                throw null;
            }
        }
    }

    /**
     * Registers four channels, each at default importance with a localized name and description;
     * below API 26 it does nothing, and a null NotificationManager is only logged, so no channel
     * is created in that case.
     */
    private final void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                String string = getString(R.string.misc_channel_name);
                // Creating a channel whose ID already exists only updates its name and description, so repeating this on
                // every launch is harmless.
                NotificationChannel notificationChannel = new NotificationChannel(NotificationChannels.Companion.getMiscChannelId(), string, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.setDescription(getString(R.string.misc_channel_description));
                notificationManager.createNotificationChannel(notificationChannel);
                String string2 = getString(R.string.geofence_channel_name);
                NotificationChannel notificationChannel2 = new NotificationChannel(NotificationChannels.Companion.getGeofenceChannelId(), string2, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel2.setDescription(getString(R.string.geofence_channel_description));
                notificationManager.createNotificationChannel(notificationChannel2);
                String string3 = getString(R.string.fcm_profile_channel_name);
                NotificationChannel notificationChannel3 = new NotificationChannel(NotificationChannels.Companion.getFcmProfileChannelId(), string3, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel3.setDescription(getString(R.string.fcm_profile_channel_description));
                notificationManager.createNotificationChannel(notificationChannel3);
                String string4 = getString(R.string.fcm_specials_channel_name);
                NotificationChannel notificationChannel4 = new NotificationChannel(NotificationChannels.Companion.getFcmSpecialsChannelId(), string4, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel4.setDescription(getString(R.string.fcm_specials_channel_description));
                notificationManager.createNotificationChannel(notificationChannel4);
            } else {
                Logger logger = Logger.INSTANCE;
                logger.logError("Could not create notification channels, NotificationManager is null");
            }
        }
    }

    /**
     * Passes the package's last update time, a fixed version name and the package version code to
     * the version interactor; if the package lookup fails, the stack trace is printed and
     * updateVersion is not called.
     */
    private final void updateAppVersion() {
        try {
            // Flags 0 requests only the basic PackageInfo fields, which include lastUpdateTime and
            // versionCode.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            VersionInteractor versionInteractor = this.versionInteractorImpl;
            if (versionInteractor != null) {
                versionInteractor.updateVersion(packageInfo.lastUpdateTime, "4.8.0", packageInfo.versionCode);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("versionInteractorImpl");
                throw null;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        // Throws at once for a null base context, before super runs.
        Intrinsics.checkParameterIsNotNull(context, "base");
        // super attaches the base context and, in MultiDexApplication, installs the secondary dex
        // files, so BaseContextInstaller.install runs with a usable Context and with all classes
        // loadable.
        super.attachBaseContext(context);
        BaseContextInstaller.install(this);
    }

    /**
     * Each injected-field getter returns the field or throws an uninitialized-property exception
     * naming it, so a read before onCreate's injection fails at once instead of yielding null.
     */
    public final AdobeAnalyticsInteractor getAdobeAnalyticsInteractor() {
        AdobeAnalyticsInteractor adobeAnalyticsInteractor = this.adobeAnalyticsInteractor;
        if (adobeAnalyticsInteractor != null) {
            return adobeAnalyticsInteractor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adobeAnalyticsInteractor");
        throw null;
    }

    public final CrittercismInteractor getCrittercismInteractor() {
        CrittercismInteractor crittercismInteractor = this.crittercismInteractor;
        if (crittercismInteractor != null) {
            return crittercismInteractor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("crittercismInteractor");
        throw null;
    }

    public final ForeSeeInteractor getForeSeeInteractor() {
        ForeSeeInteractor foreSeeInteractor = this.foreSeeInteractor;
        if (foreSeeInteractor != null) {
            return foreSeeInteractor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("foreSeeInteractor");
        throw null;
    }

    public final LocationServicesManager getLocationServices() {
        LocationServicesManager locationServices = this.locationServices;
        if (locationServices != null) {
            return locationServices;
        }
        Intrinsics.throwUninitializedPropertyAccessException("locationServices");
        throw null;
    }

    /**
     * Cannot throw, since mainComponent is assigned in the constructor.
     */
    public final ApplicationComponent getMainComponent() {
        return this.mainComponent;
    }

    public final PreferencesHelper getPreferencesHelper() {
        PreferencesHelper preferencesHelper = this.preferencesHelper;
        if (preferencesHelper != null) {
            return preferencesHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("preferencesHelper");
        throw null;
    }

    public final Session getSession() {
        Session session = this.session;
        if (session != null) {
            return session;
        }
        Intrinsics.throwUninitializedPropertyAccessException("session");
        throw null;
    }

    public final TrackingPatch getTrackingPatch() {
        TrackingPatch trackingPatch = this.trackingPatch;
        if (trackingPatch != null) {
            return trackingPatch;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trackingPatch");
        throw null;
    }

    public final VersionInteractor getVersionInteractorImpl() {
        VersionInteractor versionInteractor = this.versionInteractorImpl;
        if (versionInteractor != null) {
            return versionInteractor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("versionInteractorImpl");
        throw null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Published before injection, so objects the component creates while injecting can already
        // reach this instance through getInstance.
        ehiApplication = this;
        // Fills every @Inject field; each step below reads at least one of them.
        this.mainComponent.inject(this);
        // Initializes adobeAnalyticsInteractor, then crittercismInteractor, then
        // foreSeeInteractor, then applies trackingPatch; the first null field among them throws,
        // and none of the steps after it run.
        AdobeAnalyticsInteractor adobeAnalyticsInteractor = this.adobeAnalyticsInteractor;
        if (adobeAnalyticsInteractor != null) {
            adobeAnalyticsInteractor.initialize();
            CrittercismInteractor crittercismInteractor = this.crittercismInteractor;
            if (crittercismInteractor != null) {
                crittercismInteractor.initialize();
                ForeSeeInteractor foreSeeInteractor = this.foreSeeInteractor;
                if (foreSeeInteractor != null) {
                    foreSeeInteractor.initialize();
                    TrackingPatch trackingPatch = this.trackingPatch;
                    if (trackingPatch != null) {
                        trackingPatch.apply(2365);
                        // Comes after every interactor's initialize, so setOptOut acts on
                        // interactors that are already initialized.
                        checkPrivacyOptInOut();
                        AppInfo.ClipboardCopier.getAppInfo(this);
                        // The lines below only log process, build and debugger details and change
                        // no state.
                        Logger.INSTANCE.log("EhiApplication#Startup()");
                        Logger.INSTANCE.log("Type: " + Build.TYPE);
                        Logger.INSTANCE.log("Debug Build?: " + "False");
                        Logger.INSTANCE.log("Radio: " + Build.getRadioVersion());
                        Logger.INSTANCE.log("java.vm.vendor: " + System.getProperty("java.vm.vendor", "Unknown"));
                        Logger.INSTANCE.log("java.vm.name: " + System.getProperty("java.vm.name", "Unknown"));
                        Logger.INSTANCE.log("Debugger Connected: " + (Debug.isDebuggerConnected() ? "True" : "False"));
                        Logger.INSTANCE.log("Debugger Waiting To connect: " + (Debug.waitingForDebugger() ? "True" : "False"));
                        // Runs after injection because it reads versionInteractorImpl, which would
                        // otherwise still be null and throw.
                        updateAppVersion();
                        // The same preferences file that checkPrivacyOptInOut reads; the stored
                        // value is milliseconds since the epoch.
                        SharedPreferences sharedPreferences = getSharedPreferences(PreferenceKeys.Companion.getPreferencesName(), MODE_PRIVATE);
                        long j = sharedPreferences.getLong(PreferenceKeys.Companion.getLastAppLaunchKey(), 0L);
                        long time = new Date().getTime();
                        // 0 is the default for a missing key, so it counts as first launch;
                        // otherwise the gap is logged in milliseconds, for example stored
                        // 1,000,000 and now 1,060,000 logs a delta of 60000.
                        if (j == 0) {
                            Logger.INSTANCE.log("App's first load/Use of \"last_app_launch\"");
                        } else {
                            Logger.INSTANCE.log("last_app_launch (delta) = " + (time - j));
                        }
                        // apply writes in the background, so this SharedPreferences instance sees
                        // the new time at once, but the value may not reach disk if the process
                        // ends right away.
                        sharedPreferences.edit().putLong(PreferenceKeys.Companion.getLastAppLaunchKey(), time).apply();
                        // Channel creation comes last and any exception from it is only logged, so
                        // it cannot abort startup; both branches return, ending onCreate.
                        try {
                            createNotificationChannel();
                            Logger.INSTANCE.log("createNotificationChannel called");
                            return;
                        } catch (Exception e) {
                            Logger.INSTANCE.log("createNotificationChannel " + e.getMessage());
                            return;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("trackingPatch");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("foreSeeInteractor");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("crittercismInteractor");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adobeAnalyticsInteractor");
            throw null;
        }
    }

    /**
     * Each setter throws an exception naming "<set-?>" on null, and otherwise replaces the field
     * that the matching getter returns from then on.
     */
    public final void setAdobeAnalyticsInteractor(AdobeAnalyticsInteractor adobeAnalyticsInteractor) {
        Intrinsics.checkParameterIsNotNull(adobeAnalyticsInteractor, "<set-?>");
        this.adobeAnalyticsInteractor = adobeAnalyticsInteractor;
    }

    public final void setCrittercismInteractor(CrittercismInteractor crittercismInteractor) {
        Intrinsics.checkParameterIsNotNull(crittercismInteractor, "<set-?>");
        this.crittercismInteractor = crittercismInteractor;
    }

    public final void setForeSeeInteractor(ForeSeeInteractor foreSeeInteractor) {
        Intrinsics.checkParameterIsNotNull(foreSeeInteractor, "<set-?>");
        this.foreSeeInteractor = foreSeeInteractor;
    }

    public final void setLocationServices(LocationServicesManager locationServices) {
        Intrinsics.checkParameterIsNotNull(locationServices, "<set-?>");
        this.locationServices = locationServices;
    }

    public final void setPreferencesHelper(PreferencesHelper preferencesHelper) {
        Intrinsics.checkParameterIsNotNull(preferencesHelper, "<set-?>");
        this.preferencesHelper = preferencesHelper;
    }

    public final void setSession(Session session) {
        Intrinsics.checkParameterIsNotNull(session, "<set-?>");
        this.session = session;
    }

    public final void setTrackingPatch(TrackingPatch trackingPatch) {
        Intrinsics.checkParameterIsNotNull(trackingPatch, "<set-?>");
        this.trackingPatch = trackingPatch;
    }

    public final void setVersionInteractorImpl(VersionInteractor versionInteractor) {
        Intrinsics.checkParameterIsNotNull(versionInteractor, "<set-?>");
        this.versionInteractorImpl = versionInteractor;
    }

    /**
     * The LocationServicesManager connection callbacks take no action here; of the three, only
     * onConnectionFailed checks its argument, and it throws on null.
     */
    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Intrinsics.checkParameterIsNotNull(connectionResult, "connectionResult");
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    /** Companion.getInstance() for Kotlin callers, which see Companion as the nested class. */
    public static EhiApplication getInstance() {
        // Throws until onCreate has assigned ehiApplication.
        return Companion.getInstance();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Reads the shared static field, so every Companion instance returns the same application
         * object.
         */
        public final EhiApplication getInstance() {
            EhiApplication ehiApplication = EhiApplication.ehiApplication;
            if (ehiApplication != null) {
                return ehiApplication;
            }
            Intrinsics.throwUninitializedPropertyAccessException("ehiApplication");
            throw null;
        }
    }
}
