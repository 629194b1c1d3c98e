/*
 * Sends the user from the forgot login/password screen to web pages whose URLs come from the
 * session's miscellaneous content. onCreate injects urlStore and nmaAnalyticsInteractor, then
 * takes the URL set from the first miscellaneous entry. Each button handler passes its own string
 * resource to AppInfo.clipboardCopier and, if its URL is non-blank, opens it in a web intent. A
 * URL whose host is in urlStore's host list is first passed through AdobeUrlDecorator with Adobe
 * Identity visitor variables; any other host opens unchanged.
 */
package com.melsatro.national.mobile.login;

import javax.inject.Inject;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Identity;
import com.melsatro.national.mobile.BaseActivity;
import com.melsatro.national.mobile.BaseNavActivity;
import com.melsatro.national.mobile.R;
import com.melsatro.national.mobile.data.msi.bff.models.content.MsiBffECForgotLoginPasswordURLs;
import com.melsatro.national.mobile.data.msi.bff.models.content.MsiBffMiscellaneous;

import java.net.URI;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AdobeUrlDecorator;
import unnamed.AppInfo;
import unnamed.CharSequenceChecker;
import unnamed.ApplicationComponent;
import unnamed.NavigationIcon;
import unnamed.Navigator;
import unnamed.NmaAnalyticsInteractor;
import unnamed.Session;
import unnamed.UrlStore;

public final class ForgotLoginPasswordActivity extends BaseNavActivity {

    /**
     * Set by mainComponent.inject in onCreate and null before that. Each read here checks it first
     * and throws an uninitialized-property exception instead of failing later with a plain
     * NullPointerException.
     */
    @Inject
    public UrlStore urlStore;

    /**
     * Injected together with urlStore. It records the join tap in goToNationalcarWebsite and the
     * screen view in onResume.
     */
    @Inject
    public NmaAnalyticsInteractor nmaAnalyticsInteractor;

    //Start of the Kotlin Getters and Setters
    public final UrlStore getUrlStore() {
        // Reads the field once into a local so the null check and the return use the same value.
        UrlStore urlStore = this.urlStore;
        if (urlStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("urlStore");
        }

        return urlStore;
    }

    public final void setUrlStore( UrlStore urlStore) {
        // Rejects null, so this setter cannot clear the field.
        Intrinsics.checkParameterIsNotNull(urlStore, "<set-?>");
        this.urlStore = urlStore;
    }

    public final NmaAnalyticsInteractor getNmaAnalyticsInteractor() {
        NmaAnalyticsInteractor nmaAnalyticsInteractor = this.nmaAnalyticsInteractor;
        if (nmaAnalyticsInteractor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nmaAnalyticsInteractor");
        }

        return nmaAnalyticsInteractor;
    }

    public final void setNmaAnalyticsInteractor( NmaAnalyticsInteractor nmaAnalyticsInteractor) {
        Intrinsics.checkParameterIsNotNull(nmaAnalyticsInteractor, "<set-?>");
        this.nmaAnalyticsInteractor = nmaAnalyticsInteractor;
    }
    // End of Getters and Setters

    public MsiBffECForgotLoginPasswordURLs urls;
    /**
     * Single shared Companion, used by callers to build the launch intent.
     */
    public static final ForgotLoginPasswordActivity.Companion Companion = new ForgotLoginPasswordActivity.Companion((DefaultConstructorMarker)null);

