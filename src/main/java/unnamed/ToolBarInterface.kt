package unnamed

import android.graphics.drawable.Drawable

/** A screen whose app bar its fragments set up (BaseNavActivity). */
interface ToolBarInterface {
    fun setupAppBar(title: String?, appBarType: NavigationIcon?)
    fun setAppBarLogo(icon: Drawable?)
}

/** The same app bar host, under the name BaseNavActivity gives it. */
typealias AppBarHost = ToolBarInterface
