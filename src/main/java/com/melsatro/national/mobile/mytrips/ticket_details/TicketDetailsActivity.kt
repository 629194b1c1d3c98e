/*
 * Shows the details of one trip, which is either a reservation looked up by confirmation number or
 * a rental agreement looked up by agreement number and pickup location. A presenter does the
 * fetching and calls back through the TicketDetailsView methods. onCreate takes its identifiers
 * from the saved bundle or from the session summary and launch intent. onResume clears the message
 * views, then asks the presenter for fresh data, repaints a cached rental, or builds a reduced
 * rental for offline display. Each path ends in updateScreen, which fills the vehicle, rate,
 * contact, payment and notice sections, then lets manageMessageViews pick the leading top message.
 * The full rental and its summary pass between instances through the shared session rather than
 * the bundle, and each is cleared from the session as soon as it is read.
 */
package com.melsatro.national.mobile.mytrips.ticket_details

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewSwitcher

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.melsatro.generated.gbo.rental.models.GboRentalLevelOfService
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.DoNotRentActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosProduct
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosRentalState
import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRateSection
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRateSummary
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalRS
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalSummary
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosReservationRS
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVehicleClassInfo
import com.melsatro.national.mobile.dialog.AlertDialogFragment
import com.melsatro.national.mobile.dialog.PasswordEntryDialogFragment
import com.melsatro.national.mobile.dialog.ProgressDialogFragment
import com.melsatro.national.mobile.dialog.PromptDialogFragment
import com.melsatro.national.mobile.dialog.RateTheAppDialogFragment
import com.melsatro.national.mobile.dialog.SessionExpireDialogFragment
import com.melsatro.national.mobile.dialog.TextEntryDialogFragment
import com.melsatro.national.mobile.dialog.YesNoDialogFragment
import com.melsatro.national.mobile.home.HomeActivity
import com.melsatro.national.mobile.locations.details.LocationDetailActivity
import com.melsatro.national.mobile.locations.direction.LocationDirectionsActivity
import com.melsatro.national.mobile.login.login.LoginActivity
import com.melsatro.national.mobile.mytrips.MyTripsTermsAndConditions
import com.melsatro.national.mobile.mytrips.OldMyTripsPolicyInfoActivity
import com.melsatro.national.mobile.reservation.BaseReservationActivity
import com.melsatro.national.mobile.reservation.CurrencyConversionHelpActivity
import com.melsatro.national.mobile.reservation.ReservationActivity
import com.melsatro.national.mobile.reservation.itemdetails.ProductDetailsActivity
import com.melsatro.national.mobile.reservation.taxessurchargesfees.TaxesSurchargesFeesActivity
import com.melsatro.national.mobile.session.EhiApplication
import com.melsatro.national.mobile.terms_data.TermsDataActivity
import com.melsatro.national.mobile.widget.ContractCouponRewardDisplay
import com.melsatro.national.mobile.widget.CustomerServiceView
import com.melsatro.national.mobile.widget.style.CustomClickableSpan

import java.math.BigDecimal
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.locks.ReentrantLock

import javax.inject.Inject

import unnamed.AppClientResponse
import unnamed.CalendarUtil
import unnamed.CardLogos
import unnamed.CharSequenceChecker
import unnamed.ClipboardCopier
import unnamed.CreditCardTypes
import unnamed.DeviceInfoUtil
import unnamed.FormatUtils
import unnamed.IconSet
import unnamed.Logger
import unnamed.LogoutReason
import unnamed.MileageTextFormatter
import unnamed.NavigationIcon
import unnamed.ProfileInteractor
import unnamed.RateRowRenderer
import unnamed.RateTheAppPopupUtil
import unnamed.ReadyLineFormatter
import unnamed.RentalHelpers
import unnamed.ReservationAnalytics
import unnamed.Session
import unnamed.TicketDetailsPresenter
import unnamed.TicketDetailsView
import unnamed.UserAuthState

/**
 * Implements TicketDetailsView so the presenter can push retrieval results, errors, dialog
 * requests and navigation back to this screen. The presenter is attached as the last step of
 * onCreate and detached in onDestroy, so presenter callbacks only reach a fully set-up activity.
 */
class TicketDetailsActivity : BaseReservationActivity(), TicketDetailsView {

    /**
     * Injected at the start of onCreate through the application component. Used for reservation
     * and agreement retrieval, editing, cancelling, password re-entry and the privacy policy flow.
     */
    @set:Inject
    lateinit var presenter: TicketDetailsPresenter

    /**
     * Supplies the current time stored as rentalTimestamp after each successful retrieval.
     */
    @set:Inject
    lateinit var calendarUtil: CalendarUtil

    /**
     * Formats times, currency amounts, credit card labels and lists, and checks strings for text
     * in the rate and courtesy currency sections.
     */
    @set:Inject
    lateinit var formatUtils: FormatUtils

    /**
     * Records each confirmation number once in onResume, and later decides whether the
     * rate-the-app dialog appears at the end of updateScreen.
     */
    @set:Inject
    lateinit var rateTheAppPopupUtil: RateTheAppPopupUtil

    /**
     * Shared holder for rental and rentalSummary. onSaveInstanceState writes both, and onCreate
     * reads both and then sets them back to null.
     */
    @set:Inject
    lateinit var globalSession: Session

    /**
     * Profile source for the do-not-rent check before editing, the masked receipt email, and the
     * rental receipt email preference.
     */
    @set:Inject
    lateinit var profileInteractor: ProfileInteractor

    /**
     * Key for reservation lookups. It starts from the summary or the intent, is replaced by the
     * number on each successful retrieval, and can be replaced again by the value returned from
     * the reservation flow.
     */
    private var confirmationNumber: String? = null
    /**
     * The last confirmation number passed to rateTheAppPopupUtil. It is saved in the bundle, so
     * recreating the activity does not record the same number again.
     */
    private var oldConfirmationNumber: String? = null
    /**
     * Read from the intent only when the user is not authenticated, so for signed-in users it is
     * null unless a reservation flow result sets it. It is passed to every presenter lookup.
     */
    private var lastName: String? = null

    // Taken from the rental summary
    private var rentalAgreementNumber: String? = null
    /**
     * Needed with rentalAgreementNumber to retrieve an agreement. If either is null, agreement
     * retrieval is skipped and only a warning is logged.
     */
    private var pickupLocationId: String? = null

    // Ensures the "Reservation Confirmed" event is tracked only once
    private var hasTrackReservationConfirmedEventBeenCalled: Boolean = false

    /**
     * Chooses between reservation lookup by confirmation number and agreement lookup, and chooses
     * which number the header shows. It is true when there is no summary. Otherwise it is true
     * only when the type string equals "RESERVATION".
     */
    private var isReservation: Boolean = false
    /**
     * Chooses the new versus modified reservation message. It also allows the one-time
     * reservation-confirmed analytics event.
     */
    private var isNewRes: Boolean = false
    /**
     * This flag and isCouponRemoved are passed to ContractCouponRewardDisplay together with the
     * rental.
     */
    private var isContractRemoved: Boolean = false
    private var isCouponRemoved: Boolean = false
    /**
     * When true, back navigates to the home or login screen instead of the normal back behavior.
     */
    private var backIsHome: Boolean = false
    /**
     * Starts as true and is cleared in onCreate when the summary state is overdue, on rent or
     * returning soon. It is forwarded to LocationDetailActivity.
     */
    private var showWayFinding = true
    /**
     * Set when the screen opens from the reservation flow. It picks the confirmation title with
     * the menu icon, and allows the new or modified reservation message.
     */
    private var isFromResFlow: Boolean = false

    /**
     * Full trip model. It is null until a retrieval succeeds or updateDisplayForOfflineMode builds
     * one from the summary. While it is null, updateScreen only calls hideFooterButton and
     * manageMessageViews.
     */
    private var rental: MsiCrosRental? = null

    /**
     * Time of the last retrieval that completed. onResume compares it against the intent timestamp
     * to decide whether a cached rental is still usable.
     */
    private var rentalTimestamp: Calendar? = null
    /**
     * Created in onCreate and held for the whole of onSuccessfulRetrieve, while the rental fields
     * are replaced and the screen is repainted.
     */
    private var rentalLock: ReentrantLock? = null
    /**
     * List-level summary taken from the session. It supplies the initial identifiers, the offline
     * rental, the state check in onCreate and the fallback pickup data for directions.
     */
    private var rentalSummary: MsiCrosRentalSummary? = null
    /**
     * Number of the CustomerServiceView that opened the context menu. It is read when the copy or
     * call item is chosen, and saved across recreation.
     */
    private var phoneNumber: String? = null
    /**
     * Rental state derived in updateScreen from the full rental. It controls which pickup, return,
     * payment and vehicle blocks appear.
     */
    private var state: MsiCrosRentalState? = null
    /**
     * Product list handed to ProductDetailsActivity for the protection details. It is replaced
     * whenever a new rental is taken in.
     */
    private var productsList: ArrayList<MsiCrosProduct>? = null

    private var errorContainer: RelativeLayout? = null
    private var newResMessage: TextView? = null
    private var headerBottomText: TextView? = null
    private var upgradedVehicleMyTripsDetailsSection: RelativeLayout? = null

    /**
     * Set in every onResume. The row helpers below only inflate when it is non-null.
     */
    private var inflater: LayoutInflater? = null

