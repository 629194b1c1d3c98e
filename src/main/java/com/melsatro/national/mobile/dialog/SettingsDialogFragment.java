package com.melsatro.national.mobile.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.melsatro.national.mobile.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * {@link com.melsatro.national.mobile.dialog.SettingsDialogFragment} is an {@link com.melsatro.national.mobile.dialog.AlertDialogFragment}
 * extension that becomes a dialog with a positive ({@link OnPositiveButtonClickedListener}) and
 * a settings ({@link OnNeutralButtonClickedListener}) button
 */
public final class SettingsDialogFragment extends AlertDialogFragment {

	/**
	 * Both fields are read at click time, so a listener set after the dialog is shown still takes
	 * effect. Either may stay unset.
	 */
	public DialogInterface.OnClickListener onPositiveClickedListener;
	public DialogInterface.OnClickListener onSettingsClickedListener;


	/**
	 * Constructor
	 */
	public SettingsDialogFragment() {
		super();
	}


	// ===================================== OVERRIDDEN ======================================//

	@Override
	public Dialog onCreateDialog(final Bundle savedInstanceState) {
		// Use the Builder class for convenient dialog construction
		final AlertDialog prompt = new AlertDialog.Builder(getActivity()).setMessage(" ")
			.setPositiveButton(R.string.ok, new OnPositiveButtonClickedListener())
			.setNeutralButton(R.string.dialog_settings, new OnNeutralButtonClickedListener()).create();
		Intrinsics.checkExpressionValueIsNotNull(prompt, "AlertDialog.Builder(acti…ickedListener()).create()");
		return prompt;
	}

	// ===================================== CUSTOM ==========================================//

	/**
	 * Sets the listener to be called when the ok button is clicked
	 *
	 * @param onPositiveButtonClickedListener the listener to be called
	 */
	public final void setOnPositiveButtonClickedListener(DialogInterface.OnClickListener onPositiveButtonClickedListener) {
		Intrinsics.checkParameterIsNotNull(onPositiveButtonClickedListener, "onPositiveButtonClickedListener");
		// Stored in onPositiveClickedListener, the field the positive button reads; the parameter
		// name differs from the field name.
		onPositiveClickedListener = onPositiveButtonClickedListener;
	}

	/**
	 * Sets the listener to be called when the settings button is clicked
	 *
	 * @param onSettingsClickedListener the listener to be called
	 */
	public final void setOnSettingsClickedListener(DialogInterface.OnClickListener onSettingsClickedListener) {
		Intrinsics.checkParameterIsNotNull(onSettingsClickedListener, "onSettingsClickedListener");
		this.onSettingsClickedListener = onSettingsClickedListener;
	}

	// ================================== EVENT HANDLERS =====================================//

	/**
	 * {@link SettingsDialogFragment.OnPositiveButtonClickedListener} is a
	 * {@link android.content.DialogInterface.OnClickListener} custom implementation for the positive button
	 */
	public final class OnPositiveButtonClickedListener extends OnButtonClickedListener {

		/**
		 * Constructor
		 */
		public OnPositiveButtonClickedListener() {
			super();
		}


		// ===================================== OVERRIDDEN ======================================//

		@Override
		public void onClick(final DialogInterface dialog, final int which) {
			Intrinsics.checkParameterIsNotNull(dialog, "dialog");
			// Base handling always runs first, then the positive listener if one is set. With no
			// listener, only the base handling happens. Unlike PromptDialogFragment, nothing falls
			// back to cancel().
			super.onClick(dialog, which);

			if (onPositiveClickedListener != null) {
				final DialogInterface.OnClickListener onPositive = onPositiveClickedListener;
				if (onPositive != null) onPositive.onClick(dialog, which);
				else {
					Intrinsics.throwNpe();
					throw null;
				}
			}
		}
	}


	/**
	 * {@link com.melsatro.national.mobile.dialog.SettingsDialogFragment.OnNeutralButtonClickedListener} is a
	 * {@link android.content.DialogInterface.OnClickListener} custom implementation for the neutral button
	 */
	public final class OnNeutralButtonClickedListener extends OnButtonClickedListener {

		/**
		 * Constructor
		 */
		public OnNeutralButtonClickedListener() {
			super();
		}


		// ===================================== OVERRIDDEN ======================================//

		@Override
		public void onClick(final DialogInterface dialog, final int which) {
			Intrinsics.checkParameterIsNotNull(dialog, "dialog");
			// Same order as the positive button: base handling first, then the settings listener
			// if set. The settings button sits in the neutral slot.
			super.onClick(dialog, which);
			if (onSettingsClickedListener != null) {
				final DialogInterface.OnClickListener onSettings = onSettingsClickedListener;
				if (onSettings != null) {
					onSettings.onClick(dialog, which);
				} else {
					Intrinsics.throwNpe();
					throw null;
				}
			}
		}
	}
}
