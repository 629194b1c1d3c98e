/*
 * Builds a two-choice prompt with an OK button and a second button labelled with the
 * flight_dont_have string, both passed to the prompt's shared listeners. The title and message
 * start as single-space placeholders so they can be filled in after creation.
 */
package com.melsatro.national.mobile.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.melsatro.national.mobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class MultiTerminalDialogFragment extends PromptDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog create = new AlertDialog.Builder(getActivity()).setTitle(" ").setMessage(" ").setPositiveButton(R.string.ok, new OnPositiveButtonClickedListener()).setNegativeButton(R.string.flight_dont_have, new OnNegativeButtonClickedListener()).create();
        Intrinsics.checkExpressionValueIsNotNull(create, "AlertDialog.Builder(acti\u2026ickedListener()).create()");
        return create;
    }
}
