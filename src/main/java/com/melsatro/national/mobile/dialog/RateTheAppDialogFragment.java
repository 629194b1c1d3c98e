/*
 * Shows a rate-the-app prompt: the yes button opens the app's Google Play store page, the
 * no-thanks button closes it, and each choice is recorded through the injected analytics
 * interactor. onCreateDialog must run first, because it creates the main-thread handler and
 * injects session and nmaAnalyticsInteractor from the application's main component, and both
 * button listeners depend on those fields. The yes path is deferred through the handler, while the
 * no path runs inline. Companion.createArguments packs title, message and referring screen into a
 * Bundle.
 */
package com.melsatro.national.mobile.dialog;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.melsatro.national.mobile.R;
import com.melsatro.national.mobile.session.EhiApplication;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ApplicationComponent;
import unnamed.NmaAnalyticsInteractor;
import unnamed.Session;

public final class RateTheAppDialogFragment extends AlertDialogFragment {
    /**
     * Filled by mainComponent.inject in onCreateDialog and null until then, which getSession turns
     * into an exception.
     */
    @Inject public Session session;
    @Inject public NmaAnalyticsInteractor nmaAnalyticsInteractor;
    /**
     * Bound to the main looper in onCreateDialog and used by the yes button to post its work.
     */
    public Handler handler;
    public static final Companion Companion;
    /**
     * Bundle key under which createArguments stores the referring screen; assigned in the static
     * initializer.
     */
    public static String ARGUMENT_REFERRING_SCREEN;

    /**
     * Throws UninitializedPropertyAccessException instead of returning null when called before
     * injection.
     */
    public final Session getSession() {
        Session session = this.session;
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("session");
            throw null;
        }
        return session;
    }

    public final void setSession(Session session) {
        Intrinsics.checkParameterIsNotNull(session, "<set-?>");
        this.session = session;
    }

    /**
     * Same guard as getSession: it only works after onCreateDialog has injected the fragment, and
     * both click listeners call it.
     */
    public final NmaAnalyticsInteractor getNmaAnalyticsInteractor() {
        NmaAnalyticsInteractor nmaAnalyticsInteractor = this.nmaAnalyticsInteractor;
        if (nmaAnalyticsInteractor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nmaAnalyticsInteractor");
            throw null;
        }
        return nmaAnalyticsInteractor;
    }

    public final void setNmaAnalyticsInteractor(NmaAnalyticsInteractor nmaAnalyticsInteractor) {
        Intrinsics.checkParameterIsNotNull(nmaAnalyticsInteractor, "<set-?>");
        this.nmaAnalyticsInteractor = nmaAnalyticsInteractor;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        handler = new Handler(Looper.getMainLooper());
        EhiApplication app = EhiApplication.Companion.getInstance();
        ApplicationComponent mainComponent = null;
        if (null != app) {
            EhiApplication application = app;
            mainComponent = application.getMainComponent();
        }
        // A missing application instance or main component ends here with a NullPointerException,
        // before any dialog is built.
        if (mainComponent == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Injection happens before the builder so that the listeners created below can reach the
        // analytics interactor.
        mainComponent.inject(((RateTheAppDialogFragment)this));
        final AlertDialog result = (AlertDialog)((new AlertDialog.Builder(getActivity()))
                .setMessage(" ")
                .setTitle(" ")
                .setPositiveButton(R.string.rate_the_app_yes,
                        (DialogInterface.OnClickListener)(new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                Handler mainHandler = RateTheAppDialogFragment.this.handler;
                                if (mainHandler == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                // Posting to the main looper defers opening the store and
                                // dismissing until after this click callback has returned.
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public final void run() {
                                        String appPackageName = null;
                                        Application app = EhiApplication.Companion.getInstance();
                                        if (null != app) {
                                            Application application = app;
                                            appPackageName = application.getPackageName();
                                        }

                                        // Without a package name no store page opens, but the yes
                                        // choice is still tracked and the dialog is still
                                        // dismissed.
                                        if (appPackageName != null) {
                                            // For a package name a.b, the URI is the fixed
                                            // store-details prefix followed by id=a.b, launched
                                            // with an ACTION_VIEW intent.
                                            RateTheAppDialogFragment.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                                        }

                                        RateTheAppDialogFragment.this.getNmaAnalyticsInteractor().trackRateTheAppYes();
                                        RateTheAppDialogFragment.this.dismiss();
                                    }
                                });
                            }
                        }))
                .setNegativeButton(R.string.no_thanks, (DialogInterface.OnClickListener)
                        (new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                // Unlike the yes path, this runs immediately and dismisses before
                                // tracking.
                                RateTheAppDialogFragment.this.dismiss();
                                RateTheAppDialogFragment.this.getNmaAnalyticsInteractor().trackRateTheAppNoThanks();
                            }
                        }))
                .create());
        Intrinsics.checkExpressionValueIsNotNull(result, "AlertDialog.Builder(acti…                .create()");
        return (Dialog)result;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Rejects any null argument, then stores title and message under AlertDialogFragment's
         * TITLE and MESSAGE keys and the referring screen under ARGUMENT_REFERRING_SCREEN.
         */
        public final Bundle createArguments(String title, String message, String referringScreen) {
            Intrinsics.checkParameterIsNotNull(title, "title");
            Intrinsics.checkParameterIsNotNull(message, "message");
            Intrinsics.checkParameterIsNotNull(referringScreen, "referringScreen");
            Bundle result = new Bundle();
            result.putString(AlertDialogFragment.TITLE, title);
            result.putString(AlertDialogFragment.MESSAGE, message);
            result.putString(RateTheAppDialogFragment.ARGUMENT_REFERRING_SCREEN, referringScreen);
            return result;
        }

        /**
         * Delegates to the no-argument constructor; the static initializer uses it to create the
         * Companion instance.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    static {
        Companion = new RateTheAppDialogFragment.Companion((DefaultConstructorMarker)null);
        ARGUMENT_REFERRING_SCREEN = "ARGUMENT_REFERRING_SCREEN";
    }

}
