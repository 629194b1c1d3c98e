/*
 * Renders the home screen's panel for the next upcoming reservation as a passive view driven by
 * MainUpcomingPresenter. The presenter and FormatUtils are injected in onAttach, onViewCreated
 * styles and wires the views before attaching the fragment to the presenter, and onDestroy
 * detaches it. From then on the presenter pushes text, labels, payment data and messages through
 * the MainUpcomingView setters and asks for navigation through the show*Screen methods, each of
 * which builds an intent from the host activity. Menu items and button clicks go back into
 * presenter methods, and the message setters all append rows to one shared messageContainer.
 */
package com.melsatro.national.mobile.home.upcoming

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseFragment
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.app_force_upgrade.ForceUpgradeAppActivity
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCorporateAccount
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCreditCard
import com.melsatro.national.mobile.data.msi.cros.models.location.MsiCrosWayFinding
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental
import com.melsatro.national.mobile.dialog.ProgressDialogFragment
import com.melsatro.national.mobile.locations.direction.LocationDirectionsActivity
import com.melsatro.national.mobile.mytrips.reservation_details.ReservationDetailsActivity
import com.melsatro.national.mobile.mytrips.ticket_details.TicketDetailsActivity
import com.melsatro.national.mobile.session.EhiApplication
import com.melsatro.national.mobile.virtualaisle.VirtualAisleHelpActivity
import com.melsatro.national.mobile.virtualaisle.VirtualAisleIneligibilityHelpActivity
import com.melsatro.national.mobile.virtualexit.VirtualExitInstructionsActivity
import unnamed.AppInfo
import unnamed.CardLogos
import unnamed.CharSequenceChecker
import unnamed.ErrorBanner
import unnamed.FormatUtils
import unnamed.IconSet
import unnamed.Logger
import unnamed.MainUpcomingPresenter
import unnamed.MainUpcomingView
import unnamed.MileageTextFormatter
import unnamed.RentalHelpers
import unnamed.RateRowRenderer
import unnamed.ClipboardCopier
import java.util.Calendar
import javax.inject.Inject

class MainUpcomingFragment : BaseFragment(), MainUpcomingView {
    companion object {
        fun newInstance() = MainUpcomingFragment()
    }

    @Inject
    lateinit var presenter: MainUpcomingPresenter

    @Inject
    lateinit var formatUtils: FormatUtils

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so both lateinit fields are set before onCreate and
        // onViewCreated use them; reading either field before this point throws
        // UninitializedPropertyAccessException.
        EhiApplication.getInstance().mainComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the framework never calls onCreateOptionsMenu, so the calendar and
        // directions items would not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Items are added in code with group 0 and order 0; their ids must match the branches in
        // onOptionsItemSelected or taps are ignored.
        menu.add(0, R.id.itemAddToCalendar, 0, R.string.add_to_calendar)?.apply {
            setIcon(IconSet.calendar.drawable)
            setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }
        menu.add(0, R.id.itemDirections, 0, R.string.arrival_directions)?.apply {
            setIcon(IconSet.directions.drawable)
            setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The when has no else branch, so other ids just fall through, and the result of super is
        // returned even for the two items handled here.
        when(item.itemId) {
            R.id.itemAddToCalendar -> presenter.addToCalendar()
            R.id.itemDirections -> presenter.directions()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val logMessage = "Fragment: " + MainUpcomingFragment::class.java.simpleName + ": onCreateView"
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.activity_main_future_res, container, false)
    }

    /**
     * Called only from onViewCreated, when view is already set; the non-null cast throws if view
     * is null or the layout lacks the id.
     */
    private fun setupVirtualAisleFlag() {
        (view?.findViewById<View>(R.id.va_flag) as Button).apply {
            setCompoundDrawables(IconSet.virtualAisleIcon().drawable, null, null, null)
            // Appends the trademark sign (U+2122) to the localized label.
            text = getString(R.string.VirtualAisle) + "\u2122"
            setOnClickListener {
                presenter.virtualAisle()
            }
        }
    }

    /**
     * Same contract as setupVirtualAisleFlag: the cast to a non-null ImageButton throws if the id
     * is missing from the layout.
     */
    private fun setupVirtualExitFlag() {
        (view?.findViewById<View>(R.id.virtual_exit_flag) as ImageButton).apply {
            setImageDrawable(IconSet.virtualExitIcon().drawable)
            setOnClickListener {
                presenter.virtualExit()
            }
        }
    }


