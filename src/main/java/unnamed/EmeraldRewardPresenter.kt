/*
 * Fills the rewards tab from the profile held by ProfileInteractor each time updateView runs,
 * attachView included, and opens stored links for the points and club buttons. The view shows
 * either the partner programme or the points, never both.
 */
package unnamed

import com.melsatro.gbo.customcommon.dto.RewardType
import javax.inject.Inject

/**
 * The Emerald Club rewards tab, from the member's profile: points (or the preferred partner
 * programme), the reservation buttons, and the loyalty service's outage banner.
 */
class EmeraldRewardPresenter @Inject constructor(
    private val profileInteractor: ProfileInteractor,
    private val formatUtils: FormatUtils,
    private val urlStore: UrlStore
) {
    private var view: EmeraldRewardView? = null

    fun attachView(view: EmeraldRewardView) {
        this.view = view
        updateView()
    }

    fun updateView() {
        // Nothing to do until a view is attached.
        val view = view ?: return
        val profile = profileInteractor.getProfile()
        if (CommonRewardsPresenter.isLoyaltyUnavailable(profile)) view.showComarchAlertDialog() else view.hideComarchAlertDialog()
        val loyalty = profile?.profile?.basicProfile?.loyaltyData
        val rewards = profile?.preference?.rewardPreferences
        // The default programme by its code, else the first one listed.
        val program = rewards?.partnerRewardsPrograms?.firstOrNull { it.code == rewards.defaultProgramId }
            ?: rewards?.partnerRewardsPrograms?.firstOrNull()
        // A partner reward type with no programme falls back to the points layout.
        if (rewards?.rewardType == RewardType.PARTNER && program != null) {
            view.hidePointsInfoContainer()
            view.showPartnerPreferencesInfo()
            view.showPreferredProgramContainer()
            view.showPreferredProgramName(program.name ?: "")
            view.showPreferredProgramMask(program.maskNumber ?: "")
            program.image?.path?.let { view.loadPartnerRewardsImage(it) }
            view.showReserveToEarnPointsButton()
        } else {
            view.hidePartnerPreferencesInfo()
            view.hidePreferredProgramContainer()
            view.showPointsInfoContainer()
            // Missing points show as a formatted 0.
            view.showPointNumbers(formatUtils.format(loyalty?.pointsToDate ?: 0))
            // Free days to redeem offer the redeem button, e.g. with 2 free days; none or 0 offer
            // the earn-points button.
            if ((loyalty?.freeDays ?: 0) > 0) view.showReserveAndRedeemButton() else view.showReserveToEarnPointsButton()
        }
        view.showReservationButton()
        view.showStartReservationText()
    }

    fun onReservationClicked() {
        view?.gotoCreateReservation(false)
    }

    fun onManagePointsClicked() {
        // With no stored URL, no browser opens.
        urlStore.getUrl("managePointsUrl")?.let { view?.openBrowserWith(it) }
    }

    fun onEmeraldClubRewardsClicked() {
        urlStore.getUrl("emeraldClubRewardsUrl")?.let { view?.openBrowserWith(it) }
    }
}
