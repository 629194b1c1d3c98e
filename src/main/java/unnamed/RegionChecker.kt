package unnamed

import java.util.Locale

/** The member's home region, from the device's country. */
object RegionChecker {
    @JvmStatic fun isUsaRegion(): Boolean = Locale.getDefault().country == "US"
    @JvmStatic fun isCanadaRegion(): Boolean = Locale.getDefault().country == "CA"
}
