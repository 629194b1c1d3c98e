/*
 * Shows the "arriving soon" home screen for an upcoming rental and acts as the passive view of an
 * ArrivingPresenter. Clicks on buttons and menu items go to the presenter. The presenter calls
 * back the show and hide methods here, which fill text views, add message rows, toggle the Virtual
 * Aisle and Virtual Exit controls, show progress dialogs and start other activities. Injection in
 * onCreate has to run before onCreateView, because view creation reads calendarUtil,
 * ticketInteractor and sessionObject. Each onCreateView builds a fresh presenter after detaching
 * the previous one, and onDetach detaches it again.
 */
package com.melsatro.national.mobile.home.arrival

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.melsatro.csma.activities.BarcodeScanActivity
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseFragment
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.app_force_upgrade.ForceUpgradeAppActivity
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosAddress
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCorporateAccount
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCreditCard
import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import com.melsatro.national.mobile.data.msi.cros.models.location.MsiCrosWayFinding
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalRS
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVirtualAisleVehiclesRS
import com.melsatro.national.mobile.dialog.ProgressDialogFragment
import com.melsatro.national.mobile.locations.direction.LocationDirectionsActivity
import com.melsatro.national.mobile.mytrips.reservation_details.ReservationDetailsActivity
import com.melsatro.national.mobile.mytrips.ticket_details.TicketDetailsActivity
import com.melsatro.national.mobile.session.EhiApplication
import com.melsatro.national.mobile.virtualaisle.VirtualAisleHelpActivity
import com.melsatro.national.mobile.virtualaisle.VirtualAisleIneligibilityHelpActivity
import com.melsatro.national.mobile.virtualaisle.VirtualAisleStartActivity
import com.melsatro.national.mobile.virtualaisle.va_error.VirtualAisleErrorActivity
import com.melsatro.national.mobile.virtualexit.VirtualExitGenericErrorActivity
import com.melsatro.national.mobile.virtualexit.VirtualExitInstructionsActivity

import java.util.Calendar

import javax.inject.Inject

import unnamed.ArrivingCalendar
import unnamed.ArrivingPresenter
import unnamed.ArrivingRepository
import unnamed.CalendarUtil
import unnamed.CardLogos
import unnamed.ClipboardCopier
import androidx.core.content.ContextCompat
import unnamed.DebugSettingHelper
import unnamed.DefaultErrorMessageUtil
import unnamed.ErrorBanner
import unnamed.FormatUtils
import unnamed.GeoFenceService
import unnamed.IconSet
import unnamed.LoyaltyTier
import unnamed.Logger
import unnamed.MainArrivingView
import unnamed.MileageTextFormatter
import unnamed.NmaAnalyticsInteractor
import unnamed.NmaAnalyticsUtils
import unnamed.PermissionHandler
import unnamed.PermissionRequester
import unnamed.PrettyTextUtil
import unnamed.RateRowRenderer
import unnamed.RentalHelpers
import unnamed.RentalSession
import unnamed.ServiceResponse
import unnamed.Session
import unnamed.TicketInteractor
import unnamed.TourTextKeys
import unnamed.ErrorDialogs

/**
 * Implements MainArrivingView, so the presenter works only through the methods overridden here and
 * never touches views directly.
 */
class MainArrivingFragment : BaseFragment(), MainArrivingView {

    /**
     * Null before the first onCreateView, and also when no context or mainComponent was available
     * there; every use goes through a safe call, so clicks made while it is null are ignored.
     */
    private var presenter: ArrivingPresenter? = null

    /**
     * Wrapped together with ticketInteractor in a new RentalSession each time the Virtual Exit
     * button is clicked.
     */
    @Inject
    lateinit var sessionObject: Session

    @Inject
    lateinit var ticketInteractor: TicketInteractor

    /**
     * The view references below are looked up in onCreateView and are null before it, so the show
     * and hide methods use safe calls and do nothing for a view that was not found.
     */
    private var homeTitle: TextView? = null
    private var textViewAirport: TextView? = null
    private var textViewRentalTime: TextView? = null
    private var tfRoboLight: Typeface? = null
    private var tfRoboBold: Typeface? = null
    private var tvCarClass: TextView? = null
    private var rentalDetails: Button? = null
    /**
     * Its icon, text and click listener are only set in showVirtualAisle; until then the view is
     * configured only by the layout.
     */
    private var virtualAisleFlag: Button? = null
    /**
     * Gets its icon and click listener only in showVirtualExit, and hideVirtualExit hides it again
     * together with chooseVirtualExitButton.
     */
    private var virtualExitFlag: ImageButton? = null

