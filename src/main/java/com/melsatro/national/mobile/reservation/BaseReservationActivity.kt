/*
 * Base for reservation screens. It wraps each subclass layout in a shared frame that has a footer
 * button and an offline view switcher, and it offers a cancel prompt that returns to the screen
 * where the flow began. setContentView inflates activity_base_reserve and places the requested
 * layout inside reservationViewFrame, so subclasses call it in the usual way. initOfflineView must
 * run after setContentView for network changes to switch page_body, and before that
 * updateDisplayForConnectionChange does nothing. popResFlow acts only once resFlowOrigin has been
 * set.
 */
package com.melsatro.national.mobile.reservation

import android.content.DialogInterface
import android.content.Intent
import android.view.InflateException
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ViewSwitcher
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosCoupon
import com.melsatro.national.mobile.dialog.YesNoDialogFragment
import java.math.BigInteger
import unnamed.AuthStateChecker
import unnamed.CharSequenceChecker
import unnamed.Logger
import unnamed.VehicleChoiceView

/**
 * Activity that should be the base for all classes involved in the reservation flow.
 */
open class BaseReservationActivity : BaseNavActivity(), VehicleChoiceView {

    /**
     * Stays null until initOfflineView runs. A ViewSwitcher holds two children, and showNext
     * toggles between them.
     */
    protected var pageBodySwitcher: ViewSwitcher? = null
    /**
     * Intent of the screen that started the flow. popResFlow relaunches it.
     */
    protected var resFlowOrigin: Intent? = null

    var coupon: MsiCrosCoupon? = null
    var freeDaysApplied: BigInteger? = null
    var corporateAccountId: String? = null
    var corporateAccountName: String? = null

    fun initOfflineView() {
        pageBodySwitcher = findViewById<View>(R.id.page_body) as ViewSwitcher
    }

    override fun setContentView(layoutResID: Int) {
        // The outer layout is always activity_base_reserve. The requested layoutResID is inflated
        // into its frame instead.
        super.setContentView(R.layout.activity_base_reserve)
        val frame = findViewById<View>(R.id.reservationViewFrame) as ViewGroup
        try {
            // Inflating with attachToRoot false and then calling addView gives the child layout
            // params generated for the frame.
            frame.addView(layoutInflater.inflate(layoutResID, frame, false))
        } catch (e: InflateException) {
            // The exception is logged and not rethrown, so the screen shows an empty frame instead
            // of crashing.
            Logger.log(e)
            e.printStackTrace()
        }
    }

    fun setUpFooterButton(buttonText: String?, onClickListener: View.OnClickListener?) {
        val nextButton = findViewById<View>(R.id.clickableNext) as Button
        // Null or empty text hides the button. A null listener leaves any earlier listener in
        // place.
        if (!CharSequenceChecker.isEmpty(buttonText)) {
            nextButton.text = buttonText
        } else {
            nextButton.visibility = View.GONE
        }

        if (onClickListener != null) {
            nextButton.setOnClickListener(onClickListener)
        }
    }

    fun hideFooterButton() {
        findViewById<View>(R.id.clickableNext).visibility = View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.itemCancel -> {
                promptExit()
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The display is synced with the current network state each time the activity starts.
        updateDisplayForConnectionChange(AuthStateChecker.isNetworkAvailable(this))
    }

    /*
     * Returns to the activity that started the reservation flow, clearing the activities above it.
     */
    fun popResFlow() {
        hideKeyboard()
        if (resFlowOrigin != null) {
            // CLEAR_TOP removes the activities above the origin, and SINGLE_TOP reuses the
            // existing origin instance instead of creating a new one. Both flags are ORed into the
            // stored Intent, so repeated calls keep them.
            resFlowOrigin!!.flags = resFlowOrigin!!.flags or Intent.FLAG_ACTIVITY_CLEAR_TOP
            resFlowOrigin!!.flags = resFlowOrigin!!.flags or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(resFlowOrigin)
        }
    }

    /**
     * Only the OK button is wired, and it runs popResFlow.
     */
    fun promptExit() {
        (showDialog(YesNoDialogFragment::class.java,
                R.string.dialog_cancel,
                R.string.exit_reservation_confirmation)!!
                    as YesNoDialogFragment).setOnOkClickedListener(
                DialogInterface.OnClickListener { _, _ ->
                    popResFlow()
                }
        )
    }

    override fun updateDisplayForConnectionChange(isConnected: Boolean) {
        if (pageBodySwitcher == null) {
            return
        }
        // showNext only toggles, so it is called only when the wrong view is showing. For example,
        // if the device is connected while no_network_connection is shown, the switcher moves to
        // the content view. A repeated call with the same state does not flip it back.
        if (isConnected) {
            if (pageBodySwitcher!!.currentView.id == R.id.no_network_connection) {
                pageBodySwitcher!!.showNext()
            }
        } else {
            if (pageBodySwitcher!!.currentView.id != R.id.no_network_connection) {
                pageBodySwitcher!!.showNext()
            }
        }
    }
}
