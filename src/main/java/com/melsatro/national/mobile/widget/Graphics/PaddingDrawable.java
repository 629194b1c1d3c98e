/*
 * Draws another drawable shifted right and down by a padding rectangle and reports intrinsic and
 * minimum sizes enlarged by the padding on all four sides. The nested provider builds a fresh
 * inner drawable and padding rectangle from its two providers on every provide call. Alpha, color
 * filter and opacity pass straight to the inner drawable.
 */
package com.melsatro.national.mobile.widget.Graphics;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import unnamed.DrawableProvider;
import unnamed.PaddingProvider;

public final class PaddingDrawable extends Drawable {
    public final Drawable drawable;
    public final Rect padding;


    public PaddingDrawable(Drawable drawable, Rect padding) {
        this.drawable = drawable;
        this.padding = padding;
    }

    @Override
    public void draw(Canvas canvas) {
        // Only left and top move the drawing; right and bottom only enlarge the reported size. The
        // reverse translate restores the canvas for later drawing.
        canvas.translate(this.padding.left, this.padding.top);
        drawable.draw(canvas);
        canvas.translate(-padding.left, -padding.top);
    }

    @Override
    public int getIntrinsicHeight() {
        // A 24 px tall drawable with 4 px top and 6 px bottom padding reports 34.
        return drawable.getIntrinsicHeight() + padding.top + padding.bottom;
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth() + padding.left + padding.right;
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return drawable.getOpacity();
    }

    @Override
    public int getMinimumHeight() {
        return drawable.getMinimumHeight() + padding.top + padding.bottom;
    }

    @Override
    public int getMinimumWidth() {
        return drawable.getMinimumWidth() + padding.left + padding.right;
    }

    public static final class PaddingDrawableProvider implements DrawableProvider {

        public DrawableProvider params;
        public PaddingProvider padding;

        public PaddingDrawableProvider(DrawableProvider params, PaddingProvider padding) {
            this.params = params;
            this.padding = padding;
        }

        @Override
        public Drawable provide() {
            // A new drawable and padding rectangle are produced on each call.
            return new PaddingDrawable(params.provide(), padding.getPadding());
        }
    }
}
