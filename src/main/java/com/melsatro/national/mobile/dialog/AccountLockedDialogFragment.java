/*
 * Shows an account-locked prompt whose positive button looks up a reset-password address and opens
 * it. onCreateDialog first injects through the application component and only then builds the
 * dialog. The positive button runs the parent's handling first and then updatePasswordClicked,
 * which reads session and urlStore, so injection has to happen before any click. A host listed in
 * urlStore goes through an asynchronous Adobe Identity request before the activity starts; any
 * other host opens at once with the raw URL.
 */
package com.melsatro.national.mobile.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Identity;
import com.melsatro.national.mobile.R;
import com.melsatro.national.mobile.data.msi.bff.models.content.MsiBffMiscellaneous;
import com.melsatro.national.mobile.session.EhiApplication;

import java.net.URI;
import java.net.URISyntaxException;

import unnamed.AdobeUrlDecorator;
import unnamed.CharSequenceChecker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ApplicationComponent;
import unnamed.Navigator;
import kotlin.jvm.internal.Ref.ObjectRef;
import unnamed.Session;
import unnamed.UrlStore;

/**
 * A prompt dialog to notify the user that login access has been locked. Directs user to
 * update password. The URL is contained in the session object. If the URL's host is in the
 * allowed list, the URL is decorated with the Adobe visitor info before it is opened.
 */
public final class AccountLockedDialogFragment extends PromptDialogFragment {
    /**
     * Both fields are read only inside updatePasswordClicked. A null session ends in a
     * NullPointerException, and a null urlStore fails at getHosts().
     */
    public Session session;
    public UrlStore urlStore;

    private final void updatePasswordClicked() {
        try {
            // The URL sits in an ObjectRef holder so the anonymous AdobeCallback below can read
            // it, since Java inner classes can only capture effectively final locals.
            ObjectRef resetPasswordUrl = new ObjectRef<>();
            resetPasswordUrl.element = null;
            Session session = this.getSession();
            if (session == null) {
                throw new NullPointerException();
            } else {
                MsiBffMiscellaneous[] miscArray = session.getMiscellaneous();
                // Only the first miscellaneous entry is consulted; a null or empty array leaves
                // the URL null and nothing is launched.
                if (miscArray != null && miscArray.length > 0) {
                    resetPasswordUrl.element = miscArray[0].getResetPasswordUrl();
                }

                // A null URL, or one that CharSequenceChecker reports as blank, ends the method
                // without starting any activity.
                if ((String) resetPasswordUrl.element != null && !CharSequenceChecker.INSTANCE.isBlank((String) resetPasswordUrl.element)) {
                    UrlStore urlStore = this.getUrlStore();
                    // new URI throws URISyntaxException for a malformed address, which is rethrown
                    // below. Only the host part is compared, so any path on a listed host takes
                    // the decorated branch.
                    if (urlStore.getHosts().contains(new URI((String) resetPasswordUrl.element).getHost())) {
                        // The activity is captured before the asynchronous request because
                        // requireActivity throws once the fragment is detached, and that may have
                        // happened by the time the callback runs.
                        final Activity activity = AccountLockedDialogFragment.this.requireActivity();
                        Identity.getUrlVariables(new AdobeCallback<String>() {
                            @Override
                            public final void call(String urlWithAdobeVisitorInfo) {
                                Fragment fragment = AccountLockedDialogFragment.this;
                                Navigator navigator = Navigator.INSTANCE;
                                AdobeUrlDecorator decorator = AdobeUrlDecorator.INSTANCE;
                                String url = (String) resetPasswordUrl.element;
                                Intrinsics.checkExpressionValueIsNotNull(urlWithAdobeVisitorInfo, "urlWithAdobeVisitorInfo");
                                // The SDK's visitor-info string and the stored URL are combined by
                                // AdobeUrlDecorator, and the combined string, not the raw URL, is
                                // the one that gets opened.
                                String decoratedUrl = decorator.decorate(url, urlWithAdobeVisitorInfo);
                                activity.startActivity(navigator.createIntent(decoratedUrl));
                            }
                        });
                    } else {
                        AccountLockedDialogFragment fragment = AccountLockedDialogFragment.this;
                        Navigator navigator = Navigator.INSTANCE;
                        // Unlisted hosts skip the Adobe request and open the undecorated URL
                        // directly from the fragment.
                        fragment.startActivity(navigator.createIntent((String) resetPasswordUrl.element));
                    }

                }
            }
        } catch (URISyntaxException e) {
            // Rethrown without wrapping, so callers see the original URISyntaxException even
            // though this method declares no checked exception.
            throw sneakyThrow(e);
        }
    }

    public final Session getSession() {
        return this.session;
    }

    public final void setSession(Session session) {
        this.session = session;
    }

    public final UrlStore getUrlStore() {
        return this.urlStore;
    }

    public final void setUrlStore(UrlStore urlStore) {
        this.urlStore = urlStore;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        EhiApplication application = EhiApplication.Companion.getInstance();
        // A missing application or component throws NullPointerException here, before any dialog
        // is built, instead of leaving session and urlStore unset until a later click.
        ApplicationComponent mainComponent = application != null ? application.getMainComponent() : null;
        if (mainComponent != null) {
            mainComponent.inject(this);
            AlertDialog dialog = new AlertDialog.Builder(getActivity())
                    .setTitle(" ")
                    .setMessage(" ")
                    .setPositiveButton(getString(R.string.password_reset), (new PromptDialogFragment.OnPositiveButtonClickedListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intrinsics.checkParameterIsNotNull(dialog, "dialog");

                            // The parent's positive handling runs first, then the password flow.
                            super.onClick(dialog, which);

                            AccountLockedDialogFragment.this.updatePasswordClicked();
                        }
                    }))
                    .setNegativeButton(getString(R.string.cancel), new OnNegativeButtonClickedListener())
                    .create();
            Intrinsics.checkExpressionValueIsNotNull(dialog, "AlertDialog.Builder(acti\u2026ickedListener()).create()");
            return dialog;
        } else {
            throw new NullPointerException();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the same exception object propagates. The RuntimeException
        // return type exists only so callers can write throw sneakyThrow(e); no value is ever
        // returned.
        throw (T) thrown;
    }
}
