/*
 * Builds a prompt dialog with an accept button and a decline button, both labelled from string
 * resources. Each button gets a new instance of the positive or negative listener class inherited
 * from PromptDialogFragment. The static Companion holds no state, so the fragment keeps nothing of
 * its own beyond what the parent and the AlertDialog hold.
 */
package com.melsatro.national.mobile.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.melsatro.national.mobile.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AcceptDeclineDialogFragment extends PromptDialogFragment {
    public static final AcceptDeclineDialogFragment.Companion Companion = new AcceptDeclineDialogFragment.Companion(null);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(" ")
                .setMessage(" ")
                .setPositiveButton(R.string.reservation_accept, new OnPositiveButtonClickedListener())
                .setNegativeButton(R.string.decline, new OnNegativeButtonClickedListener())
                .create();
        // Throws if create() ever yields null, so callers of onCreateDialog never receive a null
        // Dialog.
        Intrinsics.checkExpressionValueIsNotNull(dialog, "AlertDialog.Builder(acti\u2026ickedListener()).create()");
        return dialog;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is ignored; this overload only delegates to the no-argument
         * constructor so the static Companion can be built by passing null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
