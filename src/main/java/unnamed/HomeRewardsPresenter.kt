package unnamed

import javax.inject.Inject

/**
 * The home rewards card's buttons: rewards and profile open those tabs; redeem starts a redemption
 * booking, or sends a do-not-rent member to the do-not-rent screen.
 */
class HomeRewardsPresenter @Inject constructor(private val profileInteractor: ProfileInteractor) {
    private var view: HomeRewardsView? = null
    private var commonView: CommonRewardsView? = null

    fun attach(view: HomeRewardsView, commonView: CommonRewardsView) {
        this.view = view
        this.commonView = commonView
    }

    fun detach() {
        view = null
        commonView = null
    }

    fun onRewardsClicked() {
        view?.gotoRewards()
    }

    fun onProfileClicked() {
        view?.gotoProfile()
    }

    fun onRedeemClicked() {
        val profile = profileInteractor.getProfile()
        if (profile?.licenseProfile?.doNotRentIndicator == true) {
            view?.gotoDoNotRent(profile.additionalData?.dnrApprovedDepartmentPhone ?: "")
        } else {
            view?.gotoRedemptionFlow()
        }
    }
}
