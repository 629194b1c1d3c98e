/*
 * Every method has an empty default body. A screen overrides only those for the parts it shows,
 * and the rest do nothing when CommonRewardsPresenter calls them. The presenter pairs each show
 * with a hide for the same part, so a screen that overrides one usually needs the other to clear
 * stale content when a later profile lacks that part.
 */
package unnamed

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage
import com.melsatro.generated.gbo.profile.models.GboProfileProfileResponse

/**
 * A rewards screen: the loyalty service's outage banner, and the home card's tier, credit and
 * rental figures. Each screen shows only the parts it has, so a part it lacks does nothing.
 */
interface CommonRewardsView {
    fun showComarchError() {}
    fun hideComarchError() {}
    fun showTitle() {}
    fun showEmeraldTitle() {}
    /**
     * onlyOne is true when exactly one free day is available.
     */
    fun showRedeemButton(onlyOne: Boolean) {}
    fun hideRedeemButton() {}
    fun setReserveToEarnPoints() {}
    fun setReserveToEarnPartnerRewards() {}
    fun showReserveAndRedeem() {}
    fun showFreeDaysEarned(count: Int) {}
    fun hideFreeDaysEarned() {}
    fun showCreditsNeededUntilFreeDay(rentalsToNextFreeDay: Int) {}
    fun hideCreditsNeededUntilFreeDay() {}
    /**
     * maximum is credits held plus those still needed for a free day.
     */
    fun showCurrentCredits(current: Int, maximum: Int) {}
    fun hideCurrentCredits() {}
    fun showRenterTierProgressBar(loyaltyPoints: Int, progressBarMax: Int, currentTier: RenterTier, nextTier: RenterTier) {}
    fun hideRenterTierProgressBar() {}
    fun showRentalActivityDisclaimerText() {}
    fun hideRentalActivityDisclaimerText() {}
    fun showRentalsUntilNextTierStats(rentalCredits: Int, nextTier: RenterTier) {}
    fun hideRentalsUntilNextTierStats() {}
    fun showRentalDaysUntilNextTierStats(rentalDays: Int, nextTier: RenterTier) {}
    fun hideRentalDaysUntilNextTierStats() {}
    fun showMaintainTierStatusInRentals(rentalsNeeded: Int) {}
    fun hideMaintainTierStatusInRentals() {}
    fun showMaintainTierStatusInRentalDays(rentalDaysNeeded: Int) {}
    fun hideMaintainTierStatusInRentalDays() {}
    fun showPlainRentalStats(rentalsEarned: Int, rentalDaysEarned: Int) {}
    fun hidePlainRentalStats() {}
    fun showFrequentTravelerProgram(name: String) {}
    fun hideFrequentTravelerProgram() {}
    fun hideRentalDaysToMaintainText() {}
    fun hideRentalsToMaintainText() {}
    fun showEmeraldClubTier() {}
    fun showExecutiveTier() {}
    fun showExecutiveEliteTier() {}
    fun showExecutiveVipTier() {}
    /**
     * Counts arrive as text, with a missing figure passed as "0".
     */
    fun showExecutiveVipTierRentalInformation(numberOfVipRentals: String, numberOfVipRentalDays: String) {}
    fun showRentalsProgressBarMissingData() {}
    fun showRentalDaysProgressBarMissingData() {}
    /**
     * The target is the next tier's count, else the threshold, else the current count itself.
     */
    fun updateRentalsProgressBar(currentRentalCount: Int, nextTierRentalcount: Int) {}
    fun updateRentalDaysProgressBar(currentRentalDayCount: Int, nextTierRentalDayCount: Int) {}
    /**
     * The first parameter receives the remaining rental count as text, and the second the next
     * tier's rental count.
     */
    fun updateRemainingRentalcount(tier: String?, count: Int?) {}
    /**
     * Receives, in order: the remaining count and the count needed to keep the tier, both as text,
     * then the next tier's count and the tier threshold.
     */
    fun updateRemainingRentalcountToMaintain(tier: String?, tier2: String?, count: Int?, count2: Int?) {}
    /**
     * count receives the tier's rental threshold, and tier the formatted tier name.
     */
    fun noRentalsToMaintainExecElite(count: Int?, tier: String?) {}
    fun updateRentalsToMaintainExeElite(currentTier: String, count: Int?) {}
    /**
     * The first parameter receives the remaining rental days as text, and the second the next
     * tier's day count.
     */
    fun upadateRemainingRentalDays(tier: String?, count: Int?) {}
    fun updateRemainingRentalDaysToMaintain(tier: String?, tier2: String?, count: Int?, count2: Int?) {}
    /**
     * count receives the tier's rental-day threshold, and tier the formatted tier name.
     */
    fun noRentalDaysToMaintainExecElite(count: Int?, tier: String?) {}
    fun updateRentalDaysToMaintainExeElite(currentTier: String, count: Int?) {}
    fun hideRentalActivityLabel() {}
    fun showRentalActivityContainer() {}
    fun hideRentalActivityContainer() {}
    fun hideVipRentalContainer() {}
    fun showProgressIndicator() {}
    fun hideProgressIndicator() {}
    fun showErrors(messageList: List<GBOEnrichedMessage>) {}
    fun hideErrors() {}
    fun updateProfile(profile: GboProfileProfileResponse?) {}
    fun hidePointsContainer() {}
    fun showPointsContainer() {}
    fun showPointsAvailable(amountOfPointsAvailable: Int) {}
}
