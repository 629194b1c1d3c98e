/*
 * Formats the picked month and year with the shared date format and uses the result as the dialog
 * title each time the picker changes.
 */
package com.melsatro.national.mobile.profile.add_credit_card

import androidx.appcompat.app.AlertDialog

import com.melsatro.national.mobile.dialog.CreditCardExpireDateDialogFragment

import java.util.Calendar

import unnamed.DateFormats
import unnamed.PriceFormatter

// Shows the currently picked month and year as the dialog title.
internal class ExpireDateChangedListener : CreditCardExpireDateDialogFragment.OnDateChangedListener {

    override fun onDateChanged(dialog: AlertDialog?, year: Int, month: Int) {
        val c = Calendar.getInstance()
        // The day is set to 1 first so that a lenient Calendar cannot roll over; otherwise, on the
        // 31st, picking month 4 (index 3, April) would land in May.
        c.set(Calendar.DAY_OF_MONTH, 1)
        c.set(Calendar.YEAR, year)
        c.set(Calendar.MONTH, month - 1)
        dialog!!.setTitle(PriceFormatter.format(c, DateFormats.dateFormat()))
    }
}
