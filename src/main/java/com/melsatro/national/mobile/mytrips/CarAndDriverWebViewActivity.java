/*
 * Loads a URL from the launching intent into a WebView, keeps every later link inside that
 * WebView, and records analytics based on an optional ScreenType extra. The Companion builds the
 * intent with both extras. Back first walks the WebView history. When back finds no history, or
 * the user taps cancel, the user goes to HomeActivity if the session has a user, or to the login
 * screen if not. A missing or mismatched ScreenType leaves screenType null, which turns off all
 * screen and done tracking.
 */
package com.melsatro.national.mobile.mytrips;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melsatro.national.mobile.BaseNavActivity;
import com.melsatro.national.mobile.R;
import com.melsatro.national.mobile.home.HomeActivity;
import com.melsatro.national.mobile.login.login.LoginActivity;
import com.melsatro.national.mobile.session.EhiApplication;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.IconSet;
import unnamed.NavigationIcon;
import unnamed.NmaAnalyticsInteractor;
import unnamed.Session;
import javax.inject.Inject;

public final class CarAndDriverWebViewActivity extends BaseNavActivity {
    /**
     * onCreate and Companion.createIntent repeat these key strings as literals, so any change here
     * must be made there too.
     */
    public static final String INTENT_URL = "CarAndDriverWebViewActivity#url";
    public static final String INTENT_SCREEN_TYPE = "CarAndDriverWebViewActivity#screenType";
    /**
     * Either ModifyReservation, CreateReservation or null. It decides which analytics calls run in
     * onResume and on cancel.
     */
    public CarAndDriverWebViewActivity.ScreenType screenType;
    public static final CarAndDriverWebViewActivity.Companion Companion = new CarAndDriverWebViewActivity.Companion((DefaultConstructorMarker)null);

    //Kotlin Getters and Setters - Start
    public final CarAndDriverWebViewActivity.ScreenType getScreenType() {
        return this.screenType;
    }

    public final void setScreenType( CarAndDriverWebViewActivity.ScreenType screenType) {
        this.screenType = screenType;
    }

    /**
     * Injected through the application's main component at the start of onCreate.
     */
    @Inject
    public NmaAnalyticsInteractor analyticsInteractor;

    public final NmaAnalyticsInteractor getAnalyticsInteractor() {
        NmaAnalyticsInteractor analyticsInteractor = this.analyticsInteractor;
        if (analyticsInteractor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsInteractor");
        }

        return analyticsInteractor;
    }

    public final void setAnalyticsInteractor( NmaAnalyticsInteractor analyticsInteractor) {
        Intrinsics.checkParameterIsNotNull(analyticsInteractor, "<set-?>");
        this.analyticsInteractor = analyticsInteractor;
    }
    //Kotlin Getters and Setters - End


    private final void showHomeScreen() {
        // Shown instead of the login screen whenever the session holds a user.
        Intent intent = new Intent(this, HomeActivity.class);
        // If HomeActivity is already in the task, the activities above it are cleared instead of a
        // new copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(intent);
    }

    private final void showLoginScreen() {
        // Uses LoginActivity's own intent factory.
        this.startActivity(LoginActivity.Companion.createIntent(this));
    }

    /**
     * Each back press steps one page back through the WebView's history. Only when no page is left
     * does the activity finish and route to home or login.
     */
    @Override
    public void onBackPressed() {
        if (((WebView)this.findViewById(R.id.webView)).canGoBack()) {
            ((WebView)this.findViewById(R.id.webView)).goBack();
        } else {
            this.finish();
            Session session = this.getSession();
            // A null session and a session without a user both count as signed out, so both route
            // to the login screen.
            if ((session != null ? session.getUser() : null) != null) {
                this.showHomeScreen();
            } else {
                this.showLoginScreen();
            }

        }
    }

    /**
     * Sets up the WebView step by step: injection, extras, content view, settings, then load and
     * client. findViewById is only valid after setContentView, so the WebView lookups must stay
     * after it.
     */
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EhiApplication.Companion.getInstance().getMainComponent().inject(this);
        // Anything other than a ScreenType under this key, including a missing extra, is turned
        // into null instead of failing the cast.
        Serializable screenTypeExtra = this.getIntent().getSerializableExtra("CarAndDriverWebViewActivity#screenType");
        if (!(screenTypeExtra instanceof CarAndDriverWebViewActivity.ScreenType)) {
            screenTypeExtra = null;
        }

