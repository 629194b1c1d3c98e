/*
 * Shows one car rental reservation: it loads the reservation through an injected presenter and
 * renders whatever the presenter asks for through the ReservationDetailsView calls implemented
 * here. onCreate reads the confirmation number, renter names and flags from the saved bundle or
 * the launch intent, then attaches the presenter. Each onResume resets the message views and
 * either retrieves the reservation or re-shows the cached response. onSuccessfulRetrieve stores
 * the response and rebuilds the options menu, so the Modify action appears only when the response
 * allows it. Click handlers for cancel, modify, directions, calendar, policies and contact numbers
 * forward to the presenter or start other screens, and results from the modify flow come back
 * through onActivityResultDelayed.
 */
package com.melsatro.national.mobile.mytrips.reservation_details

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TableLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.melsatro.gbo.customcommon.dto.GBOImageDetails
import com.melsatro.generated.gbo.rental.models.GboRentalCarClassDetails
import com.melsatro.generated.gbo.rental.models.GboRentalCurrencyAmount
import com.melsatro.generated.gbo.rental.models.GboRentalExtrasContent
import com.melsatro.generated.gbo.rental.models.GboRentalLevelOfService
import com.melsatro.generated.gbo.rental.models.GboRentalMileageInfo
import com.melsatro.generated.gbo.rental.models.GboRentalPaymentMethod
import com.melsatro.generated.gbo.rental.models.GboRentalPolicy
import com.melsatro.generated.gbo.rental.models.GboRentalPriceLineItem
import com.melsatro.generated.gbo.rental.models.GboRentalPriceSummary
import com.melsatro.generated.gbo.rental.models.GboRentalReservationResponse
import com.melsatro.generated.gbo.rental.models.GboRentalSelectedPaymentMethod
import com.melsatro.generated.gbo.rental.models.GboRentalWayfinding
import com.melsatro.generated.gbo.ticket.models.GboTicketPaymentLineItem
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.DoNotRentActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.adapter.RentalPriceLineItemAdapter
import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalRS
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosReservationRS
import com.melsatro.national.mobile.dialog.AlertDialogFragment
import com.melsatro.national.mobile.dialog.AppDialogFragment
import com.melsatro.national.mobile.dialog.PasswordEntryDialogFragment
import com.melsatro.national.mobile.dialog.ProgressDialogFragment
import com.melsatro.national.mobile.dialog.RateTheAppDialogFragment
import com.melsatro.national.mobile.dialog.SessionExpireDialogFragment
import com.melsatro.national.mobile.dialog.TextEntryDialogFragment
import com.melsatro.national.mobile.dialog.YesNoDialogFragment
import com.melsatro.national.mobile.home.HomeActivity
import com.melsatro.national.mobile.locations.direction.LocationDirectionsActivity
import com.melsatro.national.mobile.login.login.LoginActivity
import com.melsatro.national.mobile.mytrips.MyTripsTermsAndConditions
import com.melsatro.national.mobile.mytrips.TripPolicyInfoActivity
import com.melsatro.national.mobile.reservation.BaseReservationActivity
import com.melsatro.national.mobile.reservation.CurrencyConversionHelpActivity
import com.melsatro.national.mobile.reservation.ReservationActivity
import com.melsatro.national.mobile.reservation.protection.ProtectionProductDetailsActivity
import com.melsatro.national.mobile.reservation.taxessurchargesfees.TaxesSurchargesFeesActivity
import com.melsatro.national.mobile.session.EhiApplication
import com.melsatro.national.mobile.terms_data.TermsDataActivity
import com.melsatro.national.mobile.widget.CustomerServiceView
import com.melsatro.national.mobile.widget.style.CustomClickableSpan

import java.math.BigDecimal
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.locks.ReentrantLock

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_reservation_details.*

import unnamed.CardLogos
import unnamed.CharSequenceChecker
import unnamed.ClipboardCopier
import unnamed.AuthStateChecker
import unnamed.DeviceInfoUtil
import unnamed.FormatUtils
import unnamed.IconSet
import com.bumptech.glide.load.engine.DiskCacheStrategy
import unnamed.ImageSize
import unnamed.Logger
import unnamed.MileageTextFormatter
import unnamed.NavigationIcon
import unnamed.PrettyTextUtil
import unnamed.ProfileInteractor
import unnamed.RateRowRenderer
import unnamed.RateTheAppPopupUtil
import unnamed.ReservationDetailsPresenter
import unnamed.ReservationDetailsView
import unnamed.ServiceResponse
import unnamed.Session
import unnamed.WayfindingMapper
import unnamed.LogoutReason

class ReservationDetailsActivity : BaseReservationActivity(), ReservationDetailsView {


    /**
     * Injected in onCreate before super.onCreate runs, and attached to this view at the end of
     * onCreate; every tracking call, retrieval and display decision is delegated to it.
     */
    @Inject
    lateinit var presenter: ReservationDetailsPresenter

    private var newResMessage: TextView? = null
    /**
     * Looked up in onResume, not onCreate, so it is null until the first resume;
     * showHeaderBottomText before that is a no-op because of the safe calls.
     */
    private var headerBottomText: TextView? = null
    /**
     * Set once in onCreate from R.id.errorContainer; manageMessageViews reads its visibility to
     * decide whether the message area shows the error colour.
     */
    private var errorContainer: RelativeLayout? = null
    /**
     * Assigned in onResume before the reservation is retrieved or re-shown, so the inflate
     * callbacks the presenter triggers from that point find it set; while it is null, the safe
     * calls skip inflation.
     */
    private var inflater: LayoutInflater? = null

    /**
     * Filled from the launch intent or the saved bundle and passed unchanged to the contract,
     * coupon and reward display.
     */
    private var isContractRemoved: Boolean = false
    private var isCouponRemoved: Boolean = false

    /**
     * Locked around the whole update in onSuccessfulRetrieve, so the products list, confirmation
     * number and cached response are replaced together within one call.
     */
    private val rentalLock = ReentrantLock()
    /**
     * Cached response from the last successful retrieval. It is not written to the saved bundle,
     * so after the activity is recreated it is null and onResume fetches the reservation again.
     */
    private var reservationResponse: GboRentalReservationResponse? = null

    @Inject lateinit var rateTheAppPopupUtil: RateTheAppPopupUtil

    @Inject lateinit var prettyTextUtil: PrettyTextUtil
    @Inject lateinit var globalSession: Session
    @Inject lateinit var profileInteractor: ProfileInteractor
    @Inject lateinit var formatUtils: FormatUtils

    /**
     * Extras taken from the car class of the last retrieved reservation; onClickCoverageDetail
     * reads its insurance list and falls back to an empty list when this is null.
     */
    private var productsList: GboRentalExtrasContent? = null


    //backIsHome is to override the back button behavior
    private var backIsHome: Boolean = false

    //isNewRes is a flag to indicate whether the user was launched from a
    // new reservation (if true) or is viewing their historic trip details (if false)
    private var isNewRes: Boolean = false
    private var isFromMyUpcomingTrips: Boolean = false

    private var isFromResFlow: Boolean = false
    //holders for confirmation number so we can bypass the process if
    // values are the same
    private var confirmationNumber: String? = null
    private var oldConfirmationNumber: String? = null
    //user identifiers for log in if they're not already logged in
    private var lastName: String? = null
    private var firstName: String? = null
    //phone number of the contact view the context menu was opened for
    private var phoneNumber: String? = null
    private var showWayFinding = true

    /**
     * Restored from the bundle and passed to presenter.attachView; onCreate sets it to true after
     * attaching for a new reservation, so an attach after recreation receives true.
     */
    private var hasTrackReservationConfirmedEventBeenCalled: Boolean = false

    override fun dismissCurrentDialog() {
        dismissDialog()
    }

    override fun addReservationToCalendar(
        reservationNumber: String?, pickupTime: Calendar,
        returnTime: Calendar, addressText: String,
    ) {
        // The event title is the brand string plus ": " and the reservation number; a null number
        // gives an empty suffix, not the text "null".
        ClipboardCopier.addToCalendar(
            this,
            resources.getString(R.string.NationalCar) + ": " + reservationNumber.orEmpty(),
            pickupTime,
            returnTime, addressText
        )
    }

    override fun showReservationConfirmationTitle() {
        setupAppBar(
            getString(R.string.reservation_confirmation_title),
            NavigationIcon.NAV_MENU
        )
    }

