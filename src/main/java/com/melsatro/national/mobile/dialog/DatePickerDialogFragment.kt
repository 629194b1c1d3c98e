/*
 * Shows a date picker dialog and hands the chosen date to a listener set by the caller.
 * onCreateDialog injects calendarUtil, builds a TitledDatePickerDialog opened on today and stores
 * an optional title from the arguments. onPrepareDialog, which needs calendarUtil and so must run
 * after onCreateDialog, moves the picker to the requested date and, unless past dates are allowed,
 * blocks every day before tomorrow. When the picker is shown, onShow can hide the day column so
 * that only month and year are picked. On a pick, the dialog is dismissed first and then
 * setOnDateSetListener's listener is called.
 */
package com.melsatro.national.mobile.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.DatePicker

import com.melsatro.national.mobile.session.EhiApplication

import java.util.Calendar

import javax.inject.Inject

import unnamed.CalendarUtil
import unnamed.Logger

class DatePickerDialogFragment : AppDialogFragment() {

    companion object {
        @JvmField
        val YEAR = "year"

        @JvmField
        val MONTH = "month"

        @JvmField
        val DAY_OF_MONTH = "dayOfMonth"

        /**
         * The value is a millisecond offset added to tomorrow's midnight, not an absolute date,
         * and it is read only when past dates are disallowed.
         */
        @JvmField
        val MAX_DATE = "maxDate"

        @JvmField
        val IS_PAST_DATE_ALLOWED = "isPastDateAllowed"

        @JvmField
        val IS_YEAR_MONTH_ONLY = "isYearMonthOnly"

        @JvmField
        val TITLE = "title"

        /**
         * These return the same strings as the fields; MAX_DATE, IS_YEAR_MONTH_ONLY and TITLE have
         * no accessor.
         */
        fun getYearKey() = YEAR
        fun getMonthKey() = MONTH
        fun getDayOfMonthKey() = DAY_OF_MONTH
        fun getIsPastDateAllowedKey() = IS_PAST_DATE_ALLOWED
    }

    @Inject
    lateinit var calendarUtil: CalendarUtil
    /**
     * Null means a pick only closes the dialog.
     */
    private var onDateSetListener: DatePickerDialog.OnDateSetListener? = null

    class TitledDatePickerDialog(context: Context,
                                 callBack: DatePickerDialog.OnDateSetListener,
                                 year: Int,
                                 month: Int,
                                 dayOfMonth: Int) : DatePickerDialog(context, callBack, year, month, dayOfMonth) {

        private var title: String? = null

        /**
         * This only stores the text; it is shown from onDateChanged, and null keeps the dialog's
         * own title.
         */
        fun setTitleText(text: String?) {
            this.title = text
        }

        override fun onDateChanged(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
            super.onDateChanged(view, year, month, dayOfMonth)

            // Keep the custom title instead of the date the dialog would show
            val titleToSet = title
            if (titleToSet != null) {
                super.setTitle(titleToSet)
            }
        }
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val daggerMainComponent = EhiApplication.getInstance().mainComponent
        daggerMainComponent.inject(this)

        // The dialog opens on today; onPrepareDialog later replaces this with the requested date.
        val calendar = calendarUtil.currentCalendar()
        val args = arguments

        val activityForDiag = requireActivity()
        val datePickerDialog = TitledDatePickerDialog(
                activityForDiag,
                object : DatePickerDialog.OnDateSetListener {
                    override fun onDateSet(datePicker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
                        // The fragment's dialog closes before the caller's listener runs.
                        dialog?.dismiss()
                        onDateSetListener?.onDateSet(datePicker, year, month, dayOfMonth)
                    }
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        )
        if (args != null) {
            // If the key is present but holds null, setTitleText gets null and the default title
            // stays.
            if (args.containsKey(TITLE)) {
                datePickerDialog.setTitleText(args.getString(TITLE))
            }
        }
        return datePickerDialog
    }

    override fun onPrepareDialog(dialog: Dialog?, args: Bundle?) {
        // With no dialog or arguments, the picker stays on today and has no limits.
        if (dialog == null || args == null) {
            return
        }
        val calendar = calendarUtil.currentCalendar()
        // The time is cut to midnight, so the minimum date and the comparison below work on whole
        // days.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        val previousDate = calendar.clone() as Calendar
        var year = args.getInt(YEAR, 0)
        var month = args.getInt(MONTH, 0)
        // A missing key reads as 0, so with no date given, previousDate lands far in the past and,
        // when past dates are disallowed, is replaced by tomorrow.
        var dayOfMonth = args.getInt(DAY_OF_MONTH, 0)
        previousDate.set(Calendar.YEAR, year)
        previousDate.set(Calendar.MONTH, month)
        previousDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        val datePickerDialog = dialog as DatePickerDialog
        if (!args.getBoolean(IS_PAST_DATE_ALLOWED, false)) {
            // Earliest selectable date is tomorrow
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH))
            // add carries into larger fields, so adding a day to a month's last day gives the
            // first of the next month at midnight.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            datePickerDialog.datePicker.minDate = calendar.timeInMillis
            if (args.containsKey(MAX_DATE)) {
                // Example: MAX_DATE of 30 × 86,400,000 allows dates up to 30 days after tomorrow's
                // midnight.
                datePickerDialog.datePicker.maxDate = calendar.timeInMillis + args.getLong(MAX_DATE)
            }
            // Calendar compares instants: a requested date before tomorrow is raised to tomorrow,
            // while a later one is kept.
            if (previousDate < calendar) {
                year = calendar.get(Calendar.YEAR)
                month = calendar.get(Calendar.MONTH)
                dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
            }
        }

        // When past dates are allowed, the requested date is applied with no bounds.
        datePickerDialog.updateDate(year, month, dayOfMonth)
    }

    override fun onShow(dialog: DialogInterface) {
        super.onShow(dialog)
        if (Build.VERSION.SDK_INT > 10) {
            val args = arguments
            if (args != null) {
                // The day column is hidden only when the flag is set and the dialog really is a
                // DatePickerDialog.
                if (args.getBoolean(IS_YEAR_MONTH_ONLY, false) && dialog is DatePickerDialog) {
                    dialog.datePicker.calendarViewShown = false
                    // Hide the day spinner through reflection so only month and year can be picked
                    try {
                        // declaredFields lists only fields of the picker's exact runtime class; if
                        // none is named mDaySpinner, nothing is hidden and nothing is logged.
                        val fields = dialog.datePicker.javaClass.declaredFields
                        for (field in fields) {
                            if (field.name == "mDaySpinner") {
                                field.isAccessible = true
                                val daySpinner = field.get(dialog.datePicker)
                                (daySpinner as View).visibility = View.GONE
                            }
                        }
                    } catch (e: SecurityException) {
                        // On these failures the error is logged and the day column stays visible.
                        Logger.instance.logException(e)
                    } catch (e: IllegalArgumentException) {
                        Logger.instance.logException(e)
                    } catch (e: IllegalAccessException) {
                        Logger.instance.logException(e)
                    }

                }
            }
        }
    }

    fun setOnDateSetListener(onDateSetListener: DatePickerDialog.OnDateSetListener) {
        this.onDateSetListener = onDateSetListener
    }
}
