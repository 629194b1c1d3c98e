/*
 * Draws a horizontal progress bar, either as a row of equal segments separated by notches or as
 * one continuous fill with a notch at its edge. Settings come from styled attributes read in
 * globalObjectPrep, which every constructor calls, and from the public properties and color
 * setters. Drawn progress is scaled by the fraction of a ProgressAnimation. At construction that
 * animation is given a length of 0, and playAnimation replaces it with one given 2000 and this
 * view. In continuous mode the fill color is blended from the start color toward the end color by
 * the drawn fraction.
 */
package com.melsatro.national.mobile.widget

import android.animation.ArgbEvaluator
import android.annotation.TargetApi
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import unnamed.ProgressAnimation
import com.melsatro.national.mobile.R

class ProgressBarView : View {
    /**
     * Clamped to at least 1, so the divisions by it in onDraw never divide by zero.
     */
    var maximumValue: Int = 0
        set(value){
            field = Math.max(value, 1);
        }
    /**
     * Clamped to zero or more. Values above maximumValue are kept and drawn as a full bar.
     */
    var currentValue: Int = 0
        set(value){
            field = Math.max(value, 0);
        }
    private var filledAreaStartColor: Int = 0
    private var filledAreaEndColor: Int = 0
    private lateinit var rectF: RectF
    private lateinit var notchAreaPaint: Paint
    private lateinit var emptyAreaPaint: Paint
    private lateinit var filledAreaPaint: Paint
    var notchThickness: Int = 0
    private lateinit var argbEvaluator: ArgbEvaluator
    var numberOfBarSegments = 0
    private lateinit var animation: ProgressAnimation

