/*
 * Shows a two-wheel month and year picker for a card's expiry date inside an AlertDialog. The
 * constructor injects calendarUtil. onCreateDialog builds the dialog from a layout and keeps it in
 * dialog. onPrepareDialog needs that stored dialog and an arguments Bundle shaped like the one
 * createArgs returns; it sets the wheel ranges, starting values, title and change listeners. Each
 * wheel change reports the current year and month to onDateChangedListener, and OK reports them to
 * onDateSetListener before closing the dialog. Both listeners start as do-nothing implementations,
 * so a caller only sets the ones it needs.
 */
package com.melsatro.national.mobile.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.melsatro.national.mobile.R;
import com.melsatro.national.mobile.session.EhiApplication;

import java.util.Calendar;

import javax.inject.Inject;

import unnamed.CalendarUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger;

public final class CreditCardExpireDateDialogFragment extends AppDialogFragment {

    /**
     * Bundle key read by onPrepareDialog and written by createArgs, holding the full year as
     * Calendar.YEAR returns it.
     */
    public static String YEAR = "year";
    // 0-based
    public static String MONTH = "month";
    /**
     * Key for a span in milliseconds added to the calendar's time to find the highest selectable
     * year; when it is missing the span is 0, so the year wheel offers a single year.
     */
    public static String MAX_DATE_OFFSET = "maxDateOffset";

    /**
     * Key for the title string that onPrepareDialog puts on the dialog.
     */
    public static String TITLE = "title";

    public static final Companion Companion;

    /**
     * Both listeners default to implementations that ignore calls, so the picker callbacks always
     * have a listener to call; the setters reject null.
     */
    public OnDateChangedListener onDateChangedListener = new NoOpDateChangedListener();
    public OnDateSetListener onDateSetListener = new NoOpDateSetListener();
    /**
     * Kept from onCreateDialog so that onPrepareDialog and the OK handler can find the pickers in
     * the built dialog; onPrepareDialog does nothing while it is null.
     */
    public AlertDialog dialog;

    @Inject
    public CalendarUtil calendarUtil;

    /**
     * Returns the injected CalendarUtil, or throws an uninitialized-property exception if
     * injection has not set it.
     */
    public final CalendarUtil getCalendarUtil() {
        CalendarUtil calendarUtil = this.calendarUtil;
        if (calendarUtil != null) {
            return calendarUtil;
        }
        Intrinsics.throwUninitializedPropertyAccessException("calendarUtil");
        throw null;
    }

    public final void setCalendarUtil(CalendarUtil calendarUtil) {
        this.calendarUtil = calendarUtil;
    }

    public CreditCardExpireDateDialogFragment() {
        // Fills calendarUtil from the application's component at construction, before any dialog
        // callback can read it.
        EhiApplication.Companion.getInstance().getMainComponent().inject(this);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        // A placeholder title makes the dialog include a title view, which onPrepareDialog later
        // fills from the TITLE argument.
        builder.setTitle(" ");
        builder.setView(R.layout.dialog_cc_expire_date_picker);

        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                AppCompatDialog moddedDialog = CreditCardExpireDateDialogFragment.this.dialog;
                if (moddedDialog == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // The pickers are looked up when OK is clicked, so the values read are the ones
                // shown in the current dialog.
                NumberPicker yearPicker = (NumberPicker) moddedDialog.findViewById(R.id.yearPicker);
                moddedDialog = CreditCardExpireDateDialogFragment.this.dialog;
                if (moddedDialog == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                NumberPicker monthPicker = (NumberPicker) moddedDialog.findViewById(R.id.monthPicker);
                // If the layout lacks either picker, the error is logged and no date is reported,
                // but the dialog still closes below.
                if (yearPicker == null || monthPicker == null) {
                    Logger.INSTANCE.logError("yearPicker or monthPicker was null");
                } else {
                    // Clearing focus commits any value typed into a picker's text field, so
                    // getValue returns what the user sees.
                    yearPicker.clearFocus();
                    monthPicker.clearFocus();
                    OnDateSetListener onDateSetListener = CreditCardExpireDateDialogFragment.this.onDateSetListener;
                    if (onDateSetListener == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The month passed here is the wheel value from 1 to 12, not the 0-based value
                    // stored under MONTH.
                    onDateSetListener.onDateSet(yearPicker.getValue(), monthPicker.getValue());
                }

                dialog.dismiss();
            }
        });
        // Cancel only closes the dialog; neither listener is called.
        builder.setNegativeButton(R.string.cancel, DismissClickListener.instance);
        AlertDialog alertDialog = builder.create();
        Intrinsics.checkExpressionValueIsNotNull(alertDialog, "AlertDialog.Builder(requ\u2026alog.dismiss() }.create()");
        this.dialog = alertDialog;
        return alertDialog;
    }

