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
}
