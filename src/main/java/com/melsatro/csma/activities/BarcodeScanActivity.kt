/*
 * Runs a camera screen that decodes barcodes, turns a scanned code into a VIN, and passes it to
 * the shared rental session, then moves on when that session reports back. onCreate attaches the
 * scanner fragment, wires the flashlight button and registers the rental session callback. The
 * fragment then delivers each decode to receiveBarcodeScanned. In scan-text mode that method only
 * shows the raw text in a toast; otherwise onBarcodeScanned parses the code and either shows a
 * bad-VIN dialog or sets the VIN on the session. The callback's onSuccess or onError later
 * dismisses the progress dialog and opens the secure-vehicle, error or hold screen, and every "try
 * again" path restarts the legacy fragment's one-shot preview callback.
 */
package com.melsatro.csma.activities

import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Toast

import com.melsatro.csma.fragments.BarcodeScanner.BarcodeScannerLegacyCameraFragment
import com.melsatro.csma.fragments.PhotoCaptureFragment
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalRS
import com.melsatro.national.mobile.dialog.AlertDialogFragment
import com.melsatro.national.mobile.dialog.AppDialogFragment
import com.melsatro.national.mobile.dialog.ProgressDialogFragment
import com.melsatro.national.mobile.dialog.VirtualExitBadVinDialogFragment
import com.melsatro.national.mobile.dialog.VirtualExitCannotRentVehicleDialogFragment
import com.melsatro.national.mobile.home.HomeActivity
import com.melsatro.national.mobile.virtualexit.VirtualExitGenericErrorActivity
import com.melsatro.national.mobile.virtualexit.secure.SecureVehicleActivity

import javax.inject.Inject

import com.google.zxing.BarcodeFormat
import unnamed.BarcodeReceiver
import unnamed.BarcodeReceiverSetter
import unnamed.FormatUtils
import unnamed.NmaAnalyticsInteractor
import unnamed.NmaAnalyticsUtils
import unnamed.NavigationIcon
import unnamed.PreferenceKeys
import unnamed.RentalHelpers
import unnamed.RentalSession
import unnamed.Session
import unnamed.VinParser
import unnamed.rentalSession

/**
 * Acts as both the capture listener and the barcode receiver for its own scanner fragment.
 */
