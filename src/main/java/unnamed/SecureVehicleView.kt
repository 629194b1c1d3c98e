/*
 * Declares everything a presenter may ask of the vehicle review screen: most sections come as
 * display and hide pairs, and the rest open follow-up screens, show or dismiss progress and
 * failure dialogs, or leave the flow. The interface keeps no state, so which sections show
 * together, and in what order, is up to the caller.
 */
package unnamed

import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCorporateAccount
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCreditCard
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosProduct
import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVehicle
import java.util.ArrayList
import java.util.Calendar

/** The Virtual Exit review screen of the scanned vehicle, as SecureVehiclePresenter drives it. */
interface SecureVehicleView {
    fun displayVehicleSection(selectedVehicle: MsiCrosVehicle, rental: MsiCrosRental)
    /**
     * The product list may be null, as in displayAdditionalItems, and isAcquiredCorp arrives as a
     * plain flag alongside it.
     */
    fun displayItemsOnReservation(products: List<MsiCrosProduct>?, isAcquiredCorp: Boolean)
    fun displayAdditionalItems(products: List<MsiCrosProduct>?)
    fun hideAdditionalItems()
    fun displayAdditionalItemNoteSection()
    fun hideAdditionalItemNoteSection()
    fun displayAdditionalInformation(additionalInformations: List<MsiCrosCorporateAccount.AdditionalInformation>?)
    fun hideAdditionalInformation()
    fun updateAdditionalInformation(additionalInformations: List<MsiCrosCorporateAccount.AdditionalInformation>?)
    /**
     * Only paymentAccount is required; the corporate account and the card list may be null, and
     * the two flags are plain booleans from the caller.
     */
    fun displayPaymentAccountSection(paymentAccount: MsiCrosCreditCard, account: MsiCrosCorporateAccount?, isAquired: Boolean, hasMOPRestrictionPolicy: Boolean, cards: List<MsiCrosCreditCard>?)
    fun hidePaymentAccountSection()
    fun displaySecondaryPaymentSection(secondaryPayment: MsiCrosCreditCard?, account: MsiCrosCorporateAccount?)
    fun hideSecondaryPaymentSection()
    fun displayMethodOfPaymentNote()
    fun hideMethodOfPaymentNote()
    fun displayReviewMOPInfo()
    fun hideReviewMOPInfo()
    fun displayEstimatedTotalOfYour(rental: MsiCrosRental?, isAcquired: Boolean)
    fun hideEstimatedTotalOfYour()
    fun displaySplitBillSection(rental: MsiCrosRental)
    fun hideSplitBillSection()
    fun clearErrorContainer()
    fun displayRentalItemsScreen()
    fun displayUpsellProductDetailsScreen(products: List<MsiCrosProduct>)
    /**
     * Takes the cards as a mutable ArrayList, unlike the List of displayPaymentAccountSection;
     * every argument, the return date included, may be null.
     */
    fun displayPrimaryMOPScreen(cards: ArrayList<MsiCrosCreditCard>?, creditCardSelected: MsiCrosCreditCard?, account: MsiCrosCorporateAccount?, returnDate: Calendar?)
    fun displaySecondaryMOPScreen(cards: ArrayList<MsiCrosCreditCard>?, creditCardSelected: MsiCrosCreditCard?, account: MsiCrosCorporateAccount?, returnDate: Calendar?)
    fun displayModifyProductProgressDialog()
    fun displayUpdatePaymentDialog()
    /**
     * serviceResponse may be null, so the dialog still has to show when no error body could be
     * read, which is what ServiceResponse.enqueue gives for an error body that is not the expected
     * JSON.
     */
    fun displayUpdatePaymentFailureDialog(serviceResponse: MsiCrosErrorRS?)
    fun displayCommitProgressDialog()
    fun hideProgressDialog()
    fun displayGenericError()
    fun displayVEErrorScreen(contactPhone: String?, contactMail: String?, errorResponse: MsiCrosErrorRS?, headerType: String?)
    fun showForceUpgradeScreen()
    fun saveVirtualPassDataIntoCache(selectedVehicle: MsiCrosVehicle)
    fun displayVirtualPassScreen(selectedVehicle: MsiCrosVehicle)
    fun propagateToCallingScreen(selectedVehicle: MsiCrosVehicle, isBack: Boolean)
    fun displayHomeScreen()
}
