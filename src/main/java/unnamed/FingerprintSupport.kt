package unnamed

import android.content.Context

/** The settings screen's fingerprint check, as FingerprintHelper answers it. */
object FingerprintSupport {
    @JvmField val instance = this

    fun isAvailable(context: Context): Boolean = FingerprintHelper(context).isAvailable()
}
