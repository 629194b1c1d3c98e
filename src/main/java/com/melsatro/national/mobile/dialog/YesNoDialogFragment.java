/*
 * Builds a yes/no variant of PromptDialogFragment with a single-space title and message, routing
 * yes to onOkClickedListener and no to onCancelClickedListener.
 */
package com.melsatro.national.mobile.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.melsatro.national.mobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class YesNoDialogFragment extends PromptDialogFragment
{
	/**
	 * Constructor
	 */
	public YesNoDialogFragment()
	{
		super();
	}

// ===================================== OVERRIDDEN

	@Override
	public Dialog onCreateDialog(final Bundle savedInstanceState)
	{
		// Uses the same listener classes as the parent's prompt, so only the button labels change,
		// from OK and cancel to yes and no.
		final AlertDialog result = new AlertDialog.Builder(getActivity()).setTitle(" ").setMessage(" ")
		.setPositiveButton(R.string.dialog_yes, new PromptDialogFragment.OnPositiveButtonClickedListener())
		.setNegativeButton(R.string.dialog_no, new PromptDialogFragment.OnNegativeButtonClickedListener()).create();
		Intrinsics.checkExpressionValueIsNotNull(result, "AlertDialog.Builder(acti…ickedListener()).create()");
		return result;
	}
}
