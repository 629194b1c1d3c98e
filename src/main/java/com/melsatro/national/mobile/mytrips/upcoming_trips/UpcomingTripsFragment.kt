/*
 * Shows the user's upcoming trips inside MyTripsActivity and acts as the view that
 * UpcomingTripsPresenter drives. onAttach injects the presenter and analytics helpers.
 * onViewCreated attaches the presenter and either redraws cached trips or asks it to load them;
 * the presenter then calls back into updateScreen, the progress methods and the dialog methods.
 * updateScreen filters the trips into a TripsAdapter whose tap handler, loadTripDetails, opens
 * ticket details, reservation details or a virtual pass, or asks the presenter to retrieve a
 * ticket. The selection flags that loadTripDetails sets are read later by launchVirtualPass,
 * including when the presenter calls showVirtualPass.
 */
package com.melsatro.national.mobile.mytrips.upcoming_trips

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melsatro.national.mobile.BaseFragment
import com.melsatro.national.mobile.adapter.TripsAdapter
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.TimedAccessActivity
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosRentalState
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalSummary
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVehicle
import com.melsatro.national.mobile.dialog.PasswordEntryDialogFragment
import com.melsatro.national.mobile.dialog.ProgressDialogFragment
import com.melsatro.national.mobile.dialog.SessionExpireDialogFragment
import com.melsatro.national.mobile.dialog.TextEntryDialogFragment
import com.melsatro.national.mobile.mytrips.MyTripsActivity
import com.melsatro.national.mobile.mytrips.reservation_details.ReservationDetailsActivity
import com.melsatro.national.mobile.mytrips.ticket_details.TicketDetailsActivity
import com.melsatro.national.mobile.session.EhiApplication
import com.melsatro.national.mobile.virtualpass.VirtualPassActivity
import com.melsatro.national.mobile.widget.CustomerServiceView
import java.util.LinkedList
import javax.inject.Inject
import unnamed.CharSequenceChecker
import unnamed.IconSet
import unnamed.LogoutReason
import unnamed.Logger
import unnamed.MileageTextFormatter
import unnamed.NmaAnalyticsInteractor
import unnamed.NmaAnalyticsUtils
import unnamed.PreferenceKeys
import unnamed.ProgressView
import unnamed.UpcomingTripsPresenter
import unnamed.UpcomingTripsView

/**
 * Must be hosted by MyTripsActivity: onCreate and launchVirtualPass cast the activity to that
 * type, and a different host makes the cast throw ClassCastException.
 */
class UpcomingTripsFragment : BaseFragment(), UpcomingTripsView, ProgressView {
    /**
     * Returns true if the info for a do not rent is needed
     */
    private var doNotRent: Boolean = false

    @Inject lateinit var presenter: UpcomingTripsPresenter

    /**
     * Holds the last list passed to updateScreen, unfiltered, so that a recreated view can be
     * redrawn in onViewCreated without loading again; a null here makes onViewCreated reload.
     */
    private var upcomingTrips: List<MsiCrosRentalSummary>? = null

    /**
     * Shadows Fragment.context and is set once in onCreate; it is null only if no activity was
     * attached then.
     */
    private var context: MyTripsActivity? = null
    private var root: View? = null
    private var upcomingTripsRecyclerView: RecyclerView? = null
    /**
     * Mirrors setUserVisibleHint, so that presenter.resume runs only once the fragment is both
     * visible and resumed.
     */
    private var visibleToUser: Boolean = false

    /**
     * These three flags are written by loadTripDetails on each tap and read by launchVirtualPass,
     * so a later showVirtualPass call uses the values from the most recent tap.
     */
    private var isVESelection = false
    private var isVASelection = false
    private var isExpired = false
    /**
     * Recomputed by filterTrips; when that method gets a null or empty list, or is not called, the
     * previous value stays.
     */
    private var isOnRequest: Boolean = false

