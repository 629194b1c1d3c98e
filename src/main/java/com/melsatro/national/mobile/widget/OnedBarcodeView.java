/*
 * Shows a 1D barcode for content on a white background. When content or size changes, drawBitmap
 * asks BarcodeEncoder for a bitmap sized to the area inside the padding. onDraw fills the whole
 * view white, then draws the bitmap shifted by the padding. In the layout editor a sample value is
 * shown.
 */
package com.melsatro.national.mobile.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import unnamed.BarcodeEncoder;
import unnamed.Logger;

/**
 * View which can generate and display 1D barcode.
 */
public final class OnedBarcodeView extends View {

    public final Paint barCodePaint;
    public Rect backgroundRect;
    public Bitmap bitmap;
    public Matrix scaleMatrix;
    public String content;


    public OnedBarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        barCodePaint = new Paint();
        barCodePaint.setAntiAlias(false);
        barCodePaint.setColor(Color.WHITE);

        if (isInEditMode()) {
            setContent("123456789");
        }
    }

    //region Barcode Bitmap and Matrix calculation

    private void recalculateScaleMatrix(int width, int height) {
        // Without a bitmap, the previous rect and matrix stay as they were, so neither exists
        // before the first successful encode.
        if (bitmap == null) {
            return;
        }

        //Construct a matrix that offsets the bitmap by the view padding
        scaleMatrix = new Matrix();
        backgroundRect = new Rect(0, 0, width, height);
        scaleMatrix.preTranslate(this.getPaddingLeft(), this.getPaddingTop());
    }

    /**
     * Leaves bitmap null when the padding leaves no room, when content is null, or when the
     * encoder throws IllegalArgumentException, which is logged; onDraw then skips the bitmap.
     * Example: width 200 with 16 padding per side encodes 168 pixels wide.
     */
    private void drawBitmap(int width, int height) {
        int contentWidth = width - (getPaddingLeft() + getPaddingRight());
        int contentHeight = height - (getPaddingTop() + getPaddingBottom());
        try {
            if (contentWidth > 0 && contentHeight > 0 && content != null) {
                bitmap = BarcodeEncoder.INSTANCE.encode(content, contentWidth, contentHeight);
            } else {
                bitmap = null;
            }
        } catch (IllegalArgumentException e) {
            //Cannot generate the barcode
            e.printStackTrace();
            Logger.INSTANCE.log(e);
            bitmap = null;
        }
    }
    //endregion

    //region View life cycle / config update

    @Override
    public void onDraw(Canvas canvas) {
        recalculateScaleMatrix(getWidth(), getHeight());
        if (backgroundRect != null) {
            canvas.drawRect(backgroundRect, barCodePaint);
        }

        if (bitmap != null && scaleMatrix != null) {
            canvas.drawBitmap(bitmap, scaleMatrix, barCodePaint);
        }
    }


    @SuppressWarnings("SuspiciousNameCombination")
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The two swaps cancel, so each final dimension comes from its own spec. Only the
        // suggested minimum used by the default measurement is taken from the other axis.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        recalculateScaleMatrix(w, h);
        drawBitmap(w, h);
    }

    public final void setContent(String content) {
        this.content = content;

        // Before layout the size is 0 and no bitmap is built; onSizeChanged builds it once the
        // view has a size.
        recalculateScaleMatrix(getWidth(), getHeight());
        drawBitmap(getWidth(), getHeight());
        invalidate();
    }

    //endregion


}
