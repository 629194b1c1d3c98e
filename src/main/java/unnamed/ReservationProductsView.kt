/*
 * Declares what the extras step's presenter asks of its screen. The screen shows or hides each
 * section (fuel with equipment, protections, included items, disclaimer, warning, error,
 * progress), and it moves on to review, a policy page or one product group's details.
 */
package unnamed

import com.melsatro.generated.gbo.rental.models.GboRentalContractDetails
import com.melsatro.generated.gbo.rental.models.GboRentalCoupon
import com.melsatro.generated.gbo.rental.models.GboRentalEquipmentRate
import com.melsatro.generated.gbo.rental.models.GboRentalFuelRate
import com.melsatro.generated.gbo.rental.models.GboRentalInsuranceRate
import com.melsatro.generated.gbo.rental.models.GboRentalPolicy

/** The extras step of the booking flow: fuel, equipment and protections, with what is included. */
interface ReservationProductsView {
    fun hideError()
    fun hideFuelsAndEquipments()
    fun hideIncludedItems()
    fun hideInsurances()
    fun hideProductDisclaimer()
    fun hideProgressIndicator()
    fun hideWarning()
    /**
     * The screen receives the reservation id together with the first coupon and the contract, each
     * of which may be null.
     */
    fun showContractCoupon(reservationId: Int?, coupon: GboRentalCoupon?, contractDetails: GboRentalContractDetails?)
    fun showError(errorText: String)
    fun showExitDialog()
    fun showFuelsAndEquipments(fuelsItems: List<GboRentalFuelRate>, equipmentItems: List<GboRentalEquipmentRate>)
    fun showIncludedItems(includedItems: List<String>)
    fun showInsurances(insuranceItems: List<GboRentalInsuranceRate>)
    fun showLacModal(productDisclaimer: String)
    fun showProductDisclaimerWithProducts(productTypes: String)
    fun showProgressIndicator()
    fun exitFlow()
    fun gotoReviewAndReserve()
    fun gotoUrgPolicyView(policy: GboRentalPolicy)
    /**
     * itemType is the same value type that ReservationProductsDetailsPresenter.loadProductDetails
     * uses to choose which group to list.
     */
    fun showReservationProductsDetailsFragment(itemType: NmaAnalyticsInteractor.ReservationExtrasViewDetailsActionValue, title: String)
    fun showWarning(warningText: String)
}
