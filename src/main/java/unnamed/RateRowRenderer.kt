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

    /** Adds one row per adapter item to the container (which is emptied first); rows are not recycled. */
    @JvmStatic fun render(adapter: android.widget.Adapter, container: android.view.ViewGroup) {
        container.removeAllViews()
        for (i in 0 until adapter.count) container.addView(adapter.getView(i, null, container))
    }
    @JvmField val fontProvider = this

    private val typefaces = HashMap<String, android.graphics.Typeface>()

    /** A font of the app's assets (IconSet's font paths), loaded once. */
    @JvmStatic fun loadTypeface(context: Context, assetPath: String): android.graphics.Typeface =
        synchronized(typefaces) {
            typefaces.getOrPut(assetPath) { android.graphics.Typeface.createFromAsset(context.assets, assetPath) }
        }

    @JvmStatic fun getTypeface(context: Context?, assetPath: String): android.graphics.Typeface? =
        context?.let { loadTypeface(it, assetPath) }

    /** The display's width in pixels. */
    @JvmStatic fun screenWidth(windowManager: android.view.WindowManager): Int =
        android.graphics.Point().also { windowManager.defaultDisplay.getSize(it) }.x
}