    override fun showCanceledReservationTitle() {
        setupAppBar(
            getString(R.string.canceled_reservation),
            NavigationIcon.BACK_ARROW
        )
    }

    override fun showOneTripDetailsTitle() {
        setupAppBar(
            getString(R.string.reservation_one_trip_details),
            NavigationIcon.BACK_ARROW
        )
    }

    override fun exitReservationDetails() {
        finish()
    }

    override fun clearVehicleRateContainer() {
        vehicle_rate_container.removeAllViews()
    }

    /**
     * Clears every price section except the vehicle rate container, which has its own clear call,
     * so the presenter can redraw the rates without adding duplicate rows.
     */
    override fun clearRatesContainer() {
        additional_items_rate_container.removeAllViews()
        coverages_rate_container.removeAllViews()
        subtotals_container.removeAllViews()
        taxes_and_fees_rate_container.removeAllViews()
        discountContainer.removeAllViews()
    }

    /**
     * Looks the container up by id with a nullable type; when the layout lacks it, the rows are
     * not drawn and an error is logged.
     */
    override fun inflateVehicleLineItems(lineItems: List<GboRentalPriceLineItem>?) {
        val container: LinearLayout? = findViewById(R.id.vehicle_rate_container)
        if (container != null) {
            RateRowRenderer.render(
                RentalPriceLineItemAdapter(
                    this,
                    lineItems, GboTicketPaymentLineItem.Category.VEHICLE_RATE
                ), container
            )
        } else {
            Logger.error("vehicleRateContainer is null")
        }
    }

    /**
     * The click listener reads confirmationNumber and lastName when it fires, not when it is set,
     * so a later retrieval that changes the confirmation number changes what the terms screen
     * receives.
     */
    override fun showSelectedVehicleTermsAndConditionsText(descriptionText: String) {
        additionalTerms.visibility = View.VISIBLE
        additionalTerms.setOnClickListener {
            val intent = MyTripsTermsAndConditions
                .createIntent(this, descriptionText, confirmationNumber, lastName)
            startActivity(intent)
        }
    }

    /**
     * Same rendering as the vehicle rows but under the equipment category; a missing container is
     * skipped without logging.
     */
    override fun inflateAdditionalLineItems(lineItems: List<GboRentalPriceLineItem>?) {
        val container: LinearLayout? = findViewById(R.id.additional_items_rate_container)
        if (null != container) {
            RateRowRenderer.render(
                RentalPriceLineItemAdapter(
                    this,
                    lineItems, GboTicketPaymentLineItem.Category.EQUIPMENT
                ), container
            )
        }
    }

    /**
     * Protection rows are rendered under the coverage category into the coverages container.
     */
    override fun inflateProtectionLineItems(protectionLineItems: List<GboRentalPriceLineItem>?) {
        val container: LinearLayout? = findViewById(R.id.coverages_rate_container)
        if (container != null) {
            RateRowRenderer.render( RentalPriceLineItemAdapter(this, protectionLineItems, GboTicketPaymentLineItem.Category.COVERAGE), container)
        }
    }

    /**
     * Adds two subtotal rows in a fixed order: time and mileage from the vehicle payment, then
     * optional features from the extras-and-coverages payment. A null summary adds nothing.
     */
    override fun inflateSubtotalSection(rateSection: GboRentalPriceSummary?) {
        val layoutResource = R.layout.my_trips_details_subtotal_entry
        if (rateSection != null) {
            // Each row is inflated with attachToRoot false and added with addView, so it takes the
            // container's layout params only once it is added.
            inflater?.let {
                val rateItem = it.inflate(
                    layoutResource,
                    subtotals_container, false
                )
                rateItem?.let {
                    val name = getString(R.string.my_trips_time_and_mileage)
                    bindRateItem(rateItem, name, rateSection.estimatedTotalVehiclePayment)
                    subtotals_container.addView(rateItem)
                }
            }
            inflater?.let {
                val rateItem = it.inflate(
                    layoutResource,
                    subtotals_container, false
                )
                rateItem?.let {
                    val name = getString(R.string.optional_feature_title)
                    bindRateItem(
                        rateItem,
                        name,
                        rateSection.estimatedTotalExtrasAndCoveragesPayment
                    )
                    subtotals_container.addView(rateItem)
                }
            }
        }
    }

    /**
     * Adds one row for each line item whose category is exactly "FEE", then a subtotal row from
     * the estimated taxes-and-fees payment. For example, two fee items give three rows, while zero
     * fee items add no rows and no subtotal either.
     */
    override fun inflateTaxesAndFeesSection(rateSection: GboRentalPriceSummary) {
        // The match is case-sensitive, so a category of "fee" is not included.
        val feeItems = rateSection.paymentLineItems.filter { it.category == "FEE" }
        if (feeItems.isNotEmpty() == true) {
            for (rateLineItem in feeItems) {
                val rateItem = inflater?.inflate(
                    R.layout.my_trips_details_rate_entry,
                    taxes_and_fees_rate_container, false
                )
                // A fee with no description still gets a row, with a blank name.
                val name = rateLineItem.description ?: ""
                bindRateItem(rateItem, name, rateLineItem.totalAmountPayment)
                taxes_and_fees_rate_container.addView(rateItem)
            }
            val rateItem = inflater?.inflate(
                R.layout.my_trips_details_subtotal_entry,
                taxes_and_fees_rate_container, false
            )
            val name = getString(R.string.rate_subtotal)
            bindRateItem(rateItem, name, rateSection.estimatedTotalTaxesAndFeesPayment)
            taxes_and_fees_rate_container.addView(rateItem)
        }

    }

    /**
     * A null subtotal adds no row; otherwise the subtotal row is appended after whatever the
     * vehicle rate container already holds, so it has to be called after the vehicle line items
     * are inflated.
     */
    override fun inflateRateSectionSubTotal(rateSubTotal: GboRentalCurrencyAmount?) {
        rateSubTotal?.let { subTotal ->
            val rateItem = inflater?.inflate(
                R.layout.my_trips_details_subtotal_entry,
                vehicle_rate_container,
                false
            )
            val name = getString(R.string.rate_subtotal)
            bindRateItem(rateItem, name, subTotal)
            vehicle_rate_container.addView(rateItem)
        }
    }

    /**
     * Unlike the other subtotal helpers, this one adds the row even when the total is null;
     * bindRateItem then sets only the name and leaves the amount view with its layout text.
     */
    override fun inflateSavingTotal(total: GboRentalCurrencyAmount?) {
        val salesRateItem = inflater?.inflate(
            R.layout.my_trips_details_saving_entry,
            discountContainer,
            false
        )
        val name = getString(R.string.my_trips_discounts_total)
        bindRateItem(salesRateItem, name, total)
        discountContainer.addView(salesRateItem)
    }

    /**
     * Fills the rate_name and rate_amount views of an inflated row. The name is always set when
     * the view exists, while the amount is formatted only when both the rate and its view are
     * non-null.
     */
    private fun bindRateItem(item: View?, name: String, rate: GboRentalCurrencyAmount?) {
        val displayName = item?.findViewById<TextView>(R.id.rate_name)
        val displayRate = item?.findViewById<TextView>(R.id.rate_amount)
        displayName?.text = name
        if (null != rate && null != displayRate) {
            displayRate.text = formatUtils.formatAmount(rate)
        }
    }

    /**
     * The three counts are turned into strings and substituted in order earn, redeem, current. For
     * example, 100, 50 and 250 fill the first, second and third placeholders with "100", "50" and
     * "250".
     */
    override fun setAdjustmentsText(
        earnPoints: Int,
        redeemPoints: Int,
        currentPoints: Int,
    ) {
        val textFormatString: String = getString(R.string.res_review_redemption_points_value_text)
        val textView: TextView = findViewById(R.id.redemptionPointsValueDetailedTextView)
        val redemptionPointsValueFormat = String.format(
            textFormatString,
            earnPoints.toString(), redeemPoints.toString(), currentPoints.toString()
        )
        textView.text = redemptionPointsValueFormat
    }

    override fun setAdjustmentsRedemptionPointsValue(redemptionPointsAmount: String) {
        val textView: TextView = findViewById(R.id.redemptionPointsValue)
        textView.text = redemptionPointsAmount
    }