    /**
     * Injection comes before super.onCreate so the injected fields are in place for everything
     * that follows, including globalSession, which the restore step reads.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        EhiApplication.getInstance()?.mainComponent?.inject(this)
        super.onCreate(savedInstanceState)
        rentalLock = ReentrantLock()

        setContentView(R.layout.activity_ticket_details)
        setupAppBar(null, NavigationIcon.NONE)
        supportActionBar?.setLogo(null)

        // A restored instance takes every field from the bundle, except the rental and summary,
        // which come from the session. A fresh launch takes them from the session summary and the
        // intent.
        if (savedInstanceState != null) {
            confirmationNumber =
                savedInstanceState.getString(STATE_confirmationNumber)
            oldConfirmationNumber =
                savedInstanceState.getString(STATE_oldConfirmationNumber)
            rentalAgreementNumber =
                savedInstanceState.getString(STATE_rentalAgreementNumber)
            pickupLocationId =
                savedInstanceState.getString(STATE_pickupLocationId)
            lastName = savedInstanceState.getString(STATE_lastName)

            // The rental is kept in the session instead of the bundle
            rental = globalSession.rental
            globalSession.rental = null
            // When no rental was stored, the product list is an empty list. Otherwise the safe
            // cast gives null if the products collection is not an ArrayList.
            if (rental == null) {
                productsList = ArrayList()
            } else {
                productsList = rental?.products as? ArrayList<MsiCrosProduct>
            }

            rentalTimestamp =
                savedInstanceState.getSerializable(STATE_rentalTimestamp) as Calendar?
            rentalSummary = globalSession.rentalSummary
            globalSession.rentalSummary = null
            isReservation =
                savedInstanceState.getBoolean(STATE_isReservation)
            phoneNumber =
                savedInstanceState.getString(STATE_phoneNumber)
            state =
                savedInstanceState.getSerializable(STATE_state) as MsiCrosRentalState?
            isNewRes =
                savedInstanceState.getBoolean(STATE_isNewRes)
            isContractRemoved =
                savedInstanceState.getBoolean(STATE_isContractRemoved)
            isCouponRemoved =
                savedInstanceState.getBoolean(STATE_isCouponRemoved)
            backIsHome =
                savedInstanceState.getBoolean(STATE_backIsHome)
            showWayFinding =
                savedInstanceState.getBoolean(STATE_showWayFinding)
            isFromResFlow =
                savedInstanceState.getBoolean(STATE_isFromResFlow)
            hasTrackReservationConfirmedEventBeenCalled =
                savedInstanceState.getBoolean(STATE_hasTrackReservationConfirmedEventBeenCalled)

        } else {
            // Fresh launch: the summary placed in the session by the previous screen is taken and
            // then cleared, so it only applies to this instance.
            hasTrackReservationConfirmedEventBeenCalled = false
            val summary = globalSession.rentalSummary
            globalSession.rentalSummary = null
            rentalSummary = summary
            // With a summary, the trip kind and all identifiers come from it, including the pickup
            // location id needed for agreement lookups.
            if (summary != null) {
                isReservation =
                    "RESERVATION" == summary.type
                confirmationNumber = summary.confirmationNumber
                rentalAgreementNumber = summary.rentalAgreementNumber
                pickupLocationId = summary.pickupLocation?.id
            } else {
                // Without a summary, the trip is treated as a reservation identified only by the
                // confirmation number extra, so agreement lookups are not possible.
                isReservation = true
                confirmationNumber =
                    intent.getStringExtra(INTENT_CONFIRMATION_NUMBER_KEY)
                rentalAgreementNumber = null
            }

            isNewRes =
                intent.getBooleanExtra(INTENT_IS_NEW_RES_KEY, false)
            isContractRemoved =
                intent.getBooleanExtra(INTENT_IS_CONTRACT_REMOVED_KEY, false)
            isCouponRemoved =
                intent.getBooleanExtra(INTENT_IS_COUPON_REMOVED_KEY, false)

            // Authenticated users are looked up without a last name. Other users need the one
            // passed in by the caller.
            if (!isAuthenticated) {
                lastName = intent.getStringExtra(INTENT_LAST_NAME_KEY)
            }
            backIsHome =
                intent.getBooleanExtra(INTENT_BACK_IS_HOME, false)
            isFromResFlow =
                intent.getBooleanExtra(INTENT_IS_FROM_RES_FLOW, false)
            hasTrackReservationConfirmedEventBeenCalled = false
        }

        // The state comes from the summary because the full rental is usually not loaded yet. For
        // a trip that is overdue, on rent or returning soon, wayfinding is turned off and the
        // add-to-calendar block is hidden. This also runs after a restore, so it overrides the
        // restored showWayFinding in those states.
        val rentalState = MileageTextFormatter.getRentalState(rentalSummary)
        if (rentalState == MsiCrosRentalState.OVER_DUE
            || rentalState == MsiCrosRentalState.ON_RENT
            || rentalState == MsiCrosRentalState.RETURNING_SOON
        ) {
            showWayFinding = false
            findViewById<View>(R.id.calendar_fragment_container)
                .visibility = View.GONE
        }

        errorContainer = findViewById(R.id.errorContainer)

        // The state icons are set once. Their visibility is managed later by onResume and
        // updateScreen.
        findViewById<ImageView>(R.id.newResImg).setImageDrawable(IconSet.newRes.toDrawable())
        findViewById<ImageView>(R.id.onRequestImg).setImageDrawable(IconSet.onRequest.toDrawable())
        findViewById<ImageView>(R.id.noDetailsImg).setImageDrawable(IconSet.onRequest.toDrawable())
        findViewById<ImageView>(R.id.noEditOnlineImg).setImageDrawable(IconSet.onRequest.toDrawable())
        findViewById<ImageView>(R.id.firstTimeCCImg).setImageDrawable(IconSet.firstTimeCard.toDrawable())
        findViewById<ImageView>(R.id.globalInfClkPickImg).setImageDrawable(IconSet.globalPickup.toDrawable())
        findViewById<ImageView>(R.id.globalInfClkRetImg).setImageDrawable(IconSet.globalPickup.toDrawable())

        findViewById<ImageView>(R.id.imageViewMyTripsDetailsVehicleUpgrade).setImageDrawable(
            IconSet
            .onRequest.toDrawable()
        )

        // The presenter handles the privacy link and calls back into showPrivacyPolicy.
        findViewById<View>(R.id.privacy_policy_info).setOnClickListener {
            presenter.onPrivacyPolicyClicked()
        }

        this.presenter.attachView(this)
    }

    public override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * The edit item is added only when a rental is loaded and it allows modification.
     * onSuccessfulRetrieve calls invalidateOptionsMenu, so the item appears once data arrives.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (rental != null) {
            if (rental?.allowModify == true) {
                val editMenuItem = menu
                    .add(
                        0, R.id.itemEdit, 0,
                        getString(R.string.title_activity_reservation_modify)
                    )
                // Both calls use the same flags: show in the bar when there is room, with its text
                // label.
                editMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_WITH_TEXT)
                editMenuItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_WITH_TEXT)
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Editing first checks the profile's do-not-rent indicator. A banned renter is sent to
     * DoNotRentActivity with the approved department phone, or an empty string when it is missing.
     * Everyone else goes to presenter.editReservation, which is skipped when there is no
     * confirmation number. The presenter reports back through showModifyTripDialog and
     * onTripModifySuccess. The method always returns the base class result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.itemEdit) {
            "User wants to edit reservation: " + (confirmationNumber ?: "null")

            // Check to see if the renter is banned
            var isBanned = false
            val profileResponse = profileInteractor.getProfile()
            // A missing profile or license profile counts as not banned.
            if (profileResponse?.licenseProfile != null) {
                isBanned = profileResponse.licenseProfile?.doNotRentIndicator == true
            }

            if (isBanned) {
                var DNRPhoneNumber = ""
                val dnrProfileResponse = profileInteractor.getProfile()
                if (dnrProfileResponse?.additionalData != null) {
                    DNRPhoneNumber = dnrProfileResponse.additionalData
                        ?.dnrApprovedDepartmentPhone ?: ""
                }
                startActivity(DoNotRentActivity.Companion.createIntent(this, DNRPhoneNumber))
            } else {
                confirmationNumber?.let { presenter.editReservation(lastName, it) }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The number comes from the view the user tapped. That view must be a CustomerServiceView, or
     * the cast throws a ClassCastException.
     */
    override fun onCreateContextMenu(
        menu: ContextMenu,
        v: View?,
        menuInfo: ContextMenu.ContextMenuInfo?
    ) {
        super.onCreateContextMenu(menu, v, menuInfo)
        // The number is taken from the clicked view, since the container may hold several
        val view = v as CustomerServiceView
        this.phoneNumber = view.contactString
        val menuInflater = menuInflater
        // Phones get the webview_tel_url menu. Other devices get the phone_number_tablet_context
        // menu.
        if (DeviceInfoUtil.isPhone(this)) {
            menuInflater.inflate(R.menu.webview_tel_url, menu)
        } else {
            menuInflater.inflate(R.menu.phone_number_tablet_context, menu)
        }
    }

