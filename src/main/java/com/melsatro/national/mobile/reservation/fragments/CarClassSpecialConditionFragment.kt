/*
 * Shows the special terms for a chosen car class and lets the user accept them or cancel the
 * reservation, acting as the view for an injected presenter. The car class name comes in through
 * newInstance arguments and is passed to presenter.attach in onViewCreated. The presenter is
 * detached in onStop. The presenter fills the title and the terms list, and picks the next screen
 * or ends the flow. The accept button calls presenter.accept, and the cancel menu item asks for
 * confirmation before calling presenter.cancel.
 */
package com.melsatro.national.mobile.reservation.fragments

import javax.inject.Inject
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import android.widget.TextView

import com.melsatro.national.mobile.BaseFragment
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.adapter.GenericDetailsListAdapter
import com.melsatro.national.mobile.dialog.YesNoDialogFragment
import com.melsatro.national.mobile.reservation.ReservationActivity
import com.melsatro.national.mobile.reservation.products.ReservationProductsFragment
import com.melsatro.national.mobile.session.EhiApplication

import unnamed.CarClassSpecialConditionPresenter
import unnamed.CarClassSpecialConditionView
import unnamed.IconSet
import unnamed.NavigationIcon

class CarClassSpecialConditionFragment: BaseFragment(), CarClassSpecialConditionView {

    /**
     * Set by injection in onAttach before super.onAttach runs; reading it earlier throws because
     * it is lateinit.
     */
    @Inject lateinit var presenter: CarClassSpecialConditionPresenter
    var reservationActivity: ReservationActivity? = null

    companion object {
        /**
         * The key is prefixed with the class name so it is distinct within the arguments bundle.
         */
        const val INTENT_CAR_CLASS_NAME_KEY = "CarClassSpecialConditionFragment#carClassName"
        fun newInstance(carClassName: String): CarClassSpecialConditionFragment {
            val fragment = CarClassSpecialConditionFragment()
            val args = Bundle()
            args.putString(INTENT_CAR_CLASS_NAME_KEY, carClassName)
            fragment.arguments = args

            return fragment
        }
    }

    override
    fun onAttach(context: Context) {
        EhiApplication.getInstance().mainComponent.inject(this)
        super.onAttach(context)
    }

    override
    fun exitFlow() {
        // Ends the whole hosting activity, not only this fragment.
        reservationActivity?.finish()
    }

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the cancel item never appears.
        setHasOptionsMenu(true)
        reservationActivity = activity as ReservationActivity?
    }

    override
    fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The item id itemCancel is what onOptionsItemSelected matches.
        val item = menu.add(Menu.NONE, R.id.itemCancel, Menu.NONE, getString(R.string.cancel))
        item?.setIcon(IconSet.cancelIcon().drawable())
        item?.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        item?.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override
    fun onCreateView(inflater: LayoutInflater,
                     container: ViewGroup?,
                     savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.list_details_accept, container, false)
    }

    override
    fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.itemCancel) {
            // The presenter is told to cancel only when OK is pressed; dismissing the dialog
            // leaves the reservation as it is. Returning true marks the item as handled.
            val dialog = showDialog(YesNoDialogFragment::class.java,
                    R.string.dialog_cancel, R.string.exit_reservation_confirmation) as YesNoDialogFragment?
            dialog?.setOnOkClickedListener { _, _ -> presenter.cancel() }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override
    fun onResume() {
        super.onResume()
        reservationActivity?.setupAppBar(getString(R.string.reservation_terms_title), NavigationIcon.BACK_ARROW)
        // The footer is hidden because this screen uses its own accept button.
        reservationActivity?.hideFooterButton()
    }

    override
    fun onStop() {
        // Detaching runs before super.onStop; attaching happens again only when onViewCreated
        // runs.
        presenter.detach()
        super.onStop()
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The name is null if the fragment was created without newInstance arguments.
        presenter.attach(this, arguments?.getString(INTENT_CAR_CLASS_NAME_KEY))
        requireView().findViewById<Button>(R.id.btn_accept).setOnClickListener {
            presenter.accept()
        }
    }

    override
    fun setItemDetailsTitle(carClassName: String) {
        // The car class name fills the template's format argument, for example a name "Van"
        // inserted into the terms title.
        val carClassTermsTemplate = getString(R.string.reservation_vehicle_van_terms)
        val confirmationTitle =
                String.format(carClassTermsTemplate, carClassName)
        requireView().findViewById<TextView>(R.id.itemDetailsTitle).text = confirmationTitle
    }

    override
    fun showMeetGreetScreen() {
        // MeetGreetFragment is registered under ReservationProductsFragment's simple name as its
        // tag, with false as the third argument.
        reservationActivity?.setFragment(MeetGreetFragment(), ReservationProductsFragment::class.java.simpleName, false)
    }

    override
    fun showReservationProductsScreen() {
        reservationActivity?.setFragment(ReservationProductsFragment(), ReservationProductsFragment::class.java.simpleName, true)
    }

    override
    fun showTermsAndConditionsList(termsList: List<String>) {
        // Each call builds a new adapter, replacing whatever list was shown before.
        val adapter = GenericDetailsListAdapter(requireContext(), termsList)
        requireView().findViewById<ListView>(R.id.itemDetailList).adapter = adapter
    }

}