    private var contractLabel: TextView? = null
    private var contractInfo: TextView? = null
    private var paymentInfo: TextView? = null
    /**
     * Receives one inflated message row per call to the reservation-on-request, first-time card,
     * wayfinding and ineligibility methods; rows are appended in call order and the container is
     * made visible when one is added.
     */
    private var messageContainer: ViewGroup? = null

    /**
     * Hidden as soon as it is found and shown only when the presenter calls showWhyIneligible.
     */
    private var whyIneligible: View? = null
    private var whyIneligibleSeparator: View? = null
    private var chooseVaButton: View? = null
    private var chooseVirtualExitButton: Button? = null

    /**
     * Set from the card alias in showPaymentInfo; a null card sets the text to null.
     */
    private var aliasNameTextView: TextView? = null
    private var creditCardLogoView: ImageView? = null

    /**
     * Formats both the payment line and the error details passed to the error activities.
     */
    @Inject
    lateinit var formatUtils: FormatUtils

    @Inject
    lateinit var debugSettingHelper: DebugSettingHelper

    @Inject
    lateinit var calendarUtil: CalendarUtil

    @Inject
    lateinit var nmaAnalyticsUtils: NmaAnalyticsUtils

    @Inject
    lateinit var defaultErrorMessageUtil: DefaultErrorMessageUtil

    @Inject
    lateinit var ehiApplication: EhiApplication

    @Inject
    lateinit var nmaAnalyticsInteractor: NmaAnalyticsInteractor

    @Inject
    lateinit var geoFenceService: GeoFenceService

    @Inject
    lateinit var prettyTextUtil: PrettyTextUtil

