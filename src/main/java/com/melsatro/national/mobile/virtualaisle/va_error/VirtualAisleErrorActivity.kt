/*
 * Shows the virtual-aisle error screen and picks one of three layouts: no network connection, a
 * generic error with a title and content, or no vehicles. Callers build the intent with
 * createIntent, which packs an optional MsiCrosErrorRS, the title, the content and a refresh flag.
 * onCreate reads these back and calls updateScreen. The app bar gets one action: refresh, which
 * goes to the injected presenter, or cancel, which asks for confirmation before returning home.
 * Through its view methods the presenter can show or dismiss a progress dialog, open vehicle
 * choice with new vehicles, or report a failure that replaces the stored error and redraws the
 * screen.
 */
package com.melsatro.national.mobile.virtualaisle.va_error

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVirtualAisleVehiclesRS
import com.melsatro.national.mobile.dialog.ProgressDialogFragment
import com.melsatro.national.mobile.dialog.YesNoDialogFragment
import com.melsatro.national.mobile.home.HomeActivity
import com.melsatro.national.mobile.virtualaisle.vehicle_choice.VehicleChoiceActivity
import unnamed.AuthStateChecker
import unnamed.IconSet
import unnamed.MileageTextFormatter
import unnamed.NavigationIcon
import unnamed.RentalHelpers
import unnamed.ServiceResponse
import unnamed.VirtualAisleErrorPresenter
import unnamed.VirtualAisleErrorView
import unnamed.handleServiceError
import javax.inject.Inject

class VirtualAisleErrorActivity : BaseNavActivity(), VirtualAisleErrorView {

    companion object {

        /**
         * These extra keys link createIntent to the reads in onCreate; a key renamed on only one
         * side makes onCreate get null or the default.
         */
        val INTENT_ERROR_KEY: String = "VirtualAisleErrorActivity#vaErrorKey"
        val INTENT_ERROR_TITLE_KEY: String = "VirtualAisleErrorActivity#vaErrorTitleKey"
        val INTENT_ERROR_CONTENT_KEY: String = "VirtualAisleErrorActivity#vaErrorContentKey"
        val INTENT_ADD_REFRESH_BUTTON_KEY: String = "VirtualAisleErrorActivity#addRefreshButtonKey"
        val INTENT_ERROR_DEBUG_KEY: String = "VirtualAisleErrorActivity#vaErrorDebugKey"

        /**
         * The response may be null, and its error body is attached only when it is an
         * MsiCrosErrorRS; other body types are dropped. The title, content and refresh flag are
         * always put.
         */
        fun createIntent(activityContext: BaseActivity, errorTitle: String, errorContent: String,
                         addRefreshButton: Boolean, response: ServiceResponse<*, *>?, intentErrorDebugKey: String): Intent {
            val intent = Intent(activityContext, VirtualAisleErrorActivity::class.java)
            if (response?.errorBody() != null) {
                if (response.errorBody() is MsiCrosErrorRS) {
                    // onCreate reads this extra with getParcelableExtra, so MsiCrosErrorRS must be
                    // Parcelable for the error to come back.
                    intent.putExtra(VirtualAisleErrorActivity.INTENT_ERROR_KEY, response.errorBody() as MsiCrosErrorRS)
                }
            }
            intent.putExtra(VirtualAisleErrorActivity.INTENT_ERROR_TITLE_KEY, errorTitle)
            intent.putExtra(VirtualAisleErrorActivity.INTENT_ERROR_CONTENT_KEY, errorContent)
            intent.putExtra(VirtualAisleErrorActivity.INTENT_ADD_REFRESH_BUTTON_KEY, addRefreshButton)
            return intent
        }
    }

    /**
     * These are filled from the intent in onCreate and drive updateScreen. error can later be
     * replaced by onRetrieveVehicleError.
     */
    var error: MsiCrosErrorRS? = null
    var errorTitle: String? = null
    var content: String? = null
    var debugInfo: String? = null
    var showRefreshKey: Boolean = false

