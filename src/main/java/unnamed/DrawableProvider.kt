package unnamed

import android.graphics.drawable.Drawable

/** Makes a drawable when it is needed (the drawables of widget/Graphics are built from these). */
interface DrawableProvider {
    fun provide(): Drawable
}
