/*
 * Lets the user edit rental preferences by attaching itself as the view of an injected presenter,
 * which supplies the list data and later calls back to show progress, errors, success or exit. Two
 * lists are filled once in onCreate: accept/decline additional items, and protection products with
 * indemnities. Saving starts from the options menu or a snackbar retry, and both call
 * presenter.save(). Back presses also go to the presenter, which either exits or asks the user to
 * confirm. A region extra decides whether a successful save closes the screen with a SAVE_SUCCESS
 * result or keeps it open and only shows a snackbar.
 */
package com.melsatro.national.mobile.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.app_force_upgrade.ForceUpgradeAppActivity
import com.melsatro.national.mobile.dialog.AlertDialogFragment
import com.melsatro.national.mobile.dialog.ProgressDialogFragment
import com.melsatro.national.mobile.dialog.YesNoDialogFragment
import com.melsatro.national.mobile.session.EhiApplication
import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject

import com.melsatro.national.mobile.profile.profile_rental_pref_edit.ProfileRentalPrefAcceptDeclineAdapter as AdditionalItemsAdapter
import unnamed.CountryUtils
import unnamed.Logger
import unnamed.NavigationIcon
import unnamed.NmaAnalyticsInteractor
import unnamed.ProfileRentalPrefPresenter
import unnamed.ProfileRentalPrefView
import com.melsatro.national.mobile.profile.profile_rental_pref_edit.ProfileRentalPrefCollapsedAdapter as ProtectionProductsAdapter

class ProfileRentalPrefEditActivity : BaseNavActivity(), ProfileRentalPrefView {

    /**
     * Shows the inline error text and also anchors every snackbar, so with no such view in the
     * layout no snackbar is shown.
     */
    private var errorMessageText: TextView? = null

    private var additionalItemsRecyclerView: RecyclerView? = null

    // protection products are shown in their own list, separate from the additional items
    private var collapsedRecyclerView: RecyclerView? = null
    /**
     * Empty means no region was passed (the one-argument createIntent); it selects the success
     * behaviour and is handed to the protection products adapter.
     */
    private var regionCode: String = ""

    @Inject
    lateinit var nmaAnalyticsInteractor: NmaAnalyticsInteractor

    @Inject
    lateinit var countryUtils: CountryUtils

