/*
 * Tells a tablet from a phone by screen size class, and finds the device's country from the SIM,
 * else from the locale.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.telephony.TelephonyManager
import java.util.Locale

/** Form factor and country of the device. */
object DeviceInfoUtil {
    /**
     * These expose the object under these names for Java callers, e.g.
     * DeviceInfoUtil.Companion.isTablet(ctx).
     */
    @JvmField val Companion = this
    @JvmField val DeviceInfoHelper = this

    /**
     * Large and extra-large screens count as tablets.
     */
    @JvmStatic fun isTablet(context: Context): Boolean =
        (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE

    @JvmStatic fun isPhone(context: Context): Boolean = !isTablet(context)

    /** The SIM's country, else the locale's, upper case (e.g. "US"). */
    @JvmStatic fun getCountryCode(context: Context?): String {
        // A null context gives no TelephonyManager, so the locale's country is used.
        val telephony = context?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val sim = telephony?.simCountryIso
        return (if (!sim.isNullOrEmpty()) sim else Locale.getDefault().country).uppercase(Locale.US)
    }
}
