package unnamed

import android.graphics.drawable.Drawable

/** Menu icons, built from the app's icon set. */
object IconFactory {
    class Builder(private val name: String) {
        fun build(): Drawable = IconSet.icon(name).toDrawable()
    }

    @JvmStatic fun refreshIcon() = Builder("refresh")
    @JvmStatic fun helpIcon() = Builder("help")
}
