/*
 * Paints a dropdown indicator across the whole canvas and switches between a thin normal look and
 * a thicker pressed color according to the view's enabled and pressed states. The constructor
 * reads both colors and the pixel size of one dip once. draw and onStateChange then set the shared
 * paint's color and stroke width from the two state flags. onStateChange keeps those flags current
 * and requests a redraw only when the combined highlight state flips, and getPadding reserves
 * fixed space around the content.
 */
package com.melsatro.national.mobile.widget.Graphics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.melsatro.national.mobile.R;

/**
 * Drop down indicator: a bottom line with a chevron at the right edge,
 * highlighted while enabled and pressed.
 */
public final class DropDownDrawable extends Drawable {

    /**
     * Pixels per dip on this display, read once and used by dipToPx.
     */
    public final float oneDip;
    public final Path chevron = new Path();
    public final Paint myPaint = new Paint();

    public final int rgbaColorNormal;
    public final int rgbaColorPressed;
    /**
     * Last seen states; the pressed look applies only while both flags are true.
     */
    public boolean statePressed;
    public boolean stateEnabled;

    public DropDownDrawable(Context context) {
        super();
        rgbaColorNormal = context.getResources().getColor(R.color.swatch_medium_grey_primary);
        rgbaColorPressed = context.getResources().getColor(R.color.swatch_ncr_green_primary);
        statePressed = false;
        stateEnabled = true;

        oneDip = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());

        myPaint.setStyle(Paint.Style.FILL);
        myPaint.setColor(rgbaColorNormal);
        myPaint.setStrokeWidth(dipToPx(1));
    }

    /**
     * Truncates toward zero, so at 1.5 pixels per dip 1 dip becomes 1 px and 2 dips become 3 px.
     */
    private int dipToPx(float dip) {
        return (int) (dip * oneDip);
    }

    @Override
    public void draw(Canvas canvas) {
        // The paint is set again here, not only in onStateChange, so every draw matches the
        // current flags.
        if (statePressed && stateEnabled) {
            myPaint.setColor(rgbaColorPressed);
            myPaint.setStrokeWidth(dipToPx(2));
        } else {
            myPaint.setColor(rgbaColorNormal);
            myPaint.setStrokeWidth(dipToPx(1));
        }

        // bottom line
        canvas.drawLine(0, canvas.getHeight() - dipToPx(8), canvas.getWidth(), canvas.getHeight() - dipToPx(8), myPaint);

        // chevron
        chevron.reset();
        // Serves as the chevron's height: the shape is 6 dips tall and 10 dips wide.
        int chevronRightMargin = dipToPx(6);
        // Centers the chevron vertically; with a 48 px canvas and a 9 px height the top edge is at
        // 19.
        int chevronTopMargin = (canvas.getHeight() - chevronRightMargin) / 2;
        // Starts at the top right corner, goes down and left to the tip, up and left to the top
        // left corner and back along the top, giving a downward triangle that the FILL style
        // fills, flush with the right edge.
        chevron.moveTo(canvas.getWidth(), chevronTopMargin);
        chevron.rLineTo(dipToPx(-5), chevronRightMargin);
        chevron.rLineTo(dipToPx(-5), dipToPx(-6));
        chevron.lineTo(canvas.getWidth(), chevronTopMargin);
        canvas.drawPath(chevron, myPaint);
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        // A null state set leaves everything unchanged and reports no change.
        if (stateSet == null) return false;

        boolean touched = false;
        boolean enabled = false;

        // Other state ids are ignored, and because the flags start false a set without
        // state_enabled counts as disabled.
        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                enabled = true;
            } else if (state == android.R.attr.state_pressed) {
                touched = true;
            }
        }

        if (enabled && touched) {
            myPaint.setColor(rgbaColorPressed);
            myPaint.setStrokeWidth(dipToPx(2));
        } else {
            myPaint.setColor(rgbaColorNormal);
            myPaint.setStrokeWidth(dipToPx(1));
        }

        // Only the combined highlight state is compared, so going from disabled and pressed to
        // enabled and not pressed reports no change even though both flags differ.
        boolean stateChanged = (enabled && touched) != (stateEnabled && statePressed);

        // The flags are stored only after the comparison, which needs their previous values.
        statePressed = touched;
        stateEnabled = enabled;
        if (stateChanged) invalidateSelf();

        return stateChanged;
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }

    @Override
    public boolean getPadding(Rect padding) {
        // Reserves 16 dips above and below and 12 on the right, with nothing on the left.
        padding.set(0, dipToPx(16), dipToPx(12), dipToPx(16));
        return true;
    }
}