    /**
     * The host must be a BaseActivity, because the unchecked cast throws otherwise; if
     * mainComponent is null nothing is injected, and the first read of any lateinit field would
     * then throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment's onCreateOptionsMenu would not be called, and the calendar
        // and directions items would never appear.
        setHasOptionsMenu(true)

        val baseActivity = (activity as BaseActivity)

        baseActivity.mainComponent?.inject(this)

        tfRoboLight = RateRowRenderer.loadTypeface(baseActivity, IconSet.lightFont())
        tfRoboBold = RateRowRenderer.loadTypeface(baseActivity, IconSet.boldFont())
    }

    /**
     * The two items are built in code rather than from a menu resource, and their ids are the ones
     * matched in onOptionsItemSelected; IF_ROOM lets the toolbar move them into overflow when
     * space runs out.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val itemAddToCalendar = menu.add(
            Menu.NONE, R.id.itemAddToCalendar, Menu.NONE, R.string.add_to_calendar
        )
        itemAddToCalendar?.setIcon(IconSet.addToCalendarIcon().drawable())
        itemAddToCalendar?.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)

        val itemDirections = menu.add(
            Menu.NONE, R.id.itemDirections, Menu.NONE, R.string.arrival_directions
        )
        itemDirections?.setIcon(IconSet.directionsIcon().drawable())
        itemDirections?.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Both known items are forwarded to the presenter, but the return value still comes from the
     * superclass, so the click is reported as the superclass decides; other ids only reach the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId

        when (itemId) {
            R.id.itemAddToCalendar -> {
                presenter?.onAddToCalendarClicked()
            }
            R.id.itemDirections -> {
                presenter?.onArrivalDirectionsClicked()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.activity_main_future_res, container, false)

        homeTitle = view.findViewById(R.id.textViewHomeTitle)
        tvCarClass = view.findViewById(R.id.textViewCarClass)
        textViewAirport = view.findViewById(R.id.textViewAirport)
        textViewRentalTime = view.findViewById(R.id.textViewRentalTime)
        whyIneligible = view.findViewById(R.id.btnVirtualRentalWhyIneligible)
        // Starts hidden so that the button only appears once the presenter decides the rental is
        // ineligible.
        whyIneligible?.visibility = View.GONE
        whyIneligible?.setOnClickListener {
            presenter?.onWhyIneligibleClicked()
        }

        whyIneligibleSeparator = view.findViewById(R.id.btnVirtualRentalWhyIneligibleSeparator)

        rentalDetails = view.findViewById(R.id.rentalDetails)
        rentalDetails?.setOnClickListener {
            presenter?.onRentalDetailsClicked()
        }
        virtualAisleFlag = view.findViewById(R.id.va_flag)
        virtualExitFlag = view.findViewById(R.id.virtual_exit_flag)

        contractLabel = view.findViewById(R.id.contractLabel)
        contractInfo = view.findViewById(R.id.contractInfo)
        paymentInfo = view.findViewById(R.id.paymentInfo)
        messageContainer = view.findViewById(R.id.messageContainer)

        chooseVaButton = view.findViewById(R.id.buttonChooseVA)
        chooseVaButton?.setOnClickListener {
            // The not-eligible text is resolved here and handed to the presenter, which is given
            // no other way to read resources.
            presenter?.onChooseVaClicked(getString(R.string.home_va_not_eligible_message))
        }

        chooseVirtualExitButton = view.findViewById(R.id.buttonChooseVE)
        // A new RentalSession is built per click from the two injected fields, so this listener
        // relies on injection having completed in onCreate.
        chooseVirtualExitButton?.setOnClickListener {
            presenter?.onChooseVirtualExitClicked(
                RentalSession(
                    ticketInteractor,
                    sessionObject
                )
            )
        }

        aliasNameTextView = view.findViewById(R.id.aliasNameTextView)
        creditCardLogoView = view.findViewById(R.id.creditCardLogoView)

        val baseActivity = activity
        // The title and its light typeface are only set while the fragment is attached to an
        // activity.
        if (baseActivity != null) {

            homeTitle?.text = getString(R.string.home_state_arriving_soon)
            homeTitle?.typeface = RateRowRenderer.loadTypeface(baseActivity, IconSet.lightFont())
        }

        // A presenter left from an earlier view is detached before a new one is built.
        presenter?.detachView()
        // The local copy shadows the context property, so the null check and the repository and
        // calendar constructors use the same value.
        val context = context
        if (context != null) {
            // If mainComponent is null the let returns null and the fragment has no presenter;
            // otherwise the presenter is injected before attachView, so its dependencies are ready
            // when it first calls the view.
            presenter = (activity as BaseActivity).mainComponent?.let {
                val mainArrivingRepository = ArrivingRepository(context)
                val mainArrivingCalendar = ArrivingCalendar(context, calendarUtil)
                val arrivingPresenter = ArrivingPresenter(mainArrivingRepository, mainArrivingCalendar)
                it.inject(arrivingPresenter)
                arrivingPresenter
            }
        } else {
            presenter = null
        }

        // Attached here and detached when the view is created again or in onDetach.
        presenter?.attachView(this)

        return view
    }

    /**
     * Public entry point doing the same thing as the calendar menu item.
     */
    fun onClickAddToCalendar() {
        presenter?.onAddToCalendarClicked()
    }

    /**
     * Public entry point doing the same thing as the directions menu item.
     */
    fun onClickArrivalDirections() {
        presenter?.onArrivalDirectionsClicked()
    }

    fun onClickScanBarcode() {
        presenter?.onScanBarcodeClicked()
    }

    /**
     * The presenter reference is kept after detaching, so the next onCreateView detaches it once
     * more before replacing it.
     */
    override fun onDetach() {
        super.onDetach()
        presenter?.detachView()
    }

    /**
     * The two resource strings are joined with a newline into one message row; requireContext
     * throws if the fragment is not attached.
     */
    override fun showReservationOnRequest(locationId: String, confirmationNumber: String) {
        val firstPart = getString(R.string.mytrip_onrequest_message_one)
        val secondPart = getString(R.string.mytrip_onrequest_message_two)
        val entireString = firstPart + "\n" + secondPart

        // The container is passed as the parent only for layout parameters; because attachToRoot
        // is false the row is added explicitly below.
        val messageItem = LayoutInflater.from(requireContext())
            .inflate(R.layout.res_home_message_layout, messageContainer, false)

        val messageTextView = messageItem.findViewById<TextView>(R.id.messageText)
        val messageImageView = messageItem.findViewById<ImageView>(R.id.messageImage)
        messageImageView.setImageDrawable(IconSet.messageIcon().drawable())
        messageTextView.text = entireString

        messageContainer?.addView(messageItem)
        messageContainer?.visibility = View.VISIBLE
    }

