/*
 * Renders the vehicle review from the rental kept in the session and sends product, payment and
 * commit requests for it. Each successful response is stored in the session through
 * RentalItemsPresenter.keepRental, and render then redraws everything from the session, so the
 * session is the one source of the screen's state. The second card of a split bill is kept here in
 * secondaryCard: render picks a default for it, and payment updates and the commit send it after
 * the primary card. Callbacks store the response first and skip only the UI when no view is
 * attached.
 */
package unnamed

import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCreditCard
import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosCommitRequest
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosModifyProductsRQ
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosUpdatePaymentRQ
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVehicle
import com.melsatro.national.mobile.services.msi.retrofit2.RawMsiService2
import com.melsatro.national.mobile.session.EhiApplication
import java.util.ArrayList
import java.util.Calendar

/**
 * Review of the scanned vehicle in the Virtual Exit flow of the session's rental: products are
 * changed (POST api/rentals/{flow_token}/products/v2), payment too (POST .../updatePayment/v2), and
 * "secure my vehicle" commits the rental (POST .../commit/v2) and opens the virtual pass.
 */
class SecureVehiclePresenter(
    private val vehicle: MsiCrosVehicle,
    private val session: Session = EhiApplication.getInstance().mainComponent.session(),
    private val service: RawMsiService2 = EhiApplication.getInstance().mainComponent.rawMsiService2(),
    private val analytics: NmaAnalyticsInteractor = EhiApplication.getInstance().mainComponent.nmaAnalyticsInteractor()
) {
    /**
     * Null until attachView; methods that touch the UI do nothing while it is null.
     */
    private var view: SecureVehicleView? = null
    /**
     * Set from outside; it only decides whether the additional-item note appears on a split bill.
     */
    private var hasAdditionalItems = false
    /**
     * The chosen second card of a split bill; render fills in a default when it is null and clears
     * it when the bill is not split.
     */
    private var secondaryCard: MsiCrosCreditCard? = null

    /**
     * Read from the session on each call, so a rental stored by keepRental shows at the next
     * render.
     */
    fun currentRental(): MsiCrosRental? = session.rentalRS?.rental

    /**
     * A null splitPayment counts as not split.
     */
    fun isSplitBill(): Boolean = currentRental()?.splitPayment == true

    fun setHasAdditionalItems(hasAdditionalItems: Boolean) {
        this.hasAdditionalItems = hasAdditionalItems
    }

    fun attachView(view: SecureVehicleView) {
        this.view = view
        currentRental()?.let { view.displayVehicleSection(vehicle, it) }
        render()
    }

    fun resume() {
        render()
    }

    /**
     * A fresh list each time; empty when there is no rental or no payment accounts.
     */
    private fun cards(): ArrayList<MsiCrosCreditCard> = ArrayList(currentRental()?.paymentAccounts.orEmpty())

    private fun render() {
        val view = view ?: return
        val rental = currentRental() ?: return
        val splitBill = isSplitBill()
        view.clearErrorContainer()
        view.displayItemsOnReservation(rental.products, splitBill)
        val upsell = rental.availableUpsellProducts.orEmpty()
        if (upsell.isEmpty()) view.hideAdditionalItems() else view.displayAdditionalItems(upsell)
        // The note appears only when the bill is split and additional items are present.
        if (splitBill && hasAdditionalItems) view.displayAdditionalItemNoteSection() else view.hideAdditionalItemNoteSection()
        val info = rental.corporateAccount?.additionalInformation.orEmpty()
        // Shown only when the rental requires it and the corporate account lists entries.
        if (rental.requireAdditionalInformation && info.isNotEmpty()) view.displayAdditionalInformation(info) else view.hideAdditionalInformation()
        val primary = rental.paymentAccount
        if (primary != null) {
            view.displayPaymentAccountSection(primary, rental.corporateAccount, splitBill, rental.prewrite, cards())
            if (primary.firstTimeCreditCardUse) view.displayReviewMOPInfo() else view.hideReviewMOPInfo()
        } else {
            view.hidePaymentAccountSection()
            view.hideReviewMOPInfo()
        }
        // Keeps the chosen card, else takes the first card whose id differs from the primary's:
        // with cards A (primary), B and C this gives B.
        val secondary = if (splitBill) secondaryCard ?: cards().firstOrNull { it.id != primary?.id } else null
        // Stored so that later payment updates and the commit send the same card.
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
        render()
    }

    fun onAddonDetailsClicked() {
        view?.displayUpsellProductDetailsScreen(currentRental()?.availableUpsellProducts.orEmpty())
    }

    /**
     * Falls back to the current time when the rental has no return time.
     */
    private fun returnDate(): Calendar = currentRental()?.returnTime ?: Calendar.getInstance()

    fun onMethodOfPaymentClicked() {
        view?.displayPrimaryMOPScreen(cards(), currentRental()?.paymentAccount, currentRental()?.corporateAccount, returnDate())
    }

    fun onSecondaryMethodOfPaymentClicked() {
        view?.displaySecondaryMOPScreen(cards(), secondaryCard, currentRental()?.corporateAccount, returnDate())
    }

    fun onPrimaryPaymentSelected(card: MsiCrosCreditCard?) {
        // Sends the new primary card followed by the current second card; a null selection is
        // ignored.
        if (card != null) updatePayment(listOfNotNull(card.id, secondaryCard?.id))
    }

    fun onSecondaryPaymentSelected(card: MsiCrosCreditCard?) {
        if (card == null) return
        // The old card is kept and the new one is set before the request, so render shows the
        // choice and a failure can restore it.
        val previous = secondaryCard
        secondaryCard = card
        updatePayment(listOfNotNull(currentRental()?.paymentAccount?.id, card.id), previous)
    }

    /**
     * The default is the current card, so a failed primary change restores the same value.
     */
    private fun updatePayment(paymentIds: List<String>, previousSecondary: MsiCrosCreditCard? = secondaryCard) {
        val rentalRS = session.rentalRS
        view?.displayUpdatePaymentDialog()
        val request = MsiCrosUpdatePaymentRQ(paymentIds, rentalRS?.rental?.corporateAccount?.billingNumber, rentalRS?.sessionSyncId)
        ServiceResponse.enqueue(service.updatePayment(rentalRS?.flowToken, request), MsiCrosErrorRS::class.java) { response ->
            val body = response.body()
            if (response.isSuccessful() && body != null) RentalItemsPresenter.keepRental(session, body)
            // Restored even when no view is attached.
            if (!response.isSuccessful()) secondaryCard = previousSecondary
            val view = view ?: return@enqueue
            view.hideProgressDialog()
            render()
            // Shown after render, so the screen beneath already shows the restored cards.
            if (!response.isSuccessful()) view.displayUpdatePaymentFailureDialog(response.errorBody())
        }
    }

    /**
     * Only reports to analytics; modifyProducts sends the products.
     */
    fun addProduct(code: String) {
        analytics.trackUpsellSelected(code, mapOf("flow" to "virtualExit", "vin" to vehicle.vin))
    }

    fun removeProduct(code: String) {
        analytics.trackUpsellDeselected(code, mapOf("flow" to "virtualExit", "vin" to vehicle.vin))
    }

    /** Sends the products as changed on the screen and shows the rental as priced again. */
    fun modifyProducts() {
        val rentalRS = session.rentalRS
        val rental = rentalRS?.rental ?: return
        view?.displayModifyProductProgressDialog()
        // The current products come first, followed by the upsell products.
        val products = rental.products.orEmpty() + rental.availableUpsellProducts.orEmpty()
        ServiceResponse.enqueue(service.modifyProduct(rentalRS.flowToken, MsiCrosModifyProductsRQ(products, rentalRS.sessionSyncId)), MsiCrosErrorRS::class.java) { response ->
            val body = response.body()
            if (response.isSuccessful() && body != null) RentalItemsPresenter.keepRental(session, body)
            val view = view ?: return@enqueue
            view.hideProgressDialog()
            // A failure uses the same dialog as a failed payment update.
            if (response.isSuccessful()) render() else view.displayUpdatePaymentFailureDialog(response.errorBody())
        }
    }

    /** Commits once every required additional entry has a value; else marks the missing ones. */
    fun secureVehicle() {
        val view = view ?: return
        val rentalRS = session.rentalRS
        val info = rentalRS?.rental?.corporateAccount?.additionalInformation
        // An entry is missing when it is not optional and its value is empty; the view then marks
        // the entries and nothing is committed.
        if (info.orEmpty().any { !it.optional && CharSequenceChecker.isEmpty(it.value) }) {
            view.updateAdditionalInformation(info)
            return
        }
        view.displayCommitProgressDialog()
        val request = MsiCrosCommitRequest()
        request.additionalInformation = info
        // Same order as in updatePayment: primary, then second card, with nulls left out.
        request.paymentIds = listOfNotNull(rentalRS?.rental?.paymentAccount?.id, secondaryCard?.id)
        request.billingNumber = rentalRS?.rental?.corporateAccount?.billingNumber
        request.sessionSyncId = rentalRS?.sessionSyncId
        ServiceResponse.enqueue(service.commitTrip(rentalRS?.flowToken, request), MsiCrosErrorRS::class.java) { response ->
            val body = response.body()
            if (response.isSuccessful() && body != null) RentalItemsPresenter.keepRental(session, body)
            val view = this.view ?: return@enqueue
            view.hideProgressDialog()
            when {
                response.isSuccessful() -> {
                    // The vehicle from the response, or the scanned vehicle when the response
                    // carries none.
                    val committed = body?.rental?.vehicle ?: vehicle
                    view.saveVirtualPassDataIntoCache(committed)
                    view.displayVirtualPassScreen(committed)
                }
                // Checked before the failure case, so an upgrade response shows the upgrade
                // screen.
                response.code == HTTP_UPGRADE_REQUIRED -> view.showForceUpgradeScreen()
                response.failure != null -> view.displayGenericError()
                else -> view.displayVEErrorScreen(currentRental()?.pickupLocation?.webContactTelephoneNumber, null, response.errorBody(), null)
            }
        }
    }

    /** Another vehicle: back to the scanner. */
    fun onSelectedVehicleClicked() {
        // Hands the scanned vehicle back to the calling screen.
        view?.propagateToCallingScreen(vehicle, true)
    }

    companion object {
        /**
         * HTTP status 426, Upgrade Required.
         */
        private const val HTTP_UPGRADE_REQUIRED = 426
    }
}
