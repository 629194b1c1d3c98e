/*
 * Inflates a layout of three gear images and spins each one endlessly with a linear rotation
 * animator, turning the third the opposite way from the other two. The animators are created and
 * started during construction and kept in a list. Detaching from the window cancels them, and
 * reattaching starts again any that are not running.
 */
package com.melsatro.national.mobile.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.TargetApi
import android.content.Context
import android.util.AttributeSet
import android.util.Property
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import com.melsatro.national.mobile.R

/**
 * Custom gear wheel view
 *
 */
class GearView : RelativeLayout {

    /**
     * Holds every animator that animateGear started, so the attach and detach callbacks can
     * restart or cancel them.
     */
    private val animators = mutableListOf<ObjectAnimator>()

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)

    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    @TargetApi(21)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context)
    }

    private fun animateGear(view: ImageView, duration: Long, isClockwise: Boolean) {

        val objectAnimator: ObjectAnimator

        if (isClockwise) {
            // Both branches cover one full 360-degree turn per cycle in opposite directions: this
            // one lowers the angle from 375 to 15, the other raises it from 0 to 360. Because 375
            // and 15 are the same angle modulo 360, each restart lands where the last cycle ended.
            objectAnimator = ObjectAnimator.ofFloat(view, ROTATION, 375f, 15f)

        } else {
            objectAnimator = ObjectAnimator.ofFloat(view, ROTATION, 0f, 360f)
        }

        objectAnimator.duration = duration
        // Restarting forever with a linear interpolator keeps the turning speed constant, with no
        // easing at the cycle boundaries.
        objectAnimator.repeatMode = ValueAnimator.RESTART //1
        objectAnimator.repeatCount = ValueAnimator.INFINITE
        objectAnimator.interpolator = LinearInterpolator()
        objectAnimator.start()
        animators.add(objectAnimator)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        for (animator in animators) {
            // Cancelled animators report not started, so they are started again here; any animator
            // still running is left alone.
            if (!animator.isStarted) animator.start()
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling here keeps the endless animations from running while the view is off the
        // window; onAttachedToWindow starts them again.
        for (animator in animators) animator.cancel()
        super.onDetachedFromWindow()
    }

    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.widget_gear_view, this, true)
        val gear1 = findViewById<View>(R.id.gear1) as ImageView
        val gear2 = findViewById<View>(R.id.gear2) as ImageView
        val gear3 = findViewById<View>(R.id.gear3) as ImageView

        animateGear(gear1, DEFAULT_ANIMATION_SPEED, false)
        animateGear(gear2, DEFAULT_ANIMATION_SPEED, false)
        animateGear(gear3, DEFAULT_ANIMATION_SPEED, true)
    }

    companion object {

        /**
         * Milliseconds per full turn. init reads it while the view is being built, so changing it
         * affects only GearViews created afterwards.
         */
        var DEFAULT_ANIMATION_SPEED: Long = 5000 //millis

        /**
         * Wraps View.rotation as the animation target; set assumes the animator never passes a
         * null value.
         */
        val ROTATION: Property<View, Float> = object : Property<View, Float>(Float::class.java, "rotation") {
            override fun get(obj: View): Float = obj.rotation

            override fun set(obj: View, value: Float?) {
                obj.rotation = value!!
            }
        }
    }
}
