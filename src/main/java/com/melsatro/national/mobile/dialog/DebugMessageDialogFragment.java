/*
 * Shows an error text in a dialog with an OK button and a button that copies the text to the
 * clipboard. onPrepareDialog sets the message font size and keeps the MESSAGE argument in
 * errorText, which the copy handler reads when pressed.
 */
package com.melsatro.national.mobile.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.melsatro.national.mobile.R;

import unnamed.AppInfo;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger;

public final class DebugMessageDialogFragment extends PromptDialogFragment {
    public static String UPGRADE_URL = "upgradeUrl";

    /**
     * Null until onPrepareDialog runs; in that case the copy handler copies an empty string.
     */
    public String errorText;

    public static final Companion Companion;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The placeholder title and message make the dialog include those views so they can be
        // filled later; OK is the negative button and copying is the positive one.
        AlertDialog create = new AlertDialog.Builder(getActivity()).setTitle(" ").setMessage(" ").setNegativeButton(R.string.ok, new OnNegativeButtonClickedListener()).setPositiveButton(R.string.locations_copyClipboard, new OnPositiveButtonClickedListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intrinsics.checkParameterIsNotNull(dialog, "dialog");
                // Runs the shared positive-button handling before copying.
                super.onClick(dialog, which);
                if (getActivity() != null) {
                    AppInfo appInfo = AppInfo.INSTANCE;
                    FragmentActivity activity = getActivity();
                    if (activity == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String text = errorText;
                    // Copies under the clipboard label debug; a null errorText becomes an empty
                    // string.
                    appInfo.copyToClipboard(activity, "debug", text == null ? "" : text);
                    Toast.makeText(getActivity(), "Text Copied to clipboard.", Toast.LENGTH_SHORT).show();
                    return;
                }
                Logger.INSTANCE.logError("activity is null");
            }
        }).create();
        Intrinsics.checkExpressionValueIsNotNull(create, "AlertDialog.Builder(acti\u2026              }).create()");
        return create;
    }

    @Override
    public void onPrepareDialog(Dialog dialog, Bundle arguments) {
        super.onPrepareDialog(dialog, arguments);

        View messageTextView;
        if(dialog != null) {
            messageTextView = dialog.findViewById(android.R.id.message);
            Intrinsics.checkExpressionValueIsNotNull(messageTextView, "dialog!!.findViewById(android.R.id.message)");

            ((TextView)messageTextView).setTextSize(14.0f);
            if (arguments != null) {
                // Bundle.getString returns the default when MESSAGE is absent or null, so
                // errorText is never null after this.
                errorText = arguments.getString(AlertDialogFragment.MESSAGE, " Cannot Find ErrorText");
                return;
            }

            // Arguments are required; without them, or without a dialog, this throws a
            // NullPointerException.
            Intrinsics.throwNpe();
            throw null;
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    static {
        Companion = new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
