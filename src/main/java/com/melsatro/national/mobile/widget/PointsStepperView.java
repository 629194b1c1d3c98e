/*
 * Stepper for a day count between 1 and maxValue, plus a line showing a points total. The decrease
 * and increase labels change currentValue by one through setCurrentValue, which refreshes the
 * counter and the decrease label's colors, then notify completion with the new value and
 * direction. Setters called from outside update the display but never notify completion or check
 * bounds. FormatUtils is injected from the application component in the constructor.
 */
package com.melsatro.national.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsatro.national.mobile.R;
import com.melsatro.national.mobile.session.EhiApplication;

import javax.inject.Inject;

import unnamed.FormatUtils;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

@SuppressWarnings("unused")
public final class PointsStepperView extends LinearLayout {
    private int currentPoints;
    /**
     * Defaults to 0, which blocks every increase until setMaxValue gives a positive bound. It is
     * never checked against currentValue.
     */
    private int maxValue;
    /**
     * Starts at 0, and the counter text is not set until setCurrentValue is called.
     */
    private int currentValue;
    public final int minValue;
    /**
     * Defaults to DefaultCompletion, which ignores each step. A null here makes the next accepted
     * click throw NullPointerException.
     */
    public Function2<? super Integer, ? super StepDirection, Unit> completion;

    @Inject
    public FormatUtils formatUtils;
    
    /**
     * Indicated direction which curent value changed.
     */
    public enum StepDirection {Increase, Decrease, None;}

    public PointsStepperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.completion = DefaultCompletion.INSTANCE;
        minValue = 1;

        EhiApplication.Companion.getInstance().getMainComponent().inject(this);

        LayoutInflater.from(context).inflate(R.layout.points_stepper_view, this, true);

        ((TextView) findViewById(R.id.points_stepper_days_decrease)).setOnClickListener(v -> {
            // Example: at 2 a click moves to 1 and reports Decrease; at 1 it does nothing.
            if (currentValue - 1 >= minValue) {
                setCurrentValue(currentValue - 1);
                getCompletion().invoke(currentValue, StepDirection.Decrease);
            }
        });

        ((TextView) findViewById(R.id.points_stepper_days_increase)).setOnClickListener(v -> {
            // Example: with maxValue 5, a value of 4 becomes 5 and reports Increase; at 5 clicks
            // are ignored.
            if (currentValue + 1 <= maxValue) {
                setCurrentValue(currentValue + 1);
                getCompletion().invoke(currentValue, StepDirection.Increase);
            }
        });
    }

    public final int getMaxValue() {
        return maxValue;
    }

    public final void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    @SuppressWarnings("unchecked")
    public final Function2<Integer, StepDirection, Unit> getCompletion() {
        return (Function2<Integer, StepDirection, Unit>) completion;
    }

    public final void setCompletion(Function2<? super Integer, ? super StepDirection, Unit> completion) {
        this.completion = completion;
    }

    public final int getCurrentPoints() {
        return currentPoints;
    }

    public final void setCurrentPoints(int currentPoints) {
        this.currentPoints = currentPoints;
        // Needs formatUtils, set by injection or setFormatUtils. The label reads "= ", then the
        // formatted number, a space and the points string.
        String formatPoints = formatUtils.format(this.currentPoints);
        ((TextView) findViewById(R.id.points_stepper_points)).setText("= " + formatPoints + " " + getContext().getString(R.string.points));
    }

    public final int getCurrentValue() {
        return currentValue;
    }

    public final void setCurrentValue(int currentValue) {
        this.currentValue = currentValue;
        ((TextView) findViewById(R.id.points_stepper_days_counter)).setText(String.valueOf(this.currentValue));

        // Greys out the decrease label only at 1, the minimum; nothing changes in appearance at
        // maxValue.
        if (this.currentValue == 1) {
            ((TextView) findViewById(R.id.points_stepper_days_decrease)).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.swatch_light_grey_primary));
            ((TextView) findViewById(R.id.points_stepper_days_decrease)).setTextColor(ContextCompat.getColor(getContext(), R.color.hint_text));
        } else {
            ((TextView) findViewById(R.id.points_stepper_days_decrease)).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.swatch_ncr_green_primary));
            ((TextView) findViewById(R.id.points_stepper_days_decrease)).setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        }
    }

    public final FormatUtils getFormatUtils() {
        return formatUtils;
    }

    public final void setFormatUtils(FormatUtils formatUtils) {
        this.formatUtils = formatUtils;
    }
}
