package unnamed

/** Marketing analytics: screen states and actions, recorded through AnalyticsLog unless opted out. */
class AdobeAnalyticsInteractor {
    var optOut = false
        private set
    var initialized = false
        private set

    fun initialize() {
        initialized = true
    }

    fun setOptOut(optOut: Boolean) {
        this.optOut = optOut
        Logger.log("Adobe analytics opt-out: $optOut")
    }

    fun trackState(state: String, data: Map<String, Any?> = emptyMap()) {
        if (initialized && !optOut) AnalyticsLog.record("adobe", state, data)
    }

    /** A screen that a web page reports (its ScreenName). */
    fun trackScreen(screenName: String) = trackState(screenName)

    /** An error that a web page reports: its JSON, keyed by field. */
    fun trackError(json: org.json.JSONObject) =
        trackState("error", json.keys().asSequence().associateWith { json.opt(it) })

    /** An event that a web page reports, with its parameters. */
    fun trackEvent(eventName: String, params: Map<String, String>) = trackState(eventName, params)
}
