/*
 * Drives the reward preferences screen: attachView shows the saved reward type and fetches the
 * partner programmes for the current locale's country, and the selection methods show or hide the
 * partner section to match. The choice is held in currentRewardType until savePrograms validates
 * it and hands it to updateRewardPreferences, which sends a profile update. A successful save
 * stores the returned profile in ProfileInteractor, so savedPreferences and getSavedRewardType
 * read the new values afterwards. Every view call is made through the nullable view, so responses
 * that arrive after onFinish leave the screen alone.
 */
package unnamed

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage
import com.melsatro.gbo.customcommon.dto.RewardType
import com.melsatro.generated.gbo.profile.models.GboProfilePartnerRewardProgram
import com.melsatro.generated.gbo.profile.models.GboProfilePartnerRewardsProgramsResponse
import com.melsatro.generated.gbo.profile.models.GboProfilePreference
import com.melsatro.generated.gbo.profile.models.GboProfileProfileResponse
import com.melsatro.generated.gbo.profile.models.GboProfileRewardPreferences
import com.melsatro.generated.gbo.profile.models.GboProfileUpdateProfileRequest
import com.melsatro.national.mobile.services.msi.retrofit2.RawGboService2
import javax.inject.Inject

/**
 * Reward preferences: points/credits or a partner programme. Reads the saved choice from the
 * profile and the programmes from gbo-profile (GET …/reference/…/partnerrewards), and saves the
 * choice as a profile update (PUT …/EC/profile); a programme with a surcharge is saved only once
 * the member has accepted the fee.
 */
