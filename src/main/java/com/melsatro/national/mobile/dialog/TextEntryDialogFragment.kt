/*
 * Builds a text input dialog and reports the entered text through onTextEnteredListener.
 * getDialogView supplies the layout and can be replaced by subclasses. onCreateDialog places that
 * layout in an AlertDialog whose positive button uses OnEnterClickedListener. That listener runs
 * the parent's button handling, then reads textEntryField from the shown dialog, so every layout
 * returned by getDialogView needs a view with that id.
 */
package com.melsatro.national.mobile.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import com.melsatro.national.mobile.R

/**
 * Displays a custom dialog asking for a String input.
 */
 open class TextEntryDialogFragment : PromptDialogFragment() {

    open fun getDialogView(): View? {

        val activity = activity ?: return null
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return inflater.inflate(R.layout.dialog_text_entry, null)
    }

    /**
     * When this is null, pressing OK does only the parent's button handling.
     */
    var onTextEnteredListener: OnTextEnteredListener? = null

    interface OnTextEnteredListener {

        fun onTextEntered(text: CharSequence?)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return AlertDialog.Builder(activity)
                .setView(getDialogView())
                .setTitle(" ")
                .setMessage(" ")
                .setPositiveButton(R.string.ok, OnEnterClickedListener())
                .setNegativeButton(R.string.dialog_cancel, OnNegativeButtonClickedListener())
                .create()
    }

     /**
      * Declared inner so it can reach the enclosing fragment's dialog and onTextEnteredListener.
      */
     inner class OnEnterClickedListener : OnButtonClickedListener() {

        override fun onClick(dialogInterface: DialogInterface, which: Int) {

            super.onClick(dialogInterface, which)

            if (onTextEnteredListener != null) {

                val dialog = dialog
                val editText = dialog?.findViewById<EditText>(R.id.textEntryField)
                val text = editText?.text
                // The Editable is converted to a String, so the listener gets a copy of the text
                // rather than the live field contents.
                onTextEnteredListener?.onTextEntered(text.toString())
            }
        }
    }

}