    /**
     * Flags and fonts are configured before attachView, so any show or hide calls the presenter
     * makes on attach land on views that are already styled and wired.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupVirtualAisleFlag()
        setupVirtualExitFlag()
        setupAirportFont()
        setupHomeTitle()

        // Inside apply, this is the presenter, so the fragment is passed with a labeled this.
        presenter.apply{
            attachView(this@MainUpcomingFragment)
        }
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setupAirportFont() {
        // Loading a typeface needs a Context; if the fragment has no activity the title keeps its
        // default font.
        activity?.let {
            view?.findViewById<TextView>(R.id.textViewAirport)?.apply {
                typeface = RateRowRenderer.loadTypeface(it, IconSet.boldFont())
            }
        }

    }

    private fun setupHomeTitle() {
        activity?.let {
            view?.findViewById<TextView>(R.id.textViewHomeTitle)?.apply {
                typeface = RateRowRenderer.loadTypeface(it, IconSet.lightFont())
            }
        }
    }

    override fun onDestroy() {
        // Detaching happens in onDestroy rather than onDestroyView, so the presenter can still
        // call setters while view is null; the setters that use view?. then do nothing.
        presenter.detachView()
        super.onDestroy()
    }

    override fun hideVirtualAisleFlag() {
        view?.findViewById<Button>(R.id.va_flag)?.apply {
            visibility = View.GONE
        }
    }

    override fun hideVirtualExitFlag() {
        view?.findViewById<ImageButton>(R.id.virtual_exit_flag)?.apply {
            visibility = View.GONE
        }
    }

    override fun showVirtualAisleFlag() {
        view?.findViewById<Button>(R.id.va_flag)?.apply {
            visibility = View.VISIBLE
        }
    }

    override fun showVirtualExitFlag() {
        view?.findViewById<ImageButton>(R.id.virtual_exit_flag)?.apply {
            visibility = View.VISIBLE
        }
    }

    override fun showForceUpgradeScreen() {
        (activity as BaseActivity?)?.also {
            startActivity(ForceUpgradeAppActivity.createIntent(it))
        }
    }

    /**
     * Logs and returns without navigating when there is no BaseActivity host or when stationId is
     * null; the other nullable arguments are passed through unchecked.
     */
    override fun showLocationDirectionsScreen(stationId: String?, isReturnLocation: Boolean, directionType: String?, latitude: String?, longitude: String?, contract: MsiCrosWayFinding?) {
        val baseActivity = (activity as? BaseActivity)
        if(baseActivity == null) {
            Logger.e("baseActivity is null")
            return
        }
        if(stationId == null) {
            Logger.e("stationId is null")
            return
        }
        startActivity(
                LocationDirectionsActivity.createIntent(
                        baseActivity,
                        stationId,
                        isReturnLocation,
                        false,
                        directionType,
                        latitude,
                        longitude,
                        contract,
                        true
                ))
    }

    override fun addRentalToCalendar(confirmationNumber: String, pickupTime: Calendar, returnTime: Calendar, addressToString: String) {
        // The calendar title is the localized brand string, a colon and the confirmation number,
        // e.g. "<brand>: ABC123"; the non-null cast throws if the fragment has no activity.
        ClipboardCopier.addToCalendar((activity as BaseActivity), "${resources.getString(R.string.NationalCar)}: $confirmationNumber", pickupTime, returnTime, addressToString)
    }

    override fun hideVirtualRentalWhyIneligibleButton() {
        // The click listener is set before hiding, so it only takes effect if the button is shown
        // again later.
        view?.findViewById<View>(R.id.btnVirtualRentalWhyIneligible)?.apply {
            setOnClickListener { presenter.rentalIneligibility() }
            visibility = View.GONE
        }
        // The separator is hidden together with the button.
        view?.findViewById<View>(R.id.btnVirtualRentalWhyIneligibleSeparator)?.apply {
            visibility = View.GONE
        }
    }

    override fun hideVirtualRentalContainer() {
        view?.findViewById<View>(R.id.virtualRentalContainer)?.apply {
            visibility = View.GONE
        }
    }

    override fun showVirtualAisleHelpScreen(locationName: String?) {
        (activity as BaseActivity?)?.also {
            startActivity(VirtualAisleHelpActivity.createIntent(it))
        }
    }

    override fun showVirtualAisleIneligibilityHelpScreen(isRental: Boolean) {
        // Passes the fragment itself, not the activity, to build the intent.
        startActivity(VirtualAisleIneligibilityHelpActivity.createIntent(this@MainUpcomingFragment, isRental))
    }


