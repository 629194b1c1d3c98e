/*
 * Opens a web page in an in-app WebView, or sends the user to an offline screen when there is no
 * connection. EmeraldClubRewardsLauncher chooses between the two when it builds the intent and
 * passes the URL as an extra. onCreate injects dependencies, sets up the WebView with JavaScript
 * and DOM storage and loads that URL. The back button first walks the page history, then closes
 * the screen. Closing the screen and the Cancel menu item both route to the home screen when the
 * session has a profile, or to login otherwise.
 */
package com.melsatro.national.mobile;

import javax.inject.Inject;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melsatro.national.mobile.home.HomeActivity;
import com.melsatro.national.mobile.login.login.LoginActivity;
import com.melsatro.national.mobile.session.EhiApplication;

import unnamed.AuthStateChecker;
import unnamed.IconSet;
import unnamed.NavigationIcon;
import unnamed.NmaAnalyticsInteractor;
import unnamed.Session;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The activity loads the specified web resource on screen
 *
 */
public final class EmeraldClubRewardsActivity extends BaseNavActivity {
    /**
     * Extra key written by the launcher and read in onCreate as the address to load.
     */
    public static final String INTENT_URL = "EmeraldClubRewardsActivity#url";

    /**
     * Set by the main component in onCreate; the getter throws
     * UninitializedPropertyAccessException while it is still unset.
     */
    @Inject
    public NmaAnalyticsInteractor analyticsInteractor;
    public static final EmeraldClubRewardsLauncher Companion = new EmeraldClubRewardsLauncher(null);

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The call chain has no null checks, so a null application instance or main component
        // throws NullPointerException before the layout is set.
        EhiApplication.Companion.getInstance().getMainComponent().inject(this);
        setContentView(R.layout.activity_ec_overview);
        WebView webView = (WebView) findViewById(R.id.webView);
        Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
        WebSettings settings = webView.getSettings();
        Intrinsics.checkExpressionValueIsNotNull(settings, "webView.settings");
        // Sets the default text encoding to UTF-8, which the WebView uses for pages that do not
        // declare their own encoding.
        settings.setDefaultTextEncodingName("UTF-8");

        // JavaScript and DOM storage are turned on so that pages relying on scripts and
        // localStorage or sessionStorage render and work.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        // The URL extra is read only here; a restarted activity reloads the page from the same
        // extra.
        webView.loadUrl(getIntent().getStringExtra(INTENT_URL));

        // Each link is loaded into this WebView and marked as handled, so followed links stay
        // inside the app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                Intrinsics.checkParameterIsNotNull(webView, "view");
                Intrinsics.checkParameterIsNotNull(webResourceRequest, "request");
                webView.loadUrl(webResourceRequest.getUrl().toString());
                return true;
            }
        });
        // The app bar title is the fixed string resource, not the page title.
        setupAppBar(getString(R.string.emerald_club_rewards), NavigationIcon.BACK_ARROW);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkParameterIsNotNull(menu, "menu");
        // Adds the item in code with group 0 and order 0 rather than inflating a menu resource.
        MenuItem add = menu.add(0, R.id.itemCancel, 0, R.string.cancel);
        Intrinsics.checkExpressionValueIsNotNull(add, "item");
        add.setIcon(IconSet.INSTANCE.getCancel().getIcon());
        // The Cancel icon shows in the app bar when there is space.
        add.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        add.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(MenuItem menuItem) {
                // A non-null profile on the session sends the user home, a missing session or
                // profile sends them to login; unlike onBackPressed, this path does not call
                // finish().
                Session session = EmeraldClubRewardsActivity.this.getSession();
                if ((session != null ? session.getProfile() : null) != null) {
                    EmeraldClubRewardsActivity.this.showHomeScreen();
                } else {
                    EmeraldClubRewardsActivity.this.showLoginScreen();
                }
                return true;
            }
        });
        // Returning the super result lets the base class decide whether the menu is shown.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView history first: after following two links, two presses
        // return to the first page and only a third press leaves the screen.
        boolean canGoBack = ((WebView) findViewById(R.id.webView)).canGoBack();
        if (canGoBack) {
            ((WebView) findViewById(R.id.webView)).goBack();
            return;
        }
        // The screen is finished before the next one starts, so it is not left under the home or
        // login screen.
        finish();
        Session session = getSession();
        if ((session != null ? session.getProfile() : null) != null) {
            showHomeScreen();
        } else {
            showLoginScreen();
        }
    }

    /**
     * Starts HomeActivity directly, without checking the session again.
     */
    private final void showHomeScreen() {
        Intent intent = new Intent(this, HomeActivity.class);
        // An existing HomeActivity in the task is reused, and the activities above it are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Builds the login intent through LoginActivity.Companion.createIntent instead of a plain
     * Intent.
     */
    private final void showLoginScreen() {
        startActivity(LoginActivity.Companion.createIntent(this));
    }

    public final NmaAnalyticsInteractor getAnalyticsInteractor() {
        NmaAnalyticsInteractor nmaAnalyticsInteractor = this.analyticsInteractor;
        if (nmaAnalyticsInteractor != null) {
            return nmaAnalyticsInteractor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analyticsInteractor");
        throw null;
    }

    /**
     * Rejects null, so the interactor can only be replaced by a real instance.
     */
    public final void setAnalyticsInteractor(NmaAnalyticsInteractor nmaAnalyticsInteractor) {
        Intrinsics.checkParameterIsNotNull(nmaAnalyticsInteractor, "<set-?>");
        this.analyticsInteractor = nmaAnalyticsInteractor;
    }

    /**
     * This class will launch the EmeraldClubRewards, this will contain the intent needed to create activity
     */
    public static final class EmeraldClubRewardsLauncher {
        public EmeraldClubRewardsLauncher() {
        }

        /**
         * This method will return the intent needed to launch the EmeraldClubRewards,
         * or the offline screen when the check fails
         *
         * @param activityContext [BaseActivity] needed to generate intent
         * @param url [String] needs to load the web resource correctly
         * @return [Intent]
         */
        public final Intent createIntent(BaseActivity activityContext, String url) {
            Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
            Intrinsics.checkParameterIsNotNull(url, "url");
            Intent intent;
            // Connectivity is checked when the intent is built, not when the activity starts, so
            // the choice reflects the state at that moment.
            if (AuthStateChecker.INSTANCE.isOnline(activityContext)) {
                intent = new Intent(activityContext, EmeraldClubRewardsActivity.class);
                intent.putExtra(EmeraldClubRewardsActivity.INTENT_URL, url);
            } else {
                // The offline screen gets the same title string the web screen would show; the URL
                // is not passed on.
                OfflineActivity.Companion factory = OfflineActivity.Companion;
                String string = activityContext.getString(R.string.emerald_club_rewards);
                Intrinsics.checkExpressionValueIsNotNull(string, "activityContext.getStrin\u2026ing.emerald_club_rewards)");
                intent = factory.createIntent(activityContext, string);
            }
            return intent;
        }

        /**
         * The marker is ignored; this constructor exists only to create the static Companion
         * instance.
         */
        public EmeraldClubRewardsLauncher(DefaultConstructorMarker marker) {
            this();
        }

    }
}
