package unnamed

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/**
 * One of the app's icons. The icon art is not in the project, so each icon draws as a plain round
 * placeholder, 24dp, in a colour of its own (from its name), so that icons side by side differ.
 */
class Icon(val name: String) {
    fun toDrawable(): Drawable = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(PALETTE[Math.floorMod(name.hashCode(), PALETTE.size)])
        val size = ImageSize.of(24f).getPixels()
        setSize(size, size)
        setBounds(0, 0, size, size)
    }

    fun drawable(): Drawable = toDrawable()
    fun asDrawable(): Drawable = toDrawable()
    fun resolve(): Drawable = toDrawable()
    fun get(): Drawable = toDrawable()
    val drawable: Drawable get() = toDrawable()
    fun icon(): Drawable = toDrawable()
    fun getIcon(): Drawable = toDrawable()
    fun toBuilder() = this
    fun build(): Drawable = toDrawable()

    companion object {
        private val PALETTE = intArrayOf(
            0xFF00703C.toInt(), 0xFF1565C0.toInt(), 0xFF6A1B9A.toInt(), 0xFFEF6C00.toInt(),
            0xFFC62828.toInt(), 0xFF00838F.toInt(), 0xFF4E342E.toInt(), 0xFF37474F.toInt()
        )
    }

    val default: Drawable get() = toDrawable()
}
