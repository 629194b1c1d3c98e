package unnamed

import com.melsatro.generated.gbo.profile.models.GboProfileProfileResponse
import javax.inject.Inject

/**
 * The outage banner of the loyalty service (Comarch): shown when the profile came back with a
 * loyalty-service message or without the loyalty data of a one-club member.
 */
class CommonRewardsPresenter @Inject constructor() {
    private var view: CommonRewardsView? = null

    fun attachView(view: CommonRewardsView) {
        this.view = view
    }

    fun onResume(profile: GboProfileProfileResponse?) {
        if (isLoyaltyUnavailable(profile)) view?.showComarchError() else view?.hideComarchError()
    }

    companion object {
        @JvmStatic
        fun isLoyaltyUnavailable(profile: GboProfileProfileResponse?): Boolean {
            if (profile == null) return false
            val basic = profile.profile?.basicProfile
            return profile.messages.any { it.code?.contains("COMARCH", true) == true || it.message?.contains("Comarch", true) == true } ||
                (basic?.enableOneClubCutover == true && basic.loyaltyData?.pointsToDate == null)
        }
    }
}