        this.screenType = (CarAndDriverWebViewActivity.ScreenType)screenTypeExtra;
        this.setContentView(R.layout.activity_car_driver);
        WebView webView = (WebView)this.findViewById(R.id.webView);
        Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
        WebSettings settings = webView.getSettings();
        Intrinsics.checkExpressionValueIsNotNull(settings, "webView.settings");
        settings.setDefaultTextEncodingName("UTF-8");
        webView = (WebView)this.findViewById(R.id.webView);
        Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
        settings = webView.getSettings();
        Intrinsics.checkExpressionValueIsNotNull(settings, "webView.settings");
        // JavaScript and DOM storage are turned on before the URL loads.
        settings.setJavaScriptEnabled(true);
        webView = (WebView)this.findViewById(R.id.webView);
        if (webView != null) {
            settings = webView.getSettings();
            if (settings != null) {
                settings.setDomStorageEnabled(true);
            }
        }

        webView = (WebView)this.findViewById(R.id.webView);
        if (webView != null) {
            // The URL comes straight from the extra and is null if the intent was not built with
            // Companion.createIntent.
            webView.loadUrl((String)this.getIntent().getStringExtra("CarAndDriverWebViewActivity#url"));
        }
        webView = (WebView)this.findViewById(R.id.webView);
        Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
        // Returning true after loading the request in the same view keeps every link and redirect
        // inside this WebView, so the history that onBackPressed walks grows with it.
        webView.setWebViewClient( (WebViewClient)(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading( WebView view, WebResourceRequest request) {
                Intrinsics.checkParameterIsNotNull(view, "view");
                Intrinsics.checkParameterIsNotNull(request, "request");
                view.loadUrl(request.getUrl().toString());
                return true;
            }
         }) );
        // Back arrow in the app bar. The close item added in onCreateOptionsMenu gives a second
        // way out.
        this.setupAppBar(this.getString(R.string.carAndDriver), NavigationIcon.BACK_ARROW);
    }

    @Override
    public boolean onCreateOptionsMenu( Menu menu) {
        Intrinsics.checkParameterIsNotNull(menu, "menu");
        // A single cancel item with a close icon.
        MenuItem item = menu.add( 0, R.id.itemCancel, 0, R.string.cancel);
        Intrinsics.checkExpressionValueIsNotNull(item, "item");
        item.setIcon(IconSet.closeIcon().getDrawable());
        // The icon shows in the bar when space allows, otherwise in the overflow menu.
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick( MenuItem item) {
                Session session;
                // Tracks a done event for CreateReservation or ModifyReservation. A null
                // screenType tracks nothing but still navigates.
                CarAndDriverWebViewActivity.ScreenType screenType = CarAndDriverWebViewActivity.this.getScreenType();
                if (screenType != null) {
                    switch (screenType) {
                        case CreateReservation:
                            CarAndDriverWebViewActivity.this.getAnalyticsInteractor().trackDoneCreateReservation();
                            break;
                        case ModifyReservation:
                            CarAndDriverWebViewActivity.this.getAnalyticsInteractor().trackDoneModifyReservation();
                    }
                }

                // Routes exactly as onBackPressed does. Unlike the back path, this one does not
                // call finish.
                session = CarAndDriverWebViewActivity.this.getSession();
                if ((session != null ? session.getUser() : null) != null) {
                    CarAndDriverWebViewActivity.this.showHomeScreen();
                } else {
                    CarAndDriverWebViewActivity.this.showLoginScreen();
                }

                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Records the create or modify screen view on each resume. The analytics field is checked
     * first and throws if injection has not run.
     */
    @Override
    public void onResume() {
        super.onResume();
        CarAndDriverWebViewActivity.ScreenType screenType = this.screenType;
        if (screenType != null) {
            switch (screenType) {
                case CreateReservation:
                    CarAndDriverWebViewActivity activity = this;

                    NmaAnalyticsInteractor analyticsInteractor = activity.analyticsInteractor;
                    if (analyticsInteractor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("analyticsInteractor");
                    }

                    analyticsInteractor.trackCreateReservationScreen();
                    break;
                case ModifyReservation:
                    activity = this;

                    analyticsInteractor = activity.analyticsInteractor;
                    if (analyticsInteractor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("analyticsInteractor");
                    }
                    analyticsInteractor.trackModifyReservationScreen();
            }
        }

    }

    public static final class Companion {
        /**
         * All three arguments are null-checked, so an intent built here always has the URL and a
         * ScreenType.
         */
        public final Intent createIntent( Context activityContext,  String url, CarAndDriverWebViewActivity.ScreenType screenType) {
            Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
            Intrinsics.checkParameterIsNotNull(url, "url");
            Intrinsics.checkParameterIsNotNull(screenType, "screenType");
            Intent intent = new Intent( (Context)activityContext, CarAndDriverWebViewActivity.class);
            intent.putExtra("CarAndDriverWebViewActivity#url", url);
            intent.putExtra("CarAndDriverWebViewActivity#screenType", screenType);
            return intent;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * As an enum it is Serializable, which lets it travel as an intent extra and be read back with
     * getSerializableExtra.
     */
    public static enum ScreenType {
        ModifyReservation,
        CreateReservation;

        private ScreenType() {
        }
    }
}
