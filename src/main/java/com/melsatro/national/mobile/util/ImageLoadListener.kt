/*
 * Glide request listener that fills an Html placeholder drawable once its image arrives. The image
 * becomes level 1 of the LevelListDrawable and is selected, and the drawable is resized to the
 * image's size.
 */
package com.melsatro.national.mobile.util

import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadListener(
    private val htmlDrawable: Drawable
): RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // A drawable that is not a LevelListDrawable still gets the new bounds and level, but no
        // image is added to it.
        val levelListDrawable = htmlDrawable as? LevelListDrawable
        levelListDrawable?.addLevel(1, 1, resource)
        // A null resource leaves 0 by 0 bounds.
        htmlDrawable.setBounds(
            0,
            0,
            resource?.intrinsicWidth ?: 0,
            resource?.intrinsicHeight ?: 0
        )
        htmlDrawable.level = 1
        // Returning false lets Glide go on handling the request's target as usual.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // A failed load leaves the transparent placeholder showing.
        return false
    }
}
