/*
 * Shows a virtual pass screen, in either Virtual Aisle or Virtual Exit mode, with a barcode of the
 * rental agreement number, the driver's last name and the chosen vehicle. onCreate reads the
 * intent extras, sets up the app bar, binds the views, sets the activity result and then builds
 * the presenter and attaches this activity as its view. From then on the presenter drives the
 * screen through the display, show and hide callbacks. User actions (cancel button, back, Done,
 * dialog OK) are passed back to the presenter. Connectivity changes arrive between onResume and
 * onStop and flip the page body between the content and a no-network page.
 */
package com.melsatro.national.mobile.virtualpass

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewSwitcher
import javax.inject.Inject

import com.bumptech.glide.Glide
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalSummary
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVehicle
import com.melsatro.national.mobile.dialog.ProgressDialogFragment
import com.melsatro.national.mobile.dialog.YesNoDialogFragment
import com.melsatro.national.mobile.home.HomeActivity
import com.melsatro.national.mobile.virtualaisle.SpeedePassCancelActivity
import com.melsatro.national.mobile.virtualaisle.VirtualAisleActivity
import com.melsatro.national.mobile.widget.OnedBarcodeView

import unnamed.CancellationChecker
import unnamed.CharSequenceChecker
import unnamed.ConnectionMonitor
import unnamed.ConnectionView
import unnamed.FormatUtils
import unnamed.MileageTextFormatter
import unnamed.NavigationIcon
import unnamed.ReadyLineFormatter
import unnamed.VirtualPassView
import unnamed.VirtualPassPresenter
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * This activity is used for displaying barcode details to driver so that he can
 * use it Virtual Aisle and/or Virtual Exit.
 */
class VirtualPassActivity : VirtualAisleActivity(), VirtualPassView, ConnectionView {

    /**
     * Null until onCreate builds it. The lifecycle callbacks use a safe call, but the click and
     * menu handlers assume it is already set.
     */
    private var presenter: VirtualPassPresenter? = null

    /**
     * Filled by mainComponent.inject in onCreate; used only to format the VIN in
     * displaySelectedVehicleInfo.
     */
    @Inject lateinit var formatUtils: FormatUtils

    /**
     * These view references are bound once in initializeViews. Every presenter callback
     * dereferences them with !!, so the presenter must not call back before initializeViews has
     * run.
     */
    private var vehicleMakeModelView: TextView? = null
    private var vehicleColorView: TextView? = null
    private var vehicleNumber: TextView? = null
    private var vehicleImage: ImageView? = null
    private var lastNameView: TextView? = null
    private var rentalAgreementNumberView: TextView? = null
    private var pageBodySwitcher: ViewSwitcher? = null
    private var vehicleLabel: TextView? = null
    private var barcodeText: OnedBarcodeView? = null
    private var selectedVehicleContainer: LinearLayout? = null
    private var vehicleContainer: LinearLayout? = null
    private var rentalStateText: TextView? = null
    private var cancelChoiceButton: Button? = null

