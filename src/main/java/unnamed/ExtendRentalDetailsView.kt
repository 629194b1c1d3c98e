/*
 * The screen's operations, many as show and hide pairs so the presenter can set an optional row
 * either way. Rate sections get whole MsiCrosRateSection objects to lay out, while the estimated
 * total arrives already formatted.
 */
package unnamed

import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCorporateAccount
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCreditCard
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosProduct
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRateSection
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRateSummary
import java.math.BigDecimal

/** What ExtendRentalDetailsPresenter asks of the itemised extension screen. */
interface ExtendRentalDetailsView {
    fun setRentalAgreementNumber(rentalAgreementNumber: String)
    fun setProtectionProductHeader()
    fun showErrorMessage(errorMessage: String)
    fun hideErrorMessage()
    fun showContactName(name: String)
    fun hideContactName()
    fun showContactEmail(email: String)
    fun hideContactEmail()
    fun showVehicleRateSection(vehicleRateItems: MsiCrosRateSection)
    fun showAdditionalItemsRateSection(additionalItems: MsiCrosRateSection)
    fun showCoverageItemsRateSection(coverageItems: MsiCrosRateSection)
    fun showTaxAndFeesRateSection(taxAndFeesItems: MsiCrosRateSection)
    fun showSubTotalSection(rateSummary: MsiCrosRateSummary)
    /**
     * Called only with a non-zero amount.
     */
    fun showSavingsSection(savings: BigDecimal)
    fun showEstimatedTotal(estimatedTotal: String)
    /**
     * Called only when the rental has a card; the corporate account may be null.
     */
    fun showPaymentInfo(account: MsiCrosCorporateAccount?, creditCardInfo: MsiCrosCreditCard)
    fun hidePaymentInfo()
    fun showProductDetailsButton()
    fun hideProductDetailsButton()
    /**
     * Receives only booked protection products.
     */
    fun showCoverageDetails(productList: List<MsiCrosProduct>)
    fun showSurchargeDetails()
    fun showProgressDialog()
    fun hideProgressDialog()
}
