/*
 * Draws a TextView's text rotated a quarter turn so it reads vertically. The constructor reads
 * vtvTopDown, which selects clockwise text read from top to bottom (the default) or anticlockwise
 * text read from bottom to top. onMeasure swaps the measured width and height so the view is as
 * tall as the text line is long. onDraw then rotates the canvas and draws the text layout in that
 * rotated frame.
 */
package com.melsatro.national.mobile.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.melsatro.national.mobile.R;

public final class VerticalTextView extends TextView {
    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.VerticalTextView, 0, 0);
        try {
            // When the attribute is absent the text reads top to bottom.
            this.topDown = typedArray.getBoolean(R.styleable.VerticalTextView_vtvTopDown, true);
        } finally {
            typedArray.recycle();
        }
    }

    public final boolean getTopDown$National_Mobile_androidProdRelease() {
        return this.topDown;
    }

    @Override
    public void onDraw(Canvas canvas) {
        TextPaint textPaint = this.getPaint();
        // The layout draws with this paint, so the current text colour and drawable state are
        // copied into it first.
        textPaint.setColor(this.getCurrentTextColor());
        textPaint.drawableState = this.getDrawableState();
        canvas.save();
        if (this.topDown) {
            // Moving the origin to the right edge and rotating 90 degrees clockwise makes lines
            // run downward.
            canvas.translate(this.getWidth(), 0.0F);
            canvas.rotate(90.0F);
        } else {
            // Moving the origin to the bottom edge and rotating 90 degrees anticlockwise makes
            // lines run upward.
            canvas.translate(0.0F, this.getHeight());
            canvas.rotate(-90.0F);
        }

        // Padding offsets are applied in the rotated frame, so the left compound padding runs
        // along the text's direction.
        canvas.translate(this.getCompoundPaddingLeft(), this.getExtendedPaddingTop());
        Layout layout = this.getLayout();
        if (layout != null) {
            layout.draw(canvas);
        }

        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The text is measured with the height spec as its width, then the results are swapped;
        // text measuring 300 wide by 40 high gives a view 40 wide by 300 high.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        int H = this.getMeasuredHeight();
        int W = this.getMeasuredWidth();
        this.setMeasuredDimension(H, W);
    }

    public final boolean topDown;
}
