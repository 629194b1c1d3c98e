package com.melsatro.national.mobile.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.melsatro.national.mobile.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * {@link PromptDialogFragment} is an {@link AlertDialogFragment} extension that becomes a prompt dialog
 * with accept ({@link OnPositiveButtonClickedListener}) and cancel ({@link OnNegativeButtonClickedListener}) buttons
 */
public class PromptDialogFragment extends AlertDialogFragment {

	/**
	 * Cancel button handler. When a cancel listener is set, it alone handles the click and
	 * cancel() is skipped. With no listener set, the fragment's cancel() runs.
	 */
	public final class OnNegativeButtonClickedListener implements DialogInterface.OnClickListener {
		/**
		 * Constructor
		 */
		public OnNegativeButtonClickedListener() {
			super();
		}


		// ================================== EVENT HANDLERS =====================================//

		@Override
		public void onClick(final DialogInterface dialog, final int which) {
			Intrinsics.checkParameterIsNotNull(dialog, "dialog");
			if (onCancelClickedListener != null) {
				final DialogInterface.OnClickListener onCancel = onCancelClickedListener;
				if (onCancel != null) {
					onCancel.onClick(dialog, which);
					return;
				} else {
					Intrinsics.throwNpe();
					throw null;
				}
			}
			cancel();
		}
	}

	/**
	 * {@link PromptDialogFragment.OnPositiveButtonClickedListener} is a
	 * {@link android.content.DialogInterface.OnClickListener} custom implementation for the positive button
	 */
	public class OnPositiveButtonClickedListener extends AlertDialogFragment.OnButtonClickedListener {

		/**
		 * Constructor
		 */
		public OnPositiveButtonClickedListener() {
			super();
		}

		// ================================== EVENT HANDLERS =====================================//

		@Override
		public void onClick(final DialogInterface dialog, final int which) {
			// Base handling always runs first. Then the ok listener runs if one is set. Failing
			// that, a set cancel listener makes this button call cancel(), without calling that
			// listener. With neither set, only the base handling happens.
			Intrinsics.checkParameterIsNotNull(dialog, "dialog");
			super.onClick(dialog, which);

			if (onOkClickedListener != null) {
				final DialogInterface.OnClickListener onOk = onOkClickedListener;
				if (onOk != null) {
					onOk.onClick(dialog, which);
				} else {
					Intrinsics.throwNpe();
					throw null;
				}
			} else if (onCancelClickedListener != null) {
				cancel();
			}
		}
	}

	/**
	 * Both fields are read at click time, so a listener set after the dialog is shown still takes
	 * effect.
	 */
	public DialogInterface.OnClickListener onOkClickedListener;
	public DialogInterface.OnClickListener onCancelClickedListener;


	/**
	 * Constructor
	 */
	public PromptDialogFragment() {
		super();
	}


	// ===================================== OVERRIDDEN ======================================//

	@Override
	public Dialog onCreateDialog(final Bundle savedInstanceState) {
		// Title and message are only single-space placeholders. Subclasses that need other text or
		// buttons override this method.
		final AlertDialog prompt = new AlertDialog.Builder(getActivity()).setTitle(" ").setMessage(" ")
			.setPositiveButton(R.string.ok, new OnPositiveButtonClickedListener())
			.setNegativeButton(R.string.dialog_cancel, new OnNegativeButtonClickedListener()).create();
		Intrinsics.checkExpressionValueIsNotNull(prompt, "AlertDialog.Builder(acti…ickedListener()).create()");
		return prompt;
	}

	// ===================================== CUSTOM ==========================================//

	/**
	 * Sets the listener to be called when the ok button is clicked
	 *
	 * @param onOkClickedListener the listener to be called
	 */
	public final void setOnOkClickedListener(DialogInterface.OnClickListener onOkClickedListener) {
		Intrinsics.checkParameterIsNotNull(onOkClickedListener, "onOkClickedListener");
		// Replaces any earlier listener; the next ok click uses this one.
		this.onOkClickedListener = onOkClickedListener;
	}

	/**
	 * Sets the listener to be called when the cancel button is clicked
	 *
	 * @param onCancelClickedListener the listener to be called
	 */
	public final void setOnCancelClickedListener(DialogInterface.OnClickListener onCancelClickedListener) {
		Intrinsics.checkParameterIsNotNull(onCancelClickedListener, "onCancelClickedListener");
		this.onCancelClickedListener = onCancelClickedListener;
	}
}
