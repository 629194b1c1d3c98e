/*
 * Supplies drawables for img sources found while Html parses markup. A data URI carrying base64 is
 * decoded at once into a bitmap drawable sized to the image. Any other source gets a transparent
 * LevelListDrawable that is returned straight away; Glide fills it later through
 * ImageLoadListener, which adds the loaded image as level 1.
 */
package com.melsatro.national.mobile.util

import android.content.Context
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.util.Base64
import android.util.Base64InputStream

import com.bumptech.glide.Glide

import java.io.ByteArrayInputStream

class GenericImageGetter(
    private val resources: Resources,
    private val context: Context
) : Html.ImageGetter {

    override fun getDrawable(s: String?): Drawable? {
        return if (s?.run { contains("data:image") && contains("base64") } == true) {
            // Only the text after the first "base64" marker, and before any second one, is
            // decoded: for "data:image/png;base64,AAAA" that is ",AAAA".
            val base64EncodedData = s.split("base64")[1]
            val decodedString = base64EncodedData.toByteArray()
            val decodedByte = BitmapFactory.decodeStream(
                Base64InputStream(ByteArrayInputStream(decodedString), Base64.DEFAULT)
            )
            val bitmapDrawable = BitmapDrawable(resources, decodedByte)
            bitmapDrawable.setBounds(
                0,
                0,
                bitmapDrawable.intrinsicWidth,
                bitmapDrawable.intrinsicHeight
            )
            bitmapDrawable
        } else {
            // Level 0 holds a transparent placeholder, so the span has a drawable while the
            // download runs.
            val levelListDrawable = LevelListDrawable()
            val emptyDrawable = ColorDrawable(Color.TRANSPARENT)
            levelListDrawable.addLevel(0, 0, emptyDrawable)
            levelListDrawable.setBounds(
                0,
                0,
                emptyDrawable.intrinsicWidth,
                emptyDrawable.intrinsicHeight
            )
            // submit() starts the load without a view target, so only the listener puts the result
            // into the returned drawable.
            Glide.with(context).load(s).listener(ImageLoadListener(levelListDrawable)).submit()

            levelListDrawable
        }
    }
}