    /**
     * Copy puts the stored number on the clipboard. Call opens the dialer through ACTION_DIAL with
     * a tel: URI, which fills in the number without placing the call. Both items return true even
     * when the number is null, and then only log a warning. Other items return false.
     */
    override fun onContextItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.itemCopy -> {
                if (this.phoneNumber != null) {
                    ClipboardCopier.copy(this, "Contact number", this.phoneNumber!!)
                } else {
                    Logger.warn("phone number is null")
                }
                return true
            }
            R.id.itemCall -> {
                if (this.phoneNumber != null) {
                    startActivity(
                        Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse("tel:" + this.phoneNumber)
                        )
                    )
                } else {
                    Logger.warn("phone number is null")
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * Takes the retrieved rental under rentalLock. The identifiers and product list change only
     * when the response body has a rental. The timestamp and the rental field are set either way,
     * so an empty body leaves the rental null. The options menu is then rebuilt and the screen
     * repainted, showing full details only when the user is logged in.
     */
    override fun onSuccessfulRetrieve(
        appClientResponse: AppClientResponse<MsiCrosReservationRS, MsiCrosErrorRS>
    ) {
        this.rentalLock?.lock()
        val rental = appClientResponse.body?.rental
        rentalTimestamp = calendarUtil.now()
        if (rental != null) {
            // This cast throws if the products collection is not an ArrayList, unlike the safe
            // cast used in onCreate.
            productsList = rental.products as ArrayList<MsiCrosProduct>
            confirmationNumber = rental.confirmationNumber
            rentalAgreementNumber = rental.rentalAgreementNumber
            arrayOf(rental.allowModify, rental.allowCancel, rental.allowView)
            // The type returned by the server replaces the earlier guess, so the header and later
            // lookups follow the real trip kind.
            isReservation = "RESERVATION" == rental.type
        }
        this.rental = rental
        invalidateOptionsMenu()
        updateScreen(UserAuthState.isLoggedIn(this))
        this.rentalLock?.unlock()
    }

    /**
     * A failed retrieval falls back to offline display with the response's error message, or an
     * empty message when there is no response.
     */
    override fun onRetrieveError(
        appClientResponse: AppClientResponse<MsiCrosReservationRS, MsiCrosErrorRS>?
    ) {
        this.updateScreenForInvalidResponseCode(appClientResponse?.errorMessage ?: "")
    }

    /**
     * When backIsHome is set, signed-in users go to HomeActivity and others to LoginActivity.
     * CLEAR_TOP with SINGLE_TOP reuses an existing instance of that screen and removes the
     * activities above it. The extra asks HomeActivity to open the trips view. Otherwise normal
     * back handling applies.
     */
    override fun onBackPressed() {
        if (this.backIsHome) {
            val intent: Intent
            if (isAuthenticated) {
                intent = Intent(this, HomeActivity::class.java)
            } else {
                intent = Intent(this, LoginActivity::class.java)
            }
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            intent.putExtra(HomeActivity.INTENT_SHOW_MYTRIPS_KEY, true)
            startActivity(intent)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The title and navigation icon depend on how the screen was reached: the confirmation title
     * with the menu icon from the reservation flow, otherwise the trip details title with a back
     * arrow.
     */
    override fun onResume() {
        super.onResume()

        if (isFromResFlow) {
            setupAppBar(
                getString(R.string.reservation_confirmation_title),
                NavigationIcon.NAV_MENU
            )
        } else {
            setupAppBar(
                getString(R.string.reservation_one_trip_details),
                NavigationIcon.BACK_ARROW
            )
        }

        // Each distinct confirmation number is recorded once for the rate-the-app logic. For
        // example, resuming twice with the same number records it once. A modify flow that returns
        // a new number records the new one on the next resume.
        confirmationNumber?.let {
            if (it != oldConfirmationNumber) {
                rateTheAppPopupUtil.recordConfirmation(
                    it, globalSession.userId
                )
                oldConfirmationNumber = it
            }
        }

        newResMessage = findViewById(R.id.newResMessage)

        // Only the text is chosen here, using one of four strings (new or modified, signed in or
        // not). The container's visibility is turned on later in updateScreen.
        if (isFromResFlow) {
            if (isNewRes) {
                newResMessage?.text = getString(
                    if (isAuthenticated)
                        R.string.my_trips_new_res_message_auth
                    else
                        R.string.my_trips_new_res_message
                )
            } else {
                newResMessage?.text = getString(
                    if (isAuthenticated)
                        R.string.my_trips_mod_res_message_auth
                    else
                        R.string.my_trips_mod_res_message
                )
            }
        }

        headerBottomText = findViewById(R.id.headerBottomText)
        // Reservations show the confirmation number and agreements show the agreement number, with
        // an empty suffix when the number is null. updateScreen sets the same text again after
        // data arrives.
        if (isReservation) {
            headerBottomText?.text = getString(R.string.reservation_confirmation_subtitle) +
                    (confirmationNumber ?: "")
        } else {
            headerBottomText?.text = getString(R.string.my_trips_ra_number) +
                    (rentalAgreementNumber ?: "")
        }

        upgradedVehicleMyTripsDetailsSection = findViewById(
            R.id.upgradedVehicleMyTripsDetailsSection
        )

        // The row helpers use this inflater to create rate rows.
        inflater =
            getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Every message and optional block is hidden before the screen is rebuilt. updateScreen
        // then shows only the ones that apply, so nothing from an earlier pass stays visible.
        findViewById<View>(R.id.newResMessageContainer).visibility = View.GONE
        findViewById<View>(R.id.cannotBeViewedMessage).visibility = View.GONE
        findViewById<View>(R.id.onRequestMessage).visibility = View.GONE
        findViewById<View>(R.id.firstTimeCCMessageContainer).visibility = View.GONE
        findViewById<View>(R.id.wayfindingPlaceholder).visibility = View.GONE
        // The error container is given empty texts, so manageMessageViews does not treat an old
        // error as the leading message.
        errorContainer?.let { setErrorMessage(it, "", "") }
        findViewById<View>(R.id.customerServiceContainer).visibility = View.GONE
        findViewById<View>(R.id.my_trips_you_redeemed_free_days).visibility = View.GONE
        findViewById<View>(R.id.contract_coupon_reward_display).visibility = View.GONE
        findViewById<View>(R.id.contactRedemptionView).visibility = View.GONE
        findViewById<View>(R.id.cannotBeEditedMessage).visibility = View.GONE
        findViewById<View>(R.id.upgradedVehicleMyTripsDetailsSection).visibility = View.GONE
        // Reload unless a rental is cached and its timestamp is not before the intent timestamp.
        // For example, if the rental was fetched at 10:00 and the caller passes 10:05, the data is
        // fetched again. If the intent has no timestamp extra, Calendar.before returns false for a
        // non-Calendar argument, so a cached rental is reused.
        if (UserAuthState.isLoggedIn(this)) {
            // Reload unless the cached rental is newer than the requested timestamp
            if (rental == null
                || rentalTimestamp == null
                || rentalTimestamp!!.before(
                    intent.getSerializableExtra(INTENT_RENTAL_TIMESTAMP_KEY)
                )
            ) {
                // Reservations need a confirmation number. Agreements need both the agreement
                // number and the pickup location id. A missing value only logs a warning and
                // leaves the screen as reset above.
                if (isReservation) {
                    if (confirmationNumber != null) {
                        presenter.retrieveReservation(
                            confirmationNumber!!,
                            lastName,
                            false
                        )
                    } else {
                        Logger.warn("Confirmation Number is null")
                    }
                } else {
                    if (rentalAgreementNumber == null) {
                        Logger.warn("rentalAgreementNumber is null")
                    } else if (pickupLocationId == null) {
                        Logger.warn("pickupLocationIdLocal is null")
                    } else {
                        presenter.retrieveRentalAgreement(
                            rentalAgreementNumber!!,
                            pickupLocationId!!,
                            lastName,
                            false
                        )
                    }
                }
            } else {
                // A fresh cached rental is repainted with full details, without a network call.
                updateScreen(true)
            }
        } else {
            // Signed-out users never trigger a retrieval. They only see what the summary can
            // provide.
            updateDisplayForOfflineMode()
        }
    }

    /**
     * Ranks the visible messages and gives the message container the color of the leading one. An
     * error wins (red) and hides the cannot-be-viewed message and the wayfinding block. Next come
     * cannot-be-viewed, first-time card and on-request, all orange. Then new reservation, green.
     * For example, with both the first-time card and new reservation messages visible, the
     * container is orange. Every branch except the last shows the wayfinding placeholder.
     * boldMessageText decides at the end whether the container shows at all.
     */
    private fun manageMessageViews() {
        val resMessageContainer = findViewById<View>(R.id.resMessageContainer)
        val wayfindingPlaceholder = findViewById<View>(R.id.wayfindingPlaceholder)

        // error message has priority
        if (errorContainer != null && errorContainer?.visibility == View.VISIBLE) {
            resMessageContainer.setBackgroundColor(resources.getColor(R.color.swatch_alert_red_secondary))
            findViewById<View>(R.id.cannotBeViewedMessage).visibility = View.GONE
            findViewById<View>(R.id.wayfindingContainer).visibility = View.GONE
        } else if (findViewById<View>(R.id.cannotBeViewedMessage).visibility == View.VISIBLE) {

            resMessageContainer.setBackgroundColor(resources.getColor(R.color.swatch_info_orange_secondary))
            wayfindingPlaceholder.visibility = View.VISIBLE
        } else if (findViewById<View>(R.id.firstTimeCCMessageContainer).visibility == View.VISIBLE) {
            resMessageContainer.setBackgroundColor(resources.getColor(R.color.swatch_info_orange_secondary))
            wayfindingPlaceholder.visibility = View.VISIBLE
        } else if (findViewById<View>(R.id.onRequestMessage).visibility == View.VISIBLE) {
            resMessageContainer.setBackgroundColor(resources.getColor(R.color.swatch_info_orange_secondary))
            wayfindingPlaceholder.visibility = View.VISIBLE
        } else if (findViewById<View>(R.id.newResMessageContainer).visibility == View.VISIBLE) {
            resMessageContainer.setBackgroundColor(resources.getColor(R.color.swatch_confirm_green_secondary))
            wayfindingPlaceholder.visibility = View.VISIBLE
        } else {
            resMessageContainer.setBackgroundColor(resources.getColor(R.color.swatch_confirm_green_secondary))
            wayfindingPlaceholder.visibility = View.GONE
        }

        boldMessageText()
    }

    /**
     * When only a summary exists, builds a minimal rental from it so updateScreen can show the
     * trip kind, numbers, locations, times, vehicle class and level of service. View, modify and
     * cancel are all false, so no edit, cancel or payment options appear. An already loaded rental
     * is kept as it is. The screen is always drawn in reduced mode, which also shows the offline
     * warning.
     */
    private fun updateDisplayForOfflineMode() {
        // Build a minimal rental from the summary when no full rental is loaded
        if (rentalSummary != null && rental == null) {
            rental = MsiCrosRental()
            rental?.type = rentalSummary?.type
            rental?.confirmationNumber =
                rentalSummary?.confirmationNumber
            rental?.rentalAgreementNumber =
                rentalSummary?.rentalAgreementNumber
            rental?.pickupLocation = rentalSummary?.pickupLocation
            rental?.pickupTime = rentalSummary?.pickupTime
            rental?.returnLocation = rentalSummary?.returnLocation
            rental?.returnTime = rentalSummary?.returnTime

            val vehicleClassInfo = MsiCrosVehicleClassInfo()
            vehicleClassInfo.code = rentalSummary?.carTypeCode
            vehicleClassInfo.carClassName = rentalSummary?.carClassName
            // The same class object serves as both the actual and the selected vehicle. Their
            // class names are therefore always equal, and no upgrade notice shows.
            rental?.actualVehicle = vehicleClassInfo
            rental?.selectedVehicle = vehicleClassInfo

            rental?.levelOfService = rentalSummary?.levelOfService

            rental?.allowCancel = false
            rental?.allowView = false
            rental?.allowModify = false

            productsList = rental?.products as ArrayList<MsiCrosProduct>
        }

        updateScreen(false)
    }

    /**
     * Fills the whole screen from the current rental. showMoreInfo is true for a logged-in user
     * with usable data and false for offline or error display. The fields are copied into locals
     * so the values stay fixed while the method runs. A returned rental switches views and returns
     * early. Otherwise the method works through state messages, the pickup and return block, the
     * vehicle, rates, contact, payment, flight, notices and the cancel button, and ends with the
     * message ranking and the rate-the-app check.
     */
    private fun updateScreen(showMoreInfo: Boolean) {
        val rental = this.rental
        val confirmationNumber = this.confirmationNumber
        val rentalAgreementNumber = this.rentalAgreementNumber

        if (isReservation) {
            headerBottomText?.text =
                getString(R.string.reservation_confirmation_subtitle) +
                    (confirmationNumber ?: "")
        } else {
            headerBottomText?.text =
                getString(R.string.my_trips_ra_number) +
                    (rentalAgreementNumber ?: "")
        }

        // Both notices are hidden here and shown again further down only when the location
        // notifications ask for them.
        val returnNotice = findViewById<View>(R.id.return_notice)
        val pickupNotice = findViewById<View>(R.id.pickup_notice)
        returnNotice.visibility = View.GONE
        pickupNotice.visibility = View.GONE
        findViewById<View>(R.id.resMessageContainer).visibility = View.VISIBLE

        // In reduced mode the error container gets the offline warning as its text. With full
        // details it gets empty texts.
        errorContainer?.let {
            setErrorMessage(
                it,
                "",
                if (showMoreInfo)
                "" else getString(R.string.my_trips_offline_warning)
            )
        }

        if (rental != null) {
            // The reservation-confirmed event fires once per new reservation. The flag is saved in
            // the bundle, so a recreated activity or a repaint does not send it again.
            if (isNewRes && !hasTrackReservationConfirmedEventBeenCalled) {
                var value: Long? = null
                if (rental.rateSummary != null &&
                    rental.rateSummary?.estimatedTotal != null
                ) {

                    value = (rental.rateSummary?.estimatedTotal
                        ?.multiply(BigDecimal.valueOf(100L)))?.toLong()
                }

                ReservationAnalytics
                    .trackReservationConfirmed(rental.pickupTime, rental.returnTime)

                hasTrackReservationConfirmedEventBeenCalled = true
            }

            // The state is derived again from the full rental, which can differ from the summary
            // state used in onCreate.
            state = MileageTextFormatter.getRentalState(rental)
            state?.let { arrayOf(it.name) }
            // A returned rental switches the ViewSwitcher away from rentalDetails if that view is
            // showing, then fills the return location, return time and masked receipt email. It
            // returns before any later section, so the message ranking and rate-the-app check do
            // not run for it.
            if (state == MsiCrosRentalState.RETURNED) {
                val viewSwitcher =
                    findViewById<ViewSwitcher>(R.id.viewSwitcher)
                if (viewSwitcher.currentView == findViewById<View>(R.id.rentalDetails)) {
                    viewSwitcher.showNext()
                }

                val textViewReturnAirport =
                    findViewById<TextView>(R.id.textViewReturnAirport)
                val textViewReturnTime =
                    findViewById<TextView>(R.id.textViewReturnTime)

                val returnName = rental.returnLocation?.name
                textViewReturnAirport.text = returnName ?: ""

                val returnTime = rental.returnTime
                returnTime?.let {
                    textViewReturnTime.text = formatUtils.formatTime(it)
                }

                val profileResponse = profileInteractor.getProfile()
                val textViewReceiptEmail =
                    findViewById<TextView>(R.id.textViewReceiptEmail)
                var email: String? = null

                if (profileResponse?.contactProfile != null) {
                    email = profileResponse.contactProfile?.maskEmail
                }

                textViewReceiptEmail.text = email

                val layoutReceipt = findViewById<LinearLayout>(R.id.layoutReceipt)
                val layoutNoReceipt =
                    findViewById<LinearLayout>(R.id.layoutNoReceipt)

                // A missing profile or receipt preference counts as false, so the no-receipt
                // layout shows.
                var showEmail = false
                showEmail = profileResponse?.preference?.emailPreference
                    ?.rentalReceipts ?: false

                if (showEmail) {
                    layoutReceipt.visibility = View.VISIBLE
                    layoutNoReceipt.visibility = View.GONE
                } else {
                    layoutReceipt.visibility = View.GONE
                    layoutNoReceipt.visibility = View.VISIBLE
                }
                return
            }
            // On-request takes precedence. The new or modified reservation message only shows for
            // trips from the reservation flow that are not on request.
            if (rental.onRequest) {
                findViewById<View>(R.id.onRequestMessage).visibility = View.VISIBLE
            } else if (isFromResFlow) {
                findViewById<View>(R.id.newResMessageContainer).visibility = View.VISIBLE
            }

            val shortDirections = rental.pickupLocation?.wayFinding?.shortDirections
            // Before pickup, the arriving message shows the short pickup directions. If there are
            // none, the whole wayfinding block is hidden.
            if (state == MsiCrosRentalState.ARRIVING
                || state == MsiCrosRentalState.UPCOMING
                || state == MsiCrosRentalState.PENDING_CONFIRMATION
                || state == MsiCrosRentalState.ON_REQUEST
            ) {

                val messageView = findViewById<TextView>(R.id.arrivingMessage)
                if (shortDirections != null) {
                    messageView.visibility = View.VISIBLE
                    messageView.text = shortDirections
                } else {
                    findViewById<View>(R.id.wayfindingContainer).visibility = View.GONE
                }
            }

            // Payment details show only when the rental allows viewing. A prewrite that does not
            // allow viewing also hides the optional items, totals and wayfinding.
            if (rental.allowView) {
                findViewById<View>(R.id.dividerAbove_payment_container).visibility = View.VISIBLE
                findViewById<View>(R.id.payment_container).visibility = View.VISIBLE
            } else {
                if (rental.prewrite) {
                    findViewById<View>(R.id.optionalItemsLabel).visibility = View.GONE
                    findViewById<View>(R.id.optItemsContainer).visibility = View.GONE
                    findViewById<View>(R.id.totalsContainer).visibility = View.GONE
                    findViewById<View>(R.id.grandTotalLayout).visibility = View.GONE
                    findViewById<View>(R.id.totalsDivider).visibility = View.GONE
                    findViewById<View>(R.id.wayfindingContainer).visibility = View.GONE
                }
            }

            // For an ended rental, the directions, payment, calendar and policy sections are
            // removed. With full details the message container is hidden too. Otherwise the policy
            // link shows.
            if (MileageTextFormatter.isRentalEnded(state)) {
                findViewById<View>(R.id.directionsToLocationSection).visibility = View.GONE
                findViewById<View>(R.id.dividerAbove_payment_container).visibility = View.GONE
                findViewById<View>(R.id.payment_container).visibility = View.GONE
                findViewById<View>(R.id.calendar_fragment_container).visibility = View.GONE
                findViewById<View>(R.id.policy_info).visibility = View.GONE

                if (showMoreInfo) {
                    findViewById<View>(R.id.resMessageContainer).visibility = View.GONE
                }

            } else {
                findViewById<View>(R.id.policy_info).visibility = View.VISIBLE
            }

            // The trip details and selected vehicle headings only show with full details.
            if (!showMoreInfo) {
                findViewById<View>(R.id.my_trips_trip_details_label).visibility = View.GONE
                findViewById<View>(R.id.my_trips_vehicle_selected_label)
                    .visibility = View.GONE
            } else {
                findViewById<View>(R.id.my_trips_trip_details_label).visibility = View.VISIBLE
                findViewById<View>(R.id.my_trips_vehicle_selected_label)
                    .visibility = View.VISIBLE
            }

            // With full details on a modifiable or redeemed trip, the pickup and return rows keep
            // their current visibility. Otherwise the state decides. Once the car is out (on rent,
            // returning soon, overdue), the return rows show and the pickup and return labels
            // switch to their 05a strings. In earlier states only the pickup rows show.
            if (showMoreInfo && (rental.allowModify ||
                    RentalHelpers.isRedeemed(rental))
            ) {
                if (!rental.allowModify &&
                    !RentalHelpers.isRedeemed(rental)
                ) {
                    findViewById<View>(R.id.my_trips_details_return_label_container)
                        .visibility = View.GONE
                    findViewById<View>(R.id.return_time).visibility = View.GONE
                    findViewById<View>(R.id.return_location).visibility = View.GONE
                }
            } else {
                if (state == MsiCrosRentalState.ON_RENT
                    || state == MsiCrosRentalState.RETURNING_SOON
                    || state == MsiCrosRentalState.OVER_DUE
                    || state == MsiCrosRentalState.RETURNED
                ) {
                    findViewById<View>(R.id.my_trips_details_return_label_container)
                        .visibility = View.VISIBLE
                    findViewById<TextView>(R.id.my_trips_details_return_label).text =
                        getText(R.string.my_trips_details_return_05a)
                    findViewById<View>(R.id.return_time).visibility = View.VISIBLE
                    findViewById<View>(R.id.return_location).visibility = View.VISIBLE

                    if (state == MsiCrosRentalState.RETURNED) {
                        findViewById<View>(R.id.my_trips_details_pickup_label_container)
                            .visibility = View.GONE
                        findViewById<View>(R.id.pickup_time).visibility = View.GONE
                        findViewById<View>(R.id.pickup_location).visibility = View.GONE
                    }

                    findViewById<TextView>(R.id.my_trips_details_pickup_label).text =
                        getText(R.string.my_trips_details_pickup_05a)
                } else {
                    findViewById<View>(R.id.my_trips_details_pickup_label_container)
                        .visibility = View.VISIBLE
                    findViewById<View>(R.id.pickup_time).visibility = View.VISIBLE
                    findViewById<View>(R.id.pickup_location).visibility = View.VISIBLE
                    findViewById<View>(R.id.my_trips_details_return_label_container)
                        .visibility = View.GONE
                    findViewById<View>(R.id.return_time).visibility = View.GONE
                    findViewById<View>(R.id.return_location).visibility = View.GONE
                }
            }

            // Time text is set only when the time exists. A missing time leaves whatever text the
            // view already had.
            val pickupTimeView = findViewById<View>(R.id.pickup_time) as TextView
            rental.pickupTime?.let {
                pickupTimeView.text = formatUtils.formatTime(it)
            }

            (findViewById<View>(R.id.pickup_location) as TextView).text =
                rental.pickupLocation?.name ?: ""

            val returnTimeView = findViewById<View>(R.id.return_time) as TextView
            rental.returnTime?.let {
                returnTimeView.text = formatUtils.formatTime(it)
            }

            (findViewById<View>(R.id.return_location) as TextView).text =
                rental.returnLocation?.name ?: ""

            (findViewById<View>(R.id.contract_coupon_reward_display) as ContractCouponRewardDisplay)
                .setData(rental, isContractRemoved, isCouponRemoved)

            // The free-days line shows only for redeemed rentals. With one free day it uses the
            // single-day string. Any other count is formatted into the multi-day string, so 3 days
            // gives that string filled with "3".
            val saveMoneyText =
                findViewById<TextView>(R.id.my_trips_you_redeemed_free_days)
            saveMoneyText.visibility =
                if (RentalHelpers.isRedeemed(rental))
                    View.VISIBLE else View.GONE

            val redeemedDays = rental.freeDaysApplied

            if (RentalHelpers.isRedeemed(rental) && redeemedDays != null) {
                if (redeemedDays.toInt() == 1) {
                    saveMoneyText.text =
                        getString(R.string.my_trips_redeemed_single_day)
                } else {
                    val free_days =
                        getString(R.string.my_trips_redeemed_multi_day)
                    saveMoneyText.text =
                        String.format(free_days, redeemedDays.toString())
                }
            }

            val normalVehicleContainer =
                findViewById<ViewGroup>(R.id.vehicle_container)

            // The vehicle rate rows are cleared before each rebuild so repeated repaints do not
            // add duplicate rows.
            val vehicleRateContainer =
                findViewById<ViewGroup>(R.id.vehicle_rate_container)
            vehicleRateContainer.removeAllViews()

            // The selected vehicle is used first and the actual vehicle is the fallback. If both
            // are missing, the vehicle container is hidden.
            val vehicleClassInfo = rental.selectedVehicle
                ?: rental.actualVehicle

            if (vehicleClassInfo != null) {
                normalVehicleContainer.visibility = View.VISIBLE
                // An ended rental shows the vehicle actually driven: name, plate, VIN and plate
                // state from the vehicle record, with the class name shown as both type and
                // driven. The normal name, size and vehicle heading are hidden.
                if (MileageTextFormatter.isRentalEnded(state)) {
                    findViewById<View>(R.id.vehicle_size).visibility = View.GONE
                    findViewById<View>(
                        R.id.rentalVehicleLayout
                    ).visibility = View.VISIBLE

                    findViewById<View>(
                        R.id.normal_vehicle_name_size_container
                    ).visibility = View.GONE
                    findViewById<View>(
                        R.id.my_trips_vehicle_selected_label
                    ).visibility = View.GONE

                    (findViewById<View>(R.id.tvVehicleName) as TextView).text =
                        ReadyLineFormatter.formatVehicleName(this.rental?.vehicle)

                    val carInfo = rental.vehicle
                    if (carInfo != null) {
                        (findViewById<View>(R.id.tvLicenseNumber) as TextView).text =
                            carInfo.licensePlateNumber
                        (findViewById<View>(R.id.tvVehicleNumber) as TextView).text =
                            carInfo.vin
                        (findViewById<View>(R.id.tvState) as TextView).text =
                            carInfo.licensePlateState
                    }

                    var carClassName = ""
                    // A blank class name shows as empty text. When a selected vehicle exists, the
                    // missing content is logged with its SIPP code.
                    if (!CharSequenceChecker.isNullOrBlank(vehicleClassInfo.carClassName)) {
                        carClassName = vehicleClassInfo.carClassName ?: ""
                    } else {
                        if (rental.selectedVehicle != null) {
                            Logger.logMissingContent(
                                "Missing CMS Content",
                                "SIPP=${rental.selectedVehicle?.code ?: "null"}",
                                "VehicleCMS"
                            )
                        }
                        carClassName = ""
                    }

                    (findViewById<View>(R.id.tvVehicleType) as TextView).text =
                        carClassName

                    (findViewById<View>(R.id.tvVehicleDriven) as TextView).text =
                        carClassName

                    // Rated vehicle, falling back to the actual vehicle
                    val rateVehicleClassInfo = rental.ratedVehicle
                        ?: rental.actualVehicle

                    // The charged class uses the rated vehicle, falling back to the actual
                    // vehicle. The text is set only when the name is not blank, so otherwise the
                    // layout's existing text stays.
                    val carClassNameRated =
                        if (rateVehicleClassInfo != null &&
                            !CharSequenceChecker.isNullOrBlank(
                                rateVehicleClassInfo.carClassName
                            )
                        ) {
                            rateVehicleClassInfo.carClassName
                        } else {
                            null
                        }

                    carClassNameRated?.let {
                        (findViewById<View>(R.id.tvVehicleCharged) as TextView).text =
                            it
                    }
                } else {

                    // For a rental that has not ended, the vehicle block shows the actual class,
                    // an "or similar" line, the image, any upgrade notice, the vehicle rate rows
                    // and a terms link.
                    findViewById<View>(
                        R.id.rentalVehicleLayout
                    ).visibility = View.GONE

                    val actualVehicle = rental.actualVehicle
                    if (actualVehicle != null) {
                        (findViewById<View>(R.id.vehicle_size) as TextView).text =
                            actualVehicle.carClassName
                        val vehicleName = findViewById<View>(R.id.vehicle_name) as TextView
                        val similarVehicle = actualVehicle.similarVehicle
                        // A blank similar-vehicle value clears the line. Otherwise the name is
                        // formatted into the "or similar" suffix string.
                        if (CharSequenceChecker.isNullOrBlank(similarVehicle)) {
                            vehicleName.text = ""
                        } else {
                            val surrogate =
                                getString(
                                    R.string.profile_rental_pref_car_or_similar_suffix
                                )
                            val vehicleNameText =
                                String.format(surrogate, similarVehicle)
                            vehicleName.text = vehicleNameText
                        }
                    }

                    val imageUrl = actualVehicle?.smallImagePath
                    // The image is loaded only when a small image path exists. Glide caches it on
                    // disk for every strategy.
                    if (!CharSequenceChecker.isNullOrBlank(imageUrl)) {
                        val carImage = findViewById<ImageView>(R.id.carImage)
                        Glide.with(this)
                            .load(imageUrl)
                            .placeholder(0)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(carImage)
                    }

                    // Show an upgrade notice when the selected class differs from the actual class
                    val carClassName = rental.selectedVehicle?.carClassName
                    val actualClassName = rental.actualVehicle?.carClassName
                    // The upgrade notice shows when the selected and actual class names differ,
                    // and it is worded with the selected class name. If both names are null they
                    // count as equal, and the notice stays hidden.
                    if (actualClassName != carClassName) {
                        (findViewById<View>(R.id.textViewMyTripsDetailsVehicleUpgrade) as TextView)
                            .text =
                            String.format(
                                getString(R.string.reservation_free_upgrade_message),
                                carClassName
                            )
                        upgradedVehicleMyTripsDetailsSection?.visibility =
                            View.VISIBLE
                    } else {
                        upgradedVehicleMyTripsDetailsSection?.visibility =
                            View.GONE
                    }

                    vehicleRateContainer.removeAllViews()
                    val rateSummary = rental.rateSummary
                    val vehicleSection = rateSummary?.vehicle
                    // The vehicle rows are added in a fixed order: one row per rate, then the
                    // mileage options as a single formatted line, then the section subtotal row.
                    if (vehicleSection != null) {
                        val section =
                            vehicleSection.let {
                                RentalHelpers.getRateSection(
                                    this,
                                    it
                                )
                            }
                        inflateRateSection(
                            section,
                            R.layout.my_trips_details_rate_entry,
                            vehicleRateContainer
                        )
                        val mileageOptions = vehicleSection.mileageOptions

                        // The mileage line has a start margin of activity_vertical_margin and a
                        // bottom margin of padding_small.
                        if (mileageOptions.isNotEmpty()) {
                            val tv = TextView(
                                this, null,
                                R.style.text_body_1
                            )
                            tv.id = R.id.mileageOptionsList
                            tv.text = formatUtils.formatList(mileageOptions)

                            val lp = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            lp.setMargins(
                                resources.getDimensionPixelSize(
                                    R.dimen
                                    .activity_vertical_margin
                                ),
                                0,
                                0,
                                resources.getDimensionPixelSize(
                                    R.dimen.padding_small
                                )
                            )
                            vehicleRateContainer.addView(tv, lp)
                        }

                        inflateRateSectionSubTotal(
                            section,
                            vehicleRateContainer
                        )
                    }

                    val termsAndConditions =
                        rental.selectedVehicle?.termsAndConditions
                    if (termsAndConditions != null) {
                        // The trim drops characters up to and including the space character, so
                        // terms made only of whitespace or control characters do not show the
                        // link. The click passes the terms, the confirmation number and the last
                        // name to MyTermsAndConditions through createIntent.
                        val cleanedTerms =
                            termsAndConditions.trim { it <= ' ' }.toString()
                        if (cleanedTerms.isNotEmpty()) {
                            val additionalTermsLink =
                                findViewById<TextView>(R.id.additionalTerms)
                            additionalTermsLink.visibility = View.VISIBLE
                            additionalTermsLink.setOnClickListener(
                                object : View.OnClickListener {
                                    override fun onClick(v: View) {
                                        startActivity(
                                            MyTripsTermsAndConditions.createIntent(
                                                this@TicketDetailsActivity,
                                                termsAndConditions,
                                                confirmationNumber,
                                                this@TicketDetailsActivity.lastName
                                            )
                                        )
                                    }
                                }
                            )
                        }
                    }
                }
            } else {
                normalVehicleContainer.visibility = View.GONE
            }

            // The rate sections are built only when a rate summary exists. Each container is
            // cleared and then refilled, so repeated repaints give one set of rows.
            val rateSummary = rental.rateSummary
            if (rateSummary != null) {
                val addItemsRateContainer =
                    findViewById<ViewGroup>(R.id.additional_items_rate_container)
                addItemsRateContainer.removeAllViews()
                val additionalSection = rateSummary.additionalItems
                if (additionalSection != null) {
                    inflateRateSection(
                        additionalSection,
                        R.layout.my_trips_details_rate_entry,
                        addItemsRateContainer
                    )
                    inflateRateSectionSubTotal(
                        additionalSection,
                        addItemsRateContainer
                    )
                }

                val coveragesRateContainer =
                    findViewById<ViewGroup>(R.id.coverages_rate_container)
                coveragesRateContainer.removeAllViews()
                val coveragesSection = rateSummary.coverages
                if (coveragesSection != null) {
                    inflateRateSection(
                        coveragesSection,
                        R.layout.my_trips_details_rate_entry,
                        coveragesRateContainer
                    )
                    inflateRateSectionSubTotal(
                        coveragesSection,
                        coveragesRateContainer
                    )
                }

                val subtotalsContainer =
                    findViewById<ViewGroup>(R.id.subtotals_container)
                subtotalsContainer.removeAllViews()
                // The subtotal block always has three rows: time and mileage, additional items,
                // coverages. A missing subtotal shows as zero.
                inflateSubtotalSection(
                    rateSummary,
                    R.layout.my_trips_details_subtotal_entry,
                    subtotalsContainer
                )

                val taxesAndFeesRateContainer =
                    findViewById<View>(
                        R.id.taxes_and_fees_rate_container
                    ) as ViewGroup
                taxesAndFeesRateContainer.removeAllViews()
                val taxesAndFeesSection = rateSummary.taxesAndFees
                if (taxesAndFeesSection != null) {
                    inflateTaxesAndFeesSection(
                        taxesAndFeesSection,
                        R.layout.my_trips_details_rate_entry,
                        R.layout.my_trips_details_subtotal_entry,
                        taxesAndFeesRateContainer
                    )
                }

                val savingContainer = findViewById<View>(R.id.discountContainer) as ViewGroup
                savingContainer.removeAllViews()
                // Savings show only when the absolute value of the subtotal is non-zero. For
                // example, -25.00 gives an absolute 25.00, which is not zero, so a row shows with
                // the signed amount. A null subtotal compares as 0 and no row is added.
                val savingTotal =
                    rental.rateSummary?.savings?.subtotal
                val sTvalue = savingTotal?.abs()?.compareTo(BigDecimal("0")) ?: 0
                if (sTvalue != 0) {
                    inflateSavingTotal(
                        savingTotal,
                        R.layout.my_trips_details_saving_entry, savingContainer
                    )
                }

                val estimatedTotal = findViewById<TextView>(R.id.estimated_total)
                val currencyCode = MileageTextFormatter.getCurrencyCode(rental)
                val rateSummaryTotal = rental.rateSummary?.estimatedTotal
                // The estimated total is written only when both a currency code and a total exist.
                // Otherwise the view keeps its earlier text.
                if (currencyCode != null && rateSummaryTotal != null) {
                    estimatedTotal.text = formatUtils.formatCurrency(
                        rateSummaryTotal,
                        currencyCode
                    )
                }

                val courtesyCurrencyCode =
                    rental.rateSummary?.currencyCodeCorConversion
                val courtesyTotal =
                    rental.rateSummary?.estimatedTotalCorCourtesy
                // A conversion currency with text makes the courtesy line visible. The approximate
                // amount in parentheses is added only when a courtesy total exists.
                if (formatUtils.hasText(courtesyCurrencyCode) && courtesyCurrencyCode != null) {
                    (findViewById<View>(R.id.courtesyCurrency) as TextView)
                        .visibility = View.VISIBLE

                    if (courtesyTotal != null) {
                        (findViewById<View>(R.id.courtesyCurrency) as TextView)
                            .text =
                            getString(R.string.reservation_currency_conversion_approx) +
                                " (" +
                                formatUtils.formatCurrency(
                                    courtesyTotal,
                                    courtesyCurrencyCode
                                ) + ")"
                    }
                }

                val limitedMileage =
                    findViewById<View>(R.id.limitedMileage)
                val vehicleSection = rental.rateSummary?.vehicle
                // The limited mileage note follows the vehicle section's flag. A missing vehicle
                // section hides it.
                if (vehicleSection != null && vehicleSection.limitedMileage) {
                    limitedMileage.visibility = View.VISIBLE
                } else {
                    limitedMileage.visibility = View.GONE
                }

                val helperText =
                    findViewById<TextView>(
                        R.id.helperTextForInclusiveRemptionRates
                    )
                val roundTheClock =
                    rental.rateSummary
                        ?.inclusiveRatesOnRedemptionSupplementaryText

                if (formatUtils.hasText(roundTheClock)) {
                    helperText.text = roundTheClock
                    helperText.visibility = View.VISIBLE
                } else {
                    helperText.visibility = View.GONE
                }
            }

            val currencyConversionHelpText =
                findViewById<View>(R.id.currencyConversionHelpText) as TextView
            val currencyDisclaimerUrl =
                rental.locationNotifications?.estimatedCurrencyDisclaimer

            // With a disclaimer URL, the help text reads the estimated label in parentheses
            // followed by the upper-cased learn-more text. Only that last part is clickable. For
            // example, if the upper-cased text is 10 characters, the span covers the final 10
            // characters. LinkMovementMethod is needed for the span to receive taps. The tap opens
            // CurrencyConversionHelpActivity with the URL.
            if (currencyDisclaimerUrl != null &&
                currencyDisclaimerUrl.isNotEmpty()
            ) {
                val learnMoreText =
                    getString(R.string.reservation_conversion_learn_more)
                val learnMoreTextCaps = learnMoreText.toUpperCase()
                val text = SpannableString(
                    "(" + getString(R.string.reservation_conversion_estimated) +
                        ") " + learnMoreTextCaps
                )
                val learnMoreSpan: CustomClickableSpan =
                    object : CustomClickableSpan() {
                        override fun onClick(v: View) {
                            startActivity(
                                CurrencyConversionHelpActivity.createIntent(
                                    this@TicketDetailsActivity,
                                    currencyDisclaimerUrl
                                )
                            )
                        }
                    }
                // Context.getColor exists from API 23 (M). Older versions use the Resources
                // method.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    learnMoreSpan.setTextColor(
                        getColor(
                            R.color.swatch_ncr_green_primary
                        )
                    )
                } else {
                    learnMoreSpan.setTextColor(
                        resources
                            .getColor(R.color.swatch_ncr_green_primary)
                    )
                }
                learnMoreSpan.setUnderlined(false)
                learnMoreSpan.setBold(false)
                text.setSpan(
                    learnMoreSpan,
                    text.length - learnMoreTextCaps.length,
                    text.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                currencyConversionHelpText.text = text
                currencyConversionHelpText.movementMethod =
                    LinkMovementMethod.getInstance()
                currencyConversionHelpText.visibility = View.VISIBLE
            } else {
                currencyConversionHelpText.visibility = View.GONE
            }

            // Tracks whether any of the contact, payment, flight or additional info parts was
            // shown. If none was, the whole your-info container is hidden.
            var infoAvailable = false

            val renterName: TextView = findViewById(R.id.renter_name)
            val renterEmail: TextView = findViewById(R.id.renter_email)
            val renterPhone: TextView = findViewById(R.id.renter_phone)
            val creditCard: TextView = findViewById(R.id.credit_card)
            val flightInfo: TextView = findViewById(R.id.flight_info)
            val aliasNameText: TextView = findViewById(R.id.aliasNameTextView)
            val logoView: ImageView = findViewById(R.id.creditCardLogoView)

            // Each name part comes from the driver profile first, then from the contact info. The
            // email is chosen the same way. With both parts the name is "first last". With one
            // part the name is that part alone. With none it is empty.
            val firstName = rental.driverProfile?.driver?.firstname
                ?: rental.contactInfo?.firstName
            val lastName = rental.driverProfile?.driver?.lastname
                ?: rental.contactInfo?.lastName

            var email = rental.driverProfile?.email
            if (email == null) {
                email = rental.contactInfo?.email
            }

            var nameText = ""

            if (firstName != null && lastName != null) {
                nameText = firstName + " " + lastName
            } else {
                nameText = firstName ?: lastName ?: ""
            }
            // Contact details show only for a non-empty name and only when the rental is not a
            // prewrite. The phone line appears only for on-request rentals that carry an
            // on-request phone.
            if (nameText.isNotEmpty() && !rental.prewrite) {
                val onRequestPhoneVal = rental.onRequestPhone
                renterName.text = nameText
                if (email != null) {
                    renterEmail.text = email
                    renterEmail.visibility = View.VISIBLE
                } else {
                    renterEmail.visibility = View.GONE
                }

                if (rental.onRequest && onRequestPhoneVal != null) {
                    renterPhone.text = onRequestPhoneVal
                    renterPhone.visibility = View.VISIBLE
                } else {
                    renterPhone.visibility = View.GONE
                }
                infoAvailable = true
            } else {
                // Hide entire section if info not available
                findViewById<View>(R.id.contact_info_label).visibility = View.GONE
                renterName.visibility = View.GONE
                renterEmail.visibility = View.GONE
                renterPhone.visibility = View.GONE
            }

            var paymentAvailable = false
            val paymentAccount = rental.paymentAccount
            // Payment shows only for a rental that has not ended. The first-time card message
            // applies only to credit card types, and it is one of the messages ranked in
            // manageMessageViews.
            if (paymentAccount != null &&
                !MileageTextFormatter.isRentalEnded(state)) {
                creditCard.text = formatUtils.formatCreditCard(
                    rental.corporateAccount,
                    paymentAccount
                )
                aliasNameText.text = paymentAccount.alias ?: ""

                CardLogos.load(paymentAccount, logoView)

                if (CreditCardTypes.isCreditCard(paymentAccount.type)) {
                    val firstTimeCredit =
                        findViewById<View>(R.id.firstTimeCCMessageContainer)
                    if (paymentAccount.firstTimeCreditCardUse) {
                        firstTimeCredit.visibility = View.VISIBLE
                    } else {
                        firstTimeCredit.visibility = View.GONE
                    }
                }

                paymentAvailable = true
                infoAvailable = true
            }

            if (paymentAvailable) {
                findViewById<View>(R.id.paymentInfoContainer).visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.paymentInfoContainer).visibility = View.GONE
            }

            val airlineInformation = rental.airlineInformation
            if (airlineInformation == null) {
                findViewById<View>(R.id.flight_info_label).visibility = View.GONE
                findViewById<View>(R.id.flightInfoDivider).visibility = View.GONE
                flightInfo.visibility = View.GONE
            } else {
                // The flight line is the airline description, or its code when the description is
                // missing, followed by the flight number.
                val airline = airlineInformation.description
                    ?: airlineInformation.code ?: ""
                flightInfo.text = (airline + " " +
                    (airlineInformation.flightNumber ?: ""))
                infoAvailable = true
            }

            val additionalInfoContainer =
                findViewById<ViewGroup>(R.id.additional_info_container)
            additionalInfoContainer.removeAllViews()
            val additionalInformation =
                rental.corporateAccount?.additionalInformation
            // Only entries with a value are added, each as "name: value" with the name trimmed. If
            // no entry has a value, the label, divider and container are hidden.
            if (additionalInformation != null
                && additionalInformation.isNotEmpty()
            ) {
                var added = false

                for (additionalInfo in additionalInformation) {
                    val additionalInfoEntry =
                        TextView(baseContext)
                    additionalInfoEntry.setPadding(
                        0, 0,
                        RateRowRenderer.dp(this, 5),
                        0
                    )
                    additionalInfoEntry.setTextColor(
                        resources.getColor(
                            R.color
                                .swatch_emerald_green_secondary
                        )
                    )

                    if (additionalInfo.value != null) {
                        val infoName =
                            additionalInfo.name?.trim { it <= ' ' }?.toString() ?: ""
                        additionalInfoEntry.text =
                            infoName + ": " + additionalInfo.value
                        additionalInfoContainer.addView(additionalInfoEntry)
                        added = true
                    }
                }

                if (!added) {
                    findViewById<View>(R.id.additional_info_label)
                        .visibility = View.GONE
                    findViewById<View>(R.id.addInfoDivider).visibility = View.GONE
                    additionalInfoContainer.visibility = View.GONE
                }
                infoAvailable = true
            } else {
                findViewById<View>(R.id.additional_info_label).visibility = View.GONE
                findViewById<View>(R.id.addInfoDivider).visibility = View.GONE
                additionalInfoContainer.visibility = View.GONE
            }

            if (!infoAvailable) {
                findViewById<View>(R.id.your_info_container).visibility = View.GONE
            }

            // outsideDropOff controls the return notice and afterHoursPickup controls the pickup
            // notice. A missing notifications object counts as false for both.
            val showAfterHoursPickupInfoClk =
                rental.locationNotifications?.outsideDropOff ?: false
            val showAfterHoursPickupNotice =
                rental.locationNotifications
                    ?.afterHoursPickup ?: false

            if (showAfterHoursPickupNotice) {
                pickupNotice.visibility = View.VISIBLE
            } else {
                pickupNotice.visibility = View.GONE
            }

            if (showAfterHoursPickupInfoClk) {
                returnNotice.visibility = View.VISIBLE
            } else {
                returnNotice.visibility = View.GONE
            }

            hideFooterButton()

            // The cancel button opens the confirmation dialog when the rental allows cancelling.
            // Otherwise it is hidden.
            if (rental.allowCancel) {
                findViewById<View>(R.id.btnCancelReservation).setOnClickListener(
                    object : View.OnClickListener {
                        override fun onClick(view: View) {
                            onClickCancelReservation(view)
                        }
                    }
                )
            } else {
                findViewById<View>(R.id.btnCancelReservation).visibility = View.GONE
            }
            // Runs after the sections above so its contract rules can override what they set, such
            // as payment visibility, the customer service block and the cannot-be-viewed message.
            updateScreenForContractConditions(vehicleClassInfo)

            createMenu()
        } else {
            hideFooterButton()
        }

        // Runs whether or not a rental exists, after every message view has its visibility, so the
        // ranking sees the final state.
        manageMessageViews()
        // The rate-the-app check uses the summary's confirmation number, falling back to the
        // rental's number.
        var confirmNumber = rentalSummary?.confirmationNumber
        if (rentalSummary == null || confirmNumber == null) {
            confirmNumber = rental?.confirmationNumber
        }

        if (rateTheAppPopupUtil.shouldShowRateTheApp(
                confirmNumber, globalSession.userId
            )
        ) {
            val title = getString(R.string.rate_the_app_title)
            val message = getString(R.string.rate_the_app_message)
            val onCancelTag =
                TicketDetailsActivity::class.java.simpleName
            showDialog(
                RateTheAppDialogFragment::class.java,
                RateTheAppDialogFragment.Companion().createArguments(
                    title, message,
                    onCancelTag
                )
            )
        }
    }

    /**
     * Applies reservation-only rules. The customer service block is hidden first and shown again
     * only by the rules below. If the rental cannot be viewed, the vehicle name becomes "class -
     * or similar text", the payment section and vehicle rate rows are removed, and the contact and
     * customer service views show. A rental that can be neither modified nor redeemed shows the
     * cannot-be-viewed message.
     */
    private fun updateScreenForContractConditions(
        vehicleClassInfo: MsiCrosVehicleClassInfo?
    ) {
        val rental = rental
        findViewById<View>(R.id.customerServiceContainer).visibility = View.GONE
        if (!isReservation) {
            return
        }
        if (rental != null && !rental.allowView) {
            val tvVehicleCMSChargeDescription = findViewById<View>(
                R.id.tvVehicleName
            ) as TextView

            var similiarVehicle = ""
            if (vehicleClassInfo != null
                && !CharSequenceChecker.isNullOrBlank(vehicleClassInfo.similarVehicle)) {
                val surrogate = getString(
                    R.string.profile_rental_pref_car_or_similar_suffix)
                similiarVehicle = String.format(surrogate, vehicleClassInfo.similarVehicle)
            }

            val vehicle = vehicleClassInfo?.carClassName
            // For example, class "Compact" with a similar vehicle gives "Compact - " followed by
            // the formatted suffix. With no class, only the suffix text is shown.
            tvVehicleCMSChargeDescription.text =
                vehicle?.let { "$it - $similiarVehicle" } ?: similiarVehicle
            findViewById<View>(R.id.dividerAbove_payment_container).visibility = View.GONE
            findViewById<View>(R.id.payment_container).visibility = View.GONE
            findViewById<View>(R.id.contactTripDetailsView).visibility = View.VISIBLE
            (findViewById<View>(R.id.vehicle_rate_container) as ViewGroup).removeAllViews()
            findViewById<View>(R.id.customerServiceContainer).visibility = View.VISIBLE
        }
        if (rental != null && !rental.allowModify
            && !RentalHelpers.isRedeemed(rental)) {
            findViewById<View>(R.id.cannotBeViewedMessage).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.cannotBeViewedMessage).visibility = View.GONE
        }

        // A trip that can be cancelled but not modified hides the new reservation message. If it
        // is redeemed, the redemption contact view and the cannot-be-edited message replace the
        // trip contact view. Otherwise the arriving message is hidden.
        if (rental != null && rental.allowCancel
            && !rental.allowModify) {
            if (RentalHelpers.isRedeemed(this.rental!!)) {
                findViewById<View>(R.id.contactTripDetailsView).visibility = View.GONE
                findViewById<View>(R.id.contactRedemptionView).visibility = View.VISIBLE
                findViewById<View>(R.id.cannotBeEditedMessage).visibility = View.VISIBLE
            } else {
                // arriving message should not be visible unless cannotBeEdited message is
                // visible
                findViewById<View>(R.id.arrivingMessage).visibility = View.GONE
            }
            findViewById<View>(R.id.newResMessageContainer).visibility = View.GONE
        }

        // Trips that cannot be modified, and prewrites, always get the customer service and trip
        // contact views.
        if ((rental != null && !rental.allowModify)
            || (rental != null && rental.prewrite)) {
            findViewById<View>(R.id.customerServiceContainer).visibility = View.VISIBLE
            findViewById<View>(R.id.contactTripDetailsView).visibility = View.VISIBLE
        }
    }

