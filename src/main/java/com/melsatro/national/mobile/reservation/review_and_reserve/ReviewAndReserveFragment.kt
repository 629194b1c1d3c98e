/*
 * Runs the review-and-reserve step of a rental booking. It binds the layout's views, forwards user
 * actions to an injected ReviewAndReservePresenter, and implements ReviewAndReserveView so the
 * presenter can push prices, trip details, contact fields, flight data and payment data back into
 * the UI. Dependencies are injected in onAttach, and views are looked up in initViews from
 * onViewCreated. Only after that is the presenter attached, with the host activity as its
 * ReservationState, and it is detached again in onDestroyView. The footer button hands the typed
 * contact and flight values to the presenter and asks it to submit, while validateClientSideFields
 * and showErrors check fields and show errors here. Other steps open through the host
 * ReservationActivity's setFragment, and card choice goes through a separate activity whose result
 * comes back under GET_MOP.
 */
package com.melsatro.national.mobile.reservation.review_and_reserve

import javax.inject.Inject
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import com.bumptech.glide.Glide
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage
import com.melsatro.generated.gbo.rental.models.GboRentalAdditionalInfo
import com.melsatro.generated.gbo.rental.models.GboRentalAdditionalInformationData
import com.melsatro.generated.gbo.rental.models.GboRentalAirlineDetails
import com.melsatro.generated.gbo.rental.models.GboRentalContractDetails
import com.melsatro.generated.gbo.rental.models.GboRentalCoupon
import com.melsatro.generated.gbo.rental.models.GboRentalExtendedDriverInfo
import com.melsatro.generated.gbo.rental.models.GboRentalMileageInfo
import com.melsatro.generated.gbo.rental.models.GboRentalPaymentMethod
import com.melsatro.generated.gbo.rental.models.GboRentalPriceLineItem
import com.melsatro.generated.gbo.ticket.models.GboTicketPaymentLineItem
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseFragment
import com.melsatro.national.mobile.GenericDetailsFragment
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.adapter.AirlineAdapter
import com.melsatro.national.mobile.adapter.RentalPriceLineItemAdapter
import com.melsatro.national.mobile.dialog.AlertDialogFragment
import com.melsatro.national.mobile.dialog.MultiTerminalDialogFragment
import com.melsatro.national.mobile.dialog.ProgressDialogFragment
import com.melsatro.national.mobile.dialog.SessionExpireDialogFragment
import com.melsatro.national.mobile.dialog.YesNoDialogFragment
import com.melsatro.national.mobile.mytrips.MyTripsTermsAndConditions
import com.melsatro.national.mobile.mytrips.reservation_details.ReservationDetailsActivity
import com.melsatro.national.mobile.reservation.CurrencyConversionHelpActivity
import com.melsatro.national.mobile.reservation.ReservationActivity
import com.melsatro.national.mobile.reservation.fragments.ReservationProductsDetailsFragment
import com.melsatro.national.mobile.reservation.fragments.TaxesSurchargesFeesFragment
import com.melsatro.national.mobile.reservation.fragments.carclass_selection.CarClassFragment
import com.melsatro.national.mobile.reservation.location_time.LocationTimeFragment
import com.melsatro.national.mobile.reservation.products.ReservationProductsFragment
import com.melsatro.national.mobile.reservation.reedem_points.RedeemPointsFragment
import com.melsatro.national.mobile.session.EhiApplication
import com.melsatro.national.mobile.terms_data.TermsDataActivity
import com.melsatro.national.mobile.util.AdditionalInformationUtils
import com.melsatro.national.mobile.util.ClearableText
import com.melsatro.national.mobile.widget.style.CustomClickableSpan
import java.math.BigDecimal
import java.util.Calendar
import unnamed.ReservationState
import unnamed.FragmentUiHelper
import androidx.core.content.ContextCompat
import unnamed.ValidationError
import unnamed.DefaultErrorMessageUtil
import unnamed.IconSet
import unnamed.FormatUtils
import unnamed.MileageTextFormatter
import unnamed.NmaAnalyticsInteractor
import unnamed.RentalHelpers
import unnamed.Logger
import unnamed.CharSequenceChecker
import unnamed.CalendarUtil
import unnamed.CardLogos
import unnamed.ErrorBanner
import unnamed.NavigationIcon
import unnamed.RateRowRenderer
import unnamed.ReservationErrorCodes
import unnamed.ReviewAndReservePresenter
import unnamed.ReviewAndReserveView
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Most setters use safe calls on nullable view fields, so they do nothing if called before
 * initViews has run. The methods that use requireView() instead throw when the fragment has no
 * view.
 */
class ReviewAndReserveFragment : BaseFragment(), ReviewAndReserveView {
    /**
     * Set by the presenter. validateClientSideFields lets an email entry equal to this value pass
     * even when RentalHelpers.isValidEmail rejects it, so an already masked address shown back to
     * the user is not flagged as invalid.
     */
    private var maskedEmail: String = ""

    override fun setMaskedEmail(maskedEmail: String) {
        this.maskedEmail = maskedEmail
    }

    fun getMaskedEmail(): String {
        return maskedEmail
    }

    /**
     * Builds a placeholder airline with an empty code and the required_airline text as
     * description. The spinner listener in showAirlineInformation treats that description as no
     * selection, so picking this entry clears and disables the flight number. Without a
     * BaseActivity host the description falls back to an empty string.
     */
    override fun getDefaultAirline(): GboRentalAirlineDetails {
        val context = baseActivity
        val defaultDescription = context?.getString(R.string.required_airline) ?: ""
        return GboRentalAirlineDetails(code = "", description = defaultDescription)
    }

    /**
     * Injected in onAttach. Reading this or the other lateinit fields before injection throws
     * UninitializedPropertyAccessException, so nothing in the fragment may touch them earlier.
     */
    @Inject lateinit var presenter: ReviewAndReservePresenter

    @Inject lateinit var calendarUtil: CalendarUtil

    @Inject lateinit var defaultErrorMessageUtil: DefaultErrorMessageUtil

    @Inject lateinit var formatUtils: FormatUtils

    /**
     * UI references.
     */
    private var carClassNameText: TextView? = null
    private var flightInfoHeaderText: TextView? = null
    private var carOrSimilarText: TextView? = null
    private var upgradeText: TextView? = null
    private var errorContainer: RelativeLayout? = null
    private var warningMessageText: TextView? = null
    private var dropoffDateTimeText: TextView? = null
    private var pickupDateTimeText: TextView? = null
    private var pickupAfterHoursText: TextView? = null
    private var returnAfterHoursText: TextView? = null
    private var limitedMileageView: TextView? = null
    private var discount: TextView? = null
    private var estimatedTotalLineItem: TextView? = null
    private var courtesyCurrency: TextView? = null
    private var pickupLocationText: TextView? = null
    private var dropoffLocationText: TextView? = null
    private var vehicleSubTotal: TextView? = null
    private var optionalFeaturesSubTotal: TextView? = null
    private var taxesSubTotal: TextView? = null
    private var vehicleLineItemsList: LinearLayout? = null
    private var addonLineItemsList: LinearLayout? = null
    private var protectionLineItemsList: LinearLayout? = null
    private var surchargeSubTotalsList: LinearLayout? = null
    private var taxesLineItemsList: LinearLayout? = null
    private var currencyConversionHelpText: TextView? = null
    private var discountSection: LinearLayout? = null
    private var mainScrollView: ScrollView? = null

    private var carImage: ImageView? = null
    private var idonthaveaflightCheckbox: CheckBox? = null
    private var idonthaveaflightContainer: LinearLayout? = null
    private var flightNumberEdit: ClearableText? = null
    private var contactFNameEdit: ClearableText? = null
    private var contactLNameEdit: ClearableText? = null
    private var contactEmailEdit: ClearableText? = null
    private var contactPhoneEdit: EditText? = null
    private var receivePromotionEmails: CheckBox? = null
    private var billingNumberEdit: EditText? = null

    private var mileageOptionsList: TextView? = null
    private var helperTextForRemptionRates: TextView? = null

    private var airlineSpinner: Spinner? = null

    private var additionalInformationList: LinearLayout? = null
    private var additionalInformationSection: LinearLayout? = null
    private var frequentTravelerContainer: LinearLayout? = null
    private var paymentMethodContainer: RelativeLayout? = null
    private var upgradeVehicleSection: RelativeLayout? = null
    private var additionalTerms: TextView? = null

    private var creditCardLogoView: ImageView? = null

    private var aliasNameTextView: TextView? = null
    private var fullNameView: TextView? = null
    private var emailView: TextView? = null
    private var paymentMethodTextView: TextView? = null

    private var rootView: View? = null

    /**
     * Recomputed from the current host on every read. It yields null when the fragment is detached
     * or the host is not a BaseActivity, which is why callers capture and null-check it each time.
     * The setter ignores any assignment.
     */
    private var baseActivity: BaseActivity?
        get() = activity as? BaseActivity
        set(value) {}