    /**
     * Should the Done item be shown?
     */
    private var showDone: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_virtual_pass)

        val mainComponent = this.mainComponent
        // Injection must happen before the presenter is attached, because the presenter's
        // callbacks can reach formatUtils.
        mainComponent!!.inject(this)

        // A missing extra defaults to false, which selects the Virtual Exit title.
        val isVirtualAisle = intent.getBooleanExtra(INTENT_VIRTUAL_AISLE_KEY, false)
        val titleMsg = if (isVirtualAisle) {
            getString(R.string.title_activity_speed_epass)
        } else {
            getString(R.string.VirtualExit)
        }

        // showDone also decides whether onCreateOptionsMenu adds the Done item. When it is true
        // the back arrow is replaced by no navigation icon.
        showDone = intent.getBooleanExtra(INTENT_VIRTUAL_PASS_SHOW_DONE, false)

        val navigationIcon = if (showDone) NavigationIcon.NONE else NavigationIcon.BACK_ARROW
        setupAppBar(titleMsg, navigationIcon)

        initializeViews()

        // Result handed back to the calling activity
        val pIntent = Intent()
        // The result is set before anything can call finish. Nothing in this class changes it
        // later, so the caller always gets RESULT_OK with the reload flag, whether the user backs
        // out or the screen moves on to home or cancel.
        pIntent.putExtra(HomeActivity.getReloadFromServicesExtraKey(), true)
        setResult(Activity.RESULT_OK, pIntent)

        // May be null, because createIntent accepts a null vehicle.
        val selectedVehicle = intent.getParcelableExtra<MsiCrosVehicle>(INTENT_SELECTED_VEHICLE_KEY)
        val isVirtualAisleExpired = intent.getBooleanExtra(INTENT_VIRTUAL_AISLE_EXPIRED_KEY, false)
        // The presenter is created only after initializeViews, so callbacks made during attachView
        // find bound views.
        presenter = VirtualPassPresenter(isVirtualAisle, selectedVehicle, isVirtualAisleExpired)
        presenter!!.attachView(this)
    }

    private fun initializeViews() {
        vehicleMakeModelView = findViewById<View>(R.id.tvVehicleMakeModel) as TextView
        vehicleColorView = findViewById<View>(R.id.tvVehicleColor) as TextView
        vehicleNumber = findViewById<View>(R.id.vehicleNumber) as TextView
        vehicleImage = findViewById<View>(R.id.imgVehicle) as ImageView
        lastNameView = findViewById<View>(R.id.lastName) as TextView
        rentalAgreementNumberView = findViewById<View>(R.id.rentalAgreementNumber) as TextView
        pageBodySwitcher = findViewById<View>(R.id.page_body) as ViewSwitcher
        vehicleLabel = findViewById<View>(R.id.vehicleInfoLabel) as TextView
        barcodeText = findViewById<View>(R.id.barcodeText) as OnedBarcodeView
        selectedVehicleContainer = findViewById<View>(R.id.selectedVehicleSection) as LinearLayout
        vehicleContainer = findViewById<View>(R.id.vehicleContainer) as LinearLayout
        rentalStateText = findViewById<View>(R.id.tvRentalStateTitle) as TextView
        cancelChoiceButton = findViewById<View>(R.id.btnCancelChoice) as Button

        // The presenter is read when the button is clicked, not when the listener is set, so it is
        // assigned by then even though it is created later in onCreate.
        cancelChoiceButton!!.setOnClickListener { presenter!!.onCancelChoiceClicked() }
    }

    /**
     * A ViewSwitcher holds two children, and showNext toggles between them. Checking the current
     * child's id makes each branch a no-op when the page is already right. For example, a
     * disconnect while the content is shown flips to no_network_connection, while a second
     * disconnect does nothing.
     */
    override fun updateDisplayForConnectionChange(isConnected: Boolean) {
        if (isConnected) {
            val currentView = pageBodySwitcher!!.currentView
            if (currentView.id == R.id.no_network_connection) {
                pageBodySwitcher!!.showNext()
            }
        } else {
            val currentView = pageBodySwitcher!!.currentView
            if (currentView.id != R.id.no_network_connection) {
                pageBodySwitcher!!.showNext()
            }
        }
    }

    override fun isShowOfflineScreen(): Boolean = false

    override fun displayVehicleLabel() {
        vehicleLabel!!.text = getString(R.string.speed_epass_vehicle_chosen)
    }

    override fun displayVehicleNumber(vehicleNum: String) {
        vehicleNumber!!.text = vehicleNum
    }

    override fun displayBarcodeText(rentalAgreementNumber: String) {
        barcodeText!!.setContent(rentalAgreementNumber)
    }

    override fun displayDriverLastName(lastName: String) {
        lastNameView!!.text = lastName
    }

    override fun displayRentalAgreementNumber(rentalAgreementNumber: String) {
        rentalAgreementNumberView!!.text = rentalAgreementNumber
    }

    override fun displaySelectedVehicleInfo(selectedVehicle: MsiCrosVehicle) {
        // If makeName is empty, only make is shown. Otherwise the model part uses modelName,
        // falling back to model. For example, makeName "Ford" with an empty modelName and model
        // "FOCUS" gives "Ford FOCUS".
        vehicleMakeModelView!!.text = if (CharSequenceChecker.isEmpty(selectedVehicle.makeName)) {
            selectedVehicle.make
        } else {
            selectedVehicle.makeName + " " +
                if (CharSequenceChecker.isEmpty(selectedVehicle.modelName)) {
                    selectedVehicle.model
                } else {
                    selectedVehicle.modelName
                }
        }
        vehicleNumber!!.text = formatUtils.formatVin(selectedVehicle.vin)
        // A null year becomes an empty string, so the text then starts with a space before the
        // MileageTextFormatter description.
        vehicleColorView!!.text = "${selectedVehicle.year ?: ""} ${MileageTextFormatter.describe(selectedVehicle)}"
        if (rentalStateText != null) {
            rentalStateText!!.text = getString(R.string.you_have_chosen)
        }
        // Glide shows the placeholder until the image URL loads, caches it on disk and skips the
        // fade-in animation.
        val image = Glide.with(this)
                .load(ReadyLineFormatter.imageUrl(selectedVehicle, vehicleImage, "high"))
                .placeholder(R.drawable.chosen_car_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
        image.into(vehicleImage!!)
    }

    /**
     * Delegates to CancellationChecker, with this activity as the context, so the presenter can
     * ask about cancellation without touching Android APIs.
     */
    override fun getIsCancelled(rentalAgreementNumber: String): Boolean {
        return CancellationChecker.isCancelled(this, rentalAgreementNumber)
    }

    override fun hideRentalStateLabel() {
        rentalStateText!!.visibility = View.GONE
    }

    override fun hideSelectedVehicleContainer() {
        selectedVehicleContainer!!.visibility = View.GONE
    }

    override fun hideVehicleContainer() {
        vehicleContainer!!.visibility = View.GONE
    }

    override fun displayVirtualPassInstruction(rental: MsiCrosRentalSummary) {
        // Looked up on every call instead of being cached with the other views.
        val instructionView = findViewById<View>(R.id.virtualPassInstructionText) as TextView
        instructionView.text = MileageTextFormatter.describeInstruction(this, rental)
    }

    override fun showCancelChoiceButton() {
        cancelChoiceButton!!.visibility = View.VISIBLE
    }

    override fun showProgressDialog() {
        showDialog(ProgressDialogFragment::class.java, getString(R.string.dialog_please_wait),
                getString(R.string.home_loading))
    }

    override fun hideDialog() {
        dismissDialog()
    }

    override fun showVehicleContainer() {
        vehicleContainer!!.visibility = View.VISIBLE
    }

    override fun showSelectedVehicleContainer() {
        selectedVehicleContainer!!.visibility = View.VISIBLE
    }

    override fun showRentalStateLabel() {
        rentalStateText!!.visibility = View.VISIBLE
    }

    override fun hideCancelChoiceButton() {
        cancelChoiceButton!!.visibility = View.GONE
    }

    override fun showYesNoDialogToCancelOpForVA() {
        val title = getString(R.string.speed_epass_cancel_choice)
        val msg = getString(R.string.speed_epass_cancel_dialog_message)
        // The dialog returned by showDialog is forced non-null and cast to YesNoDialogFragment.
        // Its OK button leads to presenter.onCancelConfirmed, the same path the Virtual Exit
        // variant uses; only the strings differ.
        showDialog(YesNoDialogFragment::class.java, title, msg)!!.apply {
            (this as YesNoDialogFragment).setOnOkClickedListener(DialogInterface.OnClickListener { _, _ -> presenter!!.onCancelConfirmed() })
        }
    }

    override fun showYesNoDialogToCancelOpForVE() {
        val title = getString(R.string.virtual_exit_cancel_header)
        val msg = getString(R.string.virtual_exit_cancel_text)
        showDialog(YesNoDialogFragment::class.java, title, msg)!!.apply {
            (this as YesNoDialogFragment).setOnOkClickedListener(DialogInterface.OnClickListener { _, _ -> presenter!!.onCancelConfirmed() })
        }
    }

    override fun launchSpeedePassScreen(summary: MsiCrosRentalSummary?) {
        // The summary, possibly null, is placed on the session before the cancel screen starts.
        // finish then removes this screen from the back stack.
        getSession()?.rentalSummary = summary
        startActivity(SpeedePassCancelActivity.createIntent(this))
        finish()
    }

    override fun launchHomeScreen() {
        val intent = Intent(this, HomeActivity::class.java)
        // With CLEAR_TOP and SINGLE_TOP, an existing HomeActivity is brought forward and the
        // activities above it are cleared. The reload extra is sent along, matching the result set
        // in onCreate.
        intent.addFlags((Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
        intent.putExtra(HomeActivity.getReloadFromServicesExtraKey(), true)

        startActivity(intent)
        finish()
    }

    /**
     * Standard Activity lifecycle method.
     */
    override fun onResume() {
        super.onResume()
        // Registered in onResume and unregistered in onStop, so connection updates reach
        // updateDisplayForConnectionChange only while the screen is in the foreground or just
        // paused.
        ConnectionMonitor.register(this)
        presenter?.onResume()
    }

    /**
     * Standard Activity lifecycle method.
     */
    override fun onStop() {
        super.onStop()
        ConnectionMonitor.unregister(this)
    }

    /**
     * Standard Activity lifecycle method.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Lets the presenter release itself along with the activity.
        presenter?.onDestroy()
    }

    override fun onBackPressed() {
        // super is not called, so back does not close the screen by default; what happens is up to
        // the presenter.
        presenter!!.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (showDone) {
            // The Done item exists only when the showDone extra was true, so onOptionsItemSelected
            // sees itemDone only in that mode.
            menu.add(0, R.id.itemDone, 0, getString(R.string.abc_action_mode_done))
                    .apply {
                        setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                        setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                    }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.itemDone) {
            // The Done click goes to the presenter, and super is still called for every item.
            presenter!!.onDoneClicked()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The intent creation methods and extra keys for this activity.
     */
    companion object {

        @JvmField
        var INTENT_SELECTED_VEHICLE_KEY = "VirtualPassActivity#selectedVehicleKey"

        /**
         * A boolean extra that should be set to true if this activity is being used for Virtual Aisle.
         */
        @JvmField
        var INTENT_VIRTUAL_AISLE_KEY = "VirtualPassActivity#virtualAisle"

        @JvmField
        var INTENT_VIRTUAL_AISLE_EXPIRED_KEY = "VirtualPassActivity#virtualAisleExpired"

        @JvmField
        var INTENT_VIRTUAL_PASS_SHOW_DONE = "VirtualPassActivity#INTENT_VIRTUAL_PASS_SHOW_DONE"

        /**
         * Creates an intent to launch this activity.
         *
         * @param activityContext Used by the parent activity to launch, may not be null.
         * @param vehicle The selected vehicle, may be null.
         * @param isVirtualAisle Should be true for virtual aisle.
         * @param isVirtualAisleExpired If virtual aisle is expired.
         * @param showDone Whether the Done item is shown.
         */
        fun createIntent(
            activityContext: BaseActivity,
            vehicle: MsiCrosVehicle?,
            isVirtualAisle: Boolean,
            isVirtualAisleExpired: Boolean,
            showDone: Boolean
        ): Intent {
            // Writes the four extras that onCreate reads. A null vehicle is stored as a null
            // extra, which onCreate reads back as null.
            val intent = Intent(activityContext, VirtualPassActivity::class.java)
            intent.putExtra(INTENT_SELECTED_VEHICLE_KEY, vehicle)
            intent.putExtra(INTENT_VIRTUAL_AISLE_KEY, isVirtualAisle)
            intent.putExtra(INTENT_VIRTUAL_AISLE_EXPIRED_KEY, isVirtualAisleExpired)
            intent.putExtra(INTENT_VIRTUAL_PASS_SHOW_DONE, showDone)
            return intent
        }
    }
}
