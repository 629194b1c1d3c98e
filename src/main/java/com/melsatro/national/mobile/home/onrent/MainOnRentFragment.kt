/*
 * Shows the home screen for a rental in progress by inflating the on-rent layout, adding
 * rental-details and location-details action bar items, and passing button and menu taps to an
 * injected MainOnRentPresenter. The presenter drives the screen back through the MainOnRentView
 * callbacks, which open the web survey, extend-rental and location-detail activities, show or
 * dismiss dialogs, and render the vehicle image and name. A "has new data" flag arrives through
 * newInstance arguments, is replaced by saved state when that is present, and is written back to
 * saved state from the presenter. Injection in onAttach must come before onCreate reads the
 * presenter. The view is attached in onViewCreated and detached in onDestroy.
 */
package com.melsatro.national.mobile.home.onrent

import javax.inject.Inject

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.melsatro.generated.gbo.rental.models.GboRentalLevelOfService
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseFragment
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVehicle
import com.melsatro.national.mobile.dialog.ProgressDialogFragment
import com.melsatro.national.mobile.dialog.RateTheAppDialogFragment
import com.melsatro.national.mobile.home.HomeActivity
import com.melsatro.national.mobile.home.extendrental.ExtendRentalActivity
import com.melsatro.national.mobile.home.websurvey.WebSurveyActivity
import com.melsatro.national.mobile.locations.details.LocationDetailActivity
import com.melsatro.national.mobile.session.EhiApplication

import unnamed.IconSet
import unnamed.MainOnRentPresenter
import unnamed.MainOnRentView
import unnamed.ReadyLineFormatter
import com.bumptech.glide.load.engine.DiskCacheStrategy

class MainOnRentFragment : BaseFragment(), MainOnRentView {
    @Inject
    lateinit var presenter: MainOnRentPresenter

    /**
     * Looked up in onViewCreated, so it stays null until then, and showHideButtonRateThisVehicle
     * does nothing while it is null.
     */
    var buttonRateThisVehicle: View? = null

