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
}
