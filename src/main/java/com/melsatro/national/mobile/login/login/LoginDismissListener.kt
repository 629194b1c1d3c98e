/*
 * Dismiss listener for app dialogs; onDismiss takes no action, so dismissal triggers nothing more.
 */
package com.melsatro.national.mobile.login.login

import android.content.DialogInterface

import com.melsatro.national.mobile.dialog.AppDialogFragment

class LoginDismissListener : AppDialogFragment.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
    }
}
