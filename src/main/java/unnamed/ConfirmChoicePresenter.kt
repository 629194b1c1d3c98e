/*
 * Everything on screen is read from the session's rentalRS at each render, so a successful request
 * stores the returned rental with RentalItemsPresenter.keepRental and renders again instead of
 * patching the screen. Each request carries the session's flow token and sessionSyncId. Local
 * state is the chosen secondary card, whether optional items exist and whether the split-bill
 * items were removed; render and the payment and commit requests read it. The payment, product and
 * commit callbacks store the rental before checking for a view, so the session stays current even
 * when the screen is gone.
 */
package unnamed

import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCreditCard
import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosCommitRequest
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosModifyProductsRQ
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalSummary
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosUpdatePaymentRQ
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVehicle
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVirtualAisleCancelMyTripRQ
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVirtualAisleLockUnlockRQ
import com.melsatro.national.mobile.services.msi.retrofit2.RawMsiService2
import com.melsatro.national.mobile.session.EhiApplication
import java.util.ArrayList
import java.util.Calendar

/**
 * Confirmation of the held vehicle in the Virtual Aisle flow of the session's rental: shows the
 * rental as priced by the server; product changes are sent (POST api/rentals/{flow_token}/products/v2),
 * payment changes too (POST .../updatePayment/v2); "secure my vehicle" commits the rental
 * (POST .../commit/v2); changing the vehicle gives it back (POST .../vaisle/unlock); cancel
 * cancels the trip (POST .../tickets/cancelTrip).
 */
