/*
 * Shows the home screen: it chooses one trip fragment for the signed-in user's current rental
 * state, adds a rewards fragment, and opens other screens from deep links and button taps.
 * HomePresenter does the network work and calls back through the HomeView methods
 * (onRetrieveRentalSuccess, onRetrieveProfileSuccess and the error callbacks), which end in
 * updateScreen. The rental and its summary come from the shared Session, read under the session's
 * lock, and the profile comes from ProfileInteractor. A fragment that cannot be committed right
 * away is kept in a delayed field and committed in onPostResume. A pull-to-refresh, a relaunch
 * intent or a returned result can all start a reload, which leads back to the same callbacks.
 */
package com.melsatro.national.mobile.home

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melsatro.csma.widgets.views.CsmaSwipeRefreshLayout
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseFragment
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.DoNotRentActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.app_force_upgrade.ForceUpgradeAppActivity
import com.melsatro.national.mobile.app_widget.RewardsWidgetProvider
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosRentalState
import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalRS
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalSummary
import com.melsatro.national.mobile.dialog.AlertDialogFragment
import com.melsatro.national.mobile.dialog.AppSettingsDialogFragment
import com.melsatro.national.mobile.dialog.PasswordEntryDialogFragment
import com.melsatro.national.mobile.dialog.ProgressDialogFragment
import com.melsatro.national.mobile.dialog.PromptDialogFragment
import com.melsatro.national.mobile.dialog.SessionExpireDialogFragment
import com.melsatro.national.mobile.dialog.TextEntryDialogFragment
import com.melsatro.national.mobile.home.arrival.MainArrivingFragment
import com.melsatro.national.mobile.home.onrent.MainOnRentFragment
import com.melsatro.national.mobile.home.returning.MainReturningFragment
import com.melsatro.national.mobile.home.rewards_fragment.HomeRewardsFragment
import com.melsatro.national.mobile.home.upcoming.MainUpcomingFragment
import com.melsatro.national.mobile.locations.location_search.LocationSearchActivity
import com.melsatro.national.mobile.login.login.LoginActivity
import com.melsatro.national.mobile.mytrips.find_reservation.MyTripsFindReservationActivity
import com.melsatro.national.mobile.mytrips.reservation_details.ReservationDetailsActivity
import com.melsatro.national.mobile.mytrips.ticket_details.TicketDetailsActivity
import com.melsatro.national.mobile.newfeatures.NewFeatureActivity
import com.melsatro.national.mobile.profile.ProfileMainActivity
import com.melsatro.national.mobile.reservation.ReservationActivity
import com.melsatro.national.mobile.settings.AppSettingsActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import unnamed.AppRatingHelper
import unnamed.ConnectivityHelper
import unnamed.DeepLink
import unnamed.ForeSeeInteractor
import unnamed.HomePresenter
import unnamed.HomeView
import unnamed.IconSet
import unnamed.LastUpdatedFormatter
import unnamed.Logger
import unnamed.LogoutReason
import unnamed.MileageTextFormatter
import unnamed.MsiFlowType
import unnamed.NavigationIcon
import unnamed.NmaAnalyticsInteractor.Screen
import unnamed.PreferenceKeys
import unnamed.PreferencesHelper
import unnamed.ProfileInteractor
import unnamed.RentalHelpers
import unnamed.ServiceResponse
import unnamed.Session
import unnamed.VehicleChoiceView
import unnamed.exhaustive
import unnamed.loyaltyTierName
import java.util.Locale
import javax.inject.Inject

/**
 * Implements both VehicleChoiceView and HomeView, so the presenter and the trip fragments drive
 * this one activity through those interfaces.
 */
