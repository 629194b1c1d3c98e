/*
 * Shows a message alert whose positive slot holds a cancel button and whose negative slot holds a
 * confirm button. Cancel calls the inherited cancel(), which sends the event through the
 * fragment's cancel listener path. Confirm runs the parent's accept-and-dismiss handling and then
 * the optional onConfirmClickedListener.
 */
package com.melsatro.national.mobile.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.melsatro.national.mobile.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * This dialog fragment is used for when the end state can be either cancel or confirm instead of
 * a more traditional yes or no option.
 * 
 */
public final class CancelConfirmDialogFragment extends AlertDialogFragment {
    public DialogInterface.OnClickListener onConfirmClickedListener;

    public final void setOnConfirmClickedListener( DialogInterface.OnClickListener onOkClickedListener) {
        Intrinsics.checkParameterIsNotNull(onOkClickedListener, "onOkClickedListener");
        this.onConfirmClickedListener = onOkClickedListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(this.getActivity())
                .setMessage(" ")
                .setPositiveButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface clickedDialog, int which) {
                        // Uses cancel() rather than the parent's button listener, so
                        // onCancelListener fires and onAcceptListener does not.
                        CancelConfirmDialogFragment.this.cancel();
                    }
                })
                .setNegativeButton(R.string.dialog_confirm, new OnConfirmButtonClickedListener())
                .create();
        Intrinsics.checkExpressionValueIsNotNull(dialog, "AlertDialog.Builder(acti…ickedListener()).create()");
        return dialog;
    }

    public final class OnConfirmButtonClickedListener extends OnButtonClickedListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            Intrinsics.checkParameterIsNotNull(dialog, "dialog");
            super.onClick(dialog, which);
            if (CancelConfirmDialogFragment.this.onConfirmClickedListener != null) {
                DialogInterface.OnClickListener listener = CancelConfirmDialogFragment.this.onConfirmClickedListener;
                if (listener == null) {
                    throw new NullPointerException();
                }

                listener.onClick(dialog, which);
            }

        }
    }
}