    /**
     * Does nothing for a null or empty URL. Otherwise the URL is parsed as a java.net.URI and its
     * host is compared with urlStore's hosts. A malformed URL makes new URI throw the checked
     * URISyntaxException, which the catch below rethrows without wrapping.
     */
    private final void startWebActivity( String url) {
        try {
            if (url != null && url.length() != 0) {
                UrlStore urlStore = this.urlStore;
                if (urlStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("urlStore");
                }

                // Host match case: with hosts {h1} and a URL on h1, the decorated branch runs. A
                // URL on any other host takes the else branch and opens as is.
                if (urlStore.getHosts().contains((new URI(url)).getHost())) {
                    // The callback runs asynchronously once Adobe has the visitor variables. The
                    // activity starts only after the callback fires, not when this method returns.
                    Identity.getUrlVariables(new AdobeCallback<String>() {
                        @Override
                        public final void call( String urlWithAdobeVisitorInfo) {
                            Activity activity = ForgotLoginPasswordActivity.this;
                            Navigator navigator = Navigator.INSTANCE;
                            AdobeUrlDecorator decorator = AdobeUrlDecorator.INSTANCE;
                            String targetUrl = url;
                            Intrinsics.checkExpressionValueIsNotNull(urlWithAdobeVisitorInfo, "urlWithAdobeVisitorInfo");
                            // decorate merges the visitor-info string into the target URL, and the
                            // result becomes the web intent's address.
                            activity.startActivity(navigator.createWebIntent(decorator.decorate(targetUrl, urlWithAdobeVisitorInfo)));
                        }
                    });
                } else {
                    Navigator navigator = Navigator.INSTANCE;
                    this.startActivity(navigator.createWebIntent(url));
                }
            }
        } catch (Throwable throwable) {
            // Lets a checked exception from URI parsing leave a method that declares none.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Bound to the create-login button and opens the createLoginPassword URL.
     */
    public final void createLoginClicked( View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        Locale locale = new Locale("en", "US");
        // This runs before the URL check, so it happens even when onCreate found no URL set.
        AppInfo.clipboardCopier.copy(this, locale, R.string.forgot_btn_create);
        if (this.urls != null) {
            CharSequenceChecker.Companion checker = CharSequenceChecker.INSTANCE;
            MsiBffECForgotLoginPasswordURLs urls = this.urls;
            if (urls == null) {
                Intrinsics.throwNpe();
            }

            // A blank or null URL leaves the tap with no navigation. The second read of this.urls
            // below repeats the null-safe access before passing the value on.
            if (!checker.isBlankOrNull(urls.getCreateLoginPassword())) {
                MsiBffECForgotLoginPasswordURLs currentUrls = this.urls;
                this.startWebActivity(currentUrls != null ? currentUrls.getCreateLoginPassword() : null);
            }
        }

    }

    /**
     * Same flow as createLoginClicked, but with the forgot_btn_login resource and the forgotLogin
     * URL.
     */
    public final void forgotLoginClicked( View V) {
        Intrinsics.checkParameterIsNotNull(V, "V");
        Locale locale = new Locale("en", "US");
        AppInfo.clipboardCopier.copy(this, locale, R.string.forgot_btn_login);
        if (this.urls != null) {
            CharSequenceChecker.Companion checker = CharSequenceChecker.INSTANCE;
            MsiBffECForgotLoginPasswordURLs urls = this.urls;
            if (urls == null) {
                Intrinsics.throwNpe();
            }

            if (!checker.isBlankOrNull(urls.getForgotLogin())) {
                MsiBffECForgotLoginPasswordURLs currentUrls = this.urls;
                this.startWebActivity(currentUrls != null ? currentUrls.getForgotLogin() : null);
            }
        }

    }

    /**
     * Same flow as createLoginClicked, but with the forgot_btn_password resource and the
     * forgotPassword URL.
     */
    public final void forgotPasswordClicked( View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        Locale locale = new Locale("en", "US");
        AppInfo.clipboardCopier.copy(this, locale, R.string.forgot_btn_password);
        if (this.urls != null) {
            CharSequenceChecker.Companion checker = CharSequenceChecker.INSTANCE;
            MsiBffECForgotLoginPasswordURLs urls = this.urls;
            if (urls == null) {
                Intrinsics.throwNpe();
            }

            if (!checker.isBlankOrNull(urls.getForgotPassword())) {
                MsiBffECForgotLoginPasswordURLs currentUrls = this.urls;
                this.startWebActivity(currentUrls != null ? currentUrls.getForgotPassword() : null);
            }
        }

    }

    /**
     * Bound to the join button. This repeats startWebActivity's host check inline for the
     * notAmemberJoin URL, and it records an analytics tap first.
     */
    public final void goToNationalcarWebsite( View v) {
        try {
            Intrinsics.checkParameterIsNotNull(v, "v");
            Locale locale = new Locale("en", "US");
            AppInfo.clipboardCopier.copy(this, locale, R.string.login_join_button);
            NmaAnalyticsInteractor nmaAnalyticsInteractor = this.nmaAnalyticsInteractor;
            if (nmaAnalyticsInteractor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("nmaAnalyticsInteractor");
            }

            // Tracked before the URL checks, so a tap counts even when no join URL is configured.
            nmaAnalyticsInteractor.trackNotAMemberJoinTapped();
            if (this.urls != null) {
                CharSequenceChecker.Companion checker = CharSequenceChecker.INSTANCE;
                MsiBffECForgotLoginPasswordURLs urls = this.urls;
                if (urls == null) {
                    Intrinsics.throwNpe();
                }

                if (!checker.isBlankOrNull(urls.getNotAmemberJoin())) {
                    MsiBffECForgotLoginPasswordURLs currentUrls = this.urls;
                    String notAmemberJoin = currentUrls != null ? currentUrls.getNotAmemberJoin() : null;
                    // notAmemberJoin is final and non-null from here on, so the async callback
                    // below can capture it.
                    if (notAmemberJoin != null) {
                        UrlStore urlStore = this.urlStore;
                        if (urlStore == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("urlStore");
                        }

                        MsiBffECForgotLoginPasswordURLs joinUrls = this.urls;
                        // The URI is built from a fresh read of the same field. As in
                        // startWebActivity, a parse failure raises URISyntaxException, which the
                        // outer catch rethrows.
                        if (urlStore.getHosts().contains((new URI(joinUrls != null ? joinUrls.getNotAmemberJoin() : null)).getHost())) {
                            Identity.getUrlVariables(new AdobeCallback<String>() {
                                @Override
                                public final void call( String urlWithAdobeVisitorInfo) {
                                    Activity activity = ForgotLoginPasswordActivity.this;
                                    Navigator navigator = Navigator.INSTANCE;
                                    AdobeUrlDecorator decorator = AdobeUrlDecorator.INSTANCE;
                                    String targetUrl = notAmemberJoin;
                                    Intrinsics.checkExpressionValueIsNotNull(urlWithAdobeVisitorInfo, "urlWithAdobeVisitorInfo");
                                    activity.startActivity(navigator.createWebIntent(decorator.decorate(targetUrl, urlWithAdobeVisitorInfo)));
                                }
                            });
                        } else {
                            Navigator navigator = Navigator.INSTANCE;
                            this.startActivity(navigator.createWebIntent(notAmemberJoin));
                        }
                    }

                }
            }
        } catch (Throwable throwable) {
            // Rethrows unchecked, the same way startWebActivity does.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The order matters. Injection must finish before onResume, which reads nmaAnalyticsInteractor
     * without any other setup, and before any click handler that uses the injected fields.
     */
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_forgot_login_password);
        this.setupAppBar(this.getString(R.string.forgot_title), NavigationIcon.BACK_ARROW);
        ApplicationComponent mainComponent = this.getMainComponent();
        if (mainComponent == null) {
            Intrinsics.throwNpe();
        }

        mainComponent.inject(this);
        Session session = this.getSession();
        if (session == null) {
            Intrinsics.throwNpe();
        }

        // Only the first miscellaneous entry is used. A null or empty array leaves urls null, so
        // every button then does only its clipboardCopier step.
        MsiBffMiscellaneous[] miscellaneous = session.getMiscellaneous();
        if (miscellaneous != null && miscellaneous.length > 0) {
            this.urls = miscellaneous[0].getEmeraldClubForgotLoginPasswordUrls();
        }

    }

    /**
     * Records a screen view on every resume, including returns from the web pages opened here.
     */
    @Override
    public void onResume() {
        super.onResume();
        NmaAnalyticsInteractor nmaAnalyticsInteractor = this.nmaAnalyticsInteractor;
        if (nmaAnalyticsInteractor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nmaAnalyticsInteractor");
        }

        nmaAnalyticsInteractor.trackScreenView();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        /**
         * Builds an explicit intent for this activity with no extras, because the URLs are read
         * from the session in onCreate.
         */
        public final Intent createIntent(BaseActivity activityContext) {
            Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
            return new Intent(activityContext, ForgotLoginPasswordActivity.class);
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
