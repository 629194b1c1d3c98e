package com.melsatro.national.mobile.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.melsatro.national.mobile.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * A prompt dialog used when it is necessary for the user to confirm that she wants to continue.
 * 
 */
public final class ContinuationConfirmationDialogFragment extends PromptDialogFragment {
    /**
     * Continue is the positive button and go back the negative. Both use the prompt base
     * listeners, and the spaces keep title and message areas.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(this.getActivity())
                .setTitle(" ")
                .setMessage(" ")
                .setPositiveButton(R.string.dialog_continue, new OnPositiveButtonClickedListener())
                .setNegativeButton(R.string.dialog_go_back, new OnNegativeButtonClickedListener())
                .create();
        Intrinsics.checkExpressionValueIsNotNull(dialog, "AlertDialog.Builder(acti…ickedListener()).create()");
        return dialog;
    }
}
