package com.melsatro.national.mobile.dialog;

import android.content.DialogInterface;

/**
 * A click listener that just dismiss the dialog.  Can be used as a cancel click listener.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so one shared instance serves every dialog. It dismisses whichever dialog
     * was clicked.
     */
    public static final DismissClickListener instance = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
