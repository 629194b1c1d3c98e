/*
 * Shows a list of rental products for the current rental, with an optional contract message above
 * it, and sends the user on to a product details screen or back to the screen that launched it. It
 * acts as the view for a RentalItemsPresenter, which decides when each view method runs. onCreate
 * builds the presenter and attaches this activity, the two click handlers forward taps to it, and
 * onDestroy detaches it. Returning to the confirm screen finishes with RESULT_OK and the launching
 * intent, so the caller gets a result.
 */
package com.melsatro.national.mobile.virtualaisle.rentalitem

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.adapter.RentalItemAdapter
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCorporateAccount
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosProduct
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental
import com.melsatro.national.mobile.dialog.ProgressDialogFragment
import com.melsatro.national.mobile.virtualaisle.VAUpsellProductDetailsActivity
import com.melsatro.national.mobile.virtualaisle.VirtualAisleActivity
import unnamed.CharSequenceChecker
import unnamed.MileageTextFormatter
import unnamed.NavigationIcon
import unnamed.PaymentAccountUtils
import unnamed.RateRowRenderer
import unnamed.RentalItemsPresenter
import unnamed.RentalItemsView

class RentalItemsActivity : VirtualAisleActivity(), RentalItemsView {

    /**
     * These are null until initializeViews runs in onCreate; displayContractMessage checks for
     * null, but the other methods use !! and depend on onCreate having run first.
     */
    var contractLayout: LinearLayout? = null
    var rentalItemsList: ListView? = null
    var rentalItemsPresenter: RentalItemsPresenter? = null

    private fun initializeViews() {
        // These lookups only find the views because onCreate calls setContentView before
        // initializeViews; in the other order both casts would fail on null.
        contractLayout = findViewById<View>(R.id.contractMessage) as LinearLayout
        rentalItemsList = findViewById<View>(R.id.rentalItemsList) as ListView
    }

    /**
     * The single View parameter is the signature Android requires for a layout android:onClick
     * handler; the view itself is unused.
     */
    fun continue_Click(v: View) {
        rentalItemsPresenter!!.onContinueClicked()
    }

    override fun displayContractMessage(account: MsiCrosCorporateAccount?) {
        if (contractLayout != null) {
            // The layout is cleared on every call, so repeated calls never stack messages, and any
            // failed check below leaves it empty.
            contractLayout!!.removeAllViews()
            // A message is added only when the account exists, its name is non-empty and its id
            // differs from the one excluded literal; a null account or an empty name shows
            // nothing.
            if (account != null && !CharSequenceChecker.isEmpty(account.name) && "5007125" != account.id) {
                val contractString = resources.getString(R.string.reservation_noti_your_contract_id_applied)
                val contractNumber = account.name
                // The name was already checked to be non-empty, but its Kotlin type is still
                // nullable, so the elvis only satisfies the type.
                val contractTextView = MileageTextFormatter.createMessageView(contractString, contractNumber ?: "", this, null)
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                // The message gets a 10 dp bottom margin, converted to pixels for the current
                // screen density.
                params.setMargins(0, 0, 0, RateRowRenderer.dpToPx(this, 10))
                contractTextView.layoutParams = params
                contractLayout!!.addView(contractTextView)
            }
        }
    }

    override fun displayDetailsScreen() {
        startActivity(VAUpsellProductDetailsActivity.createIntent(
                this@RentalItemsActivity, getString(R.string.title_activity_rental_items), true))
    }

    override fun displayProgressDialog() {
        showDialog(ProgressDialogFragment::class.java, getString(R.string.dialog_please_wait), getString(R.string.va_dialog_modify_product))
    }

    override fun hideDialog() {
        dismissDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rental_items)
        setupAppBar(getString(R.string.title_activity_rental_items), NavigationIcon.BACK_ARROW)
        mainComponent.inject(this)
        initializeViews()
        rentalItemsPresenter = RentalItemsPresenter().also {
            it.attachView(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching here ends the attach made in onCreate, so the presenter keeps no reference to
        // a destroyed activity.
        rentalItemsPresenter!!.detachView()
    }

    override fun returnToConfirmScreen() {
        // The intent that started this activity is handed back unchanged as the result data.
        setResult(Activity.RESULT_OK, this.intent)
        finish()
    }

    override fun setUpAdapterToShowProductList(modProducts: MutableList<MsiCrosProduct>, rental: MsiCrosRental) {
        // The !! throws if there is no session, and the adapter is told whether the rental has a
        // non-empty payment account.
        val adapter = RentalItemAdapter(this, R.layout.product_item, modProducts, getSession()!!, dialogLauncher, !PaymentAccountUtils.isEmpty(rental.paymentAccount), rental)
        // A pickup location is passed to the adapter only when the rental has one; otherwise the
        // adapter works without it.
        rental.pickupLocation?.let { adapter.setLocation(it) }
        rentalItemsList!!.adapter = adapter
    }

    fun viewDetailsClicked(v: View) {
        rentalItemsPresenter!!.onViewDetailsClicked()
    }

    companion object {
        fun createIntent(activityContext: BaseActivity) = Intent(activityContext, RentalItemsActivity::class.java)
    }
}
