/*
 * Shows an invalid-barcode dialog with a title and message from string resources, a rescan button
 * and a cancel button, both handled by PromptDialogFragment's listeners.
 */
package com.melsatro.national.mobile.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.melsatro.national.mobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class VirtualExitBadVinDialogFragment extends PromptDialogFragment
{
	/**
	 * Constructor
	 */
	public VirtualExitBadVinDialogFragment()
	{
		super();
	}

	// ===================================== OVERRIDDEN ======================================//

	@Override
	public Dialog onCreateDialog(final Bundle savedInstanceState)
	{
		// Rescan calls onOkClickedListener if it is set; otherwise it cancels only when a cancel
		// listener is set. Cancel calls onCancelClickedListener or, without one, cancel().
		final AlertDialog result = new AlertDialog.Builder(getActivity())
		.setTitle(R.string.virtual_exit_barcode_invalid_header)
		.setMessage(R.string.virtual_exit_barcode_invalid_text)
		.setPositiveButton(R.string.virtual_exit_barcode_rescan, new PromptDialogFragment.OnPositiveButtonClickedListener())
		.setNegativeButton(R.string.dialog_cancel, new PromptDialogFragment.OnNegativeButtonClickedListener()).create();
		Intrinsics.checkExpressionValueIsNotNull(result, "AlertDialog.Builder(acti…ickedListener()).create()");
		return result;
	}
}
