package unnamed

import android.util.TypedValue

/** A size in dp, turned into pixels with the display's density. */
class ImageSize private constructor(private val dp: Float) {
    fun value(): Float = dp

    fun getPixels(): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp, BaseContextInstaller.context.resources.displayMetrics
    ).toInt()

    fun toPixels(): Int = getPixels()

    companion object {
        @JvmStatic fun of(dp: Float) = ImageSize(dp)
    }
}
