/*
 * Shows a message-only alert with an OK button and a neutral button labelled by
 * data_collection_reminder_change_title, each handled by a subclass of the parent's
 * OnButtonClickedListener. Either press first runs the parent behaviour, which calls the inherited
 * onAcceptListener and dismisses. It then forwards to its own optional listener with the original
 * which value.
 */
package com.melsatro.national.mobile.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.melsatro.national.mobile.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * A dialog fragment that shows an alert with an OK button and a button for the app settings.
 * 
 */
public final class AppSettingsDialogFragment extends AlertDialogFragment {
    /**
     * Both listeners are optional; when one is null, that press only does the parent's
     * accept-and-dismiss work.
     */
    public DialogInterface.OnClickListener onPositiveClickedListener;
    public DialogInterface.OnClickListener onSettingsClickedListener;

    public final class PositiveClickedListener extends OnButtonClickedListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            Intrinsics.checkParameterIsNotNull(dialog, "dialog");
            super.onClick(dialog, which);
            if (AppSettingsDialogFragment.this.onPositiveClickedListener != null) {
                DialogInterface.OnClickListener listener = AppSettingsDialogFragment.this.onPositiveClickedListener;
                if (listener == null) {
                    throw new NullPointerException();
                }

                listener.onClick(dialog, which);
            }

        }
    }

    public final class SettingsClickedListener extends OnButtonClickedListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            Intrinsics.checkParameterIsNotNull(dialog, "dialog");
            // Because super.onClick runs first, the settings button also triggers
            // onAcceptListener, the same as OK.
            super.onClick(dialog, which);
            if (AppSettingsDialogFragment.this.onSettingsClickedListener != null) {
                DialogInterface.OnClickListener listener = AppSettingsDialogFragment.this.onSettingsClickedListener;
                if (listener == null) {
                    throw new NullPointerException();
                }

                // which arrives here as DialogInterface.BUTTON_NEUTRAL and in the OK listener as
                // BUTTON_POSITIVE, so a single listener passed to both setters could tell the two
                // buttons apart.
                listener.onClick(dialog, which);
            }

        }
    }

    public final void setOnPositiveButtonClickedListener(DialogInterface.OnClickListener onPositiveButtonClickedListener) {
        Intrinsics.checkParameterIsNotNull(onPositiveButtonClickedListener, "onPositiveButtonClickedListener");
        this.onPositiveClickedListener = onPositiveButtonClickedListener;
    }

    public final void setOnSettingsClickedListener(DialogInterface.OnClickListener onSettingsClickedListener) {
        Intrinsics.checkParameterIsNotNull(onSettingsClickedListener, "onSettingsClickedListener");
        this.onSettingsClickedListener = onSettingsClickedListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // No title is set on the builder, so only the message area is laid out at creation.
        AlertDialog dialog = new AlertDialog.Builder(this.getActivity())
                .setMessage(" ")
                .setPositiveButton(R.string.ok, new PositiveClickedListener())
                .setNeutralButton(R.string.data_collection_reminder_change_title, new SettingsClickedListener())
                .create();
        Intrinsics.checkExpressionValueIsNotNull(dialog, "AlertDialog.Builder(acti…ickedListener()).create()");
        return dialog;
    }
}
