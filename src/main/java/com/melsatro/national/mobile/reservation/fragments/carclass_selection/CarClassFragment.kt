/*
 * Shows rental car classes in a RecyclerView and acts as the view for a CarClassPresenter. The
 * presenter drives the screen through the CarClassView methods, which mostly forward to the
 * adapter or navigate by swapping fragments in the host ReservationActivity. The lifecycle order
 * matters: onAttach injects the presenter, onCreate captures the host activity, and onViewCreated
 * builds the adapter, attaches the presenter and finally calls onViewReady. Because the adapter
 * and activity references are nullable, presenter calls made before onViewCreated, or when no
 * context was available, do nothing.
 */
package com.melsatro.national.mobile.reservation.fragments.carclass_selection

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melsatro.generated.gbo.rental.models.GboRentalCarClass
import com.melsatro.generated.gbo.rental.models.GboRentalContractDetails
import com.melsatro.generated.gbo.rental.models.GboRentalCoupon
import com.melsatro.national.mobile.BaseFragment
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.dialog.AlertDialogFragment
import com.melsatro.national.mobile.dialog.ProgressDialogFragment
import com.melsatro.national.mobile.dialog.SessionExpireDialogFragment
import com.melsatro.national.mobile.dialog.YesNoDialogFragment
import com.melsatro.national.mobile.reservation.ReservationActivity
import com.melsatro.national.mobile.reservation.fragments.CarClassSpecialConditionFragment
import com.melsatro.national.mobile.reservation.fragments.MeetGreetFragment
import com.melsatro.national.mobile.reservation.products.ReservationProductsFragment
import com.melsatro.national.mobile.reservation.reedem_points.RedeemPointsFragment
import com.melsatro.national.mobile.session.EhiApplication
import com.melsatro.national.mobile.adapter.CarClassAdapter
import unnamed.CarClassClickListener
import unnamed.CarClassPresenter
import unnamed.CarClassView
import unnamed.CarClassesState
import unnamed.CurrencyPointsSelector
import unnamed.IconSet
import unnamed.Logger
import unnamed.NavigationIcon
import unnamed.ReservationState

class CarClassFragment : BaseFragment(), CarClassView {



