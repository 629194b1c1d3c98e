/*
 * Shows the details of a rental extension: renter contact, payment card, itemised rate sections,
 * subtotals, savings and an estimated total. A presenter created in onCreate is attached with this
 * activity as its view, and it fills or hides each part of the screen by calling the view methods
 * here. The two "view details" clicks are forwarded to the presenter, while showCoverageDetails
 * and showSurchargeDetails open the detail screens. Every rate list is built by inflating one row
 * layout per entry into a container that is cleared first. Each amount is formatted with the
 * currency code the presenter supplies.
 */
package com.melsatro.national.mobile.home.extendrental.extendrental_details

import javax.inject.Inject

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCorporateAccount
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCreditCard
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosProduct
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRateSection
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRateSummary
import com.melsatro.national.mobile.dialog.ProgressDialogFragment
import com.melsatro.national.mobile.reservation.itemdetails.ProductDetailsActivity
import com.melsatro.national.mobile.reservation.taxessurchargesfees.TaxesSurchargesFeesActivity
import java.math.BigDecimal
import unnamed.CardLogos
import unnamed.ExtendRentalDetailsPresenter
import unnamed.ExtendRentalDetailsView
import unnamed.FormatUtils
import unnamed.NavigationIcon
import unnamed.RentalHelpers

class ExtendRentalDetailsActivity : BaseNavActivity(), ExtendRentalDetailsView {
   
    private var errorContainer: RelativeLayout? = null

    private var renterEmail: TextView? = null

    private var renterName: TextView? = null

    private var creditCard: TextView? = null

    private var protectionProductsHeader: TextView? = null

    private var coverageDetailsView: TextView? = null

    private var extendRentalDetailsPresenter: ExtendRentalDetailsPresenter? = null

