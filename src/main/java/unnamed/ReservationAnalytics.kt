/*
 * Records one "reservation:confirmed" event in the "nma" log, with pickup and return as epoch
 * milliseconds, or null when a time is missing.
 */
package unnamed

import java.util.Calendar

/** Analytics of a booked reservation. */
object ReservationAnalytics {
    @JvmStatic fun trackReservationConfirmed(pickupTime: Calendar?, returnTime: Calendar?) =
        AnalyticsLog.record("nma", "reservation:confirmed", mapOf("pickup" to pickupTime?.timeInMillis, "return" to returnTime?.timeInMillis))
}
