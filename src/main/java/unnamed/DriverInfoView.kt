/*
 * Callbacks DriverInfoPresenter uses to show loading, errors, and the profile's fields and phones,
 * and to report how a save ended.
 */
package unnamed

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage
import com.melsatro.generated.gbo.profile.models.GboProfileAddress
import com.melsatro.generated.gbo.profile.models.GboProfileContactProfile
import com.melsatro.generated.gbo.profile.models.GboProfileLicenseProfile
import com.melsatro.generated.gbo.profile.models.GboProfilePhone
import com.melsatro.generated.gbo.profile.models.GboProfileProfileResponse

/** The driver information screen, as its presenter drives it. */
interface DriverInfoView {
    fun updateScreen(gboProfile: GboProfileProfileResponse?)
    fun setRefreshing(refreshing: Boolean)
    fun showLoadingSpinner()
    fun hideLoadingSpinner()
    fun showGenericLoadError()
    /**
     * A mutable copy of the profile's phones, empty when the profile has none.
     */
    fun setPhoneNumbers(numbers: MutableList<GboProfilePhone>)
    fun hideError()
    fun showForceUpgradeScreen()
    fun onSaveDriveInfoSuccess()
    /**
     * Gets back the parts that were sent, with the server's messages, which may be null.
     */
    fun onSaveDriveInfoErrorMessage(address: GboProfileAddress, licenseProfile: GboProfileLicenseProfile, contactProfile: GboProfileContactProfile, messages: List<GBOEnrichedMessage>?)
    /**
     * Messages of a failed profile refresh; never null, and empty when the server sent none.
     */
    fun onRefreshProfileFailure(messages: List<GBOEnrichedMessage>)
}
