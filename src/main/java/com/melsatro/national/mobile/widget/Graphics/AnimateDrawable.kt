package com.melsatro.national.mobile.widget.Graphics

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Transformation

/**
 * Draws a drawable moved by an animation: each draw advances the animation (started at the first draw)
 * and applies its transformation. transformX is the horizontal offset of the last draw, in pixels.
 */
class AnimateDrawable(private val target: Drawable, private var animation: Animation) : Drawable() {
    private val transformation = Transformation()
    private val values = FloatArray(9)
    var transformX = 0
        private set

    fun hasEnded(): Boolean = animation.hasEnded()

    /** Moves the drawable by another animation from the next draw on. */
    fun setAnimation(animation: Animation?) {
        if (animation != null) this.animation = animation
    }

    override fun draw(canvas: Canvas) {
        if (!animation.hasStarted()) animation.start()
        animation.getTransformation(AnimationUtils.currentAnimationTimeMillis(), transformation)
        transformation.matrix.getValues(values)
        transformX = values[Matrix.MTRANS_X].toInt()
        val saved = canvas.save()
        canvas.concat(transformation.matrix)
        target.draw(canvas)
        canvas.restoreToCount(saved)
    }

    override fun setAlpha(alpha: Int) {
        target.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        target.colorFilter = colorFilter
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int = target.opacity
}
