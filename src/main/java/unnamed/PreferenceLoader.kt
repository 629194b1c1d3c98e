package unnamed

/**
 * Waits for several loads before a screen opens: each load takes a [Completion]; the listener hears
 * onComplete once all have completed, or onFailure as soon as one fails (also when it is set late).
 */
class PreferenceLoader {
    interface Listener {
        fun onComplete()
        fun onFailure()
    }

    inner class Completion {
        private var done = false

        fun complete() = finish { pending-- }

        fun fail() = finish { failed = true }

        private fun finish(change: () -> Unit) {
            if (done) return
            done = true
            change()
            notifyListener()
        }
    }

    private var pending = 0
    private var failed = false
    private var notified = false
    private var listener: Listener? = null

    fun createCompletion(): Completion {
        pending++
        return Completion()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
        notifyListener()
    }

    private fun notifyListener() {
        val listener = listener ?: return
        if (notified) return
        if (failed) {
            notified = true
            listener.onFailure()
        } else if (pending == 0) {
            notified = true
            listener.onComplete()
        }
    }
}
