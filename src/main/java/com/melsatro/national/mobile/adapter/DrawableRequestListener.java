/*
 * Fills a placeholder LevelListDrawable once Glide delivers an image. When the image is ready, it
 * is added as level 1, the drawable is resized to the image's intrinsic size, and the level is
 * switched to 1. Both callbacks return false, so Glide carries on with its own handling of the
 * target.
 */
package com.melsatro.national.mobile.adapter;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;

public final class DrawableRequestListener implements RequestListener<Drawable> {

    public final LevelListDrawable drawable;

    public DrawableRequestListener(LevelListDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public boolean onLoadFailed(
            GlideException e,
            Object model,
            Target<Drawable> target,
            boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(
            Drawable resource,
            Object model,
            Target<Drawable> target,
            DataSource dataSource,
            boolean isFirstResource) {
        // The range 1..1 means only level 1 selects this image, so level 0 stays free for a
        // placeholder the caller adds first.
        drawable.addLevel(1, 1, resource);
        drawable.setBounds(
                0,
                0,
                resource != null ? resource.getIntrinsicWidth() : 0,
                resource != null ? resource.getIntrinsicHeight() : 0);
        drawable.setLevel(1);
        return false;
    }
}
