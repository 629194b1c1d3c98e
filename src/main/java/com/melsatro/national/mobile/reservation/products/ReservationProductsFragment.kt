/*
 * Reservation screen where the user reviews included items and picks fuel, equipment and insurance
 * products. The presenter is injected in onAttach, bound to this view in onViewCreated, connected
 * on every onResume and disconnected only in onDestroy. The presenter drives the screen through
 * the view callbacks: it shows and hides sections, fills the warning and error banners, opens
 * dialogs and navigates to the next fragments. Quantity changes from the product adapters are
 * routed back to the presenter. Product rows are built by inflateItems, which adds each adapter
 * view directly to a LinearLayout.
 */
package com.melsatro.national.mobile.reservation.products

import javax.inject.Inject
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.melsatro.generated.gbo.rental.models.GboRentalContractDetails
import com.melsatro.generated.gbo.rental.models.GboRentalCoupon
import com.melsatro.generated.gbo.rental.models.GboRentalEquipmentRate
import com.melsatro.generated.gbo.rental.models.GboRentalFuelRate
import com.melsatro.generated.gbo.rental.models.GboRentalInsuranceRate
import com.melsatro.generated.gbo.rental.models.GboRentalPolicy
import com.melsatro.national.mobile.BaseFragment
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.adapter.GBOProductEquipmentAdapter
import com.melsatro.national.mobile.adapter.GBOProductFuelAdapter
import com.melsatro.national.mobile.adapter.GBOProductInsuranceAdapter
import com.melsatro.national.mobile.adapter.ViewOnlyProductArrayAdapter
import com.melsatro.national.mobile.dialog.AlertDialogFragment
import com.melsatro.national.mobile.dialog.ProgressDialogFragment
import com.melsatro.national.mobile.dialog.ProtectionProductsWarningDialogFragment
import com.melsatro.national.mobile.dialog.SessionExpireDialogFragment
import com.melsatro.national.mobile.dialog.YesNoDialogFragment
import com.melsatro.national.mobile.reservation.ReservationActivity
import com.melsatro.national.mobile.reservation.fragments.ReservationProductsDetailsFragment
import com.melsatro.national.mobile.reservation.fragments.UrgPolicyFragment
import com.melsatro.national.mobile.reservation.review_and_reserve.ReviewAndReserveFragment
import com.melsatro.national.mobile.session.EhiApplication
import unnamed.NmaAnalyticsInteractor
import unnamed.ErrorBanner
import unnamed.IconSet
import unnamed.Logger
import unnamed.NavigationIcon
import unnamed.ProductPresenter
import unnamed.ProductSelectionListener
import unnamed.ReservationProductsView
import unnamed.ReservationState

class ReservationProductsFragment : BaseFragment(), ReservationProductsView {

