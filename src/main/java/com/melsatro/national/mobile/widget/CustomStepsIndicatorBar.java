/*
 * Draws a row of equal rectangles, one per step, each colored by comparing its index with
 * currentPosition: earlier steps get the completed color, the current step the current color,
 * later steps the next color. XML attributes seed the fields once in initUiComponent. The setters
 * for size, position and colors invalidate the view so that onDraw repaints. indicatorPadding has
 * no setter and comes only from XML.
 */
package com.melsatro.national.mobile.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.melsatro.national.mobile.R;

/**
 * Indicator bar which all the steps are visual equal in width and height.
 **/
public final class CustomStepsIndicatorBar extends View {

    public Paint paint;
    public Rect rect;

    //Attributes
    public int size;
    public int indicatorPadding;
    public int currentPosition;
    public int completedColor;
    public int currentColor;
    public int nextColor;

    public CustomStepsIndicatorBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUiComponent(attrs);
    }

    public CustomStepsIndicatorBar(Context context) {
        super(context);
        initUiComponent(null);
    }

    public CustomStepsIndicatorBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUiComponent(attrs);
    }

    /**
     * All three constructors end here. With null attrs every value falls back to 0, so nothing is
     * drawn until setSize gives a positive count.
     */
    private void initUiComponent(AttributeSet attrs) {
        // Any attribute that is not set reads as 0.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomStepsIndicatorBar);
        size = typedArray.getInteger(R.styleable.CustomStepsIndicatorBar_csibSize, 0);
        indicatorPadding = typedArray.getDimensionPixelSize(R.styleable.CustomStepsIndicatorBar_csibIndicatorPadding, 0);
        currentPosition = typedArray.getInteger(R.styleable.CustomStepsIndicatorBar_csibCurrentPosition, 0);
        // Colors are read as integers, so these attributes must hold packed color ints.
        completedColor = typedArray.getInteger(R.styleable.CustomStepsIndicatorBar_csibCompletedColor, 0);
        currentColor = typedArray.getInteger(R.styleable.CustomStepsIndicatorBar_csibCurrentColor, 0);
        nextColor = typedArray.getInteger(R.styleable.CustomStepsIndicatorBar_csibNextColor, 0);
        typedArray.recycle();

        // paint and rect are created once and reused by every onDraw.
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);

        rect = new Rect();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Guards the division below, so a size of 0 or less draws nothing.
        if (size <= 0) {
            return;
        }
        // Adding the padding once before dividing lets size slots with size-1 gaps span the width.
        // Example: width 300, padding 10, size 4 gives 310/4 = 77. The rects are 67 wide at x 0,
        // 77, 154 and 231, and the last ends at 298, so integer division leaves 2 pixels unused.
        int width = (canvas.getWidth() + indicatorPadding) / size;

        // set() also discards the offsets left from the previous draw, since rect is shared.
        rect.set(0, 0, width - indicatorPadding, canvas.getHeight());

        for (int i = 0; i < size; i++) {

            // A currentPosition below 0 colors every step as next, and one at or beyond size
            // colors every step as completed.
            if (currentPosition == i) {
                paint.setColor(currentColor);
            } else if (i < currentPosition) {
                paint.setColor(completedColor);
            } else {
                paint.setColor(nextColor);
            }

            canvas.drawRect(rect, paint);
            rect.offset(width, 0);
        }

    }

    public final int getCompletedColor() {
        return completedColor;
    }

    public final void setCompletedColor(int completedColor) {
        this.completedColor = completedColor;
        invalidate();
    }

    public final int getCurrentColor() {
        return currentColor;
    }

    public final void setCurrentColor(int currentColor) {
        this.currentColor = currentColor;
        invalidate();
    }

    public final int getCurrentPosition() {
        return currentPosition;
    }

    public final void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        invalidate();
    }

    public final int getNextColor() {
        return nextColor;
    }

    public final void setNextColor(int nextColor) {
        this.nextColor = nextColor;
        invalidate();
    }

    public final int getSize() {
        return size;
    }

    public final void setSize(int size) {
        this.size = size;
        invalidate();
    }

}
