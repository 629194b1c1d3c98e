/*
 * Hosts the reservation flow on a single content frame, choosing which step fragment to show and
 * keeping the flow's flags across recreation. On a fresh start, intent extras decide between a new
 * booking, which goes straight to the location and time step, and modify mode, which asks the
 * presenter to load the trip and waits for onTripInitiateModifySuccess to fill in the flags and
 * show the review step. Every screen change goes through setFragment. If the commit is refused,
 * setFragment keeps the fragment in the delayed fields, and onPostResume retries it.
 * onSaveInstanceState and the restore branch of onCreate must use the same keys and fields.
 */
package com.melsatro.national.mobile.reservation

import javax.inject.Inject
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import com.melsatro.generated.gbo.rental.models.GboRentalAirlineInformation
import com.melsatro.generated.gbo.rental.models.GboRentalInitiateReservationRequest
import com.melsatro.generated.gbo.rental.models.GboRentalLevelOfService
import com.melsatro.generated.gbo.rental.models.GboRentalReservationResponse
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.GenericDetailsFragment
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.ServerDownErrorActivity
import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import com.melsatro.national.mobile.data.msi.cros.models.location.MsiCrosBranchLocation
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosLocationNotifications
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalLocation
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalRS
import com.melsatro.national.mobile.dialog.AlertDialogFragment
import com.melsatro.national.mobile.dialog.YesNoDialogFragment
import com.melsatro.national.mobile.home.MainOfflineFragment
import com.melsatro.national.mobile.reservation.fragments.UrgPolicyFragment
import com.melsatro.national.mobile.reservation.location_time.LocationTimeFragment
import com.melsatro.national.mobile.reservation.review_and_reserve.ReviewAndReserveFragment
import com.melsatro.national.mobile.session.EhiApplication
import java.math.BigDecimal
import unnamed.AuthStateChecker
import unnamed.ErrorDialogs
import androidx.fragment.app.FragmentManager
import unnamed.FragmentUiHelper
import unnamed.Logger
import unnamed.MileageTextFormatter
import unnamed.ProfileInteractor
import unnamed.ReservationCallbacks
import unnamed.ReservationInteractor
import unnamed.ReservationPresenter
import unnamed.ReservationState
import unnamed.RentalHelpers
import unnamed.ServiceResponse
import unnamed.Session
import unnamed.VehicleChoiceView

