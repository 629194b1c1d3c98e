package com.melsatro.national.mobile.reservation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import com.squareup.timessquare.CalendarPickerView
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import javax.inject.Inject
import unnamed.CalendarUtil
import unnamed.FormatUtils
import unnamed.NavigationIcon

/**
 * Activity for displaying a calendar and returning
 * the selected date to the calling activity in the form of an [Intent] [RESULT_SELECTED_DATE]
 */
class DatePickerActivity : BaseNavActivity(), CalendarPickerView.DateSelectableFilter,
        CalendarPickerView.OnDateSelectedListener, CalendarPickerView.OnInvalidDateSelectedListener {

    @Inject lateinit var formatUtils: FormatUtils

    private var selectedDate: Calendar? = null

    /**
     * Dependencies are injected before super.onCreate, so formatUtils is ready for the rest of
     * this method.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mainComponent.inject(this)

        super.onCreate(savedInstanceState)

        // With a bad session the layout is never set and the intent extras are not read.
        if (isSessonBad()) {
            return
        }

        setContentView(R.layout.activity_date_picker)

        setupAppBar(intent.getStringExtra(INTENT_TITLE),
                NavigationIcon.BACK_ARROW)

        // createIntent always writes both range extras, and it clamps the selected date into that
        // range.
        selectedDate = intent.getSerializableExtra(INTENT_SELECTED_DATE) as Calendar?
        val selectableRangeBegin: Calendar = intent.getSerializableExtra(INTENT_SELECTABLE_RANGE_BEGIN) as Calendar
        val selectableRangeEnd: Calendar = intent.getSerializableExtra(INTENT_SELECTABLE_RANGE_END) as Calendar

        val calendar = findViewById<CalendarPickerView>(R.id.calendar_view)!!

        calendar.setDateSelectableFilter(this)
        calendar.setOnDateSelectedListener(this)
        calendar.setOnInvalidDateSelectedListener(this)

        // Formatted selected date; the value is not used further
        val selectedDateText = if (selectedDate == null) "null" else formatUtils.format(selectedDate!!)

        // Extend the end by one day so the last selectable date is included
        selectableRangeEnd.add(Calendar.DATE, 1)

        calendar
                .init(selectableRangeBegin.time, selectableRangeEnd.time)
                .inMode(CalendarPickerView.SelectionMode.SINGLE)
                .let {
                    // A return inside let leaves onCreate. With no selected date, or one outside
                    // the range, the calendar opens with nothing selected.
                    if (selectedDate == null) {
                        return
                    }

                    // The end bound here has already been extended by one day above.
                    if (selectedDate!!.time.before(selectableRangeBegin.time) ||
                            selectedDate!!.time.after(selectableRangeEnd.time)) {
                        return
                    }

                    it.withSelectedDate(selectedDate!!.time)
                }
    }

    /**
     * Every date the calendar shows may be picked; the range given to init is the only limit.
     */
    override fun isDateSelectable(date: Date): Boolean {
        return true
    }

    /**
     * Only the day comes from the picker. Hour and minute come from the preselected date, so a
     * 15:30 preselection and a picked 10th give the 10th at 15:30. Seconds and milliseconds keep
     * the picker's values.
     */
    override fun onDateSelected(date: Date) {
        val gc: Calendar = GregorianCalendar()
        val selectedDate = selectedDate
        gc.time = date

        // Use whatever was originally selected, if nothing was or it was null use noon
        if (selectedDate != null) {
            gc.set(Calendar.HOUR_OF_DAY, selectedDate.get(Calendar.HOUR_OF_DAY))
            gc.set(Calendar.MINUTE, selectedDate.get(Calendar.MINUTE))
        } else {
            gc.set(Calendar.HOUR_OF_DAY, 12)
            gc.set(Calendar.MINUTE, 0)
        }

        // The result is stored in the activity's own launching intent, which is then returned as
        // the result data.
        intent.putExtra(
                RESULT_SELECTED_DATE,
                gc
        )

        // Formatted result date; the value is not used further
        val selectedDateText = formatUtils.format(gc)

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onDateUnselected(date: Date) {}
    override fun onInvalidDateSelected(date: Date) {}

    companion object {
        private const val INTENT_SELECTED_DATE = "DatePickerActivity#INTENT_SELECTED_DATE"
        private const val INTENT_TITLE = "DatePickerActivity#INTENT_TITLE"
        private const val INTENT_SELECTABLE_RANGE_BEGIN = "DatePickerActivity#INTENT_SELECTABLE_RANGE_BEGIN"
        private const val INTENT_SELECTABLE_RANGE_END = "DatePickerActivity#INTENT_SELECTABLE_RANGE_END"
        private const val RESULT_SELECTED_DATE = "DatePickerActivity#RESULT_SELECTED_DATE"

        /**
         * Pulls the selectedDate out of an [Intent] sent from [DatePickerActivity].
         * @param intent The [Intent] from the [DatePickerActivity].
         * @return The selectedDate or `null` if the intent is `null`.
         */
        fun getSelectedDateResult(intent: Intent?): Calendar? {
            return intent?.let {
                it.getSerializableExtra(RESULT_SELECTED_DATE) as Calendar
            }
        }

        /**
         * Creates a new [Intent] for the [DatePickerActivity].
         * @param activityContext  The [BaseActivity] to use for context.
         * @param title The title of the calendar.
         * @param selectableRangeBegin The earliest date that can be selected, inclusive.
         * @param selectableRangeEnd The latest date that can be selected, inclusive.
         * @param selectedDate The date that should be pre-selected.
         * @param calendarUtil The [CalendarUtil] to use for manipulation calendars
         * @return The new [Intent].
         */
        fun createIntent(activityContext: BaseActivity,
                         title: String?,
                         selectableRangeBegin: Calendar?,
                         selectableRangeEnd: Calendar?,
                         selectedDate: Calendar?,
                         calendarUtil: CalendarUtil): Intent {
            val intent = Intent(activityContext, DatePickerActivity::class.java)
            // CLEAR_TOP closes any activities above an existing picker instead of stacking a
            // second one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            // First, clean up the ranges and such to prevent errors in the calendar
            var beginRange: Calendar? = selectableRangeBegin ?: calendarUtil.today()
            // Missing bounds default to today and to six months from today. A call in January
            // therefore ends on the same day in July.
            var endRange: Calendar = selectableRangeEnd ?: calendarUtil.today()!!.also { it.add(Calendar.MONTH, 6) }
            var selDate: Calendar? = selectedDate

            // The selected date is clamped into the range, checking the end first. A date past the
            // end becomes the end bound itself, the same Calendar object.
            if (selDate != null && selDate.after(endRange)) {
                selDate = endRange
            }
            if (selDate != null && selDate.before(beginRange)) {
                selDate = beginRange
            }

            // Checked after clamping. Begin must be strictly before end, so equal bounds throw
            // IllegalArgumentException.
            if (beginRange == null || !beginRange.before(endRange)) {
                throw IllegalArgumentException("selectableRangeBegin must be before selectableRangeEnd. " +
                        "selectableRangeBegin: " + beginRange + ", selectableRangeEnd: " + endRange)
            }

            intent.putExtra(
                    INTENT_SELECTED_DATE,
                    selDate
            )

            intent.putExtra(
                    INTENT_TITLE,
                    title
            )

            intent.putExtra(
                    INTENT_SELECTABLE_RANGE_BEGIN,
                    beginRange
            )

            intent.putExtra(
                    INTENT_SELECTABLE_RANGE_END,
                    endRange
            )

            return intent
        }
    }
}
