package unnamed

import android.content.Context
import com.melsatro.national.mobile.R
import javax.inject.Inject

/**
 * The message to show when the server gave none: a string resource by id, a default for an HTTP
 * status, or the message of a failed call (no connection, or the server's own message when it has one).
 */
class DefaultErrorMessageUtil @Inject constructor(private val context: Context) {

    /** A string resource id (0x7f......) gives that string; an HTTP status the default service error. */
    fun getErrorMessage(codeOrResId: Int): String =
        if (codeOrResId >= FIRST_RESOURCE_ID) context.getString(codeOrResId) else context.getString(R.string.default_service_error)

    fun getDefaultMessage(resId: Int): String = context.getString(resId)

    fun defaultErrorMessage(response: ServiceResponse<*, *>?): String =
        response?.errorMessage() ?: when (response?.responseType) {
            ResponseType.NETWORK_ERROR -> context.getString(R.string.offline_network_connection_not_available)
            else -> context.getString(R.string.default_service_error)
        }

    fun defaultMessageFor(response: ServiceResponse<*, *>?): String = defaultErrorMessage(response)

    companion object {
        private const val FIRST_RESOURCE_ID = 0x01000000
    }
}
