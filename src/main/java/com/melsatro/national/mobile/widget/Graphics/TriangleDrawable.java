/*
 * Draws a solid triangle that fills the drawable's bounds and points in one of four directions.
 * The nested factory converts two ImageSize values to pixels with toPixels, looks up a color
 * resource through the application instance, and passes the results to the constructor. The
 * constructor builds the paint and a first path for a box at 0,0. Each later setBounds call
 * rebuilds the path from the new bounds, and draw only fills that stored path. Intrinsic and
 * minimum sizes mirror the current bounds, not the size given at construction.
 */
package com.melsatro.national.mobile.widget.Graphics;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.melsatro.national.mobile.session.EhiApplication;

import unnamed.DrawableProvider;
import unnamed.ImageSize;
import kotlin.jvm.internal.Intrinsics;

public final class TriangleDrawable extends Drawable {

    /**
     * Resolves the sizes and the color resource into a {@link TriangleDrawable}.
     */
    public static final class TriangleDrawableFactory implements DrawableProvider {
        /**
         * Stores the inputs as given; pixel conversion and the color lookup wait until provide is
         * called.
         */
        public TriangleDrawableFactory(ImageSize imageSize,
                                       ImageSize triangleSize,
                                       int colorResource,
                                       Direction direction) {
            Intrinsics.checkParameterIsNotNull(imageSize, "width");
            Intrinsics.checkParameterIsNotNull(triangleSize, "height");
            Intrinsics.checkParameterIsNotNull(direction, "direction");
            this.width = imageSize;
            this.height = triangleSize;
            this.colorRes = colorResource;
            this.direction = direction;
        }

        
        @Override
        public Drawable provide() {
            // The first size becomes the width of the triangle's box and the second its height,
            // and both are converted again on each provide call.
            int w = this.width.toPixels();
            int h = this.height.toPixels();
            Application application = EhiApplication.Companion.getInstance();
            int colour;
            Resources resources;
            // Falls back to color 0 when no application context is available
            if (application != null && (resources = application.getResources()) != null) {
                colour = resources.getColor(this.colorRes);
            } else {
                colour = 0;
            }

            return new TriangleDrawable(w, h, colour, this.direction);
        }

        public ImageSize width;
        public ImageSize height;
        public int colorRes;
        public Direction direction;
    }

    public enum Direction {
        LEFT,
        RIGHT,
        TOP,
        BOTTOM
    }

    public final Direction direction;


    public final Paint paint;
    public final Rect boundsRect;

    
    /**
     * Builds a three-point path inside bounds in absolute coordinates, with the apex at the middle
     * of the side named by direction. For RIGHT with bounds 0,0,20,10 the points are (0,0), (20,5)
     * and (0,10).
     */
    private Path createPath(Rect bounds, Direction direction) {


        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);

         switch (direction){
             case RIGHT:
                 path.moveTo(bounds.left, bounds.top);
                 path.lineTo(bounds.right, bounds.centerY());
                 path.lineTo(bounds.left, bounds.bottom);
                 break;
             case LEFT:
                 path.moveTo(bounds.right, bounds.top);
                 path.lineTo(bounds.right, bounds.bottom);
                 path.lineTo(bounds.left, bounds.centerY());
                 break;
             case TOP:
                 path.moveTo(bounds.left, bounds.bottom);
                 path.lineTo(bounds.centerX(), bounds.top);
                 path.lineTo(bounds.right, bounds.bottom);
                 break;
             case BOTTOM:
                 path.moveTo(bounds.left, bounds.top);
                 path.lineTo(bounds.centerX(), bounds.bottom);
                 path.lineTo(bounds.right, bounds.top);
                 break;
         }

        // Closing adds the edge from the last point back to the first, which gives the triangle
        // its third side.
        path.close();
        return path;
    }

    
    @Override
    public void draw(Canvas c) {
        Intrinsics.checkParameterIsNotNull(c, "canvas");
        // Reads the public path field, which outside code could set to null; in that case draw
        // throws a NullPointerException instead of drawing.
        Path path = this.path;
        if (path == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            c.drawPath(path, this.paint);
        }
    }

    
    
    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);


    }

    
    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    
    
    @Override
    public int getOpacity() {
        // Translucent because the parts of the bounds outside the triangle stay transparent.
        return PixelFormat.TRANSLUCENT;
    }

    
    
    @Override
    public int getIntrinsicWidth() {
        // Follows the current bounds, so after a resize this no longer matches the width given at
        // construction.
        return this.getBounds().width();
    }

    
    
    @Override
    public int getIntrinsicHeight() {
        return this.getBounds().height();
    }

    
    
    @Override
    public int getMinimumWidth() {
        return this.getBounds().width();
    }

    
    
    @Override
    public int getMinimumHeight() {
        return this.getBounds().height();
    }

    
    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // Rebuilds the path so the triangle follows the new bounds, including any left or top
        // offset.
        this.path = createPath(new Rect(left, top, right, bottom), this.direction);
    }

    
    @Override
    public void setBounds(Rect bounds) {
        Intrinsics.checkParameterIsNotNull(bounds, "bounds");
        super.setBounds(bounds);
        this.path = createPath(bounds, this.direction);
    }

    public Path path;

    public TriangleDrawable(int width, int height, int color, Direction direction) {
        super();
        Intrinsics.checkParameterIsNotNull(direction, "direction");
        this.direction = direction;
        this.paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        // Anti-aliasing smooths the triangle's diagonal edges.
        paint.setAntiAlias(true);
        // boundsRect keeps this first rectangle; later setBounds calls do not change it.
        this.boundsRect = new Rect(0, 0, width, height);
        this.path = createPath(boundsRect, this.direction);
        setBounds(boundsRect);
    }
}