    /**
     * Writes the description and amount into a rate row. A null row is ignored. A null amount is
     * shown as zero. The currency code comes from the current rental, and without one the amount
     * text is left untouched.
     */
    private fun bindRateItem(
        view: View?,
        description: String?,
        amount: BigDecimal?
    ) {
        view ?: return

        val descriptionTextView = view.findViewById<TextView>(R.id.rate_name)
        val amountTextView = view.findViewById<TextView>(R.id.rate_amount)

        descriptionTextView.text = description

        val currencyCode = MileageTextFormatter.getCurrencyCode(rental)
        if (currencyCode != null) {
            val total = amount ?: BigDecimal.ZERO
            amountTextView.text = formatUtils.formatCurrency(total, currencyCode)
        }
    }

    /**
     * Adds one row per rate in the section. The label joins the description and the unit
     * description with " - ". For example, "Daily rate" and "3 days" give "Daily rate - 3 days". A
     * rate with only a unit description shows just that. A null section adds nothing.
     */
    private fun inflateRateSection(
        rateSection: MsiCrosRateSection?,
        rateItemLayout: Int,
        container: ViewGroup
    ) {
        rateSection?.let {
            for (rate in it.rates) {
                var rateView: View? = null
                if (inflater != null) {
                    rateView = inflater
                        ?.inflate(rateItemLayout, container, false)
                }
                var description = rate.description ?: ""
                if (rate.unitDescription?.isNotEmpty() == true) {
                    if (description.isNotEmpty()) {
                        description += " - "
                    }
                    description += rate.unitDescription
                }
                bindRateItem(rateView, description, rate.total)
                container.addView(rateView)
            }
        }
    }

