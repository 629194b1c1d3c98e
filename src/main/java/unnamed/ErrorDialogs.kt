package unnamed

import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import com.melsatro.national.mobile.dialog.AlertDialogFragment

/** Shows a failed service call to the member as an alert with the server's message. */
object ErrorDialogs {
    /** The server's first error message, else the call's own message. */
    @JvmStatic fun message(response: ServiceResponse<*, *>?): String? {
        val error = response?.error
        if (error is MsiCrosErrorRS) {
            error.errorMessages?.firstOrNull()?.messages?.values?.firstOrNull()?.let { return it }
        }
        return response?.message
    }

    /** Shows the error; false when there is no screen to show it on. */
    @JvmStatic fun handleError(response: ServiceResponse<*, *>?, activity: BaseActivity?): Boolean {
        if (activity == null || activity.isFinishing) return false
        activity.showDialog(AlertDialogFragment::class.java, "", message(response) ?: "")
        return true
    }

    @JvmStatic fun showError(response: ServiceResponse<*, *>?, activity: BaseActivity?) {
        handleError(response, activity)
    }
}
