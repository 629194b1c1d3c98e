/*
 * Shows the virtual aisle start screen. onCreate reads the vehicles response from the launching
 * intent and the rental from the session, then fills in the ready-line summary and the hold text
 * and icon. A tap on the view-vehicles control opens vehicle choice and records an analytics
 * action. The help menu item opens the help screen. onResume records a screen view, and callers
 * build the launching intent with createIntent so the vehicles are stored under the key that
 * onCreate reads back.
 */
package com.melsatro.national.mobile.virtualaisle

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalRS
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVirtualAisleVehiclesRS
import com.melsatro.national.mobile.virtualaisle.vehicle_choice.VehicleChoiceActivity
import unnamed.IconSet
import unnamed.NavigationIcon
import unnamed.NmaAnalyticsInteractor
import unnamed.NmaAnalyticsUtils
import unnamed.ReadyLineFormatter
import javax.inject.Inject

class VirtualAisleStartActivity : VirtualAisleActivity() {

    /**
     * Both analytics fields are filled by mainComponent.inject in onCreate, and any use before
     * that throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var nmaAnalyticsInteractor: NmaAnalyticsInteractor
    @Inject lateinit var nmaAnalyticsUtils: NmaAnalyticsUtils

    private var rentalRS: MsiCrosRentalRS? = null

    /**
     * Taken from the session's rentalRS in onCreate, and null when the session has no rental
     * response; it is passed on to analytics and to the ready-line formatter as it stands.
     */
    private var rental: MsiCrosRental? = null

    /**
     * Null when the launching intent carries no vehicles extra; the click handler substitutes an
     * empty response in that case.
     */
    private var virtualAisleVehiclesRS: MsiCrosVirtualAisleVehiclesRS? = null


    private val eventAttr: HashMap<String, String> = HashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_virtual_aisle_start)

        //Get the Injection Object
        mainComponent!!.inject(this)
        // Runs after inject so that the injected fields exist before any listener or lifecycle
        // callback can use them.
        setupAppBar(getString(R.string.va_title), NavigationIcon.BACK_ARROW)

        virtualAisleVehiclesRS =
            intent.getParcelableExtra(INTENT_VA_VEHICLES_KEY)

        // The session is asserted non-null, so reaching this screen without one throws here.
        val session = getSession()!!
        rentalRS = session.rentalRS
        rental = rentalRS?.rental

        val vaChooseFrom = findViewById<View>(R.id.vaChooseFrom) as TextView
        vaChooseFrom.text = ReadyLineFormatter.format(
            this,
            virtualAisleVehiclesRS,
            rental
        )


        val viewVehicles = findViewById<View>(R.id.viewVehicles)
        viewVehicles.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The elvis fallback hands createIntent a newly constructed, empty
                // MsiCrosVirtualAisleVehiclesRS when the intent had no extra, because that
                // parameter cannot be null.
                startActivity(VehicleChoiceActivity.Companion.createIntent(this@VirtualAisleStartActivity, virtualAisleVehiclesRS?:MsiCrosVirtualAisleVehiclesRS()))
                nmaAnalyticsInteractor.trackAction(nmaAnalyticsUtils.buildAttributes(false, NmaAnalyticsUtils.Type.None, rental, null))


            }
        })

        val holdCarTextView = findViewById<View>(R.id.holdCarTextView) as TextView
        val imgVAHold = findViewById<View>(R.id.imgVAHold) as ImageView
        imgVAHold.setImageDrawable(IconSet.holdIcon().get())
        holdCarTextView.text = String.format(getString(R.string.va_choose_car_hold), "15")
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from vehicle choice or help records the screen
        // again, using the rental cached in onCreate.
        nmaAnalyticsInteractor.trackScreen(nmaAnalyticsUtils.buildAttributes(false, NmaAnalyticsUtils.Type.None, rental, null))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        val help = menu.add(0, R.id.itemHelp, 0, getString(R.string.title_activity_virtual_aisle_help))
        help.setIcon(IconSet.helpIcon().get())
        help.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        help.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == R.id.itemHelp) {
            // After the help screen is started, control still falls through to super, so
            // base-class handling of the item also runs.
            startActivity(Intent(this, VirtualAisleHelpActivity::class.java))
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {

        /**
         * This key ties createIntent to the getParcelableExtra call in onCreate, and
         * getIntentVaVehiclesKey exposes it to both.
         */
        private var INTENT_VA_VEHICLES_KEY = "VirtualAisleStartActivity#vaVehiclesKey"

        fun getIntentVaVehiclesKey(): String
        {
            return INTENT_VA_VEHICLES_KEY
        }

        /**
         * Builds the launching intent with the vehicles parcelled under INTENT_VA_VEHICLES_KEY,
         * which is where onCreate reads them from.
         */
        fun createIntent(activityContext: BaseActivity, vehicles: MsiCrosVirtualAisleVehiclesRS): Intent {
            val intent = Intent(activityContext, VirtualAisleStartActivity::class.java)
            intent.putExtra(VirtualAisleStartActivity.getIntentVaVehiclesKey(), vehicles)
            return intent
        }
    }
}
