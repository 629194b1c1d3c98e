package unnamed

import android.graphics.drawable.Drawable

/** A screen with the app bar: its title with its navigation button, and its logo. */
interface AppBarHost {
    fun setupAppBar(title: String?, appBarType: NavigationIcon?)
    fun setAppBarLogo(icon: Drawable?)
}
