package unnamed

import android.content.Context

/** Whether this device can unlock the app with a fingerprint (a sensor with an enrolled finger), by FingerprintUtils. */
class FingerprintHelper(private val context: Context) {
    fun isAvailable(): Boolean = FingerprintUtils(context).isAvailable()

    companion object {
        @JvmStatic fun create(context: Context): FingerprintHelper = FingerprintHelper(context)
    }
}
