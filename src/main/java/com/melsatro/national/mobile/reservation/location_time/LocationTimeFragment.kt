/*
 * Drives the pickup-and-return step of a reservation as a passive view. onCreate builds the
 * presenter, initViews wires every button, checkbox and text field to presenter callbacks, and
 * attachView then lets the presenter push state back through the LocationTimeView methods. Choices
 * that need another screen (location search, date picker, redemption days, profile preferences)
 * leave through startActivityForResult with a request code from the companion. onActivityResult
 * routes each returned extra to the matching presenter callback. Views are looked up once after
 * inflation and kept in nullable fields, so every view method does nothing before onViewCreated.
 */
package com.melsatro.national.mobile.reservation.location_time

import javax.inject.Inject
import android.app.Activity.RESULT_OK
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.annotation.ColorInt

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage
import com.melsatro.generated.gbo.rental.models.GboRentalExtendedContractDetails
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseFragment
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.msi.cros.models.location.MsiCrosBranchLocation
import com.melsatro.national.mobile.data.solr.models.SolrAgeOption
import com.melsatro.national.mobile.dialog.GlobalPrefsNotSetDialog
import com.melsatro.national.mobile.dialog.ProgressDialogFragment
import com.melsatro.national.mobile.dialog.SessionExpireDialogFragment
import com.melsatro.national.mobile.dialog.YesNoDialogFragment
import com.melsatro.national.mobile.locations.CustomTimePickerDialog
import com.melsatro.national.mobile.locations.location_search.LocationSearchActivity
import com.melsatro.national.mobile.profile.ProfileRentalPrefEditActivity
import com.melsatro.national.mobile.reservation.DatePickerActivity
import com.melsatro.national.mobile.reservation.ReservationActivity
import com.melsatro.national.mobile.reservation.fragments.AdditionalInfoFragment
import com.melsatro.national.mobile.reservation.fragments.carclass_selection.CarClassFragment
import com.melsatro.national.mobile.reservation.policydetails.PolicyDetailsActivity
import com.melsatro.national.mobile.reservation.redemption.RedemptionActivity
import com.melsatro.national.mobile.session.EhiApplication

import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import unnamed.CalendarUtil
import unnamed.ErrorBanner
import unnamed.FormatUtils
import unnamed.IconSet
import unnamed.LocationTimePresenter
import unnamed.LocationTimePresenterImpl
import unnamed.LocationTimeView
import unnamed.Logger
import unnamed.NavigationIcon
import unnamed.ReservationState

/**
 * Implements LocationTimeView as the presenter's only outlet: each show/hide method only changes
 * text, colour, visibility or enabled state of views, or opens a dialog or screen, and leaves the
 * decisions to the presenter.
 */