class BarcodeScanActivity : BaseNavActivity(), PhotoCaptureFragment.CaptureListener, BarcodeReceiver {
    private var photoCaptureFragment: PhotoCaptureFragment? = null
    private var toggleFlashlightButton: ImageButton? = null
    /**
     * When true, decoded text is only toasted and never parsed as a VIN.
     */
    private var barcodeScanText = false
    /**
     * Kept so that each new scan cancels the previous toast instead of queuing behind it.
     */
    private var lastToast: Toast? = null
    private var storeID: String? = null
    private var resNumber: String? = null
    private var mPreferences: SharedPreferences? = null
    /**
     * Holds the format of the latest non-null scan.
     */
    private var barcodeFormat: BarcodeFormat? = null
    @Inject lateinit var sessionLocal: Session
    @Inject lateinit var formatUtils: FormatUtils
    @Inject lateinit var nmaAnalyticsInteractor: NmaAnalyticsInteractor
    @Inject lateinit var nmaAnalyticsUtils: NmaAnalyticsUtils
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_barcode_scan)
        mainComponent.inject(this)
        setupAppBar(getString(R.string.virtual_exit_scan_code), NavigationIcon.BACK_ARROW)
        mPreferences = getSharedPreferences(PreferenceKeys.preferencesFileName(), MODE_PRIVATE)
        val setTempFeatureText = findViewById<View>(R.id.debugFeatureVinEntryText) as EditText
        setTempFeatureText.setText(tempFeatureSavedVin)
        barcodeScanText = intent.getBooleanExtra(INTENT_SCANTEST, false)
        storeID = intent.getStringExtra(INTENT_STORE_ID_KEY)
        resNumber = RentalHelpers.formatResNumber(sessionLocal, this)
        val fragmentManager = fragmentManager
        // On recreation the fragment manager restores the existing fragment, so a scanner is added
        // only when none is found and two scanners are never stacked in the container.
        var fragment = fragmentManager.findFragmentById(R.id.container) as PhotoCaptureFragment?
        photoCaptureFragment = fragment
        if (photoCaptureFragment == null) {
            fragment = BarcodeScannerLegacyCameraFragment()
            photoCaptureFragment = fragment
            fragment.setSelfy(false)
            fragmentManager.beginTransaction()
                    .add(R.id.container, photoCaptureFragment)
                    .commit()
        }
        // Runs for both a restored and a new fragment so that its callbacks reach this instance.
        photoCaptureFragment?.setListener(this)
        // The fragment gets this activity as its barcode receiver only if it implements
        // BarcodeReceiverSetter.
        if (photoCaptureFragment is BarcodeReceiverSetter) {
            val srs = photoCaptureFragment as BarcodeReceiverSetter?
            srs!!.setBarcodeReceiver(this)
        }
        storeID = intent.getStringExtra(INTENT_STORE_ID_KEY)
        resNumber = RentalHelpers.formatResNumber(sessionLocal, this)
        toggleFlashlightButton = findViewById<View>(R.id.toggleFlashlightButton) as ImageButton
        // Shown only once the camera reports flashlight support.
        toggleFlashlightButton?.visibility = View.GONE
        // The callback can make the button visible after it was hidden above, and can hide it
        // again if support goes away.
        photoCaptureFragment?.setFlashlightSupportCallback(object : PhotoCaptureFragment.FlashlightSupportCallback {
            override fun onFlashlightSupportChanged(isSupported: Boolean) {
                toggleFlashlightButton?.run {
                    visibility = if (isSupported) View.VISIBLE else View.GONE
                }
            }
        })
        // If rentalSession is null, no callback is set, and setVin in onBarcodeScanned does
        // nothing either.
        sessionLocal.rentalSession?.setCallback(object : RentalSession.Callback {
            override fun onError(content: MsiCrosErrorRS?, pid: Int, hasStoredLicense: Boolean) {
                // Closes the progress dialog that onBarcodeScanned shows while the session is
                // loading.
                dismissDialog()
                startActivity(VirtualExitGenericErrorActivity.createIntent(this@BarcodeScanActivity, storeID, content, "Null"))

            }

            override fun onSuccess(content: MsiCrosRentalRS?) {
                dismissDialog()
                // A null response only dismisses the dialog and leaves the user on the scanner.
                if (content == null) {
                    return
                }
                val vehicle = content.rental?.vehicle
                // A vehicle on hold cannot be rented: offer a rescan or a way home.
                if (vehicle?.holdStatus?.vehicleHold == true) {
                    // showDialog may return null, so the listeners are attached with safe calls.
                    val dialogFragment = showDialog(VirtualExitCannotRentVehicleDialogFragment::class.java, null)
                    dialogFragment?.setOnAcceptListener(object : AlertDialogFragment.OnAcceptListener {
                        override fun onAccept(dialog: DialogInterface) {
                            // Scanning restarts only when the fragment is the legacy camera
                            // fragment and is still attached.
                            dialog.dismiss()
                            (photoCaptureFragment as? BarcodeScannerLegacyCameraFragment)?.takeIf { it.isAdded }?.startOneShotPreviewCallback()
                        }
                    })
                    dialogFragment?.setOnCancelListener(object : AppDialogFragment.OnCancelListener {
                        override fun onCancel(dialog: DialogInterface?) {
                            dialog?.dismiss()
                            // Finishing after opening home keeps Back from returning to the
                            // scanner.
                            startActivity(HomeActivity.Companion.createIntent(this@BarcodeScanActivity))
                            finish()
                        }
                    })
                    return
                }
                // A null holdStatus or vehicleHold fails the == true test above, so that vehicle
                // counts as not on hold and reaches this branch.
                if (vehicle != null) {
                    startActivity(SecureVehicleActivity.createIntent(this@BarcodeScanActivity, vehicle))
                } else {
                    // A response without a vehicle opens the generic error screen with no error
                    // content.
                    startActivity(VirtualExitGenericErrorActivity.createIntent(this@BarcodeScanActivity, storeID, null, "Null"))
                }

            }
        })
    }

    /**
     * These capture callbacks are left empty because this screen reacts only to decoded barcodes.
     */
    override fun fragmentAttached() {}
    override fun imageAvailable(imageData: ByteArray) {}
    override fun cameraSwitched() {}
    public override fun onResume() {
        super.onResume()
        val showTemporarySessionButtons = mPreferences?.getBoolean(PreferenceKeys.showTemporarySessionButtonsKey(), false)
        // The debug VIN entry views always stay hidden.
        findViewById<View>(R.id.debugFeatureVinEntryText).visibility = View.GONE
        findViewById<View>(R.id.debugFeatureVinEntryButton).visibility = View.GONE
        findViewById<View>(R.id.debugVehicleListCheat).visibility = View.GONE

        // Logged on every resume, and getSession() may supply a null user ID.
        nmaAnalyticsInteractor.logScreenView(nmaAnalyticsUtils.buildEvent(false, NmaAnalyticsUtils.EventType.None, getSession()?.userId, null))

    }

    /**
     * Entry point for each decode that the fragment reports.
     */
    override fun receiveBarcodeScanned(code: String?, format: BarcodeFormat?) {
        if (barcodeScanText) {
            lastToast?.cancel()
            lastToast = Toast.makeText(this, code, Toast.LENGTH_SHORT)
            lastToast?.show()
        } else {
            onBarcodeScanned(code, format, photoCaptureFragment?.isFlashlightOn as Boolean)
        }
    }

    private fun onBarcodeScanned(code: String?, format: BarcodeFormat?, useFlash: Boolean) {
        // A null code is dropped silently, with no dialog and no rescan.
        if(code == null) {
            return
        }

        barcodeFormat = format

        // A null result means the code did not parse as a VIN and leads to the bad-VIN dialog.
        val vin = VinParser.parse(code)
        if (vin == null) {
            val badVinDialog = showDialog(VirtualExitBadVinDialogFragment::class.java, null)
            badVinDialog?.setOnAcceptListener(object : AlertDialogFragment.OnAcceptListener {
                override fun onAccept(dialog: DialogInterface) {
                    dialog.dismiss()
                    (photoCaptureFragment as? BarcodeScannerLegacyCameraFragment)?.takeIf { it.isAdded }?.startOneShotPreviewCallback()

                    // The accept is logged after the rescan has been restarted.
                    nmaAnalyticsInteractor.logDialogAccept(
                            nmaAnalyticsUtils.buildEvent(false, NmaAnalyticsUtils.EventType.None, getSession()?.userId, null))

                }
            })
            badVinDialog?.setOnCancelListener(object : AppDialogFragment.OnCancelListener {
                override fun onCancel(dialog: DialogInterface?) {
                    dialog?.dismiss()
                    startActivity(HomeActivity.Companion.createIntent(this@BarcodeScanActivity))
                    finish()

                    nmaAnalyticsInteractor.logDialogCancel(
                            nmaAnalyticsUtils.buildEvent(false, NmaAnalyticsUtils.EventType.None, getSession()?.userId, null))
                }
            })
        } else {
            // The session state is read right after the VIN is set: loading shows a progress
            // dialog for the callback to dismiss, an error opens the error screen at once, and any
            // other state leaves navigation to the callback.
            sessionLocal.rentalSession?.setVin(vin)
            if (sessionLocal.rentalSession?.isLoading == true) {
                showDialog(ProgressDialogFragment :: class.java, R.string.dialog_please_wait, R.string.home_loading)
            } else if (sessionLocal.rentalSession?.isError == true) {
                // The error screen receives the response's error and its text as formatted by
                // formatUtils.
                startActivity(
                        VirtualExitGenericErrorActivity.createIntent(this@BarcodeScanActivity, storeID, sessionLocal.rentalSession?.rentalResponse?.getError(), formatUtils.format(sessionLocal.rentalSession?.rentalResponse)))
            }
        }
    }

    /**
     * Sends typed text through the same path as a scan, with a null format. Empty text is not
     * null, so it still reaches VinParser.
     */
    fun tempFeatureOnClickEnterVin(view: View) {
        var code = (findViewById<View>(R.id.debugFeatureVinEntryText) as EditText).text.toString()
        // A missing fragment is treated as flash off.
        onBarcodeScanned(code, null, photoCaptureFragment?.isFlashlightOn == true)
    }

    /**
     * The icon is chosen after the toggle, so it shows the new flashlight state.
     */
    fun onClickToggleFlashlight(view: View) {
        photoCaptureFragment?.toggleFlashlight()
        toggleFlashlightButton?.setImageResource(if (photoCaptureFragment?.isFlashlightOn == true) R.drawable.flashlight_icon_on else R.drawable.flashlight_icon_off)

        nmaAnalyticsInteractor.logFlashlightToggle(
                nmaAnalyticsUtils.buildEvent(false, NmaAnalyticsUtils.EventType.None, getSession()?.userId, null))
    }

    fun onClickTapToFocus(view: View) {
        photoCaptureFragment?.tapToFocus()
    }

    /**
     * Results for REQUEST_DEBUG_VIN are swallowed here; every other result goes to the base class.
     */
    override fun onActivityResultDelayed(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_DEBUG_VIN) super.onActivityResultDelayed(requestCode, resultCode, data)
    }

    companion object {
        /**
         * Extra keys that the factories below and onCreate both use, so both sides must use the
         * same keys.
         */
        var INTENT_SCANTEST = "BarcodeScanActivity#SCAN_TEST"
        var INTENT_STORE_ID_KEY = "BarcodeScanActivity#store"
        var INTENT_REFERRING_SCREEN_NAME = "BarcodeScanActivity#referringScreenName"
        var RESULT_BARCODE = "BarcodeScanActivity#RESULT_BARCODE"
        var RESULT_BARCODE_FORMAT = "BarcodeScanActivity#RESULT_BARCODE_FORMAT"
        var RESULT_FLASHLIGHT_STATUS = "BarcodeScanActivity#RESULT_FLASHLIGHT_STATUS"
        var REQUEST_DEBUG_VIN = 1
        private var tempFeatureSavedVin = ""

        /**
         * Shorthand for createIntentWithFlags with scan-text mode off.
         */
        fun createIntent(context: BaseActivity, storeID: String?, forwardResult: Boolean): Intent {
            return createIntentWithFlags(context, false, forwardResult, storeID)
        }

        fun createIntentWithFlags(context: BaseActivity, scanText: Boolean, forwardResult: Boolean, storeID: String?): Intent {
            val intent = Intent(context, BarcodeScanActivity::class.java)
            intent.putExtra(INTENT_SCANTEST, scanText)
            // The caller's simple class name is recorded as the referring screen.
            intent.putExtra(INTENT_REFERRING_SCREEN_NAME, context.javaClass.simpleName)
            intent.putExtra(INTENT_STORE_ID_KEY, storeID)
            if (forwardResult) {
                // With this flag, the result that the caller itself owes goes to this activity, so
                // whatever this screen returns reaches the caller's own requester. The caller must
                // start it with startActivity, not startActivityForResult.
                intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            }
            return intent
        }
    }
}
