/*
 * Most display and hide pairs are driven by render, which calls one side of each pair on every
 * pass, so the same call can come again with the same state. Progress dialogs opened by the
 * several display calls are all closed by hideProgressDialog.
 */
package unnamed

import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCorporateAccount
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCreditCard
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosProduct
import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalRS
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVehicle
import java.util.ArrayList
import java.util.Calendar

/** The Virtual Aisle confirmation screen, as ConfirmChoicePresenter drives it. */
interface ConfirmChoiceView {
    fun displayVehicleSection(selectedVehicle: MsiCrosVehicle, rental: MsiCrosRental?)
    fun displayUserSecureSelectionOptions()
    /**
     * The flag is true when split billing is on and no product is selected.
     */
    fun displayItemsOnReservation(productSelectionList: List<MsiCrosProduct>?, userItemsRemovedFromSplitBill: Boolean)
    fun displayAdditionalItems(additionalItemList: List<MsiCrosProduct>)
    fun hideAdditionalItems()
    fun displayAdditionalItemNoteSection()
    fun hideAdditionalItemNoteSection()
    fun displayAdditionalInformation(additionalInformations: List<MsiCrosCorporateAccount.AdditionalInformation>)
    fun hideAdditionalInformation()
    fun updateAdditionalInformation(additionalInformation: List<MsiCrosCorporateAccount.AdditionalInformation>?)
    /**
     * The presenter passes the split-bill flag as primary and rental.prewrite as locked;
     * creditCardList is a fresh copy of the rental's accounts.
     */
    fun displayPaymentAccountSection(paymentAccount: MsiCrosCreditCard, account: MsiCrosCorporateAccount?, primary: Boolean, locked: Boolean, creditCardList: List<MsiCrosCreditCard>?)
    fun hidePaymentAccountSection()
    fun displaySecondaryPaymentSection(secondaryCreditCard: MsiCrosCreditCard, account: MsiCrosCorporateAccount?)
    fun hideSecondaryPaymentSection()
    fun displayMethodOfPaymentNote()
    fun hideMethodOfPaymentNote()
    fun displayReviewMOPInfo()
    fun hideReviewMOPInfo()
    fun displayEstimatedTotalOfYour(rental: MsiCrosRental, splitBill: Boolean)
    fun hideEstimatedTotalOfYour()
    fun displaySplitBillSection(rental: MsiCrosRental)
    fun hideSplitBillSection()
    fun displayErrorContainer(errorRS: MsiCrosErrorRS)
    fun clearErrorContainer()
    fun displayRentalItemsScreen()
    fun displayUpsellProductDetailsScreen()
    /**
     * returnDate is the rental's return time or, without one, the current time.
     */
    fun displayPrimaryMOPScreen(creditCardList: ArrayList<MsiCrosCreditCard>, primaryAccount: MsiCrosCreditCard, account: MsiCrosCorporateAccount?, returnDate: Calendar)
    fun displaySecondaryMOPScreen(creditCardList: ArrayList<MsiCrosCreditCard>, secondaryCard: MsiCrosCreditCard, account: MsiCrosCorporateAccount?, returnDate: Calendar)
    fun displayModifyProductProgressDialog()
    fun displayUpdatePaymentDialog()
    fun displayUpdatePaymentFailureDialog(errorResponse: MsiCrosErrorRS)
    fun displayCommitProgressDialog()
    fun displayVehicleUnlockDialog()
    /**
     * The one close call for the modify-product, payment, commit and unlock progress dialogs;
     * cancelTrip's unlock dialog too.
     */
    fun hideProgressDialog()
    /**
     * Receives the whole commit response, status and error body included, when the commit fails or
     * returns no body.
     */
    fun displayVAErrorScreen(errorResponse: ServiceResponse<MsiCrosRentalRS, MsiCrosErrorRS>)
    /**
     * Called after the committed rental has been stored in the session.
     */
    fun persistRental(rentalRS: MsiCrosRentalRS?)
    fun stopTimeoutService()
    fun scrollScreenToTop()
    /**
     * After a successful unlock it receives the vehicle given to the presenter and finishScreen
     * true.
     */
    fun propagateToCallingScreen(selectedVehicle: MsiCrosVehicle, finishScreen: Boolean)
    fun displayHomeScreen()
}
