/*
 * Runs the extend-rental screen as a passive view for ExtendRentalPresenter. Clicks and lifecycle
 * events are forwarded to the presenter, and the presenter calls back the show/hide methods to
 * switch layouts, button states and texts. Date choice goes to DatePickerActivity through
 * startActivityForResult and returns in onActivityResultDelayed, while time choice uses a
 * CustomTimePickerDialog whose listener calls presenter.onTimeSelected. onCreate must inject,
 * attach the view and run initViews, in that order, before any callback touches the lateinit
 * views.
 */
package com.melsatro.national.mobile.home.extendrental

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.melsatro.national.mobile.BaseFragment
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import com.melsatro.national.mobile.dialog.ProgressDialogFragment
import com.melsatro.national.mobile.home.extendrental.extendrental_review.ExtendRentalReviewActivity
import com.melsatro.national.mobile.locations.CustomTimePickerDialog
import com.melsatro.national.mobile.reservation.DatePickerActivity
import java.util.Calendar
import javax.inject.Inject
import unnamed.CalendarUtil
import unnamed.CharSequenceChecker
import unnamed.DefaultErrorMessageUtil
import unnamed.ErrorDialogs
import unnamed.ExtendRentalPresenter
import unnamed.ExtendRentalView
import unnamed.FormatUtils
import unnamed.IconSet
import unnamed.NavigationIcon
import unnamed.ServiceResponse

class ExtendRentalActivity : BaseNavActivity(), ExtendRentalView {

    /**
     * Nullable and looked up without a cast, so a layout without tapToCallCustomerServiceView just
     * gets no click listener.
     */
    private var callCustomerServiceLayout: LinearLayout? = null

    @Inject
    lateinit var calendarUtil: CalendarUtil

    @Inject
    lateinit var presenter: ExtendRentalPresenter

    @Inject
    lateinit var formatUtils: FormatUtils
    @Inject
    lateinit var defaultErrorMessageUtil: DefaultErrorMessageUtil

    /**
     * Assigned only in initViews, so a view callback reaching these fields before onCreate has run
     * initViews throws UninitializedPropertyAccessException.
     */
    private lateinit var buttonNext: Button
    lateinit var errorContainer: RelativeLayout
    private lateinit var calendarButton: Button
    private lateinit var timeButton: Button
    lateinit var callCustomerServiceText: TextView

    override fun disableButtonNext() {
        buttonNext.isEnabled = false
    }

    override fun enableButtonNext() {
        buttonNext.isEnabled = true
    }

    override fun hideButtonNext() {
        buttonNext.visibility = View.GONE
    }

    /**
     * Clearing works by passing an empty title and an empty message to setErrorMessage, the same
     * call initViews makes for the starting state.
     */
    override fun hideErrorMessage() {
        setErrorMessage(errorContainer, "", "")
    }

    override fun hideExtendRentalSelfLayout() {
        findViewById<View>(R.id.extendRentalSelfLayout).visibility = View.GONE
    }

    override fun hideExtendRentalSpeakLayout() {
        findViewById<View>(R.id.extendRentalSpeakLayout).visibility = View.GONE
    }

    override fun hideOverdueLayout() {
        findViewById<View>(R.id.overdueLayout).visibility = View.GONE
    }

    override fun hideProgressIndicator() {
        dismissDialog()
    }

    override fun hideSpeakToRepLayout() {
        findViewById<View>(R.id.containerSpeakToRep).visibility = View.GONE
    }