    /**
     * Tracking gets !isNewRes, so the event is marked as coming from an existing trip unless this
     * screen was opened for a reservation that was just made.
     */
    override fun showRentalPolicy(rentalPolicy: List<GboRentalPolicy>) {
        presenter.trackRentalPolicyTapped(!isNewRes)
        startActivity(
            TripPolicyInfoActivity.createIntent(this,
                    rentalPolicy))
    }

    override fun showEstimatedTotalView(estimatedTotalText: String) {
        estimated_total.text = estimatedTotalText
    }

    override fun hideAdjustmentsSection() {
        adjustmentsSection.visibility = View.GONE
    }

    override fun showAdjustmentsSection() {
        adjustmentsSection.visibility = View.VISIBLE
    }

    override fun showEstimatedTotalCarCourtesyView(totalCorCourtesyText: String) {
        courtesyCurrency.visibility = View.VISIBLE
        courtesyCurrency.text = totalCorCourtesyText
    }


    /**
     * Formats the number through formatUtils and makes the view visible; onResume also writes the
     * formatted number but leaves the visibility unchanged.
     */
    override fun showHeaderBottomText(confirmationNumber: String) {
        headerBottomText?.text = formatUtils.formatConfirmationNumber(confirmationNumber)
        headerBottomText?.visibility = View.VISIBLE
    }

    /**
     * Only an OK result for RESERVATION_REQUEST_CODE is handled; any other request or result code
     * is ignored here.
     */
    override fun onActivityResultDelayed(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == RESERVATION_REQUEST_CODE) {
            // When the returned flow reports a completed reservation, the flag is passed on to
            // this screen's caller and the screen closes.
            if (data != null && data.getBooleanExtra(HomeActivity.EXTRA_IS_COMPLETE_RESERVATION, false)) {
                val intent = Intent()
                intent.putExtra(HomeActivity.EXTRA_IS_COMPLETE_RESERVATION, true)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            else if (null != data) {
                // Otherwise the result carries the new confirmation number and names under this
                // class's intent keys, and they replace the current ones before the reservation is
                // fetched again.
                confirmationNumber = data.getStringExtra(INTENT_CONFIRMATION_NUMBER_KEY)
                firstName = data.getStringExtra(INTENT_FIRST_NAME_KEY)
                lastName = data.getStringExtra(INTENT_LAST_NAME_KEY)

                // The result is set without finishing, so the caller receives the new-reservation
                // flag only when this screen later closes.
                val intent = Intent()
                intent.putExtra(HomeActivity.EXTRA_IS_NEW_RES_KEY, true)
                setResult(Activity.RESULT_OK, intent)
                presenter.retrieveReservation(confirmationNumber, lastName, firstName)
            } else {
                Logger.error("data is null")
            }
        }
    }

