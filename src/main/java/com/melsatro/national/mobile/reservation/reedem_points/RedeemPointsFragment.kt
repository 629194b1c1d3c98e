/*
 * A points-redemption screen inside a reservation flow, acting as a passive view for
 * RedeemPointsPresenter. newInstance puts a car class code and redemption day count into the
 * arguments, and onViewCreated hands them, with the host activity's ReservationState, to the
 * presenter's attach. The presenter pushes display strings and stepper values back through the
 * view methods, and receives Next, discard, stepper changes and exit confirmations. Lifecycle
 * order matters: injection happens in onAttach, attach in onViewCreated, reloadData on every
 * resume, and detach in onDestroy.
 */
package com.melsatro.national.mobile.reservation.reedem_points

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.melsatro.national.mobile.BaseFragment
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.dialog.SessionExpireDialogFragment
import com.melsatro.national.mobile.dialog.YesNoDialogFragment
import com.melsatro.national.mobile.reservation.ReservationActivity
import com.melsatro.national.mobile.reservation.fragments.CarClassSpecialConditionFragment
import com.melsatro.national.mobile.reservation.fragments.MeetGreetFragment
import com.melsatro.national.mobile.reservation.products.ReservationProductsFragment
import com.melsatro.national.mobile.session.EhiApplication
import com.melsatro.national.mobile.widget.PointsStepperView
import javax.inject.Inject
import unnamed.FragmentUiHelper
import unnamed.IconSet
import unnamed.NavigationIcon
import unnamed.RedeemPointsPresenter
import unnamed.RedeemPointsView
import unnamed.ReservationState

class RedeemPointsFragment : BaseFragment(), RedeemPointsView {

    companion object {
        const val INTENT_CAR_CLASS_CODE = "RedeemPointsFragment#CarClassCode"
        const val INTENT_CAR_CLASS_REDEMPTION_DAY_COUNT = "RedeemPointsFragment#CarClassRedemptionDayCount"
        fun newInstance(carClassCode: String?, redemptionDayCount: Int): RedeemPointsFragment {
            val fragment = RedeemPointsFragment()
            fragment.arguments = Bundle().apply {
                putString(INTENT_CAR_CLASS_CODE, carClassCode)
                putInt(INTENT_CAR_CLASS_REDEMPTION_DAY_COUNT, redemptionDayCount)
            }
            return fragment
        }
        /**
         * The simple class name, "RedeemPointsFragment", for callers that need a fragment tag.
         */
        val tag: String = RedeemPointsFragment::class.java.simpleName
    }

    /**
     * Both casts are resolved lazily on first use, after attach. They yield null when the host is
     * not of that type, and every call made through them with ?. is then skipped.
     */
    private val reservationActivity by lazy { activity as? ReservationActivity }
    private val reservationState by lazy { activity as? ReservationState }
    private val carClassCode by lazy { arguments?.getString(INTENT_CAR_CLASS_CODE, null) }
    /**
     * Falls back to 1 when there are no arguments or the key is absent. carClassCode instead falls
     * back to null.
     */
    private val redemptionDayCount by lazy { arguments?.getInt(INTENT_CAR_CLASS_REDEMPTION_DAY_COUNT, 1) ?: 1 }