class ConfirmChoicePresenter(
    private val vehicle: MsiCrosVehicle,
    private val readyLine: String?,
    private val session: Session = EhiApplication.getInstance().mainComponent.session(),
    private val service: RawMsiService2 = EhiApplication.getInstance().mainComponent.rawMsiService2()
) {
    /**
     * Set by attachView; render and every callback return early while it is null.
     */
    private var view: ConfirmChoiceView? = null
    /**
     * Set from outside through setHasOptionalItems; with split billing it decides whether the
     * additional-item note shows.
     */
    private var hasOptionalItems = false
    /**
     * Recomputed by onRentalItemsUpdated and passed to displayItemsOnReservation on every render.
     */
    private var userItemsRemovedFromSplitBill = false
    /**
     * With split billing, render fills it with a default card when null; updateSecondaryPayment
     * sets it before its request and puts the previous card back if the request fails.
     */
    private var secondaryCard: MsiCrosCreditCard? = null

    /**
     * Read from the session on every access, so after keepRental the next render sees the new
     * rental.
     */
    private val rental: MsiCrosRental?
        get() = session.rentalRS?.rental

    fun attachView(view: ConfirmChoiceView) {
        this.view = view
        view.displayVehicleSection(vehicle, rental)
        view.displayUserSecureSelectionOptions()
        render()
    }

    fun onResume() {
        render()
    }

    /**
     * The declared return type means a rental also serves as a summary; session.rentalSummary is
     * used only when there is no rental.
     */
    fun getRentalSummary(): MsiCrosRentalSummary? = rental ?: session.rentalSummary

    /**
     * A null splitPayment counts as no split billing.
     */
    fun requiresSecondaryMop(): Boolean = rental?.splitPayment == true

    fun setHasOptionalItems(hasOptionalItems: Boolean) {
        this.hasOptionalItems = hasOptionalItems
    }

    /**
     * A new list on each call, so changes the view makes to it leave the rental's own list alone;
     * empty when there is no rental or no accounts.
     */
    private fun cards(): ArrayList<MsiCrosCreditCard> = ArrayList(rental?.paymentAccounts.orEmpty())

    /**
     * Each section is either shown or hidden on every pass, so a render after a change also
     * removes what no longer applies.
     */
    private fun render() {
        val view = view ?: return
        val rental = rental ?: return
        val splitBill = requiresSecondaryMop()
        view.clearErrorContainer()
        view.displayItemsOnReservation(rental.products, userItemsRemovedFromSplitBill)
        val upsell = rental.availableUpsellProducts.orEmpty()
        if (upsell.isEmpty()) view.hideAdditionalItems() else view.displayAdditionalItems(upsell)
        if (splitBill && hasOptionalItems) view.displayAdditionalItemNoteSection() else view.hideAdditionalItemNoteSection()
        val info = rental.corporateAccount?.additionalInformation.orEmpty()
        // Shown only when the rental requires it and the corporate account has at least one entry.
        if (rental.requireAdditionalInformation && info.isNotEmpty()) view.displayAdditionalInformation(info) else view.hideAdditionalInformation()
        val primary = rental.paymentAccount
        if (primary != null) {
            view.displayPaymentAccountSection(primary, rental.corporateAccount, splitBill, rental.prewrite, cards())
            if (primary.firstTimeCreditCardUse) view.displayReviewMOPInfo() else view.hideReviewMOPInfo()
        } else {
            view.hidePaymentAccountSection()
            view.hideReviewMOPInfo()
        }
        // A chosen card is kept; otherwise the first card whose id differs from the primary's is
        // picked. Example: cards A (primary), B, C and no choice give B. Without split billing
        // this becomes null, which drops any earlier choice.
        val secondary = if (splitBill) secondaryCard ?: cards().firstOrNull { it.id != primary?.id } else null
        secondaryCard = secondary
        if (secondary != null) view.displaySecondaryPaymentSection(secondary, rental.corporateAccount) else view.hideSecondaryPaymentSection()
        if (splitBill) view.displayMethodOfPaymentNote() else view.hideMethodOfPaymentNote()
        view.displayEstimatedTotalOfYour(rental, splitBill)
        if (splitBill) view.displaySplitBillSection(rental) else view.hideSplitBillSection()
    }

    fun onRentalItemsClicked() {
        view?.displayRentalItemsScreen()
    }

    fun onRentalItemsUpdated() {
        // True only with split billing and no product counted as selected by
        // MileageTextFormatter.isProductSelected; an empty product list also counts.
        userItemsRemovedFromSplitBill = requiresSecondaryMop() && rental?.products.orEmpty().none { MileageTextFormatter.isProductSelected(it) }
        render()
    }

    fun onViewDetailsClicked() {
        view?.displayUpsellProductDetailsScreen()
    }

    /**
     * Falls back to the current time when the rental has no return time.
     */
    private fun returnDate(): Calendar = rental?.returnTime ?: Calendar.getInstance()

    fun onMethodOfPaymentClicked() {
        // Nothing opens without a primary account.
        val primary = rental?.paymentAccount ?: return
        view?.displayPrimaryMOPScreen(cards(), primary, rental?.corporateAccount, returnDate())
    }

    fun onSecondaryMethodOfPaymentClicked() {
        // Opens on the chosen secondary card, else on the primary one.
        val card = secondaryCard ?: rental?.paymentAccount ?: return
        view?.displaySecondaryMOPScreen(cards(), card, rental?.corporateAccount, returnDate())
    }

    fun updatePrimaryPayment(card: MsiCrosCreditCard) {
        // The new primary id goes first, then the current secondary id; without a secondary only
        // one id is sent.
        updatePayment(listOfNotNull(card.id, secondaryCard?.id))
    }

    fun updateSecondaryPayment(card: MsiCrosCreditCard) {
        // Kept so a failed request can restore it.
        val previous = secondaryCard
        secondaryCard = card
        updatePayment(listOfNotNull(rental?.paymentAccount?.id, card.id), previous)
    }

    /**
     * Ids are posted primary first, secondary second. The default previousSecondary is the current
     * card, so a failed primary change leaves the secondary as it was. The session rental is
     * replaced only on success with a body, and the restore on failure happens even when no view
     * is attached.
     */
    private fun updatePayment(paymentIds: List<String>, previousSecondary: MsiCrosCreditCard? = secondaryCard) {
        val rentalRS = session.rentalRS
        view?.displayUpdatePaymentDialog()
        val request = MsiCrosUpdatePaymentRQ(paymentIds, rentalRS?.rental?.corporateAccount?.billingNumber, rentalRS?.sessionSyncId)
        ServiceResponse.enqueue(service.updatePayment(rentalRS?.flowToken, request), MsiCrosErrorRS::class.java) { response ->
            val body = response.body()
            if (response.isSuccessful() && body != null) RentalItemsPresenter.keepRental(session, body)
            if (!response.isSuccessful()) secondaryCard = previousSecondary
            val view = view ?: return@enqueue
            view.hideProgressDialog()
            // Failure shows a dialog with the server's error body, or a new MsiCrosErrorRS when
            // there is none.
            if (response.isSuccessful()) render() else view.displayUpdatePaymentFailureDialog(response.errorBody() ?: MsiCrosErrorRS())
        }
    }

    fun onProductSelectionChanged() {
        val rentalRS = session.rentalRS
        val rental = rentalRS?.rental ?: return
        view?.displayModifyProductProgressDialog()
        // The whole product list is posted, the rental's products first and the upsell products
        // after them.
        val products = rental.products.orEmpty() + rental.availableUpsellProducts.orEmpty()
        ServiceResponse.enqueue(service.modifyProduct(rentalRS.flowToken, MsiCrosModifyProductsRQ(products, rentalRS.sessionSyncId)), MsiCrosErrorRS::class.java) { response ->
            val body = response.body()
            if (response.isSuccessful() && body != null) RentalItemsPresenter.keepRental(session, body)
            val view = view ?: return@enqueue
            view.hideProgressDialog()
            // Unlike a payment failure, a product failure shows in the error container, not a
            // dialog.
            if (response.isSuccessful()) render() else view.displayErrorContainer(response.errorBody() ?: MsiCrosErrorRS())
        }
    }

    /** Commits once every required additional entry has a value; else marks the missing ones. */
    fun onSecureMyVehicleClicked() {
        val view = view ?: return
        val rentalRS = session.rentalRS
        val info = rentalRS?.rental?.corporateAccount?.additionalInformation
        // A required entry whose value CharSequenceChecker.isEmpty reports as empty blocks the
        // commit; optional entries never do. The view gets the whole list so it can mark the
        // missing ones.
        if (info.orEmpty().any { !it.optional && CharSequenceChecker.isEmpty(it.value) }) {
            view.updateAdditionalInformation(info)
            view.scrollScreenToTop()
            return
        }
        view.displayCommitProgressDialog()
        val request = MsiCrosCommitRequest()
        request.additionalInformation = info
        // Same id order as updatePayment: primary, then secondary if any.
        request.paymentIds = listOfNotNull(rentalRS?.rental?.paymentAccount?.id, secondaryCard?.id)
        request.billingNumber = rentalRS?.rental?.corporateAccount?.billingNumber
        request.sessionSyncId = rentalRS?.sessionSyncId
        ServiceResponse.enqueue(service.commitTrip(rentalRS?.flowToken, request), MsiCrosErrorRS::class.java) { response ->
            val body = response.body()
            if (response.isSuccessful() && body != null) RentalItemsPresenter.keepRental(session, body)
            val view = this.view ?: return@enqueue
            view.hideProgressDialog()
            // A successful status with no body also goes to the error screen, which receives the
            // whole response.
            if (response.isSuccessful() && body != null) {
                view.stopTimeoutService()
                view.persistRental(body)
                view.displayHomeScreen()
            } else {
                view.displayVAErrorScreen(response)
            }
        }
    }

    /** Gives the vehicle back and returns to the list to choose another. */
    fun onSelectedVehicleClicked() {
        val rentalRS = session.rentalRS
        view?.displayVehicleUnlockDialog()
        // The vehicle is named by the vin and unit number given to the constructor, not by the
        // rental's vehicle.
        val request = MsiCrosVirtualAisleLockUnlockRQ(vehicle.vin, vehicle.unitNumber, rentalRS?.sessionSyncId)
        ServiceResponse.enqueue(service.unlock(rentalRS?.flowToken, request), MsiCrosErrorRS::class.java) { response ->
            val view = view ?: return@enqueue
            view.hideProgressDialog()
            if (response.isSuccessful()) {
                // The rental holds no vehicle any more.
                rentalRS?.rental?.vehicle = null
                view.stopTimeoutService()
                // Passes the released vehicle back with finishScreen true.
                view.propagateToCallingScreen(vehicle, true)
            } else {
                view.displayErrorContainer(response.errorBody() ?: MsiCrosErrorRS())
            }
        }
    }

    fun cancelTrip() {
        val rentalRS = session.rentalRS
        val rental = rentalRS?.rental
        view?.displayVehicleUnlockDialog()
        // Any of these values may be null; they are sent as they are.
        val request = MsiCrosVirtualAisleCancelMyTripRQ(rental?.rentalAgreementNumber, rental?.confirmationNumber,
            session.profile?.profile?.basicProfile?.lastName, session.userId, rentalRS?.sessionSyncId)
        ServiceResponse.enqueue(service.cancelTrip(rentalRS?.flowToken, request), MsiCrosErrorRS::class.java) { response ->
            val view = view ?: return@enqueue
            view.hideProgressDialog()
            if (response.isSuccessful()) {
                // The session's rental is not changed here, unlike after a commit.
                view.stopTimeoutService()
                view.displayHomeScreen()
            } else {
                view.displayErrorContainer(response.errorBody() ?: MsiCrosErrorRS())
            }
        }
    }
}
