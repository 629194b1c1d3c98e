/*
 * Warns that Google Play services need attention and lets the user update them or turn the warning
 * off. onCreateDialog inflates a view with a checkbox and keeps it in dialogView, which onCancel
 * later reads. The button labelled cancel cancels the dialog, so onCancel runs and stores a
 * do-not-ask flag in shared preferences if the box is ticked. The button labelled update goes
 * through PlayServicesUpdateListener, which checks availability and then either opens the store
 * page or shows the platform's error dialog before dismissing; dismissing does not pass through
 * onCancel, so the checkbox is not saved on that path.
 */
package com.melsatro.national.mobile.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.CheckBox

import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.splash.SplashActivity

import unnamed.PreferenceKeys
import com.google.android.gms.common.GoogleApiAvailability

class GooglePlayServicesAlertDF : AlertDialogFragment() {

    /**
     * Set in onCreateDialog; null until then, and onCancel then skips the checkbox.
     */
    internal var dialogView: View? = null

    override fun onCancel(dialog: DialogInterface) {
        if (dialogView != null) {
            val checkBox = dialogView!!.findViewById<View>(R.id.GPSCheckbox) as CheckBox
            if (checkBox.isChecked && activity != null) {
                val prefs = if (activity != null)
                    activity!!.getSharedPreferences(
                            PreferenceKeys.instance.sharedPreferencesName(),
                            Context.MODE_PRIVATE
                    )
                else
                    null
                val doNotAsk = prefs?.edit()
                doNotAsk?.putBoolean(PreferenceKeys.instance.playServicesDialogDisabledKey(), true)
                // commit writes synchronously, so the flag is stored before the dialog goes.
                doNotAsk?.commit()
            }
        }
        super.onCancel(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialogView = View.inflate(activity, R.layout.google_services_dialog_view, null)

        val builder = AlertDialog.Builder(activity)
                .setTitle(getString(R.string.google_play_dialog_title))
                .setMessage(getString(R.string.google_play_dialog_message))
                .setView(dialogView)
                .setPositiveButton(R.string.cancel, DialogInterface.OnClickListener { di, _ -> di.cancel() })
                .setNegativeButton(R.string.update, PlayServicesUpdateListener())

        return builder.create()
    }

    internal inner class PlayServicesUpdateListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            val availability = GoogleApiAvailability.getInstance()
            val activity = activity
            if (activity != null && availability != null) {
                val result = availability.isGooglePlayServicesAvailable(activity)
                // 0 means Google Play services are available
                if (result != 0) {
                    // For user-resolvable errors, the store app's page for the services package
                    // opens, and the web page is used if no app handles the market scheme.
                    if (availability.isUserResolvableError(result)) {
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(
                                    "market://details?id=" + "com.google.android.gms")))
                        } catch (e: ActivityNotFoundException) {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(
                                    "https://play.google.com/store/apps/details?id=" + "com.google.android.gms")))
                        }

                    } else {
                        // For other errors, GoogleApiAvailability's own dialog is shown with
                        // SplashActivity's request code for the result.
                        availability.getErrorDialog(activity, result, SplashActivity.REQUEST_CODE_GOOGLE_PLAY_SERVICES).show()
                    }
                }
            }
            // Runs in every case, including when services are already available and nothing else
            // happens.
            dialog.dismiss()
        }

    }
}