    /**
     * Resolves view references from rootView and wires click listeners. It needs rootView from
     * onCreateView and the inflated view from requireView(), so it runs from onViewCreated before
     * the presenter is attached; otherwise the presenter's first view calls would find null
     * fields.
     */
    private fun initViews() {
        val editIconDrawable = IconSet.editIcon().drawable()
        requireView().findViewById<ImageView>(R.id.clickableEditTripDetails).setImageDrawable(editIconDrawable)
        requireView().findViewById<ImageView>(R.id.clickableEditCarClass).setImageDrawable(editIconDrawable)
        requireView().findViewById<ImageView>(R.id.clickableEditProducts).setImageDrawable(editIconDrawable)
        requireView().findViewById<ImageView>(R.id.clickableEditYourPoints).setImageDrawable(editIconDrawable)

        flightInfoHeaderText = rootView?.findViewById<View>(R.id.flightInfoHeader) as TextView?
        upgradeText = rootView?.findViewById<View>(R.id.textViewVehicleUpgrade) as TextView?
        errorContainer = rootView?.findViewById<View>(R.id.errorContainer) as RelativeLayout?
        warningMessageText = rootView?.findViewById<View>(R.id.warningMessageText) as TextView?

        pickupDateTimeText = rootView?.findViewById<View>(R.id.pickupDateTimeText) as TextView?
        pickupAfterHoursText = rootView?.findViewById<View>(R.id.pickupAfterHoursText) as TextView?
        returnAfterHoursText = rootView?.findViewById<View>(R.id.returnAfterHoursText) as TextView?
        dropoffDateTimeText = rootView?.findViewById<View>(R.id.dropoffDateTimeText) as TextView?
        pickupLocationText = rootView?.findViewById<View>(R.id.pickupLocationText) as TextView?
        dropoffLocationText = rootView?.findViewById<View>(R.id.dropoffLocationText) as TextView?
        carImage = rootView?.findViewById<View>(R.id.carImage) as ImageView?
        carClassNameText = rootView?.findViewById<View>(R.id.carClassNameText) as TextView?
        carOrSimilarText = rootView?.findViewById<View>(R.id.carOrSimilarText) as TextView?
        vehicleLineItemsList = rootView?.findViewById<View>(R.id.vehicleLineItemsList) as LinearLayout?
        vehicleSubTotal = rootView?.findViewById<View>(R.id.vehicleListSubTotal) as TextView?
        addonLineItemsList = rootView?.findViewById<View>(R.id.additionalLineItemsList) as LinearLayout?
        optionalFeaturesSubTotal = rootView?.findViewById<View>(R.id.optionalFeaturesSubTotal) as TextView?
        protectionLineItemsList = rootView?.findViewById<View>(R.id.protectionLineItemsList) as LinearLayout?
        surchargeSubTotalsList = rootView?.findViewById<View>(R.id.surchargeSubTotalsList) as LinearLayout?
        taxesLineItemsList = rootView?.findViewById<View>(R.id.taxesLineItemsList) as LinearLayout?
        taxesSubTotal = rootView?.findViewById<View>(R.id.taxesSubTotal) as TextView?
        estimatedTotalLineItem = rootView?.findViewById<View>(R.id.estimatedTotalLineItem) as TextView?
        courtesyCurrency = rootView?.findViewById<View>(R.id.courtesyCurrency) as TextView?
        currencyConversionHelpText = rootView?.findViewById<View>(R.id.currencyConversionHelpText) as TextView?
        discount = rootView?.findViewById<View>(R.id.discount) as TextView?
        discountSection = rootView?.findViewById<View>(R.id.discountSection) as LinearLayout?

        idonthaveaflightCheckbox = rootView?.findViewById<View>(R.id.idonthaveaflightCheckbox) as CheckBox?
        idonthaveaflightContainer = rootView?.findViewById<View>(R.id.idonthaveaflightContainer) as LinearLayout?

        val contactFNameText = rootView?.findViewById<EditText>(R.id.contactFNameEdit)
        val contactFNameClearBtn = rootView?.findViewById<View>(R.id.contactFNameClearBtn)
        // Each contact field is wrapped in a ClearableText with its clear button, hint text and
        // container. Later code reaches the inner EditText through getText(), which is why setters
        // call getText()?.setText(...).
        contactFNameEdit = ClearableText(contactFNameText, contactFNameClearBtn, getString(R.string.reservation_first_name), rootView?.findViewById<View>(R.id.contactFNameContainer))
        contactFNameEdit?.setDrawableForClearView(IconSet.clearIcon().drawable())

        val contactLNameText = rootView?.findViewById<EditText>(R.id.contactLNameEdit)
        val contactLNameClearBtn = rootView?.findViewById<View>(R.id.contactLNameClearBtn)
        contactLNameEdit = ClearableText(contactLNameText, contactLNameClearBtn, getString(R.string.reservation_last_name), rootView?.findViewById<View>(R.id.contactLNameContainer))
        contactLNameEdit?.setDrawableForClearView(IconSet.clearIcon().drawable())

        val contactEmailText = rootView?.findViewById<EditText>(R.id.contactEmailEdit)
        val contactEmailClearBtn = rootView?.findViewById<View>(R.id.contactEmailClearBtn)
        contactEmailEdit = ClearableText(contactEmailText, contactEmailClearBtn, getString(R.string.reservation_email_address), rootView?.findViewById<View>(R.id.contactEmailContainer))
        contactEmailEdit?.setDrawableForClearView(IconSet.clearIcon().drawable())

        contactPhoneEdit = rootView?.findViewById<View>(R.id.contactPhoneEdit) as EditText?

        receivePromotionEmails = rootView?.findViewById<View>(R.id.receivePromotionEmails) as CheckBox?
        receivePromotionEmails?.setOnClickListener {
            // Sends the checked state after the click has already toggled the box. A missing
            // checkbox counts as unchecked.
            presenter.onPromotionEmailsToggled(receivePromotionEmails?.isChecked == true)
        }

        // Must run after receivePromotionEmails is assigned above, because it only writes that
        // view's text.
        setTextForPromotionlEmails()

        requireView().findViewById<CheckBox>(R.id.concurCheckbox)?.setOnClickListener {
            // The checkbox is looked up again on every click instead of being cached in a field.
            presenter.onConcurToggled(requireView().findViewById<CheckBox>(R.id.concurCheckbox).isChecked)
        }

        airlineSpinner = rootView?.findViewById<View>(R.id.airlineSpinner) as Spinner?
        fullNameView = rootView?.findViewById<View>(R.id.fullNameView) as TextView?
        emailView = rootView?.findViewById<View>(R.id.emailView) as TextView?
        paymentMethodTextView = rootView?.findViewById<View>(R.id.paymentMethodTextView) as TextView?
        billingNumberEdit = rootView?.findViewById<View>(R.id.billingNumberEdit) as EditText?
        additionalInformationList = rootView?.findViewById<View>(R.id.additionalInformationList) as LinearLayout?
        additionalInformationSection = rootView?.findViewById<View>(R.id.additionalInformationSection) as LinearLayout?
        frequentTravelerContainer = rootView?.findViewById<View>(R.id.frequentTravelerContainer) as LinearLayout?
        paymentMethodContainer = rootView?.findViewById<View>(R.id.paymentMethodContainer) as RelativeLayout?
        creditCardLogoView = rootView?.findViewById<View>(R.id.creditCardLogoView) as ImageView?
        aliasNameTextView = rootView?.findViewById<View>(R.id.aliasNameTextView) as TextView?
        upgradeVehicleSection = rootView?.findViewById<View>(R.id.upgradedVehicleSection) as RelativeLayout?
        additionalTerms = rootView?.findViewById<View>(R.id.additionalTerms) as TextView?
        mainScrollView = rootView?.findViewById<View>(R.id.scrollView) as ScrollView?
        val currentActivity = baseActivity
        // Any touch on the scroll view hides the keyboard. The listener keeps the activity found
        // at this point, not the current host at touch time.
        mainScrollView?.setOnTouchListener(KeyboardDismissListener(currentActivity))
        mileageOptionsList = rootView?.findViewById<View>(R.id.mileageOptionsList) as TextView?
        limitedMileageView = rootView?.findViewById<View>(R.id.limitedMileage) as TextView?
        helperTextForRemptionRates = rootView?.findViewById<View>(R.id.helperTextForInclusiveRemptionRates) as TextView?

        rootView?.findViewById<CheckBox>(R.id.idonthaveaflightCheckbox)?.setOnClickListener { clicked ->
            presenter.onIDoNotHaveAFlightToggled((clicked as CheckBox).isChecked)
        }

        errorContainer?.let {
            ErrorBanner.show(it, "", "")
        }

        rootView?.findViewById<View>(R.id.clickableEditTripDetails)?.setOnClickListener { v ->
            v.isEnabled = false
            // The edit button stays disabled only while the presenter call runs on the main thread
            // and is enabled again as soon as it returns.
            presenter.onEditTripDetailsClicked()
            v.isEnabled = true
        }

        rootView?.findViewById<View>(R.id.clickableEditCarClass)?.setOnClickListener { v ->
            v.isEnabled = false
            presenter.onEditCarClassClicked()
            v.isEnabled = true
        }

        rootView?.findViewById<View>(R.id.clickableEditProducts)?.setOnClickListener { v ->
            v.isEnabled = false
            presenter.onEditProductsClicked()
            v.isEnabled = true
        }

        rootView?.findViewById<View>(R.id.clickableEditYourPoints)?.setOnClickListener { v ->
            v.isEnabled = false
            presenter.onEditYourPointsClicked()
            v.isEnabled = true
        }

        rootView?.findViewById<TextView>(R.id.ppViewDetails)?.setOnClickListener {
            presenter.onProtectionViewDetailsClicked()
        }

        rootView?.findViewById<TextView>(R.id.policy_info)?.setOnClickListener {
            presenter.onPolicyInfoClicked()
        }

        rootView?.findViewById<TextView>(R.id.privacy_policy_info)?.setOnClickListener {
            presenter.onPrivacyPolicyClicked()
        }

        rootView?.findViewById<TextView>(R.id.surchargeDetailsButton)?.setOnClickListener {
            // Works only under a ReservationActivity host. The presenter is told first, then
            // TaxesSurchargesFeesFragment is pushed with slide animations; under any other host
            // the click does nothing.
            if (currentActivity is ReservationActivity) {
                presenter.onSurchargeDetailsClicked()
                currentActivity.setFragment(TaxesSurchargesFeesFragment(), TaxesSurchargesFeesFragment::class.java.simpleName, false,
                        intArrayOf(R.anim.slide_down, R.anim.slide_up))
            }
        }
    }

