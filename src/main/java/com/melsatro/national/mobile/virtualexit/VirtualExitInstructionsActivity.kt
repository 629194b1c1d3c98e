/*
 * Shows the Virtual Exit instructions under a back-arrow app bar and, only when the caller asks
 * for it, a button that opens the barcode scanner for a station. createIntent writes the two
 * extras that onCreate reads back, so callers should build the intent with it. The station ID is
 * not used on this screen and is handed unchanged to the scanner intent.
 */
package com.melsatro.national.mobile.virtualexit

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.melsatro.csma.activities.BarcodeScanActivity
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import unnamed.NavigationIcon

/**
 * How Virtual Exit works: pick any car, scan the barcode in its window, review and drive out with
 * the virtual pass. Opened for the scan, it ends with the button that starts the scanner.
 */
class VirtualExitInstructionsActivity : BaseNavActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_virtual_exit_instructions)
        setupAppBar(getString(R.string.VirtualExit), NavigationIcon.BACK_ARROW)
        // Read once and captured by the click listener; it is null when the extra is absent, and
        // then the scanner gets null.
        val stationId = intent.getStringExtra(INTENT_STATION_ID_KEY)
        findViewById<TextView>(R.id.virtualExitInstructionsText).setText(R.string.virtual_exit_instructions)
        val scanButton = findViewById<View>(R.id.scanBarcodeButton)
        // Without the extra the default false applies, so a plain launch shows only the text, and
        // GONE also frees the button's layout space.
        scanButton.visibility = if (intent.getBooleanExtra(INTENT_SHOW_SCAN_KEY, false)) View.VISIBLE else View.GONE
        scanButton.setOnClickListener {
            startActivity(BarcodeScanActivity.createIntent(this, stationId, false))
            // Finishing after starting the scanner drops this screen from the back stack, so
            // backing out of the scanner does not return here.
            finish()
        }
    }

    companion object {
        const val INTENT_SHOW_SCAN_KEY = "VirtualExitInstructionsActivity#showScan"
        const val INTENT_STATION_ID_KEY = "VirtualExitInstructionsActivity#stationId"

        fun createIntent(activityContext: BaseActivity, showScan: Boolean, stationId: String?): Intent =
            Intent(activityContext, VirtualExitInstructionsActivity::class.java)
                .putExtra(INTENT_SHOW_SCAN_KEY, showScan)
                .putExtra(INTENT_STATION_ID_KEY, stationId)
    }
}
