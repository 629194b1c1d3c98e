/*
 * Declares what the past-trip (invoice) presenter can ask of its screen. This covers the progress
 * indicator and dialogs, error messages, and opening a URL in a browser. It also covers the
 * rental's agreement number, its pickup and return times and places, the vehicle and its plate,
 * and the car classes driven and selected. Finally it covers reward or credit labels, a separate
 * toll loading indicator, and the list of additional charges.
 */
package unnamed

import java.util.ArrayList
import java.util.Calendar

/** The past trip (invoice) screen, as its presenter drives it. */
interface PastTripView {
    fun showProgressIndicator()
    fun dismissProgressIndicator()
    fun showRetrieveDialog()
    fun dismissCurrentDialog()
    fun showServiceError()
    fun onRetrieveError(errorMsg: String)
    fun showWebBrowser(url: String)
    fun setRentalAgreementNumber(rentalAgreementNumber: String)
    /**
     * Times arrive as whole Calendar values, and turning them into text is left to the
     * implementing screen.
     */
    fun setPickUpTime(pickupTime: Calendar)
    fun setPickUpLocation(name: String)
    fun setReturnTime(returnTime: Calendar)
    fun setReturnLocation(name: String)
    fun setVehicleDrivenName(vehicle: String)
    fun setVehicleLicensePlateNumber(licensePlateNumber: String)
    fun setLicensePlateState(licensePlateState: String)
    fun setCarClassDrivenName(carClassDriven: String)
    fun setCarClassSelectedName(carClassSelected: String)
    fun showRewardsLabel()
    fun showRentalCreditsLabel()
    fun setCreditsReceivedLabel()
    fun setCreditsReceived(creditsReceived: String)
    fun showPointsReceived(pointsReceived: String)
    fun hideLocationDetailsButton()
    fun showTollProgressIndicator()
    fun hideTollProgressIndicator()
    /**
     * The parameter is the concrete ArrayList type, so a caller holding a read-only List must copy
     * it into an ArrayList first.
     */
    fun showAdditionalCharges(additionalCharges: ArrayList<AdditionalCharge>)
    fun showAdditionalChargesDisclaimer()
    fun hideAdditionalChargesLayout()
    fun showTollPassInfoScreen()
}
