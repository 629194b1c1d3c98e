/*
 * Shows a recovery fee notice with an accept button that is shown only when the caller asks for it
 * through createIntent. Tapping accept writes RESULT_USER_PRESSED_ACCEPT into the launching
 * intent, returns that intent with RESULT_CANCELED and finishes. The cancel menu item only
 * finishes. Callers read the outcome with isAcceptPressed, which checks only the extra and not the
 * result code.
 */
package com.melsatro.national.mobile.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button

import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R

import unnamed.IconSet
import unnamed.NavigationIcon

class RecoveryFeeActivity : BaseNavActivity() {

    private var showAcceptButton: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The !! throws if mainComponent is still null at this point.
        mainComponent!!.inject(this)

        setContentView(R.layout.activity_fqtv_recovery_fee)
        setupAppBar(getString(R.string.frequent_traveler_surcharge_modal_title), NavigationIcon.NONE)
        setAppBarLogo(null)

        // The default is false, so the accept button is hidden unless the caller asks for it.
        showAcceptButton = intent.getBooleanExtra(INTENT_SHOW_ACCEPT_BUTTON, false)

        (findViewById(R.id.btn_accept) as Button).setOnClickListener {
            // The flag is added to the intent that started this activity, so the returned data
            // still holds INTENT_SHOW_ACCEPT_BUTTON as well.
            intent.putExtra(RESULT_USER_PRESSED_ACCEPT, true)
            // The result code is RESULT_CANCELED even on accept, so only the extra tells accept
            // apart from cancel.
            setResult(Activity.RESULT_CANCELED, intent)
            finish()
        }

        // The click listener is set in both cases; visibility alone decides whether the user can
        // reach it.
        if (showAcceptButton) {
            (findViewById(R.id.btn_accept) as Button).visibility = View.VISIBLE
        } else {
            (findViewById(R.id.btn_accept) as Button).visibility = View.GONE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The cancel item is built in code with an icon from IconSet, not inflated from a menu
        // resource.
        val menuItem = menu.add(Menu.NONE, R.id.itemCancel, Menu.NONE, getString(R.string.cancel))
        menuItem.setIcon(IconSet.instance.cancelIcon().drawable())
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        menuItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        super.onCreateOptionsMenu(menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.itemCancel -> {
                // No result is set here, so the caller gets the default canceled result with null
                // data, and isAcceptPressed returns false.
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {

        var INTENT_SHOW_ACCEPT_BUTTON = "INTENT_SHOW_ACCEPT_BUTTON"
        var RESULT_USER_PRESSED_ACCEPT = "RESULT_USER_PRESSED_ACCEPT"


        fun createIntent(activity: BaseActivity, showAcceptButton: Boolean): Intent {
            val intent = Intent(activity, RecoveryFeeActivity::class.java)
            intent.putExtra(INTENT_SHOW_ACCEPT_BUTTON, showAcceptButton)
            return intent
        }

        /**
         * Returns false for a null intent or a missing extra, and true only when the extra is set
         * to true.
         */
        fun isAcceptPressed(intent: Intent?): Boolean {
            return intent != null && intent.getBooleanExtra(RESULT_USER_PRESSED_ACCEPT, false)
        }
    }

}