    /**
     * Set by mainComponent.inject in onCreate, so any amount formatting before injection throws
     * because the property is not yet initialised.
     */
    @Inject
    lateinit var formatUtils: FormatUtils
    /**
     * Cached in onCreate. Every inflate helper below dereferences it with !!, so they may only run
     * after onCreate.
     */
    private var inflater: LayoutInflater? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_extend_rental_details)
        // Injection comes before the presenter is created and attached, so formatUtils is already
        // set when view callbacks start formatting amounts.
        mainComponent.inject(this)
        setupAppBar(getString(R.string.title_activity_my_trips_details), NavigationIcon.BACK_ARROW)
        errorContainer = findViewById<RelativeLayout>(R.id.errorContainer)
        inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        protectionProductsHeader = findViewById(R.id.protectionProductsHeader)
        renterEmail = findViewById(R.id.renter_email)
        renterName = findViewById(R.id.renter_name)
        creditCard = findViewById(R.id.credit_card)            
        coverageDetailsView = findViewById(R.id.viewDetails_protection_product)
        val surchargesViewDetails = findViewById<TextView>(R.id.surchargesViewDetails)


        // The presenter lives as long as this activity: it is attached here and detached in
        // onDestroy.
        extendRentalDetailsPresenter = ExtendRentalDetailsPresenter()
        extendRentalDetailsPresenter!!.attachView(this)

        // The click is not handled here. The presenter receives it and decides what to show.
        coverageDetailsView!!.setOnClickListener {
            extendRentalDetailsPresenter!!.onProductDetailsClicked()
        }
        surchargesViewDetails.setOnClickListener {
            extendRentalDetailsPresenter!!.onSurchargeDetailsClicked()
        }

    }

    override fun setRentalAgreementNumber(rentalAgreementNumber: String) {
        val headerTextView = findViewById<TextView>(R.id.headerText)
        // The header is the localized label, one space, then the number, e.g. label "RA#" and
        // number "12345" give "RA# 12345".
        headerTextView.text  = getString(R.string.my_trips_ra_number) +" "+ rentalAgreementNumber
    }

    override fun hideErrorMessage() {
        // Hiding reuses the same helper as showErrorMessage, passing an empty title and an empty
        // message.
        setErrorMessage(errorContainer!!, "", "")
    }

    override fun setProtectionProductHeader() {
        val protectionHeaderText =
            String.format(getString(R.string.my_trips_coverages))
        // The header is two lines: the coverages title, a newline, then the coverage region text.
        protectionProductsHeader!!.text = protectionHeaderText + "\n" + getString(R.string.profile_rental_pref_cov_usa)
    }

    override fun showErrorMessage(errorMessage: String) {
        setErrorMessage(errorContainer!!, "", errorMessage)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching drops the presenter's reference to this activity once it is destroyed.
        extendRentalDetailsPresenter!!.detachView()
    }

    override fun showContactName(name: String) {
        renterName!!.visibility = View.VISIBLE
        renterName!!.text = name
    }

    override fun showContactEmail(email: String) {
        renterEmail?.visibility = View.VISIBLE
        // The email is passed through RentalHelpers.formatContact before it is displayed, whereas
        // the name is shown as given.
        renterEmail?.text = RentalHelpers.formatContact(email)
    }

    override fun hideContactName() {
        renterName!!.visibility = View.GONE
    }

    override fun hideContactEmail() {
        renterEmail!!.visibility = View.GONE
    }

    override fun showAdditionalItemsRateSection(additionalItems: MsiCrosRateSection) {
        val container = findViewById<ViewGroup>(R.id.additional_items_rate_container)
        // Clearing first makes repeated calls replace the rows instead of appending a second copy.
        container.removeAllViews()
        inflateRateSection(additionalItems, R.layout.my_trips_details_rate_entry, container)
    }

    override fun showVehicleRateSection(vehicleRateItems: MsiCrosRateSection) {
        val container = findViewById<ViewGroup>(R.id.vehicle_rate_container)
        container.removeAllViews()
        // The vehicle section is first converted by RentalHelpers.toVehicleRateSection, which
        // takes this activity as context, before its rows are inflated.
        inflateRateSection(RentalHelpers.toVehicleRateSection(this, vehicleRateItems), R.layout.my_trips_details_rate_entry, container)
    }

    override fun showEstimatedTotal(estimatedTotal: String) {
        findViewById<TextView>(R.id.estimated_total).text = estimatedTotal
    }

    override fun showProgressDialog() {
        showDialog(ProgressDialogFragment::class.java,
            getString(R.string.dialog_please_wait),
            getString(R.string.home_loading))
    }

    override fun hideProgressDialog() {
        dismissDialog()
    }

    override fun showCoverageDetails(productList: List<MsiCrosProduct>) {
        // Opens the product details screen with the single category "PROTECTION", a localized
        // title and the products copied into an ArrayList.
        startActivity(ProductDetailsActivity.createIntent(this, arrayOf("PROTECTION"), getString(R.string.reservation_protection_products), ArrayList(productList)))
    }

    override fun showCoverageItemsRateSection(coverageItems: MsiCrosRateSection) {
        val container = findViewById<ViewGroup>(R.id.coverages_rate_container)
        container.removeAllViews()
        inflateRateSection(coverageItems, R.layout.my_trips_details_rate_entry, container)
    }

    override fun hideProductDetailsButton() {
        coverageDetailsView?.visibility = View.GONE
    }

    override fun showProductDetailsButton() {

        coverageDetailsView?.visibility = View.VISIBLE

    }

    override fun showSubTotalSection(rateSummary: MsiCrosRateSummary) {
        val container = findViewById<ViewGroup>(R.id.subtotals_container)
        container.removeAllViews()
        // This section always gets exactly three rows, whatever the summary contains.
        inflateSubtotalSection(rateSummary, R.layout.my_trips_details_subtotal_entry, container)
    }

    override fun showSavingsSection(savings: BigDecimal) {
        val container = findViewById<ViewGroup>(R.id.savings_container)
        container.removeAllViews()
        inflateSavingTotal(savings, R.layout.my_trips_details_saving_entry, container)
    }

    override fun showTaxAndFeesRateSection(taxAndFeesItems: MsiCrosRateSection) {
        val container = findViewById<ViewGroup>(R.id.taxes_and_fees_rate_container)
        container.removeAllViews()
        inflateTaxesAndFeesSection(taxAndFeesItems, R.layout.my_trips_details_rate_entry, R.layout.my_trips_details_subtotal_entry, container)
    }

    /**
     * The corporate account may be null. It is passed with the card to formatCreditCard, which
     * builds the card line.
     */
    override fun showPaymentInfo(account: MsiCrosCorporateAccount?, creditCardInfo: MsiCrosCreditCard) {
        creditCard!!.visibility = View.VISIBLE
        findViewById<View>(R.id.credit_card_label).visibility = View.VISIBLE
        findViewById<View>(R.id.paymentInfoDivider).visibility = View.VISIBLE
        creditCard!!.text = formatUtils.formatCreditCard(account, creditCardInfo)
        val cardAliasNameView = findViewById(R.id.aliasNameTextView) as TextView
        val creditCardImageView = findViewById(R.id.creditCardLogoView) as ImageView
        cardAliasNameView.visibility = View.VISIBLE
        creditCardImageView.visibility = View.VISIBLE
        // A card with no alias shows an empty alias line, which stays visible.
        cardAliasNameView.text = creditCardInfo.alias ?: ""
        CardLogos.loadLogo(creditCardInfo, creditCardImageView)
    }

    /**
     * Hides the same five views that showPaymentInfo makes visible.
     */
    override fun hidePaymentInfo() {
        creditCard!!.visibility = View.GONE
        findViewById<View>(R.id.credit_card_label).visibility = View.GONE
        findViewById<View>(R.id.paymentInfoDivider).visibility = View.GONE
        findViewById<View>(R.id.aliasNameTextView).visibility = View.GONE
        findViewById<View>(R.id.creditCardLogoView).visibility = View.GONE
    }

    override fun showSurchargeDetails(){
        startActivity(TaxesSurchargesFeesActivity.createIntent(this))
    }

    private fun inflateSavingTotal(savings: BigDecimal?, id: Int, container: ViewGroup) {

        // A null savings amount becomes zero, so one discount-total row is still added, showing
        // zero.
        val savingBigDecimal = savings  ?: BigDecimal.ZERO

        val view = inflater!!.inflate(id, container, false)

        bindRateItem(view, getString(R.string.my_trips_discounts_total), savingBigDecimal)
        container.addView(view)
    }
 
    private fun inflateSubtotalSection(rateSummary: MsiCrosRateSummary, id: Int, container: ViewGroup) {
        // The rows are filled and added in a fixed order: time and mileage, additional items, then
        // coverages. A missing section has a null subtotal, which bindRateItem shows as zero.
        val views = arrayOfNulls<View>(3)

        views[0] = inflater!!.inflate(id, container, false)
        bindRateItem(views[0]!!, getString(R.string.my_trips_time_and_mileage), rateSummary.vehicle?.subtotal)
        container.addView(views[0])
        views[1] = inflater!!.inflate(id, container, false)
        bindRateItem(views[1]!!, getString(R.string.my_trips_additional_items), rateSummary.additionalItems?.subtotal)
        container.addView(views[1])
        views[2] = inflater!!.inflate(id, container, false)
        bindRateItem(views[2]!!, getString(R.string.my_trips_coverages), rateSummary.coverages?.subtotal)
        container.addView(views[2])
    }

    private fun inflateRateSection(rateSection: MsiCrosRateSection?, id: Int, container: ViewGroup) {
        // A null section adds nothing at all, not even a subtotal row.
        if (rateSection != null) {
            for (rate in rateSection.rates) {
                val view = inflater!!.inflate(id, container, false)
                // The row label joins description and unit description with " - ". For example,
                // "Daily" and "3 days" give "Daily - 3 days". With no description, the label is
                // just "3 days". A null or empty unit description leaves the description alone.
                var rateDescription = rate.description ?: ""
                if(rate.unitDescription?.isEmpty() == false) { 
                    if(rateDescription.isNotEmpty()){
                        rateDescription += " - " 
                    }
                    rateDescription += rate.unitDescription
                }
                bindRateItem(view, rateDescription, rate.total)
                container.addView(view)
            }

            // The subtotal row always uses the subtotal layout, whatever layout id was passed for
            // the rate rows.
            val view = inflater!!.inflate(R.layout.my_trips_details_subtotal_entry, container, false)
            bindRateItem(view, getString(R.string.rate_subtotal), rateSection.subtotal)
            container.addView(view)
        }
    }

    /**
     * Unlike inflateRateSection, the section here must be non-null, each label is the description
     * alone, and the subtotal layout comes in as a parameter. An empty rates list still adds the
     * subtotal row.
     */
    private fun inflateTaxesAndFeesSection(taxAndFeesSection: MsiCrosRateSection, id: Int, subTotalId: Int, container: ViewGroup) {
        for (taxAndFees in taxAndFeesSection.rates) {
            val view = inflater!!.inflate(id, container, false)
            val taxAndFeesDesc = taxAndFees.description ?: ""
            bindRateItem(view, taxAndFeesDesc, taxAndFees.total)
            container.addView(view)
        }

        val view = inflater!!.inflate(subTotalId, container, false)
        bindRateItem(view, getString(R.string.rate_subtotal), taxAndFeesSection.subtotal)
        container.addView(view)
    }

    /**
     * Binds one row: the title goes into rate_name and the formatted amount into rate_amount. A
     * null view binds nothing.
     */
    private fun bindRateItem(cardView: View?, title: String, amount: BigDecimal?) {
        if (cardView == null)
            return

        // A null amount is shown as zero, e.g. a missing subtotal is displayed as a formatted 0.
        val amountVal : BigDecimal = if (amount == null) { BigDecimal.ZERO } else { amount }
        val titleView = cardView.findViewById<TextView>(R.id.rate_name)
        val amountTextView = cardView.findViewById<TextView>(R.id.rate_amount)

        titleView.text = title
        // The presenter's currencyCode() must return non-null here, because the !! throws
        // otherwise.
        amountTextView.text = formatUtils.formatAmount(amountVal, extendRentalDetailsPresenter!!.currencyCode()!!)
    }

    companion object {

        /**
         * The intent carries no extras. The caller only supplies the launching activity as
         * context.
         */
        fun createIntent(activityContext: BaseActivity): Intent {
            val intent = Intent(activityContext, ExtendRentalDetailsActivity::class.java)
            return intent
        }
    }
}