    /**
     * Adds one subtotal row using the section's subtotal and the shared subtotal label.
     */
    private fun inflateRateSectionSubTotal(
        rateSection: MsiCrosRateSection?,
        container: ViewGroup
    ) {
        rateSection?.let {
            var rateView: View? = null
            if (inflater != null) {
                rateView = inflater?.inflate(
                    R.layout.my_trips_details_subtotal_entry,
                    container, false
                )
            }
            val description = getString(R.string.rate_subtotal)
            bindRateItem(rateView, description, rateSection.subtotal)
            container.addView(rateView)
        }
    }

    /**
     * Adds the three summary rows in a fixed order using the given layout. Each row takes its
     * section's subtotal, or zero when the section or subtotal is missing.
     */
    private fun inflateSubtotalSection(
        rateSummary: MsiCrosRateSummary, rateItemLayout: Int,
        container: ViewGroup
    ) {
        var rateView: View? = null
        if (inflater != null) {
            rateView = inflater?.inflate(rateItemLayout, container, false)
        }

        var description = getString(R.string.my_trips_time_and_mileage)
        var amount = rateSummary.vehicle?.subtotal
        if (amount == null) {
            amount = BigDecimal(0)
        }
        bindRateItem(rateView, description, amount)
        container.addView(rateView)

        rateView = null
        if (inflater != null) {
            rateView = inflater?.inflate(rateItemLayout, container, false)
        }
        description = getString(R.string.my_trips_additional_items)
        amount = rateSummary.additionalItems?.subtotal
        if (amount == null) {
            amount = BigDecimal(0)
        }
        bindRateItem(rateView, description, amount)
        container.addView(rateView)

        rateView = null
        if (inflater != null) {
            rateView = inflater?.inflate(rateItemLayout, container, false)
        }
        description = getString(R.string.my_trips_coverages)
        amount = rateSummary.coverages?.subtotal
        if (amount == null) {
            amount = BigDecimal(0)
        }

        bindRateItem(rateView, description, amount)
        container.addView(rateView)
    }

