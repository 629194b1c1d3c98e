/*
 * Asks whether to open the profile, with view and close buttons. onCreateDialog first registers an
 * ok listener, then builds the dialog with the parent's positive and negative listener classes.
 */
package com.melsatro.national.mobile.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.home.HomeActivity

/**
 * Alert dialog offering to open the profile.
 */
class ProfileUpadateAlertDialogFragment : PromptDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        setOnOkClickedListener(object:DialogInterface.OnClickListener{

            override fun onClick(dialog: DialogInterface, which: Int) {

                // Only a HomeActivity host gets an action; any other host does nothing.
                if(activity is HomeActivity){
                   val context = activity as HomeActivity
                    // The view argument is null, and launchProfileListener must already be set,
                    // because !! throws otherwise.
                    context.launchProfileListener!!.onClick(null)
                }

            }

        })



        return AlertDialog.Builder(activity)
            .setTitle(" ")
            .setMessage(" ")
            .setPositiveButton(R.string.dialog_view, OnPositiveButtonClickedListener())
            .setNegativeButton(R.string.dialog_close, OnNegativeButtonClickedListener())
            .create()


    }

}
