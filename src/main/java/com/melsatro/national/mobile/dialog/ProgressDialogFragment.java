/*
 * Shows a platform progress dialog whose title and message are carried in a Bundle built by
 * Companion.createArguments. When that Bundle's dismissParentOnDismiss flag is true, cancelling
 * the dialog also finishes the hosting activity.
 */
package com.melsatro.national.mobile.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Progress Dialog
 */
public final class ProgressDialogFragment extends AlertDialogFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Bundle key for the flag read in onCancel; if it is absent, the flag counts as false.
     */
    public static final String ARG_dismissParentOnDismiss = "dismissParentOnDismiss";

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Title and message must be non-null; they are stored under the parent class's TITLE and
         * MESSAGE keys.
         */
        public final Bundle createArguments(String title, String message, boolean dismissParentOnDismiss) {
            Intrinsics.checkParameterIsNotNull(title, "title");
            Intrinsics.checkParameterIsNotNull(message, "message");
            Bundle bundle = new Bundle();
            bundle.putString(AlertDialogFragment.TITLE, title);
            bundle.putString(AlertDialogFragment.MESSAGE, message);
            bundle.putBoolean(ARG_dismissParentOnDismiss, dismissParentOnDismiss);
            return bundle;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        // Runs only when the dialog is cancelled, for example by the back button; a plain dismiss
        // does not call onCancel.
        super.onCancel(dialog);

        Bundle args = getArguments();
		if (args != null && args.getBoolean(ARG_dismissParentOnDismiss, false)) {
            Activity activity = getActivity();
            if (activity != null) {
                // Skipped when the fragment has no activity.
                activity.finish();
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        // Single-space placeholders make the title and message views exist so later text can
        // replace them.
        progressDialog.setTitle(" ");
        progressDialog.setMessage(" ");
        return progressDialog;
    }
}
