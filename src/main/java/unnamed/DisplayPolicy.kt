package unnamed

import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.session.EhiApplication

/**
 * What the price lists leave out, by market: the setting is a resource (hide_unit_rate), so a
 * market's resources can change it.
 */
object DisplayPolicy {
    @JvmStatic fun shouldHideUnitRate(): Boolean =
        EhiApplication.ehiApplication?.resources?.getBoolean(R.bool.hide_unit_rate) ?: false
/** How far the card expiry pickers reach: twenty years ahead. */
object DisplayPolicy {
    @JvmField val instance = this

    private const val EXPIRY_YEARS_AHEAD = 20L
    private const val YEAR_MILLIS = 365L * 24 * 60 * 60 * 1000

    /** The pickers' reach from now, in milliseconds. */
    @JvmStatic fun minDateMillis(): Long = EXPIRY_YEARS_AHEAD * YEAR_MILLIS

    @JvmStatic fun getDefault(): Long = minDateMillis()
}
