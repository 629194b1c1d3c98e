/*
 * Shows a single-button OK alert whose title and message are read from the fragment arguments
 * under the TITLE and MESSAGE keys in onPrepareDialog, after the dialog exists. Pressing OK goes
 * through OnButtonClickedListener, which notifies the optional onAcceptListener and then
 * dismisses. Subclasses extend that listener and call super first, so their own callbacks run
 * after dismissal has been requested.
 */
package com.melsatro.national.mobile.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.melsatro.national.mobile.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class AlertDialogFragment extends AppDialogFragment {
    /**
     * Null until setOnAcceptListener is called. The setter rejects null, so once a listener is set
     * it cannot be cleared through the setter.
     */
    public AlertDialogFragment.OnAcceptListener onAcceptListener = (AlertDialogFragment.OnAcceptListener)null;
    public static String MESSAGE ;
    public static String TITLE ;


    public interface OnAcceptListener {
        void onAccept(DialogInterface dialog);
    }

    public class OnButtonClickedListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            Intrinsics.checkParameterIsNotNull(dialog, "dialog");
            // With no listener set, the click still dismisses the dialog.
            if (AlertDialogFragment.this.onAcceptListener != null) {
                AlertDialogFragment.OnAcceptListener listener = AlertDialogFragment.this.onAcceptListener;
                if (listener == null) {
                    throw new NullPointerException();
                }

                listener.onAccept(dialog);
            }

            dialog.dismiss();
        }
    }

    public static final class Companion {
        public final String getMESSAGE() {
            return AlertDialogFragment.MESSAGE;
        }



        public final String getTITLE() {
            return AlertDialogFragment.TITLE;
        }



        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final AlertDialogFragment.Companion Companion;

    static {
        MESSAGE = "message";
        TITLE = "title";
        Companion = new AlertDialogFragment.Companion((DefaultConstructorMarker)null);
        MESSAGE = "message";
        TITLE = "title";
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // AlertDialog only shows the title and message areas that had text when it was built, so
        // both are set here for onPrepareDialog to overwrite later.
        AlertDialog dialog = new AlertDialog.Builder(this.getActivity())
                .setTitle(" ")
                .setMessage(" ")
                .setPositiveButton(R.string.ok, new OnButtonClickedListener())
                .create();
        Intrinsics.checkExpressionValueIsNotNull(dialog, "AlertDialog.Builder(acti…ickedListener()).create()");
        return dialog;
    }

    @Override
    public void onPrepareDialog(Dialog dialog, Bundle args) {
        super.onPrepareDialog(dialog, args);
        if (dialog != null && args != null) {
            // Bundle.getString returns null for an absent key, so a missing TITLE or MESSAGE
            // argument clears that text rather than throwing.
            dialog.setTitle(args.getString(TITLE));
            if (dialog instanceof AlertDialog) {
                ((AlertDialog)dialog).setMessage(args.getString(MESSAGE));
            }
        }

    }


    public final void setOnAcceptListener(AlertDialogFragment.OnAcceptListener onAcceptListener) {
        Intrinsics.checkParameterIsNotNull(onAcceptListener, "onAcceptListener");
        this.onAcceptListener = onAcceptListener;
    }
}
