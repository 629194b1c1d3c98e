package unnamed

import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import com.melsatro.national.mobile.dialog.AlertDialogFragment

/**
 * The error dialogs of a failed call. handleError takes only the calls that brought no answer (no
 * connection, failure) or a server fault (5xx) and says whether it showed a dialog; the others show the
 * server's message too.
 */
object ErrorDialogs {
    @JvmStatic
    fun handleError(response: ServiceResponse<*, MsiCrosErrorRS>?, activity: BaseActivity?): Boolean {
        if (activity == null || response == null || (response.responseType == null && response.code < 500)) return false
        val message = if (response.responseType == ResponseType.NETWORK_ERROR)
            activity.getString(R.string.offline_network_this_feature_is_not_available_offline)
        else activity.getString(R.string.default_error_message)
        activity.showDialog(AlertDialogFragment::class.java, activity.getString(R.string.dialog_error), message)
        return true
    }

    @JvmStatic
    fun showError(response: ServiceResponse<*, MsiCrosErrorRS>?, activity: BaseActivity?) {
        if (activity == null || handleError(response, activity)) return
        val message = response?.errorMessage() ?: activity.getString(R.string.default_error_message)
        activity.showDialog(AlertDialogFragment::class.java, activity.getString(R.string.dialog_error), message)
    }

    @JvmStatic
    fun handle(response: ServiceResponse<*, MsiCrosErrorRS>?, activity: BaseActivity?) = showError(response, activity)

    @JvmStatic
    fun showServiceError(response: ServiceResponse<*, MsiCrosErrorRS>?, activity: BaseActivity?) = showError(response, activity)
}