    constructor(context: Context) : super(context) {
        globalObjectPrep(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        context.obtainStyledAttributes(
                attrs,
                R.styleable.ProgressBarView, 0, 0).recycle()
        globalObjectPrep(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        context.obtainStyledAttributes(
                attrs,
                R.styleable.ProgressBarView, 0, 0).recycle()
        globalObjectPrep(context, attrs, defStyleAttr)
    }

    @TargetApi(21)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        globalObjectPrep(context, attrs, defStyleAttr)
    }

    fun setFilledAreaStartColor(filledAreaStartColor: Int) {
        this.filledAreaStartColor = filledAreaStartColor
    }

    fun setFilledAreaEndColor(filledAreaEndColor: Int) {
        this.filledAreaEndColor = filledAreaEndColor
    }

    /**
     * Global preparation of objects common to all constructors.
     */
    private fun globalObjectPrep(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        rectF = RectF()
        notchAreaPaint = Paint()
        emptyAreaPaint = Paint()
        filledAreaPaint = Paint()
        argbEvaluator = ArgbEvaluator()

        val attrArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressBarView)

        // A missing attribute gives 1, and the setter raises 0 or any negative value to 1.
        maximumValue = attrArray.getInt(R.styleable.ProgressBarView_pbvMaximumValue, 1)
        // The current value is read from XML only in the layout editor preview; at run time it
        // starts at 0 and must be set in code.
        if(isInEditMode){
            currentValue = attrArray.getInt(R.styleable.ProgressBarView_pbvCurrentValue, 0)
        }
        emptyAreaPaint.color = attrArray.getColor(R.styleable.ProgressBarView_pbvEmptyColor,
                0xFF500000.toInt())
        filledAreaStartColor = attrArray.getColor(
                R.styleable.ProgressBarView_pbvFilledColor, 0xFF005000.toInt())
        // The end color starts equal to the start color, so the fill is a single color until
        // setFilledAreaEndColor is called.
        filledAreaEndColor = filledAreaStartColor
        filledAreaPaint.color = filledAreaEndColor
        notchAreaPaint.color = attrArray.getColor(R.styleable.ProgressBarView_pbvNotchColor,
                0xFFFF00FF.toInt())
        notchThickness = attrArray.getDimensionPixelSize(
                R.styleable.ProgressBarView_pbvNotchThickness, 0)
        numberOfBarSegments = attrArray.getInt(
                R.styleable.ProgressBarView_pbvSegments, 0)

        attrArray.recycle()

        // Instantiate an empty animation
        animation = ProgressAnimation(0L, this, null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width
        val height = height

        if (numberOfBarSegments > 0) {
            // The integer math runs first: with 10 segments, currentValue 37 and maximumValue 100,
            // 10*37/100 gives 3, and the animation fraction then scales that 3.
            val effectiveCurrentValue = (numberOfBarSegments * currentValue / maximumValue) * animation.fraction()
            val currentSegment = effectiveCurrentValue.toInt()
            // The width left after the notches is split evenly: a 100 px wide bar with 5 segments
            // and 2 px notches gives (100 - 8)/5 = 18.4 px per segment.
            val segmentThickness = (width - notchThickness * (numberOfBarSegments - 1.0F)) / numberOfBarSegments

            rectF.top = 0.0f
            rectF.bottom = height.toFloat()

            // Every segment except the last is drawn with a notch after it. A segment is filled
            // once currentSegment is greater than its index.
            for (loop in 0 until numberOfBarSegments - 1) {
                rectF.left = (loop * (segmentThickness + notchThickness))
                rectF.right = rectF.left + segmentThickness

                canvas.drawRect(rectF, if (currentSegment > loop)
                    filledAreaPaint
                else
                    emptyAreaPaint)

                // Draw this much less the notch thickness
                rectF.left = rectF.right
                rectF.right = rectF.left + notchThickness

                canvas.drawRect(rectF, notchAreaPaint)
            }
            // The last segment has no notch after it, and it fills only when currentSegment
            // reaches numberOfBarSegments.
            rectF.left = (numberOfBarSegments - 1) * (segmentThickness + notchThickness)
            rectF.right = rectF.left + segmentThickness

            canvas.drawRect(rectF, if (currentSegment > numberOfBarSegments - 1) filledAreaPaint else emptyAreaPaint)
        } else {
            var percent = animation.fraction()
            // Smooth fraction variation around 50% percent elapsed time
            percent = (1.0 - (Math.cos(percent * Math.PI) + 1) / 2.0F).toFloat()
            if (currentValue <= 0) {
                rectF.set(0f, 0f, width.toFloat(), height.toFloat())
                canvas.drawRect(rectF, emptyAreaPaint)
            } else {
                if (currentValue >= maximumValue) {
                    rectF.set(0f, 0f, width.toFloat(), height.toFloat())
                    // At or above maximum the whole bar is filled with the end color, without
                    // applying the animation fraction.
                    filledAreaPaint.color = filledAreaEndColor
                    canvas.drawRect(rectF, filledAreaPaint)
                } else {
                    // Figure out the points along the X axis as well as the filled area color
                    // We leave out the divider pixels for this
                    val effectiveWidth = width - notchThickness
                    // The fill ends at this x. For example, a width of 200, a notch of 4 and a
                    // value of 30 out of 60 at eased fraction 1 give 196*30/60 = 98 px.
                    val percentageWidth = effectiveWidth.toFloat() * currentValue * percent / maximumValue
                    // The empty part starts one notch width past the fill, which leaves room for
                    // the notch drawn at the fill's edge.
                    rectF.set(percentageWidth + notchThickness, 0f, width.toFloat(), height.toFloat())
                    canvas.drawRect(rectF, emptyAreaPaint)

                    rectF.set(0f, 0f, percentageWidth, height.toFloat())
                    // The color blends by the same drawn fraction, so a bar drawn half full gets
                    // the color halfway between the start and end colors.
                    filledAreaPaint.color = argbEvaluator.evaluate(currentValue * percent / maximumValue, filledAreaStartColor, filledAreaEndColor) as Int
                    canvas.drawRect(rectF, filledAreaPaint)

                    rectF.set(percentageWidth, 0f, percentageWidth + notchThickness, height.toFloat())
                    canvas.drawRect(rectF, notchAreaPaint)
                }
            }
        }
    }

    fun playAnimation() {
        // Create updated animation
        animation = ProgressAnimation(2000L, this, null)
        animation.run()
    }
}
