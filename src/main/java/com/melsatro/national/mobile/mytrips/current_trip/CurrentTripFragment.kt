/*
 * Shows the user's current rental, a returned rental or an empty "no trips" screen. The injected
 * presenter is attached in onViewCreated and detached in onDestroyView, and between those it
 * drives the screen through the view callbacks: it toggles the progress indicator and hands a
 * rental to updateScreen. The presenter is told onVisible each time a true visibility hint
 * arrives, and again on every resume once the last hint was true. Every widget lookup goes through
 * the inflated root and uses safe calls, so most updates do nothing while root is still null.
 */
package com.melsatro.national.mobile.mytrips.current_trip

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.melsatro.generated.gbo.rental.models.GboRentalLevelOfService
import com.melsatro.national.mobile.BaseFragment
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosRentalState
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosLevelOfServiceType
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental
import com.melsatro.national.mobile.dialog.SessionExpireDialogFragment
import com.melsatro.national.mobile.locations.details.LocationDetailActivity
import com.melsatro.national.mobile.mytrips.MyTripsActivity
import com.melsatro.national.mobile.session.EhiApplication
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject
import unnamed.CurrentTripPresenter
import unnamed.CurrentTripView
import unnamed.FormatUtils
import unnamed.IconSet
import unnamed.MileageTextFormatter
import unnamed.ProfileInteractor
import unnamed.ReadyLineFormatter
import unnamed.Reloadable
import unnamed.Session

/**
 * Fragment that implements the presenter's view contract, and is Reloadable so a host can ask it
 * to refresh.
 */
class CurrentTripFragment : BaseFragment(), CurrentTripView, Reloadable {

    /**
     * Bound to this fragment only while its view exists: attached in onViewCreated and detached in
     * onDestroyView.
     */
    @Inject
    lateinit var presenter: CurrentTripPresenter

    /**
     * Last value given to setUserVisibleHint; it starts false, so onResume does not notify the
     * presenter until a true hint has arrived.
     */
    private var visibleToUser = false
    @Inject lateinit var formatUtils: FormatUtils
    @Inject lateinit var  profileInteractor: ProfileInteractor
    @Inject lateinit var sessionForCurrentTripFragment:Session
    /**
     * Layout inflated in onCreateView; until then it is null and the safe-call lookups below have
     * no effect.
     */
    var root: View? = null

    /**
     * Fills the vehicle section; the license, VIN and state rows are hidden when their value is empty.
     */
    private fun bindVehicleData(
            rental: MsiCrosRental, vehicleName: String?, licensePlateNumber: String?, vin: String?, licensePlateState: String?) {
        // Unlike the plate, VIN and state rows, the name has no container to hide, so a null or
        // empty name leaves the previous text in place.
        if (!vehicleName.isNullOrEmpty()) {
            root?.findViewById<TextView>(R.id.tvVehicleName)?.text = vehicleName
        }
        if (!licensePlateNumber.isNullOrEmpty()) {
            root?.findViewById<TextView>(R.id.tvLicenseNumber)?.text = licensePlateNumber
            root?.findViewById<View>(R.id.licenseNumberContainer)?.visibility = View.VISIBLE
        } else {
            root?.findViewById<View>(R.id.licenseNumberContainer)?.visibility = View.GONE
        }
        if (!vin.isNullOrEmpty()) {
            root?.findViewById<TextView>(R.id.tvVehicleNumber)?.text = formatUtils.formatVin(vin)
            root?.findViewById<View>(R.id.vehicleNumberContainer)?.visibility = View.VISIBLE
        } else {
            root?.findViewById<View>(R.id.vehicleNumberContainer)?.visibility = View.GONE
        }
        if (!licensePlateState.isNullOrEmpty()) {
            root?.findViewById<TextView>(R.id.tvState)?.text = licensePlateState
            root?.findViewById<View>(R.id.stateContainer)?.visibility = View.VISIBLE
        } else {
            root?.findViewById<View>(R.id.stateContainer)?.visibility = View.GONE
        }
        // The charged class comes from ratedVehicle first and actualVehicle second; when both are
        // null the field is left unchanged.
        if (rental.ratedVehicle != null) {
            root?.findViewById<TextView>(R.id.tvVehicleCharged)?.text = rental.ratedVehicle!!.carClassName
        } else if (rental.actualVehicle != null) {
            root?.findViewById<TextView>(R.id.tvVehicleCharged)?.text = rental.actualVehicle!!.carClassName
        }
    }

