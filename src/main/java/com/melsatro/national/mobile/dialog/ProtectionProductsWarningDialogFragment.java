/*
 * Builds an alert dialog with a single-space message and title and two buttons. The continue
 * button is handled by AlertDialogFragment.OnButtonClickedListener, and the add-now button only
 * dismisses the fragment.
 */
package com.melsatro.national.mobile.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.melsatro.national.mobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class ProtectionProductsWarningDialogFragment extends AlertDialogFragment
{

	/**
	 * Constructor
	 */
	public ProtectionProductsWarningDialogFragment()
	{
		super();
	}

	// ===================================== OVERRIDDEN ======================================//

	@Override
	public Dialog onCreateDialog(final Bundle savedInstanceState)
	{
		final AlertDialog result = new AlertDialog.Builder(getActivity()).setMessage(" ").setTitle(" ")
		.setPositiveButton(R.string.reservation_lac_popup_continue, new AlertDialogFragment.OnButtonClickedListener())
		.setNegativeButton(R.string.reservation_lac_popup_add_now, new DialogInterface.OnClickListener() {
			@Override
			public final void onClick(final DialogInterface dialogInterface, final int n) {
				// Calls the fragment's own dismiss() and ignores the dialogInterface and button
				// index it is passed.
				dismiss();
			}
		}).create();
		// Throws IllegalStateException with this text if create() returned null.
		Intrinsics.checkExpressionValueIsNotNull(result, "AlertDialog.Builder(acti…                .create()");
		return result;
	}
}