class HomeActivity :
        BaseNavActivity(),
        VehicleChoiceView,
        HomeView {

    lateinit var swipeToRefreshView: CsmaSwipeRefreshLayout
    lateinit var fabNewRes: FloatingActionButton


    /**
     * The rental that updateScreen last took from the session; MyTripsDetailsListener does nothing
     * while it is null.
     */
    private var rental: MsiCrosRental? = null
    /**
     * Set by handleProfileLoaded to true when any profile problem is flagged; it starts out true
     * until a profile has been read.
     */
    private var profileWarning: Boolean = true
    /**
     * Copied from the profile's license data in handleProfileLoaded; the create-reservation and
     * profile listeners check it to send the user to DoNotRentActivity.
     */
    private var isDoNotRent: Boolean = false
    /**
     * Set only from a new intent that asks for a reload and marks the reservation as canceled.
     */
    private var isReservationCanceled: Boolean = false

    @Inject lateinit var sessionForHomeActivity: Session
    @Inject lateinit var foreSeeInteractor: ForeSeeInteractor
    @Inject lateinit var preferencesHelperForHomeActivity: PreferencesHelper
    @Inject lateinit var profileInteractor: ProfileInteractor
    @Inject lateinit var presenter: HomePresenter

    /**
     * Holds a content fragment whose commit threw IllegalStateException; onPostResume commits it
     * and clears the field.
     */
    private var delayedContentFragment: BaseFragment? = null
    /**
     * The same delay slot as delayedContentFragment, but for the rewards container.
     */
    private var delayedHomeRewardsFragment: BaseFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so the injected fields are already set for any
        // code the base class runs during creation.
        mainComponent?.inject(this)

        super.onCreate(savedInstanceState)

        // When the session is bad, the method returns before the layout, presenter or listeners
        // are set up.
        if (isSessonBad()) {
            return
        }

        setContentView(R.layout.activity_home)

        setupAppBar(null, NavigationIcon.NAV_MENU)

        presenter.attach(this)

        // Reads the first-launch flag (default true) and then writes false with a synchronous
        // commit, so later launches read false.
        val pref = getSharedPreferences(PreferenceKeys.preferencesName, Context.MODE_PRIVATE)
        val isFirstLaunch = pref.getBoolean(PreferenceKeys.firstLaunchKey, true)
        pref.edit().putBoolean(PreferenceKeys.firstLaunchKey, false).commit()

        // The listeners are created before the views are looked up, so the FAB and any fragment
        // that reads these VehicleChoiceView properties get non-null handlers.
        createReservationListener = CreateReservationListener()
        myTripsDetailsListener = MyTripsDetailsListener()
        launchProfileListener = LaunchProfileListener()

        fabNewRes = findViewById<FloatingActionButton>(R.id.btnNewRes)
        fabNewRes.setImageDrawable(IconSet.getIcon().drawable)
        fabNewRes.setOnClickListener(createReservationListener)

        swipeToRefreshView = findViewById<CsmaSwipeRefreshLayout>(R.id.swipeToRefresh)
        swipeToRefreshView.setOnRefreshListener(ReloadRefreshListener())

        // The reload path runs only on a fresh creation that carries the reload extra. It hides
        // the FAB and the alert banner until fresh data arrives. A recreated activity (saved state
        // present) or a launch without the extra draws at once from the session data through
        // updateScreen(false).
        if (savedInstanceState == null && intent.getBooleanExtra(REQUEST_RELOAD_FROM_SERVICES_KEY, false)) {
            fabNewRes.hide()
            val comarchAlertLayout = findViewById<View>(R.id.comarchAlertLayout)
            comarchAlertLayout.visibility = View.GONE

            swipeToRefreshView.manuallyToggleRefresh()
        } else {
            updateScreen(false)
        }

        // Runs on every creation, after the first screen state is chosen.
        handleDeepLinks()
    }

    /**
     * A failed or errored profile fetch only stops the spinner and leaves the current fragments in
     * place.
     */
    override fun onRetrieveProfileFailure() {
        swipeToRefreshView.isRefreshing = false
    }

    override fun onRetrieveProfileError() {
        swipeToRefreshView.isRefreshing = false
    }

    /**
     * PROFILE_RETRIEVE comes from the rental-success path and PROFILE_UPDATE from
     * LaunchProfileListener. The second opens the profile screen once the profile is available.
     */
    override fun onRetrieveProfileSuccess(typeOfMsiFlow: MsiFlowType) {
        if (typeOfMsiFlow == MsiFlowType.PROFILE_RETRIEVE) {
            handleProfileLoaded()
        } else if (typeOfMsiFlow == MsiFlowType.PROFILE_UPDATE) {
            this@HomeActivity.startActivity(ProfileMainActivity.newIntent(this@HomeActivity))
        }
    }

    override fun showPromptForPasswordDialog() {
        val title = getString(R.string.profile_login_title)
        val message = getString(R.string.reauth_login_message)
        // showDialog may return null, and in that case no listeners are attached. Entered text
        // goes to the presenter, and Cancel logs the user out with the user-requested reason.
        val dialog = showDialog(PasswordEntryDialogFragment::class.java, title, message)
        dialog?.let {
            dialog.onTextEnteredListener =
                    object : TextEntryDialogFragment.OnTextEnteredListener {
                        override fun onTextEntered(text: CharSequence?) {
                            presenter.onPasswordEntered(text)
                        }
                    }
            dialog.setOnCancelClickedListener(
                    DialogInterface.OnClickListener { dialog, which ->
                        logout(LogoutReason.UserRequested, "HomeActivity showPromptForPasswordDialog")
                    })
        }
    }

    override fun logUserOut() {
        logout(LogoutReason.TimedOut, "HomeActivity logUserOut")
    }

    /**
     * On a rental fetch error the trip area shows the load-error fragment and the refresh spinner
     * stops. The response itself is not read.
     */
    override fun onRetrieveRentalError(response: ServiceResponse<MsiCrosRentalRS, MsiCrosErrorRS>?) {
        setTripTracker(MainTripsLoadErrorFragment.Companion.newInstance())
        swipeToRefreshView.isRefreshing = false
    }

    /**
     * Three cases. If the user is authenticated and both the rental summary and the profile are
     * present, the profile is applied and the screen redrawn. If the user is authenticated but
     * data is missing, the profile is requested and onRetrieveProfileSuccess finishes the job. If
     * the user is not authenticated, only the FAB is shown. All three paths then call
     * updateScreen(true) and the rating prompt once.
     */
    override fun onRetrieveRentalSuccess() {
        if (isAuthenticated && sessionForHomeActivity.rentalSummary != null
                && profileInteractor.getProfileResponse() != null) {
            handleProfileLoaded()
            updateScreen(true)
            AppRatingHelper.prompt(this)
            // Returns early so the shared updateScreen and rating calls below do not run a second
            // time for this branch.
            return
        } else if (isAuthenticated) {
            // Retrieve the user's profile; onRetrieveProfileSuccess handles the result
            presenter.retrieveProfile(MsiFlowType.PROFILE_RETRIEVE)
        } else {
            // Not authenticated: just show the new reservation button
            fabNewRes.show()
            swipeToRefreshView.isRefreshing = false
            presenter.onScreenReady()
        }
        updateScreen(true)
        AppRatingHelper.prompt(this)
    }

    /**
     * Called after a profile load and after a full rental load. It always stops the spinner and
     * always tells the presenter the screen is ready, even when no profile response exists.
     */
    private fun handleProfileLoaded() {
        swipeToRefreshView.isRefreshing = false


        var response = profileInteractor.getProfileResponse()
        if (response != null) {
            isDoNotRent = response.licenseProfile?.doNotRentIndicator ?: false

            // The flags are checked in order, and any one true value makes the warning true. For
            // example, an expired card with a valid license gives true at the first test, while
            // all flags false and isDoNotRent false gives false.
            profileWarning = if (response.additionalData?.creditCardExpired == true) {
                true
            } else if (response.additionalData?.driverLicenseExpired == true) {
                true
            } else if (response.additionalData?.profile == true ||
                    isDoNotRent) {
                true
            } else {
                false
            }
            fabNewRes.show()

            // Asks the rewards home-screen widget to update, now that profile data is loaded.
            RewardsWidgetProvider.Companion().requestUpdate(this)
        }

        presenter.onScreenReady()
    }

    private fun handleDeepLinks() {
        // Lowercased with Locale.US so the match against DeepLink values does not depend on the
        // device's language rules for case.
        val deepLinkString: String? = sessionForHomeActivity.pendingDeepLink?.lowercase(Locale.US)

        if (deepLinkString != null) {
            // Each recognized link except HOME and MY_REWARDS clears the pending link before it
            // navigates, so it is not handled again on a later creation. HOME and MY_REWARDS leave
            // it set.
            when (DeepLink.fromString(deepLinkString)) {
                null -> {
                    // No matching deep link: clear the pending one
                    sessionForHomeActivity.pendingDeepLink = null
                    Logger.logWarning("Unrecognized deep Link")
                }
                DeepLink.HOME -> Unit
                DeepLink.LOCATION_SEARCH -> {
                    sessionForHomeActivity.pendingDeepLink = null
                    this.startActivity(LocationSearchActivity.createIntent(this, false, false))
                }
                DeepLink.RESERVATION_SEARCH -> {
                    sessionForHomeActivity.pendingDeepLink = null
                    this.startActivity(MyTripsFindReservationActivity.Companion().createIntent(this))
                }
                DeepLink.RESERVATION_CREATE -> {
                    sessionForHomeActivity.pendingDeepLink = null
                    // The do-not-rent flag is read straight from the profile here, not from
                    // isDoNotRent, because this can run in onCreate before handleProfileLoaded has
                    // set that field. A missing profile counts as allowed to rent.
                    val doNotRent =
                        profileInteractor.getProfileResponse()?.licenseProfile?.doNotRentIndicator
                            ?: false
                    if (doNotRent) {
                        // A missing department phone is passed as an empty string.
                        val deptNumber =
                            profileInteractor.getProfileResponse()?.additionalData?.dnrApprovedDepartmentPhone
                                ?: ""
                        val intent =
                            DoNotRentActivity.Companion.createIntent(
                                this,
                                deptNumber
                            )

                        this.startActivity(intent)
                    } else {
                        this.startActivity(ReservationActivity.createIntent(this, null, null, false))
                    }
                }
                DeepLink.MY_REWARDS -> {
                    // Opens the profile screen on its rewards tab in a new task.
                    val intentNoAuth = ProfileMainActivity.newIntentForTab(this, ProfileMainActivity.preselectMyRewards)
                    intentNoAuth.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    this@HomeActivity.startActivity(intentNoAuth)
                }
            }.exhaustive
        }
    }

    ////////////////////////////////////////////////////////////////////////////
    //  VehicleChoiceView implementation
    ////////////////////////////////////////////////////////////////////////////

    override var createReservationListener: CreateReservationListener? = null


    /**
     * Assigned in onCreate; fragments reach the trip-details action through this property.
     */
    override var myTripsDetailsListener: MyTripsDetailsListener? = null


    override var launchProfileListener: LaunchProfileListener? = null


    ////////////////////////////////////////////////////////////////////////////
    //  misc OnClickListener implementations
    ////////////////////////////////////////////////////////////////////////////

    inner class CreateReservationListener : View.OnClickListener {

        override fun onClick(v: View) {

            if (isDoNotRent) {
                val deptNumber =
                    profileInteractor.getProfileResponse()?.additionalData?.dnrApprovedDepartmentPhone
                        ?: ""
                startActivity(DoNotRentActivity.Companion.createIntent(this@HomeActivity, deptNumber))
            } else {
                startActivity(ReservationActivity.createIntent(this@HomeActivity, null, null, false))
            }
        }
    }

    /**
     * Opens details for the current rental. If the session summary has a rental agreement number,
     * the trip is an open ticket: the summary is copied into selectedRentalSummary for
     * TicketDetailsActivity to read. Otherwise ReservationDetailsActivity is opened with the
     * confirmation number and contact names. Both use request code MY_TRIPS_DETAILS (2), and the
     * result comes back through onActivityResultDelayed.
     */
    inner class MyTripsDetailsListener : View.OnClickListener {

        override fun onClick(v: View?) {
            rental?.let {
                if (sessionForHomeActivity.rentalSummary != null && sessionForHomeActivity.rentalSummary!!.rentalAgreementNumber != null) {
                    sessionForHomeActivity.selectedRentalSummary = sessionForHomeActivity.rentalSummary
                    val intent = TicketDetailsActivity.getIntentToLaunch(this@HomeActivity, null, null, false, false,
                            false, false, null, false, null)
                    startActivityForResult(intent, MY_TRIPS_DETAILS)
                } else {
                    val confirmationNum = rental?.confirmationNumber
                    val firstName = rental?.contactInfo?.firstName
                    val lastName = rental?.contactInfo?.lastName
                    val intent = ReservationDetailsActivity.createIntent(this@HomeActivity, confirmationNum, firstName, lastName,
                            false, false, false, false, null, false, false)
                    startActivityForResult(intent, MY_TRIPS_DETAILS)
                }
            }
        }
    }

    /**
     * Do-not-rent users go to DoNotRentActivity first. With no profile loaded, a PROFILE_UPDATE
     * fetch is started, and onRetrieveProfileSuccess then opens the profile screen. With a
     * profile, the rewards tab opens directly.
     */
    inner class LaunchProfileListener : View.OnClickListener {

        override fun onClick(v: View?) {

            if (isDoNotRent) {
                val deptNumber =
                    profileInteractor.getProfileResponse()?.additionalData?.dnrApprovedDepartmentPhone
                        ?: ""
                val intentDNR = DoNotRentActivity.Companion.createIntent(this@HomeActivity, deptNumber)
                this@HomeActivity.startActivity(intentDNR)
            } else if (profileInteractor.getProfileResponse() == null) {
                presenter.retrieveProfile(MsiFlowType.PROFILE_UPDATE)
            } else {
                //Only let the user edit their profile if we know who the user is
                val intentNoAuth = ProfileMainActivity.newIntentForTab(this@HomeActivity, ProfileMainActivity.preselectMyRewards)
                this@HomeActivity.startActivity(intentNoAuth)
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////
    //  Support methods
    ////////////////////////////////////////////////////////////////////////////

    private fun reloadFromServices() {
        if (!ConnectivityHelper.hasConnection(this)) {
            // Without a connection, update from what is cached and stop refreshing
            updateScreen(false)
            swipeToRefreshView.isRefreshing = false
            presenter.onScreenReady()
            return
        }


        presenter.retrieveRental()
    }

    /**
     * By onPostResume the activity state is no longer saved, so fragments that failed to commit
     * earlier can be committed here. Each delayed field is cleared after its commit, so a fragment
     * is committed only once.
     */
    public override fun onPostResume() {
        super.onPostResume()
        val contentFragment = delayedContentFragment
        if (contentFragment != null) {
            val t = supportFragmentManager.beginTransaction()
            t.replace(R.id.homeContentContainer, contentFragment, CONTENT_FRAGMENT_TAG)
            t.commit()
            delayedContentFragment = null
        }

        val homeRewardsFragment = delayedHomeRewardsFragment
        if (homeRewardsFragment != null) {
            val t = supportFragmentManager.beginTransaction()
            t.replace(R.id.homeRewardsFragmentContainer, homeRewardsFragment, HOME_REWARDS_FRAGMENT_TAG)
            t.commit()
            delayedHomeRewardsFragment = null
        }
    }

    /**
     * A null fragment is ignored. A commit that throws IllegalStateException is logged, and the
     * fragment is kept for onPostResume. A successful commit clears any older delayed rewards
     * fragment, so it cannot overwrite this one later.
     */
    private fun setHomeRewardsFragment(fragment: BaseFragment?) {
        if (fragment != null) {
            try {
                val t = supportFragmentManager.beginTransaction()
                t.replace(R.id.homeRewardsFragmentContainer, fragment, HOME_REWARDS_FRAGMENT_TAG)
                t.commit()
                delayedHomeRewardsFragment = null
            } catch (ex: IllegalStateException) {
                Logger.logException(ex)
                Logger.log("Could not load homeRewards fragment now. Delay it for later.")
                delayedHomeRewardsFragment = fragment
            }
        }
    }

    /**
     * A null fragment leaves both the last-updated text and the current content fragment
     * unchanged. Otherwise the "last updated" label is rewritten using the session's first name.
     */
    private fun setTripTracker(fragment: BaseFragment?) {
        if (fragment != null) {
            val lastUpdatedTextView = findViewById<View>(R.id.textViewLastUpdated) as TextView
            lastUpdatedTextView?.let {
                val dateStr = getString(R.string.home_last_updated)
                lastUpdatedTextView.setText(LastUpdatedFormatter.format(this.baseContext,
                        dateStr,
                        sessionForHomeActivity.firstName))
            }

            // Uses the same commit-or-delay pattern as setHomeRewardsFragment, on the main content
            // container under CONTENT_FRAGMENT_TAG, which the arrival click handlers look up.
            try {
                val t = supportFragmentManager.beginTransaction()
                t.replace(R.id.homeContentContainer, fragment, CONTENT_FRAGMENT_TAG)
                t.commit()
                delayedContentFragment = null
            } catch (ex: IllegalStateException) {
                Logger.logException(ex)
                Logger.log("Could not load content fragment now. Delay it for later.")
                delayedContentFragment = fragment
            }

        }
    }

    /**
     * The FAB stays hidden only while no profile is loaded and the activity was started with the
     * reload extra. This matches the hidden state set in onCreate.
     */
    override fun updateScreen(rentalDataChanged: Boolean) {
        if (profileInteractor.getProfileResponse() == null && intent.getBooleanExtra(REQUEST_RELOAD_FROM_SERVICES_KEY, false)) {
            fabNewRes.hide()
        } else {
            fabNewRes.show()
        }

        // The session lock is held only while the summary is read, so the rental reference is
        // taken in one step.
        sessionForHomeActivity.lock.lock()
        rental = sessionForHomeActivity.rentalSummary as MsiCrosRental?
        sessionForHomeActivity.lock.unlock()

        var state: MsiCrosRentalState? = null
        var isOnRequest = false
        if (rental != null) {
            // State and the on-request flag are derived only when a rental exists. With no rental,
            // state stays null and isOnRequest stays false, which leads to the no-trips branch
            // below.
            state = MileageTextFormatter.getRentalState(rental as MsiCrosRentalSummary)
            isOnRequest = rental!!.onRequest
        }

        val fragment: BaseFragment?

        if (!ConnectivityHelper.hasConnection(this) && state !== MsiCrosRentalState.VEHICLE_CHOSEN && state !== MsiCrosRentalState.PENDING_ARRIVAL) {
            fragment = MainOfflineFragment.Companion.newInstance()
        } else if (isOnRequest) {
            presenter.trackScreen(Screen.ON_REQUEST)
            fragment = MainOnRequestFragment.newInstance()
        } else if (rental == null || state === null || state === MsiCrosRentalState.IGNORE || state === MsiCrosRentalState.CANCELED) {
            presenter.trackScreen(Screen.NO_TRIPS)
            fragment = MainNoReservationFragment.newInstance()
        } else if (state === MsiCrosRentalState.PENDING_CONFIRMATION || state === MsiCrosRentalState.ON_REQUEST) {
            fragment = MainOnRequestFragment.newInstance()
        } else {
            // Every listed state tracks an analytics screen before it builds its fragment.
            // OVER_DUE reuses the returning fragment, and PENDING_ARRIVAL reuses the virtual pass.
            // Any other state gives null, so setTripTracker keeps whatever content was already
            // shown.
            fragment = when(state) {
                MsiCrosRentalState.ARRIVING -> {
                    presenter.trackArrivingScreen(rental!!)
                    MainArrivingFragment.create()
                }
                MsiCrosRentalState.UPCOMING -> {
                    presenter.trackScreen(Screen.UP_COMING)
                    MainUpcomingFragment.newInstance()
                }
                MsiCrosRentalState.RETURNED -> {
                    presenter.trackScreen(Screen.VEHICLE_RETURNED)
                    MainReturnedFragment.newInstance()
                }
                MsiCrosRentalState.VEHICLE_CHOSEN -> {
                    presenter.trackScreen(Screen.VEHICLE_CHOSEN)
                    VirtualPassFragment.Companion.newInstance()
                }
                MsiCrosRentalState.RETURNING_SOON -> {
                    presenter.trackScreen(Screen.RETURNING_SOON)
                    MainReturningFragment.newInstance()
                }
                MsiCrosRentalState.ON_RENT -> {
                    presenter.trackScreen(Screen.CURRENT_RENTAL)
                    // Only the on-rent fragment receives rentalDataChanged, which is true after a
                    // service reload and false for cached redraws.
                    MainOnRentFragment.newInstance(rentalDataChanged)
                }
                MsiCrosRentalState.OVER_DUE -> {
                    presenter.trackScreen(Screen.RENTAL_OVERDUE)
                    MainReturningFragment.newInstance()
                }
                MsiCrosRentalState.PENDING_ARRIVAL -> {
                    presenter.trackScreen(Screen.PENDING_ARRIVAL)
                    VirtualPassFragment.Companion.newInstance()
                }
                else -> { null }
            }
        }

        if (rental != null) {
            if (rental!!.corporateAccount != null) {
                val corporateAccountCode = rental!!.corporateAccount!!.getId()
            }
        }

        if (state != null) {
            val status = state!!.name
        }

        Logger.log("Home Fragment Class: " + (fragment?.javaClass?.simpleName ?: "NULL"))
        setTripTracker(fragment)

        // A new rewards fragment is built and replaces the previous one on every call.
        setHomeRewardsFragment(HomeRewardsFragment())

        // The alert banner's visibility follows RentalHelpers.shouldShowComarchAlert on every
        // call. This shows the banner again after onCreate hid it, once the check passes.
        if (RentalHelpers.shouldShowComarchAlert(profileInteractor.getProfileResponse(), preferencesHelperForHomeActivity)) {
            val comarchAlertLayout = findViewById<View>(R.id.comarchAlertLayout)
            comarchAlertLayout.visibility = View.VISIBLE
        } else {
            val comarchAlertLayout = findViewById<View>(R.id.comarchAlertLayout)
            comarchAlertLayout.visibility = View.GONE
        }
    }

    override fun showForceUpgradeScreen() {
        startActivity(ForceUpgradeAppActivity.createIntent(this))
    }

    /**
     * Losing the connection shows the offline icon and an alert dialog each time this is called
     * with false. Regaining it only hides the icon.
     */
    override fun updateDisplayForConnectionChange(hasConnection: Boolean) {
        val noInternetConnectionIcon = findViewById<ImageView>(R.id.noInternetConnectionIcon)
        if (!hasConnection) {
            noInternetConnectionIcon.visibility = View.VISIBLE
            val title = getString(R.string.dialog_no_connection_refresh)
            val message = getString(R.string.message_some_features_are_available)

            showDialog(AlertDialogFragment::class.java, title, message)
        } else {
            noInternetConnectionIcon.visibility = View.GONE
        }
    }

    override fun showNewFeaturesModal() {
        startActivity(NewFeatureActivity.createIntent(this))
    }

    /**
     * The passed dialog class is not used; the SessionExpireDialogFragment class is always the one
     * shown.
     */
    override fun showSessionExpireDialog(sessionExpireDialogFragmentClass: Class<SessionExpireDialogFragment>,
                                         title: String,
                                         sessionExpireMessage: String) {
        showDialog(SessionExpireDialogFragment::class.java, title,
                sessionExpireMessage)
    }

    override fun showDataCollectionReminder() {
        // The non-null assertion throws if showDialog returns null. Both buttons mark the reminder
        // as seen, and the settings button also opens the app settings screen.
        val dialog = showDialog(
            AppSettingsDialogFragment::class.java, R.string.data_collection_reminder_title,
            R.string.data_collection_message
        )

        dialog!!.setOnSettingsClickedListener(
            DialogInterface.OnClickListener { dialog, whichButton ->
                presenter.setDataCollectionReminderSeen(true)
                startActivity(AppSettingsActivity.Companion().newIntent(this))
            })
        dialog.setOnPositiveButtonClickedListener (
            DialogInterface.OnClickListener { dialog, whichButton ->
                presenter.setDataCollectionReminderSeen(true)
            })
    }

    /**
     * The first call finds the default true, skips the check and writes false. From the second
     * call on, the eligibility check runs, but only when the default locale language is "en".
     */
    override fun showForeSeeIfEligible() {
        val isFirstCheck = getSharedPreferences(PreferenceKeys.preferencesName, Context.MODE_PRIVATE)
                .getBoolean(PreferenceKeys.foreSeeCheckKey, true)
        val language = Locale.getDefault().language
        // The survey is only offered after the first check and for English
        if (!isFirstCheck && language == "en") {
            foreSeeInteractor.checkEligibility()
        }
        val editor = getSharedPreferences(PreferenceKeys.preferencesName, Context.MODE_PRIVATE).edit()
        editor.putBoolean(PreferenceKeys.foreSeeCheckKey, false)
        editor.commit()
    }

    override fun dismissCurrentDialog() {
        dismissDialog()
    }

    override fun showLoginProgressDialog() {
        showDialog(
            ProgressDialogFragment::class.java, getString(R.string.dialog_please_wait),
            getString(R.string.progress_login_dialog_message)
        )
    }

    override fun showProfileRetrieveDialog() {
        showDialog(
            ProgressDialogFragment::class.java, getString(R.string.dialog_please_wait),
            getString(R.string.progress_profile_dialog_message)
        )
    }

    /**
     * Back does not leave at once. It asks for confirmation, and OK calls exitApp and then
     * finishes this activity.
     */
    override fun onBackPressed() {
        Logger.log("onBackPressed")

        val title = getString(R.string.home_exit)
        val message = getString(R.string.home_exit_confirmation)

        val dialogFragment = showDialog(PromptDialogFragment::class.java, title, message)

        dialogFragment!!.setOnOkClickedListener(
            DialogInterface.OnClickListener { dialog, which ->
                exitApp()
                this@HomeActivity.finish()
            })

    }

    /**
     * Sets the survey attributes from the current session rental and profile. When no profile is
     * loaded, the loyalty attributes are passed as null through the safe-call chains.
     */
    private fun setupForeSee() {
        foreSeeInteractor.setAttribute("AppVersion", "4.8.0")
        foreSeeInteractor.setAttribute("rentalState",
                MileageTextFormatter.getRentalState(sessionForHomeActivity.rentalSummary).toString())
        foreSeeInteractor.setAttribute("customerNumber",
                MileageTextFormatter.format(sessionForHomeActivity.rentalSummary, null))
        foreSeeInteractor.setAttribute("loyaltyId",
                profileInteractor.getProfileResponse()?.profile?.basicProfile?.loyaltyData?.loyaltyNumber)
        foreSeeInteractor.setAttribute("loyaltyTier",
                profileInteractor.getProfileResponse()?.profile?.basicProfile?.loyaltyData?.loyaltyTier?.let {
                    loyaltyTierName(it)
                })
    }

    /**
     * Matches onCreate: with a bad session, neither survey setup nor the presenter's resume runs.
     */
    override fun onResume() {
        super.onResume()

        // Don't do anything if the session is bad
        if (isSessonBad()) {
            return
        }

        setupForeSee()
        presenter.onResume()
     }

    override fun onPause() {
        super.onPause()
    }

    inner class ReloadRefreshListener : SwipeRefreshLayout.OnRefreshListener {

        /**
         * Fixed at false, so every pull reaches reloadFromServices.
         */
        private val refreshBlocked: Boolean = false

        override fun onRefresh() {
            if (!refreshBlocked) {
                reloadFromServices()
            }
        }
    }

    /**
     * Results without data are ignored. The reload extra takes precedence over the update-screen
     * extra, so a result carrying both only reloads.
     */
    override fun onActivityResultDelayed(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (data == null) return

        if (data.getBooleanExtra(REQUEST_RELOAD_FROM_SERVICES_KEY, false)) {
            swipeToRefreshView.manuallyToggleRefresh()
        } else if (data.getBooleanExtra(REQUEST_UPDATE_SCREEN_KEY, false)) {
            updateScreen(false)
        }
    }

    /**
     * Precondition: the content fragment must be MainArrivingFragment, because the unchecked cast
     * throws otherwise. The same holds for onClickAddToCalendar.
     */
    fun onClickArrivalDirections(v: View) {
        val content = supportFragmentManager.findFragmentByTag(CONTENT_FRAGMENT_TAG)
        val fragment = content as MainArrivingFragment
        fragment.onClickArrivalDirections()
    }

    fun onClickAddToCalendar(v: View) {
        val content = supportFragmentManager.findFragmentByTag(CONTENT_FRAGMENT_TAG)
        val fragment = content as MainArrivingFragment
        fragment.onClickAddToCalendar()
    }

    /**
     * Handles a new intent for an existing instance, such as one from createIntent. A notification
     * extra or the session-expired flag goes to the presenter. The reload extra (with an optional
     * canceled flag) then takes precedence over the update-screen extra.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        if (intent == null) {
            return
        }

        if (intent.hasExtra("NOTIFICATION_INVOCATION") || intent.getBooleanExtra(extraSessionExpired, false)) {
            presenter.onNotificationInvocation()
        }

        if (intent.getBooleanExtra(getReloadFromServicesExtraKey(), false)) {
            if (intent.getBooleanExtra(getReservationCanceledExtraKey(), false)) {
                isReservationCanceled = true
            }
            swipeToRefreshView.manuallyToggleRefresh()
        }
        else if (intent.getBooleanExtra(getUpdateScreenExtraKey(), false))
            updateScreen(false)
    }

    companion object {

        @JvmField
        val TAG: String = HomeActivity::class.java.simpleName

        /**
         * A public request-code constant; MY_TRIPS_DETAILS is the one used here.
         */
        const val RESERVATION = 1
        /** Set by the session-expired dialog: home reloads the rentals, asking for the password again. */
        val extraSessionExpired = "sessionExpired"
        @JvmField
        var REQUEST_RELOAD_FROM_SERVICES_KEY = "requestReloadKey"
        @JvmField
        var REQUEST_UPDATE_SCREEN_KEY = "requestRefreshKey"
        @JvmField
        var CONTENT_FRAGMENT_TAG = "contentFragmentTag"
        @JvmField
        var HOME_REWARDS_FRAGMENT_TAG = "HOME_REWARDS_FRAGMENT_TAG"
        @JvmField
        var MY_TRIPS_DETAILS = 2

        @JvmField
        var IS_RESERVATION_CANCELED = "isReservationCanceled"

        /**
         * Authenticated callers get a home intent that clears the task, so home becomes the only
         * screen. It carries the reload, update and canceled extras, with reload on by default.
         * Unauthenticated callers get a login intent with the given logout reason instead.
         */
        fun createIntent(
            activityContext: BaseActivity,
            logoutReason: LogoutReason = LogoutReason.TimedOut,
            reloadFromServices:Boolean = true,
            updateScreen: Boolean = false,
            isCanceled:Boolean = false
        ): Intent {
            if (activityContext.isAuthenticated) {
                val intent = Intent(activityContext, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtra(getReloadFromServicesExtraKey(), reloadFromServices)
                intent.putExtra(getUpdateScreenExtraKey(), updateScreen)
                intent.putExtra(getReservationCanceledExtraKey(), isCanceled)
                return intent
            } else {
                return LoginActivity.createIntentWithReason(activityContext, logoutReason)
            }
        }

        /**
         * These getters let Java callers and this class read the extra keys through one accessor.
         */
        fun getReloadFromServicesExtraKey(): String = REQUEST_RELOAD_FROM_SERVICES_KEY

        fun getUpdateScreenExtraKey(): String = REQUEST_UPDATE_SCREEN_KEY

        fun getReservationCanceledExtraKey(): String = IS_RESERVATION_CANCELED

        /** Extras that the trip screens hand back to this screen. */
        const val INTENT_SHOW_MYTRIPS_KEY = "HomeActivity#showMyTrips"
        /**
         * Paired with INTENT_SHOW_MYTRIPS_KEY above.
         */
        const val INTENT_RETURN_HOME_KEY = "HomeActivity#returnHome"
        /**
         * Paired with EXTRA_IS_NEW_RES_KEY below.
         */
        const val EXTRA_IS_COMPLETE_RESERVATION = "HomeActivity#isCompleteReservation"
        const val EXTRA_IS_NEW_RES_KEY = "HomeActivity#isNewRes"
    }
}