    /**
     * Like inflateRateSection followed by the subtotal row, except that tax rows show only the
     * description, without the unit text, and the subtotal row uses the layout passed in.
     */
    private fun inflateTaxesAndFeesSection(
        rateSection: MsiCrosRateSection?,
        rateItemLayout: Int,
        rateSubTotalLayout: Int,
        container: ViewGroup
    ) {
        rateSection?.let {
            for (rate in it.rates) {
                val description = rate.description ?: ""
                var rateView: View? = null
                inflater?.let {
                    rateView = it.inflate(rateItemLayout, container, false)
                }
                bindRateItem(rateView, description, rate.total)
                container.addView(rateView)
            }
            var rateView: View? = null
            inflater?.let {
                rateView = it.inflate(
                    rateSubTotalLayout, container,
                    false
                )
            }
            val description = getString(R.string.rate_subtotal)
            bindRateItem(rateView, description, rateSection.subtotal)
            container.addView(rateView)
        }
    }

    /**
     * Adds a single discounts total row. A null total is shown as zero.
     */
    private fun inflateSavingTotal(
        totalSavings: BigDecimal?,
        savingsLayout: Int, container: ViewGroup
    ) {
        var rateView: View? = null
        if (inflater != null) {
            rateView = inflater?.inflate(savingsLayout, container, false)
        }

        val description = getString(R.string.my_trips_discounts_total)

        bindRateItem(rateView, description, (totalSavings ?: BigDecimal("0")))
        container.addView(rateView)
    }

