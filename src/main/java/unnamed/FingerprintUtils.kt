/*
 * Checks for a sensor with an enrolled finger and runs one fingerprint listen at a time.
 * startListening cancels any earlier listen before starting its own, and stopListening ends it.
 * Matches, misses and errors go to the caller's Callback, with help hints passed as misses.
 */
package unnamed

import android.content.Context
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal

/** Listens for a fingerprint on the device's sensor and reports the match, a miss, or an error. */
class FingerprintUtils(context: Context) {
    interface Callback {
        fun onSuccess()
        fun onFailure(message: String?)
        fun onError(message: String?)
    }

    private val manager = FingerprintManagerCompat.from(context)
    private var cancellation: CancellationSignal? = null

    fun isAvailable(): Boolean = manager.isHardwareDetected && manager.hasEnrolledFingerprints()

    fun startListening(context: Context, callback: Callback) {
        if (!isAvailable()) {
            // No sensor or no enrolled finger is reported as an error with no message.
            callback.onError(null)
            return
        }
        stopListening()
        val signal = CancellationSignal()
        cancellation = signal
        manager.authenticate(null, 0, signal, object : FingerprintManagerCompat.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult?) = callback.onSuccess()
            override fun onAuthenticationFailed() = callback.onFailure(null)
            // A hint such as a partial read counts as a miss and carries the hint text.
            override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence?) = callback.onFailure(helpString?.toString())
            override fun onAuthenticationError(errMsgId: Int, errString: CharSequence?) = callback.onError(errString?.toString())
        }, null)
    }

    fun stopListening() {
        cancellation?.cancel()
        // Cleared so a second stop does nothing.
        cancellation = null
    }
}
