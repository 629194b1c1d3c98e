/*
 * Fragment that shows the home screen for a rental being returned and serves as the ReturningView
 * for ReturningPresenter. Dependencies are injected in onAttach, and the layout is inflated in
 * onCreateView. The presenter is attached in onViewCreated and then calls back into the setters
 * and navigation methods below. Those methods fill the airport, return-time and overdue texts,
 * toggle the rate-vehicle button, and start other activities. Taps on the two app-bar items go
 * either to the host HomeActivity or to the presenter, depending on connectivity.
 */
package com.melsatro.national.mobile.home.returning

import android.Manifest.permission
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melsatro.generated.gbo.rental.models.GboRentalLevelOfService
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseFragment
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.ServerDownErrorActivity
import com.melsatro.national.mobile.app_force_upgrade.ForceUpgradeAppActivity
import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import com.melsatro.national.mobile.data.msi.cros.models.location.MsiCrosBranchLocation
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosLevelOfServiceType
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental
import com.melsatro.national.mobile.dialog.AlertDialogFragment
import com.melsatro.national.mobile.dialog.ProgressDialogFragment
import com.melsatro.national.mobile.home.HomeActivity
import com.melsatro.national.mobile.home.extendrental.ExtendRentalActivity
import com.melsatro.national.mobile.home.websurvey.WebSurveyActivity
import com.melsatro.national.mobile.locations.details.LocationDetailActivity
import com.melsatro.national.mobile.session.EhiApplication
import com.melsatro.national.mobile.util.LocalNotificationUtils
import java.util.Calendar
import javax.inject.Inject
import unnamed.IconSet
import unnamed.FormatUtils
import unnamed.MileageTextFormatter
import unnamed.Logger
import unnamed.CalendarUtil
import unnamed.NetworkUtils
import unnamed.PermissionHelper
import unnamed.ActivityPermissionHelper
import unnamed.ServiceResponse
import unnamed.ReturningPresenter
import unnamed.ReturningView

class MainReturningFragment : BaseFragment(), ReturningView {

    /**
     * Filled by injection in onAttach, so it is ready before onViewCreated calls attachView.
     */
    @Inject
    lateinit var presenter: ReturningPresenter

    @Inject
    lateinit var formatUtils: FormatUtils

    /**
     * Null until onCreate, so a permission result that arrives before then is dropped by the safe
     * call in onRequestPermissionsResult.
     */
    private var permissionHelper: PermissionHelper? = null
    @Inject
    lateinit var calendarUtil: CalendarUtil