    /**
     * When backIsHome is set, back leads to Home for a signed-in user or to Login otherwise,
     * instead of the previous screen.
     */
    override fun onBackPressed() {
        if (backIsHome) {
            val intent = Intent(
                this,
                if (isAuthenticated) HomeActivity::class.java else LoginActivity::class.java
            ).apply {
                // With CLEAR_TOP and SINGLE_TOP, an existing Home or Login instance in the task is
                // reused and everything above it, including this screen, is closed; this activity
                // does not call finish itself.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                putExtra(HomeActivity.EXTRA_IS_NEW_RES_KEY, true)
            }
            startActivity(intent)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The removal flags come from the intent or the saved bundle, not from the response.
     */
    override fun showContractCouponRewardsView(reservationResponse: GboRentalReservationResponse) {
        contract_coupon_reward_display.setData(
            reservationResponse,
            isContractRemoved,
            isCouponRemoved
        )
    }

    override fun showCustomerServiceContainer() {
        customerServiceContainer.visibility = View.VISIBLE
    }

    /**
     * After a cancel succeeds, Home is started and this screen is finished, so back does not
     * return to the canceled reservation.
     */
    override fun onCancelRentalSuccess() {
        startActivity(HomeActivity.createIntent(this, LogoutReason.None, true, false, true))
        finish()
    }

    override fun hideCustomerServiceContainer() {
        customerServiceContainer.visibility = View.GONE
    }

    override fun hideContactCustomerServiceContainer() {
        contactCustomerServiceContainer.visibility = View.GONE
    }

    override fun hideContactInfoLabel() {
        contact_info_label.visibility = View.GONE
    }

    override fun showContactInfoLabel() {
        contact_info_label.visibility = View.VISIBLE
    }

    override fun hideCurrencyHelperText() {
        currencyConversionHelpText.visibility = View.GONE
    }

    override fun hideFooterView() {
        hideFooterButton()
    }

    override fun hidePickUpNotice() {
        pickup_notice.visibility = View.GONE
    }

    override fun showPickUpNotice() {
        pickup_notice.visibility = View.VISIBLE
    }

    override fun hideReturnNotice() {
        return_notice.visibility = View.GONE
    }

    override fun showReturnNotice() {
        return_notice.visibility = View.VISIBLE
    }

    override fun hideArrivingDirectionsView() {
        wayfindingContainer.visibility = View.GONE
    }

    override fun hideCancelReservationView() {
        btnCancelReservation.visibility = View.GONE
    }

    /**
     * Only attaches the click handler; the visibility is not changed here, so the button shows
     * only if it is already visible.
     */
    override fun showCancelReservationView() {
        btnCancelReservation.setOnClickListener { onClickCancelReservation() }
    }

    override fun hideRenterName() {
        renter_name.visibility = View.GONE
    }

    fun hidePolicyInfoView() {
        policy_info.visibility = View.GONE
    }

    override fun hideHelperTextForInclusiveRedemptionRates() {
        helperTextForInclusiveRemptionRates?.visibility = View.GONE
    }

    override fun hideRenterPhone() {
        renter_phone.visibility = View.GONE
    }

    override fun hideRenterEmail() {
        renter_email.visibility = View.GONE
    }

    override fun hideReturnLocation() {
        return_location.visibility = View.GONE
    }

    override fun hideReturnLocationTime() {
        return_time.visibility = View.GONE
    }

    override fun hideFlightInfo() {
        flight_info_label.visibility = View.GONE
        flightInfoDivider.visibility = View.GONE
        flight_info.visibility = View.GONE
    }

    override fun hidePaymentInfoContainer() {
        paymentInfoContainer.visibility = View.GONE
    }

    override fun hideReservationMessageContainerView() {
        resMessageContainer.visibility = View.GONE
    }

    override fun hideTripDetailsLabel() {
        my_trips_trip_details_label.visibility = View.GONE
    }

    override fun hideVehicleSelectedLabel() {
        my_trips_vehicle_selected_label.visibility = View.GONE
    }

    override fun hideDetailsReturnLabelContainer() {
        my_trips_details_return_label_container.visibility = View.GONE
    }

    override fun hideUpgradedVehicleMyTripsDetailsSection() {
        upgradedVehicleMyTripsDetailsSection?.visibility = View.GONE
    }

    override fun showUpgradedVehicleMyTripsDetailsSection() {
        upgradedVehicleMyTripsDetailsSection?.visibility = View.VISIBLE
    }

    override fun hideContactTripDetailsView() {
        contactTripDetailsView.visibility = View.GONE
    }

    override fun showLimitedMileageMessageView() {
        limitedMileage.visibility = View.VISIBLE
    }

    override fun hideLimitedMileageMessageView() {
        limitedMileage.visibility = View.GONE
    }

    override fun hidePaymentContainerView() {
        payment_container.visibility = View.GONE
    }

    override fun showPaymentContainerView() {
        payment_container.visibility = View.VISIBLE
    }

    override fun hideVehicleContainer() {
        vehicle_container.visibility = View.GONE
    }

    fun showVehicleContainer() {
        vehicle_container.visibility = View.VISIBLE
    }

    override fun hideTripsRedeemFreeDays() {
        my_trips_you_redeemed_free_days.visibility = View.GONE
    }

    override fun showAdditionalInfoDivider() {
        addInfoDivider.visibility = View.VISIBLE
    }

    override fun showAdditionalInfoContainerView() {
        additional_info_container.visibility = View.VISIBLE
    }

    override fun hideInsurancePreferencesOutOfDateView() {
        updatedRentalPreferencesWarningContainer.visibility = View.GONE
    }

    override fun hideRequiredVerificationView() {
        firstTimeCCMessageContainer.visibility = View.GONE
    }

    override fun showTripsRedeemFreeDays(redeemFreeDaysCount: String) {
        my_trips_you_redeemed_free_days.visibility = View.VISIBLE
        my_trips_you_redeemed_free_days.text = redeemFreeDaysCount
    }

    override fun showReturnLocationText(locationText: String) {
        return_location.visibility = View.VISIBLE
        return_location.text = locationText
    }

    override fun showReturnLocationTimeText(locationText: String) {
        return_time.visibility = View.VISIBLE
        return_time.text = locationText

    }

    override fun showVehicleSimilar(vehicleSimilarText: String) {
        vehicle_name.text = vehicleSimilarText
        vehicle_name.visibility = View.VISIBLE
    }

    /**
     * Adds a text row to the vehicle rate container with the no-charge distance text formatted
     * with an empty argument and a small bottom margin. It is appended to the end, so its place
     * among the rate rows depends on when the presenter calls it.
     */
    override fun showUnLimitedMileageContainer() {
        val tv = TextView(this, null, R.style.text_body_1)
        tv.id = R.id.mileageOptionsList
        tv.text =
            String.format(getString(R.string.NO_CHARGE_DISTANCE_OVERRIDE), "")
        val lp =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = resources.getDimensionPixelSize(R.dimen.padding_small)
            }

        vehicle_rate_container.addView(tv, lp)
    }

    /**
     * The limited-mileage text comes from MileageTextFormatter and is appended with the
     * container's default layout params, so unlike the unlimited row it has no bottom margin.
     */
    override fun showLimitedMileageContainer(mileageInfo: GboRentalMileageInfo) {
        val tv = TextView(this, null, R.style.text_body_1)
        tv.id = R.id.mileageOptionsList
        tv.text = MileageTextFormatter.getMileageText(this, mileageInfo)
        vehicle_rate_container.addView(tv)

    }

    /**
     * Loads the car image with Glide only when CardLogos gives a URL; with a null URL the image
     * view keeps whatever it already shows.
     */
    override fun showVehicleImage(carImageDetails: GBOImageDetails) {
        val imageUrl = CardLogos.getImageUrl(carImageDetails, ImageSize.of(100F).value(), "high")

        imageUrl?.let {
            Glide.with(this)
                .load(it)
                .placeholder(0)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(carImage)
        }
    }

    override fun showVehicleName(vehicleName: String) {
        vehicle_size.text = vehicleName
        vehicle_size.visibility = View.VISIBLE
    }

    /**
     * This and the other progress dialog calls differ only in their message text; each is closed
     * through dismissCurrentDialog.
     */
    override fun showLoginProgressDialog() {
        showDialog(
            ProgressDialogFragment::class.java,
            ProgressDialogFragment.Companion().createArguments(
                getString(R.string.dialog_please_wait),
                getString(R.string.progress_login_dialog_message),
                true
            )
        )
    }

    override fun showRetrieveDialog() {
        showDialog(
            ProgressDialogFragment::class.java,
            ProgressDialogFragment.Companion().createArguments(
                getString(R.string.dialog_please_wait),
                getString(R.string.message_loading_reservation), true
            )
        )
    }

    /**
     * Shows the presenter's already translated message under the generic error title.
     */
    override fun showError(translatedMessage: String) {
        showDialog(
            AlertDialogFragment::class.java,
            getString(R.string.dialog_error),
            translatedMessage
        )
    }

    /**
     * The title and the message use the same string.
     */
    override fun showCancellationFailureDialog() {
        showDialog(
            AlertDialogFragment::class.java,
            getString(R.string.message_failed_update),
            getString(R.string.message_failed_update)
        )
    }

    override fun showCannotShowReservationDetails() {
        cannotBeViewedMessage.visibility = View.VISIBLE
    }

    override fun hideCannotShowReservationDetails() {
        cannotBeViewedMessage.visibility = View.GONE
    }

    override fun showCannotBeEditedMessage() {
        cannotBeEditedMessage.visibility = View.VISIBLE
    }

    fun hideCannotBeEditedMessage() {
        cannotBeEditedMessage.visibility = View.GONE
    }

    override fun showCancelRentalProgressDialog() {
        showDialog(
            ProgressDialogFragment::class.java,
            ProgressDialogFragment.Companion().createArguments(
                getString(R.string.dialog_please_wait),
                getString(R.string.mytrips_canceling_res), true
            )
        )
    }

    override fun showProgressIndicator() {
        showDialog(
            ProgressDialogFragment::class.java,
            ProgressDialogFragment.Companion().createArguments(
                getString(R.string.dialog_please_wait),
                getString(R.string.default_progress_message), true
            )
        )
    }

    fun showNewReservationMessageWith(text: String) {
        newResMessage?.text = text
    }

    override fun showArrivingDirectionsViewWith(arrivingDirections: String) {
        arrivingMessage.visibility = View.VISIBLE
        arrivingMessage.text = arrivingDirections
    }

    private fun createMenu() {
        if (!isFromResFlow) {
            setTitle(getString(R.string.title_activity_my_trips_rental_details))
        }
    }

    override fun showReservationMessageContainerView() {
        resMessageContainer.visibility = View.VISIBLE
    }

    override fun showPaymentInfoContainer() {
        paymentInfoContainer.visibility = View.VISIBLE
    }

    override fun showFlightInfo(flightInfo: String) {
        flight_info.text = flightInfo
        flight_info.visibility = View.VISIBLE
    }

    override fun showPickUpLocationText(locationText: String) {
        pickup_location.text = locationText
        pickup_location.visibility = View.VISIBLE
    }

    override fun showRenterName(renterName: String) {
        renter_name.visibility = View.VISIBLE
        renter_name.text = renterName
    }

    override fun showRenterPhone(renterPhone: String) {
        renter_phone.visibility = View.VISIBLE
        renter_phone.text = renterPhone
    }

    override fun showPickUpLocationTimeText(locationText: String) {
        pickup_time.text = locationText
        pickup_time.visibility = View.VISIBLE
    }

    override fun showRenterEmail(renterEmail: String) {
        renter_email.visibility = View.VISIBLE
        renter_email.text = renterEmail
    }

    override fun showNewReservationMessageContainer() {
        newResMessageContainer.visibility = View.VISIBLE
    }

    override fun hideNewReservationMessageContainer() {
        newResMessageContainer.visibility = View.GONE
    }

    /**
     * The container is cleared first, so calling this again replaces the list instead of appending
     * to it; an empty list leaves the container empty.
     */
    override fun showAdditionalInfoItems(additionalInfo: List<String>) {
        val container = additional_info_container
        container.removeAllViews()
        additionalInfo.forEach {
            val additionalInfoText = TextView(this)
            // Each entry is a plain full-width TextView in the black_out colour, one per string,
            // in list order.
            additionalInfoText.setTextColor(resources.getColor(R.color.black_out))
            additionalInfoText.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            additionalInfoText.text = it
            container.addView(additionalInfoText)
        }
    }

    /**
     * Sets the card name and alias texts and lets CardLogos choose the logo from the selected
     * payment method.
     */
    override fun showPaymentMethodDetails(
        paymentMethodName: String,
        paymentMethodAlias: String,
        selectedMop: GboRentalSelectedPaymentMethod,
    ) {
        credit_card.text = paymentMethodName
        aliasNameTextView.text = paymentMethodAlias
        CardLogos.showCardLogo(
            selectedMop,
            creditCardLogoView
        )
    }

    /**
     * Shown when a retrieval fails: the message container and error text appear, the customer
     * service, directions, trip detail and vehicle labels are forced visible, and the policy link,
     * footer button and cancel button are hidden.
     */
    override fun updateScreenForInvalidResponseCode(reservationErrorMesage: String?) {

        resMessageContainer.visibility = View.VISIBLE
        errorContainer?.let {
            setErrorMessage(it, "", reservationErrorMesage)
        }

        customerServiceContainer.visibility = View.VISIBLE
        directionsToLocationSection.visibility = View.VISIBLE
        my_trips_trip_details_label.visibility = View.VISIBLE
        my_trips_vehicle_selected_label.visibility = View.VISIBLE
        policy_info.visibility = View.GONE
        hideFooterButton()
        btnCancelReservation.visibility = View.GONE
    }

    /**
     * Writes the text into the error container with an empty title; nothing happens when the
     * container was not found in onCreate.
     */
    override fun showErrorOnContainer(errorText: String) {
        errorContainer?.let { container ->
            setErrorMessage(container, "", errorText)
        }
    }

    override fun showOnRequestMessage() {
        onRequestMessage.visibility = View.VISIBLE
    }

    fun hideOnRequestMessage() {
        onRequestMessage.visibility = View.GONE
    }

    /**
     * The dialog has an empty title and only the presenter's session message.
     */
    override fun showSessionExpireDialog(sessionExpireMessage: String) {
        showDialog(
            SessionExpireDialogFragment::class.java,
            "",
            sessionExpireMessage
        )
    }

    override fun showVehicleSelectedLabel() {
        my_trips_vehicle_selected_label.visibility = View.VISIBLE
    }

    /**
     * The simple class name of this activity is passed to the dialog as its last argument.
     */
    override fun showRateDialog() {
        showDialog(
            RateTheAppDialogFragment::class.java,
            RateTheAppDialogFragment.Companion().createArguments(
                getString(R.string.rate_the_app_title),
                getString(R.string.rate_the_app_message),
                ReservationDetailsActivity::class.java.simpleName
            )
        )
    }

    override fun showAdditionalInfoLabel() {
        additional_info_label.visibility = View.VISIBLE
    }

    /**
     * Builds the text "(estimated text) LEARN MORE" with the learn-more label upper-cased, and
     * makes only that label clickable; the click opens the currency conversion help screen.
     */
    override fun showCurrencyHelperText() {
        val learnMoreString = getString(R.string.reservation_conversion_learn_more)
        // Upper-casing uses the default locale and can change the length of the label; the span
        // range below is computed from the upper-cased string, so it still covers the whole label.
        val learnMore = learnMoreString.toUpperCase(Locale.getDefault())
        val fullDisclaimerText = "(${getString(R.string.reservation_conversion_estimated)}) $learnMore"
        val spannedHelpText = SpannableString(fullDisclaimerText)

        val learnMoreClickSpan = object : CustomClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(
                    CurrencyConversionHelpActivity.createIntent(
                        this@ReservationDetailsActivity,
                        "locationNotificationsEstimatedCurrencyDisclaimer"
                    )
                )
            }
        }

