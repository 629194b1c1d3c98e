package unnamed

import android.graphics.Rect

/** Padding in dp around a drawable, in pixels when asked. */
class PaddingProvider private constructor(private val left: Int, private val top: Int, private val right: Int, private val bottom: Int) {
    fun getPadding(): Rect = Rect(px(left), px(top), px(right), px(bottom))

    private fun px(dp: Int): Int = ImageSize.of(dp.toFloat()).getPixels()

    companion object {
        fun of(left: Int, top: Int, right: Int, bottom: Int) = PaddingProvider(left, top, right, bottom)
    }
}
