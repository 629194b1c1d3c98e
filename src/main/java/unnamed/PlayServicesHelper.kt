package unnamed

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability

/** Whether Google Play services can serve the app (maps, push), from GoogleApiAvailability. */
class PlayServicesHelper private constructor() {
    /** ConnectionResult.SUCCESS (0) when the services are there and current. */
    fun getErrorCode(context: Context): Int = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)

    fun isUserResolvableError(errorCode: Int): Boolean = GoogleApiAvailability.getInstance().isUserResolvableError(errorCode)

    companion object {
        private val INSTANCE = PlayServicesHelper()

        @JvmStatic fun instance(): PlayServicesHelper = INSTANCE
    }
}