class RewardPreferencePresenter @Inject constructor(
    private val profileInteractor: ProfileInteractor,
    private val gboService: RawGboService2,
    private val countryUtils: CountryUtils,
    private val formatUtils: FormatUtils
) {
    /**
     * Null before attachView and after onFinish; each UI call checks it first.
     */
    private var view: RewardPreferenceView? = null
    /**
     * The type picked on screen; null until setCurrentRewardType, in which case savePrograms falls
     * back to the saved type.
     */
    private var currentRewardType: RewardType? = null
    /**
     * Null until the programme fetch succeeds, so until then showSectionFor hides the surcharge
     * text.
     */
    private var programs: GboProfilePartnerRewardsProgramsResponse? = null
    /**
     * True from the start of updateRewardPreferences until any one of its three callbacks runs.
     */
    private var saving = false

    /**
     * Read from ProfileInteractor on every access, so after setProfile in a successful save it
     * returns the new preferences.
     */
    private val savedPreferences: GboProfileRewardPreferences?
        get() = profileInteractor.getProfileResponse()?.preference?.rewardPreferences

    /**
     * CREDITS when the profile, its preference or its reward type is missing.
     */
    fun getSavedRewardType(): RewardType = savedPreferences?.rewardType ?: RewardType.CREDITS

    fun attachView(view: RewardPreferenceView) {
        this.view = view
        view.hideErrorMessage()
        view.displayPreferenceSelectionSpinner(getSavedRewardType())
        view.updatePreferenceSpinnerSelection(getSavedRewardType())
        // The country code of the current locale selects which programmes come back.
        GboServiceUtil.run(gboService.getPartnerRewardsPrograms(countryUtils.currentLocale().country),
            object : GboServiceUtil.Result<GboProfilePartnerRewardsProgramsResponse> {
                override fun onSuccess(body: GboProfilePartnerRewardsProgramsResponse) {
                    programs = body
                    this@RewardPreferencePresenter.view?.buildFQTVSection(body, savedPreferences?.partnerRewardsPrograms)
                    // The user may have picked PARTNER before the programmes arrived; running this
                    // again lets the surcharge text reflect the loaded list.
                    showSectionFor(currentRewardType)
                }

                override fun onFailure(messages: List<GBOEnrichedMessage>?) {
                    // A null formatted message shows an empty-text dialog.
                    this@RewardPreferencePresenter.view?.displayErrorDialog(
                        formatUtils.formatMessages(messages, null) ?: "")
                }

                override fun onUpgradeRequired() {
                    this@RewardPreferencePresenter.view?.displayForceUpgradeScreen()
                }
            })
    }

    /**
     * A null type is handled like any non-partner type: the partner section is hidden.
     */
    fun setCurrentRewardType(rewardType: RewardType?) {
        currentRewardType = rewardType
        showSectionFor(rewardType)
    }

    fun onRewardTypeSelected(rewardType: RewardType) = setCurrentRewardType(rewardType)

    private fun showSectionFor(rewardType: RewardType?) {
        val view = view ?: return
        view.hideErrorMessage()
        if (rewardType == RewardType.PARTNER) {
            view.displayFQTVTitle()
            view.displayFQTVSection()
            // Decided over every programme offered, not only the selected ones; a null surcharge
            // counts as none.
            if (programs?.partnerRewardsPrograms?.any { it.surcharge == true } == true) view.displaySurchageText() else view.hideSurchargeText()
        } else {
            view.hideFQTVTitle()
            view.hideFQTVSection()
            view.hideSurchargeText()
        }
    }

    /** Checks the programmes, asks for the surcharge to be accepted when one applies, then saves. */
    fun savePrograms(selectedPrograms: List<GboProfilePartnerRewardProgram>, surchargeAccepted: Boolean) {
        val view = view ?: return
        val rewardType = currentRewardType ?: getSavedRewardType()
        if (rewardType == RewardType.PARTNER) {
            // For example, one programme with an empty number shows the message and sends nothing.
            if (selectedPrograms.isEmpty() || selectedPrograms.any { it.number.isNullOrEmpty() }) {
                view.displayMissingProgramNumberMessage()
                return
            }
            // Asks only about surcharge programmes not already accepted;
            // saveAfterSurchargeAccepted comes back here with true and passes this check.
            if (!surchargeAccepted && selectedPrograms.any { it.surcharge == true && it.acceptSurcharge != true }) {
                view.displaySurchargeDialog()
                return
            }
        }
        // Surcharge programmes are marked accepted if accepted now or earlier; for non-partner
        // types the checks above are skipped and this list is still sent.
        val accepted = selectedPrograms.map { if (it.surcharge == true) it.copy(acceptSurcharge = surchargeAccepted || it.acceptSurcharge == true) else it }
        // The first selected programme's code is the first argument, or null when nothing is
        // selected.
        updateRewardPreferences(GboProfileRewardPreferences(selectedPrograms.firstOrNull()?.code, accepted, rewardType))
    }

    fun saveAfterSurchargeAccepted(selectedPrograms: List<GboProfilePartnerRewardProgram>) = savePrograms(selectedPrograms, true)

    fun updateRewardPreferences(updateReward: GboProfileRewardPreferences) {
        view?.hideErrorMessage()
        view?.displayUpdateRewardPrefDialog()
        saving = true
        // Null when no profile is loaded; it is sent as it is.
        val individualId = profileInteractor.getProfileResponse()?.profile?.individualId
        GboServiceUtil.run(gboService.updateProfile(individualId, GboProfileUpdateProfileRequest(preference = GboProfilePreference(rewardPreferences = updateReward))),
            object : GboServiceUtil.Result<GboProfileProfileResponse> {
                override fun onSuccess(body: GboProfileProfileResponse) {
                    saving = false
                    // The profile is stored before the view refreshes, so the widgets read the
                    // saved values.
                    profileInteractor.setProfile(body)
                    view?.hideDialog()
                    view?.displaySnackBarOnSuccess()
                    // Falls back to the list that was sent when the response carries none.
                    view?.updateFQTVSectionFromSavedList(body.preference?.rewardPreferences?.partnerRewardsPrograms ?: updateReward.partnerRewardsPrograms)
                    view?.updateRewardsWidgets()
                }

                override fun onFailure(messages: List<GBOEnrichedMessage>?) {
                    saving = false
                    view?.hideDialog()
                    val message = formatUtils.formatMessages(messages, null)
                    // The inline error appears only when formatting gives a message; the retry
                    // snack always appears and carries the same request.
                    if (message != null) view?.displayErrorMessage(message)
                    view?.displayRetrySnack(message ?: "", updateReward)
                }

                override fun onUpgradeRequired() {
                    saving = false
                    view?.hideDialog()
                    view?.displayForceUpgradeScreen()
                }
            })
    }

    /** True while a save is on its way: the screen then closes without asking. */
    fun isSaving(): Boolean = saving

    /**
     * Only drops the view; a save in flight still completes and stores the profile.
     */
    fun onFinish() {
        view = null
    }
}