class LocationTimeFragment : BaseFragment(),
        LocationTimeView {
    /**
     * Inflated in onCreateView and used as the root for every findViewById lookup; it stays null
     * until then, so initViews must not run earlier.
     */
    private var rootView: View? = null
    /**
     * Filled by the init block below and passed to DatePickerActivity.createIntent for both date
     * pickers.
     */
    @Inject lateinit var calendarUtil: CalendarUtil
    /**
     * Used to turn Calendar values into button text and to join server messages for the error
     * banner.
     */
    @Inject lateinit var formatUtils: FormatUtils
    /**
     * Created in onCreate; every listener calls it through ?., so events that arrive before it
     * exists are dropped.
     */
    private var presenter: LocationTimePresenter? = null
    /**
     * Set in onViewCreated by casting the host activity; code that casts it to BaseActivity
     * assumes onViewCreated has already run.
     */
    private var reservationActivity: ReservationActivity? = null
    private var pickupLocationButtonView: Button? = null
    private var dropoffLocationButtonView: Button? = null
    private var showDropOffLocation: CheckBox? = null
    private var useProfileContract: CheckBox? = null
    private var labelWhereTextView: TextView? = null
    private var labelWhenTextView: TextView? = null
    private var labelContractInfoTextView: TextView? = null
    private var pickupDateView: Button? = null
    private var pickupTimeView: Button? = null
    private var returnDateView: Button? = null
    private var returnTimeView: Button? = null
    private var ageContainer: View? = null
    private var couponIDEditText: EditText? = null
    private var couponIDClearButton: ImageButton? = null
    private var couponIDLineItem: View? = null
    private var redemptionContainer: View? = null
    private var redeemMessageContainer: View? = null
    private var redeemText: TextView? = null
    private var memberInfoContainer: View? = null
    private var ecMemberName: TextView? = null
    private var ecMemberTier: TextView? = null
    private var errorContainer: RelativeLayout? = null
    private var customContractIDEditText: EditText? = null
    private var customContractIDClearButton: ImageButton? = null
    private var customContractIDLineItem: View? = null
    private var labelNotAllowedToEditContract: TextView? = null
    private var contractIdForExistingRes: TextView? = null
    /**
     * Remembered so onResume can restore the title; set only by showCreateFlowTitle or
     * showModifyFlowTitle and empty until one of them runs.
     */
    private var currentActionBarTitle = ""
    private var warningMessageText : TextView? = null

    /**
     * Injection runs in the constructor, before any lifecycle method, so the lateinit fields are
     * ready by the time onCreate or any view method reads them.
     */
    init {
        EhiApplication.getInstance().mainComponent.inject(this)
    }

    /**
     * Resolves a colour resource with Context.getColor on API 23 and newer and with the deprecated
     * Resources call below that. When the fragment is detached and context is null, it logs and
     * returns black instead of failing, so view methods called late still complete.
     */
    @ColorInt
    private fun getColor(colorRes: Int): Int {
        context?.let {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                it.getColor(colorRes)
            } else {
                @Suppress("DEPRECATION")
                it.resources.getColor(colorRes)
            }
        }
        Logger.instance.log("Could not get color, context was null")
        return Color.BLACK
    }

    override fun showContractSectionError() {
        labelContractInfoTextView?.setTextColor(getColor(R.color.swatch_alert_red_primary))
    }

    override fun hideContractSectionError() {
        labelContractInfoTextView?.setTextColor(getColor(R.color.black_out))
    }

    /**
     * The banner takes a title and a message; the title is always passed empty here.
     */
    override fun showErrorMessage(errorText: String) {
        errorContainer?.let { ErrorBanner.show(it, "", errorText) }
    }

    /**
     * Shows the same banner with an empty title and message; how an empty banner looks is up to
     * ErrorBanner.
     */
    override fun hideErrorMessage() {
        errorContainer?.let { ErrorBanner.show(it, "", "") }
    }

    /**
     * Looks up every view once and attaches listeners. It must run after rootView is inflated and
     * before presenter.attachView, because the presenter may call view methods straight away and
     * those read these fields.
     */
    private fun initViews() {
        errorContainer = rootView?.findViewById(R.id.errorContainer)
        warningMessageText = rootView?.findViewById(R.id.warningMessageText)

        memberInfoContainer = rootView?.findViewById(R.id.memberInfoContainer)
        ecMemberName = rootView?.findViewById(R.id.ecMemberName)
        ecMemberTier = rootView?.findViewById(R.id.ecMemberTier)

        customContractIDEditText = rootView?.findViewById(R.id.contractID)
        customContractIDLineItem = rootView?.findViewById(R.id.contractIDLineItem)
        customContractIDClearButton = rootView?.findViewById(R.id.contractIDClearButton)
        // The clear buttons take their icon from the current IconSet instead of the layout.
        customContractIDClearButton?.setImageDrawable(IconSet.current.clearIcon().drawable())

        customContractIDClearButton?.setOnClickListener { presenter?.onClearCustomContractId() }
        // afterTextChanged sends the full text on every edit. Programmatic setText calls in
        // showCustomContractId, showEmptyCustomContractId and hideCustomContractId also fire it,
        // so the presenter hears about those changes too.
        customContractIDEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                presenter?.onCustomContractIdChanged(customContractIDEditText?.text.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        labelNotAllowedToEditContract = rootView?.findViewById(R.id.labelNotAllowedToEditContract)
        contractIdForExistingRes = rootView?.findViewById(R.id.contractIdForExistingRes)

        couponIDLineItem = rootView?.findViewById(R.id.couponIDLineItem)
        couponIDEditText = rootView?.findViewById(R.id.couponID)
        // Builds the hint as "label (optional)" from two string resources;
        // showCustomContractIdHint builds the contract hint the same way.
        couponIDEditText?.hint =
                "${getString(R.string.reservation_coupon_id)} (${getString(R.string.optional)})"
        couponIDClearButton = rootView?.findViewById(R.id.couponIDClearButton)
        couponIDClearButton?.setImageDrawable(IconSet.current.clearIcon().drawable())
        couponIDClearButton?.setOnClickListener { presenter?.onClearCouponId() }
        // Same pattern as the contract field: each edit, typed or set in code, reaches
        // onCouponIdChanged.
        couponIDEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                presenter?.onCouponIdChanged(couponIDEditText?.text.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // The pickup and drop-off blocks are the same included layout, so both contain button_date
        // and button_time. The lookups are scoped to each container to pick the right pair.
        var dateView = rootView?.findViewById<View>(R.id.pickup_date)
        pickupDateView = dateView?.findViewById(R.id.button_date)
        pickupDateView?.setOnClickListener {
            presenter?.onPickupDateClicked()
        }
        pickupTimeView = dateView?.findViewById(R.id.button_time)
        pickupTimeView?.setOnClickListener {
            presenter?.onPickupTimeClicked()
        }

        // dateView is reused for the drop-off container; from here on the button_date/button_time
        // lookups resolve to the return buttons.
        dateView = rootView?.findViewById(R.id.dropoff_date)
        returnDateView = dateView?.findViewById(R.id.button_date)
        returnDateView?.setOnClickListener {
            presenter?.onReturnDateClicked()
        }
        returnTimeView = dateView?.findViewById(R.id.button_time)
        returnTimeView?.setOnClickListener {
            presenter?.onReturnTimeClicked()
        }

        // Opens the policy details screen directly, without the presenter; the cast needs
        // reservationActivity set, which onViewCreated does before calling initViews.
        rootView?.findViewById<Button>(R.id.clickableViewRenterAgeDetails)?.setOnClickListener {
            val intent =
                    PolicyDetailsActivity.createIntent(reservationActivity as BaseActivity)
            startActivity(intent)
        }

        pickupLocationButtonView = rootView?.findViewById(R.id.pickupLocation)
        pickupLocationButtonView?.setOnClickListener {
            presenter?.onPickupLocationClicked()
        }
        dropoffLocationButtonView = rootView?.findViewById(R.id.dropoffLocation)
        dropoffLocationButtonView?.setOnClickListener {
            presenter?.onReturnLocationClicked()
        }

        ageContainer = rootView?.findViewById(R.id.ageContainer)
        redemptionContainer = rootView?.findViewById(R.id.redemptionContainer)
        redeemMessageContainer = rootView?.findViewById(R.id.redeemMesssageContainer)
        showDropOffLocation = rootView?.findViewById(R.id.showDropOffLocation)
        // A click listener is used instead of a checked-change listener, so only a user tap
        // notifies the presenter. Setting isChecked in code, as the next line and
        // showOneWayTripOption do, stays silent.
        showDropOffLocation?.let { checkBox ->
            checkBox.setOnClickListener {
                presenter?.onOneWayTripChanged(checkBox.isChecked)
            }
        }
        // Starts unchecked; the presenter sets the real value later through showOneWayTripOption.
        showDropOffLocation?.isChecked = false
        useProfileContract = rootView?.findViewById(R.id.useProfileContract)
        // Same click-only wiring as the one-way checkbox; showCustomContractIdOption can set
        // isChecked without calling onUseProfileContractChanged.
        useProfileContract?.let { checkBox ->
            checkBox.setOnClickListener {
                presenter?.onUseProfileContractChanged(checkBox.isChecked)
            }
        }

        labelWhereTextView = rootView?.findViewById(R.id.labelWhereText)
        labelWhenTextView = rootView?.findViewById(R.id.labelWhenText)
        labelContractInfoTextView = rootView?.findViewById(R.id.labelContractInfo)

        // Appends a colon to the label text at runtime. Each onCreateView inflates a fresh layout,
        // so the colon is added once per view and not stacked.
        rootView?.findViewById<TextView>(R.id.ecMemberLabel)?.let {
            it.text = "${it.text}:"
        }

        rootView?.findViewById<TextView>(R.id.ecMemberTierLabel)?.let {
            it.text = "${it.text}:"
        }
        rootView?.findViewById<TextView>(R.id.redeemDaysLabel)?.let {
            // Upper-cases the label using the device's default locale.
            it.text = it.text.toString().uppercase(Locale.getDefault())
        }

        redeemText = rootView?.findViewById(R.id.redeemDays)
        redeemText?.setOnClickListener {
            presenter?.onRedeemDaysClicked()
        }

        // Places the warning and reward icons as left compound drawables of their text views.
        warningMessageText?.setCompoundDrawables(IconSet.current.warningIcon().drawable(), null, null, null)
        rootView?.findViewById<TextView>(R.id.rewardTitle)?.setCompoundDrawables(IconSet.current.rewardIcon().drawable(), null, null, null)

    }

    /**
     * Reads the coupon id and pickup location that newInstance packed into the arguments, then
     * clears the bundle. A later re-creation of the fragment therefore finds neither value and
     * passes nulls to the presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Needed so the framework calls onCreateOptionsMenu and the Cancel item appears.
        setHasOptionsMenu(true)

        var couponId: String? = null
        var pickupLocation: MsiCrosBranchLocation? = null
        arguments?.let {
            couponId = it.getString(INTENT_COUPON_ID)
            pickupLocation = it.getParcelable(INTENT_PICKUP_LOCATION)
            it.clear()
        }

        // The host activity is handed to the presenter as its ReservationState and may be null if
        // the fragment is not attached; the presenter is then injected like the fragment.
        val presenterImpl = LocationTimePresenterImpl(activity as ReservationState?,
                couponId, pickupLocation)
        EhiApplication.getInstance().mainComponent
                .inject(presenterImpl)
        presenter = presenterImpl
    }

    /**
     * Adds the Cancel item in code with id itemCancel, shown in the app bar when there is room.
     */
    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        val cancelMenuItem: MenuItem? = menu.add(0, R.id.itemCancel, 0, getString(R.string.cancel))
        cancelMenuItem?.setIcon(IconSet.current.cancelIcon().drawable())
        cancelMenuItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        cancelMenuItem?.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM)

        super.onCreateOptionsMenu(menu, menuInflater)
    }

    /**
     * Only the Cancel item is handled here; it asks the presenter, which decides whether to prompt
     * through showCancelFlowDialogPrompt.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == R.id.itemCancel -> {
                presenter?.onCancelClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_location_time, container, false)
        return rootView
    }

    /**
     * Reapplies the stored title each time the fragment resumes, for example on coming back from a
     * picker screen; before any flow title is chosen this is an empty title.
     */
    override fun onResume() {
        super.onResume()
        reservationActivity?.setupAppBar(currentActionBarTitle, NavigationIcon.NONE)
    }

    /**
     * Order matters: resolve the activity, set up the app bar and footer, look up the views, and
     * only then attach the presenter so its first view calls find the fields set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reservationActivity = activity as ReservationActivity?

        reservationActivity?.setupAppBar("", NavigationIcon.NONE)
        reservationActivity?.supportActionBar?.setLogo(null)
        // The Next footer button first moves focus to the main layout and hides the keyboard, then
        // asks the presenter to advance.
        reservationActivity?.setUpFooterButton(getString(R.string.reservation_next)) {
            reservationActivity?.findViewById<RelativeLayout>(R.id.rlReservationMain)?.requestFocus()
            reservationActivity?.hideKeyboard()
            presenter?.onNextClicked()
        }

        if (reservationActivity == null) { Logger.instance.log("activity is null") }

        initViews()

        // Attaching last lets the presenter render the initial state into fully wired views.
        presenter?.attachView(this)
    }

    /**
     * The presenter is told before super.onDestroy runs.
     */
    override fun onDestroy() {
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun showSessionExpireDialog(sessionExpireMessage: String) {
        showDialog(SessionExpireDialogFragment::class.java, "", sessionExpireMessage)
    }

    /**
     * Uses the base fragment's dialog helper with a "please wait" title and a loading message;
     * hideProgressIndicator dismisses it through dismissDialog.
     */
    override fun showProgressIndicator() {
        showDialog(ProgressDialogFragment::class.java,
                getString(R.string.dialog_please_wait), getString(R.string.home_loading))
    }

    override fun hideProgressIndicator() {
        dismissDialog()
    }

    /**
     * Only the OK button is wired; it calls onCancelConfirmed. The cast yields null when
     * showDialog returns nothing, and then no listener is set.
     */
    override fun showCancelFlowDialogPrompt() {
        val askConfirmation =
                showDialog(YesNoDialogFragment::class.java, R.string.dialog_cancel,
                        R.string.exit_reservation_confirmation) as YesNoDialogFragment?

        askConfirmation?.setOnOkClickedListener { _, _ -> presenter?.onCancelConfirmed() }
    }

    /**
     * Finishes the host activity, which ends the whole reservation flow and not just this step.
     */
    override fun exitFlow() {
        activity?.finish()
    }

    /**
     * Shows the "not allowed to edit" label together with the contract id of the existing
     * reservation; the hide method below removes both from the layout.
     */
    override fun showLabelNotAllowedToEditContract(contractIdText:String){
        labelNotAllowedToEditContract?.visibility = View.VISIBLE
        contractIdForExistingRes?.visibility = View.VISIBLE
        contractIdForExistingRes?.text = contractIdText
    }
    override fun hideLabelNotAllowedToEditContract(){
        contractIdForExistingRes?.visibility = View.GONE
        labelNotAllowedToEditContract?.visibility = View.GONE
    }
    /**
     * Stores the title for onResume and applies it now; showModifyFlowTitle does the same with the
     * modify title.
     */
    override fun showCreateFlowTitle() {
        currentActionBarTitle = getString(R.string.reservation_one_trip_details)
        reservationActivity?.supportActionBar?.setTitle(R.string.reservation_one_trip_details)
    }

    override fun showModifyFlowTitle() {
        currentActionBarTitle = getString(R.string.title_activity_reservation_modify)
        reservationActivity?.supportActionBar?.setTitle(R.string.title_activity_reservation_modify)
    }

    /**
     * Fills and shows the member name and tier; hideProfileSection hides the block and blanks both
     * texts.
     */
    override fun showProfileSection(memberName: String, memberTier: String) {
        memberInfoContainer?.visibility = View.VISIBLE
        ecMemberName?.text = memberName
        ecMemberTier?.text = memberTier
    }

    override fun hideProfileSection() {
        memberInfoContainer?.visibility = View.GONE
        ecMemberName?.text = ""
        ecMemberTier?.text = ""
    }

    /**
     * Asks the user to set global rental preferences. OK opens the preference editor for
     * SAVE_PREFS_RESULT only when both the activity and regionCode are present. Cancel skips
     * straight to car class selection.
     */
    override fun showGlobalMRAPrefsDialog(regionCode: String?) {

        val askConfirmation =
                showDialog(GlobalPrefsNotSetDialog::class.java,
                        null) as GlobalPrefsNotSetDialog?

        askConfirmation?.setOnOkClickedListener { _, _ ->
            (activity as BaseActivity?)?.let {
                // With regionCode null the log says "Region code is null". With a region code but
                // no BaseActivity, the let block is skipped and the log says "activity is null".
                if (regionCode != null) {
                    val intent = ProfileRentalPrefEditActivity.createIntent(it, regionCode)
                    startActivityForResult(intent, SAVE_PREFS_RESULT)
                    return@setOnOkClickedListener
                }
            }
            Logger.instance.log(
                    if (regionCode == null) { "Region code is null" } else { "activity is null" })
        }

        askConfirmation?.setOnCancelClickedListener { _, _ ->
            showSelectCarClass() }
    }

    /**
     * Resets the text and hint colours first, since an earlier error call may have turned them
     * red.
     */
    override fun showPickupLocationName(pickupLocationName: String) {
        pickupLocationButtonView?.setTextColor(getColor(R.color.black_out))
        pickupLocationButtonView?.setHintTextColor(getColor(R.color.hint_text))
        pickupLocationButtonView?.text = pickupLocationName
        pickupLocationButtonView?.visibility = View.VISIBLE
    }

    override fun showReturnLocationName(dropOffLocationName: String) {
        dropoffLocationButtonView?.setTextColor(getColor(R.color.black_out))
        dropoffLocationButtonView?.setHintTextColor(getColor(R.color.hint_text))
        dropoffLocationButtonView?.text = dropOffLocationName
        dropoffLocationButtonView?.visibility = View.VISIBLE
    }

    /**
     * Changes the checkbox silently; the click listener from initViews does not fire for this.
     */
    override fun showOneWayTripOption(flexibleDropoff: Boolean) {
        showDropOffLocation?.isChecked = flexibleDropoff
    }

    /**
     * Text is formatted only while a context exists. Colour, visibility and enabled state are
     * applied either way, so the button is always usable after this call.
     */
    override fun showPickupDate(date: Calendar) {
        context?.let {
            pickupDateView?.text = formatUtils.formatDate(date)
        }
        pickupDateView?.setTextColor(getColor(R.color.black_out))
        pickupDateView?.visibility = View.VISIBLE
        pickupDateView?.isEnabled = true
    }

    /**
     * Same pattern as showPickupDate, using the time format.
     */
    override fun showPickupTime(date: Calendar) {
        context?.let {
            pickupTimeView?.text = formatUtils.formatTime(date)
        }

        pickupTimeView?.setTextColor(getColor(R.color.black_out))
        pickupTimeView?.visibility = View.VISIBLE
        pickupTimeView?.isEnabled = true
    }

    /**
     * Shows the time placeholder in hint colour and disables the button, so taps reach no listener
     * until showPickupTime enables it again.
     */
    override fun showEmptyAndDisabledPickupTime() {
        pickupTimeView?.setText(R.string.reservation_time_place_holder)
        pickupTimeView?.setTextColor(getColor(R.color.hint_text))
        pickupTimeView?.visibility = View.VISIBLE
        pickupTimeView?.isEnabled = false
    }

    /**
     * Hint-coloured pickup placeholder; showEmptyLocationName below applies the same text and
     * colours.
     */
    override fun showEmptyPickupLocationName() {
        pickupLocationButtonView?.setTextColor(getColor(R.color.hint_text))
        pickupLocationButtonView?.setHintTextColor(getColor(R.color.hint_text))
        pickupLocationButtonView?.setText(R.string.reservation_pickup_loc)
        pickupLocationButtonView?.visibility = View.VISIBLE
    }

    override fun showEmptyLocationName() {
        pickupLocationButtonView?.setTextColor(getColor(R.color.hint_text))
        pickupLocationButtonView?.setHintTextColor(getColor(R.color.hint_text))
        pickupLocationButtonView?.setText(R.string.reservation_pickup_loc)
        pickupLocationButtonView?.visibility = View.VISIBLE
    }

    override fun showEmptyPickupDate() {
        pickupDateView?.setText(R.string.reservation_pickup_date)
        pickupDateView?.setTextColor(getColor(R.color.hint_text))
        pickupDateView?.visibility = View.VISIBLE
        pickupDateView?.isEnabled = true
    }

    /**
     * Error variant: the placeholder and colours go red. showEmptyLocationFieldError differs only
     * in using the location search title as text.
     */
    override fun showEmptyPickupLocationFieldError() {
        pickupLocationButtonView?.setTextColor(getColor(R.color.swatch_alert_red_primary))
        pickupLocationButtonView?.setHintTextColor(getColor(R.color.swatch_alert_red_primary))
        pickupLocationButtonView?.setText(R.string.reservation_pickup_loc)
        pickupLocationButtonView?.visibility = View.VISIBLE
    }

    override fun showEmptyLocationFieldError() {
        pickupLocationButtonView?.setTextColor(getColor(R.color.swatch_alert_red_primary))
        pickupLocationButtonView?.setHintTextColor(getColor(R.color.swatch_alert_red_primary))
        pickupLocationButtonView?.setText(R.string.location_search_title)
        pickupLocationButtonView?.visibility = View.VISIBLE
    }

    /**
     * Only the colour changes; the current text stays, so a chosen but invalid date turns red in
     * place.
     */
    override fun showPickupDateFieldError() {
        pickupDateView?.setTextColor(getColor(R.color.swatch_alert_red_primary))
        pickupDateView?.visibility = View.VISIBLE
    }

    override fun showPickupTimeFieldError() {
        pickupTimeView?.setTextColor(getColor(R.color.swatch_alert_red_primary))
        pickupTimeView?.visibility = View.VISIBLE
    }

    /**
     * The section labels and their hide counterparts toggle only the heading colour between the
     * alert red and black.
     */
    override fun showLocationSectionError() {
        labelWhereTextView?.setTextColor(getColor(R.color.swatch_alert_red_primary))
    }

    override fun hideLocationSectionError() {
        labelWhereTextView?.setTextColor(getColor(R.color.black_out))
    }

    override fun showDateTimeSectionError() {
        labelWhenTextView?.setTextColor(getColor(R.color.swatch_alert_red_primary))
    }

    override fun hideDateTimeSectionError() {
        labelWhenTextView?.setTextColor(getColor(R.color.black_out))
    }

    /**
     * Opens location search for a result under GET_PICKUP_LOCATION; onActivityResult passes the
     * chosen branch to onPickupLocationSelected.
     */
    override fun showSelectPickupLocation() {
        startActivityForResult(LocationSearchActivity.createIntent(reservationActivity as BaseActivity,
                true, true),
                GET_PICKUP_LOCATION)
    }

    /**
     * Opens a time picker seeded from currentValue; for 14:30 the dialog starts at hour 14, minute
     * 30. The 12- or 24-hour style follows the device setting, and the chosen time goes to
     * onPickupTimeSelected.
     */
    override fun showSelectPickupTime(currentValue: Calendar) {
        val context = activity as Context
        val timeSetListener = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
            presenter?.onPickupTimeSelected(hourOfDay, minute)
        }
        CustomTimePickerDialog(context, timeSetListener,
                currentValue.get(Calendar.HOUR_OF_DAY), currentValue.get(Calendar.MINUTE),
                DateFormat.is24HourFormat(activity)).show()
    }

    /**
     * Mirrors the pickup placeholder for the drop-off button, using the drop-off location string.
     */
    override fun showEmptyReturnLocationName() {
        dropoffLocationButtonView?.setTextColor(getColor(R.color.hint_text))
        dropoffLocationButtonView?.setHintTextColor(getColor(R.color.hint_text))
        dropoffLocationButtonView?.setText(R.string.reservation_dropoff_loc)
        dropoffLocationButtonView?.visibility = View.VISIBLE
    }

    override fun showEmptyReturnLocationFieldError() {
        dropoffLocationButtonView?.setTextColor(getColor(R.color.swatch_alert_red_primary))
        dropoffLocationButtonView?.setHintTextColor(getColor(R.color.swatch_alert_red_primary))
        dropoffLocationButtonView?.setText(R.string.reservation_dropoff_loc)
        dropoffLocationButtonView?.visibility = View.VISIBLE
    }

    /**
     * Same search intent as the pickup path; only the request code, GET_RETURN_LOCATION, tells the
     * two results apart.
     */
    override fun showSelectReturnLocation() {
        startActivityForResult(LocationSearchActivity.createIntent(reservationActivity as BaseActivity,
                true, true),
                GET_RETURN_LOCATION)
    }

    /**
     * Same picker as showSelectPickupTime, reporting to onReturnTimeSelected instead.
     */
    override fun showSelectReturnTime(currentValue: Calendar) {
        val context = activity as Context
        val timeSetListener = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
            presenter?.onReturnTimeSelected(hourOfDay, minute)
        }
        CustomTimePickerDialog(context, timeSetListener,
                currentValue.get(Calendar.HOUR_OF_DAY), currentValue.get(Calendar.MINUTE),
                DateFormat.is24HourFormat(activity)).show()
    }

    override fun showReturnDateFieldError() {
        returnDateView?.setTextColor(getColor(R.color.swatch_alert_red_primary))
        returnDateView?.visibility = View.VISIBLE
    }

    override fun showReturnTimeFieldError() {
        returnTimeView?.setTextColor(getColor(R.color.swatch_alert_red_primary))
        returnTimeView?.visibility = View.VISIBLE
    }

    /**
     * Placeholder text in hint colour with the button disabled; showReturnDate re-enables it.
     */
    override fun showEmptyAndDisabledReturnDate() {
        returnDateView?.setText(R.string.reservation_dropoff_date)
        returnDateView?.setTextColor(getColor(R.color.hint_text))
        returnDateView?.visibility = View.VISIBLE
        returnDateView?.isEnabled = false
    }

    override fun showEmptyAndDisabledReturnTime() {
        returnTimeView?.setText(R.string.reservation_time_place_holder)
        returnTimeView?.setTextColor(getColor(R.color.hint_text))
        returnTimeView?.visibility = View.VISIBLE
        returnTimeView?.isEnabled = false
    }

    /**
     * Same pattern as showPickupDate for the return button.
     */
    override fun showReturnDate(date: Calendar) {
        context?.let {
            returnDateView?.text = formatUtils.formatDate(date)
        }

        returnDateView?.setTextColor(getColor(R.color.black_out))
        returnDateView?.visibility = View.VISIBLE
        returnDateView?.isEnabled = true
    }

    override fun showReturnTime(date: Calendar) {
        context?.let {
            returnTimeView?.text = formatUtils.formatTime(date)
        }

        returnTimeView?.setTextColor(getColor(R.color.black_out))
        returnTimeView?.visibility = View.VISIBLE
        returnTimeView?.isEnabled = true
    }

    /**
     * GONE also frees the button's space in the layout.
     */
    override fun hideReturnLocation() {
        dropoffLocationButtonView?.visibility = View.GONE
    }

    /**
     * Opens the date picker limited to the given range and starting on currentValue; the result
     * comes back under GET_RETURN_DATE. Nothing opens if the activity is not set.
     */
    override fun showSelectReturnDate(selectableRangeBegin: Calendar,
                                      selectableRangeEnd: Calendar, currentValue: Calendar) {
        reservationActivity?.let {
            startActivityForResult(DatePickerActivity.createIntent(it,
                    getString(R.string.my_trips_details_return),
                    selectableRangeBegin, selectableRangeEnd, currentValue, calendarUtil),
                    GET_RETURN_DATE)
        }
    }

    /**
     * Same as the return picker, with the pickup title and GET_PICKUP_DATE.
     */
    override fun showSelectPickupDate(selectableRangeBegin: Calendar,
                                      selectableRangeEnd: Calendar, currentValue: Calendar) {
        reservationActivity?.let {
            startActivityForResult(DatePickerActivity.createIntent(it,
                    getString(R.string.my_trips_details_pickup),
                    selectableRangeBegin, selectableRangeEnd, currentValue, calendarUtil),
                    GET_PICKUP_DATE)
        }
    }

    /**
     * Keeps the age block visible but disables the spinner, so the current choice shows and cannot
     * be changed.
     */
    override fun showDisabledAgeSpinner() {
        rootView?.findViewById<Spinner>(R.id.ageSpinner)?.isEnabled = false
        ageContainer?.visibility = View.VISIBLE
    }

    /**
     * Moves on to car class selection by handing a new CarClassFragment to the activity.
     */
    override fun showSelectCarClass() {
        reservationActivity?.setFragment(CarClassFragment(),
                CarClassFragment::class.java.simpleName, true)
    }

    /**
     * This expects createAgeSpinnerAdapterView to have installed an AgeSpinnerAdapter already. It
     * disables the spinner for an empty list. Reassigning the adapter makes the spinner
     * rebuild its rows from the new list.
     */
    override fun refreshAgeSpinner(ageOptionList: List<SolrAgeOption>) {

        // Looked up on each call instead of kept in a field; nothing happens while rootView is
        // null.
        val spinner = rootView?.findViewById<Spinner>(R.id.ageSpinner)

        spinner?.let { spinner ->
            spinner.isEnabled = !ageOptionList.isEmpty()

            val adapter = spinner.adapter as? AgeSpinnerAdapter
            // The adapter mirrors the spinner's enabled state, so an empty list gives a disabled
            // spinner and a disabled adapter together.
            adapter?.isEnabled = spinner.isEnabled
            adapter?.ageOptionList = ageOptionList

            spinner.adapter = adapter
            adapter?.setSelected(spinner)
        }
    }

    /**
     * Hands the whole reservation, possibly null, to a new AdditionalInfoFragment and shows it
     * through the activity.
     */
    override fun showAdditionalInfoView(entireReservation: GboRentalExtendedContractDetails?) {
        val fragment = AdditionalInfoFragment.newInstance(entireReservation)

        reservationActivity?.let {
            it.setFragment(fragment, AdditionalInfoFragment::class.java.simpleName, false)
        }
    }

    /**
     * setText fires the contract TextWatcher, so the presenter receives contractId through
     * onCustomContractIdChanged as well.
     */
    override fun showCustomContractId(contractId: String) {
        customContractIDLineItem?.visibility = View.VISIBLE
        customContractIDEditText?.setText(contractId)
        customContractIDClearButton?.visibility = View.VISIBLE
    }

    /**
     * INVISIBLE hides the clear button but keeps its space, so the field does not shift when it
     * reappears.
     */
    override fun showEmptyCustomContractId() {
        customContractIDLineItem?.visibility = View.VISIBLE
        customContractIDClearButton?.visibility = View.INVISIBLE
        customContractIDEditText?.setText("")
    }

    /**
     * Also turns the whole contract section heading red through showContractSectionError.
     */
    override fun showInvalidCustomContractIdFieldError() {
        customContractIDEditText?.setTextColor(getColor(R.color.swatch_alert_red_primary))
        customContractIDEditText?.setHintTextColor(getColor(R.color.swatch_alert_red_primary))
        showContractSectionError()
    }

    /**
     * Resets only the field colours; the section heading is reset separately by
     * hideContractSectionError.
     */
    override fun hideInvalidCustomContractIdFieldError() {
        customContractIDEditText?.setTextColor(getColor(R.color.black_out))
        customContractIDEditText?.setHintTextColor(getColor(R.color.hint_text))
    }

    override fun showCustomContractIdClearButton() {
        customContractIDClearButton?.visibility = View.VISIBLE
    }

    override fun hideCustomContractIdClearButton() {
        customContractIDClearButton?.visibility = View.INVISIBLE
    }

    /**
     * Hides the row and clears the text; clearing fires the watcher with an empty string.
     */
    override fun hideCustomContractId() {
        customContractIDLineItem?.visibility = View.GONE
        customContractIDEditText?.setText("")
    }

    /**
     * Fills the profile contract name into the checkbox label with String.format and sets its
     * state without notifying the presenter.
     */
    override fun showCustomContractIdOption(nameText: String, isChecked: Boolean) {
        useProfileContract?.text = String.format(getString(R.string.reservation_default_contract), nameText)
        useProfileContract?.isChecked = isChecked
        useProfileContract?.visibility = View.VISIBLE
    }

    override fun hideCustomContractIdOption() {
        useProfileContract?.visibility = View.GONE
    }

    override fun showCustomContractIdHint() {
        customContractIDEditText?.hint = "${getString(
                R.string.reservation_contract_id)} (${getString(R.string.optional)})"
    }

    override fun showCustomContractIdOtherContractHint() {
        customContractIDEditText?.hint = "${getString(
                R.string.reservation_other_contract_id)} (${getString(R.string.optional)})"
    }

    override fun showAgeSpinner() {
        ageContainer?.visibility = View.VISIBLE
    }

    /**
     * Builds the age spinner only when the presenter, the spinner and the activity are all
     * present. The placeholder text goes to the presenter before the adapter exists.
     * initializeSpinner receives presenter::userChangedRenterAge as the selection callback.
     * refreshAgeSpinner later relies on this adapter being installed.
     */
    override fun createAgeSpinnerAdapterView(ageOptionList: List<SolrAgeOption>) {
        presenter?.let { presenter ->
            rootView?.findViewById<Spinner>(R.id.ageSpinner)?.let { spinner ->
                reservationActivity?.let { activity ->
                    val placeholder = activity.getString(R.string.reservation_driver_picker_placeholder) ?: ""
                    // An empty option list leaves the spinner disabled; the adapter below copies
                    // that state.
                    spinner.isEnabled = !ageOptionList.isEmpty()

                    presenter.setAgeSpinnerPlaceholder(placeholder)
                    val adapter = AgeSpinnerAdapter(activity, ageOptionList)
                    adapter.isEnabled = spinner.isEnabled

                    adapter.initializeSpinner(spinner, presenter::userChangedRenterAge)
                    spinner.adapter = adapter
                    adapter.setSelected(spinner)
                }
            }
        }
    }

    override fun hideAgeSpinner() {
        ageContainer?.visibility = View.GONE
    }

    /**
     * setText fires the coupon TextWatcher, so onCouponIdChanged also receives couponId.
     */
    override fun showCouponId(couponId: String) {
        couponIDEditText?.setText(couponId)
        couponIDLineItem?.visibility = View.VISIBLE
        couponIDClearButton?.visibility = View.VISIBLE
    }

    /**
     * Clears the text and keeps the row visible with the clear button INVISIBLE; the cleared text
     * reaches onCouponIdChanged as an empty string.
     */
    override fun showEmptyCouponId() {
        couponIDEditText?.setText("")
        couponIDLineItem?.visibility = View.VISIBLE
        couponIDClearButton?.visibility = View.INVISIBLE
    }

    /**
     * Like the contract field error, this also turns the contract section heading red.
     */
    override fun showCouponFieldError() {
        couponIDEditText?.setTextColor(getColor(R.color.swatch_alert_red_primary))
        couponIDEditText?.setHintTextColor(getColor(R.color.swatch_alert_red_primary))
        showContractSectionError()
    }

    /**
     * Resets only the coupon field colours and leaves the section heading alone.
     */
    override fun hideCouponFieldError() {
        couponIDEditText?.setTextColor(getColor(R.color.black_out))
        couponIDEditText?.setHintTextColor(getColor(R.color.hint_text))
    }

    override fun showCouponFieldClearButton() {
        couponIDClearButton?.visibility = View.VISIBLE
    }

    override fun hideCouponFieldClearButton() {
        couponIDClearButton?.visibility = View.INVISIBLE
    }

    override fun hideCouponId() {
        couponIDLineItem?.visibility = View.GONE
    }

    /**
     * With no days chosen, the button shows its default label in grey and the redemption block is
     * made visible.
     */
    override fun showZeroRedemptionDaysSelected() {
        redeemText?.setText(R.string.redeem_days_btn)
        redeemText?.setTextColor(getColor(R.color.swatch_medium_grey_primary))
        redemptionContainer?.visibility = View.VISIBLE
    }

    /**
     * Shows the singular day text in green; this method sets no container visibility.
     */
    override fun showOneRedemptionDaySelected() {
        redeemText?.text = String.format(getString(R.string.reservation_day))
        redeemText?.setTextColor(getColor(R.color.swatch_ncr_green_primary))
    }

    /**
     * The count is formatted as a string into the plural text; with 3 days the format receives
     * "3".
     */
    override fun showRedemptionDaysSelected(daysToRedeem: Int) {
        redeemText?.text = String.format(getString(R.string.reservation_days), daysToRedeem.toString())
        redeemText?.setTextColor(getColor(R.color.swatch_ncr_green_primary))
        redemptionContainer?.visibility = View.VISIBLE
    }

    /**
     * Opens the redemption picker seeded with the current count; the result returns under
     * GET_REDEMPTION.
     */
    override fun showSelectRedemptionDays(selectedDays: Int) {
        startActivityForResult(RedemptionActivity.createIntent(reservationActivity as BaseActivity,
                selectedDays),
                GET_REDEMPTION)
    }

    override fun hideRedemptionDaysSelected() {
        redemptionContainer?.visibility = View.GONE
    }

    override fun hideRedeemDaysNowMessage() {
        redeemMessageContainer?.visibility = View.GONE
    }

    override fun showRedeemDaysNowMessage() {
        redeemMessageContainer?.visibility = View.VISIBLE
    }

    /**
     * Shows only the profile-expired message and notifies the presenter, both only when the banner
     * container exists.
     */
    override fun showJustProfileOutOfDateErrorMessage() {
        errorContainer?.let {
            ErrorBanner.show(it, "", getString(R.string.reservation_error_profile_exp))
            presenter?.onProfileOutOfDateShown()
        }
    }

    /**
     * Joins the profile-expired text, a blank line and the server messages formatted with the
     * generic title. Unlike the two sibling methods, this one does not call
     * onProfileOutOfDateShown.
     */
    override fun showErrorMessagesWithProfileOutOfDateErrorMessage(messages: List<GBOEnrichedMessage>) {
        val builder = StringBuilder()
        builder.append(getString(R.string.reservation_error_profile_exp))
        builder.append("\n\n")
        builder.append(formatUtils.formatMessages(messages, getString(
                R.string.speed_epass_error_generic_title)))
        errorContainer?.let { ErrorBanner.show(it, "", builder.toString()) }
    }

    /**
     * Same layout as the method above, with the generic title in place of server messages; the
     * presenter is notified once the banner is shown.
     */
    override fun showGenericErrorMessageWithProfileOutOfDateErrorMessage() {
        val builder = StringBuilder()
        builder.append(getString(R.string.reservation_error_profile_exp))
        builder.append("\n\n")
        builder.append(getString(R.string.speed_epass_error_generic_title))
        errorContainer?.let {
            ErrorBanner.show(it, "", builder.toString())
            presenter?.onProfileOutOfDateShown()
        }
    }

    /**
     * The warning text and the hide method below toggle between VISIBLE and GONE.
     */
    override fun showWarningMessage(message: String) {
        warningMessageText?.text = message
        warningMessageText?.visibility = View.VISIBLE
    }

    /**
     * Besides hiding the warning, it resets the coupon field colours and the contract section
     * heading.
     */
    override fun hideWarningMessage() {
        warningMessageText?.visibility = View.GONE
        hideCouponFieldError()
        hideContractSectionError()
    }

    /**
     * Routes each returned result by request code. Results other than RESULT_OK, such as a
     * cancelled picker, are ignored, so the presenter keeps its previous values.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            GET_RETURN_LOCATION -> {
                // Location results also need non-null data; missing age options become an empty
                // list before the location reaches the presenter.
                if (resultCode == RESULT_OK && data != null) {
                    presenter?.onReturnLocationSelected(
                            LocationSearchActivity.getLocationNameFromIntent(data),
                            LocationSearchActivity.getPeopleSoftIdFromIntent(data),
                            LocationSearchActivity.getAgeOptionsFromIntent(data)
                                    ?: ArrayList(),
                            LocationSearchActivity.getCountryCodeFromIntent(data)
                    )
                }
            }
            GET_PICKUP_LOCATION -> {
                if (resultCode == RESULT_OK && data != null) {
                    presenter?.onPickupLocationSelected(
                            LocationSearchActivity.getLocationNameFromIntent(data),
                            LocationSearchActivity.getPeopleSoftIdFromIntent(data),
                            LocationSearchActivity.getAgeOptionsFromIntent(data)
                                    ?: ArrayList(),
                            LocationSearchActivity.getCountryCodeFromIntent(data)
                    )
                }
            }
            // The date branches hand data to getSelectedDateResult even when it is null.
            GET_PICKUP_DATE -> {
                if (resultCode == RESULT_OK) {
                    presenter?.onPickupDateSelected(DatePickerActivity.getSelectedDateResult(data))
                }
            }
            GET_RETURN_DATE -> {
                if (resultCode == RESULT_OK) {
                    presenter?.onReturnDateSelected(DatePickerActivity.getSelectedDateResult(data))
                }
            }
            // saveSucceeded is null when no intent came back and false when the SAVE_SUCCESS extra
            // is absent; both are passed on as they are.
            SAVE_PREFS_RESULT -> {
                if (resultCode == RESULT_OK) {
                    val saveSucceeded =
                            data?.getBooleanExtra("SAVE_SUCCESS", false)
                    presenter?.onProfileSaved(saveSucceeded)
                }
            }
            // The chosen day count reaches the presenter, which then picks among the zero, one and
            // many day displays.
            GET_REDEMPTION -> {
                if (resultCode == RESULT_OK) {
                    presenter?.onRedemptionSelected(RedemptionActivity.getDaysSelected(data))
                }
            }
        }
    }

    /**
     * Scrolls the form back to the top; it does nothing before the view exists.
     */
    fun moveToTop() {
        rootView?.findViewById<View>(R.id.scrollView)?.scrollTo(0, 0)
    }

    /**
     * The request codes are distinct so onActivityResult can route each result. The two string
     * keys name the arguments that newInstance writes and onCreate reads.
     */
    companion object {
        const val GET_PICKUP_LOCATION: Int = 4
        const val GET_RETURN_LOCATION: Int = 5
        const val GET_PICKUP_DATE: Int = 6
        const val GET_RETURN_DATE: Int = 7
        const val GET_REDEMPTION: Int = 3
        const val SAVE_PREFS_RESULT = 8
        const val INTENT_COUPON_ID = "Intent_LocationTimeFragment#couponID"
        const val INTENT_PICKUP_LOCATION = "Intent_LocationTimeFragment#PickupLocation"

        /**
         * JvmField exposes these as plain static fields to Java callers.
         */
        @JvmField val ERROR_MISSING_PICK_UP_LOCATION = "ERROR_MISSING_PICK_UP_LOCATION"
        @JvmField val ERROR_MISSING_DROP_OFF_LOCATION = "ERROR_MISSING_DROP_OFF_LOCATION"

        /**
         * Packs the optional coupon id and pickup location into the fragment arguments, which
         * onCreate reads once and clears; either value may be null.
         */
        fun newInstance(couponId: String?, pickupLocation: MsiCrosBranchLocation?) : LocationTimeFragment {
            val fragment = LocationTimeFragment()

            val bundle = Bundle()
            bundle.putString(INTENT_COUPON_ID, couponId)
            bundle.putParcelable(INTENT_PICKUP_LOCATION, pickupLocation)

            fragment.arguments = bundle

            return fragment
        }
    }

}
