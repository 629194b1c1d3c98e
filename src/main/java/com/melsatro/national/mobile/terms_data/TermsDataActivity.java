/*
 * Shows one piece of miscellaneous text content in a WebView under an app bar whose title and back
 * icon come from the launching intent. IntentFactory writes the label, content name and icon name
 * as extras, and onCreate reads them back. onCreate then injects the presenter and formatter and
 * hands the content name to the presenter. The TermsDataView methods below are the callbacks the
 * activity offers the presenter: show or dismiss a progress dialog, build the about-text string,
 * render HTML, or show an error dialog.
 */
package com.melsatro.national.mobile.terms_data;

import javax.inject.Inject;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.melsatro.national.mobile.BaseActivity;
import com.melsatro.national.mobile.HybridActivity;
import com.melsatro.national.mobile.R;
import com.melsatro.national.mobile.data.msi.bff.models.content.MsiBffMiscellaneous;
import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS;
import com.melsatro.national.mobile.dialog.ProgressDialogFragment;

import unnamed.AppInfo;
import unnamed.ErrorDialogs;
import unnamed.FormatUtils;
import unnamed.ApplicationComponent;
import unnamed.NavigationIcon;
import unnamed.ServiceResponse;
import unnamed.TermsDataPresenter;
import unnamed.TermsDataView;

public final class TermsDataActivity extends HybridActivity implements TermsDataView {

    /**
     * Extra key for the content name that onCreate passes to presenter.start.
     */
    public static final String INTENT_PARAM_MISCNAME =
        "com.melsatro.national.mobile.TermsDataActivity.MiscName";

    public static final String INTENT_PARAM_LABEL =
        "com.melsatro.national.mobile.TCDesignator";

    /**
     * Extra key for the NavigationIcon enum constant's name, stored as a string so onCreate can
     * rebuild it with valueOf.
     */
    public static final String INTENT_BACK_ICON =
        "INTENT_BACK_ICON";

    /**
     * Content names a caller can put under INTENT_PARAM_MISCNAME.
     */
    public static final String MISC_NAME_ABOUT_THIS_APP = "aboutThisAppText";
    public static final String MISC_NAME_PRIVACY = "privacyPolicyText";
    public static final String MISC_NAME_TERMS = "termsOfUseText";

    public static final IntentFactory Companion = new IntentFactory();

    @Inject
    public TermsDataPresenter presenter;
    @Inject
    public FormatUtils formatUtils;
    public WebView termsHtml;
    public NavigationIcon iconType;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // presenter and formatUtils come from this injection, so it has to run before
        // presenter.start and before buildScreen uses formatUtils.
        final ApplicationComponent component = getMainComponent();
        if (component != null) {
            component.inject(this);
        }
        setContentView(R.layout.activity_terms_data);
        termsHtml = findViewById(R.id.textViewTermsData);

        Intent i = getIntent();
        String label = i.getStringExtra(INTENT_PARAM_LABEL);
        String miscName = i.getStringExtra(INTENT_PARAM_MISCNAME);
        // The intent must carry a valid NavigationIcon name, as createIntent writes it; an absent
        // or unknown name makes valueOf throw.
        iconType = NavigationIcon.valueOf(i.getStringExtra(INTENT_BACK_ICON));

        setupAppBar(label, iconType);
        presenter.start(this, miscName);
    }

    @Override public void handleError(ServiceResponse<MsiBffMiscellaneous[], MsiCrosErrorRS> wrapper) {
        ErrorDialogs.INSTANCE.handleError(wrapper, this);
    }

    @Override public void showProgressIndicator() {
        String title = getString(R.string.dialog_please_wait);
        String message = getString(R.string.default_progress_message);
        showDialog(ProgressDialogFragment.class, title, message);
    }

    @Override public void dismissProgressIndicator() {
        dismissDialog();
    }

    @Override public String getNameAboutThisApp(final MsiBffMiscellaneous[] misc) {
        // An empty array yields an empty string. Otherwise only the first element is used: its
        // about text, then the version label, ": " and the version name. For example, "Text",
        // "Version" and "2.1" give "TextVersion: 2.1".
        if (misc.length == 0) {
            return "";
        } else {
            return misc[0].getAboutThisAppText()
                + getString(R.string.version) + ": "
                + AppInfo.INSTANCE.getVersionName(this);
        }
    }

    /**
     * Each step checks termsHtml first, so a missing view makes this a no-op. Otherwise it sets
     * UTF-8 as the default encoding, loads the formatted HTML with no base URL, then passes the
     * view to configureWebView.
     */
    @Override public void buildScreen(String html) {
        WebSettings webSettings = null;
        if (termsHtml != null) {
            webSettings = termsHtml.getSettings();
        }
        if (webSettings != null) {
            webSettings.setDefaultTextEncodingName("UTF-8");
        }
        if (termsHtml != null) {
            termsHtml.loadDataWithBaseURL(null, formatUtils.formatHtml(html), "text/html", "utf-8", null);
        }
        if (termsHtml != null) {
            configureWebView(termsHtml);
        }
    }

    public static final class IntentFactory {
        public Intent createIntent(final BaseActivity activityContext, final String label,
                                   final String miscName, final NavigationIcon iconType) {
            Intent intent = new Intent(activityContext, TermsDataActivity.class);
            // CLEAR_TOP makes an instance already on the back stack come forward, with the
            // activities above it removed, instead of a second copy opening.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra(INTENT_PARAM_LABEL, label);
            intent.putExtra(INTENT_PARAM_MISCNAME, miscName);
            intent.putExtra(INTENT_BACK_ICON, iconType.name());
            return intent;
        }
    }

    public final TermsDataPresenter getPresenter() {
        return this.presenter;
    }

    public final void setPresenter(TermsDataPresenter presenter) {
        this.presenter = presenter;
    }

    public final FormatUtils getFormatUtils() {
        return this.formatUtils;
    }

    public final void setFormatUtils(FormatUtils formatUtils) {
        this.formatUtils = formatUtils;
    }
}
