/*
 * Lists the calls made on the upcoming-reservation card. They set its texts, turn the Virtual
 * Aisle and Virtual Exit flags, the container, the why-ineligible button and the details row on or
 * off, and open the screens for directions, calendar, help and details.
 */
package unnamed

import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCorporateAccount
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCreditCard
import com.melsatro.national.mobile.data.msi.cros.models.location.MsiCrosWayFinding
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental
import java.util.Calendar

/** The upcoming-reservation card, as MainUpcomingPresenter drives it. */
interface MainUpcomingView {
    fun hideVirtualAisleFlag()
    fun hideVirtualExitFlag()
    fun showVirtualAisleFlag()
    fun showVirtualExitFlag()
    fun showForceUpgradeScreen()
    /**
     * Only the first boolean is typed; the other location fields are all optional strings, and the
     * way-finding may be null.
     */
    fun showLocationDirectionsScreen(stationId: String?, isReturnLocation: Boolean, directionType: String?, latitude: String?, longitude: String?, contract: MsiCrosWayFinding?)
    /**
     * Both times are required, so callers must fill a missing return time before calling.
     */
    fun addRentalToCalendar(confirmationNumber: String, pickupTime: Calendar, returnTime: Calendar, addressToString: String)
    fun hideVirtualRentalWhyIneligibleButton()
    fun hideVirtualRentalContainer()
    fun showVirtualAisleHelpScreen(locationName: String?)
    fun showVirtualAisleIneligibilityHelpScreen(isRental: Boolean)
    fun showVirtualExitInstructionsScreen(locationName: String?)
    fun showTicketDetailsScreen()
    fun setupOnRequestLayout()
    fun showReservationDetailsScreen(confirmationNumber: String)
    fun showRentalDetails()
    fun hideRentalDetails()
    fun setPaymentInfo(corporateAccount: MsiCrosCorporateAccount?, creditCard: MsiCrosCreditCard?)
    fun setFirstTimeCcMessage()
    fun setWayFindingMessage(message: String?)
    fun setWayFindingIneligibilityMessage(reservation: MsiCrosRental?)
    fun showWayfindingRetrieveProgress()
    fun hideWayfindingRetrieveProgress()
    fun setCarClassName(carClassName: String?)
    fun setContractInfo(contractInfo: String?)
    fun setupAirportTitle(text: String?)
    fun setHomeTitleText()
    fun setRentalTimeView(reservationDetailDto: MsiCrosRental?)
    fun setContractLabelHomeTier()
    fun setContractLabel()
    /**
     * Used together with hideMessageContainer when there is no rental to show.
     */
    fun showGenericErrorMessage()
    fun hideMessageContainer()
}