    /**
     * This field and reservationState both hold the host activity, cast in onCreate. A non-null
     * host that is not both a ReservationActivity and a ReservationState makes those casts throw.
     */
    private var reservationActivity: ReservationActivity? = null
    /**
     * Set by the inject call in onAttach. Any access before onAttach throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var presenter: ProductPresenter
    private var reservationState: ReservationState? = null

    companion object {
        const val NOT_FOUND = -1
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the presenter is set before any later lifecycle
        // callback touches it.
        EhiApplication.getInstance().mainComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        reservationActivity = activity as ReservationActivity?
        reservationState = activity as ReservationState?
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {

        val itemCancel = menu.add(Menu.NONE, R.id.itemCancel, Menu.NONE, R.string.menu_discard)
        // The safe calls on the result of menu.add only guard against a null item; selecting the
        // item is handled in onOptionsItemSelected.
        itemCancel?.icon = IconSet.discardIcon().toDrawable()
        itemCancel?.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        itemCancel?.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM)

        super.onCreateOptionsMenu(menu, menuInflater)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_res_products, container, false)
    }

    override fun onDestroy() {
        presenter.disconnect()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.itemCancel -> {
                // Returning true marks the discard item as consumed, so super is not called for
                // it.
                presenter.cancelReservation()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // screenResumed runs before connect on every resume. connect is therefore repeated each
        // time the screen returns, while disconnect happens only once, in onDestroy.
        presenter.screenResumed()
        presenter.connect()

        reservationActivity?.setupAppBar(
                getString(R.string.reservation_options_title),
                NavigationIcon.BACK_ARROW
        )
        // The footer button belongs to the activity and is set again on every resume, so coming
        // back to this screen restores the Next label and its handler.
        reservationActivity?.setUpFooterButton(
                getString(R.string.reservation_next),
                View.OnClickListener { presenter.onNextClicked() }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val noCharge = resources.getString(R.string.NO_CHARGE_DISTANCE_OVERRIDE)
        // The presenter is bound here, before the button listeners below exist, and it receives
        // the host as reservation state along with the no-charge distance text.
        presenter.connectToView(this, reservationState, noCharge)

        requireView().findViewById<TextView>(R.id.warningMessageText)
                ?.setCompoundDrawables(IconSet.warningIcon().toDrawable(), null, null, null)
        requireView().findViewById<Button>(R.id.equipmentsAction)
                .setOnClickListener { presenter.onEquipmentButtonClicked() }
        requireView().findViewById<Button>(R.id.insurancesAction)
                .setOnClickListener { presenter.onInsuranceButtonClicked() }
    }

    override fun hideError() {
        val container = requireView().findViewById<RelativeLayout>(R.id.errorContainer)
        container?.let {
            // Uses the same banner call as showError, with an empty message in place of the error
            // text.
            ErrorBanner.show(
                    container,
                    "",
                    ""
            )
        }
    }

    override fun hideFuelsAndEquipments() {
        // Fuels and equipment share this one container, so both sections are hidden together.
        requireView().findViewById<RelativeLayout>(R.id.equipmentsContainer).visibility = View
                .GONE
    }

    override fun hideIncludedItems() {
        requireView().findViewById<LinearLayout>(R.id.includedItemsContainer)?.visibility =
                View.GONE
    }

    override fun hideInsurances() {
        requireView().findViewById<RelativeLayout>(R.id.insurancesContainer).visibility = View
                .GONE
    }

    override fun hideProductDisclaimer() {
        // The disclaimer and warnings share warningMessageText, so this also hides any text set
        // through showWarning or showProductDisclaimerWithProducts.
        hideWarning()
    }

    override fun hideProgressIndicator() {
        // Closes the dialog that showProgressIndicator opened through showDialog.
        dismissDialog()
    }

    override fun hideWarning() {
        requireView().findViewById<TextView>(R.id.warningMessageText)?.visibility = View.GONE
    }

    override fun showContractCoupon(reservationId: Int?, coupon: GboRentalCoupon?, contractDetails: GboRentalContractDetails?) {
        val activityContext = context
        // Nothing is shown while the fragment has no context.
        activityContext?.let{
            ErrorBanner.showContractCouponMessage(
                    activityContext,
                    requireView().findViewById<LinearLayout>(R.id.contractCouponRewardMessage),
                    reservationId,
                    coupon,
                    contractDetails
            )
        }
    }

    override fun showError(errorText: String) {
        val container = requireView().findViewById<RelativeLayout>(R.id.errorContainer)
        container?.let {
            ErrorBanner.show(
                    container,
                    "",
                    errorText
            )
        }
    }

    override fun showExitDialog() {
        val dialog = showDialog(
                YesNoDialogFragment::class.java,
                R.string.dialog_cancel,
                R.string.exit_reservation_confirmation
        ) as YesNoDialogFragment?
        dialog?.setOnOkClickedListener(DialogInterface.OnClickListener { _, _ ->
            presenter.exitFlow()
        })
    }

    override fun showFuelsAndEquipments(fuelsItems: List<GboRentalFuelRate>,
                                        equipmentItems: List<GboRentalEquipmentRate>) {

        // Both lists are cleared first, so repeated calls replace the rows instead of adding to
        // them; they stay empty if context is null below.
        requireView().findViewById<LinearLayout>(R.id.equipmentsList)?.removeAllViews()
        requireView().findViewById<LinearLayout>(R.id.fuelList)?.removeAllViews()

        context?.let {
            inflateItems(
                    GBOProductFuelAdapter(it, fuelsItems, presenter, object : ProductSelectionListener {
                        override fun onProductSelected(
                                productCode: String,
                                selectedQuantity: Int
                        ) {
                            presenter.onFuelSelectionChanged(productCode, selectedQuantity)
                        }
                    }),
                    requireView().findViewById(R.id.fuelList)
            )

            inflateItems(
                    GBOProductEquipmentAdapter(it, equipmentItems, presenter, object : ProductSelectionListener {
                        override fun onProductSelected(productCode: String, selectedQuantity: Int) {
                            presenter.onEquipmentSelectionChanged(productCode, selectedQuantity)
                        }
                    }),
                    requireView().findViewById(R.id.equipmentsList)
            )

        }
    }

    override fun showIncludedItems(includedItems: List<String>) {
        requireView().findViewById<LinearLayout>(R.id.includedItemsContainer)?.visibility = View.VISIBLE
        // The list is cleared here, and inflateItems clears it again before adding the rows.
        requireView().findViewById<LinearLayout>(R.id.includedList)?.removeAllViews()

        val includedListLayout: LinearLayout? = requireView().findViewById(R.id.includedList)
        val activity = reservationActivity
        // Needs both the layout and the host activity. Without either, the container is made
        // visible but stays empty.
        if (null != includedListLayout && null != activity) {
            inflateItems(ViewOnlyProductArrayAdapter(activity, includedItems), includedListLayout)
        }
    }

    override fun showInsurances(insuranceItems: List<GboRentalInsuranceRate>) {
        // Unlike the fuels and equipment section, the old rows are not removed here; inflateItems
        // removes them with removeAllViewsInLayout.
        requireView().findViewById<RelativeLayout>(R.id.insurancesContainer).visibility = View
                .VISIBLE

        context?.let {
            inflateItems(
                    GBOProductInsuranceAdapter(it, insuranceItems, presenter, object : ProductSelectionListener {
                        override fun onProductSelected(productCode: String, selectedQuantity: Int) {
                            presenter.onInsuranceSelectionChanged(productCode, selectedQuantity)
                        }
                    }),
                    requireView().findViewById(R.id.insurancesList)
            )
        }
    }


    override fun showLacModal(productDisclaimer: String) {
        val reservationPopupMessage = getString(R.string.reservation_lac_popup_message)
        val reservationPopupTitle = getString(R.string.reservation_lac_popup_title)
        // A popup text "A" and a disclaimer "B" give the message "A", then a blank line, then "B".
        val message = reservationPopupMessage + "\n\n" + productDisclaimer
        val dialog = showDialog(
                ProtectionProductsWarningDialogFragment::class.java,
                reservationPopupTitle,
                message
        ) as ProtectionProductsWarningDialogFragment?
        dialog?.setOnAcceptListener(object : AlertDialogFragment.OnAcceptListener {
            override fun onAccept(dialogInterface: DialogInterface) {
                // Only acceptance calls onLacNoSelected, and it always passes true; no listener is
                // set for any other way the dialog closes.
                presenter.onLacNoSelected(true)
            }
        })
    }

    override fun showProductDisclaimerWithProducts(productTypes: String){
        val reservationWarning = getString(R.string.reservation_product_disclaimer_banner_text)

        // For a banner text "W" and products "P", the warning reads "W " followed by a blank line
        // and then "P".
        val warning = "$reservationWarning \n\n" + productTypes
        showWarning(warning)
    }

    override fun showProgressIndicator() {
        val title = getString(R.string.dialog_please_wait)
        // Falls back to an empty message when the host activity is null.
        val message = reservationActivity?.getString(R.string.home_loading) ?: ""
        showDialog(ProgressDialogFragment::class.java, title, message)
    }

    override fun exitFlow() {
        if (activity != null) {
            // The safe call repeats the null check above, because activity is a property read
            // twice.
            activity?.finish()
        } else {
            Logger.log("activity is null")
        }
    }

    override fun gotoReviewAndReserve() {

        // Passes true as the third argument, while the two navigations below pass false.
        reservationActivity?.setFragment(
                ReviewAndReserveFragment(),
                ReviewAndReserveFragment::class.java.simpleName,
                true
        )
    }

    override fun gotoUrgPolicyView(policy: GboRentalPolicy) {
        val fragment = UrgPolicyFragment()
        // Here newInstance returns the argument bundle, which is set on a fragment created with
        // the constructor.
        fragment.arguments = UrgPolicyFragment.newInstance(policy)
        reservationActivity?.setFragment(
                fragment,
                UrgPolicyFragment::class.java.simpleName,
                false
        )
    }

    override fun showReservationProductsDetailsFragment(itemType: NmaAnalyticsInteractor.ReservationExtrasViewDetailsActionValue, title: String) {
        val fragment = ReservationProductsDetailsFragment.newInstance(itemType, title)

        // The only navigation here that passes an animation pair, slide_down and slide_up.
        reservationActivity?.setFragment(
            fragment,
            ReservationProductsDetailsFragment::class.java.simpleName,
            false,
            intArrayOf(R.anim.slide_down, R.anim.slide_up)
        )
    }

    fun showSessionExpireMessage(sessionExpireMessage: String) {
        // Opens the session-expiry dialog with an empty title.
        showDialog(SessionExpireDialogFragment::class.java, "", sessionExpireMessage)
    }

    override fun showWarning(warningText: String) {
        // The text is set before the view is made visible, so the old text is never shown.
        requireView().findViewById<TextView>(R.id.warningMessageText)?.text = warningText
        requireView().findViewById<TextView>(R.id.warningMessageText)?.visibility = View.VISIBLE
    }

    /**
     * Replaces the container's children with one view per adapter position. getView is called with
     * no recycled view and the container as parent, and null views are skipped, so an adapter with
     * 3 items yields at most 3 rows. A null container is only logged.
     */
    private fun inflateItems(adapter: ArrayAdapter<*>, itemsContainer: LinearLayout?) {

        if (itemsContainer == null) {
            Logger.log("items layout is null")
            return
        }
        // removeAllViewsInLayout does not request a layout by itself; the addView calls below do.
        itemsContainer.removeAllViewsInLayout()

        for (i in 0 until adapter.count) {
            val item = adapter.getView(i, null, itemsContainer)
            if (item != null) {
                itemsContainer.addView(item)
            }
        }
    }

}
