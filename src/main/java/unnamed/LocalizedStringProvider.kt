package unnamed

import android.content.Context
import java.util.Locale

/** A string resource in a given locale, whatever the device's language. */
object LocalizedStringProvider {
    @JvmStatic
    fun getString(context: Context, locale: Locale, resId: Int): String? {
        val configuration = android.content.res.Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration).resources.getString(resId)
    }
}
