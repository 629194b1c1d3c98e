package unnamed

import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalSummary
import javax.inject.Inject

/**
 * Builds the data that goes with an analytics event: the kind of event, whether it is a first
 * view, and the trip it is about (confirmation and agreement numbers, pickup location, state).
 */
class NmaAnalyticsUtils @Inject constructor() {
    enum class Type { None }
    enum class Flow { None }
    enum class EventType { None }
    enum class Option { None }
    enum class Source { None }
    enum class ContextType { None }

    fun data(firstView: Boolean, kind: Enum<*>, subject: Any?, extra: Any?): Map<String, Any?> {
        val data = LinkedHashMap<String, Any?>()
        data["kind"] = kind.javaClass.simpleName + "." + kind.name
        if (firstView) data["firstView"] = true
        when (subject) {
            is MsiCrosRentalSummary -> {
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

    fun buildAttributes(firstView: Boolean, type: Type, subject: Any?, extra: Any?) = data(firstView, type, subject, extra)
    fun createEvent(firstView: Boolean, flow: Flow, subject: Any?, extra: Any?) = data(firstView, flow, subject, extra)
    fun buildEvent(firstView: Boolean, type: EventType, subject: Any?, extra: Any?) = data(firstView, type, subject, extra)
    fun createEventData(firstView: Boolean, type: EventType, subject: Any?, extra: Any?) = data(firstView, type, subject, extra)
    fun buildRentalEvent(firstView: Boolean, type: Source, subject: Any?, extra: Any?) = data(firstView, type, subject, extra)
    fun buildAnalyticsData(firstView: Boolean, option: Option, subject: Any?, extra: Any?) = data(firstView, option, subject, extra)
    fun buildReservationContextData(firstView: Boolean, type: ContextType, subject: Any?, extra: Any?) = data(firstView, type, subject, extra)
}