    /**
     * Adds one row with the first-time credit card text, in the same way as the on-request
     * message.
     */
    override fun showFirstTimeCCMessage() {
        val messageItem = LayoutInflater.from(requireContext())
            .inflate(R.layout.res_home_message_layout, messageContainer, false)

        val messageTextView = messageItem.findViewById<TextView>(R.id.messageText)
        val messageImageView = messageItem.findViewById<ImageView>(R.id.messageImage)
        messageImageView.setImageDrawable(IconSet.messageIcon().drawable())
        messageTextView.text = getString(R.string.home_first_time_cc_message)

        messageContainer?.addView(messageItem)
        messageContainer?.visibility = View.VISIBLE
    }

    override fun showCarClass(carClass: String?) {
        tvCarClass?.text = carClass
    }

    /**
     * Only runs while an activity is attached, because the bold typeface is loaded through it.
     */
    override fun showPickupLocation(location: String) {
        activity?.run {
            textViewAirport?.apply {
                text = location
                typeface = RateRowRenderer.loadTypeface(
                    this@run, IconSet.boldFont()
                )
            }
        }
    }

    /**
     * The time text comes from RentalHelpers using the current context; with no context the field
     * is left unchanged.
     */
    override fun showRentalTime(rental: MsiCrosRental) {
        context?.run {
            textViewRentalTime?.text = RentalHelpers.formatRentalTime(this, rental)
        }
    }

    /**
     * Every call replaces the click listener and appends the trademark sign to the label again
     * from the resource, so repeated calls give the same result; the choose button is shown at the
     * same time.
     */
    override fun showVirtualAisle() {
        virtualAisleFlag?.setCompoundDrawables(IconSet.virtualAisleIcon().drawable(), null, null, null)
        virtualAisleFlag?.visibility = View.VISIBLE
        virtualAisleFlag?.text = getString(R.string.VirtualAisle) + "\u2122"
        virtualAisleFlag?.setOnClickListener {
            presenter?.onVirtualAisleClicked()
        }
        chooseVaButton?.visibility = View.VISIBLE
    }

    override fun showVirtualExit() {
        virtualExitFlag?.setImageDrawable(IconSet.virtualExitIcon().drawable())
        virtualExitFlag?.visibility = View.VISIBLE
        virtualExitFlag?.setOnClickListener {
            presenter?.onVirtualExitClicked()
        }
        chooseVirtualExitButton?.visibility = View.VISIBLE
    }

    override fun showVirtualAisleHelp(stationId: String) {
        (activity as BaseActivity?)?.run {
            this@MainArrivingFragment.startActivity(VirtualAisleHelpActivity.createIntent(this))
        }
    }

    override fun showVirtualExitHelp(stationId: String) {
        (activity as? BaseActivity)?.run {
            // Passing false here is what tells this help screen apart from the barcode
            // instructions, which open the same activity with true.
            this@MainArrivingFragment.startActivity(VirtualExitInstructionsActivity.createIntent(this, false, stationId))
        }
    }

    override fun showIneligibleForVirtualAisle() {
        // One ineligibility help activity serves both features; the boolean is true for Virtual
        // Aisle and false for Virtual Exit.
        startActivity(VirtualAisleIneligibilityHelpActivity.createIntent(this, true))
    }

    override fun showIneligibleForVirtualExit() {
        startActivity(VirtualAisleIneligibilityHelpActivity.createIntent(this, false))
    }

    /**
     * Paired with hideLoadingVirtualAisle; both go through BaseFragment's showDialog and
     * dismissDialog.
     */
    override fun showLoadingVirtualAisle() {
        val title = getString(R.string.dialog_please_wait)
        val message = getString(R.string.home_dialog_va_initiate)
        showDialog(ProgressDialogFragment::class.java, title, message)
    }