    /**
     * Only the positive button does anything. It opens HomeActivity with CLEAR_TOP and SINGLE_TOP,
     * which removes activities stacked above an existing Home and reuses it, and then finishes
     * this screen.
     */
    fun confirmDialog() {
        val dialogFragment = showDialog(YesNoDialogFragment::class.java, R.string.dialog_cancel, R.string.would_you_like_to_cancel_this_virtual)
        (dialogFragment!! as YesNoDialogFragment).setOnOkClickedListener(DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                val intent = Intent(this@VirtualAisleErrorActivity, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
                finish()
            }
        })
    }


    override fun dismissProgressIndicator() {
        dismissDialog()
    }

    /**
     * After the normal back handling, Home is still started with the same flags, so back always
     * lands on Home and not on whatever screen lies below this one.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before the presenter is used below; reading the lateinit presenter
        // earlier throws UninitializedPropertyAccessException.
        mainComponent.inject(this)
        super.onCreate(savedInstanceState)
        val intent = intent
        setContentView(R.layout.activity_virtual_aisle_error)
        setupAppBar(getString(R.string.va_title), NavigationIcon.BACK_ARROW)
        presenter.attachView(this as VirtualAisleErrorView)
        error = intent.getParcelableExtra<MsiCrosErrorRS?>(VirtualAisleErrorActivity.INTENT_ERROR_KEY)
        errorTitle = intent.getStringExtra(VirtualAisleErrorActivity.INTENT_ERROR_TITLE_KEY)
        content = intent.getStringExtra(VirtualAisleErrorActivity.INTENT_ERROR_CONTENT_KEY)
        debugInfo = intent.getStringExtra(INTENT_ERROR_DEBUG_KEY)
        // If there are no extras at all the flag falls back to false, so the cancel action is
        // shown.
        showRefreshKey = intent.extras?.getBoolean(INTENT_ADD_REFRESH_BUTTON_KEY, false) ?: false
        // This runs last because it reads error, errorTitle and content, which must be set first.
        updateScreen()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val item: MenuItem
        // Exactly one action item is added: refresh when the intent asked for it, cancel
        // otherwise.
        if (showRefreshKey) {
            item = menu.add(Menu.NONE, R.id.itemRefresh, 0, getString(R.string.appBar_refresh)).apply {
                icon = IconSet.current.refreshIcon().toDrawable()
            }
        } else {
            item = menu.add(Menu.NONE, R.id.cancel, 0, getString(R.string.cancel)).apply {
                icon = IconSet.current.cancelIcon().toDrawable()
            }
        }
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        item.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.getItemId()) {
            R.id.itemRefresh -> {
                presenter.refresh()
                true
            }

            R.id.cancel -> {
                confirmDialog()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onRetrieveVehicleError(appClientResponse: ServiceResponse<MsiCrosVirtualAisleVehiclesRS, MsiCrosErrorRS>) {
        // When handleServiceError returns true the failure counts as handled and the screen is
        // left as is. Otherwise the new error body replaces the stored one while the title and
        // content stay the same, and the screen is redrawn.
        if (!RentalHelpers.handleServiceError(this, appClientResponse)) {
            error = appClientResponse.errorBody()
            updateScreen()
        }
    }

    fun showGenericError() {
        val vaErrorScrollView = findViewById<View>(R.id.vaErrorScrollView) as ScrollView
        // Each show method clears the scroll view before inflating, so switching states replaces
        // the content and never stacks layouts; inflate with a root attaches the new layout to it.
        vaErrorScrollView.removeAllViews()
        val inflater = layoutInflater
        inflater.inflate(R.layout.virtual_aisle_error_generic, vaErrorScrollView)
        // These lookups find the views just inflated into the scroll view, so they must come after
        // the inflate.
        val virtualAisleErrorImage = findViewById<View>(R.id.imageViewVAErrorGeneric) as ImageView
        virtualAisleErrorImage.setImageDrawable(IconSet.current.genericErrorIcon().toDrawable())
        val virtualAisleErrorTitle = findViewById<View>(R.id.textViewVAErrorTitle) as TextView
        val virtualAisleErrorContent = findViewById<View>(R.id.textViewVAErrorContent) as TextView
        val virtualAisleErrorDebug = findViewById<View>(R.id.textViewVAErrorDebug) as TextView
        // A null title or content shows as empty text, although updateScreen only calls this
        // method when both are non-null.
        virtualAisleErrorTitle.text = errorTitle
        virtualAisleErrorContent.text = content
        // Debug info stays hidden
        virtualAisleErrorDebug.visibility = View.GONE
    }

    fun showNoConnection() {
        val vaErrorScrollView = findViewById<View>(R.id.vaErrorScrollView) as ScrollView
        vaErrorScrollView.removeAllViews()
        val inflater = layoutInflater
        inflater.inflate(R.layout.no_network_connection, vaErrorScrollView)
    }

    fun showNoVehicles() {
        val vaErrorScrollView = findViewById<View>(R.id.vaErrorScrollView) as ScrollView
        vaErrorScrollView.removeAllViews()
        val inflater = layoutInflater
        inflater.inflate(R.layout.virtual_aisle_error_no_vehicles, vaErrorScrollView)
    }

    override fun showProgressIndicator() {
        val message = getString(R.string.home_dialog_va_vehicles)
        showDialog(ProgressDialogFragment::class.java, null, message)
    }

    override fun showVehicleChoiceScreen(vehiclesRS: MsiCrosVirtualAisleVehiclesRS) {
        startActivity(VehicleChoiceActivity.Companion.createIntent(this, vehiclesRS))
    }

    fun updateScreen() {
        // Network state is checked first, so with no connection the stored error is ignored. With
        // a connection, the generic layout needs all of these: no VEHICLE_NOT_FOUND_ERROR code in
        // error, and both strings present. Example: an error with that code and a title set shows
        // no vehicles. A null title shows no vehicles whatever the error is.
        if (!AuthStateChecker.isNetworkAvailable(this)) {
            showNoConnection()
        } else if (!MileageTextFormatter.hasErrorCode(error, "VEHICLE_NOT_FOUND_ERROR") && content != null && errorTitle != null) {
            showGenericError()
        } else {
            showNoVehicles()
        }
    }

    /**
     * Set by mainComponent.inject at the start of onCreate and used until onDestroy detaches it.
     */
    @Inject lateinit var presenter: VirtualAisleErrorPresenter
}
