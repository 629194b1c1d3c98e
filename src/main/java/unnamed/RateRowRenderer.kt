package unnamed

import android.content.Context
import android.util.TypedValue

/** dp and sp in pixels, for views that draw themselves. */
object RateRowRenderer {
    @JvmStatic fun dpToPx(context: Context, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()

    @JvmStatic fun dp(context: Context, dp: Int): Int = dpToPx(context, dp)

    @JvmStatic fun spToPx(context: Context, sp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), context.resources.displayMetrics).toInt()

    private val typefaces = HashMap<String, android.graphics.Typeface>()

    /** A font of the app's assets (IconSet's font paths), loaded once. */
    @JvmStatic fun loadTypeface(context: Context, assetPath: String): android.graphics.Typeface =
        synchronized(typefaces) {
            typefaces.getOrPut(assetPath) { android.graphics.Typeface.createFromAsset(context.assets, assetPath) }
        }

    @JvmStatic fun getTypeface(context: Context?, assetPath: String): android.graphics.Typeface? =
        context?.let { loadTypeface(it, assetPath) }
}