    override fun hideLoadingVirtualAisle() {
        dismissDialog()
    }

    /**
     * Every argument is passed unchanged to LocationDirectionsActivity; this fragment makes no
     * choices about the route.
     */
    override fun showLocationDirection(
        locationId: String,
        fromAmerica: Boolean,
        toAmerica: Boolean,
        fromCanada: String?,
        fromIndia: String?,
        fromOthers: String?,
        wayFinding: MsiCrosWayFinding?,
        stopAtGateDirection: Boolean
    ) {
        (activity as BaseActivity?)?.run {
            this@MainArrivingFragment.startActivity(
                LocationDirectionsActivity.createIntent(
                    this,
                    locationId,
                    fromAmerica,
                    toAmerica,
                    fromCanada,
                    fromIndia,
                    fromOthers,
                    wayFinding,
                    stopAtGateDirection
                )
            )
        }
    }

    override fun showTicketDetails(rental: MsiCrosRental) {
        (activity as? BaseActivity)?.run {
            this@MainArrivingFragment.startActivity(
                TicketDetailsActivity.getIntentToLaunch(
                    this,
                    null,
                    null,
                    false,
                    false,
                    false,
                    false,
                    null,
                    false,
                    null
                )
            )
        }
    }

    /**
     * The confirmation number comes from the rental, and the names come from its contact info;
     * both names are null when contactInfo is null.
     */
    override fun showReservationDetails(rental: MsiCrosRental) {
        (activity as? BaseActivity)?.run {
            val contactInfo = rental.contactInfo
            this@MainArrivingFragment.startActivity(
                ReservationDetailsActivity.createIntent(
                    this,
                    rental.confirmationNumber,
                    contactInfo?.firstName,
                    contactInfo?.lastName,
                    false,
                    false,
                    false,
                    false,
                    null,
                    false,
                    false
                )
            )
        }
    }

    /**
     * Calls the same formatter as showPaymentInfo but with no corporate account and no card.
     */
    override fun showDefaultPaymentInfo() {
        paymentInfo?.text = formatUtils.format(
            null,
            null
        )
    }

    /**
     * Nothing changes without a context. With a card, its alias is set, its logo is drawn and the
     * formatter receives it; with no card, the alias text becomes null and no logo is drawn.
     */
    override fun showPaymentInfo(
        corporateAccount: MsiCrosCorporateAccount?,
        msiCrosCreditCard: MsiCrosCreditCard?
    ) {
        if (context != null) {
            aliasNameTextView?.text = msiCrosCreditCard?.alias
            if (msiCrosCreditCard != null && creditCardLogoView != null) {
                CardLogos.showCardLogo(msiCrosCreditCard, creditCardLogoView!!)
            }
            paymentInfo?.text = formatUtils.format(
                corporateAccount,
                msiCrosCreditCard
            )
        }
    }

    /**
     * Custom and default tiers share the tier-level label; only the tier given to
     * formatLoyaltyTier differs.
     */
    override fun showCustomLoyaltyTierContractInfo(loyaltyTier: LoyaltyTier) {
        contractLabel?.text = getString(R.string.home_tier_level)
        contractInfo?.text = prettyTextUtil.formatLoyaltyTier(loyaltyTier)
    }

    override fun showDefaultLoyaltyTierContractInfo() {
        contractLabel?.text = getString(R.string.home_tier_level)
        contractInfo?.text = prettyTextUtil.formatLoyaltyTier(TourTextKeys.defaultLoyaltyTier())
    }

    /**
     * Switches the label to the contract text; a null value clears the info line.
     */
    override fun showDefaultContractInfo(defaultContractInfo: String?) {
        contractLabel?.text = getString(R.string.home_contract)
        contractInfo?.text = defaultContractInfo
    }

    /**
     * Hides both the flag and the choose button, the reverse of showVirtualAisle.
     */
    override fun hideVirtualAisle() {
        virtualAisleFlag?.visibility = View.GONE
        chooseVaButton?.visibility = View.GONE
    }

    override fun hideVirtualExit() {
        virtualExitFlag?.visibility = View.GONE
        chooseVirtualExitButton?.visibility = View.GONE
    }

