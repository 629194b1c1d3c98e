package unnamed

import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.session.EhiApplication

/**
 * What the screens leave out or offer, by market: the price lists' unit rate is a resource
 * (hide_unit_rate), so a market's resources can change it; the card expiry pickers reach twenty
 * years ahead.
 */
object DisplayPolicy {
    @JvmField val instance = this

    private const val EXPIRY_YEARS_AHEAD = 20L
    private const val YEAR_MILLIS = 365L * 24 * 60 * 60 * 1000

    @JvmStatic fun shouldHideUnitRate(): Boolean =
        EhiApplication.ehiApplication?.resources?.getBoolean(R.bool.hide_unit_rate) ?: false

    /** The pickers' reach from now, in milliseconds. */
    @JvmStatic fun minDateMillis(): Long = EXPIRY_YEARS_AHEAD * YEAR_MILLIS

    @JvmStatic fun getDefault(): Long = minDateMillis()
}
