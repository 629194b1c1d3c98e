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
}
