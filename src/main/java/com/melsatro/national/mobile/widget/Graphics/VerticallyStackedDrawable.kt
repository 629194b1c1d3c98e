/*
 * Draws a list of drawables stacked top to bottom, each at its own intrinsic size, inside a box as
 * wide as the widest child and as tall as all children combined. The sizes and child bounds are
 * fixed once, at construction. At draw time the canvas is moved down by each child's height and
 * shifted sideways according to the alignment. Alpha and color filter changes are passed on to
 * every child. The nested Builder holds providers and creates a fresh stack each time it is asked
 * for one.
 */
package com.melsatro.national.mobile.widget.Graphics

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import kotlin.math.max
import unnamed.DrawableProvider

class VerticallyStackedDrawable(val alignment: Alignment, val drawables: Array<Drawable>) : Drawable() {
    enum class Alignment {
        CENTER,
        LEFT,
        RIGHT
    }

    var width = 0
    var height = 0

    /**
     * Each child's bounds are set here to its intrinsic size at the origin, and draw moves the
     * canvas instead of changing bounds. For children of 40x10 and 60x20, the stack is 60 wide and
     * 30 tall. Sizes are read only once, so later changes to a child's intrinsic size are not
     * reflected.
     */
    init {
        for (d in drawables) {
            width = max(width, d.intrinsicWidth)
            height += d.intrinsicHeight
            d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
        }
    }

    override fun getIntrinsicWidth(): Int {
        return width
    }

    override fun getIntrinsicHeight(): Int {
        return height
    }

    override fun getMinimumWidth(): Int {
        return width
    }

    override fun getMinimumHeight(): Int {
        return height
    }

    override fun setAlpha(alpha: Int) {
        for (d in drawables) {
            d.alpha = alpha
        }
    }

    override fun setColorFilter(cf: ColorFilter?) {
        for (d in drawables) {
            d.colorFilter = cf
        }
    }

    /**
     * Opacity comes only from the first child, and an empty stack reports UNKNOWN.
     */
    override fun getOpacity(): Int {
        return if (drawables.size > 0) {
            drawables[0].opacity
        } else PixelFormat.UNKNOWN
    }

    override fun draw(canvas: Canvas) {
        // The translations below build up as children are drawn, so save and restore keep them
        // from leaking into the caller's canvas.
        canvas.save()
        when (alignment) {
            Alignment.CENTER -> {
                var i = 0
                val drawablesLength = drawables.size
                while (i < drawablesLength) {
                    val drawable = drawables[i]
                    // Integer division centers the child, so a 40-wide child in a 60-wide stack
                    // gets offset 10, and a 41-wide child gets 9.
                    val left = (width - drawable.intrinsicWidth) / 2
                    canvas.translate(left.toFloat(), 0f)
                    drawable.draw(canvas)
                    // This undoes the horizontal shift and moves down by the child's height, so
                    // the next child starts directly beneath it with no gap.
                    canvas.translate(-left.toFloat(), drawable.intrinsicHeight.toFloat())
                    i++
                }
            }

            Alignment.LEFT -> {
                var i = 0
                val drawablesLength = drawables.size
                while (i < drawablesLength) {
                    val drawable = drawables[i]
                    drawable.draw(canvas)
                    canvas.translate(0f, drawable.intrinsicHeight.toFloat())
                    i++
                }
            }

            Alignment.RIGHT -> {
                var i = 0
                val drawablesLength = drawables.size
                while (i < drawablesLength) {
                    val drawable = drawables[i]
                    // Right alignment offsets each child by the leftover width, so a 40-wide child
                    // in a 60-wide stack starts at 20.
                    val right = width - drawable.intrinsicWidth
                    canvas.translate(right.toFloat(), 0f)
                    drawable.draw(canvas)
                    canvas.translate(-right.toFloat(), drawable.intrinsicHeight.toFloat())
                    i++
                }
            }
        }
        canvas.restore()
    }

    class Builder(val alignment: Alignment, vararg listOfDrawableParams: DrawableProvider) : DrawableProvider {
        val drawableParams: Array<DrawableProvider>

        init {
            drawableParams = listOfDrawableParams.toList().toTypedArray()
        }

        override fun provide(): Drawable {
            // New children are requested from every provider on each call, and any null entries
            // are dropped, so the stack can hold fewer children than there are providers.
            val drawables = Array<Drawable?>(drawableParams.size) { i -> drawableParams[i].provide() }
            return VerticallyStackedDrawable(alignment, drawables.filterNotNull().toTypedArray())
        }
    }
}