class ReservationActivity : BaseNavActivity(), ReservationState, VehicleChoiceView,
    ReservationCallbacks {
    /**
     * Takes the entry count once at the start and queues that many pops, so entries added while it
     * runs are not counted.
     */
    private class BackStackClearer(private val fm: FragmentManager) :
        Runnable {
        override fun run() {
            val t = fm.backStackEntryCount
            for (i in 0 until t) {
                fm.popBackStack()
            }
        }
    }

    /**
     * Records the most recent fragment passed to setFragment, except MainOfflineFragment and
     * GenericDetailsFragment, which hide the footer button instead.
     */
    private var currentFragment: Fragment? = null
    /**
     * Holds a fragment whose commit threw IllegalStateException, together with the tag and history
     * flag on the next two fields; all three are reset after the next successful setFragment.
     */
    private var delayedContentFragment: Fragment? = null
    private var delayedContentFragmentTag: String? = null
    private var delayedContentFragmentAddToHistory = false


    /**
     * Set when the last setFragment call had addToHistory false; the next setFragment then runs
     * pending transactions first and clears it, and onBackPressed also clears it.
     */
    private var currentFragmentIsNotInHistory = false

    @Inject lateinit var reservationInteractor: ReservationInteractor
    @Inject lateinit var sessionForReservationActivity: Session
    @Inject lateinit var profileInteractor: ProfileInteractor

    /**
     * These three baselines are filled only by updateRes in the logged-in modify flow and are
     * otherwise 0; they are saved and restored under the STATE_ORIGINAL_* keys.
     */
    override var originalPickupTime: Long = 0
    override var originalReturnTime: Long = 0

    override var originalTotalCost: Long = 0

    /**
     * Created and attached in onCreate and detached in onDestroy, so it can only call back into
     * this activity between those two points.
     */
    private var reservationPresenter: ReservationPresenter? = null

    //region ReservationState
    override var maxRedeemableDays: Int = 0
    override var isRedemptionFlow: Boolean = false
    override var isMeetAndGreet: Boolean = false
    override var airlineInformation: GboRentalAirlineInformation? = null
    override var isAirlineInfoRequired: Boolean = false
    override var previousRevenue: BigDecimal? = null
    override var isModifyFlow: Boolean = false
    override var isCopyProfileProductPrefs: Boolean = false
    override var isCouponRemoved: Boolean = false
    override var isContractRemoved: Boolean = false
    override var locationNotifications: MsiCrosLocationNotifications? = null
    override var addInfoGboRequest: GboRentalInitiateReservationRequest? = null
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the interactors are used below; updateRes and the redemption
        // calculation both read injected fields.
        mainComponent!!.inject(this)
        setContentView(R.layout.activity_reservation)

        val component = EhiApplication.getInstance()?.mainComponent!!
        reservationPresenter = ReservationPresenter().apply {
            component.inject(this)
        }
        // Attaching before loadTrip lets the presenter deliver onTripInitiateModifySuccess or
        // onTripModifyError to this activity.
        reservationPresenter!!.attach(this)
        // Only a fresh launch reads the intent. After recreation the flags come from the bundle,
        // and no setFragment call is made here.
        if (savedInstanceState == null) {
            maxRedeemableDays = 0
            isRedemptionFlow = false
            isMeetAndGreet = false
            airlineInformation = null
            isAirlineInfoRequired = false
            isModifyFlow = false
            isCouponRemoved = false
            isContractRemoved = false
            isCopyProfileProductPrefs = false
            locationNotifications = null
            // In modify mode no fragment is shown yet; the screen stays empty until
            // onTripInitiateModifySuccess calls updateRes with the loaded response.
            if (intent.getBooleanExtra(INTENT_SESSION_RENTAL_IS_MODIFY, false)) {
                isModifyFlow = true
                reservationPresenter?.loadTrip()
            }
            // Read on fresh launches in both flows, but it is not written to or read from the
            // saved state.
            previousRevenue = intent.getSerializableExtra(INTENT_PREVIOUS_REVENUE) as BigDecimal?
            if (!isModifyFlow) {
                if (intent.getBooleanExtra(INTENT_REDEMPTION_FLOW, false)) {
                    // The day limit is computed from the current profile only when the intent asks
                    // for the redemption flow; otherwise it stays 0.
                    maxRedeemableDays =
                        RentalHelpers.calculateMaxRedeemableDays(profileInteractor.profile)
                    isRedemptionFlow = true
                } else {
                    maxRedeemableDays = 0
                    isRedemptionFlow = false
                }
                updateRes(null)
            }
        } else {
            maxRedeemableDays = savedInstanceState.getInt(STATE_MAX_REDEEMABLE_DAYS, 0)
            isMeetAndGreet = savedInstanceState.getBoolean(STATE_MEET_AND_GREET, false)
            airlineInformation = savedInstanceState.getParcelable(STATE_AIRLINE_INFO)
            isAirlineInfoRequired =
                savedInstanceState.getBoolean(STATE_AIRLINE_INFO_REQUIRED)
            isModifyFlow = savedInstanceState.getBoolean(STATE_MODIFY_FLOW, false)
            isRedemptionFlow = savedInstanceState.getBoolean(STATE_REDEMPTION_FLOW, false)
            isCouponRemoved = savedInstanceState.getBoolean(STATE_COUPON_REMOVED, false)
            isContractRemoved = savedInstanceState.getBoolean(STATE_CONTRACT_REMOVED, false)
            isCopyProfileProductPrefs =
                savedInstanceState.getBoolean(STATE_COPY_PROFILE_PRODUCT_PREFERENCES, false)
            locationNotifications =
                savedInstanceState.getParcelable(STATE_LOCATION_NOTIFICATIONS)
            originalPickupTime = savedInstanceState.getLong(STATE_ORIGINAL_PICKUP_TIME)
            originalReturnTime = savedInstanceState.getLong(STATE_ORIGINAL_RETURN_TIME)
            originalTotalCost = savedInstanceState.getLong(STATE_ORIGINAL_ESTIMATED_TOTAL_COST)
        }
    }

    /**
     * Resetting the flag means a setFragment that follows a back press does not first run pending
     * transactions.
     */
    override fun onBackPressed() {
        currentFragmentIsNotInHistory = false
        val fm = supportFragmentManager

        // With more than one back stack entry, the default back handling pops the top entry. With
        // one or none, the activity is about to be left, so modify mode asks for confirmation
        // first.
        if (fm.backStackEntryCount > 1) {
            super.onBackPressed()
        } else if (isModifyFlow) {
            // Ask before leaving the modify flow.
            val title = getString(R.string.dialog_cancel)
            val message = getString(R.string.exit_reservation_confirmation)
            val dialog: AlertDialogFragment? = showDialog(
                YesNoDialogFragment::class.java,
                title, message
            )
            (dialog!! as YesNoDialogFragment).setOnOkClickedListener(DialogInterface.OnClickListener { _, _ ->
                finish()
                hideKeyboard()
            })
        } else {
            finish()
            clearBackStack(fm)
            hideKeyboard()
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        // A commit refused during an earlier lifecycle state is retried here. Fragment
        // transactions are allowed again once the activity has resumed, so the delayed fields are
        // normally cleared by the retry.
        if (delayedContentFragment != null) {
            setFragment(
                delayedContentFragment!!, delayedContentFragmentTag,
                delayedContentFragmentAddToHistory
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        reservationPresenter!!.detach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_MAX_REDEEMABLE_DAYS, maxRedeemableDays)
        outState.putBoolean(STATE_MEET_AND_GREET, isMeetAndGreet)
        // The Parcelable and Long entries here must match the getParcelable and getLong reads in
        // onCreate; renaming a key on one side only restores the default.
        outState.putParcelable(STATE_AIRLINE_INFO, airlineInformation)
        outState.putBoolean(STATE_AIRLINE_INFO_REQUIRED, isAirlineInfoRequired)
        outState.putBoolean(STATE_MODIFY_FLOW, isModifyFlow)
        outState.putBoolean(STATE_REDEMPTION_FLOW, isRedemptionFlow)
        outState.putBoolean(STATE_COUPON_REMOVED, isCouponRemoved)
        outState.putBoolean(STATE_CONTRACT_REMOVED, isContractRemoved)
        outState.putBoolean(
            STATE_COPY_PROFILE_PRODUCT_PREFERENCES,
            isCopyProfileProductPrefs
        )
        outState.putParcelable(STATE_LOCATION_NOTIFICATIONS, locationNotifications)
        outState.putLong(STATE_ORIGINAL_PICKUP_TIME, originalPickupTime)
        outState.putLong(STATE_ORIGINAL_RETURN_TIME, originalReturnTime)
        outState.putLong(STATE_ORIGINAL_ESTIMATED_TOTAL_COST, originalTotalCost)
    }

    override var presentedFromRedeemHomeButton: Boolean = false

    override fun showOutageScreen() {
        startActivity(ServerDownErrorActivity.createIntent(this, null))
    }

    private fun showOrHideURGPolicy() {
        // Only a policy found under the "URG" code is shown; with none, the current content stays
        // as it is.
        val policy = MileageTextFormatter.findPolicy(reservationInteractor.policies, "URG")
        if (policy != null) {
            val frag: Fragment = UrgPolicyFragment()
            val argument = UrgPolicyFragment.newInstance(policy)
            frag.arguments = argument
            // Passing false makes the next setFragment flush pending transactions before replacing
            // the policy screen.
            setFragment(frag, UrgPolicyFragment::class.java.simpleName, false)
        }
    }

    private fun updateRes(response: GboRentalReservationResponse?) {
        // Taken from the intent on every call, including the modify-flow call from
        // onTripInitiateModifySuccess. createModifyIntent never puts this extra, so it is null
        // there.
        val couponCode: String? =
            if (intent.hasExtra(INTENT_COUPON_CODE))
                intent.getStringExtra(INTENT_COUPON_CODE)
            else
                null
        // createIntent always sets this extra to true, so each new-reservation launch drops any
        // response the interactor still holds. Modify intents leave the response in place.
        if (intent.hasExtra(INTENT_START_FROM_SCRATCH) && intent.getBooleanExtra(
                INTENT_START_FROM_SCRATCH,
                false
            )
        ) {
            reservationInteractor.response = null
        }
        val previousLoc: MsiCrosBranchLocation? =
            if (intent.hasExtra(INTENT_PICKUP_LOCATION))
                intent.getParcelableExtra(INTENT_PICKUP_LOCATION)
            else
                null

        // Logged-out users get the offline fragment, which hides the footer button and is not
        // recorded as currentFragment.
        if (AuthStateChecker.isLoggedIn(this)) {
            if (isModifyFlow) {
                // Missing times or costs are logged but do not stop the flow. The matching
                // baseline then falls back to 0.
                if (response?.pickupTime == null) {
                    Logger.logWarning("Pickup time is null")
                }
                if (response?.returnTime == null) {
                    Logger.logWarning("Return time is null")
                }

                val totalCost =
                    response?.carClassDetails?.vehicleRates?.firstOrNull()?.priceSummary?.estimatedTotalPayment?.amount
                if (totalCost == null) {
                    Logger.logWarning("Could not get EstimatedTotal")
                }
                originalPickupTime = response?.pickupTime?.time?.time ?: 0
                originalReturnTime = response?.returnTime?.time?.time ?: 0
                // Conversion with toLong drops the fraction, so an estimated total of 123.99 is
                // stored as 123.
                originalTotalCost = totalCost?.toLong() ?: 0

                // This is added to history before the optional policy fragment, so the policy
                // fragment is the screen that ends up on top.
                setFragment(
                    ReviewAndReserveFragment(), ReviewAndReserveFragment::class.java.simpleName, true
                )
                showOrHideURGPolicy()
            } else {
                setFragment(
                    LocationTimeFragment.newInstance(couponCode, previousLoc),
                    LocationTimeFragment::class.java.simpleName, true
                )
            }
        } else {
            setFragment(
                MainOfflineFragment(), MainOfflineFragment::class.java.simpleName, false
            )
        }
    }

    override fun onTripModifyError(appClientResponse: ServiceResponse<MsiCrosRentalRS, MsiCrosErrorRS>) {
        ErrorDialogs.showError(appClientResponse, this)
    }

    override fun onTripInitiateModifySuccess(gboRentalReservationResponse: GboRentalReservationResponse) {
        val levelOfService = gboRentalReservationResponse.levelOfService
        // Meet and greet is true only when the level-of-service code is MG. A missing level of
        // service gives false.
        isMeetAndGreet = levelOfService?.code == GboRentalLevelOfService.Code.MG

        maxRedeemableDays = RentalHelpers.calculateMaxRedeemableDays(profileInteractor.profile)
        isAirlineInfoRequired = RentalHelpers.requiresAirlineInfo(gboRentalReservationResponse)
        isRedemptionFlow = RentalHelpers.isRedemptionFlow(gboRentalReservationResponse)
        airlineInformation = gboRentalReservationResponse.airlineInfo
        // The flags must be set before updateRes, because the fragments it shows may read them
        // through ReservationState.
        updateRes(gboRentalReservationResponse)
    }

    /**
     * Display the main content of this activity.
     * If the fragment cannot be committed yet ([IllegalStateException]),
     * it is kept and shown again from [onPostResume].
     *
     * @param fragment the fragment to display
     */
    @JvmOverloads
    fun setFragment(
        fragment: Fragment,
        tag: String?,
        addToHistory: Boolean,
        animations: IntArray? = null
    ) {
        try {
            // These two fragment types do not replace currentFragment. They only hide the footer,
            // so currentFragment keeps pointing to the last step fragment.
            if (fragment is MainOfflineFragment || fragment is GenericDetailsFragment) {
                hideFooterButton()
            } else {
                currentFragment = fragment
            }

            if (currentFragmentIsNotInHistory) {
                // Running queued transactions first makes sure the earlier commit, for example the
                // URG policy screen, is applied before this tag lookup and replace.
                supportFragmentManager.executePendingTransactions()
                currentFragmentIsNotInHistory = false
            }

            // If a fragment with this tag is already there, pop back to and including it.
            if (supportFragmentManager.findFragmentByTag(tag) != null) {
                // The flag value 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so showing a tag
                // again removes the earlier copy and everything above it instead of stacking a
                // duplicate.
                supportFragmentManager.popBackStack(tag, 1)
            }

            val fragmentTransaction =
                supportFragmentManager.beginTransaction()

            val attributes = animations
            if (attributes != null) {
                // Only a two-element array is used: element 0 becomes the enter animation and
                // element 1 the pop-exit animation, with exit and pop-enter set to 0. Arrays of
                // any other length apply no custom animation.
                if (attributes.size == 2) {
                    fragmentTransaction.setCustomAnimations(
                        attributes[0],
                        0,
                        0,
                        attributes[1]
                    )
                }
            }


            fragmentTransaction.replace(R.id.reservationViewFrame, fragment, tag)
            // Every fragment goes onto the back stack whatever addToHistory says. That argument
            // only controls currentFragmentIsNotInHistory below.
            fragmentTransaction.addToBackStack(tag)
            fragmentTransaction.commit()

            // addToHistory true gives false here, and false gives true.
            currentFragmentIsNotInHistory = !addToHistory // reverse boolean
            delayedContentFragment = null
            delayedContentFragmentTag = null
            delayedContentFragmentAddToHistory = false
            hideKeyboard()
        } catch (e: IllegalStateException) {
            Logger.logException(e)
            Logger.logMessage("Could not load content fragment " +
                        (if (tag != null) "'$tag'" else "null")
                        +" now. Delay it for later.")

            delayedContentFragment = fragment
            delayedContentFragmentTag = tag
            delayedContentFragmentAddToHistory = addToHistory
        }
    }

    fun clearBackStack(fm: FragmentManager) {
        Thread(BackStackClearer(fm))
    }


    /**
     * Helper method to setup the footer button with given string and onclick listener
     *
     * @param buttonTitle       text of the footer button; the button is hidden when it is empty
     * @param onClickListener onclick listener for the footer button
     */
    fun setUpFooterButton(buttonTitle: String?, onClickListener: View.OnClickListener?) {
        val footerButton = findViewById<View>(R.id.clickableNext) as Button
        footerButton.text = buttonTitle
        // The button is shown only for a non-null, non-empty title. A null or empty title hides it
        // while the old text is replaced.
        FragmentUiHelper.setVisible(
            footerButton,
            buttonTitle != null && buttonTitle.length > 0
        )
        // A null listener leaves the previously set listener attached to the button.
        if (onClickListener != null) {
            footerButton.setOnClickListener(onClickListener)
        }
    }

    fun hideFooterButton() {
        findViewById<View>(R.id.clickableNext).visibility = View.GONE
    }

    override fun updateDisplayForConnectionChange(isConnected: Boolean) {
        val fm: FragmentManager = supportFragmentManager
        if (isConnected) {
            // The count is taken before the queued pop. A value of 1 means the offline fragment
            // was the only entry, so the pop leaves nothing and LocationTimeFragment is shown in
            // its place; with more entries, the screen under it comes back.
            val t = fm.backStackEntryCount
            // The inclusive pop is queued, and it runs before the transaction that the following
            // setFragment commits.
            fm.popBackStack(
                MainOfflineFragment::class.java.simpleName,
                1
            )
            if (t == 1) {
                setFragment(
                    LocationTimeFragment(),
                    LocationTimeFragment::class.java.simpleName, true
                )
            }
        } else {
            // Because MainOfflineFragment is added to history under its class name, the pop in the
            // connected branch can find it by that same tag.
            setFragment(
                MainOfflineFragment(),
                MainOfflineFragment::class.java.simpleName, true
            )
        }
    }

    companion object {
        /**
         * These INTENT_* keys name the launch extras that onCreate and updateRes read. The STATE_*
         * keys below are the saved-state entries that onSaveInstanceState and onCreate must share.
         */
        @JvmField val INTENT_COUPON_CODE = "ReservationActivity#couponCode"
        @JvmField val INTENT_REDEMPTION_FLOW = "ReservationActivity#redemptionFlow"
        @JvmField val INTENT_PICKUP_LOCATION = "ReservationActivity#pickupLocation"
        @JvmField val INTENT_SESSION_RENTAL_IS_MODIFY = "ReservationActivity#Rental"
        @JvmField val INTENT_PREVIOUS_REVENUE = "ReservationActivity#PreviousRevenue"
        @JvmField val INTENT_REDEEM_START_FROM_HOME = "RedeemStartedFromHome"
        @JvmField val INTENT_START_FROM_SCRATCH = "start_from_scratch"
        @JvmField val STATE_MAX_REDEEMABLE_DAYS = "ReservationActivity#maxRedeemableDays"
        @JvmField val STATE_AIRLINE_INFO_REQUIRED = "ReservationActivity#airlineInfoRequired"
        @JvmField val STATE_MEET_AND_GREET = "ReservationActivity#meetAndGreet"
        @JvmField val STATE_AIRLINE_INFO = "ReservationActivity#airlineInfo"
        @JvmField val STATE_MODIFY_FLOW = "ReservationActivity#modifyFlow"
        @JvmField val STATE_COPY_PROFILE_PRODUCT_PREFERENCES =
            "ReservationActivity#copyProfileProductPrefs"
        const val STATE_PROFILE_DIRTY = "ReservationActivity#profileDirty"
        @JvmField val STATE_REDEMPTION_FLOW = "ReservationActivity#redemptionFlow"
        @JvmField val STATE_COUPON_REMOVED = "ReservationActivity#couponRemoved"
        @JvmField val STATE_CONTRACT_REMOVED = "ReservationActivity#contractRemoved"
        @JvmField val STATE_LOCATION_NOTIFICATIONS = "ReservationActivity#locationNotifications"
        @JvmField val STATE_ORIGINAL_PICKUP_TIME = "ReservationActivity#OriginalPickupTime"
        @JvmField val STATE_ORIGINAL_RETURN_TIME = "ReservationActivity#OriginalReturnTime"
        @JvmField val STATE_ORIGINAL_ESTIMATED_TOTAL_COST = "ReservationActivity#OriginalEstimatedTotalCost"

        fun getRedeemStartedFromHome(): String = INTENT_REDEEM_START_FROM_HOME

        fun getStartFromScratch(): String = INTENT_START_FROM_SCRATCH

        /** The extra that marks the member's first rental; the review step passes it on when committing. */
        @JvmField val INTENT_FIRST_RENTAL = "ReservationActivity#firstRental"

        fun firstRentalKey(): String = INTENT_FIRST_RENTAL

        /**
         * Builds a new-booking launch. The start-from-scratch flag is always true, and the
         * redemption flag decides whether onCreate computes maxRedeemableDays.
         */
        fun createIntent(
            activityContext: BaseActivity,
            couponCode: String?,
            location: MsiCrosRentalLocation?,
            isRedemptionFlow: Boolean
        ): Intent {
            return Intent(activityContext, ReservationActivity::class.java).apply {
                putExtra(INTENT_COUPON_CODE, couponCode)
                putExtra(INTENT_PICKUP_LOCATION, location)
                putExtra(getStartFromScratch(), true)
                putExtra(INTENT_REDEMPTION_FLOW, isRedemptionFlow)
            }
        }

        /**
         * create an Intent to start this activity in modify mode.
         */
        fun createModifyIntent(
            activityContext: BaseActivity,
            previousRevenue: BigDecimal?
        ): Intent {
            // Only the modify flag and the revenue are set. With no coupon, location or
            // start-from-scratch extras, updateRes keeps the interactor's response and passes a
            // null coupon.
            return Intent(activityContext, ReservationActivity::class.java).apply {
                putExtra(INTENT_SESSION_RENTAL_IS_MODIFY, true)
                putExtra(INTENT_PREVIOUS_REVENUE, previousRevenue)
            }
        }
    }
}
