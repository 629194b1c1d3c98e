/*
 * Fills the itemised extension screen in one pass. attachView reads the rental, pushes each value
 * to the view, and shows or hides rows by whether the data is there. The two click handlers read
 * the rental again when tapped. They do nothing between detachView and the next attachView.
 */
package unnamed

import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosProduct
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental
import com.melsatro.national.mobile.session.EhiApplication
import java.math.BigDecimal
import java.text.NumberFormat

/** The itemised cost of the extension priced by ExtendRentalPresenter (the session's crosRentalResponse). */
class ExtendRentalDetailsPresenter {
    private val session = EhiApplication.getInstance().mainComponent.session()
    private var view: ExtendRentalDetailsView? = null

    /**
     * A priced extension wins over the stored rental; with neither, attachView stops after
     * clearing the error.
     */
    private fun rental(): MsiCrosRental? = session.crosRentalResponse?.rental ?: session.rentalRS?.rental

    fun currencyCode(): String? = rental()?.currencyCode

    fun attachView(view: ExtendRentalDetailsView) {
        this.view = view
        view.hideErrorMessage()
        val rental = rental() ?: return
        rental.rentalAgreementNumber?.let { view.setRentalAgreementNumber(it) }
        val contact = rental.contactInfo
        // Null and blank parts drop out: "Ann" and null give "Ann", while two blanks give "" and
        // hide the row.
        val name = listOfNotNull(contact?.firstName, contact?.lastName).filter { it.isNotBlank() }.joinToString(" ")
        if (name.isEmpty()) view.hideContactName() else view.showContactName(name)
        val email = contact?.email
        if (email.isNullOrBlank()) view.hideContactEmail() else view.showContactEmail(email)
        view.setProtectionProductHeader()
        rental.rateSummary?.let { rates ->
            rates.vehicle?.let { view.showVehicleRateSection(it) }
            rates.additionalItems?.let { view.showAdditionalItemsRateSection(it) }
            rates.coverages?.let { view.showCoverageItemsRateSection(it) }
            rates.taxesAndFees?.let { view.showTaxAndFeesRateSection(it) }
            view.showSubTotalSection(rates)
            // signum is used rather than equals, since a BigDecimal 0.00 is not equal to 0; any
            // zero subtotal leaves the savings row out.
            rates.savings?.subtotal?.takeIf { it.signum() != 0 }?.let { view.showSavingsSection(it) }
            rates.estimatedTotal?.let { view.showEstimatedTotal(price(it, rental.currencyCode)) }
        }
        val card = rental.paymentAccount
        if (card != null) view.showPaymentInfo(rental.corporateAccount, card) else view.hidePaymentInfo()
        // Shown only when at least one protection product is booked, the same list the button
        // later opens.
        if (coverages(rental).isEmpty()) view.hideProductDetailsButton() else view.showProductDetailsButton()
    }

    fun detachView() {
        view = null
    }

    /**
     * Type is matched in any letter case and quantity must be above zero; a null rental or product
     * list gives an empty list.
     */
    private fun coverages(rental: MsiCrosRental?): List<MsiCrosProduct> =
        rental?.products?.filter { it.type.equals(PROTECTION, true) && it.quantity > 0 }.orEmpty()

    fun onProductDetailsClicked() {
        view?.showCoverageDetails(coverages(rental()))
    }

    fun onSurchargeDetailsClicked() {
        view?.showSurchargeDetails()
    }

    /**
     * Without a currency code the device locale's currency format is used.
     */
    private fun price(amount: BigDecimal, currencyCode: String?): String =
        currencyCode?.let { FormatUtils().formatAmount(amount, it) } ?: NumberFormat.getCurrencyInstance().format(amount)

    companion object {
        const val PROTECTION = "PROTECTION"
    }
}
