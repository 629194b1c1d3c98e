/*
 * Copies each animated ARGB value from a ValueAnimator into the text color of the wrapped
 * TextView.
 */
package com.melsatro.national.mobile.eastereggs

import android.animation.ValueAnimator
import android.widget.TextView

class TextColorUpdateListener(private val view: TextView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        view.setTextColor(animator.animatedValue as Int)
    }
}
