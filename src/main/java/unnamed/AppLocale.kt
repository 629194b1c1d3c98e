package unnamed

import java.util.Locale

/** The locale the app runs in. */
object AppLocale {
    @JvmStatic fun current(): Locale = Locale.getDefault()
}
