/*
 * Renders one string, such as a single code point from an icon font, as a drawable sized to the
 * text's measured bounds plus padding. The constructor sets up an anti-aliased, left-aligned
 * paint, measures the text once into rect and grows it by the padding into boundsRect, which then
 * serves as bounds, intrinsic size and minimum size. draw offsets the text so the measured glyph
 * box begins at the padding corner. The nested provider resolves the typeface, keeping loaded
 * fonts in the session's map, plus the pixel size and color, then builds the drawable.
 */
package com.melsatro.national.mobile.widget.Graphics;

import android.app.Application;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.melsatro.national.mobile.session.EhiApplication;

import java.util.Map;

import unnamed.DrawableProvider;
import unnamed.ImageSize;
import unnamed.PaddingProvider;
import unnamed.Session;

public final class TextDrawable extends Drawable {

    public final String stringToDraw;
    public final Paint paint;
    public final Rect padding;
    /**
     * Tight text bounds measured from the baseline origin, so top is negative for glyphs that rise
     * above the baseline.
     */
    public final Rect rect;
    /**
     * rect grown outward by the padding; its width and height are the drawable's size.
     */
    public final Rect boundsRect;


    public TextDrawable(String stringToDraw, int heightPx, Typeface typeface, int color, Rect padding) {
        // Null text is replaced so measuring and drawing always have a string to work on.
        this.stringToDraw = stringToDraw != null ? stringToDraw : "";
        this.paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setTextSize(heightPx);
        paint.setTextAlign(Paint.Align.LEFT);
        if (typeface != null) paint.setTypeface(typeface);
        // A null padding becomes zero on every side.
        this.padding = padding == null ? new Rect(0, 0, 0, 0) : padding;
        this.rect = new Rect();

        paint.getTextBounds(this.stringToDraw, 0, this.stringToDraw.length(), rect);
        // With text bounds left 1, top -20, right 15, bottom 4 and 2 px padding all round,
        // boundsRect is -1, -22, 17, 6, which is 18 wide and 28 tall.
        this.boundsRect = new Rect(rect.left - this.padding.left,
                rect.top - this.padding.top,
                rect.right + this.padding.right,
                rect.bottom + this.padding.bottom);
        setBounds(boundsRect);
    }

    private void logRect(String name, Rect rect) {
        Object[] values = {name, rect.top, rect.bottom, rect.left, rect.right};
    }

    @Override
    public void draw(Canvas canvas) {
        // Moving the origin by -rect.left and -rect.top puts the glyph box's corner at 0,0, and
        // the padding then shifts it in; in the example above the text is drawn at x 1, baseline y
        // 22.
        canvas.drawText(stringToDraw, -rect.left + padding.left, -rect.top + padding.top, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public int getMinimumHeight() {
        return boundsRect.height();
    }

    @Override
    public int getMinimumWidth() {
        return boundsRect.width();
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent since only glyph pixels are painted.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return boundsRect.width();
    }

    @Override
    public int getIntrinsicHeight() {
        return boundsRect.height();
    }

    public static final class TextDrawableProvider implements DrawableProvider {

        public final String text;
        public final ImageSize size;
        public final String fontAssetPath;
        public final int colorResId;
        public final PaddingProvider padding;

        public TextDrawableProvider(String stringToDraw, ImageSize size, String fontAssetPath, int colorResId, PaddingProvider padding) {
            this.text = stringToDraw;
            this.size = size;
            this.fontAssetPath = fontAssetPath;
            this.colorResId = colorResId;
            // A null padding provider is replaced by one giving zero on all sides.
            this.padding = padding == null ? PaddingProvider.Companion.of(0, 0, 0, 0) : padding;
        }

        public TextDrawableProvider(int icon, ImageSize size, String fontAssetPath, int colorResId, PaddingProvider padding) {
            // Character.toChars yields one or two chars, so code points beyond the basic plane
            // also become a valid string.
            this(new String(Character.toChars(icon)), size, fontAssetPath, colorResId, padding);
        }

        public TextDrawableProvider(int icon, ImageSize size, String fontAssetPath, int colorResId) {
            this(new String(Character.toChars(icon)), size, fontAssetPath, colorResId, null);
        }

        @Override
        public Drawable provide() {
            EhiApplication application = EhiApplication.Companion.getInstance();
            Session session = application != null ? application.getSession() : null;
            Map<String, Typeface> typefaceMap = session.getTypefaces();
            // The session's typeface map is keyed by font asset path.
            Typeface typeFace = typefaceMap != null ? typefaceMap.get(fontAssetPath) : null;
            Application assetsApplication = EhiApplication.Companion.getInstance();
            AssetManager manager = assetsApplication != null ? assetsApplication.getAssets() : null;
            // load the font once and cache it in the session
            if (typeFace == null && manager != null) {
                typeFace = Typeface.createFromAsset(manager, fontAssetPath);
                // A newly loaded font is stored only when a map exists; otherwise it is loaded
                // again on the next call.
                if (typeFace != null && typefaceMap != null) {
                    typefaceMap.put(fontAssetPath, typeFace);
                }
            }
            int heightPx = size.getPixels();
            Application resourcesApplication = EhiApplication.Companion.getInstance();
            Resources resources = resourcesApplication != null ? resourcesApplication.getResources() : null;
            // Without resources the color falls back to 0, which as ARGB is fully transparent.
            int color = resources != null ? resources.getColor(colorResId) : 0;
            // Padding is read from its provider on each call, so every drawable gets its own
            // rectangle.
            Rect paddingRect = padding.getPadding();
            return new TextDrawable(text, heightPx, typeFace, color, paddingRect);
        }
    }
}