    /**
     * Every path ends in one of the presenter's camera callbacks, either directly or through the
     * PermissionRequester callback; a host that is not a BaseActivity is reported as denied and
     * logged.
     */
    override fun checkCameraPerimssion() {
        val baseActivity = (activity as? BaseActivity)
        if (baseActivity != null) {
            // Only the not-granted case asks for the permission. When camera access is already
            // granted, the presenter is told so directly.
            if (ContextCompat.checkSelfPermission(baseActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                PermissionRequester(baseActivity).request(arrayOf(Manifest.permission.CAMERA),
                    object : PermissionHandler.Callback {
                        override fun onDenied() {
                            presenter?.onCameraPermissionDenied()
                        }

                        override fun onGranted() {
                            presenter?.onCameraPermissionGranted()
                        }
                    })
            } else {
                presenter?.onCameraPermissionGranted()
            }
        } else {
            presenter?.onCameraPermissionDenied()
            Logger.log("baseActivity is null")
        }
    }

    /**
     * Only the granted case is reported; when fine location is not granted nothing is requested
     * and the presenter gets no callback.
     */
    override fun checkPermissionsForGeoFence() {
        val baseActivity = (activity as? BaseActivity)
        if (baseActivity != null) {
            if (ContextCompat.checkSelfPermission(baseActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                presenter?.onGeoFencePermissionGranted()
            }
        } else {
            Logger.log("baseActivity is null")
        }
    }

    /**
     * Same progress dialog as the Virtual Aisle loading, with vehicle-retrieval text; closed by
     * hideVehicleRetrieveProgress.
     */
    override fun showVehicleRetrieveProgress() {
        val title = getString(R.string.dialog_please_wait)
        val message = getString(R.string.home_dialog_va_vehicles)
        showDialog(ProgressDialogFragment::class.java, title, message)
    }

    override fun hideVehicleRetrieveProgress() {
        dismissDialog()
    }

    /**
     * A default message is written into the response first, so the response passed to the error
     * activity and the formatted details both already carry an error message.
     */
    override fun showErrorForVehicleRetrieval(appClientResponse: ServiceResponse<MsiCrosVirtualAisleVehiclesRS, MsiCrosErrorRS>) {
        if (appClientResponse.errorMessage() == null) {
            val errorMessage = defaultErrorMessageUtil.defaultErrorMessage(appClientResponse)
            appClientResponse.updateErrorMessage(errorMessage)
        }
        (activity as? BaseActivity)?.run {
            this@MainArrivingFragment.startActivity(
                VirtualAisleErrorActivity.createIntent(
                    this,
                    "",
                    "",
                    true,
                    appClientResponse,
                    formatUtils.formatErrorResponse(appClientResponse)
                )
            )
        }
    }

    /**
     * Same error screen, but with the flag false and no response, so only the formatted null
     * details are shown.
     */
    override fun showErrorForVehicleRetrievalNoResponse() {
        (activity as? BaseActivity)?.run {
            this@MainArrivingFragment.startActivity(
                VirtualAisleErrorActivity.createIntent(
                    this,
                    "",
                    "",
                    false,
                    null,
                    formatUtils.formatErrorResponse(null)
                )
            )
        }
    }

    /**
     * Nothing starts unless there is a BaseActivity host and vehicleRS is non-null.
     */
    override fun showVirtualAisleStart(vehicleRS: MsiCrosVirtualAisleVehiclesRS?) {
        (activity as BaseActivity?)?.let { ack ->
            vehicleRS?.let { vehicleRS ->
                startActivity(
                    VirtualAisleStartActivity.createIntent(
                        ack,
                        vehicleRS
                    )
                )
            }
        }
    }

    /**
     * The event text is the brand string, a colon, a space and the vehicle; the address is
     * formatted by ClipboardCopier before being handed over with both times.
     */
    override fun addToCalendar(
        pickupTime: Calendar,
        returnTime: Calendar,
        vehicle: String?,
        pickupLocation: MsiCrosAddress
    ) {
        val baseActivity = activity as? BaseActivity
        baseActivity?.let {
            val message = "${getString(R.string.NationalCar)}: $vehicle"
            ClipboardCopier.addToCalendar(
                it,
                message,
                pickupTime,
                returnTime,
                ClipboardCopier.formatAddress(pickupLocation)
            )
        } ?: run {
            Logger.log("baseActivity is null")
        }
    }

    override fun showWayfindingRetrieveProgress() {
        val title = getString(R.string.dialog_please_wait)
        val message = getString(R.string.progress_location_detail_dialog_message)
        showDialog(ProgressDialogFragment::class.java, title, message)
    }

    override fun hideWayfindingRetrieveProgress() {
        dismissDialog()
    }

    /**
     * Adds a row with the agent's text and the wayfinding icon; the order of rows is the order of
     * the calls.
     */
    override fun showWayFindingMessage(agentMessage: String) {
        val messageView = LayoutInflater.from(requireContext())
            .inflate(R.layout.res_home_message_layout, messageContainer, false)

        val textView = messageView.findViewById<TextView>(R.id.messageText)
        textView.text = agentMessage
        val messageImageView = messageView.findViewById<ImageView>(R.id.messageImage)
        messageImageView.setImageDrawable(IconSet.wayFindingIcon().drawable())

        messageContainer?.addView(messageView)
        messageContainer?.visibility = View.VISIBLE
    }

    /**
     * The mileage text can only be built with a BaseActivity host, and a null or empty text adds
     * no row at all.
     */
    override fun showReasonsForIneligibility(rentalDetails: MsiCrosRental) {
        val baseActivity = activity as BaseActivity?
        val mileageMessage = baseActivity?.let {
            MileageTextFormatter.format(rentalDetails, it)
        }

        if (!mileageMessage.isNullOrEmpty()) {
            val messageView = LayoutInflater.from(requireContext())
                .inflate(R.layout.res_home_message_layout, messageContainer, false)

            // A fixed id is set on the row so it can be looked up later under
            // wayFindingIneligibilityMessages.
            messageView.id = R.id.wayFindingIneligibilityMessages
            // The row is kept hidden while it is being filled and added, and is made visible only
            // once the container is shown.
            messageView.visibility = View.GONE

            val textView = messageView.findViewById<TextView>(R.id.messageText)
            val messageImageView = messageView.findViewById<ImageView>(R.id.messageImage)

            messageImageView.setImageDrawable(IconSet.ineligibilityIcon().drawable())
            textView.text = mileageMessage

            messageContainer?.addView(messageView)
            messageContainer?.visibility = View.VISIBLE
            messageView.visibility = View.VISIBLE
        }
    }

    override fun hideWhyIneligible() {
        whyIneligible?.visibility = View.GONE
    }

    override fun showWhyIneligible() {
        whyIneligible?.visibility = View.VISIBLE
    }

    override fun hideRentalDetailsOption() {
        rentalDetails?.visibility = View.GONE
    }

    /**
     * Same screen and arguments as the no-response vehicle error: empty title and text, flag false
     * and no response.
     */
    override fun showVirtualAisleError() {
        (activity as? BaseActivity)?.run {
            this@MainArrivingFragment.startActivity(
                VirtualAisleErrorActivity.createIntent(
                    this,
                    "",
                    "",
                    false,
                    null,
                    formatUtils.formatErrorResponse(null)
                )
            )
        }
    }

    /**
     * Opens the same instructions activity as showVirtualExitHelp, but with true as the flag.
     */
    override fun showBarcodeInstructions(stationId: String) {
        (activity as? BaseActivity)?.run {
            this@MainArrivingFragment.startActivity(
                VirtualExitInstructionsActivity.createIntent(
                    this,
                    true,
                    stationId
                )
            )
        }
    }

    /**
     * The scanner is opened for the given mrn with its boolean argument set to false.
     */
    override fun showBarCodeView(mrn: String) {
        (activity as? BaseActivity)?.run {
            this@MainArrivingFragment.startActivity(BarcodeScanActivity.createIntent(this, mrn, false))
        }
    }

    /**
     * The mrn, the authorize error and the formatted response all go to the generic Virtual Exit
     * error screen; a null response is formatted as null.
     */
    override fun showCameraPermissionDenied(
        mrn: String?,
        authorizeErrorRS: MsiCrosErrorRS?,
        appClientResponse: ServiceResponse<MsiCrosRentalRS, MsiCrosErrorRS>?
    ) {
        (activity as? BaseActivity)?.run {
            this@MainArrivingFragment.startActivity(
                VirtualExitGenericErrorActivity.createIntent(
                    this,
                    mrn,
                    authorizeErrorRS,
                    formatUtils.formatErrorResponse(appClientResponse)
                )
            )
        }
    }

    /**
     * No-connection errors use empty title and text but still pass the response and its formatted
     * details.
     */
    override fun showVirtualAisleErrorForNoConnection(appClientResponse: ServiceResponse<MsiCrosRentalRS, MsiCrosErrorRS>) {
        (activity as? BaseActivity)?.let { ack ->
            startActivity(
                VirtualAisleErrorActivity.createIntent(
                    ack,
                    "",
                    "",
                    false,
                    appClientResponse,
                    formatUtils.formatErrorResponse(appClientResponse)
                )
            )
        }
    }

    /**
     * Unlike the no-connection case, this variant fills the screen with the generic Virtual Aisle
     * error title and content.
     */
    override fun showVirtualAisleErrorForUnHealthyResponse(appClientResponse: ServiceResponse<MsiCrosRentalRS, MsiCrosErrorRS>) {
        (activity as? BaseActivity)?.let { ack ->
            startActivity(
                VirtualAisleErrorActivity.createIntent(
                    ack,
                    getString(R.string.va_error_generic_title),
                    getString(R.string.va_error_generic_content),
                    false,
                    appClientResponse,
                    formatUtils.formatErrorResponse(appClientResponse)
                )
            )
        }
    }

    /**
     * A healthy response with an error is shown as a dialog over the current activity instead of
     * opening an error screen.
     */
    override fun showVirtualAisleErrorForHealthyResponse(appClientResponse: ServiceResponse<MsiCrosRentalRS, MsiCrosErrorRS>) {
        (activity as BaseActivity?)?.let { ack ->
            ErrorDialogs.showError(appClientResponse, ack)
        }
    }

    /**
     * Not part of the view interface; shows a vehicle-retrieval response through the same error
     * dialog path.
     */
    fun showErrorForVehicleRetrievalHealthResponse(appClientResponse: ServiceResponse<MsiCrosVirtualAisleVehiclesRS, MsiCrosErrorRS>) {
        (activity as BaseActivity?)?.let { ack ->
            ErrorDialogs.showError(appClientResponse, ack)
        }
    }

    /**
     * The response's error body is passed on as the rental error; with a null response both the
     * body and the formatted details come from null.
     */
    override fun handleVirtualExitNoHomePageError(
        mrn: String,
        response: ServiceResponse<MsiCrosRentalRS, MsiCrosErrorRS>?
    ) {
        (activity as? BaseActivity)?.run {
            val rentalRs = response?.errorBody()
            this@MainArrivingFragment.startActivity(
                VirtualExitGenericErrorActivity.createIntent(
                    this,
                    mrn,
                    rentalRs,
                    formatUtils.formatErrorResponse(response)
                )
            )
        }
    }

    /**
     * Starts the upgrade screen only when a BaseActivity host is present.
     */
    override fun showForceUpgradeScreen() {
        val baseActivity = (activity as BaseActivity?)
        baseActivity?.let { startActivity(ForceUpgradeAppActivity.createIntent(it)) }
    }

    /**
     * requireView throws if the view has not been created; the banner is made visible before
     * ErrorBanner.show fills it with an empty title and the generic text.
     */
    override fun showGenericErrorMessage() {
        val toastBuilder = StringBuilder()
            .append(getString(R.string.speed_epass_error_generic_title))

        val errorBanner = requireView().findViewById<RelativeLayout>(R.id.errorContainer)
        errorBanner?.run {
            visibility = View.VISIBLE
            ErrorBanner.show(
                this,
                "",
                toastBuilder.toString()
            )
        }
    }

    companion object {

        /**
         * No arguments are stored, so all of the screen's content comes from the presenter after
         * onCreateView.
         */
        fun create(): MainArrivingFragment {
            return MainArrivingFragment()
        }
    }
}
