/*
 * Builds an alert with a message, no title and a single OK button handled by
 * OnButtonClickedListener. The single-space message gives the dialog a message view that can be
 * filled later.
 */
package com.melsatro.national.mobile.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.melsatro.national.mobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class NoTitleAlertDialogFragment extends AlertDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog create = new AlertDialog.Builder(getActivity()).setMessage(" ").setPositiveButton(R.string.ok, new OnButtonClickedListener()).create();
        Intrinsics.checkExpressionValueIsNotNull(create, "AlertDialog.Builder(acti\u2026ickedListener()).create()");
        return create;
    }
}
