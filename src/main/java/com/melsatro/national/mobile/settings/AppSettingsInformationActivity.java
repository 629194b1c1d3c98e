/*
 * Shows the settings information screen and shows or hides the fingerprint title and paragraph
 * when the presenter asks. The presenter is attached to this activity and given a fingerprint
 * helper in onStart, and detached in onDestroy. After onCreate the presenter exists only if a main
 * component was available to inject it. Without one it stays null, and every lifecycle method then
 * skips it.
 */
package com.melsatro.national.mobile.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melsatro.national.mobile.BaseActivity;
import com.melsatro.national.mobile.BaseNavActivity;
import com.melsatro.national.mobile.R;

import unnamed.AppSettingsInformationPresenter;
import unnamed.AppSettingsInformationView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FingerprintHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ApplicationComponent;
import unnamed.NavigationIcon;

public final class AppSettingsInformationActivity extends BaseNavActivity implements AppSettingsInformationView {

    public AppSettingsInformationPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new AppSettingsInformationPresenter();
        setContentView(R.layout.activity_app_settings_information);
        setupAppBar(getString(R.string.settings_information_title), NavigationIcon.BACK_ARROW);

        ApplicationComponent mainComponent = getMainComponent();
        // The presenter built before setContentView is dropped here. The field holds a presenter
        // only when the main component can inject it, so a missing component leaves it null for
        // the checks in onStart and onDestroy.
        presenter = null;
        if (mainComponent != null) {
            presenter = new AppSettingsInformationPresenter();
            mainComponent.inject(presenter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (presenter != null) {
            presenter.detach();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter != null) {
            // Attaching comes before the helper is set, and both run on every start, so each
            // visible period hands the presenter a helper created for this activity.
            presenter.attach(this);
        }
        if (presenter != null) {
            presenter.setFingerprintHelper(FingerprintHelper.Companion.create(this));
        }
    }

    @Override
    public void showFingerprint() {
        // Both views are looked up on each call. A view missing from the current layout is
        // skipped, so the call never fails on it.
        TextView title = (TextView) findViewById(R.id.textViewFingerprintTitle);
        TextView paragraph = (TextView) findViewById(R.id.textViewFingerprintParagraph);
        if (paragraph != null) {
            paragraph.setVisibility(View.VISIBLE);
        }
        if (title != null) {
            title.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideFingerprint() {
        TextView title = (TextView) findViewById(R.id.textViewFingerprintTitle);
        TextView paragraph = (TextView) findViewById(R.id.textViewFingerprintParagraph);
        // GONE, unlike INVISIBLE, also frees the space the two views took in the layout.
        if (paragraph != null) {
            paragraph.setVisibility(View.GONE);
        }
        if (title != null) {
            title.setVisibility(View.GONE);
        }
    }

    public static final class AppSettingsInformationLauncher {

        public AppSettingsInformationLauncher() {
        }

        public AppSettingsInformationLauncher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds an explicit intent for this screen with no extras or flags. A null activity
         * throws before any intent is built.
         */
        public final Intent createIntent(BaseActivity activity) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            return new Intent(activity, AppSettingsInformationActivity.class);
        }

    }

    public static final String TAG = AppSettingsInformationActivity.class.getSimpleName();
    /**
     * The one shared launcher, so callers write
     * AppSettingsInformationActivity.Companion.createIntent(activity).
     */
    public static final AppSettingsInformationLauncher Companion = new AppSettingsInformationLauncher(null);

}