    override fun gotoLocationDetails(returnLocationStationId: String, sameLocation: Boolean, type: MsiCrosLevelOfServiceType?) {
        // The nullable cast only allows for a missing host; when the fragment is detached, nothing
        // is started.
        val activity = activity as MyTripsActivity?
        if (activity != null) {
            // The level-of-service type is converted by MileageTextFormatter and wrapped in
            // GboRentalLevelOfService before it goes into the intent.
            startActivity(LocationDetailActivity.createIntent(activity, returnLocationStationId, false, sameLocation, GboRentalLevelOfService(MileageTextFormatter.toGboLevelOfService(type))))
        }
    }

    /**
     * Reverses showProgressIndicator by hiding the bar and bringing back the content and the
     * location button.
     */
    override fun hideProgressIndicator() {
        root?.findViewById<View>(R.id.progress_bar)?.visibility = View.GONE
        root?.findViewById<View>(R.id.scrollView)?.visibility = View.VISIBLE
        root?.findViewById<View>(R.id.btnLocationDetails)?.visibility = View.VISIBLE
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the fields are set before any later lifecycle
        // callback uses them; a fragment built by createFragment is injected a second time here.
        EhiApplication.getInstance().mainComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        root = inflater.inflate(R.layout.fragment_current_trip, container, false)
        // Starts INVISIBLE, which keeps its layout space, whereas hideProgressIndicator uses GONE.
        root?.findViewById<View>(R.id.progress_bar)?.visibility = View.INVISIBLE
        return root
    }

