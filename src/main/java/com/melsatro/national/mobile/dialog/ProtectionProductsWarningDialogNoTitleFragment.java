/*
 * Builds the same two-button alert dialog as ProtectionProductsWarningDialogFragment, but never
 * calls setTitle, so only the single-space message is set. Continue goes to
 * AlertDialogFragment.OnButtonClickedListener, and add-now dismisses the fragment.
 */
package com.melsatro.national.mobile.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.melsatro.national.mobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class ProtectionProductsWarningDialogNoTitleFragment extends AlertDialogFragment
{
	/**
	 * Constructor
	 */
	public ProtectionProductsWarningDialogNoTitleFragment()
	{
		super();
	}

	// ===================================== OVERRIDDEN ======================================//

	@Override
	public Dialog onCreateDialog(final Bundle savedInstanceState)
	{
		final AlertDialog result = new AlertDialog.Builder(getActivity()).setMessage(" ")
		.setPositiveButton(R.string.reservation_lac_popup_continue, new AlertDialogFragment.OnButtonClickedListener())
		.setNegativeButton(R.string.reservation_lac_popup_add_now, new DialogInterface.OnClickListener() {
			@Override
			public final void onClick(final DialogInterface dialogInterface, final int n) {
				// The fragment's own dismiss() is called; the dialogInterface and button index are
				// ignored.
				dismiss();
			}
		}).create();
		// Throws IllegalStateException with this text if create() returned null.
		Intrinsics.checkExpressionValueIsNotNull(result, "AlertDialog.Builder(acti…                .create()");
		return result;
	}
}
