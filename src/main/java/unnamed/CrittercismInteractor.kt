package unnamed

/** Crash reporting: once initialised, uncaught exceptions are recorded before the process dies, unless opted out. */
class CrittercismInteractor {
    var optOut = false
        private set

    fun setOptOut(optOut: Boolean) {
        this.optOut = optOut
        Logger.log("Crash reporting opt-out: $optOut")
    }

    fun initialize() {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            if (!optOut) AnalyticsLog.record("crash", throwable.toString(), mapOf("thread" to thread.name))
            previous?.uncaughtException(thread, throwable)
        }
    }
}
