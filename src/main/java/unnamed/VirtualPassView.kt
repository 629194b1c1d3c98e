/*
 * Calls the virtual pass screen takes from VirtualPassPresenter: labels, vehicle and barcode
 * content, the cancel confirmation and progress dialogs, and navigation away. getIsCancelled is
 * the only query, and the presenter uses it to decide whether the cancel button shows.
 */
package unnamed

import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalSummary
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVehicle

/** The virtual pass screen, as its presenter drives it. */
interface VirtualPassView : ConnectionView {
    fun displayVehicleLabel()
    fun displayVehicleNumber(vehicleNum: String)
    fun displayBarcodeText(rentalAgreementNumber: String)
    fun displayDriverLastName(lastName: String)
    fun displayRentalAgreementNumber(rentalAgreementNumber: String)
    fun displaySelectedVehicleInfo(selectedVehicle: MsiCrosVehicle)
    fun displayVirtualPassInstruction(rental: MsiCrosRentalSummary)
    /**
     * Answers, for a rental agreement number, whether the screen already knows it as cancelled.
     */
    fun getIsCancelled(rentalAgreementNumber: String): Boolean
    fun showVehicleContainer()
    fun hideVehicleContainer()
    fun showSelectedVehicleContainer()
    fun hideSelectedVehicleContainer()
    fun showRentalStateLabel()
    fun hideRentalStateLabel()
    fun showCancelChoiceButton()
    fun hideCancelChoiceButton()
    fun showProgressDialog()
    fun hideDialog()
    fun showYesNoDialogToCancelOpForVA()
    fun showYesNoDialogToCancelOpForVE()
    fun launchSpeedePassScreen(summary: MsiCrosRentalSummary?)
    fun launchHomeScreen()
}
