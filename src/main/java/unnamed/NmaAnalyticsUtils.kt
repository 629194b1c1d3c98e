/*
 * Turns an event's kind, first-view flag, subject and extra into an ordered attribute map. Every
 * public builder delegates to the one private data method, and buildReservationContextData only
 * wraps the result for NmaAnalyticsInteractor's reservation events. A rental summary subject is
 * spread into its trip fields, while any other subject, and any extra, is stored as its string
 * form.
 */
package unnamed

import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalSummary
import javax.inject.Inject

/**
 * Builds the data that goes with an analytics event: the kind of event, whether it is a first
 * view, and the trip it is about (confirmation and agreement numbers, pickup location, state),
 * under the names the callers know them by.
 */
class NmaAnalyticsUtils @Inject constructor() {
    /**
     * Each of these enums has only None, so a kind taken from them reads, for example,
     * "Type.None".
     */
    enum class Type { None }
    enum class Flow { None }
    enum class EventType { None }
    enum class Option { None }
    enum class Source { None }
    enum class ContextType { None }

    private fun data(firstView: Boolean, kind: Enum<*>, subject: Any?, extra: Any?): Map<String, Any?> {
        // LinkedHashMap keeps insertion order, so kind always comes first and extra last.
        val data = LinkedHashMap<String, Any?>()
        data["kind"] = kind.javaClass.simpleName + "." + kind.name
        // firstView is added only when true; a false flag leaves the key absent rather than
        // storing false.
        if (firstView) data["firstView"] = true
        when (subject) {
            is MsiCrosRentalSummary -> {
                // A rental summary adds four keys, which are stored even when their values are
                // null. The pickup location is reduced to its id.
                data["reservation"] = subject.confirmationNumber
                data["agreement"] = subject.rentalAgreementNumber
                data["pickupLocation"] = subject.pickupLocation?.id
                data["state"] = subject.rentalState
            }
            null -> {}
            else -> data["subject"] = subject.toString()
        }
        if (extra != null) data["extra"] = extra.toString()
        return data
    }

    fun buildAttributes(firstView: Boolean, kind: Enum<*>, subject: Any?, extra: Any?) = data(firstView, kind, subject, extra)
    fun createEvent(firstView: Boolean, kind: Enum<*>, subject: Any?, extra: Any?) = data(firstView, kind, subject, extra)
    fun buildEvent(firstView: Boolean, kind: Enum<*>, subject: Any?, extra: Any?) = data(firstView, kind, subject, extra)
    fun createEventData(firstView: Boolean, kind: Enum<*>, subject: Any?, extra: Any?) = data(firstView, kind, subject, extra)
    fun buildRentalEvent(firstView: Boolean, kind: Enum<*>, subject: Any?, extra: Any?) = data(firstView, kind, subject, extra)
    fun buildAnalyticsData(firstView: Boolean, kind: Enum<*>, subject: Any?, extra: Any?) = data(firstView, kind, subject, extra)
    fun buildReservationContextData(firstView: Boolean, kind: Enum<*>, subject: Any?, extra: Any?) =
        NmaAnalyticsInteractor.ReservationContextData(data(firstView, kind, subject, extra))
}
