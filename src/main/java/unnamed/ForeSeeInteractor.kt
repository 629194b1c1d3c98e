package unnamed

import android.app.Application
import com.mitetia.sdk.ForeSee
import javax.inject.Inject

/**
 * The app's way into the survey SDK: starts it with the configuration file in the assets, passes
 * customer attributes to it as CPPs and asks it to invite the user when eligible.
 */
class ForeSeeInteractor @Inject constructor(private val application: Application) {

    fun initialize() {
        ForeSee.start(application)
    }

    /**
     * Shows the survey invite if the configured criteria are met.
     */
    fun checkEligibility() {
        ForeSee.checkIfEligibleForSurvey()
    }

    /**
     * A null value removes the attribute.
     */
    fun setAttribute(key: String, value: String?) {
        if (value == null) {
            ForeSee.removeCPPValue(key)
        } else {
            ForeSee.addCPPValue(key, value)
        }
    }
}