    @Override
    public void onPrepareDialog(Dialog dialog, Bundle arguments) {

        if (this.dialog != null && arguments != null) {
            CalendarUtil calendarUtil = this.calendarUtil;
            if (calendarUtil == null) {
                Intrinsics.throwUninitializedPropertyAccessException("calendarUtil");
                throw null;
            }

            // The minimum year comes from this calendar, and its month and year are the fallbacks
            // when the arguments lack MONTH or YEAR.
            Calendar calendar = calendarUtil.getCalendar();

            // "now" + offset
            CalendarUtil calendarUtil2 = this.calendarUtil;
            if (calendarUtil2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("calendarUtil");
                throw null;
            }
            // A second calendar from the same source, moved forward by MAX_DATE_OFFSET; an offset
            // of about three years in milliseconds makes the year wheel run from this calendar's
            // year to three years later.
            Calendar maxCal = calendarUtil2.getCalendar();
            maxCal.setTimeInMillis(arguments.getLong(MAX_DATE_OFFSET, 0L) + calendar.getTimeInMillis());

            AppCompatDialog moddedDialog = this.dialog;
            if (moddedDialog == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            final NumberPicker yearPicker = (NumberPicker) moddedDialog.findViewById(R.id.yearPicker);
            moddedDialog = this.dialog;
            if (moddedDialog == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            final NumberPicker monthPicker = (NumberPicker) moddedDialog.findViewById(R.id.monthPicker);
            if (monthPicker != null) {
                // set month picker
                monthPicker.setValue(arguments.getInt(MONTH, calendar.get(Calendar.MONTH)));
                monthPicker.setMinValue(1);
                monthPicker.setMaxValue(12);
                // Pads single-digit months, so 3 is shown as 03.
                monthPicker.setFormatter(TwoDigitFormatter.instance);
                monthPicker.setMinimumWidth(10);
                // This value is set after the range is fixed, so it is the one that shows; MONTH
                // is 0-based, so a stored 2 (March) appears as 3.
                monthPicker.setValue(arguments.getInt(MONTH, calendar.get(Calendar.MONTH)) + 1);
            }

            if (yearPicker != null) {
                yearPicker.setValue(arguments.getInt(YEAR, calendar.get(Calendar.YEAR)));
                // set year picker
                yearPicker.setMinValue(calendar.get(Calendar.YEAR));
                yearPicker.setMaxValue(maxCal.get(Calendar.YEAR));
                // Set again once the year range exists, so the YEAR argument, or the fallback
                // year, is what shows.
                yearPicker.setValue(arguments.getInt(YEAR, calendar.get(Calendar.YEAR)));
                yearPicker.setMinimumWidth(10);
            }

            if (monthPicker != null) {
                // Each wheel pairs its new value with the other wheel's current value, so the
                // listener always gets the dialog, a year and a month from 1 to 12 together.
                monthPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        if (yearPicker != null) {
                            OnDateChangedListener onDateChangedListener = CreditCardExpireDateDialogFragment.this.onDateChangedListener;
                            if (onDateChangedListener == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            CreditCardExpireDateDialogFragment creditCardExpireDateDialogFragment = CreditCardExpireDateDialogFragment.this;
                            onDateChangedListener.onDateChanged(creditCardExpireDateDialogFragment.dialog, yearPicker.getValue(), newVal);
                        }
                    }
                });
            }

            // set on value changed listener
            if (yearPicker != null) {
                yearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        if (monthPicker != null) {
                            OnDateChangedListener onDateChangedListener = CreditCardExpireDateDialogFragment.this.onDateChangedListener;
                            if (onDateChangedListener == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            CreditCardExpireDateDialogFragment creditCardExpireDateDialogFragment = CreditCardExpireDateDialogFragment.this;
                            onDateChangedListener.onDateChanged(creditCardExpireDateDialogFragment.dialog, newVal, monthPicker.getValue());
                        }
                    }
                });
            }

            AlertDialog alertDialog = this.dialog;
            if (alertDialog != null) {
                // Replaces the placeholder title; a missing TITLE argument gives a null title.
                alertDialog.setTitle(arguments.getString(TITLE));
            } else {
                Intrinsics.throwNpe();
                throw null;
            }

        }
    }

    public final void setOnDateSetListener(OnDateSetListener onDateSetListener) {
        // Null is rejected here, so the do-nothing defaults are only ever replaced by real
        // listeners.
        Intrinsics.checkParameterIsNotNull(onDateSetListener, "onDateSetListener");
        this.onDateSetListener = onDateSetListener;
    }

    public final void setOnDateChangedListener(OnDateChangedListener onDateChangedListener) {
        Intrinsics.checkParameterIsNotNull(onDateChangedListener, "onDateChangedListener");
        this.onDateChangedListener = onDateChangedListener;
    }

    static {
        // Creates the single Companion holder when the class loads.
        Companion = new Companion(null);
    }

    /**
     * Called on every wheel change with the dialog and the year and month (1 to 12) selected at
     * that moment.
     */
    public interface OnDateChangedListener {
        void onDateChanged(AlertDialog dialog, int year, int month);
    }

    /**
     * Called once per OK press with the selected year and month (1 to 12).
     */
    public interface OnDateSetListener {
        void onDateSet(int year, int month);
    }

    /**
     * Has no state and no members besides its constructors.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class NoOpDateChangedListener implements OnDateChangedListener {
        @Override
        public void onDateChanged(AlertDialog dialog, int year, int month) {
        }
    }

    public static final class NoOpDateSetListener implements OnDateSetListener {
        @Override
        public void onDateSet(int year, int month) {
        }
    }

    /** The picker's arguments: the month and year it opens at, its reach from now and its title. */
    public static Bundle createArgs(Calendar calendar, long maxDateOffset, String title) {
        // MONTH is stored as Calendar.MONTH's 0-based value, and onPrepareDialog adds 1 when
        // showing it.
        Bundle args = new Bundle();
        args.putInt(YEAR, calendar.get(Calendar.YEAR));
        args.putInt(MONTH, calendar.get(Calendar.MONTH));
        args.putLong(MAX_DATE_OFFSET, maxDateOffset);
        args.putString(TITLE, title);
        return args;
    }

    /**
     * Gives the same result as createArgs by calling it directly.
     */
    public static Bundle createArguments(Calendar calendar, long maxDateOffset, String title) {
        return createArgs(calendar, maxDateOffset, title);
    }
}