    @Inject
    lateinit var presenter: RedeemPointsPresenter

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so presenter is set before any later lifecycle
        // callback uses it.
        EhiApplication.getInstance().mainComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // Makes the fragment take part in the options menu, so onCreateOptionsMenu adds the
        // discard item.
        setHasOptionsMenu(true)
        return inflater.inflate(
                R.layout.fragment_redeem_points,
                container,
                false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaches the presenter only once the view exists, because the view callbacks look up
        // child views through view!!.
        presenter.attach(
                view = this,
                reservationState = reservationState,
                rentalCarClassCode = carClassCode,
                rentalRedemptionDayCount = redemptionDayCount)
        reservationActivity?.setupAppBar(getString(R.string.redeem_points), NavigationIcon.BACK_ARROW)
        // Before handing control to the presenter, the Next button moves focus to the main layout
        // and hides the keyboard.
        reservationActivity?.setUpFooterButton(getString(R.string.reservation_next)) {
            reservationActivity?.findViewById<RelativeLayout>(R.id.rlReservationMain)?.requestFocus()
            reservationActivity?.hideKeyboard()
            presenter.onNextClicked()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The item uses R.id.itemCancel, which onOptionsItemSelected matches to route the tap to
        // onDiscardClicked.
        menu.add(
                Menu.NONE,
                R.id.itemCancel,
                Menu.NONE,
                R.string.menu_discard)?.apply {
            icon = IconSet.instance.discardIcon().drawable()
            setShowAsAction(
                    MenuItem.SHOW_AS_ACTION_IF_ROOM)
            setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            when (item.itemId) {
                R.id.itemCancel -> {
                    presenter.onDiscardClicked()
                    true
                }
                else -> super.onOptionsItemSelected(item)
            }

    override fun onResume() {
        super.onResume()
        // Data is reloaded on every resume, not just the first, so the values shown are refreshed
        // when the user returns to this screen.
        presenter.reloadData()
    }

    override fun onDestroy() {
        // Detaches before super.onDestroy, so the presenter stops referring to this view as it
        // goes away.
        presenter.detach()
        super.onDestroy()
    }

    override fun exitView() {
        // Finishes the whole host activity rather than only removing this fragment.
        activity?.finish()
    }

    override fun reloadRedemptionPointsValue(redemptionPointsValue: String) {
        // Every view update here uses view!!, so the presenter may call it only while the
        // fragment's view exists, that is, between onCreateView and the view's destruction.
        view!!.findViewById<TextView>(
                R.id.redeem_points_redemption_points_value).apply {
            text =
                    redemptionPointsValue
        }
    }

    override fun reloadRemainingBalance(remainingBalance: String) {
        view!!.findViewById<TextView>(
                R.id.redeem_points_remaining_balance_value).apply {
            text = remainingBalance
        }
    }

    override fun reloadStepperViewSelectedDaysMaxDaysAndPoints(
            selectedDays: Int,
            maxDays: Int,
            points: Int) {
        view!!.findViewById<PointsStepperView>(
                R.id.redeem_points_stepper_view).apply {
            currentValue = selectedDays
            maxValue = maxDays
            currentPoints = points
            // Each stepper change is forwarded with its new value and direction, and the presenter
            // then decides what to push back.
            completion =
                    { current: Int, onAction: PointsStepperView.StepDirection ->
                        presenter.onPointsChanged(
                                current,
                                onAction)
                    }
        }
    }

    override fun showCarClassModelOrSimilar(modelOrSimilar: String) {
        view!!.findViewById<TextView>(
                R.id.redeem_points_car_class_similar).apply {
            text = modelOrSimilar
        }
    }

    override fun showCarClassName(name: String) {
        view!!.findViewById<TextView>(
                R.id.redeem_points_car_class_name).apply {
            text =
                    name
        }
    }

    override fun showCarClassPointsPerDay(pointsPerDay: String) {
        view!!.findViewById<TextView>(
                R.id.redeem_points_points_per_day_count).apply {
            text = pointsPerDay
        }
    }

    override fun showCarClassSpecialConditions(selectedCarClassName: String) {
        // Opens the special conditions screen for the named car class through the host activity,
        // passing true as the last argument.
        reservationActivity?.setFragment(CarClassSpecialConditionFragment.newInstance(selectedCarClassName), CarClassSpecialConditionFragment::class.java.simpleName, true)
    }

    override fun showOriginalTotal(originalTotal: String) {
        view!!.findViewById<TextView>(
                R.id.redeem_points_original_total_value).apply {
            text =
                    originalTotal
        }
    }

    override fun showPointsAvailable(pointsAvailable: String) {
        view!!.findViewById<TextView>(
                R.id.redeem_points_points_available_count).apply {
            text = pointsAvailable
        }
    }

    override fun showReservationProductsScreen() {
        reservationActivity?.setFragment(ReservationProductsFragment(), ReservationProductsFragment::class.java.simpleName, true)
    }

    /**
     * The warning text is set first and then the view is made visible. hideWarning sets it back to
     * GONE.
     */
    fun showWarning(warningText: String) {
        view!!.findViewById<TextView>(
                R.id.redeem_points_warning_message)?.apply {
            text = warningText
        }
        view!!.findViewById<TextView>(
                R.id.redeem_points_warning_message)
                ?.visibility = View.VISIBLE
    }

    override fun showExitDialog() {
        // If showDialog returns nothing, no listener is set and confirming does nothing. Otherwise
        // OK calls onExitConfirmed.
        val dialog = showDialog(
                YesNoDialogFragment::class.java,
                R.string.dialog_cancel,
                R.string.exit_reservation_confirmation) as YesNoDialogFragment?
        dialog?.setOnOkClickedListener { _, _ ->
            presenter.onExitConfirmed()
        }
    }

    override fun hideWarning() {
        view!!.findViewById<TextView>(
                R.id.redeem_points_warning_message)
                ?.visibility = View.GONE
    }

    override fun showProgressIndicator() {
        FragmentUiHelper.showProgress(this)
    }

    override fun hideProgressIndicator() {
        FragmentUiHelper.hideProgress(this)
    }

    override fun showError(error: String) {
        // Errors are shown inside the errorContainer layout of this fragment's view.
        FragmentUiHelper.showError(
                this,
                view!!.findViewById<RelativeLayout>(R.id.errorContainer),
                error)
    }

    override fun hideError() {
        FragmentUiHelper.hideError(
                this,
                view!!.findViewById<RelativeLayout>(R.id.errorContainer))
    }

    override fun showSessionExpireDialog(sessionExpireMessage: String) {
        showDialog(SessionExpireDialogFragment::class.java, "", sessionExpireMessage)
    }

    override fun showMeetGreetScreen() {
        // Opens MeetGreetFragment, passing false as the last argument, where the other screen
        // changes in this class pass true.
        reservationActivity?.setFragment(MeetGreetFragment(), ReservationProductsFragment::class.java.simpleName, false)
    }
}
