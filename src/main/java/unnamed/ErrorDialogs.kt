package unnamed

import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import com.melsatro.national.mobile.dialog.AlertDialogFragment

/** Shows a failed service call to the member as an alert with the server's message. */
object ErrorDialogs {
    /** Shows the error; false when there is no screen to show it on. */
    @JvmStatic fun handleError(response: ServiceResponse<*, MsiCrosErrorRS>?, activity: BaseActivity?): Boolean {
        if (activity == null || activity.isFinishing) return false
        val message = response?.errorMessage()
            ?: if (response?.responseType == ResponseType.NETWORK_ERROR) activity.getString(R.string.offline_network_this_feature_is_not_available_offline)
            else activity.getString(R.string.speed_epass_error_generic_title)
        activity.showDialog(AlertDialogFragment::class.java, activity.getString(R.string.dialog_error), message)
        return true
    }

    @JvmStatic fun showError(response: ServiceResponse<*, MsiCrosErrorRS>?, activity: BaseActivity?) {
        handleError(response, activity)
    }

    @JvmStatic fun showServiceError(response: ServiceResponse<*, MsiCrosErrorRS>?, activity: BaseActivity?) = showError(response, activity)
}
