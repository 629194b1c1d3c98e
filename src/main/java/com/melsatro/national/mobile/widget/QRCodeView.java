/*
 * Displays a QR code as a centred square on a white background. setContent encodes text with error
 * correction level H into a small source bitmap. That bitmap is then enlarged to the smaller
 * content dimension, both at that moment and again whenever onSizeChanged reports a new size.
 * recalculateScaleMatrix, which runs again on every draw, builds the translation that centres the
 * square inside the padding. Until the view has a non-zero content size, the scaled bitmap is null
 * and nothing is drawn.
 */
package com.melsatro.national.mobile.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.QrEncoder;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

/**
 * A View that displays a QR Code from the content you set.
 *
 */
public final class QRCodeView extends View {
    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.qrCodePaint = new Paint();
        qrCodePaint.setAntiAlias(false);
        qrCodePaint.setColor(Color.WHITE);
        // In the layout editor a fixed sample text is encoded so the view shows a code in
        // previews.
        if (this.isInEditMode()) {
            this.setContent("Hello World");
        }
    }

    /**
     * Scale an image to fit a certain size.
     */
    private Bitmap createScaledBitmap(Bitmap src, int dstWidth, int dstHeight) {
        // Returns null for a non-positive size or a null source. Each source pixel is drawn as a
        // solid rectangle mapped through the scale matrix, so module edges stay hard instead of
        // being smoothed; for example, a 25-pixel source scaled to 200 draws each pixel as an 8 by
        // 8 block.
        if (dstWidth > 0 && dstHeight > 0 && src != null) {
            Paint paint = new Paint();
            Matrix matrix = new Matrix();
            float scaleRatioWidth = 1.0f * dstWidth / src.getWidth();
            float scaleRatioHeight = 1.0f * dstHeight / src.getHeight();
            matrix.preScale(scaleRatioWidth, scaleRatioHeight);
            // RGB_565 has no alpha channel, so the result is fully opaque.
            Bitmap bitmap = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            RectF rect = new RectF();
            int width = src.getWidth();
            int height = src.getHeight();
            for (int i = 0; i < width; i++) {
                for (int j = 0; j < height; j++) {
                    rect.set(i, j, i + 1, j + 1);
                    matrix.mapRect(rect);
                    int pixelColor = src.getPixel(i, j);
                    paint.setColor(pixelColor);
                    canvas.drawRect(rect, paint);
                }
            }
            return bitmap;
        }
        return null;
    }

    /**
     * Centres the square along the longer content axis; for content 200 wide by 300 high the
     * offset is (300 - 200) / 2 = 50 pixels down. Padding is then added to the same translation,
     * and backgroundRect records the white square behind the code.
     */
    private void recalculateScaleMatrix(int width, int height) {
        int contentWidth = width - (getPaddingLeft() + getPaddingRight());
        int contentHeight = height - (getPaddingTop() + getPaddingBottom());
        if (this.bitmap != null) {
            this.scaleMatrix = new Matrix();
            float horizontalCentered = 0;
            float verticalCentered = 0;
            if (contentWidth < contentHeight) {
                verticalCentered = (contentHeight - contentWidth) / 2.0F;
                scaleMatrix.preTranslate(0, verticalCentered);
                this.backgroundRect = new RectF(0, verticalCentered, width, verticalCentered + width);
            } else {
                horizontalCentered = (contentWidth - contentHeight) / 2.0F;
                scaleMatrix.preTranslate(horizontalCentered, 0);
                this.backgroundRect = new RectF(horizontalCentered, 0, horizontalCentered + height,  height);
            }
            scaleMatrix.preTranslate(this.getPaddingLeft(), this.getPaddingTop());
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The matrix is rebuilt on every draw, so it always reflects the current size and padding.
        recalculateScaleMatrix(getWidth(), getHeight());

        // Before content is set, or while the size is still zero, the bitmap is null and the view
        // draws nothing.
        if (this.bitmap != null && this.scaleMatrix != null) {
            // qrCodePaint is white, so this square gives the code a white backdrop inside the
            // view.
            canvas.drawRect(this.backgroundRect, qrCodePaint);
            canvas.drawBitmap(this.bitmap, scaleMatrix, qrCodePaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The specs are swapped on the way in and the measured results swapped back, so the final
        // width still derives from widthMeasureSpec and the height from heightMeasureSpec.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        int w = getMeasuredHeight();
        int h = getMeasuredWidth();
        setMeasuredDimension(w, h);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        recalculateScaleMatrix(w, h);
        int contentWidth = w - (getPaddingLeft() + getPaddingRight());
        int contentHeight = h - (getPaddingTop() + getPaddingBottom());
        int width = Math.min(contentHeight, contentWidth);
        // The scaled bitmap's side is the smaller content dimension, so the square fits both ways.
        this.bitmap = this.createScaledBitmap(this.sourceBitmap, width, width);
    }

    /**
     * Sets the content of the QR code calling the encode method.
     * @param content barcode contents to encode.
     */
    public final void setContent (String content) {
        // Level H is the highest Reed-Solomon error correction level in ZXing, which makes the
        // encoded symbol larger.
        this.sourceBitmap = QrEncoder.Companion.encode(content, ErrorCorrectionLevel.H);
        int contentWidth = this.getWidth() - (getPaddingLeft() + getPaddingRight());
        int contentHeight = this.getHeight() - (getPaddingTop() + getPaddingBottom());
        int width = Math.min(contentHeight, contentWidth);
        // Called before layout, the size is 0, so this yields null and the bitmap is built later
        // by onSizeChanged.
        this.bitmap = this.createScaledBitmap(this.sourceBitmap, width, width);
        this.recalculateScaleMatrix(this.getWidth(), this.getHeight());
        this.invalidate();
    }

    public final Paint qrCodePaint;
    public Bitmap bitmap;
    public RectF backgroundRect;
    public Bitmap sourceBitmap;
    public Matrix scaleMatrix;
}