    /**
     * Set in onCreate by casting the host activity, so the host must implement ReservationState or
     * the cast throws; reading it before onCreate throws because it is lateinit.
     */
    lateinit var reservationState: ReservationState
    /**
     * Filled in onAttach by the application component, before any other lifecycle callback uses
     * it.
     */
    @Inject lateinit var presenter: CarClassPresenter
    /**
     * A nullable cast: it is null only when no activity is attached, and a host of another type
     * makes it throw.
     */
    private var reservationActivity: ReservationActivity? = null
    /**
     * Created only in onViewCreated, so every adapter?. forwarding call before that is silently
     * skipped.
     */
    private var adapter: CarClassAdapter? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the presenter exists for every later callback.
        EhiApplication.getInstance().mainComponent.inject(this)
        super.onAttach(context)
    }

    override fun showWarningText(text: String) {
        adapter?.showWarning(text)
    }

    override fun setSelectedCarClassCode(selectedCarClassCode: String) {
        adapter?.setSelectedVehicleCode(selectedCarClassCode)
    }

    override fun showCreateTitle() {
        // Differs from showModifyTitle only in the title string; a missing action bar is logged
        // rather than treated as an error.
        if (reservationActivity?.supportActionBar != null) {
            reservationActivity?.supportActionBar?.let {
                it.setTitle(R.string.vehicles)
                it.setDisplayShowTitleEnabled(true)
            }
        } else {
            Logger.log("action bar came back null")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the fragment's onCreateOptionsMenu is never called and the discard
        // item never appears.
        setHasOptionsMenu(true)
        reservationActivity = activity as ReservationActivity?
        reservationState = activity as ReservationState
    }

    override fun showModifyTitle() {
        if (reservationActivity?.supportActionBar != null) {
            reservationActivity?.supportActionBar?.let {
                it.setTitle(R.string.title_activity_reservation_modify)
                it.setDisplayShowTitleEnabled(true)
            }
        } else {
            Logger.log("action bar came back null")
        }
    }

    override fun reloadCarClassesWithState(state: CarClassesState) {
        adapter?.setState(state)
    }

    override fun showLongTermsAndConditions() {
        adapter?.showLongTermsAndConditions()
    }

    override fun showShortTermsAndConditions() {
        adapter?.showShortTermsAndConditions()
    }

    override fun hideWarningText() {
        adapter?.hideWarning()
    }

    override fun setVehicleForAisleBanner(vehicleForAisleBanner: GboRentalCarClass) {
        adapter?.setFirstVehicleWithAisleOffer(vehicleForAisleBanner)
    }

    override fun showError(error: String?) {
        adapter?.showError(error)
    }

    /**
     * Not part of CarClassView; it only forwards to the adapter like the other show and hide
     * methods.
     */
    fun hideError() {
        adapter?.hideError()
    }

    override fun showContractCoupon(benefitMetrics: Int?, couponDetails: GboRentalCoupon?,
                                    contractRateValue: GboRentalContractDetails?, isRedeemPointsAvailable: Boolean) {
        adapter?.showContractCoupon(benefitMetrics, couponDetails, contractRateValue, isRedeemPointsAvailable)
    }

    override fun updateRentalCarClassListData(carClasses: List<GboRentalCarClass>) {
        adapter?.updateVehicleListData(carClasses)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_carclass, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the context is null, the adapter stays null and the list is bound with no adapter.
        context?.let {
            adapter = CarClassAdapter(it, presenter)
        }

        adapter?.setVehicleListClickListener(object : CarClassClickListener {
            // A null car class is ignored; with no host activity, the modify flag falls back to
            // false.
            override fun onCarClassClick(grcc: GboRentalCarClass?, isSelected: Boolean) {
                grcc?.let {
                    presenter.onCarClassSelected(it, isSelected, reservationActivity?.isModifyFlow ?: false)
                }
            }


        })

        // view here is the layout returned by onCreateView, so the !! cannot fail inside
        // onViewCreated.
        this.view!!.findViewById<RecyclerView>(R.id.vehicleRecycleView).layoutManager = LinearLayoutManager(context)
        this.view!!.findViewById<RecyclerView>(R.id.vehicleRecycleView).adapter = adapter

        // Attaching comes after the adapter is bound, so the presenter's first view calls reach a
        // live adapter.
        presenter.attach(this, reservationState)


        // Sets an empty title with a back arrow and clears the logo; the title text is set later
        // through showCreateTitle or showModifyTitle.
        reservationActivity?.setupAppBar("", NavigationIcon.BACK_ARROW)

        val actionBar = reservationActivity?.supportActionBar

        if (actionBar != null) {
            actionBar.setLogo(null)
        } else {
            Logger.log("action bar came back null")
        }

        reservationActivity?.setUpFooterButton(null, null)

        // Called last, after the list, the app bar and the footer are set up, so whatever the
        // presenter does on readiness finds the screen complete.
        presenter.onViewReady()
    }

    override fun showCurrencyPointsSelector(currencyPointsSelector: CurrencyPointsSelector) {
        adapter?.setCurrencyPointsSelector(currencyPointsSelector)
    }

    override fun hideCurrencyPointsSelector() {
        // Passing null removes the selector from the adapter.
        adapter?.setCurrencyPointsSelector(null)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The item id is matched in onOptionsItemSelected to start the exit confirmation.
        val cancel: MenuItem? =  menu.add(Menu.NONE, R.id.itemCancel, Menu.NONE, R.string.menu_discard)
        cancel?.setIcon(IconSet.current.cancelIcon().drawable())
        cancel?.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        cancel?.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroy() {
        super.onDestroy()

        // The fragment's view is usually already gone at this point
        view?.findViewById<RecyclerView>(R.id.vehicleRecycleView)?.adapter = null

        // The presenter is detached only when the fragment itself is destroyed, not when its view
        // goes away.
        presenter.detach()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.itemCancel -> {
                // If showDialog returns null, no listener is set and confirming cannot reach the
                // presenter.
                val dialog = showDialog(YesNoDialogFragment::class.java, R.string.dialog_cancel, R.string.exit_reservation_confirmation) as YesNoDialogFragment?
                dialog?.setOnOkClickedListener(object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        // Exiting is left to the presenter; it may in turn call exitFlow to finish
                        // the activity.
                        presenter.onExitReservationConfirmed()
                    }
                })
                // Returning true consumes the tap; other items fall through to the superclass.
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun exitFlow() {
        activity?.finish()
    }

    override fun gotoSelectProducts() {
        // Products is added to history so back returns here, whereas special conditions and
        // meet-and-greet replace this screen without a history entry.
        reservationActivity?.setFragment(ReservationProductsFragment(), ReservationProductsFragment::class.java.simpleName, addToHistory = true)
    }

    override fun gotoRedeemPoints(carClassCode: String, contractId: Int) {
        reservationActivity?.setFragment(RedeemPointsFragment.newInstance(carClassCode, contractId), RedeemPointsFragment.tag, true)
    }

    override fun gotoCarClassSpecialConditions(selectedCarClassName: String) {
        reservationActivity?.setFragment(CarClassSpecialConditionFragment.newInstance(selectedCarClassName), CarClassSpecialConditionFragment::class.java.simpleName, addToHistory = false)
    }

    override fun moveScreenToCarClass(carClassCode: String) {
        // Reads the adapter from the RecyclerView rather than the field and returns early when
        // none is bound or it is not a CarClassAdapter; the !! throws if the view has already been
        // destroyed.
        with(view!!.findViewById<RecyclerView>(R.id.vehicleRecycleView).adapter) {
            if (this == null) {
                return
            }

            if (this !is CarClassAdapter) {
                return
            }

            val index = getRelativePositionOfSelectedVehicle(carClassCode)
            // A negative index means the code was not found, so nothing scrolls; for example, an
            // index of 3 scrolls the list to position 3.
            if (index > -1) {
                view!!.findViewById<RecyclerView>(R.id.vehicleRecycleView).scrollToPosition(index)
            }
        }
    }

    override fun showNotEnoughPointsToRedeemVehicleDialog() {
        val dialog = showDialog(AlertDialogFragment::class.java, R.string.car_class_points_error_title,
                R.string.car_class_points_error_description) as AlertDialogFragment?
        dialog?.setOnAcceptListener(object : AlertDialogFragment.OnAcceptListener {
            // Acknowledging the dialog hands control back to the presenter.
            override fun onAccept(dialog: DialogInterface) {
                presenter.onNotEnoughPointsAccepted()
            }
        })
    }

    override fun showPointsAndTierLevelInformationAreUnavailableWarning() {
        // Shown in the same adapter warning slot used by showWarningText, so it replaces any text
        // already there.
        adapter?.showWarning(getString(R.string.comarch_outage_message))
    }

    fun showSessionExpireDialog(title: String, sessionExpireMessage: String) {
        // Not part of CarClassView; it shows the session expiry dialog with the given title and
        // message.
        showDialog(SessionExpireDialogFragment::class.java, title, sessionExpireMessage)
    }

    override fun gotoMeetAndGreet() {
        reservationActivity?.setFragment(MeetGreetFragment(), MeetGreetFragment::class.java.simpleName, addToHistory = false)
    }

    override fun hideProgressIndicator() {
        // Delegates to the base fragment's dismissDialog rather than naming the progress dialog
        // shown in showProgressIndicator.
        dismissDialog()
    }

    override fun showProgressIndicator() {
        showDialog(ProgressDialogFragment::class.java, getString(R.string.dialog_please_wait), getString(R.string.home_loading))
    }
}