    /**
     * Creates an AirlineAdapter over the list, with separate layouts for the selected row and the
     * dropdown rows, and sets it on the spinner. A null list becomes an empty one. With no context
     * it returns null, and callers then skip any selection work.
     */
    private fun setAirlineAdapterOnSpinner(airlineNames: List<GboRentalAirlineDetails>?): AirlineAdapter? {
        val context = context ?: return null

        val airlineAdapter = AirlineAdapter(context, R.layout.reserveandreview_selected_list_item, airlineNames ?: ArrayList())
        airlineAdapter.setDropDownViewResource(R.layout.reserveandreview_list_item)
        airlineSpinner?.adapter = airlineAdapter
        return airlineAdapter
    }

    private fun setTextForPromotionlEmails() {
        val nationalEmail = getString(R.string.reservation_email_national)
        val optInformation = getString(R.string.reservation_opt_in_email)

        val nationalEmailLength = nationalEmail.length
        val optInformationText = optInformation.length

        // Example: if the first string is 12 characters and the second 30, the joined text is 44
        // characters. The first span covers 0 to 12 and the second covers 12 to 44, the blank line
        // plus the whole opt-in text.
        val emails = String.format("%s\n\n%s", getString(R.string.reservation_email_national), getString(R.string.reservation_opt_in_email))

        val optEmailsString = SpannableString(emails)
        optEmailsString.setSpan(TextAppearanceSpan(context, R.style.text_single_line_input), 0, nationalEmailLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 2 accounts for the two line breaks between both texts
        optEmailsString.setSpan(TextAppearanceSpan(context, R.style.text_body_1_light), nationalEmailLength, nationalEmailLength + optInformationText + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        receivePromotionEmails?.text = optEmailsString
    }

    override fun setOnRequestPhone(value: String) {
        contactPhoneEdit?.setText(value)
    }

    override fun getOnRequestPhone(): String {
        return contactPhoneEdit?.text.toString()
    }

    override fun setUserEmail(email: String?) {
        // Writes into the inner EditText of the ClearableText; null clears the field.
        contactEmailEdit?.getText()?.setText(email)
    }

    override fun setUserFirstName(firstName: String?) {
        contactFNameEdit?.getText()?.setText(firstName)
    }

    override fun setUserLastName(lastName: String?) {
        contactLNameEdit?.getText()?.setText(lastName)
    }

    /**
     * Glide.with(this) ties the request to this fragment's lifecycle, and DiskCacheStrategy.ALL
     * keeps both source and transformed images in the disk cache. Nothing loads while the image
     * view is unbound.
     */
    override fun loadCarImage(imageUrl: String?) {
        carImage?.let {
            Glide.with(this)
                    .load(imageUrl)
                    .placeholder(0)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(it)
        }
    }

    override fun setCarClassName(name: String?) {
        carClassNameText?.text = name
    }

    override fun setPickUpLocationText(name: String?) {
        pickupLocationText?.text = name
    }

    override fun setDropOffLocationText(name: String?) {
        dropoffLocationText?.text = name
    }

    /**
     * Joins the formatted date and time with " - ", giving for example "date - time". The text is
     * skipped entirely while no BaseActivity host is attached.
     */
    override fun setPickUpDateTime(dateTime: Calendar?) {
        baseActivity?.let {

            val pickupDateTime = formatUtils.formatDate(dateTime) + " - " + formatUtils.formatTime(dateTime)
            pickupDateTimeText?.setText(pickupDateTime)

        }
    }

    override fun setDropOffDateTime(dateTime: Calendar?) {
        baseActivity?.let {
            val dropoffDateTime = formatUtils.formatDate(dateTime) + " - " + formatUtils.formatTime(dateTime)
            dropoffDateTimeText?.setText(dropoffDateTime)
        }
    }

    override fun setPickUpAfterHoursVisibility(show: Boolean) {
        pickupAfterHoursText?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setReturnAfterHoursVisibility(show: Boolean) {
        returnAfterHoursText?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The car class name fills the placeholder of reservation_free_upgrade_message. The upgrade
     * section is made visible even when the text view is missing; hideUpgradeVehicleSection hides
     * it again.
     */
    override fun setUpgradeMessage(carClassName: String) {
        upgradeText?.let {
            it.text = String.format(getString(R.string.reservation_free_upgrade_message), carClassName)
        }
        upgradeVehicleSection?.visibility = View.VISIBLE
    }

    override fun setVehicleSubTotal(text: String?) {
        vehicleSubTotal?.text = text
    }

    override fun initializeTextColors() {
        baseActivity?.let {
            contactFNameEdit?.setTextColor(ContextCompat.getColor(it, R.color.swatch_dark_grey_primary))
            contactFNameEdit?.setHintTextColor(ContextCompat.getColor(it, R.color.swatch_medium_grey_primary))
            contactLNameEdit?.setTextColor(ContextCompat.getColor(it, R.color.swatch_dark_grey_primary))
            contactLNameEdit?.setHintTextColor(ContextCompat.getColor(it, R.color.swatch_medium_grey_primary))
            contactEmailEdit?.setTextColor(ContextCompat.getColor(it, R.color.swatch_dark_grey_primary))
            contactEmailEdit?.setHintTextColor(ContextCompat.getColor(it, R.color.swatch_medium_grey_primary))

        }
    }

    override fun setDefautlPromotionEmailsToggleState(isChecked: Boolean) {
        receivePromotionEmails?.isChecked = isChecked
    }

    override fun setOptionalFeaturesSubTotal(formattedCurrency: String) {
        optionalFeaturesSubTotal?.text = formattedCurrency
    }

    override fun setTaxedSubTotal(text: String?) {
        taxesSubTotal?.text = text
    }

    override fun setEstimatedTotalItem(text: String?) {
        estimatedTotalLineItem?.text = text
    }

    override fun setCurrencyTextVisibilityState(isVisable: Boolean) {
        if (isVisable) {
            currencyConversionHelpText?.visibility = View.VISIBLE
        } else {
            currencyConversionHelpText?.visibility = View.GONE
        }
    }

    /**
     * Builds "(" + estimated label + ") " + upper-cased learn-more text and makes only the
     * trailing learn-more part clickable. A click opens CurrencyConversionHelpActivity with the
     * disclaimer, and does nothing when the disclaimer is null or no activity is attached.
     */
    override fun updateEstimatedInUsdSpan(estimatedCurrencyDisclaimer: String?) {
        val learnMore = getString(R.string.reservation_conversion_learn_more).toUpperCase()
        val disclaimer = "(" + getString(R.string.reservation_conversion_estimated) + ") " + learnMore
        val spanned = SpannableString(disclaimer)

        val clickableSpan = object : CustomClickableSpan() {
            override fun onClick(v: View) {
                activity?.let {
                    estimatedCurrencyDisclaimer?.let { curr ->
                        val intent = CurrencyConversionHelpActivity.createIntent(it, curr)
                        startActivity(intent)
                    }
                }
            }
        }
        // Context.getColor exists only from API 23; older devices use the deprecated
        // Resources.getColor. With no activity on newer devices the link falls back to black.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            clickableSpan.setTextColor(activity?.getColor(R.color.swatch_ncr_green_primary) ?: Color.BLACK)
        } else {
            clickableSpan.setTextColor(resources.getColor(R.color.swatch_ncr_green_primary))
        }

        clickableSpan.isUnderlined = false
        clickableSpan.isBold = false

        // The span runs over the last learnMore.length characters. Example: with labels
        // "Estimated" (9) and "LEARN MORE" (10), the text "(Estimated) LEARN MORE" is 22
        // characters long, so the span covers 12 to 22.
        spanned.setSpan(clickableSpan, spanned.length - learnMore.length, spanned.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        currencyConversionHelpText?.text = spanned
        // Without LinkMovementMethod the TextView would not pass taps to the clickable span.
        currencyConversionHelpText?.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun setFullName(fullName: String?) {
        fullNameView?.text = fullName
    }

    override fun setFullNameVisibilityState(isVisable: Boolean) {
        fullNameView?.visibility = if (isVisable) View.VISIBLE else View.GONE
    }

    override fun setEmailViewText(email: String?) {
        emailView?.text = email
    }

    override fun setEmailViewVisibilityState(isVisable: Boolean) {
        emailView?.visibility = if (isVisable) View.VISIBLE else View.GONE
    }

    override fun setPaymentMethodTextView(isVisable: Boolean) {
        paymentMethodTextView?.visibility = if (isVisable) View.VISIBLE else View.GONE
    }

    override fun setReceivePromotionEmailsToggleState(isChecked: Boolean) {
        receivePromotionEmails?.isChecked = isChecked
    }

    override fun setContactFirstNameVisibilityState(isVisable: Boolean) {
        contactFNameEdit?.getText()?.visibility = if (isVisable) View.VISIBLE else View.GONE
    }

    override fun setContactLastNameVisibilityState(isVisable: Boolean) {
        contactLNameEdit?.getText()?.visibility = if (isVisable) View.VISIBLE else View.GONE
    }

    override fun setContactEmailEditVisibilityState(isVisable: Boolean) {
        contactEmailEdit?.getText()?.visibility = if (isVisable) View.VISIBLE else View.GONE
    }

    /**
     * The phone text is cleared on every call, whether the field is being shown or hidden, so a
     * hidden field never keeps an old number that getOnRequestPhone would later send.
     */
    override fun setOnRequestContactPhoneEditVisibleState(isVisable: Boolean) {
        contactPhoneEdit?.getText()?.clear()
        contactPhoneEdit?.visibility = if (isVisable) View.VISIBLE else View.GONE
    }

    override fun setReceivePromotionEmailsVisibilityState(isVisable: Boolean) {
        receivePromotionEmails?.visibility = if (isVisable) View.VISIBLE else View.GONE
    }

    override fun setPaymentMethodContainerVisibilityState(isVisable: Boolean) {
        paymentMethodContainer?.visibility = if (isVisable) View.VISIBLE else View.GONE
    }

    /**
     * Injection runs before super.onAttach so that the presenter and helpers are set before any
     * later lifecycle callback, such as onCreateOptionsMenu, reads them.
     */
    override fun onAttach(context: Context) {
        EhiApplication.getInstance().mainComponent.inject(this)
        super.onAttach(context)
    }

    /**
     * The cancel menu is only enabled when the host is a ReservationActivity whose session is not
     * flagged bad. Any other host gets no options menu from this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = activity
        if (activity is ReservationActivity) {
            if (!activity.isSessonBad()) {
                setHasOptionsMenu(true)
            }
        }
    }

    /**
     * The cancel item is always added, but it gets an icon only when the presenter allows it.
     * SHOW_AS_ACTION_IF_ROOM puts it in the app bar when there is space and in the overflow
     * otherwise.
     */
    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        val cancelMenuItem = menu.add(Menu.NONE, R.id.itemCancel, Menu.NONE, getString(R.string.cancel))
        if (presenter.isCancelIconEnabled() && cancelMenuItem != null) {
            cancelMenuItem.setIcon(IconSet.cancelIcon().drawable())
        }

        cancelMenuItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        cancelMenuItem?.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        super.onCreateOptionsMenu(menu, menuInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // rootView is kept for initViews and for the many later lookups, which use safe calls and
        // find nothing if inflation has not happened.
        rootView = inflater.inflate(R.layout.fragment_review_and_reserve, container, false)
        return rootView
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.itemCancel -> {
                // Asks for confirmation first. Only the dialog's OK button tells the presenter to
                // cancel, and returning true marks the item as handled.
                val fragment = showDialog(YesNoDialogFragment::class.java, R.string.dialog_cancel, R.string.exit_reservation_confirmation)
                fragment?.apply {
                    setOnOkClickedListener(DialogInterface.OnClickListener { _, _ ->
                        presenter.onCancelReservationConfirmed()
                    })
                }
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        // The keyboard is hidden before the fragment pauses, so it does not stay open over the
        // next screen.
        baseActivity?.hideKeyboard()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val activity = baseActivity
        if (activity is ReservationActivity) {
            // The title and back arrow are set on every resume, because returning from a pushed
            // fragment can leave another step's app bar in place. Under any other host only an
            // error is logged.
            activity.setupAppBar(getString(R.string.res_review_and_reserve_title_review_and_reserve), NavigationIcon.BACK_ARROW)
        } else {
            Logger.error("activity is nul or not an instance of ReservationActivity")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views must be bound before attachView, since the presenter may call view setters right
        // away. The host activity must implement ReservationState, because the cast is unchecked.
        initViews()
        activity?.let {
            presenter.attachView(this, (it as ReservationState))
        }
    }

    override fun onDestroyView() {
        // The presenter is detached before the views are torn down, so it stops calling setters on
        // views that are going away.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the card-selection request started by showMopScreen is handled. The card comes from
        // the "CreditCard" extra and may be null, and it is passed to the presenter as is; a
        // cancelled result is ignored.
        if (requestCode == GET_MOP) {
            if (resultCode == Activity.RESULT_OK) {
                val creditCard = data?.getParcelableExtra<GboRentalPaymentMethod>("CreditCard")
                presenter.onPaymentMethodSelected(creditCard)
            }
        }
    }

    override fun performClickOnAirlineSpinner() {
        airlineSpinner?.performClick()
    }

    override fun requestFocusOnFlightNumberEditTextView() {
        flightNumberEdit?.requestFocus()
    }

    /**
     * Only one field gets IME_ACTION_DONE, chosen in this order: the flight number if it is
     * enabled, then the billing number if visible, then the phone if visible, and otherwise the
     * email. That way the keyboard's done key lands on the last editable field shown.
     */
    override fun handleImeOptions() {
        if (rootView?.findViewById<View>(R.id.flightNumberEdit)?.isEnabled == true) {
            rootView?.findViewById<EditText>(R.id.flightNumberEdit)?.imeOptions = EditorInfo.IME_ACTION_DONE
        } else if (rootView?.findViewById<View>(R.id.billingNumberEdit)?.visibility == View.VISIBLE) {
            rootView?.findViewById<EditText>(R.id.billingNumberEdit)?.imeOptions = EditorInfo.IME_ACTION_DONE
        } else if (rootView?.findViewById<View>(R.id.contactPhoneEdit)?.visibility == View.VISIBLE) {
            rootView?.findViewById<EditText>(R.id.contactPhoneEdit)?.imeOptions = EditorInfo.IME_ACTION_DONE
        } else {
            rootView?.findViewById<EditText>(R.id.contactEmailEdit)?.imeOptions = EditorInfo.IME_ACTION_DONE
        }
    }

    override fun setRedemptionRatesText(text: String?) {
        helperTextForRemptionRates?.text = text
    }

    override fun setRedemptionRatesVisibilityState(isVisable: Boolean) {
        helperTextForRemptionRates?.visibility = if (isVisable) View.VISIBLE else View.GONE
    }

    override fun setLimitedMileageVisibilityState(isVisable: Boolean) {
        limitedMileageView?.visibility = if (isVisable) View.VISIBLE else View.GONE
    }

    override fun setCarOrSimilarText(text: String?) {
        carOrSimilarText?.text = text
    }

    override fun setCourtesyCurrencyText(text: String?) {
        // A null or empty text hides the row. Otherwise it reads as the approx label followed by "
        // (" + text + ")".
        if (text == null || text.isEmpty()) {
            courtesyCurrency?.visibility = View.GONE
        } else {
            courtesyCurrency?.visibility = View.VISIBLE
            courtesyCurrency?.text = getString(R.string.reservation_currency_conversion_approx) + " (" + text + ")"
        }
    }

    /**
     * Wraps the items in a RentalPriceLineItemAdapter tagged VEHICLE_RATE and lets RateRowRenderer
     * fill the list layout. The add-on, protection and tax methods below differ only in category
     * and container. Without a BaseActivity host only an error is logged.
     */
    override fun inflateVehicleLineItems(vehicleLineItems: List<GboRentalPriceLineItem?>?) {
        val context = baseActivity
        if (context != null) {
            vehicleLineItemsList?.let {
                val listItems = RentalPriceLineItemAdapter(context, vehicleLineItems, GboTicketPaymentLineItem.Category.VEHICLE_RATE)

                RateRowRenderer.render(listItems, it)
            }
        } else {
            Logger.error("activity is null")
        }
    }

    override fun inflateAdditionalLineItems(additionalLineItems: List<GboRentalPriceLineItem?>?) {
        val context = baseActivity
        if (context != null) {
            addonLineItemsList?.let {
                val listItems = RentalPriceLineItemAdapter(context, additionalLineItems, GboTicketPaymentLineItem.Category.EQUIPMENT)
                RateRowRenderer.render(listItems, it)
            }
        } else {
            Logger.error("activity is null")
        }
    }

    override fun inflateProtectionLineItems(protectionLineItems: List<GboRentalPriceLineItem?>?) {
        val context = baseActivity
        if (context != null) {
            protectionLineItemsList?.let {
                val listItems = RentalPriceLineItemAdapter(context, protectionLineItems, GboTicketPaymentLineItem.Category.COVERAGE)
                RateRowRenderer.render(listItems, it)
            }
        } else {
            Logger.error("activity is null")
        }
    }

    override fun inflateTaxesItems(taxLineItems: List<GboRentalPriceLineItem?>?) {
        val context = baseActivity
        if (context != null) {
            val listItems = RentalPriceLineItemAdapter(context, taxLineItems, GboTicketPaymentLineItem.Category.FEE)
            // If the taxes list view is not bound, rows are rendered into a fresh LinearLayout
            // that is not part of the screen, so nothing appears.
            RateRowRenderer.render(listItems, taxesLineItemsList ?: LinearLayout(activity))
        }
    }

    override fun setDiscountText(discount: String?) {
        this.discount?.text = discount
    }

    override fun setDiscountSectionVisibilityState(isVisable: Boolean) {
        discountSection?.visibility = if (isVisable) View.VISIBLE else View.GONE
    }

    override fun showBillingNumber(billingNumber: String?) {
        billingNumberEdit?.setText(billingNumber)
    }

    override fun setIDoNotHaveAFlightToggleState(isChecked: Boolean) {
        idonthaveaflightCheckbox?.isChecked = isChecked
    }

    override fun hideIDoNotHaveAFlightLayout() {
        idonthaveaflightContainer?.visibility = View.GONE
    }

    override fun setBillingNumberVisibilityState(isVisable: Boolean) {
        billingNumberEdit?.visibility = if (isVisable) View.VISIBLE else View.GONE
    }

    /**
     * Sets the optional header and hides the required-fields note. It then rebuilds
     * flightNumberEdit with the optional hint; until this or setFlightInfoRequired runs,
     * flightNumberEdit is null and flight-number calls do nothing.
     */
    override fun setFlightInfoOptional(isEnabled: Boolean) {
        flightInfoHeaderText?.setText(R.string.reservation_arrival_flight_info_opt)
        findViewById(R.id.flightRequiredFieldsInfoText)?.visibility = View.GONE

        val flightNumberText = rootView?.findViewById<EditText>(R.id.flightNumberEdit)
        val clearBtn = rootView?.findViewById<View>(R.id.flightNumberClearBtn)
        flightNumberEdit = ClearableText(flightNumberText, clearBtn, getString(R.string.reservation_flight_number))
        flightNumberEdit?.setDrawableForClearView(IconSet.clearIcon().drawable())
        flightNumberEdit?.setEnabled(isEnabled)
    }

    /**
     * The header reads as the flight info label followed by "(" + required label + ")". The field
     * is rebuilt with the required hint and its enabled state is set from the argument.
     */
    override fun setFlightInfoRequired(isEnabled: Boolean) {
        flightInfoHeaderText?.also {
            it.text = String.format("%s (%s)", getString(R.string.my_trips_flight_info), getString(R.string.required))
        }
        findViewById(R.id.flightRequiredFieldsInfoText)?.visibility = View.VISIBLE

        val flightNumberText = rootView?.findViewById<EditText>(R.id.flightNumberEdit)
        val clearBtn = rootView?.findViewById<View>(R.id.flightNumberClearBtn)
        flightNumberEdit = ClearableText(flightNumberText, clearBtn, getString(R.string.required_flight_number))
        flightNumberEdit?.setDrawableForClearView(IconSet.clearIcon().drawable())
        flightNumberEdit?.setEnabled(isEnabled)
    }

    /**
     * Delegates to MileageTextFormatter only under a ReservationActivity host. Otherwise it logs
     * and returns null.
     */
    fun getSelectedAirline(airline: GboRentalAirlineDetails?): GboRentalAirlineDetails? {
        val activity = activity
        if (activity is ReservationActivity) {
            return MileageTextFormatter.resolveSelectedAirline(airline, activity)
        } else {
            Logger.error("activity is null / not a ReservationActivity")
        }

        return null
    }

    /**
     * Returns the typed billing number, or null when the field's text is empty.
     * validateClientSideFields treats that null as a missing billing number.
     */
    override fun getUserEnteredBillingNumber(creditCard: GboRentalPaymentMethod?): String? {
        return if (billingNumberEdit?.text.toString().isNotEmpty()) {
            return billingNumberEdit?.text.toString()
        } else {
            null
        }
    }

    override fun showReservationProductScreen() {
        val activity = baseActivity
        if (activity is ReservationActivity) {
            activity.setFragment(ReservationProductsFragment(), ReservationProductsFragment::class.java.simpleName, true)
        } else {
            Logger.error("activity is null / not a ReservationActivity")
        }
    }

    override fun showReservationProductsDetailsScreen(itemType: NmaAnalyticsInteractor.ReservationExtrasViewDetailsActionValue) {
        val fragment = ReservationProductsDetailsFragment.newInstance(itemType, getString(R.string.reservation_protection_products))
        val activity = baseActivity
        if (activity is ReservationActivity) {
            activity.setFragment(fragment, ReservationProductsDetailsFragment::class.java.simpleName, false, intArrayOf(R.anim.slide_down, R.anim.slide_up))
        } else {
            Logger.error("activity is null / not a ReservationActivity")
        }
    }

    override fun updateAdditionalTerms(tosURL: String?) {
        additionalTerms?.visibility = View.VISIBLE
        // ORs in the underline flag, so the flags already set on the text's paint are kept.
        additionalTerms?.paintFlags = additionalTerms?.paintFlags?.or(Paint.UNDERLINE_TEXT_FLAG) as Int
        additionalTerms?.setOnClickListener {
            // A click opens the terms screen with the given URL, or an empty URL when it is null,
            // and only while a ReservationActivity is the host.
            val activity = activity as? ReservationActivity
            activity?.let { ctx ->
                val intent = MyTripsTermsAndConditions.createIntent(ctx, tosURL
                        ?: "", null, null)
                startActivity(intent)
            }
        }
    }

    /**
     * Runs only when setAirlineAdapterOnSpinner returned an adapter. The flight number is enabled
     * first, then the saved airline is selected and its flight number restored, or the field is
     * disabled when no airline was saved.
     */
    override fun showAirlineInformation(airlineNames: List<GboRentalAirlineDetails>?, userSelectedAirlineString: String?, flightNumber: String?) {
        setAirlineAdapterOnSpinner(airlineNames)?.let { airlineAdapter ->
            flightNumberEdit?.setEnabled(true)
            val userSelectedAirlinePosition = airlineAdapter.getObjectPosition(userSelectedAirlineString)

            // The position from getObjectPosition is used only if it falls within 0 until the list
            // size. Example: with 5 airlines, positions 0 to 4 are selected, and a negative result
            // leaves the spinner where it was.
            if (null != airlineNames && userSelectedAirlinePosition >= 0 && userSelectedAirlinePosition < airlineNames.size) {
                airlineSpinner?.setSelection(userSelectedAirlinePosition)
            }
            if (null != userSelectedAirlineString) {
                flightNumberEdit?.getText()?.setText(flightNumber)
            } else {
                flightNumberEdit?.setEnabled(false)
            }

            airlineSpinner?.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parentView: AdapterView<*>, selectedItemView: View?, position: Int, id: Long) {
                    // The selected entry's code goes to the presenter on every selection,
                    // including the placeholder entry, whose code may be empty.
                    val airlineThreeLetterCode = (airlineNames
                            ?: ArrayList())[position].code
                    presenter.onAirlineSelected(airlineThreeLetterCode)

                    //Change flight number enable state based on what airline they select
                    val airlineDescription = (airlineNames
                            ?: ArrayList())[position].description ?: ""
                    val airlineChoose = getString(R.string.reservation_airline)
                    val requiredAirline = getString(R.string.required_airline)

                    // A description equal, ignoring case, to either placeholder label counts as no
                    // airline chosen. The flight number is then cleared and locked, so a number
                    // can't stay behind without an airline.
                    if (airlineDescription.equals(airlineChoose, ignoreCase = true) || airlineDescription.equals(requiredAirline, ignoreCase = true)) {
                        flightNumberEdit?.getText()?.setText("")
                        flightNumberEdit?.setEnabled(false)
                    } else {
                        flightNumberEdit?.setEnabled(true)
                    }
                }

                override fun onNothingSelected(arg0: AdapterView<*>) {
                    //nothing
                }
            })
        }
    }

    override fun setConcurCheckbox(isChecked: Boolean) {
        requireView().findViewById<CheckBox>(R.id.concurCheckbox).isChecked = isChecked
    }

    override fun hideFrequentTravelerContainer() {
        frequentTravelerContainer?.visibility = View.GONE
    }

    override fun showTripLinkContainer() {
        requireView().findViewById<LinearLayout>(R.id.tripLinkContainer).visibility = View.VISIBLE
    }

    override fun hideTripLinkContainer() {
        requireView().findViewById<LinearLayout>(R.id.tripLinkContainer).visibility = View.GONE
    }

    override fun showYourPointsContainer() {
        requireView().findViewById<RelativeLayout>(R.id.yourPointsContainer).visibility = View.VISIBLE
    }

    override fun hideYourPointsContainer() {
        requireView().findViewById<RelativeLayout>(R.id.yourPointsContainer).visibility = View.GONE
    }

    override fun setPreferredFQTVText(name: String) {
        requireView().findViewById<TextView>(R.id.tvPreferredFQTV).text = name
    }

    override fun showPointsAvailable(points: String) {
        requireView().findViewById<TextView>(R.id.yourPointsAmountText).text = points
    }

    override fun showPointsRedeeming(points: String) {
        requireView().findViewById<TextView>(R.id.redeemingPointsAmountText).text = points
    }

    override fun setAdjustmentsRedemptionPointsValue(redemptionPointsAmount: String) {
        requireView().findViewById<TextView>(R.id.redemptionPointsValue).text = redemptionPointsAmount
    }

    /**
     * The dollar amount, the points-per-day text and the per-diem points fill the three
     * placeholders of the resource string in that order.
     */
    override fun setAdjustmentsText(validatedDollarAmount: Int, pointsPerDay: String, pointsPerDiem: Int) {
        val textToUse = getString(R.string.res_review_redemption_points_value_text)
        requireView().findViewById<TextView>(R.id.redemptionPointsValueDetailedTextView).text = String.format(textToUse, validatedDollarAmount, pointsPerDay, pointsPerDiem)
    }

    override fun setAdjustmentsSectionVisibilityState(isVisible: Boolean) {
        requireView().findViewById<LinearLayout>(R.id.adjustmentsSection)?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Pushes RedeemPointsFragment built from the URL configuration and per-diem points, only under
     * a ReservationActivity host.
     */
    override fun showRedeemPointsScreen(baseUrlConfiguration: String?, pointsDiem: Int) {
        val activity = baseActivity
        if (activity is ReservationActivity) {
            activity.setFragment(RedeemPointsFragment.newInstance(baseUrlConfiguration, pointsDiem), RedeemPointsFragment.tag, true)
        } else {
            Logger.error("activity is null / not a ReservationActivity")
        }
    }

    /**
     * Both enabled and clickable are cleared, so taps on the spinner no longer open the dropdown.
     * enableFlightInfoDropDown restores both.
     */
    override fun disableFlightInfoDropDown() {
        airlineSpinner?.setEnabled(false)
        airlineSpinner?.setClickable(false)
    }

    override fun enableFlightInfoDropDown() {
        airlineSpinner?.setEnabled(true)
        airlineSpinner?.setClickable(true)
    }

    override fun setDrawables() {
        rootView?.findViewById<ImageView>(R.id.imageViewVehicleUpgrade)?.setImageDrawable(IconSet.alertIcon().drawable())
        // setCompoundDrawables uses the drawable's own bounds. These icons therefore show only if
        // IconSet returns drawables whose bounds are already set.
        pickupAfterHoursText?.setCompoundDrawables(IconSet.afterHoursIcon().drawable(), null, null, null)
        returnAfterHoursText?.setCompoundDrawables(IconSet.afterHoursIcon().drawable(), null, null, null)
    }

    override fun hideUpgradeVehicleSection() {
        upgradeVehicleSection?.visibility = View.GONE
    }

    override fun updateCreditCardLogo(creditCard: GboRentalPaymentMethod?, contractDetails: GboRentalContractDetails?) {
        val activity = context
        // The payment text, logo and alias are updated only when both a card and a context exist.
        // With a null card the earlier values stay on screen.
        if (creditCard != null && activity != null) {
            paymentMethodTextView?.text = formatUtils.formatPaymentMethod(contractDetails, creditCard)

            // The logo view is cast to a non-null ImageView, so this needs initViews to have bound
            // creditCardLogoView.
            CardLogos.setCardLogo(creditCard, creditCardLogoView as ImageView)
            aliasNameTextView?.text = creditCard.alias ?: ""
        }
        if (getContext() == null) {
            Logger.error("context is null")
        }
    }

    override fun hideProgressIndicator() {
        dismissDialog()
    }

    override fun showProgressIndicator() {
        val title = getString(R.string.dialog_please_wait)
        val message = getString(R.string.home_loading)
        // Shown through the base fragment's showDialog; hideProgressIndicator removes it through
        // dismissDialog.
        showDialog(ProgressDialogFragment::class.java, title, message)
    }

    override fun showErrorMessage(translatedMessage: String) {
        errorContainer?.let {
            ErrorBanner.show(it, "", translatedMessage)
        }
    }

    override fun showWarnings(warningText: String?) {
        warningMessageText?.text = warningText
        warningMessageText?.setCompoundDrawables(IconSet.alertIcon().drawable(), null, null, null)
        // The alert icon and the text are set in any case, but the line is only visible when the
        // warning text is not empty.
        warningMessageText?.visibility = if (CharSequenceChecker.isEmpty(warningText)) View.GONE else View.VISIBLE
    }

    fun showAlertDialog(message: String?) {
        showDialog(AlertDialogFragment::class.java, getString(R.string.dialog_error), message
                ?: getString(R.string.dialog_error))
    }

    override fun showSessionExpireDialog(fragment: Class<SessionExpireDialogFragment>?, message: String?) {
        // Nothing is shown when the dialog class is null. A null message falls back to the generic
        // error text.
        fragment?.let {
            showDialog(it, "", message
                    ?: getString(R.string.dialog_error))
        }
    }

    override fun showCreditCardData(creditCards: List<GboRentalPaymentMethod?>?, defaultMOP: GboRentalPaymentMethod?, contractDetails: GboRentalContractDetails?) {
        // Taps on the payment text are routed to the presenter. The payment views are then shown
        // and filled from the default card; the card list itself is not used here.
        paymentMethodTextView?.setOnClickListener {
            presenter.onPaymentMethodClicked()
        }
        paymentMethodTextView?.visibility = View.VISIBLE
        paymentMethodContainer?.visibility = View.VISIBLE

        this@ReviewAndReserveFragment.updateCreditCardLogo(defaultMOP, contractDetails)
    }

    override fun showMopScreen(creditCards: List<GboRentalPaymentMethod>?, defaultMOP: GboRentalPaymentMethod?, contractDetails: GboRentalContractDetails?) {
        val context = context
        if (context != null) {
            // A null card list produces no intent, and the picker is not opened. The result comes
            // back in onActivityResult under GET_MOP.
            val intent = if (creditCards != null) {
                ReviewReserveMopActivity.createIntent(creditCards, context, contractDetails, defaultMOP)
            } else {
                null
            }
            if (intent != null) {
                startActivityForResult(intent, GET_MOP)
            } else {
                Logger.error("intent is null")
            }
        } else {
            Logger.error("context is null")
        }
    }

    override fun showBillingNumberOptionalHintText() {
        val optional = getString(R.string.optional)
        val billingNumber = getString(R.string.billing_number)
        // Both hint methods build "<billing number> (<label>)" and differ only in the optional or
        // required label.
        billingNumberEdit?.hint = "$billingNumber ($optional)"
    }

    override fun showBillingNumberRequiredHintText() {
        val optional = getString(R.string.required)
        val billingNumber = getString(R.string.billing_number)
        billingNumberEdit?.hint = "$billingNumber ($optional)"
    }

    override fun showPrivacyPolicy() {
        baseActivity?.let {
            startActivity(TermsDataActivity.Companion.createIntent(it, getString(R.string.terms_privacy_policy), "privacyPolicyText", NavigationIcon.BACK_ARROW))
        }
    }

    override fun goToMyTripsDetailsActivity(confirmationNumber: String, isSaveAction: Boolean, isRequest: Boolean, isSessionBad: Boolean, creditCardAlias: String?, creditCardAcyronym: String?, hoursNeededForRental: BigDecimal?) {
        baseActivity?.let {
            // The details screen opens with the confirmation data and the lead time from
            // calendarUtil, and gets the negated isSaveAction flag. The host activity is then
            // finished, so back does not return to this flow.
            val intent = ReservationDetailsActivity.createIntent(it, confirmationNumber, creditCardAlias, creditCardAcyronym, !isSaveAction, true, isRequest, isSessionBad, calendarUtil.getLeadTime(), true, false, hoursNeededForRental)
            it.startActivity(intent)
            it.finish()
        }
    }

    /**
     * Installs the footer Reserve button on a ReservationActivity host. The activity is captured
     * now, but the first-rental flag is read from the current host when the button is clicked.
     */
    override fun initReserveButton(accountFlightString: String?, defaultMOP: GboRentalPaymentMethod?, supposedCustomerInfo: GboRentalExtendedDriverInfo?, supposedFNameEditText: Boolean?, supposedPromotionEmailState: Boolean?, supposedHyphenedPhoneNumber: String?) {
        val activity = baseActivity
        val reserveButtonClickListener = View.OnClickListener {
            if (activity is ReservationActivity) {
                activity.hideKeyboard()
            } else {
                Logger.error("activity is null")
            }

            // The typed values are saved before submitReservation, so the presenter submits what
            // is on screen. Each of the three name and email texts reads as the string "null" if
            // its field isn't bound.
            presenter.saveUserEnteredData(contactFNameEdit?.getText()?.text.toString(),
                    contactLNameEdit?.getText()?.text.toString(),
                    contactEmailEdit?.getText()?.text.toString(),
                    getOnRequestPhone(),
                    receivePromotionEmails?.isChecked == true,
                    flightNumberEdit?.getText()?.text.toString())

            // Defaults to false when the host is not a ReservationActivity or its intent has no
            // such extra.
            var firstRental = false
            if (getActivity() is ReservationActivity) {
                firstRental = getActivity()?.intent?.getBooleanExtra(ReservationActivity.firstRentalKey(), false)
                        ?: false
            }

            presenter.submitReservation(firstRental)
        }

        if (activity != null && activity is ReservationActivity) {
            activity.setUpFooterButton(getString(R.string.reservation_reserve), reserveButtonClickListener)
        } else {
            Logger.error("activity is null")
        }

    }

    override fun exitFlow() {
        activity?.finish()
    }

    /**
     * Same steps as the Reserve button but labelled Save. The first-rental flag is read from the
     * activity's intent as it stands at click time.
     */
    override fun initSaveButton(accountFlightString: String?, defaultMOP: GboRentalPaymentMethod?, supposedCustomerInfo: GboRentalExtendedDriverInfo?, supposedFNameEditText: Boolean?, supposedPromotionEmailState: Boolean?, supposedHyphenedPhoneNumber: String?) {
        val activity = baseActivity
        if (activity is ReservationActivity) {
            activity.setUpFooterButton(getString(R.string.menu_save), View.OnClickListener {
                presenter.saveUserEnteredData(contactFNameEdit?.getText()?.text.toString(),
                        contactLNameEdit?.getText()?.text.toString(),
                        contactEmailEdit?.getText()?.text.toString(),
                        getOnRequestPhone(),
                        receivePromotionEmails?.isChecked == true,
                        flightNumberEdit?.getText()?.text.toString())
                val firstRental = activity.getIntent().getBooleanExtra(ReservationActivity.firstRentalKey(), false)
                presenter.submitReservation(firstRental)
            })
        } else {
            Logger.error("activity is null")
        }
    }

    /**
     * Collects ValidationErrors for contact fields, required additional information, billing
     * number and flight data. Each error points at the field to highlight, or at null for
     * additional info. It returns an empty list when all checks pass, and showErrors displays the
     * result.
     */
    override fun validateClientSideFields(
        userEnteredCustomerInfo: GboRentalExtendedDriverInfo?,
        isAddingFlexController: Boolean,
        stateBillingNumber: Boolean,
        stateFlightInfo: Boolean,
        supposedAirlineThreeLetterCode: String?,
        supposedFlightNumber: String?,
        supposedCreditCard: GboRentalPaymentMethod?,
        extendedInfoReply: Boolean,
        additionalInfo: List<GboRentalAdditionalInfo?>,
        additionalInformationData: List<GboRentalAdditionalInformationData?>
    ): MutableList<ValidationError> {

        val invalidFields = ArrayList<ValidationError>()

        // Contact checks run only when extendedInfoReply is false. Example: an empty first name
        // and the email "abc", which is neither valid nor the masked email, give two errors here
        // and two analytics entries.
        if(!extendedInfoReply){
            val fieldErrors = ArrayList<NmaAnalyticsInteractor.GBOFieldError>()
            if (userEnteredCustomerInfo?.firstName.isNullOrEmpty()) {
                val errorCode = ReservationErrorCodes.missingFirstName()
                val errorMessage = getString(R.string.reservation_error_missing_first_name)
                val firstNameComponent = rootView?.findViewById<EditText>(R.id.contactFNameEdit)
                invalidFields.add(ValidationError(errorCode, errorMessage, firstNameComponent))
                val errorCodes = defaultErrorMessageUtil.getErrorMessage(R.string.reservation_error_missing_first_name)
                fieldErrors?.add(NmaAnalyticsInteractor.GBOFieldError("FE", errorCodes))
            }
            if (userEnteredCustomerInfo?.lastName.isNullOrEmpty()) {
                val errorCode = ReservationErrorCodes.missingLastName()
                val errorMessage = getString(R.string.reservation_error_missing_last_name)
                val lastNameComponent = rootView?.findViewById<EditText>(R.id.contactLNameEdit)
                invalidFields.add(ValidationError(errorCode, errorMessage, lastNameComponent))
                val errorCodes = defaultErrorMessageUtil.getErrorMessage(R.string.reservation_error_missing_last_name)
                fieldErrors?.add(NmaAnalyticsInteractor.GBOFieldError("FE", errorCodes))
            }
            if (userEnteredCustomerInfo?.emailAddress.isNullOrEmpty()) {
                val errorCode = ReservationErrorCodes.missingEmail()
                val errorMessage = getString(R.string.reservation_error_missing_email)
                val emailComponent = rootView?.findViewById<EditText>(R.id.contactEmailEdit)
                invalidFields.add(ValidationError(errorCode, errorMessage, emailComponent))
                val errorCodes = defaultErrorMessageUtil.getErrorMessage(R.string.reservation_error_missing_email)
                fieldErrors?.add(NmaAnalyticsInteractor.GBOFieldError("FE", errorCodes))
            } else if (!RentalHelpers.isValidEmail(userEnteredCustomerInfo?.emailAddress) && userEnteredCustomerInfo?.emailAddress != getMaskedEmail()) {
                val errorCode = ReservationErrorCodes.invalidEmail()
                val errorMessage = getString(R.string.res_review_and_reserve_valid_email)
                val emailComponent = rootView?.findViewById<EditText>(R.id.contactEmailEdit)
                invalidFields.add(ValidationError(errorCode, errorMessage, emailComponent))
                val errorCodes = defaultErrorMessageUtil.getErrorMessage(R.string.res_review_and_reserve_valid_email)
                fieldErrors?.add(NmaAnalyticsInteractor.GBOFieldError("FE", errorCodes))
            }
            // Analytics errors are sent to the presenter in one batch, and only when at least one
            // contact check failed.
            if (fieldErrors?.isNotEmpty() == true) {
                presenter.onClientFieldErrors(fieldErrors)
            }
        }
        additionalInformationData.forEach { data ->
                if (data?.value.isNullOrEmpty() || data?.value == "DROPDOWN_HINT") {
                    val additionalRentalInfo: GboRentalAdditionalInfo? = additionalInfo.firstOrNull { additionalRentalInfo -> additionalRentalInfo?.id == data?.id }
                    if (additionalRentalInfo?.required == true && context != null) {
                        val errorCode: String = ReservationErrorCodes.missingAdditionalInfo()
                        val errorMessage: String = formatUtils.formatMissingAdditionalInfo(additionalRentalInfo)
                        invalidFields.add(ValidationError(errorCode, errorMessage, null))
                    }
                }
        }
        // Example: when a billing number is required and the field is empty,
        // getUserEnteredBillingNumber returns null and the billing field is marked.
        if (stateBillingNumber) {
            val userInput = getUserEnteredBillingNumber(supposedCreditCard)

            if (userInput.isNullOrEmpty()) {
                val errorCode = ReservationErrorCodes.missingBillingNumber()
                val errorMessage = getString(R.string.reservation_error_missing_billing_number)
                invalidFields.add(ValidationError(errorCode, errorMessage, billingNumberEdit))
            }
        }
        // Two cases give the same flight error: a flight number is required but missing, or a
        // number is given without an airline code. A number with a code, or no number while none
        // is required, passes.
        if (stateFlightInfo && supposedFlightNumber.isNullOrEmpty()) {
            val errorCode = ReservationErrorCodes.missingFlightInfo()
            val errorMessage = getString(R.string.reservation_error_missing_flight_info)
            val flightNumberComponent = rootView?.findViewById<EditText>(R.id.flightNumberEdit)
            invalidFields.add(ValidationError(errorCode, errorMessage, flightNumberComponent))
        } else if (!supposedFlightNumber.isNullOrEmpty() && supposedAirlineThreeLetterCode.isNullOrEmpty()) {
            val errorCode = ReservationErrorCodes.missingFlightInfo()
            val errorMessage = getString(R.string.reservation_error_missing_flight_info)
            val flightNumberComponent = rootView?.findViewById<EditText>(R.id.flightNumberEdit)
            invalidFields.add(ValidationError(errorCode, errorMessage, flightNumberComponent))
        }
        return invalidFields
    }

    override fun hideAdditionalTerms() {
        additionalTerms?.visibility = View.GONE
    }

    override fun showAdditionalInfo(additionalInformation: List<GboRentalAdditionalInfo>, additionalInformationData: List<GboRentalAdditionalInformationData>, isEditable: Boolean?) {
        // A null editable flag is treated as not editable. Saved data and the change listener come
        // from the presenter, so entries stay in the presenter's state.
        AdditionalInformationUtils.ai.bindAdditionalInfoViews(additionalInformation, additionalInformationData, isEditable ?: false,
                additionalInformationList, additionalInformationSection, baseActivity,
                presenter.getSavedAdditionalInformationData(), presenter.getAdditionalInfoListener(), {}, false)
    }

    override fun showMileageOptionsList(mileageOptions: GboRentalMileageInfo) {
        baseActivity?.let {
            // Without a host activity the mileage text is cleared instead of keeping old content.
            mileageOptionsList?.text = MileageTextFormatter.formatMileageOptions(it, mileageOptions)
        } ?: run {
            mileageOptionsList?.text = ""
            Logger.error("activity is null")
        }
    }

    override fun showLocationTimeScreen() {
        val activity = baseActivity
        if (activity is ReservationActivity) {
            activity.setFragment(LocationTimeFragment(), LocationTimeFragment::class.java.simpleName, true)
        } else {
            Logger.error("activity is null / not a ReservationActivity")
        }
    }

    override fun showCarClassScreen() {
        val activity = baseActivity
        if (activity is ReservationActivity) {
            activity.setFragment(CarClassFragment(), CarClassFragment::class.java.simpleName, true)
        } else {
            Logger.error("activity is null / not a ReservationActivity")
        }
    }

    /**
     * Joins all messages with newlines into one banner. Example: two errors give "first\nsecond".
     * Every error's field gets a red hint; an invalid email also turns its text red, and missing
     * additional info sets the presenter's error state.
     */
    override fun showErrors(errors: MutableList<ValidationError>) {
        val errorMessageBuilder = StringBuilder()
        for (error in errors) {
            if (errorMessageBuilder.length > 0) {
                errorMessageBuilder.append("\n")
            }
            val activity: BaseActivity? = baseActivity
            errorMessageBuilder.append(error.message)

            if (error.code == ReservationErrorCodes.invalidEmail() && activity != null) { //Change valid email validation message and editText color
                error.field?.setTextColor(ContextCompat.getColor(activity, R.color.swatch_alert_red_primary))
            }
            if (error.code == ReservationErrorCodes.missingAdditionalInfo()) {  //Change additional info validation message
                presenter.setAdditionalInfoErrorState(true)
            }

            // Change field hint color
            activity?.let { ex ->
                error.field?.setHintTextColor(ContextCompat.getColor(ex, R.color.swatch_alert_red_primary))
            }
        }
        // The scroll view returns to the top before the banner is filled with the joined messages.
        mainScrollView?.smoothScrollTo(0, 0)
        errorContainer?.let {
            ErrorBanner.show(it, "", errorMessageBuilder.toString())
        }
    }

    override fun showBlockPartnerRewardsWarning() {
        val warningMessage = getString(R.string.reservation_block_partner_reward)
        warningMessageText?.text = warningMessage
        warningMessageText?.setCompoundDrawables(IconSet.alertIcon().drawable(), null, null, null)

        // Sets the text and alert icon, then hands visibility to FragmentUiHelper.showMessage with
        // the same message.
        warningMessageText?.let {
            FragmentUiHelper.showMessage(it, warningMessage)
        }
    }

    override fun showMultiTerminalPopup() {

        // The OK and cancel buttons each report to their own presenter callback; dismissing in any
        // other way calls neither.
        val fragment = showDialog(MultiTerminalDialogFragment::class.java, R.string.flight_info_required_title, R.string.flight_info_required_text)
        fragment?.apply {
            setOnOkClickedListener(DialogInterface.OnClickListener { _, _ ->
                presenter.onMultiTerminalConfirmed()
            })
            setOnCancelClickedListener(DialogInterface.OnClickListener { _, _ ->
                presenter.onMultiTerminalDismissed()
            })
        }
    }

    override fun showGenericDetailsScreen(policyData: List<String>) {
        val fragment = GenericDetailsFragment.createFragment(policyData, getString(R.string.terms_link), getString(R.string.rental_policy_info_title), true)
        val activity = baseActivity
        if (activity is ReservationActivity) {
            activity.setFragment(fragment, GenericDetailsFragment::class.java.simpleName, false, intArrayOf(R.anim.slide_down, R.anim.slide_up))
        } else {
            Logger.error("activity is null / not a ReservationActivity")
        }
    }

    override fun handleIDoNotHaveAFlightClickedUIFields(flightInfoRequired: Boolean, accountAirlines: List<GboRentalAirlineDetails>?) {
        // The presenter gets the account airlines before the spinner is rebuilt with them, and the
        // selection is reset to the first entry.
        presenter.updateAccountAirlines(accountAirlines)
        setAirlineAdapterOnSpinner(accountAirlines)
        airlineSpinner?.setSelection(0)

        // When flight info is still required the dropdown stays usable. Otherwise it is locked and
        // the flight number is cleared.
        if (flightInfoRequired) {
            enableFlightInfoDropDown()
        } else {
            disableFlightInfoDropDown()
            flightNumberEdit?.getText()?.setText("")
        }
    }

    override fun showContractCouponRewardsMessage(
            contractName: Int?,
            contractCoupon: GboRentalCoupon?,
            contractDetails: GboRentalContractDetails?
    ) {
        baseActivity?.let {
            ErrorBanner.showContractCouponMessage(it, rootView?.findViewById<LinearLayout>(R.id.contractCouponRewardMessage),
                    contractName, contractCoupon, contractDetails)
        }
    }

    /**
     * All server messages are merged into one text under the code SERVER_SIDE_ERROR, tied to the
     * first-name field so that showErrors colours its hint. A null list returns an empty list, and
     * a null format result becomes an empty message.
     */
    override fun processServerSideErrors(fieldErrors: List<GBOEnrichedMessage>?): MutableList<ValidationError> {
        val errors: MutableList<ValidationError> = ArrayList()
        if (fieldErrors != null) {
            val message = formatUtils.formatServerErrors(fieldErrors, getString(R.string.speed_epass_error_generic_title))
                    ?: ""
            val errorCode = "SERVER_SIDE_ERROR"
            val firstNameComponent = rootView?.findViewById<EditText>(R.id.contactFNameEdit)
            errors.add(ValidationError(errorCode, message, firstNameComponent))
        }
        return errors
    }

    override fun hidePPViewDetails() {
        rootView?.findViewById<View>(R.id.ppViewDetails)?.visibility = View.GONE
    }

    companion object {
        /**
         * Request code that links showMopScreen's startActivityForResult with the check in
         * onActivityResult.
         */
        const val GET_MOP = 1
    }

    /**
     * Touch listener that hides the keyboard on any touch when an activity is present. It takes no
     * other action.
     */
    private class KeyboardDismissListener(private val baseActivity: BaseActivity?) : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            if (null != baseActivity) {
                baseActivity.hideKeyboard()
                // Returning false leaves the event unconsumed, so the ScrollView still scrolls
                // after the keyboard is hidden.
                return false
            }

            return false
        }
    }
}
