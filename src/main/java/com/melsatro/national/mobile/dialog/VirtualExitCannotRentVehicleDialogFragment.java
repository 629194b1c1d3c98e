/*
 * Shows a cannot-rent dialog from string resources, reusing the barcode rescan label for its
 * positive button and PromptDialogFragment's listeners for both buttons.
 */
package com.melsatro.national.mobile.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.melsatro.national.mobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class VirtualExitCannotRentVehicleDialogFragment extends PromptDialogFragment
{
	/**
	 * Constructor
	 */
	public VirtualExitCannotRentVehicleDialogFragment()
	{
		super();
	}

	// ===================================== OVERRIDDEN

	@Override
	public Dialog onCreateDialog(final Bundle savedInstanceState)
	{
		// With no listeners set, rescan runs only the base OnButtonClickedListener behaviour,
		// while cancel falls back to cancel().
		final AlertDialog result = new AlertDialog.Builder(getActivity())
		.setTitle(R.string.virtual_exit_no_rent_header)
		.setMessage(R.string.virtual_exit_no_rent_text)
		.setPositiveButton(R.string.virtual_exit_barcode_rescan, new PromptDialogFragment.OnPositiveButtonClickedListener())
		.setNegativeButton(R.string.dialog_cancel, new PromptDialogFragment.OnNegativeButtonClickedListener()).create();
		Intrinsics.checkExpressionValueIsNotNull(result, "AlertDialog.Builder(acti…ickedListener()).create()");
		return result;
	}
}