    @Inject
    lateinit var presenter: ProfileRentalPrefPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the presenter and the other injected fields are
        // set for the rest of setup.
        EhiApplication.getInstance().mainComponent.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_profile_rental_pref_save)
        // A missing extra becomes an empty string rather than null, which handleSuccessResponse
        // treats as the no-region case.
        regionCode = intent.getStringExtra("RESERVATION_REGION") ?: ""
        setupAppBar(getString(R.string.profile_rental_pref), NavigationIcon.BACK_ARROW)

        errorMessageText = findViewById(R.id.errorMessageText) as TextView?

        val acceptDeclineText1 = findViewById(R.id.acceptDeclineText1) as TextView
        // Both column headers get the same label: the accept and decline strings uppercased and
        // joined with " / ".
        acceptDeclineText1.text = getString(R.string.reservation_accept).toUpperCase() + " / " + getString(R.string.decline).toUpperCase()
        val acceptDeclineText2 = findViewById(R.id.acceptDeclineText2) as TextView
        acceptDeclineText2.text = getString(R.string.reservation_accept).toUpperCase() + " / " + getString(R.string.decline).toUpperCase()

        (findViewById(R.id.learnMoreTextView) as TextView).setOnClickListener { this@ProfileRentalPrefEditActivity.learnMore() }
        // The view is attached before the adapters ask the presenter for data and before any save
        // can run.
        presenter.attachView(this)

        additionalItemsRecyclerView = findViewById(R.id.profileAdditionalItemContainer) as RecyclerView?
        additionalItemsRecyclerView?.layoutManager = LinearLayoutManager(baseContext)
        // Sizes are not fixed, and nested scrolling is enabled so the list scrolls with its parent
        // layout.
        additionalItemsRecyclerView?.setHasFixedSize(false)
        additionalItemsRecyclerView?.isNestedScrollingEnabled = true
        additionalItemsRecyclerView?.adapter = AdditionalItemsAdapter(this, presenter.getSelectedAdditionalItems())

        collapsedRecyclerView = findViewById(R.id.profileProtectionProductsContainer) as RecyclerView?
        collapsedRecyclerView?.layoutManager = LinearLayoutManager(baseContext)
        collapsedRecyclerView?.setHasFixedSize(false)
        collapsedRecyclerView?.isNestedScrollingEnabled = true
        // Only the protection products list gets drawn dividers.
        collapsedRecyclerView?.addItemDecoration(DividerItemDecoration(this))
        // The presenter supplies both products and indemnities, and the region code is passed
        // through unchanged.
        collapsedRecyclerView?.adapter = ProtectionProductsAdapter(this, presenter.getProtectionProducts(), presenter.getIndemnities(), regionCode)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including returns from dialogs or other screens, so the event
        // can be recorded more than once per visit.
        nmaAnalyticsInteractor.trackProfileRentalPrefEdit()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_email_save, menu)
        return true
    }

    /**
     * The save item starts a save through the presenter, and every other item goes to the base
     * class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_save -> {
                presenter.save()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun learnMore() {
        showDialog(AlertDialogFragment::class.java, getString(R.string.optional_protection_products_title), getString(R.string.optional_protection_products))
    }

    /**
     * The presenter is detached whichever path closes the screen: exit, the confirmation OK or a
     * successful save with a region.
     */
    override fun finish() {
        presenter.detachView()
        super.finish()
    }

    /**
     * super is not called, so back alone never closes the screen; the presenter answers with
     * handleExit or handleHasScreenChanges.
     */
    override fun onBackPressed() {
        Logger.log("onBackPressed")
        presenter.handleBackPressed()
    }

    override fun handleExit() {
        finish()
    }

    /**
     * Only OK closes the screen; dismissing the dialog keeps the unsaved changes on screen.
     */
    override fun handleHasScreenChanges() {
        (showDialog(YesNoDialogFragment::class.java, R.string.dialog_cancel, R.string.profile_cancel_save_confirmation) as YesNoDialogFragment?)?.setOnOkClickedListener { _, _ -> finish() }
    }

    override fun messageFailedSave(): String {
        return getString(R.string.message_failed_save)
    }

    override fun showUpdateDialog() {
        dialogLauncher.showDialog(ProgressDialogFragment::class.java, getString(R.string.dialog_please_wait), getString(R.string.dialog_updating))
    }

    override fun hideUpdateDialog() {
        dialogLauncher.dismissDialog(ProgressDialogFragment::class.java)
    }

    /**
     * errorText goes into a long snackbar whose retry action calls save again; errorMessage stays
     * visible inline until clearErrorMessage hides it.
     */
    override fun handleErrorResponse(errorText: String, errorMessage: String) {
        val snakobar = errorMessageText?.let { Snackbar.make(it, errorText, Snackbar.LENGTH_LONG) }
        snakobar?.setAction(R.string.retry
        ) { presenter.save() }
        snakobar?.show()
        errorMessageText?.visibility = View.VISIBLE
        errorMessageText?.text = errorMessage
    }

    override fun handleSuccessResponse() {
        // With no region the screen stays open and returns RESULT_OK with no data. With a region
        // it returns an Intent holding SAVE_SUCCESS=true and finishes.
        if (regionCode.isEmpty()) {
            errorMessageText?.let { Snackbar.make(it, R.string.dialog_success, Snackbar.LENGTH_SHORT).show() }
            setResult(Activity.RESULT_OK)
        } else {
            val intent = Intent(baseContext, ProfileRentalPrefEditActivity::class.java)
            intent.putExtra("SAVE_SUCCESS", true)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

    }

    override fun clearErrorMessage() {
        errorMessageText?.text = ""
        errorMessageText?.visibility = View.GONE
    }

    override fun showForceUpgradeScreen() {
        startActivity(ForceUpgradeAppActivity.createIntent(this))
    }

    /**
     * Draws a drawable line under each list row.
     */
    private inner class DividerItemDecoration internal constructor(context: Context) : RecyclerView.ItemDecoration() {

        private val divider: Drawable = context.resources.getDrawable(R.drawable.recycler_item_divider)

        /**
         * Draws below each child's bottom margin, spanning the parent's padding. Example: width
         * 1080, both paddings 16, child bottom 200, bottom margin 8, divider height 2 gives bounds
         * left 16, top 208, right 1064, bottom 210. It is drawn in onDraw, so it sits beneath the
         * item views.
         */
        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight

            val childCount = parent.childCount
            // Only children attached right now are visited, so the dividers move as the list
            // scrolls.
            for (i in 0..childCount - 1) {
                val child = parent.getChildAt(i)

                val params = child.layoutParams as RecyclerView.LayoutParams

                val top = child.bottom + params.bottomMargin
                val bottom = top + divider.intrinsicHeight

                divider.setBounds(left, top, right - params.rightMargin, bottom)
                divider.draw(canvas)
            }
        }
    }

    /**
     * Maps a region code to its title string. For example, "EX" gives the EMEA title, while
     * unknown codes and an empty string fall back to the USA title.
     */
    fun regionTitleText(regionCode: String): String {

        return when (regionCode) {
            "USA" -> getString(R.string.profile_rental_pref_cov_usa)
            "CAN" -> getString(R.string.profile_rental_pref_cov_cad)
            "AP" -> getString(R.string.profile_rental_apac)
            "EX" -> getString(R.string.profile_rental_emea)
            "LX" -> getString(R.string.profile_rental_lac)
            else -> getString(R.string.profile_rental_pref_cov_usa)
        }
    }

    companion object {
        /**
         * Used when no region applies, so a successful save keeps the screen open.
         */
        fun createIntent(activityContext: BaseActivity): Intent {
            return Intent(activityContext, ProfileRentalPrefEditActivity::class.java)
        }

        /**
         * The region passed here makes a successful save finish the screen with the SAVE_SUCCESS
         * result.
         */
        fun createIntent(activityContext: BaseActivity, regionCode: String): Intent {
            return Intent(activityContext, ProfileRentalPrefEditActivity::class.java).putExtra("RESERVATION_REGION", regionCode)
        }
    }
}
