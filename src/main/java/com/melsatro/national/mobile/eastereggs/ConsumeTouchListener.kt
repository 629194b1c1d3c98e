/*
 * Reports every touch as handled, so an attached view never reacts to touch input.
 */
package com.melsatro.national.mobile.eastereggs

import android.view.MotionEvent
import android.view.View

object ConsumeTouchListener : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return true
    }
}
