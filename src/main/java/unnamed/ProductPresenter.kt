/*
 * Builds the extras step from the first vehicle rate's fuel, equipment and protection lists, and
 * tracks a quantity per product code. The quantities start from the rates' selected quantities and
 * change through the selection callbacks. onNextClicked either stops at the loss-damage notice or
 * calls submit, which sends every held quantity and, on success, moves on by policy. connectToView
 * must come before connect, since connect and every later view call do nothing while no view is
 * held.
 */
package unnamed

import android.content.Context
import com.melsatro.generated.gbo.rental.models.GboRentalAncillaryRateStatus
import com.melsatro.generated.gbo.rental.models.GboRentalUpdateExtra
import com.melsatro.national.mobile.R
import javax.inject.Inject

/**
 * The extras step: lists the chosen car class's fuel, equipment and protection rates (included ones
 * apart), keeps the quantities the member picks, asks once about the loss-damage notice when no
 * protection is taken, then sends the extras (gbo-rental extras, or modify extras) and goes on to
 * the URG policy or the review.
 */
class ProductPresenter @Inject constructor(
    private val context: Context,
    private val reservationInteractor: ReservationInteractor,
    private val nmaAnalyticsInteractor: NmaAnalyticsInteractor
) {
    /**
     * Null until connectToView and again after disconnect; each use either calls through a null
     * check or returns early.
     */
    private var view: ReservationProductsView? = null
    private var reservationState: ReservationState? = null
    private var noChargeText: String? = null
    /**
     * Insertion order is kept, so submit sends fuel codes first, then equipment, then protection.
     * A code found in two lists keeps its first seeded value.
     */
    private val quantities = LinkedHashMap<String, Int>()
    /**
     * Set only by onLacNoSelected and cleared by any protection change, so the notice is asked
     * again after the member edits protection.
     */
    private var lacAnswered = false

    /**
     * Read again on each access from the interactor's current response; null when any link up to
     * the first vehicle rate is missing.
     */
    private val rates get() = reservationInteractor.response?.carClassDetails?.vehicleRates?.firstOrNull()?.extras

    fun connectToView(view: ReservationProductsView, reservationState: ReservationState?, noChargeText: String?) {
        this.view = view
        this.reservationState = reservationState
        this.noChargeText = noChargeText
    }

    fun connect() {
        val view = view ?: return
        val rates = rates
        val fuel = rates?.fuel.orEmpty()
        val equipment = rates?.equipment.orEmpty()
        val insurance = rates?.insurance.orEmpty()
        // getOrPut leaves quantities the member already chose, so calling connect again does not
        // reset them. A rate with no code is skipped, and a null selected quantity seeds 0.
        fuel.forEach { r -> r.code?.let { quantities.getOrPut(it) { r.selectedQuantity ?: 0 } } }
        equipment.forEach { r -> r.code?.let { quantities.getOrPut(it) { r.selectedQuantity ?: 0 } } }
        insurance.forEach { r -> r.code?.let { quantities.getOrPut(it) { r.selectedQuantity ?: 0 } } }
        // Names of included products in list order (fuel, equipment, protection), dropping rates
        // that have no name.
        val included = fuel.filter { it.status == GboRentalAncillaryRateStatus.INCLUDED }.mapNotNull { it.name } +
            equipment.filter { it.status == GboRentalAncillaryRateStatus.INCLUDED }.mapNotNull { it.name } +
            insurance.filter { it.status == GboRentalAncillaryRateStatus.INCLUDED }.mapNotNull { it.name }
        if (included.isEmpty()) view.hideIncludedItems() else view.showIncludedItems(included)
        // Fuel and equipment share one section, hidden only when both lists are empty.
        if (fuel.isEmpty() && equipment.isEmpty()) view.hideFuelsAndEquipments() else view.showFuelsAndEquipments(fuel, equipment)
        if (insurance.isEmpty()) view.hideInsurances() else view.showInsurances(insurance)
        val response = reservationInteractor.response
        view.showContractCoupon(response?.carClassDetails?.redemptionDayCount, response?.coupons?.firstOrNull(), response?.contractDetails)
    }

    fun screenResumed() {
        view?.hideError()
        view?.hideWarning()
        view?.hideProductDisclaimer()
    }

    fun disconnect() {
        view = null
    }

    /** A product checked or unchecked in a list. */
    fun updateSelection(selected: Boolean, productCode: String) {
        // The analytics data carries the quantity held for the code at this moment, or null for a
        // code never seeded; the quantity itself is not changed here.
        val data = mapOf<String, Any?>("quantity" to quantities[productCode])
        if (selected) nmaAnalyticsInteractor.trackUpsellSelected(productCode, data) else nmaAnalyticsInteractor.trackUpsellDeselected(productCode, data)
    }

    fun onFuelSelectionChanged(productCode: String, quantity: Int) { quantities[productCode] = quantity }

    fun onEquipmentSelectionChanged(productCode: String, quantity: Int) { quantities[productCode] = quantity }

    fun onInsuranceSelectionChanged(productCode: String, quantity: Int) {
        quantities[productCode] = quantity
        lacAnswered = false
    }

    fun onEquipmentButtonClicked() {
        view?.showReservationProductsDetailsFragment(NmaAnalyticsInteractor.ReservationExtrasViewDetailsActionValue.EQUIPMENT,
            context.getString(R.string.reservation_equipment_products))
    }

    fun onInsuranceButtonClicked() {
        view?.showReservationProductsDetailsFragment(NmaAnalyticsInteractor.ReservationExtrasViewDetailsActionValue.PROTECTIONS,
            context.getString(R.string.reservation_protection_products))
    }

    fun onNextClicked() {
        val insurance = rates?.insurance.orEmpty()
        // A protection counts as taken only with a quantity above 0; a code with no held quantity
        // counts as 0.
        val protectionTaken = insurance.any { (quantities[it.code] ?: 0) > 0 }
        // With two protection rates both at 0 and no answer yet, the modal shows their purchase
        // messages joined by a newline, and nothing is sent.
        if (insurance.isNotEmpty() && !protectionTaken && !lacAnswered) {
            view?.showLacModal(insurance.mapNotNull { it.protectionPurchaseMessage }.joinToString("\n"))
            return
        }
        submit()
    }

    /** The member read the loss-damage notice and goes on without protection. */
    fun onLacNoSelected(declined: Boolean) {
        // A false answer keeps the flag false and sends nothing, so the member stays on the step.
        lacAnswered = declined
        if (declined) submit()
    }

    private fun submit() {
        view?.showProgressIndicator()
        // Every held code is sent, including those at 0, so unchecked products go to the server
        // with quantity 0.
        val extras = quantities.map { (code, quantity) -> GboRentalUpdateExtra(code, quantity) }
        // With no reservation state, the request is sent as not being a modify flow.
        reservationInteractor.updateExtras(extras, reservationState?.isModifyFlow ?: false) { result ->
            val view = view ?: return@updateExtras
            view.hideProgressIndicator()
            if (!result.isSuccess) {
                // An empty message is shown when the result carries none.
                view.showError(result.errorMessage() ?: "")
                return@updateExtras
            }
            // When the reservation's policies include URG, that policy screen comes before the
            // review.
            val urg = MileageTextFormatter.findPolicy(reservationInteractor.policies, "URG")
            if (urg != null) view.gotoUrgPolicyView(urg) else view.gotoReviewAndReserve()
        }
    }

    fun cancelReservation() {
        view?.showExitDialog()
    }

    fun exitFlow() {
        view?.exitFlow()
    }
}
