/*
 * Shows a password prompt using the password layout, and reuses the parent's enter-button flow to
 * pass the typed text to onTextEnteredListener. onCreateDialog stores the activity as context and
 * builds the dialog. onShow then disables the login button, finds the entry field, shows the soft
 * keyboard and adds a watcher that enables the button only while the checker reports non-empty
 * text. onShow needs onCreateDialog to have set context first, or the keyboard step is skipped.
 */
package com.melsatro.national.mobile.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.melsatro.national.mobile.R
import unnamed.CharSequenceChecker

/**
 * Displays a custom dialog asking for a String input.
 */
class PasswordEntryDialogFragment : TextEntryDialogFragment() {

    internal var context: Context? = null
    internal var imm: InputMethodManager? = null

    override fun getDialogView(): View? {

        // When the fragment is not attached to an activity, this returns null and the builder gets
        // no custom view.
        val activity = activity ?: return null
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return inflater.inflate(R.layout.dialog_password_entry, null)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Kept so onShow can look up the input method service later.
        context = activity

        return AlertDialog.Builder(activity)
                .setView(getDialogView())
                .setTitle(" ")
                .setMessage(" ")
                .setPositiveButton(R.string.login_login_button, OnEnterClickedListener())
                .setNegativeButton(R.string.dialog_cancel, OnNegativeButtonClickedListener())
                .create()
    }

    override fun onShow(dialogInterface: DialogInterface) {

        val alertDialog = dialogInterface as AlertDialog
        val positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        // disable the positive button when the dialog is first shown
        positiveButton.isEnabled = false

        // The lookup works because onCreateDialog set the inflated layout as the dialog's view.
        val editTextField = alertDialog.findViewById<View>(R.id.textEntryField) as EditText

        // Resets the field to the default font, overriding any typeface set by the layout or its
        // input type.
        editTextField.typeface = Typeface.DEFAULT

        if (context != null) {

            imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm?.showSoftInput(editTextField, 0)
        }

        // Each callback sets the button from the text it receives. Typing "a" into an empty field:
        // beforeTextChanged sees "" and disables, then onTextChanged and afterTextChanged see "a"
        // and enable, so the button ends enabled.
        editTextField.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                if (CharSequenceChecker.instance.isEmpty(s)) {
                    positiveButton.isEnabled = false
                } else {
                    positiveButton.isEnabled = true
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                if (CharSequenceChecker.instance.isEmpty(s)) {
                    positiveButton.isEnabled = false
                } else {
                    positiveButton.isEnabled = true
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (CharSequenceChecker.instance.isEmpty(s)){
                    positiveButton.isEnabled = false
                }else{
                    positiveButton.isEnabled = true
                }
            }
        })

        // The parent's onShow runs only after the button and watcher are set up.
        super.onShow(dialogInterface)

    }

}
