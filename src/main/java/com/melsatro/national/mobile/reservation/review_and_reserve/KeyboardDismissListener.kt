/*
 * Touch listener: if the activity has a focused view and the touched view is not an EditText, it
 * clears that focus and hides the keyboard.
 */
package com.melsatro.national.mobile.reservation.review_and_reserve

import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import com.melsatro.national.mobile.BaseActivity

class KeyboardDismissListener(private val activity: BaseActivity?) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (activity?.currentFocus != null && view !is EditText) {
            activity.currentFocus?.clearFocus()
            activity.hideKeyboard()
        }
        // Returning false leaves the touch unconsumed, so normal handling still runs.
        return false
    }
}
