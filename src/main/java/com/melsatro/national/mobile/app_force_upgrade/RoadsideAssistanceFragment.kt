/*
 * Shows roadside-assistance contact numbers, plus details of the rented vehicle for a signed-in
 * user whose session holds a rental summary. Tapping the US or Canada contact stores its displayed
 * number in phoneNumber, registers the view for a context menu and opens it. onCreateContextMenu
 * then inflates a phone or tablet menu, and onContextItemSelected dials or copies the stored
 * number. Vehicle details are filled once, in onCreateView, from a summary read under the session
 * lock.
 */
package com.melsatro.national.mobile.app_force_upgrade

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseFragment
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosRentalState
import com.melsatro.national.mobile.session.EhiApplication
import com.melsatro.national.mobile.widget.CustomerServiceView
import javax.inject.Inject
import unnamed.CharSequenceChecker
import unnamed.ClipboardCopier
import unnamed.DeviceInfoUtil
import unnamed.Logger
import unnamed.NavigationIcon
import unnamed.NmaAnalyticsInteractor
import unnamed.ProfileInteractor
import unnamed.RentalStateResolver
import unnamed.Session
import unnamed.ToolBarInterface

class RoadsideAssistanceFragment : BaseFragment() {
    @Inject lateinit var profileInteractor: ProfileInteractor
    @Inject lateinit var sessionLocal: Session
    @Inject lateinit var nmaAnalyticsInteractor:NmaAnalyticsInteractor

    /**
     * Set from the rental summary when one exists; otherwise stays null.
     */
    internal var confirmationNum: String? = null
    /**
     * Holds the number of the contact last tapped, which the context-menu actions read; both click
     * listeners set it before openContextMenu.
     */
    internal var phoneNumber = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EhiApplication.getInstance()?.getMainComponent()!!.inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_roadside_assistance, container, false)
        initViews(rootView)
        return rootView
    }

    private fun initViews(view: View) {
        view.findViewById<CustomerServiceView>(R.id.usaContact).setOnClickListener {
            nmaAnalyticsInteractor.trackContactClick()
            // A host that is not a BaseActivity is only logged, and the listener continues to
            // openContextMenu.
            if (activity !is BaseActivity) Logger.log("activity is null")
            phoneNumber = it.findViewById<TextView>(R.id.serviceNumber).text.toString()
            registerForContextMenu(it)
            activity!!.openContextMenu(it)
        }
        view.findViewById<CustomerServiceView>(R.id.canadaContact).setOnClickListener {
            nmaAnalyticsInteractor.trackContactClick()
            if (activity !is BaseActivity) Logger.log("activity is null")
            phoneNumber = it.findViewById<TextView>(R.id.serviceNumber).text.toString()
            registerForContextMenu(it)
            activity!!.openContextMenu(it)
        }
        val currentActivity = activity
        // Vehicle fields are filled only when the host is a BaseActivity reporting an
        // authenticated user and the session holds a rental summary; otherwise the inflated values
        // stay.
        if (currentActivity is BaseActivity) {
            if (currentActivity.isAuthenticated) {
                with(sessionLocal) {
                    // Read the rental summary while holding the session's lock
                    lock.lock()
                    val rentalSummary = rentalSummary
                    lock.unlock()
                    if (rentalSummary != null) {
                        confirmationNum = rentalSummary.getConfirmationNumber()
                        val tvRAnumber = view.findViewById<TextView>(R.id.rentalAgreementNumber)
                        val vehicle = view.findViewById<TextView>(R.id.vehicle)
                        val tvPlate = view.findViewById<TextView>(R.id.licensePlate)
                        val tvVin = view.findViewById<TextView>(R.id.vehicleNumber)
                        val state = RentalStateResolver.rentalState(rentalSummary)
                        // Only these three states show the agreement number and full vehicle, so
                        // plate state "CA" and number "7ABC123" display as "CA 7ABC123". Any other
                        // state shows just the car class name.
                        if (state == MsiCrosRentalState.ON_RENT || state == MsiCrosRentalState.RETURNING_SOON || state == MsiCrosRentalState.OVER_DUE) {
                            tvRAnumber.text = rentalSummary.getRentalAgreementNumber()
                            val msiCrosVehicle = rentalSummary.getVehicle()
                            if (msiCrosVehicle != null) {
                                vehicle.text = "${msiCrosVehicle.getMake()} ${msiCrosVehicle.getModel()}"
                                tvPlate.text = "${msiCrosVehicle.getLicensePlateState()} ${msiCrosVehicle.getLicensePlateNumber()}"
                                tvVin.text = msiCrosVehicle.getVin()
                            }
                        } else {
                            val msiCrosVehicleInfo = rentalSummary.getVehicle()
                            if (msiCrosVehicleInfo != null) {
                                // A blank class name leaves the vehicle text as inflated.
                                if (!CharSequenceChecker.isBlank(msiCrosVehicleInfo.getCarClassName())) {
                                    vehicle.text = msiCrosVehicleInfo.getCarClassName()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.itemCall -> {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                val intentCall = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
                startActivity(intentCall)
                return true
            }
            R.id.itemCopy -> {
                val activity = activity
                // Copying needs a non-null activity, but either way the item counts as handled.
                if (activity != null) ClipboardCopier.copy(activity, "Contact number", phoneNumber)
                else Logger.log("activity is null")
                return true
            }
        }
        // Ids other than the two items return false, leaving the selection unhandled here.
        return false
    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, menuInfo)
        if (activity != null) {
            val inflater = activity?.menuInflater
            val ctx = context
            // The else binds to the inner isPhone check, so phones get the tel menu and other
            // devices the tablet menu. A null context inflates nothing.
            if (ctx != null) if (DeviceInfoUtil.isPhone(ctx)) inflater?.inflate(R.menu.webview_tel_url, menu)
            else inflater?.inflate(R.menu.phone_number_tablet_context, menu)
        }
    }

    private fun updateToolbar() {
        val activity = activity
        // On every resume, shows the roadside title with a back arrow and clears the logo.
        if (activity is ToolBarInterface) {
            (activity as ToolBarInterface).setupAppBar(getString(R.string.ROADSIDE_ASSISTANCE), NavigationIcon.BACK_ARROW)
            (activity as ToolBarInterface).setAppBarLogo(null)
        }
    }

    override fun onResume() {
        super.onResume()
        // Records a screen view on every resume, including returns from the dialer or the back
        // stack.
        nmaAnalyticsInteractor.trackScreenView()
        updateToolbar()
    }

    companion object {
        fun newInstance(): RoadsideAssistanceFragment {
            return RoadsideAssistanceFragment()
        }
    }
}
