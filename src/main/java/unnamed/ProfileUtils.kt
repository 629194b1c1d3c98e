package unnamed

import android.content.Intent
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.profile.TermsAndConditionsActivity
import javax.inject.Inject

/**
 * Opens the profile's edit screens from the profile tabs, for a result that comes back to the hosting
 * activity, and handles the answer of the terms and conditions screen: declining them signs out.
 */
class ProfileUtils @Inject constructor() {
    fun launchForResult(activity: BaseActivity, intent: Intent, tag: String, requestCode: Int) {
        Logger.log("$tag opens ${intent.component?.className}")
        activity.startActivityForResult(intent, requestCode)
    }

    fun launch(activity: BaseActivity, intent: Intent, tag: String, requestCode: Int) = launchForResult(activity, intent, tag, requestCode)

    fun startActivityForResult(activity: BaseActivity, intent: Intent, tag: String, requestCode: Int) = launchForResult(activity, intent, tag, requestCode)

    fun handleTermsResponse(activity: BaseActivity, resultCode: Int, data: Intent) {
        if (TermsAndConditionsActivity.isTermsDeclined(data)) {
            activity.logout(LogoutReason.TermsAndConditionsDenied, "")
        }
    }
}