    companion object {
        var ARGUMENT_HAS_NEW_DATA = "ARGUMENT_HAS_NEW_DATA"
        var STATE_HAS_NEW_DATA = "STATE_HAS_NEW_DATA"
        /**
         * The flag goes into the arguments Bundle rather than a field, so it is still there when
         * the framework recreates the fragment; onCreate hands it to the presenter.
         */
        fun newInstance(hasNewData: Boolean): MainOnRentFragment {
            return MainOnRentFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARGUMENT_HAS_NEW_DATA, hasNewData)
                }
            }
        }
    }

    /*========================================================
    onCreate
    ========================================================*/

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the presenter is set before onCreate or any
        // later callback uses it.
        EhiApplication.getInstance().mainComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //This is the necessary config to let the fragment to add items to the ActionBar
        setHasOptionsMenu(true)

        // The arguments are applied first and saved state second, so saved state wins. Example:
        // created with true, the presenter later reports false and that is saved; on recreation
        // true is set and then overwritten with false.
        arguments?.let {
            presenter.setHasNewData(it.getBoolean(ARGUMENT_HAS_NEW_DATA))
        }

        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_HAS_NEW_DATA)) {
            presenter.setHasNewData(savedInstanceState.getBoolean(STATE_HAS_NEW_DATA))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val logMessage = "Fragment: ${MainOnRentFragment::class.java.simpleName}: onCreateView"
        return inflater.inflate(R.layout.activity_main_on_rent, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        buttonRateThisVehicle = findViewById(R.id.buttonRateThisVehicle)
        // Attaching after the button lookup means presenter callbacks such as
        // showHideButtonRateThisVehicle can already find the button.
        presenter.attachView(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        //Using the menu.add() to fill the ActionBar
        val rentalDetailButton = menu.add(Menu.NONE, R.id.itemRentalDetails, Menu.NONE, R.string.home_button_rental_details)
        rentalDetailButton.icon = IconSet.instance.rentalDetailsIcon().icon()
        // SHOW_AS_ACTION_IF_ROOM puts the item in the bar only when there is space and otherwise
        // moves it to the overflow menu.
        rentalDetailButton.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)

        val locationDetailButton = menu.add(Menu.NONE, R.id.itemLocationDetails, Menu.NONE, R.string.lot_dir_location_details_btn)
        locationDetailButton.icon = IconSet.instance.locationDetailsIcon().icon()
        locationDetailButton.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The extend-rental button must exist in the inflated layout, or the non-null assertion
        // throws here.
        findViewById(R.id.buttonExtendRental)!!.setOnClickListener { presenter.onExtendRentalClicked() }
        buttonRateThisVehicle?.setOnClickListener { presenter.onRateThisVehicleClicked() }
    }

    /*========================================================
     Life_cycle
     ========================================================*/

    override fun onDestroy() {
        super.onDestroy()
        // The view is detached in onDestroy rather than onDestroyView, so the presenter keeps its
        // reference while the view hierarchy is torn down.
        presenter.detachView()
    }

    /*========================================================
     Action
     ========================================================*/

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.itemRentalDetails -> {
                // Rental details are handled by the hosting HomeActivity's listener; under any
                // other activity the tap does nothing. The listener must be non-null, or the
                // assertion throws.
                if (activity is HomeActivity) {
                    (activity as HomeActivity).myTripsDetailsListener!!.onClick(null)
                }
            }
            R.id.itemLocationDetails -> presenter.onLocationDetailsClicked()
        }

        // Both handled items still return the base class result instead of true.
        return super.onOptionsItemSelected(item)

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter?.let {
            // Saves the presenter's current flag, which onCreate reads back on recreation.
            outState.putBoolean(STATE_HAS_NEW_DATA, presenter.hasNewData())
        }
    }

    /*========================================================
    View
    ========================================================*/

    override fun showWebSurvey(rateThisVehicleUrl: String) {
        (activity as BaseActivity?)?.let { baseActivity ->
            val intent = WebSurveyActivity.createIntent(baseActivity, rateThisVehicleUrl)
            startActivity(intent)
        }
    }

    override fun showExtendRentalScreen() {
        // The "Home Screen" label is passed with the intent to the extend-rental activity.
        val intent = ExtendRentalActivity.createIntent(this, "Home Screen")
        startActivity(intent)
    }


    override fun showLocationDetailsScreen(stationId: String, isOpen: Boolean,
                                           hrsToday: GboRentalLevelOfService?) {
        // Always false here, because this screen, not rental details, starts the location detail
        // activity.
        val fromRentalDetails = false
        (activity as BaseActivity?)?.let { baseActivity ->
            val intent = LocationDetailActivity.createIntent(baseActivity,
                    stationId,
                    fromRentalDetails,
                    isOpen,
                    hrsToday)
            startActivity(intent)
        }
    }

    override fun showProgressIndicator() {
        val title = getString(R.string.dialog_please_wait)
        val message = getString(R.string.default_progress_message)
        // The progress dialog stays up until hideProgressIndicator calls dismissDialog.
        showDialog(ProgressDialogFragment::class.java, title, message)
    }

    override fun hideProgressIndicator() {
        dismissDialog()
    }

    override fun showRateTheAppDialog() {
        val title = getString(R.string.rate_the_app_title)
        val message = getString(R.string.rate_the_app_message)
        // The dialog's arguments carry the HomeActivity class's simple name as a tag for the
        // support button.
        val supportButtonPressedTagName = HomeActivity::class.java.simpleName
        showDialog(RateTheAppDialogFragment::class.java,
                RateTheAppDialogFragment.Companion().createArguments(title, message, supportButtonPressedTagName))
    }

    override fun showHideButtonRateThisVehicle(shouldShow: Boolean) {
        if (buttonRateThisVehicle == null) return

        if (shouldShow) {
            buttonRateThisVehicle!!.visibility = View.VISIBLE
        } else {
            // GONE removes the button from layout, so the views around it close the gap instead of
            // leaving blank space.
            buttonRateThisVehicle!!.visibility = View.GONE
        }
    }

    override fun showVehicle(vehicle: MsiCrosVehicle?) {
        // A null vehicle leaves the image and name views as they were.
        vehicle ?: return
        val vehicleImageView = findViewById(R.id.imageViewSelectedVehicle) as ImageView
        // The formatter receives the target view and the "high" setting; a null result falls back
        // to the bundled placeholder drawable below.
        val vehicleImageUrl = ReadyLineFormatter.instance.formatVehicleImageUrl(vehicle, vehicleImageView, "high")
        arrayOf<Any?>(vehicleImageUrl)
        if (vehicleImageUrl != null) {
            Glide.with(this)
                    .load(vehicleImageUrl)
                    .placeholder(0)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(vehicleImageView)
        }
        else {
            vehicleImageView.setImageResource(R.drawable.img_place_holder_vehicle)
        }
        val colorMakeModelTextView = findViewById(R.id.colorMakeModelText) as TextView
        colorMakeModelTextView.text = ReadyLineFormatter.instance.formatVehicleName(vehicle)
    }

    override fun outputDebugInfo(rental: MsiCrosRental?) {
        // Returns early when there is no rental or pickup location, before the location is read.
        if (rental == null || rental.pickupLocation == null) {
            return
        }
        val loc = rental.pickupLocation
        val wayFinding = loc!!.wayFinding
        if (wayFinding != null) {
            arrayOf<Any?>(wayFinding.shortDirections)
            arrayOf<Any?>(wayFinding.shortDirections)
        }
    }

}
