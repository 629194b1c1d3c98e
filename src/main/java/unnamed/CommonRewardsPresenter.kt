/*
 * Feeds a CommonRewardsView from a profile response. onResume toggles the loyalty-service outage
 * banner through isLoyaltyUnavailable. showProfile lays out free days, credits, partner program,
 * points and tier progress. attachView and attach both just store the view; there is no detach,
 * and calls made before attaching do nothing. Because the view's methods default to doing nothing,
 * each screen shows only the parts it overrides.
 */
package unnamed

import com.melsatro.generated.gbo.profile.models.GboProfileProfileResponse
import com.melsatro.gbo.customcommon.dto.RewardType
import javax.inject.Inject

/**
 * The outage banner of the loyalty service (Comarch): shown when the profile came back with a
 * loyalty-service message or without the loyalty data of a one-club member.
 */
class CommonRewardsPresenter @Inject constructor(private val prettyTextUtil: PrettyTextUtil) {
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
            // A missing profile shows no banner.
            if (profile == null) return false
            val basic = profile.profile?.basicProfile
            // Counts as unavailable if any message's code or text mentions the loyalty service
            // (ignoring case), or if a one-club cutover profile has no points total.
            return profile.messages.any { it.code?.contains("COMARCH", true) == true || it.message?.contains("Comarch", true) == true } ||
                (basic?.enableOneClubCutover == true && basic.loyaltyData?.pointsToDate == null)
        }
    }

    /** The home rewards card: free days and credits, partner program, points and tier activity. */
    fun attach(view: CommonRewardsView) {
        this.view = view
    }

    fun showProfile(profile: GboProfileProfileResponse?) {
        val view = view ?: return
        view.hideProgressIndicator()
        view.showTitle()
        // With no profile, only the title shows; the progress indicator has already been hidden.
        if (profile == null) return
        if (profile.messages.isEmpty()) view.hideErrors() else view.showErrors(profile.messages)
        val loyalty = profile.profile?.basicProfile?.loyaltyData
        val rewards = profile.preference?.rewardPreferences
        val freeDays = loyalty?.freeDays ?: 0
        if (freeDays > 0) {
            view.showFreeDaysEarned(freeDays)
            // The flag is true only when exactly one free day is earned.
            view.showRedeemButton(freeDays == 1)
        } else {
            view.hideFreeDaysEarned()
            if (rewards?.rewardType == RewardType.PARTNER) view.setReserveToEarnPartnerRewards() else view.setReserveToEarnPoints()
        }
        if (rewards?.rewardType == RewardType.CREDITS) {
            val received = loyalty?.creditsReceived ?: 0
            val needed = loyalty?.creditsNeededForFreeDay ?: 0
            // The maximum is credits held plus credits still needed, so 3 received and 2 needed
            // shows 3 of 5.
            view.showCurrentCredits(received, received + needed)
            if (needed > 0) view.showCreditsNeededUntilFreeDay(needed) else view.hideCreditsNeededUntilFreeDay()
        } else {
            view.hideCurrentCredits()
            view.hideCreditsNeededUntilFreeDay()
        }
        // Finds the name of the partner program whose code matches the default program id. It is
        // shown only for partner rewards.
        val program = rewards?.partnerRewardsPrograms?.find { it.code == rewards.defaultProgramId }?.name
        if (rewards?.rewardType == RewardType.PARTNER && program != null) view.showFrequentTravelerProgram(program)
        else view.hideFrequentTravelerProgram()
        val points = loyalty?.pointsToDate
        if (points == null) view.hidePointsContainer() else { view.showPointsContainer(); view.showPointsAvailable(points) }
        showTierActivity(view, loyalty)
    }

    private fun showTierActivity(view: CommonRewardsView, loyalty: com.melsatro.generated.gbo.profile.models.GboProfileLoyaltyData?) {
        val tier = loyalty?.loyaltyTier
        if (tier == null) {
            view.hideRentalActivityLabel()
            view.hideRentalActivityContainer()
            view.hideVipRentalContainer()
            view.hidePlainRentalStats()
            return
        }
        val rentals = loyalty.yearToDateRentalCounts?.numberOfRentals
        val days = loyalty.yearToDateRentalCounts?.numberOfRentalDays
        val next = loyalty.activityToNextTier
        val tierInfo = loyalty.tierInformation
        if (rentals != null && days != null) view.showPlainRentalStats(rentals, days) else view.hidePlainRentalStats()
        when (tier) {
            // Executive VIP shows its counts, with missing values shown as "0". It gets no
            // progress bars and no to-maintain text.
            RenterTier.EXECUTIVE_VIP -> {
                view.showExecutiveVipTier()
                view.showExecutiveVipTierRentalInformation((rentals ?: 0).toString(), (days ?: 0).toString())
                view.hideRentalsToMaintainText()
                view.hideRentalDaysToMaintainText()
                return
            }
            RenterTier.EXECUTIVE_ELITE -> view.showExecutiveEliteTier()
            RenterTier.EXECUTIVE -> view.showExecutiveTier()
            else -> { view.showEmeraldTitle(); view.showEmeraldClubTier() }
        }
        if (rentals == null) view.showRentalsProgressBarMissingData()
        else view.updateRentalsProgressBar(rentals, next?.nextTierRentalCount ?: tierInfo?.rentalsThreshold ?: rentals)
        if (days == null) view.showRentalDaysProgressBarMissingData()
        else view.updateRentalDaysProgressBar(days, next?.nextTierRentalDays ?: tierInfo?.rentalDaysThreshold ?: days)
        val rentalsToMaintain = tierInfo?.rentalsToMaintain
        val daysToMaintain = tierInfo?.rentalDaysToMaintain
        // Executive Elite shows keep-the-tier text instead. When zero is left to keep the tier,
        // the threshold is shown with the tier name.
        if (tier == RenterTier.EXECUTIVE_ELITE) {
            val tierName = prettyTextUtil.formatTier(tier)
            if (rentalsToMaintain == 0) view.noRentalsToMaintainExecElite(tierInfo.rentalsThreshold, tierName)
            else view.updateRentalsToMaintainExeElite(tierName, rentalsToMaintain)
            if (daysToMaintain == 0) view.noRentalDaysToMaintainExecElite(tierInfo.rentalDaysThreshold, tierName)
            else view.updateRentalDaysToMaintainExeElite(tierName, daysToMaintain)
            return
        }
        // Other tiers show what remains for the next tier. The to-maintain variant is used when
        // more is needed to keep the current tier.
        val remainingRentals = next?.remainingRentalCount
        val remainingDays = next?.remainingRentalDays
        when {
            remainingRentals == null -> view.hideRentalsToMaintainText()
            rentalsToMaintain != null && rentalsToMaintain > 0 -> view.updateRemainingRentalcountToMaintain(
                remainingRentals.toString(), rentalsToMaintain.toString(), next.nextTierRentalCount, tierInfo.rentalsThreshold)
            else -> view.updateRemainingRentalcount(remainingRentals.toString(), next.nextTierRentalCount)
        }
        when {
            remainingDays == null -> view.hideRentalDaysToMaintainText()
            daysToMaintain != null && daysToMaintain > 0 -> view.updateRemainingRentalDaysToMaintain(
                remainingDays.toString(), daysToMaintain.toString(), next.nextTierRentalDays, tierInfo.rentalDaysThreshold)
            else -> view.upadateRemainingRentalDays(remainingDays.toString(), next.nextTierRentalDays)
        }
    }
}
