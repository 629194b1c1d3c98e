/*
 * Asks the user to confirm a password update and, on confirm, opens the reset-password page.
 * onCreateDialog injects session and urlStore before building the dialog, so the click handler can
 * use them. updatePasswordClicked reads the reset URL from the first miscellaneous entry in the
 * session. For a host listed by urlStore, it first fetches the Identity URL variables and opens
 * the URL with them appended; for any other host, it opens the URL as is.
 */
package com.melsatro.national.mobile.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Identity;
import com.melsatro.national.mobile.R;
import com.melsatro.national.mobile.data.msi.bff.models.content.MsiBffECForgotLoginPasswordURLs;
import com.melsatro.national.mobile.data.msi.bff.models.content.MsiBffMiscellaneous;
import com.melsatro.national.mobile.session.EhiApplication;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

import javax.inject.Inject;

import unnamed.AdobeUrlDecorator;
import unnamed.AppInfo;
import unnamed.CharSequenceChecker;
import unnamed.ApplicationComponent;
import unnamed.Navigator;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Session;
import unnamed.UrlStore;

/**
 * Handles Update Password Dialog
 */

public final class PasswordUpdateDialogFragment extends PromptDialogFragment {

    /**
     * Both are set by injection in onCreateDialog; the getters below throw if either is read
     * before that.
     */
    public @Inject Session session; 
    public @Inject UrlStore urlStore;
    public MsiBffECForgotLoginPasswordURLs urls;
    /**
     * Keeps the value from an earlier click when the session offers no entries.
     */
    public String resetPasswordUrl;


    private void updatePasswordClicked() { 
        try {
            MsiBffMiscellaneous[] miscellaneousArray = session.getMiscellaneous();

            // Only the first entry is read; a null or empty array leaves both fields unchanged.
            if(miscellaneousArray != null && miscellaneousArray.length > 0){
                urls = miscellaneousArray[0].getEmeraldClubForgotLoginPasswordUrls();
                resetPasswordUrl = miscellaneousArray[0].getResetPasswordUrl();
            }

            // Nothing is opened when the URL is null or blank, but the localized string is still
            // applied below.
            if (resetPasswordUrl != null && !CharSequenceChecker.INSTANCE.isBlank(resetPasswordUrl)) {
                final String url = resetPasswordUrl;
                // Taken now so the asynchronous callback uses this activity instead of calling
                // getActivity later.
                final Activity activity = getActivity();
            
                // Compares only the host part of the URL; a string that is not a valid URI throws
                // URISyntaxException, which is rethrown below.
                if (urlStore.getHosts().contains(new URI(resetPasswordUrl).getHost())) {
                    Identity.getUrlVariables(new AdobeCallback<String>() {
                        @Override
                        public final void call(String urlWithAdobeVisitorInfo) {
                            // Appends the returned visitor variables to the captured URL before
                            // building the view intent.
                            activity.startActivity(Navigator.INSTANCE.createUrlIntent( AdobeUrlDecorator.INSTANCE.appendVisitorInfo(url, urlWithAdobeVisitorInfo) )); 
                        } 
                    });
                } else {
                    PasswordUpdateDialogFragment.this.startActivity(Navigator.INSTANCE.createUrlIntent(url));
                }
            }

            AppInfo.INSTANCE.applyLocalizedString(getActivity(), new Locale("en", "US"), R.string.password_update_confirm);
        } catch (URISyntaxException e) {
            // rethrown unchecked, unchanged
            throw PasswordUpdateDialogFragment.<RuntimeException>sneakyThrow(e);
        }
    } 

    /**
     * T is inferred as RuntimeException at the call, so a checked exception passes through without
     * a throws clause or wrapping, and the cast is erased at runtime. The method never returns;
     * its return type only lets the caller write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {


        // If getInstance gives null, nothing is injected and a NullPointerException is thrown
        // instead of building the dialog.
        EhiApplication application = EhiApplication.Companion.getInstance();
        ApplicationComponent mainComponent = application != null ? application.getMainComponent() : null;

        if (mainComponent != null) {
            mainComponent.inject(this);
            // The button labels are resolved with getString now; the confirm button runs the
            // shared positive handling first, then updatePasswordClicked.
            AlertDialog create = new AlertDialog.Builder(getActivity()).setTitle(" ").setMessage(" ").setPositiveButton(getString(R.string.password_update_confirm), new OnPositiveButtonClickedListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intrinsics.checkParameterIsNotNull(dialog, "dialog");
                    super.onClick(dialog, which);
                    updatePasswordClicked();
                }
            }).setNegativeButton(getString(R.string.cancel), new OnNegativeButtonClickedListener()).create();
            Intrinsics.checkExpressionValueIsNotNull(create, "AlertDialog.Builder(acti\u2026ickedListener()).create()");
            return create;
        }
        Intrinsics.throwNpe();
        throw null;
    } 

    /**
     * Both getters throw an uninitialized-property exception when injection has not run, and both
     * setters reject null.
     */
    public final UrlStore getUrlStore() {
        UrlStore urlStore = this.urlStore;
        if (urlStore != null) {
            return urlStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("urlStore");
        throw null;
    }

    public final void setUrlStore(UrlStore urlStore) {
        Intrinsics.checkParameterIsNotNull(urlStore, "<set-?>");
        this.urlStore = urlStore;
    }

    public final Session getSession() {
        Session session = this.session;
        if (session != null) {
            return session;
        }
        Intrinsics.throwUninitializedPropertyAccessException("session");
        throw null;
    }

    public final void setSession(Session session) {
        Intrinsics.checkParameterIsNotNull(session, "<set-?>");
        this.session = session;
    }

}