    override fun showVirtualExitInstructionsScreen(locationName: String?) {
        (activity as? BaseActivity?)?.also {
            startActivity(VirtualExitInstructionsActivity.createIntent(it, false, locationName))
        }
    }

    override fun showTicketDetailsScreen() {
        (activity as BaseActivity?)?.also {
            // Only the host is supplied; every other argument is null or false.
            startActivity(TicketDetailsActivity.getIntentToLaunch(it, null, null, false, false, false, false, null, false, null))
        } ?: Logger.e("baseActivity is null")
    }

    override fun setupOnRequestLayout() {
        // Each call inflates and appends a new message row; earlier rows in messageContainer are
        // never removed.
        val messageViewGroup = view?.findViewById<ViewGroup>(R.id.messageContainer)
        // Set Message
        val onRequestLayoutMessage = getString(R.string.mytrip_onrequest_message_one) + "\n" + getString(R.string.mytrip_onrequest_message_two)
        // Inflating with the parent but attachToRoot false gives the row the container's layout
        // params; addView below then attaches it.
        val messageView = LayoutInflater.from(context).inflate(R.layout.res_home_message_layout, messageViewGroup, false)
        val messageText = messageView.findViewById<TextView>(R.id.messageText)
        val iconImage = messageView.findViewById<ImageView>(R.id.messageImage)

        iconImage.setImageDrawable(IconSet.mile.drawable)
        messageText.text = onRequestLayoutMessage
        messageViewGroup?.addView(messageView)
        // The container is made visible only after the row is added.
        messageViewGroup?.visibility = View.VISIBLE
    }

    override fun showReservationDetailsScreen(confirmationNumber: String) {
        (activity as BaseActivity?)?.also {
            startActivity(ReservationDetailsActivity.createIntent(it, confirmationNumber, null, null, false, false, false, false, null, false, false))
        } ?: Logger.e("baseActivity is null")
    }

    override fun showRentalDetails() {
        view?.findViewById<Button>(R.id.rentalDetails)?.apply {
            setOnClickListener { presenter.rentalDetails() }
            visibility = View.VISIBLE
        }
    }

    override fun hideRentalDetails() {
        view?.findViewById<View>(R.id.rentalDetails)?.apply {
            visibility = View.GONE
        }
    }

    override fun setPaymentInfo(corporateAccount: MsiCrosCorporateAccount?, creditCard: MsiCrosCreditCard?) {
        // Returns early when the fragment is detached or has no view, because the string
        // formatting and view lookups below need a context and a view.
        if(context == null || view == null) {
            return
        }

        view?.findViewById<TextView>(R.id.paymentInfo)?.apply {
            text = formatUtils.format(corporateAccount, creditCard)
        }

        // Non-null casts are valid here only because the early return guarantees a view; they
        // throw if the layout lacks either id.
        val aliasTextView = view?.findViewById<View>(R.id.aliasNameTextView) as TextView
        val creditCardLogoView = view?.findViewById<View>(R.id.creditCardLogoView) as ImageView
        // With a null creditCard the alias text and logo keep whatever they showed before.
        creditCard?.also {
            // A null alias is shown as an empty string.
            aliasTextView.text = it.alias ?: ""
            CardLogos.setCreditCardImage(it, creditCardLogoView)
        }
    }

    override fun setFirstTimeCcMessage() {
        // Set Message
        val userViewGroup = view?.findViewById<ViewGroup>(R.id.messageContainer)
        // Same append-only row pattern as setupOnRequestLayout, with the first-time card message
        // and the mile icon.
        val messageView = LayoutInflater.from(context).inflate(R.layout.res_home_message_layout, userViewGroup, false)
        val messageText = messageView.findViewById<TextView>(R.id.messageText)

        val iconImage = messageView.findViewById<ImageView>(R.id.messageImage)
        iconImage.setImageDrawable(IconSet.mile.drawable)

        messageText.text = getString(R.string.home_first_time_cc_message)
        userViewGroup?.addView(messageView)
        // make the viewGroup visible
        userViewGroup?.visibility = View.VISIBLE
    }

    override fun setWayFindingMessage(message: String?) {
        // Null or empty text returns before any view work, so the container is not shown for it.
        if(message.isNullOrEmpty()) {
            return
        }

        // Set Message
        val userViewGroup = view?.findViewById<ViewGroup>(R.id.messageContainer)
        // Uses the info icon rather than the mile icon used by the other message rows.
        val messageView = LayoutInflater.from(context).inflate(R.layout.res_home_message_layout, userViewGroup, false)
        val messageText = messageView.findViewById<TextView>(R.id.messageText)

        val iconImage = messageView.findViewById<ImageView>(R.id.messageImage)
        iconImage.setImageDrawable(IconSet.info.drawable)

        messageText.text = message
        userViewGroup?.addView(messageView)
        // make the viewGroup visible
        userViewGroup?.visibility = View.VISIBLE
    }