    @Inject lateinit var nmaAnalyticsInteractor: NmaAnalyticsInteractor
    @Inject lateinit var nmaAnalyticsUtils: NmaAnalyticsUtils

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the presenter and analytics fields are set
        // before any later lifecycle callback uses them.
        EhiApplication.getInstance().mainComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // Without the key the flag stays false; newInstance always writes it.
        if (args != null && args.containsKey(DO_NOT_RENT_KEY)) {
            doNotRent = args.getBoolean(DO_NOT_RENT_KEY)
        }
        context = activity as MyTripsActivity?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        root = inflater.inflate(R.layout.fragment_upcoming_trips, container, false)
        upcomingTripsRecyclerView = root!!.findViewById(R.id.upcomingTripsList) as RecyclerView
        upcomingTripsRecyclerView!!.layoutManager = LinearLayoutManager(context)
        // The bar stays hidden until the presenter calls showProgressIndicator.
        root!!.findViewById<View>(R.id.progress_bar).visibility = View.INVISIBLE // Initially invisible
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Attaching before loadTrips lets the presenter's callbacks reach this view; onDestroyView
        // detaches it to match.
        presenter!!.attach(this)
        // A local copy lets the mutable property be smart-cast to non-null.
        val upcomingTrips = upcomingTrips
        if (upcomingTrips != null) {
            updateScreen(upcomingTrips)
        } else {
            presenter!!.loadTrips()
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        presenter!!.detach()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // This call and the one in setUserVisibleHint cover both orders, so resume runs whichever
        // of visibility and resumption comes last.
        if (visibleToUser) {
            presenter!!.resume()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visibleToUser = isVisibleToUser
        if (visibleToUser && isResumed) {
            presenter!!.resume()
        }
    }

    override fun showTicketRetrievalProgressDialog() {
        val title = getString(R.string.dialog_please_wait)
        val message = getString(R.string.message_loading_reservation)
        showDialog(ProgressDialogFragment::class.java, title, message)
    }

    override fun showVirtualPass(rentalSummary: MsiCrosRentalSummary, vehicle: MsiCrosVehicle?) {
        launchVirtualPass(rentalSummary, vehicle)
    }

    /**
     * Fallback for a tapped summary with no vehicle: returns the session rental summary's vehicle,
     * or null when the session or its summary is missing.
     */
    private fun fetchFromSession(): MsiCrosVehicle? {
        return if (session != null && session!!.rentalSummary != null) {
            session!!.rentalSummary!!.vehicle
        } else {
            null
        }
    }

    override fun showPromptForPasswordDialog() {
        // Defaults to true when there is no activity or no stored preference.
        var isRememberLoginChecked = true
        val sharedPreferences =
            if (activity != null) activity!!.getSharedPreferences(PreferenceKeys.preferencesName, Context.MODE_PRIVATE) else null
        if (sharedPreferences != null) {
            isRememberLoginChecked = sharedPreferences.getBoolean(PreferenceKeys.rememberLoginKey, true)
        }

        val title = getString(R.string.profile_login_title)
        val message = getString(R.string.reauth_login_message)
        showDialog(PasswordEntryDialogFragment::class.java, title, message)?.apply {
            val isRememberMe = isRememberLoginChecked
            onTextEnteredListener = (object : TextEntryDialogFragment.OnTextEnteredListener {
                override fun onTextEntered(enteredText: CharSequence?) {
                    presenter!!.verifyPassword(isRememberMe, enteredText)
                }
            })
            // Declining to re-enter the password logs the user out.
            setOnCancelClickedListener(object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    logUserOut()
                }
            })
        }
    }

    override fun reloadData() {
        presenter!!.loadTrips()
    }

    override fun showLoginProgressDialog() {
        val title = getString(R.string.dialog_please_wait)
        val message = getString(R.string.progress_login_dialog_message)
        showDialog(ProgressDialogFragment::class.java, title, message)
    }

    override fun showSessionExpireDialog(s: String, sessionExpireMessage: String) {
        showDialog(SessionExpireDialogFragment::class.java, s, sessionExpireMessage)
    }

    override fun dismissProgressDialog() {
        dismissDialog()
    }

    override fun updateScreen(upcomingTrips: List<MsiCrosRentalSummary>?) {
        // Stored before the null check, so passing null clears the cache and the next
        // onViewCreated triggers a reload.
        this.upcomingTrips = upcomingTrips

        val context = context
        // A new adapter is built on every call; if the trips or the host are null, the old adapter
        // stays and filterTrips is skipped, so isOnRequest keeps its previous value.
        if (upcomingTrips != null && context != null) {
            val upcomingTripsList = filterTrips(upcomingTrips)
            val upcomingTripsAdapter = TripsAdapter(context, upcomingTripsList, false) { rentalSummary: MsiCrosRentalSummary ->
                loadTripDetails(rentalSummary)
                Unit
            }
            upcomingTripsRecyclerView!!.adapter = upcomingTripsAdapter
        }

        // The customer service panel and separator appear when either flag is set. Example:
        // doNotRent is false and one trip is ON_REQUEST, so the panel, the separator and the
        // on-request header are shown and the do-not-rent header is hidden.
        if (!doNotRent && !isOnRequest) {
            root!!.findViewById<View>(R.id.customerServiceView).visibility = View.GONE
            root!!.findViewById<View>(R.id.separator).visibility = View.GONE
            root!!.findViewById<View>(R.id.doNotRentHeader).visibility = View.GONE
            root!!.findViewById<View>(R.id.onRequestMessageHeader).visibility = View.GONE
        } else {
            root!!.findViewById<View>(R.id.customerServiceView).visibility = View.VISIBLE
            root!!.findViewById<View>(R.id.separator).visibility = View.VISIBLE

            if (doNotRent) {
                root!!.findViewById<View>(R.id.doNotRentHeader).visibility = View.VISIBLE
                val service = root!!.findViewById<CustomerServiceView>(R.id.customerServiceView)
                // If the presenter's number is not valid, the view keeps its existing contact
                // text.
                if (CharSequenceChecker.isValid(presenter?.serviceNumber)) {
                    service.contactString = presenter?.serviceNumber
                }
            } else {
                root!!.findViewById<View>(R.id.doNotRentHeader).visibility = View.GONE
            }

            if (isOnRequest) {
                root!!.findViewById<View>(R.id.onRequestMessageHeader).visibility = View.VISIBLE
                val onRequestMessageIcon = root!!.findViewById(R.id.infoImg) as ImageView
                onRequestMessageIcon.setImageDrawable(IconSet.infoIcon().drawable)
            } else {
                root!!.findViewById<View>(R.id.onRequestMessageHeader).visibility = View.GONE
            }
        }
    }

    private fun filterTrips(upcomingTrips: List<MsiCrosRentalSummary>?): List<MsiCrosRentalSummary> {
        // Example: [RESERVATION that is ON_RENT, RENTAL that is RETURNED, RENTAL that is
        // PENDING_CONFIRMATION] keeps the first and third and sets isOnRequest from the third. The
        // on-request check runs for every trip, even trips filtered out.
        val upcomingTripsList = LinkedList<MsiCrosRentalSummary>()

        if (upcomingTrips != null && upcomingTrips.size > 0) {
            isOnRequest = false
            for (upcomingTrip in upcomingTrips) {
                val state = MileageTextFormatter.getRentalState(upcomingTrip)
                // A trip with a null type throws NullPointerException here and stops the whole
                // filter.
                val type = upcomingTrip.type!!

                // Reservations are always shown; other rentals only when they are not on rent,
                // returning soon, overdue or returned.
                if ("RESERVATION".equals(type, ignoreCase = true) ||
                    (MsiCrosRentalState.ON_RENT != state &&
                            MsiCrosRentalState.RETURNING_SOON != state &&
                            MsiCrosRentalState.OVER_DUE != state &&
                            MsiCrosRentalState.RETURNED != state)
                ) {
                    upcomingTripsList.add(upcomingTrip)
                }

                if (MsiCrosRentalState.PENDING_CONFIRMATION == state || MsiCrosRentalState.ON_REQUEST == state) {
                    if (!isOnRequest) {
                        isOnRequest = true
                    }
                }
            }
        }

        return upcomingTripsList
    }

    private fun loadTripDetails(summary: MsiCrosRentalSummary) {
        // The analytics event is recorded before any routing, even if no screen opens afterwards.
        nmaAnalyticsInteractor.trackTripDetails(nmaAnalyticsUtils.createEventData(false, NmaAnalyticsUtils.EventType.None, summary, null))

        val state = MileageTextFormatter.getRentalState(summary)

        // Both flags require state PENDING_ARRIVAL or VEHICLE_CHOSEN and a pickup location. Both
        // can be true at once, and launchVirtualPass then prefers VA.
        isVESelection = ((state == MsiCrosRentalState.PENDING_ARRIVAL || state == MsiCrosRentalState.VEHICLE_CHOSEN) &&
                summary.pickupLocation != null) && summary.pickupLocation!!.virtualExitLocation // For VE
        isVASelection = ((state == MsiCrosRentalState.PENDING_ARRIVAL || state == MsiCrosRentalState.VEHICLE_CHOSEN) &&
                summary.pickupLocation != null) && summary.pickupLocation!!.virtualAisleLocation // For VA
        // True for every state except VEHICLE_CHOSEN, so a PENDING_ARRIVAL trip at a VA or VE
        // location opens the pass with a null vehicle.
        isExpired = state != MsiCrosRentalState.VEHICLE_CHOSEN // Regardless of VA or VE

        // In a regular trip, an agreement number leads to ticket details; otherwise a confirmation
        // number leads to reservation details. The presenter's selectTrip is called before either
        // activity starts.
        if (!isVASelection && !isVESelection) {
            if (summary.rentalAgreementNumber != null) {
                presenter!!.selectTrip(summary)
                val intent = TicketDetailsActivity.getIntentToLaunch(context!!, null, null, false, false, false, false, null, false, null)
                context!!.startActivity(intent)
            } else {
                presenter!!.selectTrip(summary)
                val reservationNumber = summary.confirmationNumber
                if (reservationNumber != null) {
                    val intent =
                        ReservationDetailsActivity.createIntent(context!!, reservationNumber, null, null, false, false, false, false, null, false, true)
                    context!!.startActivity(intent)
                } else
                    Logger.instance.log("both RentalAgreementNumber & ConfirmationNumber are null")
            }
        } else if (isVASelection || isVESelection) {
            var vehicle = summary.vehicle
            if (vehicle == null)
                vehicle = fetchFromSession()
            // Example: state VEHICLE_CHOSEN at a VA location, with no vehicle on the summary or in
            // the session, falls through to retrieveTicket instead of opening the pass.
            if (isExpired) {
                launchVirtualPass(summary, null)
            } else if (vehicle != null) {
                launchVirtualPass(summary, vehicle)
            } else {
                val rentalAgreementNumber = summary.rentalAgreementNumber
                // The non-null assertion holds because either flag being set already required
                // pickupLocation to be non-null.
                val pickupLocationId = summary.pickupLocation!!.id
                if (rentalAgreementNumber != null && pickupLocationId != null) {
                    presenter!!.retrieveTicket(rentalAgreementNumber, pickupLocationId, null, false)
                } else {
                    // Only one message is logged; a missing pickup id is checked first.
                    if (pickupLocationId == null) {
                        Logger.instance.log("pickupLocationId is null")
                    } else if (rentalAgreementNumber == null) {
                        Logger.instance.log("rentalAgreementNumber is null")
                    }
                }
            }
        }
    }

    private fun launchVirtualPass(rentalSummary: MsiCrosRentalSummary, vehicle: MsiCrosVehicle?) {
        // selectTrip runs even when the activity is gone, but the pass is started only with a live
        // host, through the context field.
        val activity = activity as MyTripsActivity?
        presenter!!.selectTrip(rentalSummary)
        if (activity != null) {
            nmaAnalyticsInteractor.trackEvent(nmaAnalyticsUtils.createEventData(false, NmaAnalyticsUtils.EventType.None, rentalSummary, null))

            // The third argument is true for VA and false for VE; when neither flag is set,
            // nothing is launched.
            if (isVASelection) {
                context!!.startActivity(
                    VirtualPassActivity.createIntent(
                        activity,
                        vehicle,
                        true,
                        isExpired,
                        false
                    )
                )
            } else if (isVESelection) {
                context!!.startActivity(
                    VirtualPassActivity.createIntent(
                        activity,
                        vehicle,
                        false,
                        isExpired,
                        false
                    )
                )
            }
        }
    }

    private fun logUserOut() {
        // Logout happens only when the host is a TimedAccessActivity; otherwise cancelling does
        // nothing more.
        if (activity is TimedAccessActivity) {
            (activity as TimedAccessActivity).logout(
                LogoutReason.UserRequested,
                "UpcomingTripsFragment logUserOut"
            )
        }
    }

    /**
     * The progress bar and the trips layout are always toggled in opposite directions, so only one
     * is shown.
     */
    override fun showProgressIndicator() {
        root!!.findViewById<View>(R.id.progress_bar).visibility = View.VISIBLE
        root!!.findViewById<View>(R.id.upcomingTripsLayout).visibility = View.INVISIBLE
    }

    override fun hideProgressIndicator() {
        root!!.findViewById<View>(R.id.progress_bar).visibility = View.INVISIBLE
        root!!.findViewById<View>(R.id.upcomingTripsLayout).visibility = View.VISIBLE
    }

    companion object {
        @JvmField
        var DO_NOT_RENT_KEY = "donotrent"

        /**
         * The flag is put into the arguments Bundle so that it survives fragment recreation;
         * onCreate reads it back from there.
         */
        fun newInstance(doNotRent: Boolean): UpcomingTripsFragment {
            val fragment = UpcomingTripsFragment()
            val args = Bundle()
            args.putBoolean(DO_NOT_RENT_KEY, doNotRent)
            fragment.arguments = args
            return fragment
        }
    }
}