        // Context.getColor(int) exists only from API 23, so older devices use the deprecated
        // Resources.getColor.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            @Suppress("DEPRECATION")
            learnMoreClickSpan.setTextColor(resources.getColor(R.color.swatch_ncr_green_primary))
        } else {
            learnMoreClickSpan.setTextColor(getColor(R.color.swatch_ncr_green_primary))
        }

        learnMoreClickSpan.isUnderlined = false
        learnMoreClickSpan.isBold = false

        // The span runs from the length of the full text minus the label length to the end. For
        // example, with a 10-character label in a 30-character text, it covers positions 20 to 30.
        spannedHelpText.setSpan(
            learnMoreClickSpan, spannedHelpText.length - learnMore.length,
            spannedHelpText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        currencyConversionHelpText.text = spannedHelpText
        // LinkMovementMethod is what sends taps to the ClickableSpan; without it the label would
        // be coloured but not clickable.
        currencyConversionHelpText.movementMethod = LinkMovementMethod.getInstance()
        currencyConversionHelpText.visibility = View.VISIBLE
    }

    override fun hideAdditionalInfoLabel() {
        additional_info_label.visibility = View.GONE
    }

    override fun hideAdditionalInfoContainerView() {
        additional_info_container.visibility = View.GONE
    }

    override fun hideAdditionalInfoDivider() {
        addInfoDivider.visibility = View.GONE
    }

    override fun showInsurancePreferencesOutOfDateView() {
        updatedRentalPreferencesWarningContainer.visibility = View.VISIBLE
    }

    override fun showRequiredVerificationView() {
        firstTimeCCMessageContainer.visibility = View.VISIBLE
    }

    override fun showCalendarContainerView() {
        calendar_fragment_container.visibility = View.VISIBLE
    }

    override fun hideCalendarContainerView() {
        calendar_fragment_container.visibility = View.GONE
    }

    fun hideContactRedemptionView() {
        contactRedemptionView.visibility = View.GONE
    }

    override fun showContactRedemptionView() {
        contactRedemptionView.visibility = View.VISIBLE
    }

    override fun showContactTripDetailsView() {
        contactTripDetailsView.visibility = View.VISIBLE
    }

    override fun showTripDetailsLabel() {
        my_trips_trip_details_label.visibility = View.VISIBLE
    }

    override fun showMyTripsDetailsVehicleUpgrade(upgradeMessage: String) {
        textViewMyTripsDetailsVehicleUpgrade.text = upgradeMessage
    }

    fun showDetailsReturnLabelContainer() {
        my_trips_details_return_label_container.visibility = View.VISIBLE
    }

    override fun showPolicyInfoView() {
        policy_info.visibility = View.VISIBLE
    }

    fun showContactCustomerServiceContainer() {
        contactCustomerServiceContainer.visibility = View.VISIBLE
    }

    override fun showPrivacyPolicy() {
        presenter.trackPrivacyPolicyTapped(!isNewRes)
        startActivity(
            TermsDataActivity.Companion.createIntent(
                this,
                getString(R.string.terms_privacy_policy),
                "privacyPolicyText",
                NavigationIcon.BACK_ARROW
            )
        )
    }

    /**
     * Asks for the password again; the entered text goes to the presenter, and cancelling the
     * dialog logs the user out.
     */
    override fun showPromptForPasswordDialog() {
        val passwordDialog = showDialog(
            PasswordEntryDialogFragment::class.java,
            getString(R.string.profile_login_title),
            getString(R.string.reauth_login_message)
        )
        // Both listeners use safe calls, so when showDialog gives back no fragment, neither entry
        // nor cancel is handled.
        passwordDialog?.onTextEnteredListener = (object : TextEntryDialogFragment.OnTextEnteredListener {
            override fun onTextEntered(text: CharSequence?) {
                presenter.onPasswordEntered(text)
            }
        })
        // Cancelling logs out with the user-requested reason instead of leaving the screen without
        // authentication.
        passwordDialog?.setOnCancelClickedListener { _, _ -> logUserOut() }
    }

    fun logUserOut() {
        logout(LogoutReason.UserRequested, "ReservationDetailsActivity logUserOut")
    }

    /**
     * Registers the tapped view for a context menu and opens it at once, so a single tap shows the
     * copy and call options; the view then also opens the menu on a long press.
     */
    fun onClickContactTripDetails(v: View) {
        registerForContextMenu(v)
        openContextMenu(v)
    }

    /**
     * Captures the phone number of the view the menu was opened for. Phones get the menu with a
     * call item, other devices a different menu; onContextItemSelected reads the stored number.
     */
    override fun onCreateContextMenu(menu: ContextMenu, v: View?, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, menuInfo)
        // The cast throws for any view that is not a CustomerServiceView, so only those views may
        // be registered for this menu.
        phoneNumber = (v as CustomerServiceView).contactString
        val contextInflater = menuInflater
        if (DeviceInfoUtil.isPhone(this)) {
            contextInflater.inflate(R.menu.webview_tel_url, menu)
        } else {
            contextInflater.inflate(R.menu.phone_number_tablet_context, menu)
        }
    }

    fun onClickSurchargesDetails(view: View) {
        presenter.trackSurchargesDetailsTapped(!isNewRes)
        startActivity(TaxesSurchargesFeesActivity.createIntent(this))
    }

    /**
     * Opens protection product details with the insurance list of the cached extras, copied into a
     * new ArrayList; before the first retrieval the list is empty.
     */
    fun onClickCoverageDetail(view: View) {
        presenter.trackCoverageDetailTapped(!isNewRes)
        val title: String = getString(R.string.reservation_protection_products)
        startActivity(
            ProtectionProductDetailsActivity.createIntent(
                this,
                title,
                ArrayList(productsList?.insurance ?: emptyList())
            )
        )
    }

    /**
     * Both handled items return true even when no number was captured; in that case only an error
     * is logged. Any other item returns false.
     */
    override fun onContextItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.itemCopy -> {
                phoneNumber?.let {
                    ClipboardCopier.copyToClipboard(this, "Contact number", it)
                } ?: run {
                    Logger.error("phone number is null")
                }
                return true
            }
            R.id.itemCall -> {
                phoneNumber?.let {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call, so no call permission is needed.
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it")))
                } ?: run {
                    Logger.error("phone number is null")
                }
                return true
            }
        }
        return false
    }

    val GboRentalPaymentMethod.cardVerified_you_really_should_not_use_this_value_in_production_since_its_a_temporary_measures_until_NMA_19448_has_some_blockers_lifted_to_add_the_proper_field_value_so_a_really_long_variable_name_like_this_should_show_up_nicely_in_a_code_review: Boolean?
        get() = alias?.toLowerCase()?.contains("1st time cc") ?: false

    val GboRentalCarClassDetails.inclusiveRatesOnRedemptionSupplementaryText_you_really_should_not_use_this_value_in_production_since_its_a_temporary_measures_until_NMA_19448_has_some_blockers_lifted_to_add_the_proper_field_value_so_a_really_long_variable_name_like_this_should_show_up_nicely_in_a_code_review: String?
        get() = null

    fun showHelperTextForInclusiveRedemptionRates(supplementaryText: String?) {
        helperTextForInclusiveRemptionRates?.text = supplementaryText
        helperTextForInclusiveRemptionRates?.visibility = View.VISIBLE
    }

    /**
     * Restores state from the bundle when one is given, otherwise reads the launch intent, sets
     * the icons and policy click listeners, and attaches the presenter. Loading happens later, in
     * onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the @Inject fields are set before any lifecycle
        // code, including the base class's, runs.
        EhiApplication.getInstance()
            .mainComponent
            .inject(this)
        super.onCreate(savedInstanceState)
        // The content view must be set before any synthetic view property below is used; those
        // properties look their views up in this layout.
        setContentView(R.layout.activity_reservation_details)
        setupAppBar(null, NavigationIcon.NONE)
        supportActionBar?.setLogo(null)
        // If an activity is re-initialized after previously being shut down then
        // this Bundle contains the most recent data
        if (savedInstanceState != null) {
            // Restoring from the bundle takes priority over the intent, so changes made after
            // launch, such as a new confirmation number from the modify flow, survive recreation.
            confirmationNumber = savedInstanceState.getString(STATE_confirmationNumber)
            oldConfirmationNumber = savedInstanceState.getString(STATE_oldConfirmationNumber)
            firstName = savedInstanceState.getString(STATE_firstName)
            lastName = savedInstanceState.getString(STATE_lastName)
            phoneNumber = savedInstanceState.getString(STATE_phoneNumber)
            isNewRes = savedInstanceState.getBoolean(STATE_isNewRes)
            isContractRemoved = savedInstanceState.getBoolean(STATE_isContractRemoved)
            isCouponRemoved = savedInstanceState.getBoolean(STATE_isCouponRemoved)
            backIsHome = savedInstanceState.getBoolean(STATE_backIsHome)
            showWayFinding = savedInstanceState.getBoolean(STATE_showWayFinding)
            isFromResFlow = savedInstanceState.getBoolean(STATE_isFromResFlow)
            hasTrackReservationConfirmedEventBeenCalled = savedInstanceState.getBoolean(
                STATE_hasTrackReservationConfirmedEventBeenCalled)
        } else {
            hasTrackReservationConfirmedEventBeenCalled = false
            confirmationNumber = getIntent().getStringExtra(INTENT_CONFIRMATION_NUMBER_KEY)
            isNewRes = getIntent().getBooleanExtra(INTENT_IS_NEW_RES_KEY, false)
            isFromMyUpcomingTrips = getIntent().getBooleanExtra(INTENT_IS_FROM_MY_TRIPS, false)
            isContractRemoved = getIntent().getBooleanExtra(INTENT_IS_CONTRACT_REMOVED_KEY, false)
            isCouponRemoved = getIntent().getBooleanExtra(INTENT_IS_COUPON_REMOVED_KEY, false)
            // The renter names are read from the intent only for a user who is not signed in,
            // since they are used only to retrieve a reservation without an account.
            if (!isAuthenticated) {
                firstName = getIntent().getStringExtra(INTENT_FIRST_NAME_KEY)
                lastName = getIntent().getStringExtra(INTENT_LAST_NAME_KEY)
            }
            backIsHome = getIntent().getBooleanExtra(INTENT_BACK_IS_HOME, false)
            isFromResFlow = getIntent().getBooleanExtra(INTENT_IS_FROM_RES_FLOW, false)
            hasTrackReservationConfirmedEventBeenCalled = false
        }
        // Looked up once here; manageMessageViews and the error helpers rely on this field rather
        // than on a fresh lookup.
        errorContainer = findViewById(R.id.errorContainer)


        // The message icons are set in code from IconSet instead of the layout: a confirmation
        // icon for a new reservation, warning icons for notices, and a card and clocks for the
        // other rows.
        newResImg.setImageDrawable(IconSet.confirmationIcon().asDrawable())
        onRequestImg.setImageDrawable(IconSet.warningIcon().asDrawable())
        noDetailsImg.setImageDrawable(IconSet.warningIcon().asDrawable())
        noEditOnlineImg.setImageDrawable(IconSet.warningIcon().asDrawable())
        updatedRentalPreferencesWarningIcon.setImageDrawable(IconSet.warningIcon().asDrawable())
        firstTimeCCImg.setImageDrawable(IconSet.creditCardIcon().asDrawable())
        globalInfClkPickImg.setImageDrawable(IconSet.clockIcon().asDrawable())
        globalInfClkRetImg.setImageDrawable(IconSet.clockIcon().asDrawable())
        imageViewMyTripsDetailsVehicleUpgrade.setImageDrawable(IconSet.warningIcon().asDrawable())

        policy_info.setOnClickListener { presenter.onPolicyInfoClicked() }

        privacy_policy_info.setOnClickListener{ presenter.onPrivacyPolicyClicked() }

        // The flag is passed before it is updated, so the first attach for a new reservation
        // receives false and every attach after that receives true.
        presenter.attachView(this, isNewRes, hasTrackReservationConfirmedEventBeenCalled, isFromResFlow)
        if (isNewRes) hasTrackReservationConfirmedEventBeenCalled = true
    }

    /**
     * Saves the identifiers and flags needed to rebuild the screen; the cached response is not
     * saved and is fetched again after recreation.
     */
    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        bundle.run {
            putString(STATE_confirmationNumber, confirmationNumber)
            putString(STATE_oldConfirmationNumber, oldConfirmationNumber)
            putString(STATE_firstName, firstName)
            putString(STATE_lastName, lastName)
            putString(STATE_phoneNumber, phoneNumber)
            putBoolean(STATE_isNewRes, isNewRes)
            putBoolean(STATE_isContractRemoved, isContractRemoved)
            putBoolean(STATE_isCouponRemoved, isCouponRemoved)
            putBoolean(STATE_backIsHome, backIsHome)
            putBoolean(STATE_showWayFinding, showWayFinding)
            putBoolean(STATE_isFromResFlow, isFromResFlow)
            putBoolean(STATE_hasTrackReservationConfirmedEventBeenCalled, hasTrackReservationConfirmedEventBeenCalled)
        }
    }

    override fun onResume() {
        super.onResume()
        // Called with the cached response, which is null on the first resume, before any loading
        // starts; onSuccessfulRetrieve calls it again with the fetched response.
        presenter.updateReservation(reservationResponse, isFromResFlow)
        val reservationNumber = confirmationNumber
        // The rate-the-app check runs once for each distinct confirmation number. For example, the
        // first resume with "A" calls it and stores "A"; later resumes with "A" skip it until the
        // number changes.
        if (reservationNumber != null && reservationNumber != oldConfirmationNumber) {
            //Process to display rating the app dialog
            rateTheAppPopupUtil.onReservationDisplayed(reservationNumber, globalSession.userId)
            oldConfirmationNumber = reservationNumber
        }
        // The new-reservation or modified-reservation message, in its signed-in or guest wording,
        // is chosen only when the screen was reached from the reservation flow.
        if (isFromResFlow) {
            if (isNewRes) {
                newResMessage?.text = getString(
                    if (isAuthenticated)
                        R.string.my_trips_new_res_message_auth
                    else
                        R.string.my_trips_new_res_message
                )
            } else {
                newResMessage?.text =
                    getString(
                        if (isAuthenticated)
                            R.string.my_trips_mod_res_message_auth
                        else
                            R.string.my_trips_mod_res_message
                    )
            }
        }
        // The header text is rewritten on every resume from confirmationNumber, which can change
        // after a retrieval or a modify result.
        headerBottomText = findViewById(R.id.headerBottomText)
        headerBottomText?.text = formatUtils.formatConfirmationNumber(reservationNumber)

        // The inflater is obtained from the system service here, before any presenter call below
        // can inflate rate rows.
        inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // reset display state for displaying reservation message views
        newResMessageContainer.visibility = View.GONE
        // Every message view starts hidden so the presenter can show only those that apply to this
        // reservation; without the reset, notices from an earlier display would remain visible.
        cannotBeViewedMessage.visibility = View.GONE
        onRequestMessage.visibility = View.GONE
        firstTimeCCMessageContainer.visibility = View.GONE
        wayfindingPlaceholder.visibility = View.GONE
        updatedRentalPreferencesWarningContainer.visibility = View.GONE
        // Clears the error title and text so no old error is shown before the reservation is
        // loaded again.
        errorContainer?.apply {
            setErrorMessage(this, "", "")
        }
        customerServiceContainer.visibility = View.GONE
        my_trips_you_redeemed_free_days.visibility = View.GONE
        contract_coupon_reward_display.visibility = View.GONE
        contactRedemptionView.visibility = View.GONE
        cannotBeEditedMessage.visibility = View.GONE
        upgradedVehicleMyTripsDetailsSection.visibility = View.GONE
        // Offline, the presenter shows the no-connection state and neither retrieval nor display
        // happens.
        if (AuthStateChecker.isConnected(this)) {
            // A cached response is shown again without a network call; only a missing response
            // triggers a retrieval with the stored number and names.
            if (reservationResponse == null) {
                presenter.retrieveReservation(confirmationNumber, lastName, firstName)
            } else {
                presenter.showReservation(reservationResponse)
            }
        } else {
            presenter.showNoConnection()
        }
    }

    /**
     * Starts the directions screen for the pickup location, mapping the wayfinding steps together
     * with the level of service code and passing whether card verification is required.
     */
    private fun goToDirectionScreen(
        address: String?,
        locationId: String?,
        locationName: String?,
        airportCode: String?,
        wayfindings: List<GboRentalWayfinding>,
        endLocationId: String?,
        levelOfServiceCode: GboRentalLevelOfService.Code?, requiresCreditCardVerification: Boolean,
    ) {
        val intent = LocationDirectionsActivity.createIntent(
            this,
            locationId, false, requiresCreditCardVerification, address, locationName,
            airportCode, WayfindingMapper.map(wayfindings, levelOfServiceCode),
            true
        )
        startActivity(intent)
    }

    override fun hideWayFindingView() {
        wayfindingContainer.visibility = View.GONE
    }

    fun showWayFindingView() {
        wayfindingContainer.visibility = View.VISIBLE
    }

    /**
     * Colours the message container and toggles the wayfinding divider by priority: a visible
     * error gives red and hides the unavailable message and wayfinding; otherwise any warning
     * gives orange; otherwise green.
     */
    override fun manageMessageViews() {
        val wayFindingPlaceHolderDivider: View = findViewById(R.id.wayfindingPlaceholder)
        // This local variable refers to the message container, not to the errorContainer field;
        // the check below uses this.errorContainer to reach the field.
        val errorContainer: View = findViewById(R.id.resMessageContainer)
        if (this.errorContainer != null && this.errorContainer?.visibility == View.VISIBLE) {
            errorContainer.setBackgroundColor(resources.getColor(R.color.swatch_alert_red_secondary))
            cannotBeViewedMessage.visibility = View.GONE
            wayfindingContainer.visibility = View.GONE
        } else {
            // If Cannot View Reservation
            if (cannotBeViewedMessage.visibility == View.VISIBLE) {
                errorContainer.setBackgroundColor(resources.getColor(R.color.swatch_info_orange_secondary))
                wayFindingPlaceHolderDivider.visibility = View.VISIBLE
                // If first time cc verification required
            } else if (firstTimeCCMessageContainer.visibility == View.VISIBLE) {
                errorContainer.setBackgroundColor(resources.getColor(R.color.swatch_info_orange_secondary))
                wayFindingPlaceHolderDivider.visibility = View.VISIBLE
            } else if (onRequestMessage.visibility == View.VISIBLE) {
                errorContainer.setBackgroundColor(resources.getColor(R.color.swatch_info_orange_secondary))
                wayFindingPlaceHolderDivider.visibility = View.VISIBLE
            } else if (updatedRentalPreferencesWarningContainer.visibility == View.VISIBLE) {
                errorContainer.setBackgroundColor(resources.getColor(R.color.swatch_info_orange_secondary))
                wayFindingPlaceHolderDivider.visibility = View.VISIBLE
            } else {
                // With no error or warning, the container is green, and the divider shows only
                // when the new-reservation message is visible.
                if (newResMessageContainer.visibility == View.VISIBLE) {
                    errorContainer.setBackgroundColor(resources.getColor(R.color.swatch_confirm_green_secondary))
                    wayFindingPlaceHolderDivider.visibility = View.VISIBLE
                } else {
                    errorContainer.setBackgroundColor(resources.getColor(R.color.swatch_confirm_green_secondary))
                    wayFindingPlaceHolderDivider.visibility = View.GONE
                }
            }
        }
        // Runs last, after the visibility changes above, because it reads the final row visibility
        // to decide which text to bold.
        boldMessageText()
    }

    /**
     * Bolds the first text of the first visible row in the message table and hides the whole table
     * when that text is missing or blank. For example, if row 0 is gone and row 1 is visible with
     * a blank first text, the table is hidden even if later rows are visible.
     */
    private fun boldMessageText() {
        var hasTopVisibleMessage = false
        for (i in 0 until findViewById<TableLayout>(R.id.resMessageContainer).childCount) {
            // Each child is cast to ViewGroup; only a null result is skipped.
            val tableRow: ViewGroup =
                findViewById<TableLayout>(R.id.resMessageContainer).getChildAt(i) as ViewGroup?
                    ?: continue
            if (tableRow.visibility == View.VISIBLE) {
                for (j in 0 until tableRow.childCount) {
                    val view: View = tableRow.getChildAt(j)
                    if (view is TextView) {
                        // Only the first TextView in the row is checked; later views in the row
                        // are not examined, whether or not it is bolded.
                        if (view.text != null && !CharSequenceChecker.isBlank(view.text)) {
                            //top most visible row is not empty
                            view.setTypeface(null, Typeface.BOLD)
                            hasTopVisibleMessage = true
                        }
                        // only the first text of the row is checked
                        break
                    }
                }
                //only the first visible row is checked
                break
            }
        }
        // With no visible, non-blank top message, the table is hidden instead of showing an empty
        // coloured area.
        findViewById<TableLayout>(R.id.resMessageContainer).visibility = if (hasTopVisibleMessage)
            View.VISIBLE
        else
            View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is detached after the base class's teardown, so callbacks that arrive
        // after this point are no longer sent to this view.
        presenter.detachView()
    }

    /**
     * The Modify action is added to the toolbar's menu only when the cached response says
     * modifying is allowed; before the first retrieval the response is null and no action is
     * added.
     */
    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // A null eligibility or a null allowed flag counts as not allowed.
        val allowModify = reservationResponse?.resEligibility?.modify?.allowed == true
        if (allowModify) {
            val modifySubmenu = getToolbar()
                .menu
                .add(0, R.id.itemEdit, 0,
                    getString(R.string.title_activity_reservation_modify))
            modifySubmenu.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_WITH_TEXT)
            modifySubmenu.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_WITH_TEXT)
        }
        return super.onCreateOptionsMenu(menu)
    }
    /**
     * All items still go to the superclass, and its result is returned, including for the edit
     * item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        when (item.itemId) {
            R.id.itemEdit -> {
                // A missing profile or license profile counts as not do-not-rent. A flagged renter
                // is sent to the do-not-rent screen with the approved department phone, or an
                // empty string when there is none, instead of the modify flow.
                val doNotRent: Boolean = profileInteractor.getProfile()?.licenseProfile?.doNotRentIndicator ?: false
                if (doNotRent) {
                    val phoneNumber = profileInteractor.getProfile()?.additionalData?.dnrApprovedDepartmentPhone ?: ""
                    startActivity(DoNotRentActivity.Companion.createIntent(this, phoneNumber))
                } else if (confirmationNumber != null){
                    presenter.trackModifyReservationTapped(!isNewRes)
                    presenter.modifyReservation()

                }

            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Tracks the tap, then opens directions from the cached response; before the first retrieval
     * only an error is logged.
     */
    fun onClickArrivalDirections(view: View) {
        presenter.trackArrivalDirectionsTapped(!isNewRes)
        val reservationDetailsData: GboRentalReservationResponse? = reservationResponse
        if (reservationDetailsData != null) {
            val address = reservationDetailsData.confirmationNumber
            val locationId = reservationDetailsData.pickupLocation?.id
            val locationName = reservationDetailsData.pickupLocation?.name
            val airportCode = reservationDetailsData.pickupLocation?.airportCode
            // A missing pickup location gives an empty wayfinding list instead of null, since the
            // mapper takes a non-null list.
            val wayfinding =
                reservationDetailsData.pickupLocation?.wayfindings ?: arrayListOf<GboRentalWayfinding>()
            val endLocationId = reservationDetailsData.returnLocation?.id
            val levelOfServiceCode = reservationDetailsData.levelOfService?.code
            // A missing payment method or verification flag counts as no card verification
            // required.
            goToDirectionScreen(address, locationId, locationName, airportCode, wayfinding, endLocationId, levelOfServiceCode,
                reservationDetailsData.selectedPaymentMethod?.requiresVerification ?: false )
        } else {
            Logger.error("onClickArrivalDirections: reservationResponse is null")
        }

    }


    fun onClickAddToCalendar(view: View) {
        presenter.addReservationToCalendar()
    }

    /**
     * Tracks the tap and asks for a yes or no answer. Yes cancels through the presenter and tracks
     * whether a user id is present; dismissing the dialog tracks the dismissal with the
     * new-reservation and modified-reservation flags.
     */
    private fun onClickCancelReservation() {
        presenter.trackCancelReservationTapped(!isNewRes)
        val yesNoSubscriber = showDialog(
            YesNoDialogFragment::class.java,
            R.string.cancel, R.string.mytrips_cancel_res_question
        )

        // Seek confirmation
        yesNoSubscriber?.setOnOkClickedListener { _, _ ->
            presenter.cancelReservation()
            presenter.trackCancelConfirmed(!globalSession.userId.isNullOrBlank())
        }

        yesNoSubscriber?.setOnCancelListener(object : AppDialogFragment.OnCancelListener {
            override fun onCancel(dialog: DialogInterface?) {
                presenter.trackCancelDismissed(
                    isNewRes,
                    (isFromResFlow && !isNewRes),
                    false
                )
            }
        })
    }

    /**
     * A null response, or one with no message, shows the invalid-response layout with an empty
     * message.
     */
    fun onRetrieveError(error: ServiceResponse<MsiCrosReservationRS, MsiCrosErrorRS>?) {
        updateScreenForInvalidResponseCode(error?.errorMessage().orEmpty())
    }

    /**
     * The modified reservation continues in the reservation flow, started in modify mode with the
     * number the presenter received.
     */
    override fun onTripModifySuccess(newReversationNumber: BigDecimal?) {
        startActivity(
            ReservationActivity.createModifyIntent(
                this,
                newReversationNumber
            )
        )
    }

    /**
     * After signing in, the reservation is fetched again with the stored number and names.
     */
    override fun onUserLoggedIn() {
        presenter.retrieveReservation(confirmationNumber, lastName, firstName)
    }

    fun onTripModifyError(serviceResponse: ServiceResponse<MsiCrosRentalRS, MsiCrosErrorRS>?) {}

    /**
     * Stores the new response and its extras, updates the presenter, rebuilds the options menu so
     * Modify reflects the new eligibility, and then asks the presenter to display it.
     */
    override fun onSuccessfulRetrieve(reservationResponse: GboRentalReservationResponse?) {
        rentalLock.lock()
        productsList = reservationResponse?.carClassDetails?.extras
        // Replaced even when the response is null, which also clears the number used by onResume
        // and by the Modify action.
        confirmationNumber =  reservationResponse?.confirmationNumber

        this.reservationResponse = reservationResponse
        presenter.updateReservation(reservationResponse, isFromResFlow)
        // Invalidating makes the system call onCreateOptionsMenu again, which reads the response
        // stored just above.
        invalidateOptionsMenu()
        presenter.showReservation(reservationResponse)
        rentalLock.unlock()
     }

    /**
     * The INTENT keys, prefixed with a class name, name launch intent extras; the STATE keys name
     * entries in the saved instance bundle.
     */
    companion object {

        const val STATE_reservationDetailsState = "reservationDetailsState"
        const val INTENT_CONFIRMATION_NUMBER_KEY = "ReservationDetailsActivity#confirmationNumber"
        const val STATE_confirmationNumber = "confirmationNumber"
        const val STATE_oldConfirmationNumber = "oldConfirmationNumber"
        const val INTENT_FIRST_NAME_KEY = "ReservationDetailsActivity#firstname"
        const val STATE_firstName = "firstName"
        const val INTENT_LAST_NAME_KEY = "ReservationDetailsActivity#lastname"
        const val STATE_lastName = "lastName"

        const val STATE_phoneNumber = "phoneNumber"
        const val INTENT_IS_NEW_RES_KEY = "ReservationDetailsActivity#isNewRes"
        const val STATE_isNewRes = "isNewRes"
        const val INTENT_IS_CONTRACT_REMOVED_KEY = "ReservationDetailsActivity#isContractRemoved"
        const val STATE_isContractRemoved = "isContractRemoved"
        const val INTENT_IS_COUPON_REMOVED_KEY = "ReservationDetailsActivity#isCouponRemoved"
        const val STATE_isCouponRemoved = "isCouponRemoved"
        const val INTENT_RENTAL_TIMESTAMP_KEY = "ReservationDetailsActivity#rentalTimeStampKey"
        const val INTENT_BACK_IS_HOME = "ReservationDetailsActivity#backIsHome"
        const val STATE_backIsHome = "backIsHome"
        const val STATE_showWayFinding = "showWayFinding"
        const val STATE_isFromResFlow = "isFromResFlow"
        const val STATE_hasTrackReservationConfirmedEventBeenCalled =
                "hasTrackReservationConfirmedEventBeenCalled"

        const val INTENT_IS_FROM_RES_FLOW = "MyTripsDeatilsActivity#isFromResFlow"
        const val INTENT_IS_FROM_MY_TRIPS = "MyTripsDeatilsActivity#isFromMyTrips"
        const val INTENT_PREVIOUS_REVENUE = "ReservationDetailsActivity#previousRevenue"


        /**
         * onActivityResultDelayed compares the request code against this value.
         */
        var RESERVATION_REQUEST_CODE = 1
        // createIntent creates the intent to launch the Reservation Details view.
         fun createIntent(activityContext: BaseActivity, confirmationNumber: String?,
                          firstName: String?, lastName: String?, isNewRes: Boolean, isFromResFlow: Boolean,
                          isCouponRemoved: Boolean, isContractRemoved: Boolean,
                          rentalTimeStamp: Calendar?, backIsHome: Boolean, isFromMyTrips :Boolean,previousVehicleRevenue: BigDecimal? = null): Intent {

            // Builds the launch intent. The renter names are sent always, but onCreate reads them
            // only for a user who is not signed in.
            val intent = Intent(activityContext, ReservationDetailsActivity::class.java)
            // CLEAR_TOP reuses the task's existing instance of this screen and closes the
            // activities above it instead of stacking a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            intent.putExtra(INTENT_CONFIRMATION_NUMBER_KEY, confirmationNumber)
            intent.putExtra(INTENT_FIRST_NAME_KEY, firstName)
            intent.putExtra(INTENT_LAST_NAME_KEY, lastName)
            intent.putExtra(INTENT_IS_NEW_RES_KEY, isNewRes)
            intent.putExtra(INTENT_IS_FROM_RES_FLOW, isFromResFlow)
            intent.putExtra(INTENT_IS_FROM_MY_TRIPS, isFromMyTrips)
            intent.putExtra(INTENT_IS_COUPON_REMOVED_KEY, isCouponRemoved)
            intent.putExtra(INTENT_IS_CONTRACT_REMOVED_KEY, isContractRemoved)
            // Calendar and BigDecimal are Serializable, so these values go in as serializable
            // extras; a null value is stored as a null extra.
            intent.putExtra(INTENT_RENTAL_TIMESTAMP_KEY, rentalTimeStamp)
            intent.putExtra(INTENT_BACK_IS_HOME, backIsHome)
            intent.putExtra(INTENT_PREVIOUS_REVENUE, previousVehicleRevenue)

            return intent
        }
    }


}
