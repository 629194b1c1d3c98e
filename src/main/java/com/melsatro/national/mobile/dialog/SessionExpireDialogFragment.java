/*
 * Builds a single-button dialog whose OK button, handled by GoHomeClickListener, closes the dialog
 * and returns to HomeActivity with a session-expired flag. It extends PromptDialogFragment but
 * wires neither of its listeners, so onOkClickedListener and onCancelClickedListener are not
 * consulted here.
 */
package com.melsatro.national.mobile.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.melsatro.national.mobile.R;
import com.melsatro.national.mobile.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SessionExpireDialogFragment extends PromptDialogFragment {
	/**
	 * Constructor
	 */
	public SessionExpireDialogFragment() {
		super();
	}


	// ===================================== OVERRIDDEN ======================================//

	@Override
	public Dialog onCreateDialog(final Bundle savedInstanceState) {
		// Use the Builder class for convenient dialog construction
		final AlertDialog dialog = new AlertDialog.Builder(getActivity()).setMessage(" ")
			.setPositiveButton(R.string.ok, new GoHomeClickListener()).create();
		// Throws IllegalStateException with this text if create() returned null.
		Intrinsics.checkExpressionValueIsNotNull(dialog, "AlertDialog.Builder(acti…ickedListener()).create()");
		return dialog;
	}

	// ================================== EVENT HANDLERS =====================================//

	/**
	 * {@link SessionExpireDialogFragment.GoHomeClickListener} handles GoHome events
	 * taking the user to the home screen
	 */
	public final class GoHomeClickListener implements DialogInterface.OnClickListener {

		/**
		 * Constructor
		 */
		public GoHomeClickListener() {
			super();
		}


		// ===================================== OVERRIDDEN ======================================//

		@Override
		public void onClick(final DialogInterface dialog, final int which) {
			Intrinsics.checkParameterIsNotNull(dialog, "dialog");
			dialog.dismiss();
			final Intent internalIntent = new Intent(getActivity(), HomeActivity.class);
			// CLEAR_TOP removes activities stacked above an existing HomeActivity, and SINGLE_TOP
			// lets that instance receive the intent instead of being recreated.
			internalIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			// The extra key comes from HomeActivity's companion, and the value true marks the
			// arrival as a session expiry.
			internalIntent.putExtra(HomeActivity.Companion.getExtraSessionExpired(), true);
			startActivity(internalIntent);
		}
	}
}
