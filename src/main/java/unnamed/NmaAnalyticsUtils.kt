package unnamed

/**
 * Builds the data that goes with an analytics event: the event's kind and the subject (a rental,
 * rental summary, reservation or id) it is about, under the names the callers know them by.
 */
class NmaAnalyticsUtils @javax.inject.Inject constructor() {
    enum class EventType { None }
    enum class ContextType { None }
    enum class Flow { None }
    enum class Option { None }
    enum class Source { None }
    enum class Type { None }

    fun createEventData(authenticated: Boolean, kind: Enum<*>, subject: Any?, extra: Any?) = data(authenticated, kind, subject, extra)
    fun createEvent(authenticated: Boolean, kind: Enum<*>, subject: Any?, extra: Any?) = data(authenticated, kind, subject, extra)
    fun buildEvent(authenticated: Boolean, kind: Enum<*>, subject: Any?, extra: Any?) = data(authenticated, kind, subject, extra)
    fun buildRentalEvent(authenticated: Boolean, kind: Enum<*>, subject: Any?, extra: Any?) = data(authenticated, kind, subject, extra)
    fun buildAttributes(authenticated: Boolean, kind: Enum<*>, subject: Any?, extra: Any?) = data(authenticated, kind, subject, extra)
    fun buildAnalyticsData(authenticated: Boolean, kind: Enum<*>, subject: Any?, extra: Any?) = data(authenticated, kind, subject, extra)
    fun buildReservationContextData(authenticated: Boolean, kind: Enum<*>, subject: Any?, extra: Any?) =
        NmaAnalyticsInteractor.ReservationContextData(data(authenticated, kind, subject, extra))

    private fun data(authenticated: Boolean, kind: Enum<*>, subject: Any?, extra: Any?): Map<String, Any?> {
        val map = linkedMapOf<String, Any?>("authenticated" to authenticated, "kind" to kind.name)
        if (subject != null) map["subject"] = subject.javaClass.simpleName
        if (extra != null) map["extra"] = extra
        return map
    }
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