    /**
     * Only a GET_DATE result with RESULT_OK is handled, and a missing selected date returns
     * quietly. The DATE_TIME_ID extra defaults to 0, which matches no branch, so only the
     * R.id.dropoff_date tag set in showSelectDate reaches presenter.onDateSelected.
     */
    override fun onActivityResultDelayed(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == GET_DATE && resultCode == Activity.RESULT_OK) {
            val selectedDate: Calendar = DatePickerActivity.getSelectedDateResult(data) ?: return
            when (data!!.getIntExtra(DATE_TIME_ID, 0)) {
                R.id.dropoff_date -> presenter.onDateSelected(selectedDate)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_extend_rental)
        // Injection must come before attachView and initViews, because both use the injected
        // presenter; if mainComponent is null, the fields stay unset and the next line throws.
        mainComponent?.inject(this)

        setupAppBar(getString(R.string.home_state_extend_rental), NavigationIcon.BACK_ARROW)
        // The view is attached before initViews wires the click listeners, so every listener finds
        // an attached presenter.
        presenter.attachView(this)
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is told of teardown after the activity's own onDestroy.
        presenter.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun showCalendarButtonDefaultText() {
        calendarButton.setText(R.string.reservation_dropoff_date)
    }

    override fun showCalendarButtonText(calendar: Calendar) {
        calendarButton.text = formatUtils.formatDate(calendar)
    }

    override fun showDialScreen() {
        // The number is read back from the displayed customer service text, and ACTION_DIAL only
        // opens the dialer with it filled in, without placing the call.
        val uri = Uri.parse("tel:" + this.callCustomerServiceText.text.toString())
        startActivity(Intent(Intent.ACTION_DIAL, uri))
    }

    /**
     * Errors are tried in order: ErrorDialogs first, then the formatted error body, then the
     * default message for the response. Only an unhandled error is shown inline in errorContainer,
     * with an empty title.
     */
    override fun showErrorMessage(response: ServiceResponse<*, MsiCrosErrorRS>) {
        val handled = ErrorDialogs.handleError(response, this)
        if (!handled) {
            var message = formatUtils.formatErrorMessage(response.errorBody(), null)

            if (message == null) {
                message = defaultErrorMessageUtil.defaultMessageFor(response)
            }

            setErrorMessage(errorContainer, "", message)
        }
    }

    override fun showExtendRentalReviewScreen(returnTime: Calendar) {
        startActivity(ExtendRentalReviewActivity.createIntent(this, returnTime))
    }

    override fun showExtendRentalSelfLayout() {
        findViewById<View>(R.id.extendRentalSelfLayout).visibility = View.VISIBLE
    }

    override fun showExtendRentalSpeakLayout() {
        findViewById<View>(R.id.extendRentalSpeakLayout).visibility = View.VISIBLE
    }

    override fun showOverdueLayout() {
        findViewById<View>(R.id.overdueLayout).visibility = View.VISIBLE
    }

    override fun showProgressIndicator() {
        showDialog(
            ProgressDialogFragment::class.java,
            getString(R.string.dialog_please_wait),
            getString(R.string.home_loading)
        )
    }

    override fun showReturnLocation(returnLocation: String?) {
        (findViewById<View>(R.id.returnLocation) as TextView).text = returnLocation
    }

    override fun showReturnLocationSelf(location: String?) {
        (findViewById<View>(R.id.returnLocationSelf) as TextView).text = location
    }

    /**
     * A null time or an empty formatted string leaves the previous text in place rather than
     * clearing it.
     */
    override fun showReturnTime(time: Calendar?) {
        val timeString: String? = if (time != null) formatUtils.formatDateTime(time) else null
        if (!CharSequenceChecker.isEmpty(timeString)) {
            (findViewById<View>(R.id.returnTime) as TextView).text = timeString
        }
    }

    override fun showReturnTimeSelf(time: Calendar?) {
        val timeString: String? = if (time != null) formatUtils.formatDateTime(time) else null
        if (!CharSequenceChecker.isEmpty(timeString)) {
            (findViewById<View>(R.id.returnTimeSelf) as TextView).text = timeString
        }
    }

    /**
     * The picker gets the presenter's start, end and selected dates, and the dropoff_date tag is
     * put on the intent so that onActivityResultDelayed can route the result back.
     */
    override fun showSelectDate(start: Calendar, end: Calendar, selected: Calendar) {
        val formatArgs = arrayOf<Any?>(formatUtils.formatDateTime(end))
        val title = getString(R.string.home_state_extend_rental)
        val intent: Intent = DatePickerActivity.createIntent(this, title, start, end, selected, calendarUtil)
        intent.putExtra(DATE_TIME_ID, R.id.dropoff_date)
        startActivityForResult(intent, GET_DATE)
    }

    /**
     * The dialog opens at the given calendar's hour (0 to 23, from HOUR_OF_DAY) and minute, and
     * uses 24-hour mode when the device is set to it.
     */
    override fun showSelectTime(calendar: Calendar) {
        val timeSetListener = TimePickerDialog.OnTimeSetListener { _, hour, minute ->
            presenter.onTimeSelected(hour, minute)
        }

        CustomTimePickerDialog(this, timeSetListener, calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                DateFormat.is24HourFormat(this)).show()
    }

    override fun showSpeakToRepLayout() {
        findViewById<View>(R.id.containerSpeakToRep).visibility = View.VISIBLE
    }

    override fun showTimeButtonDefaultText() {
        timeButton.setText(R.string.reservation_time_place_holder)
    }

    override fun showTimeButtonText(calendar: Calendar) {
        timeButton.text = formatUtils.formatTime(calendar)
    }

    override fun showVINText(vinNumber: String?) {
        (findViewById<View>(R.id.vinText) as TextView).text = vinNumber
    }

    /**
     * Sets the starting state: the overdue, speak and speak-to-rep layouts are hidden, while the
     * self layout keeps its layout-file visibility until the presenter changes it.
     */
    private fun initViews() {
        (findViewById<View>(R.id.overdueImage) as ImageView).setImageDrawable(IconSet.default.overdueIcon().drawable())
        (findViewById<View>(R.id.imgExtendInfoText) as ImageView).setImageDrawable(IconSet.default.extendInfoIcon().drawable())
        findViewById<View>(R.id.overdueLayout).visibility = View.GONE
        findViewById<View>(R.id.extendRentalSpeakLayout).visibility = View.GONE
        findViewById<View>(R.id.containerSpeakToRep).visibility = View.GONE


        errorContainer = findViewById<View>(R.id.errorContainer) as RelativeLayout
        setErrorMessage(errorContainer, "", "")

        buttonNext = findViewById<View>(R.id.clickableNext) as Button
        buttonNext.setOnClickListener { presenter.onNextClicked() }
        // Next stays disabled until the presenter calls enableButtonNext.
        buttonNext.isEnabled = false

        (findViewById<View>(R.id.imgCallCustomerService) as ImageView).setImageDrawable(IconSet.default.callCustomerServiceIcon().drawable())

        // The colon is appended to the inflated text, so a label "X" becomes "X:". This relies on
        // initViews running once per inflation, which onCreate ensures.
        val returnTimeLabel = findViewById<View>(R.id.expectedReturnTimelabel) as TextView
        returnTimeLabel.text = returnTimeLabel.text.toString() + colon
        val returnLabel = findViewById<View>(R.id.expectedReturnlabel) as TextView
        returnLabel.text = returnLabel.text.toString() + colon

        callCustomerServiceText = findViewById<View>(R.id.callCustomerServiceText) as TextView
        callCustomerServiceLayout = findViewById(R.id.tapToCallCustomerServiceView)
        callCustomerServiceLayout?.setOnClickListener { presenter.onCallCustomerServiceClicked() }

        calendarButton = findViewById<View>(R.id.button_date) as Button
        calendarButton.setOnClickListener { presenter.onCalendarClicked() }

        timeButton = findViewById<View>(R.id.button_time) as Button
        timeButton.setOnClickListener { presenter.onTimeClicked() }

    }


    /**
     * The constants are mutable vars shared by every instance, so reassigning one changes the
     * extra keys and the request code for all of them.
     */
    companion object IntentBuilder {
        var INTENT_REF_SCREEN = "ExtendRentalActivity#refscreen"
        var DATE_TIME_ID = "DATE_TIME_ID"
        var GET_DATE = 1
        var colon = ":"

        /**
         * The intent targets the fragment's host activity and stores refScreen under
         * INTENT_REF_SCREEN.
         */
        fun createIntent(activityContext: BaseFragment, refScreen: String): Intent {
            val intent = Intent(activityContext.activity, ExtendRentalActivity::class.java)
            intent.putExtra(INTENT_REF_SCREEN, refScreen)
            return intent
        }
    }


}
