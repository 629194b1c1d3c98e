package com.melsatro.national.mobile.virtualexit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import unnamed.NavigationIcon

/**
 * How Virtual Exit works at a location: the general steps, or (for a member about to leave the lot)
 * how to scan the vehicle's barcode; Done returns to the trip.
 */
class VirtualExitInstructionsActivity : BaseNavActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_virtual_exit_instructions)
        setupAppBar(getString(R.string.virtual_exit_instructions_title), NavigationIcon.BACK_ARROW)
        val barcode = intent.getBooleanExtra(EXTRA_BARCODE_INSTRUCTIONS, false)
        findViewById<TextView>(R.id.virtualExitInstructionsText).setText(
            if (barcode) R.string.virtual_exit_barcode_instructions else R.string.virtual_exit_instructions)
        findViewById<TextView>(R.id.virtualExitInstructionsLocation).text = intent.getStringExtra(EXTRA_LOCATION) ?: ""
        findViewById<TextView>(R.id.virtualExitInstructionsDone).setOnClickListener { finish() }
    }

    companion object {
        private const val EXTRA_BARCODE_INSTRUCTIONS = "VirtualExitInstructionsActivity#barcode"
        private const val EXTRA_LOCATION = "VirtualExitInstructionsActivity#location"

        @JvmStatic
        fun createIntent(context: Context, barcodeInstructions: Boolean, location: String?): Intent =
            Intent(context, VirtualExitInstructionsActivity::class.java)
                .putExtra(EXTRA_BARCODE_INSTRUCTIONS, barcodeInstructions)
                .putExtra(EXTRA_LOCATION, location)
    }
}