    override fun onDestroyView() {
        // The presenter lets go of the view before the base class tears the view down.
        presenter.detach()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Covers returning to the screen after the user has already seen it; a fragment that has
        // never had a true hint is not notified.
        if (visibleToUser) {
            presenter.onVisible()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // By this point root is set, so the presenter can push updates as soon as it is attached.
        presenter.attach(this)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun reloadData() {
        presenter.reload()
    }

    override fun setUserVisibleHint(visibleToUser: Boolean) {
        super.setUserVisibleHint(visibleToUser)
        this.visibleToUser = visibleToUser
        // Each true hint triggers onVisible, even a repeated one, so the presenter may be asked to
        // load more than once.
        if (visibleToUser) {
            presenter.onVisible()
        }
    }

    override fun showProgressIndicator() {
        root?.findViewById<View>(R.id.progress_bar)?.visibility = View.VISIBLE
        root?.findViewById<View>(R.id.scrollView)?.visibility = View.GONE
        root?.findViewById<View>(R.id.btnLocationDetails)?.visibility = View.GONE
    }

    override fun showSessionExpireDialog(s: String, sessionExpireMessage: String) {
        showDialog(SessionExpireDialogFragment::class.java, s, sessionExpireMessage)
    }

    /**
     * Chooses one of three exclusive layouts: a null rental shows the no-trips block, a RETURNED
     * state shows the returned block, and any other state shows the trip details.
     */
    override fun updateScreen(rental: MsiCrosRental?) {
        //if current rental is null hide all till location details button
        if (rental == null) {
            root?.findViewById<View>(R.id.currentTripLayout)?.visibility = View.GONE
            root?.findViewById<View>(R.id.btnLocationDetails)?.visibility = View.GONE
            root?.findViewById<View>(R.id.noTripsLayout)?.visibility = View.VISIBLE
            root?.findViewById<View>(R.id.returnedContainer)?.visibility = View.GONE
            root?.findViewById<ImageView>(R.id.imgNoTrips)?.let {
                it.setImageDrawable(IconSet.current.noTrips.resolve())
            }
            root?.findViewById<TextView>(R.id.tvNoTrips)?.text = getString(R.string.no_current_trips)
            // Unlike the other lookups, this cast is not a safe call, so it needs root and the
            // button to exist.
            val btnNewRes = root?.findViewById<View>(R.id.btnNewRes) as FloatingActionButton
            btnNewRes.setImageDrawable(IconSet.current.newReservation.resolve())
            // The new-reservation click only works when the host is MyTripsActivity; on any other
            // host the button has no listener.
            if (activity is MyTripsActivity) {
                btnNewRes.setOnClickListener((activity as MyTripsActivity).createReservationListener)
            }
        } else {
            // The state is worked out by MileageTextFormatter from the rental; for example, a
            // RETURNED result takes the branch below.
            val rentalState = MileageTextFormatter.getRentalState(rental)
            if (rentalState == MsiCrosRentalState.RETURNED) {
                root?.findViewById<View>(R.id.currentTripLayout)?.visibility = View.GONE
                root?.findViewById<View>(R.id.btnLocationDetails)?.visibility = View.GONE
                root?.findViewById<View>(R.id.noTripsLayout)?.visibility = View.GONE
                root?.findViewById<View>(R.id.returnedContainer)?.visibility = View.VISIBLE
                if (rental.returnLocation != null) {
                    root?.findViewById<TextView>(R.id.tvReturnedToLocation)?.text = rental.returnLocation!!.name
                }
                // The time is formatted only while the fragment is attached to an activity.
                if (rental.returnTime != null && activity != null) {
                    root?.findViewById<TextView>(R.id.tvReturnedTime)?.text = formatUtils.format(rental.returnTime!!)
                }
                // If the profile, its contact profile or the masked email is null, the email field
                // keeps whatever text it had.
                val profile = profileInteractor.currentProfile()
                profile?.contactProfile?.maskEmail?.also { email ->
                    root?.findViewById<TextView>(R.id.tvEmail)?.text = email
                }
            } else {
                root?.findViewById<View>(R.id.currentTripLayout)?.visibility = View.VISIBLE
                root?.findViewById<View>(R.id.btnLocationDetails)?.visibility = View.VISIBLE
                root?.findViewById<View>(R.id.noTripsLayout)?.visibility = View.GONE
                root?.findViewById<View>(R.id.returnedContainer)?.visibility = View.GONE
                // A click goes to the presenter, which can then call back gotoLocationDetails.
                root?.findViewById<View>(R.id.btnLocationDetails)?.also { btnLocationDetails ->
                    btnLocationDetails.setOnClickListener { presenter.onLocationDetailsClick() }
                }
                val tvConfirmationNumber = root?.findViewById<TextView>(
                        R.id.tvConfirmationNumber) as TextView
                // The type must not be null. A type matching RESERVATION in any case, for example
                // "reservation", shows the confirmation number; any other value shows the rental
                // agreement number. Whichever number is chosen must also be non-null.
                if ("RESERVATION".equals(rental.type!!, ignoreCase = true)) {
                    tvConfirmationNumber.text = getString(R.string.reservation_confirmation_subtitle) + rental.confirmationNumber!!
                } else {
                    tvConfirmationNumber.text = getString(R.string.my_trips_ra_number) + rental.rentalAgreementNumber!!
                }
                // For a corporate rental the contract row shows the corporate account name, which
                // may be null; otherwise the row is hidden.
                if (MileageTextFormatter.isCorporateRental(rental)) {
                    root?.findViewById<View>(R.id.contractContainer)?.visibility = View.VISIBLE
                    root?.findViewById<TextView>(R.id.tvContract)?.also { tvContract ->
                        tvContract.text = rental.corporateAccount?.name
                    }
                } else {
                    root?.findViewById<View>(R.id.contractContainer)?.visibility = View.GONE
                }
                if (rental.pickupLocation != null) {
                    root?.findViewById<TextView>(R.id.tvPickupLocation)?.text = rental.pickupLocation!!.name
                }
                // Pickup time is formatted only when attached to an activity, but return time
                // below is formatted without that check.
                if (rental.pickupTime != null && activity != null) {
                    root?.findViewById<TextView>(R.id.tvPickupTime)?.text = formatUtils.format(rental.pickupTime!!)
                }
                if (rental.returnLocation != null) {
                    root?.findViewById<TextView>(R.id.tvReturnLocation)?.text = rental.returnLocation!!.name
                }
                if (rental.returnTime != null) {
                    root?.findViewById<TextView>(R.id.tvReturnTime)?.text = formatUtils.format(rental.returnTime!!)
                }
                val tvAfterHours = root?.findViewById<TextView>(R.id.tvAfterHours) as TextView
                // The after-hours notice shows only when outsideDropOff is exactly true; a null
                // notifications object or a false value hides it.
                if (rental.locationNotifications?.outsideDropOff == true) {
                    tvAfterHours.visibility = View.VISIBLE
                    tvAfterHours.setCompoundDrawables(IconSet.current.outsideDropOff.resolve(), null, null, null)
                } else {
                    tvAfterHours.visibility = View.GONE
                }

                // When a vehicle object is present, the name comes from the ready-line formatter
                // and the plate, VIN and state rows come from the vehicle, while type and driven
                // come from actualVehicle.
                if (rental.vehicle != null) {
                    //if vehicle obj set vehicle type and car driven
                    if (rental.actualVehicle != null) {
                        root?.findViewById<TextView>(
                                R.id.tvVehicleType)?.text = rental.actualVehicle!!.carClassName
                        root?.findViewById<TextView>(
                                R.id.tvVehicleDriven)?.text = rental.actualVehicle!!.carClassName
                    }

                    //set vehicle name
                    val readyLine = ReadyLineFormatter.formatReadyLine(rental.vehicle)
                    bindVehicleData(rental, readyLine, rental.vehicle!!.licensePlateNumber,
                            rental.vehicle!!.vin, rental.vehicle!!.licensePlateState)
                } else { //if vehicle object null set carType and carDriven from selected vehicle and actual vehicle consecutively
                    //set vehicleType and vehicleDriven
                    if (rental.selectedVehicle != null && !rental.selectedVehicle!!.carClassName.isNullOrEmpty()) {
                        root?.findViewById<TextView>(
                                R.id.tvVehicleType)?.text = rental.selectedVehicle!!.carClassName
                        root?.findViewById<TextView>(
                                R.id.tvVehicleDriven)?.text = rental.selectedVehicle!!.carClassName
                    } else if (rental.actualVehicle != null && !rental.actualVehicle!!.carClassName.isNullOrEmpty()) {
                        root?.findViewById<TextView>(
                                R.id.tvVehicleType)?.text = rental.actualVehicle!!.carClassName
                        root?.findViewById<TextView>(
                                R.id.tvVehicleDriven)?.text = rental.actualVehicle!!.carClassName
                    }
                    // The name stays null unless actualVehicle exists, and then it is its
                    // similarVehicle inserted into the "or similar" string; passing null for
                    // plate, VIN and state hides those three rows.
                    var vehicleName: String? = null
                    if (rental.actualVehicle != null) {
                        vehicleName = String.format(getString(R.string.profile_rental_pref_car_or_similar_suffix),
                                rental.actualVehicle!!.similarVehicle)
                    }
                    //bind vehicle data
                    bindVehicleData(rental, vehicleName, null, null, null)
                }
            }
        }
    }

    companion object {
        /**
         * Injects straight away, so the returned fragment's fields can be used before it is
         * attached.
         */
        fun createFragment():CurrentTripFragment = EhiApplication.getInstance().mainComponent.let { component ->
                CurrentTripFragment().also { component.inject(it) }
        }
    }
}