    /**
     * Called for failed retrievals. It first draws the reduced offline screen, then replaces the
     * offline warning with the status description. It shows customer service, directions and the
     * trip headings so the user still has contact and location options, and hides the policy link.
     */
    private fun updateScreenForInvalidResponseCode(
        statusDesc: String
    ) {
        updateDisplayForOfflineMode()
        updateScreen(false)

        findViewById<View>(R.id.resMessageContainer).visibility = View.VISIBLE
        errorContainer?.let { setErrorMessage(it, "", statusDesc) }

        findViewById<View>(R.id.customerServiceContainer).visibility = (View.VISIBLE)
        findViewById<View>(R.id.directionsToLocationSection).visibility = (View.VISIBLE)
        findViewById<View>(R.id.my_trips_trip_details_label)
            .visibility = (View.VISIBLE)
        findViewById<View>(R.id.my_trips_vehicle_selected_label)
            .visibility = (View.VISIBLE)
        findViewById<View>(R.id.policy_info).visibility = (View.GONE)
    }

    /**
     * Changes the screen title to the rental details title once the trip has ended. Other states
     * keep the title set in onResume.
     */
    private fun createMenu() {
        val rentalStatus = MileageTextFormatter.getRentalState(rental)
        if (rentalStatus != null) {
            if (MileageTextFormatter.isRentalEnded(rentalStatus)) {
                title = getString(R.string.title_activity_my_trips_rental_details)
            }
        }
    }

    /**
     * With showLocationDetails, opens the return location's details by station id, passing the
     * wayfinding flag and level of service. Nothing happens without a station id. Otherwise opens
     * pickup directions, taking the confirmation, pickup location and wayfinding from the rental,
     * falling back to the summary. The only caller here passes false.
     */
    private fun goToDirectionScreen(locationId: String?, showLocationDetails: Boolean) {
        val stationId = rental?.returnLocation?.stationId
        if (showLocationDetails) {
            if (stationId != null) {
                startActivity(
                    LocationDetailActivity.createIntent(
                        this, stationId, false, showWayFinding,
                        GboRentalLevelOfService(
                            MileageTextFormatter.toGboLevelOfService(rental?.levelOfService)
                        )
                    )
                )
            }
        } else {
            val confirmation = rental?.confirmationNumber
                ?: rentalSummary?.confirmationNumber
            val isFirstTimeCreditCard =
                rental?.paymentAccount?.firstTimeCreditCardUse == true
            val pickupLocation = rental?.pickupLocation
                ?: rentalSummary?.pickupLocation
            val wayFinding = rental?.pickupLocation?.wayFinding
                ?: rentalSummary?.pickupLocation?.wayFinding
            startActivity(
                LocationDirectionsActivity.createIntent(
                    this, locationId, showLocationDetails, isFirstTimeCreditCard, confirmation,
                    pickupLocation?.name, pickupLocation?.airportCode, wayFinding, true
                )
            )
        }
    }

    /**
     * Adding to the calendar needs both pickup and return times. The event title ends with the
     * confirmation number, and the location is the formatted pickup address.
     */
    fun onClickAddToCalendar(v: View) {
        val pickupTime = rental?.pickupTime
        val returnTime = rental?.returnTime
        if (pickupTime != null && returnTime != null) {
            val title = resources.getString(R.string.NationalCar) + ": " +
                (rental?.confirmationNumber ?: "")
            ClipboardCopier.addToCalendar(
                this, title, pickupTime, returnTime,
                ClipboardCopier.formatAddress(rental?.pickupLocation?.address)
            )
        } else {
            Logger.warn("pickupTime or returnTime is null")
        }
    }

    fun onClickArrivalDirections(v: View) {
        goToDirectionScreen(rental?.pickupLocation?.id, false)
    }

