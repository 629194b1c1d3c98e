/*
 * Wraps another drawable in a box at least as large as a requested size and draws it in the middle
 * without stretching it. The nested provider gets the inner drawable from another provider or,
 * failing that, by resource id through the application instance. It sets that drawable's bounds to
 * its own intrinsic size and passes it to the constructor with the minimum sizes converted to
 * pixels. Size queries are answered from the wrapper's box, while alpha, color filter and opacity
 * go to the inner drawable.
 */
package com.melsatro.national.mobile.widget.Graphics;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.melsatro.national.mobile.session.EhiApplication;

import unnamed.ImageSize;
import unnamed.DrawableProvider;

public final class CenteredDrawable extends Drawable {
    public final Drawable drawable;
    public final int width;
    public final int height;
    public final int offsetX;
    public final int offsetY;


    public CenteredDrawable(int width, int height, Drawable drawable) {
        this.drawable = drawable;
        // Each side is the larger of the requested and intrinsic size, so the inner drawable is
        // never cropped: a 24 px wide icon asked to fill 40 gets width 40, but asked to fill 16
        // keeps width 24.
        this.width = width > drawable.getIntrinsicWidth() ? width : drawable.getIntrinsicWidth();
        this.height = height > drawable.getIntrinsicHeight() ? height : drawable.getIntrinsicHeight();
        // Half the spare space on each axis; with width 40 and a 24 px icon offsetX is 8. Integer
        // division drops an odd leftover pixel, leaving the icon one pixel nearer the left or top.
        this.offsetX = (this.width - drawable.getIntrinsicWidth()) / 2;
        this.offsetY = (this.height - drawable.getIntrinsicHeight()) / 2;
        super.setBounds(new Rect(offsetX, offsetY, this.width + offsetX, this.height + offsetY));
    }

    @Override
    public void draw(Canvas canvas) {
        // Shifts the canvas so the inner drawable, whose bounds the provider sets to start at 0,0,
        // appears at the offset; the reverse translate restores the canvas for whatever draws
        // next.
        canvas.translate(offsetX, offsetY);
        drawable.draw(canvas);
        canvas.translate(-offsetX, -offsetY);
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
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

    /**
     * Minimum size reports the same enlarged box as the intrinsic size.
     */
    @Override
    public int getMinimumHeight() {
        return height;
    }

    @Override
    public int getMinimumWidth() {
        return width;
    }

    public static final class CenteredDrawableProvider implements DrawableProvider {

        public int drawableId;
        public ImageSize minWidth;
        public ImageSize minHeight;
        public DrawableProvider params;

        public CenteredDrawableProvider(ImageSize minWidth, ImageSize minHeight, DrawableProvider params) {
            this.minWidth = minWidth;
            this.minHeight = minHeight;
            this.params = params;
        }

        @Override
        public Drawable provide() {
            DrawableProvider params = this.params;
            Drawable drawable;
            // A nested provider takes priority, and drawableId is consulted only when params is
            // null.
            if (params != null) {
                drawable = params.provide();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Application application = EhiApplication.Companion.getInstance();
                drawable = application != null ? application.getDrawable(drawableId) : null;
            } else {
                Application application = EhiApplication.Companion.getInstance();
                Resources resources = application != null ? application.getResources() : null;
                drawable = resources != null ? resources.getDrawable(drawableId) : null;
            }

            if (drawable != null) {
                // Fixing the inner bounds to the intrinsic size before wrapping is what draw
                // relies on when it translates by the offset.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                return new CenteredDrawable(minWidth.getPixels(), minHeight.getPixels(), drawable);
            }
            // When no drawable could be obtained, a BadDrawable is centered instead, so provide
            // still returns a wrapper.
            return new CenteredDrawable(minWidth.getPixels(), minHeight.getPixels(), new BadDrawable());
        }
    }
}
