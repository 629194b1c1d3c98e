/*
 * Fills the upcoming-reservation card in one pass inside attachView from whichever rental the
 * session holds. The action methods each read that rental again and open a screen. Without a
 * rental the card shows only a generic error, and the actions then do nothing or pass nulls.
 */
package unnamed

import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental
import javax.inject.Inject

/**
 * The upcoming-reservation card: the session's next rental (its time, branch, car class, payment,
 * contract or tier, way-finding and the Virtual Aisle / Virtual Exit flags), and the screens its
 * actions open.
 */
class MainUpcomingPresenter @Inject constructor(private val session: Session, private val prettyTextUtil: PrettyTextUtil) {
    private var view: MainUpcomingView? = null

    /**
     * The current rental is preferred; the rental response's rental is the fallback.
     */
    private fun rental(): MsiCrosRental? = session.currentRental ?: session.rentalRS?.rental

    fun attachView(view: MainUpcomingView) {
        this.view = view
        view.setHomeTitleText()
        val rental = rental()
        // With no rental, only the title and the error are set and every other view call is
        // skipped.
        if (rental == null) {
            view.hideMessageContainer()
            view.showGenericErrorMessage()
            return
        }
        view.setupAirportTitle(rental.pickupLocation?.name)
        view.setCarClassName(rental.carClassName)
        view.setRentalTimeView(rental)
        view.setPaymentInfo(rental.corporateAccount, rental.paymentAccount)
        // A named corporate account shows as the contract; otherwise the label switches to the
        // tier, using the default tier when the profile has none.
        if (rental.corporateAccount?.name != null) {
            view.setContractLabel()
            view.setContractInfo(rental.corporateAccount?.name)
        } else {
            view.setContractLabelHomeTier()
            view.setContractInfo(prettyTextUtil.formatLoyaltyTier(session.profile?.profile?.basicProfile?.loyaltyData?.loyaltyTier ?: TourTextKeys.defaultLoyaltyTier()))
        }
        // Null eligibility counts as not eligible, so each flag shows only on an explicit true.
        val aisle = rental.virtualAisleEligibility?.eligible == true
        val exit = rental.virtualExitEligibility?.eligible == true
        if (aisle) view.showVirtualAisleFlag() else view.hideVirtualAisleFlag()
        if (exit) view.showVirtualExitFlag() else view.hideVirtualExitFlag()
        // The whole container hides only when neither eligibility is present. A rental that is
        // present but ineligible keeps the container so that its reasons can show.
        if (!aisle && !exit && rental.virtualAisleEligibility == null && rental.virtualExitEligibility == null) view.hideVirtualRentalContainer()
        // The why-ineligible button depends only on Virtual Aisle reasons, not on Virtual Exit
        // ones.
        if (rental.virtualAisleEligibility?.ineligibleReasons.isNullOrEmpty()) view.hideVirtualRentalWhyIneligibleButton()
        else view.setWayFindingIneligibilityMessage(rental)
        if (rental.onRequest) view.setupOnRequestLayout()
        view.setWayFindingMessage(rental.pickupLocation?.wayFinding?.shortDirections)
        if (rental.allowView) view.showRentalDetails() else view.hideRentalDetails()
    }

    fun detachView() {
        view = null
    }

    fun addToCalendar() {
        val rental = rental() ?: return
        val pickup = rental.pickupTime ?: return
        // With no return time the pickup time is sent as both ends, and a missing confirmation
        // number becomes "".
        view?.addRentalToCalendar(rental.confirmationNumber ?: "", pickup, rental.returnTime ?: pickup,
            ClipboardCopier.formatAddress(rental.pickupLocation?.address))
    }

    /** The pickup branch's directions: its id, the reservation, the branch and airport names, its way-finding. */
    fun directions() {
        val rental = rental() ?: return
        val location = rental.pickupLocation ?: return
        view?.showLocationDirectionsScreen(location.id, false, rental.confirmationNumber, location.name, location.airportCode, location.wayFinding)
    }

    fun virtualAisle() {
        view?.showVirtualAisleHelpScreen(rental()?.pickupLocation?.name)
    }

    fun virtualExit() {
        view?.showVirtualExitInstructionsScreen(rental()?.pickupLocation?.stationId)
    }

    fun rentalIneligibility() {
        view?.showVirtualAisleIneligibilityHelpScreen(true)
    }

    fun rentalDetails() {
        val rental = rental() ?: return
        // A rental agreement number marks a rental already under way, so its ticket opens;
        // otherwise a reservation without a confirmation number opens nothing.
        if (rental.rentalAgreementNumber != null) view?.showTicketDetailsScreen()
        else view?.showReservationDetailsScreen(rental.confirmationNumber ?: return)
    }
}
