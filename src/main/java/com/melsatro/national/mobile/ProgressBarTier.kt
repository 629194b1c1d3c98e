/*
 * Draws a tier progress bar whose filled share is initialValue out of finalValue. Setting either
 * value requests a layout, and onMeasure then turns the pair into LinearLayout weights and label
 * texts before the normal measure pass. The color properties write straight to the inflated
 * TextViews instead, so the layout must be inflated before they are set. At or past the final
 * value, changeStyle gives the final label a completed look.
 */
package com.melsatro.national.mobile

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout


class ProgressBarTier @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    var initialValue = 0
        set(value) {
            field = value
            requestLayout()
        }
    var finalValue = 0
        set(value) {
            field = value
            requestLayout()
        }

    var currentBarColor = Color.BLACK
        set(value) {
            findViewById<TextView>(R.id.current_value).setBackgroundColor(value)
            field = value
        }

    var finalBarColor = Color.BLACK
        set(value) {
            findViewById<TextView>(R.id.final_value).setBackgroundColor(value)
            field = value
        }
    var currentTextColor = Color.WHITE
        set(value) {
            findViewById<TextView>(R.id.current_value).setTextColor(value)
            field = value
        }

    var finalTextColor = Color.WHITE
        set(value) {
            findViewById<TextView>(R.id.final_value).setTextColor(value)
            field = value
        }

    init {
        // Inflation comes first because the color assignments below go through setters that look
        // up current_value and final_value.
        LayoutInflater.from(context).inflate(R.layout.progress_bar_tier, this)
        // Colors are read with getInteger and default to the property's current value, and recycle
        // in finally releases the TypedArray even if a read throws.
        context.theme?.obtainStyledAttributes(attrs, R.styleable.ProgressBarTier, 0, 0)?.apply {
            try {
                initialValue = getInteger(R.styleable.ProgressBarTier_pbtInitialValue, 0)
                finalValue = getInteger(R.styleable.ProgressBarTier_pbtFinalValue, 0)
                currentBarColor = getInteger(R.styleable.ProgressBarTier_pbtCurrentBarColor, currentBarColor)
                currentTextColor = getInteger(R.styleable.ProgressBarTier_pbtCurrentTextColor, currentTextColor)
                finalBarColor = getInteger(R.styleable.ProgressBarTier_pbtFinalBarColor, finalBarColor)
                finalTextColor = getInteger(R.styleable.ProgressBarTier_pbtFinalTextColor, finalTextColor)
            } finally {
                recycle()
            }
        }
        findViewById<TextView>(R.id.current_value).apply {
            this.setTextColor(currentTextColor)
            this.setBackgroundColor(currentBarColor)
        }
    }

    /**
     * Completed look: clears the current label and shows initialValue in the final label over the
     * tier_bar_border background.
     */
    private fun changeStyle(){
        findViewById<TextView>(R.id.current_value).text =""
        findViewById<TextView>(R.id.final_value).setBackgroundColor(finalTextColor)
        findViewById<TextView>(R.id.final_value).setTextColor(finalBarColor)
        findViewById<TextView>(R.id.final_value).text = initialValue.toString()
        findViewById<TextView>(R.id.final_value).setBackgroundResource(R.drawable.tier_bar_border)
    }

    fun hideValues(){
        findViewById<TextView>(R.id.current_value).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.final_value).visibility = View.INVISIBLE
    }

    fun showValues(){
        findViewById<TextView>(R.id.current_value).visibility = View.VISIBLE
        findViewById<TextView>(R.id.final_value).visibility = View.VISIBLE
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only a positive final value with a non-negative current value is drawn; any other pair
        // leaves weights and texts as they were.
        if(finalValue > 0 && initialValue >= 0 && initialValue <= finalValue ){

            // The casts require current_value and current_value_amount to sit inside a
            // LinearLayout. Example: initialValue 3 and finalValue 10 give weights 3 and 7, so the
            // current part takes 3 of 10 shares of the row's free space.
            val layoutParams1 = findViewById<TextView>(R.id.current_value).layoutParams as LinearLayout.LayoutParams
            layoutParams1.weight = initialValue.toFloat()

            val layoutParams2 = findViewById<TextView>(R.id.current_value_amount).layoutParams as LinearLayout.LayoutParams
            layoutParams2.weight = (finalValue - initialValue).toFloat()

            findViewById<TextView>(R.id.current_value).layoutParams = layoutParams1
            findViewById<TextView>(R.id.current_value_amount).layoutParams = layoutParams2

            findViewById<TextView>(R.id.current_value).text = initialValue.toString()
            findViewById<TextView>(R.id.final_value).text = finalValue.toString()
            // Example: 10 of 10 gives weights 10 and 0 plus the completed style; otherwise the
            // final label gets the normal final colors back.
            if (initialValue == finalValue){
                changeStyle()
            } else{
                findViewById<TextView>(R.id.final_value).setTextColor(finalTextColor)
                findViewById<TextView>(R.id.final_value).setBackgroundColor(finalBarColor)

            }

        }else if (finalValue > 0 && initialValue >= 0 && initialValue > finalValue){
            changeStyle()
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}
