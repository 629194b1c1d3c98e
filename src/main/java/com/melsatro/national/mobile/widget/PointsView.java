/*
 * Draws a ring-shaped gauge: a disc in emptyBarColor, a wedge in barColor whose sweep is
 * proportional to value within [min, max] and starts at the top, and a transparent centre that
 * leaves a ring barThickness wide. The constructor reads colours, thickness and range from XML
 * attributes. onMeasure makes the view square and pads it so child views fit inside the ring.
 * onDraw builds the gauge in a reused offscreen bitmap and copies it to the screen. runAnimation
 * attaches a PointsAnimation whose progress, read on each draw, scales the sweep so the wedge
 * grows over successive redraws.
 */
package com.melsatro.national.mobile.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.PointsAnimation;
import com.melsatro.national.mobile.R;

/**
 * A LinearLayout widget that displays a partial-circle colored fill based on
 * [min, max, value].
 */
public final class PointsView extends LinearLayout {

    public PointsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // LinearLayout skips onDraw by default, so without this the gauge would never be painted.
        setWillNotDraw(false);
        barThickness = 20;
        min = 0;
        max = 100;
        value = 0;
        rect = new RectF();
        tempCanvas = new Canvas();
        paint = new Paint();
        // SRC mode writes the paint colour straight over existing pixels, which lets the later
        // transparent circle erase the disc's centre instead of blending invisibly onto it.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        paint.setAntiAlias(true);

        if (null != context.getTheme()) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PointsView, 0, 0);
            if (null != typedArray) {
                try {
                    // Each call falls back to the default shown if the attribute is not set.
                    barColor = typedArray.getColor(R.styleable.PointsView_pvBarColor, Color.BLACK);
                    emptyBarColor = typedArray.getColor(R.styleable.PointsView_pvEmptyBarColor, Color.WHITE);
                    barThickness = typedArray.getDimension(R.styleable.PointsView_pvBarThickness, 20);
                    max = typedArray.getFloat(R.styleable.PointsView_pvMax, 100);
                    min = typedArray.getFloat(R.styleable.PointsView_pvMin, 0);
                } finally {
                    typedArray.recycle();
                }
            }
        }
        paint.setColor(barColor);
        // value is still 0 here, so this only matters when the XML range excludes 0; for example,
        // pvMin 10 and pvMax 50 start the gauge at 10.
        if (value > max || value < min) {
            value = min;
        }
    }

    public final int getBarColor() {
        return barColor;
    }

    public final void setBarColor(int barColor) {
        this.barColor = barColor;
    }

    public final int getEmptyBarColor() {
        return emptyBarColor;
    }

    public final void setEmptyBarColor(int emptyBarColor) {
        this.emptyBarColor = emptyBarColor;
    }

    public final float getMax() {
        return max;
    }

    public final void setMax(float max) {
        this.max = max;
    }

    public final float getMin() {
        return min;
    }

    public final void setMin(float min) {
        this.min = min;
    }

    public final float getBarThickness() {
        return barThickness;
    }

    public final void setBarThickness(float barThickness) {
        this.barThickness = barThickness;
    }

    public final float getValue() {
        return value;
    }

    public final void setValue(float value) {
        this.value = value;
    }

    @Override
    public void onDraw(Canvas canvas) {
        int cW = this.getMeasuredWidth();
        int cH = this.getMeasuredHeight();

        // The offscreen bitmap is reused across frames and rebuilt only when it is missing,
        // recycled, or its height or width no longer matches the measured size.
        if (null != tempBmp) {
            if (tempBmp.isRecycled() || tempBmp.getHeight() != cH) {
                tempBmp = Bitmap.createBitmap(cW, cH, Bitmap.Config.ARGB_8888);
                tempCanvas.setBitmap(tempBmp);
            } else if (tempBmp.getWidth() != cW) {
                tempBmp = Bitmap.createBitmap(cW, cH, Bitmap.Config.ARGB_8888);
                tempCanvas.setBitmap(tempBmp);
            }
        } else {
            tempBmp = Bitmap.createBitmap(cW, cH, Bitmap.Config.ARGB_8888);
            tempCanvas.setBitmap(tempBmp);
        }
        // The reused bitmap still holds the previous frame, so it is cleared to fully transparent
        // before drawing.
        tempCanvas.drawColor(0, PorterDuff.Mode.CLEAR);

        // Animation progress is clamped to [0, 1]; with no animation the full sweep is drawn at
        // once.
        if (null != anim) {
            frame = anim.getProgress();
            frame = Math.max(Math.min(frame, 1), 0);
        } else {
            frame = 1;
        }
        // Sweep in degrees is the value's fraction of the range times 360, scaled by frame; for
        // example, min 0, max 100, value 25 and frame 0.5 give 25 * 360 / 100 * 0.5 = 45 degrees.
        float frameValue = frame * ((value - 1 * min) * 360 / (max - min));
        rect.set(0, 0, cW, cH);

        paint.setColor(emptyBarColor);
        // The radius uses only the width, relying on onMeasure having made the view square.
        tempCanvas.drawCircle(cW / 2, cH / 2, cW / 2, paint);

        paint.setColor(barColor);
        // Starting at -90 degrees puts the wedge's start at 12 o'clock with a clockwise sweep;
        // useCenter true fills a pie slice rather than an arc outline.
        tempCanvas.drawArc(rect, -90, frameValue, true, paint);
        paint.setColor(Color.TRANSPARENT);
        // Drawn in SRC mode, this transparent circle replaces the centre of the disc and wedge,
        // leaving a band barThickness wide at the edge.
        tempCanvas.drawCircle(cW / 2, cH / 2, cW / 2 - barThickness, paint);

        canvas.drawBitmap(tempBmp, 0, 0, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int cW = this.getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int cH = this.getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

        // The larger content side becomes the side of the square view.
        int arcWidth = Math.max(cW, cH);
        // padding so the content square fits inside the ring
        int extra = (int)(barThickness + Math.pow(Math.pow(arcWidth / 2, 2) * 2, 0.5) - arcWidth/2);
        // Padding is set on every measure pass, so later passes subtract this padding when
        // computing the content size.
        super.setPadding(extra, extra, extra, extra);
        arcWidth += extra * 2;

        this.setMeasuredDimension(arcWidth, arcWidth);
    }

    public final void runAnimation() {
        // Each call replaces any earlier animation; a 2000 ms PointsAnimation is created for this
        // view and started.
        anim = new PointsAnimation(2000L, this, null);
        anim.run();
    }

    public final RectF rect;
    public final Canvas tempCanvas;
    public Bitmap tempBmp;
    public final Paint paint;
    public float frame;

    public int barColor;
    public int emptyBarColor;
    public float min;
    public float max;
    public float value;
    public float barThickness;
    public PointsAnimation anim;
}
