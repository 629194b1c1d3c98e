/*
 * Builds a prompt whose title, text and both button labels come from fixed string resources. The
 * positive and dismiss buttons go to OnPositiveButtonClickedListener and
 * OnNegativeButtonClickedListener, so both choices reach the prompt's shared handlers.
 */
package com.melsatro.national.mobile.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.melsatro.national.mobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class GlobalPrefsNotSetDialog extends PromptDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog create = new AlertDialog.Builder(getActivity()).setTitle(R.string.res_step1_mra_dialog_title).setMessage(R.string.res_step1_mra_dialog_text).setPositiveButton(R.string.res_step1_mra_button_rental_prefs, new OnPositiveButtonClickedListener()).setNegativeButton(R.string.dismiss, new OnNegativeButtonClickedListener()).create();
        Intrinsics.checkExpressionValueIsNotNull(create, "AlertDialog.Builder(acti\u2026ickedListener()).create()");
        return create;
    }
}
