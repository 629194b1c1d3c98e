/*
 * Runs the step of a reservation where the user picks an airline from a spinner, types a flight
 * number, and then accepts or declines. The fragment is a passive view for MeetGreetPresenter. It
 * builds the presenter in onCreate, attaches itself in onViewCreated and detaches in onStop.
 * Button clicks and spinner selections are forwarded to the presenter, and the presenter's
 * callbacks are carried out here by changing widgets, showing an error banner or progress dialog,
 * opening the products screen or finishing the activity. Every callback assumes the host is a
 * ReservationActivity.
 */
package com.melsatro.national.mobile.reservation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Spinner
import com.melsatro.generated.gbo.rental.models.GboRentalAirlineDetails
import com.melsatro.national.mobile.BaseFragment
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.adapter.AirlineAdapter
import com.melsatro.national.mobile.dialog.ProgressDialogFragment
import com.melsatro.national.mobile.reservation.ReservationActivity
import com.melsatro.national.mobile.reservation.products.ReservationProductsFragment
import com.melsatro.national.mobile.session.EhiApplication
import unnamed.ErrorBanner
import unnamed.Logger
import unnamed.MeetGreetPresenter
import unnamed.MeetGreetView
import unnamed.NavigationIcon

class MeetGreetFragment : BaseFragment(), MeetGreetView {

    /**
     * Created directly in onCreate rather than injected as a field; the component then injects
     * into the presenter instance itself.
     */
    private lateinit var presenter: MeetGreetPresenter
    private lateinit var reservationActivity: ReservationActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // The cast throws unless the host activity is a ReservationActivity, so this fragment can
        // only live inside that activity.
        reservationActivity = activity as ReservationActivity
        val mainComponent = EhiApplication.getInstance().mainComponent
        // The presenter gets the activity and the translated airline label, and its dependencies
        // are injected before onViewCreated attaches this view.
        presenter = MeetGreetPresenter(reservationActivity, getString(R.string.reservation_airline)).also {
            mainComponent.inject(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_meet_greet, container, false)
    }

    override fun onResume() {
        super.onResume()

        // The host activity shares one app bar and footer among its fragments, so this screen sets
        // its title and back arrow and passes no footer text or listener each time it resumes.
        reservationActivity.setupAppBar(getString(R.string.meet_greet), NavigationIcon.BACK_ARROW)
        reservationActivity.setUpFooterButton(null, null)
    }

    override fun onStop() {
        // Pairs with attachView in onViewCreated.
        presenter.detachView() // release views
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.attachView(this) // attach view

        // The flight number is read when the button is clicked, so the presenter gets whatever
        // text is in the field at that moment; the keyboard is hidden first.
        requireView().findViewById<Button>(R.id.acceptMeetGreetButton).setOnClickListener {
            reservationActivity.hideKeyboard()
            presenter.acceptMeetGreet(requireView().findViewById<EditText>(R.id.flightNumberTxt).text.toString())
        }

        requireView().findViewById<Button>(R.id.declineMeetGreetButton).setOnClickListener {
            reservationActivity.hideKeyboard()
            presenter.declineMeetGreet()
        }
    }

    /**
     * An empty message falls back to the generic meet-and-greet error string; the banner title is
     * always an empty string here.
     */
    override fun showError(translatedMessage: String) {
        ErrorBanner.show(
            requireView().findViewById<RelativeLayout>(R.id.errorContainer),
            "",
            if (translatedMessage.isEmpty()) {
                getString(R.string.reservation_meet_greet_error)
            } else {
                translatedMessage
            }
        )
    }

    override fun hideError() {
        // Calls ErrorBanner.show with an empty title and an empty message.
        ErrorBanner.show(requireView().findViewById<RelativeLayout>(R.id.errorContainer), "", "")
    }

    override fun showProgressIndicator() {
        showDialog(ProgressDialogFragment::class.java, getString(R.string.dialog_please_wait), getString(R.string.home_loading))
    }

    override fun hideProgressIndicator() {
        dismissDialog()
    }

    override fun showReservationProductsScreen() {
        // Replaces the current screen with a new ReservationProductsFragment, tagged with that
        // class's simple name.
        reservationActivity.setFragment(
            ReservationProductsFragment(),
            ReservationProductsFragment::class.java.simpleName, true
        )
    }

    override fun exitFlow() {
        activity?.finish()
    }

    /**
     * Called by the presenter to lock or unlock the flight number field independently of the
     * spinner setup.
     */
    override fun setFlightNumberViewEnabled(enable: Boolean) {
        requireView().findViewById<EditText>(R.id.flightNumberTxt).isEnabled = enable
    }

    override fun setFlightNumberText(text: String?) {
        requireView().findViewById<EditText>(R.id.flightNumberTxt).setText(text)
    }

    /**
     * Rebuilds the spinner from the given airlines. The flight number field is enabled only when
     * preSelectedName is non-null, and a null flightNumber clears the field. The selection
     * listener is attached after the preselection is applied.
     */
    override fun updateAirlineSelection(airlineNames: List<GboRentalAirlineDetails>, preSelectedName: String?, flightNumber: String?) {

        // If the fragment has no activity, no widget changes and the case is only logged.
        activity?.let {
            val adapter =
                AirlineAdapter(it.applicationContext, R.layout.reserveandreview_selected_list_item, airlineNames)
            adapter.setDropDownViewResource(R.layout.reserveandreview_list_item)

            requireView().findViewById<Spinner>(R.id.spinnerAirlines)?.adapter = adapter
            requireView().findViewById<EditText>(R.id.flightNumberTxt)?.isEnabled = preSelectedName != null
            requireView().findViewById<EditText>(R.id.flightNumberTxt)?.setText(flightNumber ?: "")
            preSelectedName
                ?.let {
                    // The preselected value is matched against each airline's code. Example: with
                    // codes AA, DL, UA, the value "UA" gives position 2. An unknown code gives -1,
                    // which the position > 0 check turns into 0, the first item.
                    airlineNames.indexOfFirst { it.code == preSelectedName }.let { position ->
                        requireView().findViewById<Spinner>(R.id.spinnerAirlines)
                            ?.setSelection(if(position > 0) position else 0)
                    }
                }

                requireView().findViewById<Spinner>(R.id.spinnerAirlines)
                ?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onNothingSelected(arg0: AdapterView<*>) {}
                    // The adapter is built from airlineNames, so position is an index into that
                    // same list as passed to the presenter.
                    override fun onItemSelected(parentView: AdapterView<*>, selectedItemView: View?, position: Int, id: Long) {
                        presenter.selectAirline(position)
                    }
                }
        } ?: Logger.log("activity is null")
    }


}
