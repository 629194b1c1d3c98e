/*
 * Renders the member's loyalty tab from a profile. onResume attaches the view and passes the
 * session's profile to updateScreen, which works out each section and pushes it to the view.
 * Missing values fall back to defaults or to missing-data states. updateScreen does nothing until
 * onResume has set a view.
 */
package unnamed

import com.melsatro.generated.gbo.profile.models.GboProfileProfileResponse
import javax.inject.Inject

/**
 * The Emerald Club info tab, from the member's profile: name and number, contract, tier with the
 * year's rentals and rental days against the next tier, and the expired licence or card badges.
 */
class ProfileEmeraldInfoPresenter @Inject constructor(private val profileInteractor: ProfileInteractor, private val prettyTextUtil: PrettyTextUtil) {
    private var view: ProfileEmeraldInfoView? = null

    fun onResume(view: ProfileEmeraldInfoView) {
        this.view = view
        updateScreen(profileInteractor.getProfile())
    }

    fun onDestroy() {
        view = null
    }

    fun updateScreen(profile: GboProfileProfileResponse?) {
        val view = view ?: return
        val basic = profile?.profile?.basicProfile
        val loyalty = basic?.loyaltyData
        // Joins only the name parts present; with neither present, the name is an empty string.
        view.upateDriverDetails(listOfNotNull(basic?.firstName, basic?.lastName).joinToString(" "), loyalty?.loyaltyNumber)

        val contract = profile?.profile?.customerDetails
        // With a contract number present, the contract name is shown in preference to the number.
        if (contract?.contractNumber.isNullOrEmpty()) view.showDefaultContractId()
        else view.showContractId(contract?.contractName ?: contract?.contractNumber)

        val licenceExpired = profile?.additionalData?.driverLicenseExpired == true
        val cardExpired = profile?.additionalData?.creditCardExpired == true
        // Exactly one branch runs, and each branch sets both badges; both expired takes a single
        // combined call.
        when {
            licenceExpired && cardExpired -> view.driverAndCrediCardOutOfDate()
            licenceExpired -> { view.showDriverOutOfDate(); view.creditCardNotOutOfDate() }
            cardExpired -> { view.showCreditCardOutOfDate(); view.driverNotOutOfDate() }
            else -> { view.driverNotOutOfDate(); view.creditCardNotOutOfDate() }
        }

        val tier = loyalty?.loyaltyTier
        // The first flag means a tier is known, and the second that it is also not the top tier; a
        // null tier gives false and false.
        view.showLoyaltyTierDetails(tier != null, tier != null && tier != LoyaltyTier.EXECUTIVE_VIP)
        val counts = loyalty?.yearToDateRentalCounts
        val next = loyalty?.activityToNextTier
        val tierInfo = loyalty?.tierInformation
        val rentals = counts?.numberOfRentals
        val days = counts?.numberOfRentalDays
        when (tier) {
            LoyaltyTier.EXECUTIVE_VIP -> view.showExecutiveVipTier()
            LoyaltyTier.EXECUTIVE_ELITE -> view.showExecutiveEliteTier()
            LoyaltyTier.EXECUTIVE -> view.showExecutiveTier()
            else -> view.showEmeraldClubTier()
        }
        // The top tier shows only its counts, with 0 for missing ones, hides both maintain texts
        // and skips the progress bars.
        if (tier == LoyaltyTier.EXECUTIVE_VIP) {
            view.showExecutiveVipTierRentalInformation((rentals ?: 0).toString(), (days ?: 0).toString())
            view.hideRentalsToMaintainText()
            view.hideRentalDaysToMaintainText()
            return
        }

        if (rentals == null) view.showRentalsProgressBarMissingData()
        else view.updateRentalsProgressBar(rentals, next?.nextTierRentalCount ?: tierInfo?.rentalsThreshold ?: rentals)
        if (days == null) view.showRentalDaysProgressBarMissingData()
        else view.updateRentalDaysProgressBar(days, next?.nextTierRentalDays ?: tierInfo?.rentalDaysThreshold ?: days)

        // Empty when the tier is unknown.
        val tierName = tier?.let { prettyTextUtil.formatLoyaltyTier(it) } ?: ""
        val rentalsToMaintain = tierInfo?.rentalsToMaintain
        val daysToMaintain = tierInfo?.rentalDaysToMaintain
        val remainingRentals = next?.remainingRentalCount
        val remainingDays = next?.remainingRentalDays
        if (tier == LoyaltyTier.EXECUTIVE_ELITE) {
            // Only an exact 0 takes the no-maintain text; a null value falls to the update call
            // and passes null.
            if (rentalsToMaintain == 0) view.noRentalsToMaintainExecElite(tierInfo?.rentalsThreshold, rentals?.toString())
            else view.updateRentalsToMaintainExeElite(tierName, rentalsToMaintain)
            if (daysToMaintain == 0) view.noRentalDaysToMaintainExecElite(tierInfo?.rentalDaysThreshold, days?.toString())
            else view.updateRentalDaysToMaintainExeElite(tierName, daysToMaintain)
            return
        }
        when {
            // Past this branch remainingRentals is not null, so next is not null either; a
            // positive number of rentals to maintain picks the text that shows both numbers.
            remainingRentals == null -> view.hideRentalsToMaintainText()
            rentalsToMaintain != null && rentalsToMaintain > 0 -> view.updateRemainingRentalcountToMaintain(
                remainingRentals.toString(), rentalsToMaintain.toString(), next.nextTierRentalCount, tierInfo?.rentalsThreshold)
            else -> view.updateRemainingRentalcount(remainingRentals.toString(), next.nextTierRentalCount)
        }
        when {
            // Same choice as for rentals, using rental days and the days threshold.
            remainingDays == null -> view.hideRentalDaysToMaintainText()
            daysToMaintain != null && daysToMaintain > 0 -> view.updateRemainingRentalDaysToMaintain(
                remainingDays.toString(), daysToMaintain.toString(), next.nextTierRentalDays, tierInfo?.rentalDaysThreshold)
            else -> view.upadateRemainingRentalDays(remainingDays.toString(), next.nextTierRentalDays)
        }
    }

    fun personalInfo() = view?.showPersonalInformation()
    fun emeraldClubCard() = view?.showEmeraldClubCard()
    fun paymentInfo() = view?.showPaymentInfo()
    fun onLogoutTap() = view?.performLogout()
}
