package unnamed

import javax.inject.Inject
import javax.inject.Singleton

/** When the member last proved who they are (password or fingerprint) in this run of the app. */
@Singleton
class FingerprintMonitor @Inject constructor() {
    var lastValidatedAt: Long = 0L
        private set

    fun notifyUserValidated() {
        lastValidatedAt = System.currentTimeMillis()
    }
}
