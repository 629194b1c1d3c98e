package unnamed

import android.content.Context
import com.melsatro.generated.gbo.location.models.GboLocationRegion
import com.melsatro.national.mobile.session.CountryInfo
import java.util.Locale

/**
 * The device locale and the country lists. The locale the app started with is kept, so that a screen
 * can tell when the user changed the device language under the running app.
 */
class CountryUtils(private val context: Context) {
    private val startLocale: Locale = currentLocale()

    @Suppress("DEPRECATION")
    fun currentLocale(): Locale = context.resources.configuration.locale ?: Locale.getDefault()

    fun isDeviceLocaleChanged(): Boolean = Locale.getDefault() != startLocale

    /** Position of the country with this ISO code, or -1. */
    fun indexOfCountry(countries: List<CountryInfo>, countryCode: String?): Int =
        countries.indexOfFirst { it.countryCode.equals(countryCode, ignoreCase = true) }

    /** Position of the region with this code, or -1. */
    fun indexOfRegion(regions: List<GboLocationRegion>, regionCode: String?): Int =
        regions.indexOfFirst { it.countrySubdivisionCode.equals(regionCode, ignoreCase = true) }
}