    override fun setWayFindingIneligibilityMessage(reservation: MsiCrosRental?) {
        // The message falls back to "" when there is no BaseActivity host, so the check below then
        // adds nothing.
        val message = (activity as BaseActivity?)?.let {
            MileageTextFormatter.format(reservation, it)
        } ?: ""
        if(!CharSequenceChecker.isAnyCharSequenceNullOrEmpty(message)) {
            // Set Message
            val userViewGroup = view?.findViewById<ViewGroup>(R.id.messageContainer)
            val messageView = LayoutInflater.from(context).inflate(R.layout.res_home_message_layout, userViewGroup, false)
            // The row gets a fixed id, unlike the other message rows.
            messageView.id = R.id.wayFindingIneligibilityMessages
            // The row starts hidden and is made visible again after it is added, so it always ends
            // up visible.
            messageView.visibility = View.GONE
            val messageText = messageView.findViewById<TextView>(R.id.messageText)

            val iconImage = messageView.findViewById<ImageView>(R.id.messageImage)
            iconImage.setImageDrawable(IconSet.ineligibile.drawable)

            messageText.text = message
            userViewGroup?.addView(messageView)
            // make the viewGroup visible
            messageView.visibility = View.VISIBLE
            userViewGroup?.visibility = View.VISIBLE
        }
    }

    override fun showWayfindingRetrieveProgress() {
        val title = getString(R.string.dialog_please_wait)
        val message = getString(R.string.progress_location_detail_dialog_message)
        // Pairs with hideWayfindingRetrieveProgress, which calls dismissDialog.
        showDialog(ProgressDialogFragment::class.java, title, message)
    }

    override fun hideWayfindingRetrieveProgress() {
        dismissDialog()
    }

    /**
     * A null name shows as empty text; nothing happens when there is no view.
     */
    override fun setCarClassName(carClassName: String?) {
        view?.findViewById<TextView>(R.id.textViewCarClass)?.apply {
            text = carClassName
        }
    }

    override fun setContractInfo(contractInfo: String?) {
        view?.findViewById<TextView>(R.id.contractInfo)?.apply {
            text = contractInfo
        }
    }

    override fun setupAirportTitle(text: String?) {
        view?.findViewById<TextView>(R.id.textViewAirport)?.apply {
            this.text = text
        }
    }

    override fun setHomeTitleText() {
        view?.findViewById<TextView>(R.id.textViewHomeTitle)?.apply {
            text = getString(R.string.home_state_your_next_reservation)
        }
    }

    /**
     * Uses the activity as the formatting context; with no activity the time is blanked and an
     * error is logged.
     */
    override fun setRentalTimeView(reservationDetailDto: MsiCrosRental?) {
        val rentalTimeTextView = view?.findViewById<TextView>(R.id.textViewRentalTime)
        val context = activity
        if(context != null) {
            rentalTimeTextView?.text = RentalHelpers.formatRentalTime(context, reservationDetailDto)
        } else {
            rentalTimeTextView?.text = ""
            Logger.e("Activity Context is null")
        }
    }

    /**
     * This and setContractLabel write the same TextView, so whichever the presenter calls last
     * decides the label.
     */
    override fun setContractLabelHomeTier() {
        view?.findViewById<TextView>(R.id.contractLabel)?.apply {
            text = getString(R.string.home_tier_level)
        }
    }

    override fun setContractLabel() {
        view?.findViewById<TextView>(R.id.contractLabel)?.apply {
            text = getString(R.string.home_contract)
        }
    }

    /**
     * The builder holds a single string, which becomes the banner message; the banner title is
     * passed as "".
     */
    override fun showGenericErrorMessage() {
        val errorMessage = StringBuilder()
        errorMessage.append(getString(R.string.speed_epass_error_generic_title))
        // The non-null assertion throws if this is called while the fragment has no view.
        view!!.findViewById<RelativeLayout>(R.id.errorContainer)?.apply {
            visibility = View.VISIBLE
            ErrorBanner.show(this, "", errorMessage.toString())
        }
    }

    /**
     * Hides every appended message row at once by hiding the container; the rows stay attached and
     * show again if a later setter makes the container visible.
     */
    override fun hideMessageContainer() {
        view?.findViewById<View>(R.id.messageContainer)?.apply {
            visibility = View.GONE
        }
    }
}
