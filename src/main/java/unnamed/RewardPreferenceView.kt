/*
 * Lists the calls RewardPreferencePresenter makes to show, hide and refresh parts of the reward
 * preferences screen. The presenter holds the state and the network calls, and the implementation
 * only renders what it is given.
 */
package unnamed

import com.melsatro.gbo.customcommon.dto.RewardType
import com.melsatro.generated.gbo.profile.models.GboProfilePartnerRewardProgram
import com.melsatro.generated.gbo.profile.models.GboProfilePartnerRewardsProgramsResponse
import com.melsatro.generated.gbo.profile.models.GboProfileRewardPreferences

/** The reward preferences screen, as its presenter drives it. */
interface RewardPreferenceView {
    /**
     * savedProgramList comes from the stored profile and may be null.
     */
    fun buildFQTVSection(response: GboProfilePartnerRewardsProgramsResponse?, savedProgramList: List<GboProfilePartnerRewardProgram>?)
    fun displayErrorDialog(errorMessage: String)
    fun displayErrorMessage(errorMessage: String)
    fun displayFQTVSection()
    fun displayFQTVTitle()
    fun displayForceUpgradeScreen()
    fun displayMissingProgramNumberMessage()
    fun displayPreferenceSelectionSpinner(rewardType: RewardType)
    /**
     * updateReward is the request that failed, handed over so it can be sent again.
     */
    fun displayRetrySnack(errorMessage: String, updateReward: GboProfileRewardPreferences)
    fun displaySnackBarOnSuccess()
    fun displaySurchageText()
    fun displaySurchargeDialog()
    fun displayUpdateRewardPrefDialog()
    fun hideDialog()
    fun hideErrorMessage()
    fun hideFQTVSection()
    fun hideFQTVTitle()
    fun hideSurchargeText()
    /**
     * The list comes from the save response, or is the sent list when the response carries none.
     */
    fun updateFQTVSectionFromSavedList(gboProfilePrograms: List<GboProfilePartnerRewardProgram>)
    fun updatePreferenceSpinnerSelection(rewardType: RewardType)
    fun updateRewardsWidgets()
}
