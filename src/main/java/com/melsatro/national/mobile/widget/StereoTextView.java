/*
 * Draws the text twice with additive blending, once in leftEyeColor shifted left by half of zDepth
 * and once in rightEyeColor shifted right by the same amount, producing a two-colour stereo
 * offset. setDepthInDp converts the requested depth from dp to pixels and stores it. setEyeColors
 * stores the two colours that onDraw applies to each pass.
 */
package com.melsatro.national.mobile.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A TextView customized to provide an "optical illusion" of a 3 dimension depth.
 * It does so by drawing the text twice in two different eye colors, shifted apart
 * horizontally by an eye distance that is set in dp.
 */
public final class StereoTextView extends TextView {
    public StereoTextView(Context context) {
        super(context);

    }

    public StereoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StereoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public StereoTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Negative depths are clamped to 0; the dp value is converted with the display metrics, so 4
     * dp on a density-2 screen becomes 8 pixels.
     */
    public final void setDepthInDp(float d) {
        if (d < 0) {
            d = 0;
        }
        Resources resources = this.getResources();
        this.zDepth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, d, resources.getDisplayMetrics());
    }

    public final void setEyeColors(int leftEyeColor, int rightEyeColor) {
        this.leftEyeColor = leftEyeColor;
        this.rightEyeColor = rightEyeColor;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The translations net to zero: left by half the depth, right by the full depth, then left
        // by half again, so later drawing on this canvas is not shifted.
        canvas.translate(-this.zDepth / 2, 0);
        TextPaint paint = this.getPaint();
        // ADD mode sums colour channels, so where the two copies overlap their colours combine,
        // for example red and cyan add up to white.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.ADD));
        this.setTextColor(this.leftEyeColor);
        super.onDraw(canvas);
        canvas.translate(this.zDepth, 0);
        this.setTextColor(this.rightEyeColor);
        super.onDraw(canvas);
        canvas.translate(-this.zDepth / 2, 0);
    }

    public int leftEyeColor;
    public int rightEyeColor;
    public float zDepth;
}
