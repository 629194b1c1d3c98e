/*
 * Builds a prompt dialog with only a continue button, tied to a new instance of the parent's
 * positive listener, so the buttons offer no negative choice.
 */
package com.melsatro.national.mobile.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.melsatro.national.mobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class ContinueDialogFragment extends PromptDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(" ")
                .setMessage(" ")
                .setPositiveButton(R.string.dialog_continue, new OnPositiveButtonClickedListener())
                .create();
        // Throws if create() returns null.
        Intrinsics.checkExpressionValueIsNotNull(dialog, "AlertDialog.Builder(acti\u2026ickedListener()).create()");
        return dialog;
    }
}