    /**
     * Asks for confirmation first. Only the positive button calls the presenter with the current
     * confirmation number and the redeemed flag. Success arrives through onCancelRentalSuccess and
     * failure through showCancellationFailureDialog.
     */
    fun onClickCancelReservation(view: View?) {
        val dialog: PromptDialogFragment? = showDialog(
            YesNoDialogFragment::class.java, R.string.cancel,
            R.string.mytrips_cancel_res_question
        )
        dialog?.setOnOkClickedListener(DialogInterface.OnClickListener { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                val isRedeemed = rental?.let { RentalHelpers.isRedeemed(it) } ?: false
                val confirmation = confirmationNumber
                if (confirmation != null) {
                    presenter.cancelReservation(confirmation, lastName, false, isRedeemed)
                } else {
                    Logger.warn("confirmation Number is null")
                }
            }
        })
    }

    /**
     * Registering the tapped view before opening the menu makes onCreateContextMenu receive this
     * view and read its number.
     */
    fun onClickContactTripDetails(v: View) {
        registerForContextMenu(v)
        openContextMenu(v)
    }

    /**
     * The details screen is limited to the PROTECTION category and uses the current product list.
     */
    fun onClickCoverageDetail(view: View?) {
        val categories = arrayOf("PROTECTION")
        val title = getString(R.string.reservation_protection_products)
        startActivity(
            ProductDetailsActivity.createIntent(this, categories, title, productsList)
        )
    }

    fun onClickSurchargesDetails(view: View?) {
        startActivity(TaxesSurchargesFeesActivity.createIntent(this))
    }

    /**
     * Policy info needs the return location. Without it the tap does nothing.
     */
    fun onPolicyInfoViewClicked(v: View) {
        val returnLocation = rental?.returnLocation
        if (returnLocation != null) {
            startActivity(OldMyTripsPolicyInfoActivity.createIntent(this, returnLocation))
        }
    }

    /**
     * After a cancellation the user is sent to HomeActivity with LogoutReason.None.
     */
    override fun onCancelRentalSuccess() {
        startActivity(
            HomeActivity.createIntent(this, LogoutReason.None, true, false, false)
        )
    }

    /**
     * A successful modify lookup opens the reservation flow in modify mode with the given amount.
     */
    override fun onTripModifySuccess(amount: BigDecimal?) {
        startActivity(ReservationActivity.createModifyIntent(this, amount))
    }

    /**
     * Handles the reservation flow result. If the result asks to return home, that request is
     * passed up and this screen finishes. Otherwise the returned confirmation number and last name
     * replace the current ones, the trip is treated as a reservation, the trips view is requested
     * as this screen's result, and the reservation is fetched again. Results with other codes or
     * non-OK status are ignored.
     */
    override fun onActivityResultDelayed(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        if (resultCode == Activity.RESULT_OK && requestCode == RESERVATION_REQUEST_CODE) {
            if (data != null &&
                data.getBooleanExtra(HomeActivity.INTENT_RETURN_HOME_KEY, false)
            ) {
                // Pass the signal back to home
                val intent = Intent()
                intent.putExtra(HomeActivity.INTENT_RETURN_HOME_KEY, true)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else if (data != null) {
                confirmationNumber = data.getStringExtra(INTENT_CONFIRMATION_NUMBER_KEY)
                lastName = data.getStringExtra(INTENT_LAST_NAME_KEY)
                isReservation = true

                // Pass the signal back to home
                val intent = Intent()
                intent.putExtra(HomeActivity.INTENT_SHOW_MYTRIPS_KEY, true)
                setResult(Activity.RESULT_OK, intent)

                if (isReservation) {
                    if (confirmationNumber != null) {
                        presenter.retrieveReservation(
                            confirmationNumber!!,
                            lastName,
                            false
                        )
                    }
                } else {
                    if (rentalAgreementNumber == null) {
                        Logger.warn("rentalAgreementNumber is null")
                    } else if (pickupLocationId == null) {
                        Logger.warn("pickupLocationIdLocal is null")
                    } else {
                        presenter.retrieveRentalAgreement(
                            rentalAgreementNumber!!,
                            pickupLocationId!!,
                            lastName,
                            false
                        )
                    }
                }
            } else {
                Logger.warn("data is null")
            }
        }
    }

    /**
     * This dialog and the retrieve, cancel and modify dialogs below are progress dialogs opened at
     * the presenter's request. dismissCurrentDialog closes them.
     */
    override fun showLoginProgressDialog() {
        val title = getString(R.string.dialog_please_wait)
        val message = getString(R.string.progress_login_dialog_message)
        showDialog(
            ProgressDialogFragment::class.java, title,
            message
        )
    }

    /**
     * Asks the user to sign in again. The entered password goes to the presenter. Cancelling logs
     * the user out.
     */
    override fun showPromptForPasswordDialog() {
        val title = getString(R.string.profile_login_title)
        val message = getString(R.string.reauth_login_message)
        val dialog = showDialog(
            PasswordEntryDialogFragment::class.java,
            title, message
        )

        dialog?.onTextEnteredListener = (object : TextEntryDialogFragment.OnTextEnteredListener {
            override fun onTextEntered(text: CharSequence?) {
                presenter.onPasswordEntered(text)
            }
        })

        dialog?.setOnCancelClickedListener(DialogInterface.OnClickListener { _, _ ->
            logUserOut()
        })
    }

    override fun showSessionExpireDialog(
        dialogFragment: Class<SessionExpireDialogFragment>,
        title: String,
        sessionExpireMessage: String
    ) {
        // Always shows SessionExpireDialogFragment with the given title and message.
        showDialog(
            SessionExpireDialogFragment::class.java, title, sessionExpireMessage
        )
    }

    override fun dismissCurrentDialog() {
        dismissDialog()
    }

    /**
     * Opens the privacy policy text screen with its title and a content key, using the menu
     * navigation icon.
     */
    override fun showPrivacyPolicy() {
        val title = getString(R.string.terms_privacy_policy)

        startActivity(
            TermsDataActivity.Companion.createIntent(
                this, title,
                "privacyPolicyText", NavigationIcon.NAV_MENU
            )
        )
    }

    /**
     * Logs out with the user-requested reason and a message naming this screen.
     */
    fun logUserOut() {
        logout(LogoutReason.UserRequested, "TicketDetailsActivity logUserOut")
    }

    override fun showRetrieveDialog() {
        val title = getString(R.string.dialog_please_wait)
        val msg = getString(R.string.message_loading_reservation)
        showDialog(
            ProgressDialogFragment::class.java, title, msg
        )
    }

    override fun showCancelRentalProgressDialog() {
        val title = getString(R.string.dialog_please_wait)
        val message = getString(R.string.mytrips_canceling_res)
        showDialog(ProgressDialogFragment::class.java, title, message)
    }

    /**
     * Uses the same failed-update string as both title and message.
     */
    override fun showCancellationFailureDialog() {
        val title = getString(R.string.message_failed_update)
        val message = getString(R.string.message_failed_update)
        showDialog(AlertDialogFragment::class.java, title, message)
    }

    /**
     * After a successful sign-in, retrieval runs again with the same rules as onResume. It always
     * fetches, without the cached-rental check.
     */
    override fun onUserLoggedIn() {
        if (isReservation) {
            if (confirmationNumber != null) {
                presenter.retrieveReservation(confirmationNumber!!, lastName, false)
            }
        } else {
            if (rentalAgreementNumber == null) {
                Logger.warn("rentalAgreementNumber is null")
            } else if (pickupLocationId == null) {
                Logger.warn("pickupLocationIdLocal is null")
            } else {
                presenter.retrieveRentalAgreement(
                    rentalAgreementNumber!!,
                    pickupLocationId!!,
                    lastName,
                    false
                )
            }
        }
    }

    override fun showModifyTripDialog() {
        val title = getString(R.string.dialog_please_wait)
        val message = getString(R.string.home_loading)
        showDialog(
            ProgressDialogFragment::class.java, title,
            message
        )
    }

    override fun onTripModifyError(reservationRS: AppClientResponse<MsiCrosRentalRS, MsiCrosErrorRS>?) {
    }

    /**
     * Bolds the first message and decides whether the message container shows. Only the first
     * visible child block is checked, and within it only the first TextView. If that text is
     * non-blank it is bolded and the container stays visible. Otherwise the container is hidden,
     * even if later blocks have text. Each child is cast to ViewGroup, so direct children of the
     * container are expected to be groups.
     */
    private fun boldMessageText() {
        val viewgroup =
            findViewById<ViewGroup>(R.id.resMessageContainer)
        val count = viewgroup.childCount
        var hasMessage = false

        // Only the first visible message block is checked
        for (i in 0 until count) {
            val parentView = viewgroup.getChildAt(i) as ViewGroup?
            if (parentView != null && parentView.visibility == View.VISIBLE) {
                val subcount = parentView.childCount

                for (sc in 0 until subcount) {
                    val view = parentView.getChildAt(sc)
                    if (view is TextView) {
                        if (view.text != null
                            &&
                            !CharSequenceChecker.isNullOrBlank(view.text)) {
                            view.setTypeface(null, Typeface.BOLD)
                            hasMessage = true
                        }
                        break
                    }
                }
                break
            }
        }
        viewgroup.visibility =
            if (hasMessage) View.VISIBLE else View.GONE
    }

    /**
     * The rental and summary go into the session instead of the bundle, and onCreate reads and
     * clears them. Every other field is saved in the bundle under its STATE_ key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_confirmationNumber, confirmationNumber)
        outState.putString(
            STATE_oldConfirmationNumber,
            oldConfirmationNumber
        )
        outState.putString(
            STATE_rentalAgreementNumber,
            rentalAgreementNumber
        )
        outState.putString(STATE_pickupLocationId, pickupLocationId)
        outState.putString(STATE_lastName, lastName)
        // The rental and its summary are kept in the session instead of the bundle
        globalSession.rental = rental
        outState.putSerializable(STATE_rentalTimestamp, rentalTimestamp)
        globalSession.rentalSummary = rentalSummary
        outState.putBoolean(STATE_isReservation, isReservation)
        outState.putString(STATE_phoneNumber, phoneNumber)
        outState.putSerializable(STATE_state, state)
        outState.putBoolean(STATE_isNewRes, isNewRes)
        outState.putBoolean(STATE_isContractRemoved, isContractRemoved)
        outState.putBoolean(STATE_isCouponRemoved, isCouponRemoved)
        outState.putBoolean(STATE_backIsHome, backIsHome)
        outState.putBoolean(STATE_showWayFinding, showWayFinding)
        outState.putBoolean(STATE_isFromResFlow, isFromResFlow)
        outState.putBoolean(
            STATE_hasTrackReservationConfirmedEventBeenCalled,
            hasTrackReservationConfirmedEventBeenCalled
        )
    }

    /**
     * Intent extra keys shared with callers, and private bundle keys. The intent keys must match
     * on both the writing side (getIntentToLaunch) and the reading side (onCreate, onResume).
     */
    companion object {

        const val INTENT_CONFIRMATION_NUMBER_KEY = "TicketDetailsActivity#confirmationNumber"

        const val INTENT_LAST_NAME_KEY = "TicketDetailsActivity#lastname"

        const val INTENT_IS_NEW_RES_KEY = "TicketDetailsActivity#isNewRes"

        const val INTENT_IS_FROM_RES_FLOW = "MyTripsDeatilsActivity#isFromResFlow"

        const val INTENT_IS_COUPON_REMOVED_KEY = "TicketDetailsActivity#isCouponRemoved"

        const val INTENT_IS_CONTRACT_REMOVED_KEY = "TicketDetailsActivity#isContractRemoved"

        /**
         * The timestamp saved under this key is compared in onResume to decide whether a cached
         * rental is too old.
         */
        const val INTENT_RENTAL_TIMESTAMP_KEY = "TicketDetailsActivity#rentalTimeStampKey"

        const val INTENT_BACK_IS_HOME = "TicketDetailsActivity#backIsHome"

        const val INTENT_TITLE = "TicketDetailsActivity#title"

        /**
         * The request code that onActivityResultDelayed accepts for results from the reservation
         * flow.
         */
        const val RESERVATION_REQUEST_CODE = 1

        private const val STATE_confirmationNumber = "confirmationNumber"
        private const val STATE_oldConfirmationNumber = "oldConfirmationNumber"
        private const val STATE_rentalAgreementNumber = "rentalAgreementNumber"
        private const val STATE_pickupLocationId = "pickupLocationId"
        private const val STATE_lastName = "lastName"
        private const val STATE_rentalTimestamp = "rentalTimestamp"
        private const val STATE_isReservation = "isReservation"
        private const val STATE_phoneNumber = "phoneNumber"
        private const val STATE_state = "state"
        private const val STATE_isNewRes = "isNewRes"
        private const val STATE_isContractRemoved = "isContractRemoved"
        private const val STATE_isCouponRemoved = "isCouponRemoved"
        private const val STATE_backIsHome = "backIsHome"
        private const val STATE_showWayFinding = "showWayFinding"
        private const val STATE_isFromResFlow = "isFromResFlow"
        private const val STATE_hasTrackReservationConfirmedEventBeenCalled =
            "hasTrackReservationConfirmedEventBeenCalled"

        /**
         * Builds the launch intent with every extra this screen reads. CLEAR_TOP removes the
         * activities above an existing instance of this screen in the task. A rentalTimestamp
         * later than the cached data forces a reload in onResume. A null timestamp reuses any
         * cached rental.
         */
        fun getIntentToLaunch(
            activityContext: BaseActivity,
            confirmationNumber: String?,
            lastName: String?,
            isNewRes: Boolean,
            isFromResFlow: Boolean,
            isCouponRemoved: Boolean,
            isContractRemoved: Boolean,
            rentalTimestamp: Calendar?,
            backIsHome: Boolean,
            title: String?
        ): Intent {
            val intent = Intent(activityContext, TicketDetailsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra(INTENT_CONFIRMATION_NUMBER_KEY, confirmationNumber)
            intent.putExtra(INTENT_LAST_NAME_KEY, lastName)
            intent.putExtra(INTENT_IS_NEW_RES_KEY, isNewRes)
            intent.putExtra(INTENT_IS_FROM_RES_FLOW, isFromResFlow)
            intent.putExtra(INTENT_IS_COUPON_REMOVED_KEY, isCouponRemoved)
            intent.putExtra(INTENT_IS_CONTRACT_REMOVED_KEY, isContractRemoved)
            intent.putExtra(INTENT_RENTAL_TIMESTAMP_KEY, rentalTimestamp)
            intent.putExtra(INTENT_BACK_IS_HOME, backIsHome)
            intent.putExtra(INTENT_TITLE, title)
            return intent
        }
    }
}
