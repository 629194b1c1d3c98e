/*
 * Builds a filled round-rectangle shape drawable in one color; the companion class is an empty
 * holder and the static radius constant is not read by the constructor, whose parameter shadows
 * it.
 */
package com.melsatro.national.mobile.widget.Graphics;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ECBarDrawable extends ShapeDrawable {

    public static final Companion Companion = new Companion(null);
    public static final float radius = 10.0f;

    /**
     * The radii array holds x and y pairs clockwise from top-left, so only top-left and
     * bottom-left get the radius; null inset and inner radii give a solid shape.
     */
    public ECBarDrawable(float radius, int color) {
        super();
        // rounded on the left side only
        float[] radii = {radius, radius, 0, 0, 0, 0, radius, radius};
        getPaint().setColor(color);
        setShape(new RoundRectShape(radii, null, null));
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