    override fun onAttach(context: Context) {
        // Injection runs before anything else so the lateinit fields are set before later
        // callbacks read them; reading one earlier throws UninitializedPropertyAccessException.
        EhiApplication.getInstance().mainComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true)
        // The host must be a BaseActivity; any other host makes this cast throw.
        permissionHelper = ActivityPermissionHelper(requireActivity() as BaseActivity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_main_returning, container, false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Both items use order 0, so they keep insertion order. IF_ROOM puts each one in the app
        // bar when there is space and in the overflow menu otherwise.
        menu.add(Menu.NONE, R.id.itemRentalDetails, 0, R.string.home_button_rental_details)?.apply {
            icon = IconSet.instance.rentalDetailsIcon().toDrawable()

            setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }

        menu.add(Menu.NONE, R.id.itemLocationDetails, 0, R.string.lot_dir_location_details_btn)?.apply {
            icon = IconSet.instance.locationDetailsIcon().toDrawable()

            setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val extendRentalButton = findViewById(R.id.buttonExtendRental)
        extendRentalButton?.setOnClickListener {
            // The fragment itself and a fixed source label are passed to the intent factory.
            val intent = ExtendRentalActivity.createIntent(this, "Home Screen")
            startActivity(intent)
        }
        // The presenter is attached only after the layout exists, because the view methods it
        // calls look up widgets by id.
        presenter.attachView(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.itemRentalDetails -> {
                // Rental details does something only when the host is a HomeActivity with a
                // non-null listener; the listener receives a null view.
                val parentActivity = activity
                if (parentActivity is HomeActivity) {
                    parentActivity.myTripsDetailsListener?.onClick(null)
                }
            }

            R.id.itemLocationDetails -> {
                // If the fragment has no activity, the comparison with true fails, so the offline
                // path is taken.
                if (activity?.let { NetworkUtils.isConnected(it) } == true) {
                    presenter.onLocationDetailsClicked()
                } else {
                    presenter.onOfflineLocationDetailsClicked()
                }
            }
        }

        // The superclass result is always returned, so handling an item here does not by itself
        // mark the event as consumed.
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHelper?.onResult(requestCode, permissions, grantResults)
    }

    override fun showForceUpgradeScreen() {
        (activity as BaseActivity?)?.let {
            val intent = ForceUpgradeAppActivity.createIntent(it)
            startActivity(intent)
        }
    }

    override fun showServerDownScreen(sh: ServiceResponse<MsiCrosBranchLocation, MsiCrosErrorRS>?) {
        (activity as BaseActivity?)?.let {
            // A null response passes a null error, which is what showNetworkError relies on.
            val intent = ServerDownErrorActivity.createIntent(it, sh?.error())
            startActivity(intent)
        }
    }

    /**
     * A notification is scheduled only if fine location is already granted; nothing here requests
     * the permission. The error is logged only when the activity is not a BaseActivity, and that
     * includes a null activity.
     */
    override fun checkLocationPermission(rental: MsiCrosRental) {
        if (activity is BaseActivity) {
            if (ContextCompat.checkSelfPermission(activity as BaseActivity, permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
                context?.let { context ->
                    val notificationData = LocalNotificationUtils.buildNotificationData(context,
                                                                                        rental,
                                                                                        calendarUtil)
                    presenter.scheduleNotification(notificationData)
                }
            }
        } else {
            Logger.error("baseActivity is null")
        }
    }

    /**
     * Makes the button visible and sets its listener; calling this again replaces the listener.
     */
    override fun setRateThisVehicleButton() {
        val rateThisVehicle = findViewById(R.id.buttonRateThisVehicle)
        rateThisVehicle?.run {
            visibility = View.VISIBLE
            setOnClickListener { presenter.onRateVehicleClicked() }
        }
    }

    override fun showWebSurvey(rateThisVehicleUrl: String) {
        (activity as BaseActivity?)?.let {
            val webSurveyIntent = WebSurveyActivity.createIntent(it, rateThisVehicleUrl)
            startActivity(webSurveyIntent)
        }
    }

    override fun hideRateThisVehicleButton() {
        val rateThisVehicle = findViewById(R.id.buttonRateThisVehicle)
        rateThisVehicle?.run {
            // GONE also removes the button's space from the layout.
            visibility = View.GONE
        }
    }

    override fun hideProgressIndicator() {
        dismissDialog()
    }

    override fun showProgressIndicator() {
        // Stays up until hideProgressIndicator dismisses it.
        showDialog(ProgressDialogFragment::class.java,
                   getString(R.string.dialog_please_wait),
                   getString(R.string.default_progress_message))
    }

    override fun setAirportText(text: String?) {
        val airportView = findViewById(R.id.textViewAirport) as TextView
        // A null text leaves the label empty.
        airportView.text = text
    }

    override fun setViewRentalTime(returnTime: Calendar) {
        val timeView = findViewById(R.id.textViewRentalTime) as TextView
        // The formatted time is written only while attached, so a call made after detaching leaves
        // the old text.
        if (activity != null) timeView.text = formatUtils.formatDateTime(returnTime)
    }

    override fun setOverDueRentalStateView() {
        val rentalState = findViewById(R.id.textViewMyRental) as TextView
        // The overdue label is always set, but its error color is applied only while an activity
        // is present.
        rentalState.text = getString(R.string.home_state_overdue)
        if (activity != null) {
            rentalState.setTextColor(ContextCompat.getColor(activity!!, R.color.error_text))
        }
    }

    override fun setReturnDateView() {
        val timeView = findViewById(R.id.textViewRentalTime) as TextView
        // Marks the return time in the same error color as the overdue label and adds the
        // return-date icon on its left.
        timeView.setTextColor(resources.getColor(R.color.error_text))
        timeView.setCompoundDrawables(IconSet.instance.returnDateIcon().toDrawable(), null, null, null)
    }

    override fun showNetworkError() {
        // Example: a device that is attached but offline gets the no-connection dialog. An
        // attached, connected device goes to the server-down screen with a null response. A
        // detached fragment also takes the else branch, but showServerDownScreen then starts
        // nothing.
        if (activity != null && !NetworkUtils.isConnected(activity!!)) {
            showDialog(AlertDialogFragment::class.java,
                       getString(R.string.dialog_no_connection),
                       getString(R.string.offline_network_connection_not_available))
        } else {
            showServerDownScreen(null)
        }
    }

    override fun showLocationDetailScreen(locationId: String, checkedIn: Boolean, los: MsiCrosLevelOfServiceType?) {
        (activity as BaseActivity?)?.let {
            // Wayfinding is shown only when checkedIn is true. The level of service, possibly
            // null, is converted by MileageTextFormatter.toGboCode before being wrapped.
            val locationDetailsIntent = LocationDetailActivity.createIntent(
                activityContext = it,
                locationId = locationId,
                isFromLocationDirection = false,
                showWayFinding = checkedIn,
                levelOfService = GboRentalLevelOfService(MileageTextFormatter.toGboCode(los))
            )
            startActivity(locationDetailsIntent)
        }
    }

    companion object {
        /**
         * The fragment takes no parameters, so it gets an empty arguments bundle.
         */
        fun newInstance(): MainReturningFragment {
            val fragment = MainReturningFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

}
