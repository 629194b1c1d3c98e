/*
 * Adapts the branch's age options to a spinner. Each option is shown by its label, or by its value
 * when it has no label. Rows keep the same order as ageOptionList, so a spinner position maps
 * directly to an option. Replacing ageOptionList rebuilds the rows, initializeSpinner reports
 * picks by that position, and setSelected moves the spinner to the option flagged as selected.
 */
package com.melsatro.national.mobile.reservation.location_time

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import com.melsatro.national.mobile.data.solr.models.SolrAgeOption

/** The renter ages that the pickup branch offers, by label; the one marked selected is preselected. */
class AgeSpinnerAdapter(context: Context, options: List<SolrAgeOption>) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_item) {
    /**
     * Applies to every row at once. When it is false, no age can be picked from the drop-down.
     */
    var isEnabled = true

    var ageOptionList: List<SolrAgeOption> = options
        set(value) {
            field = value
            clear()
            // Example: options labelled "21-24" and "25+" plus one unlabelled option with value 30
            // give the rows "21-24", "25+" and "30".
            addAll(value.map { it.label ?: it.value.toString() })
            notifyDataSetChanged()
        }

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // Assigning again here runs the setter, which fills the rows. The property initializer
        // alone stores the list without adding any rows.
        ageOptionList = options
    }

    override fun isEnabled(position: Int): Boolean = isEnabled

    /** Hands each age the member picks to the listener. */
    fun initializeSpinner(spinner: Spinner, onAgeSelected: (SolrAgeOption?) -> Unit) {
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // getOrNull passes null instead of throwing when the position is past the end of
                // the list.
                onAgeSelected(ageOptionList.getOrNull(position))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                onAgeSelected(null)
            }
        }
    }

    fun setSelected(spinner: Spinner) {
        // Only the first option flagged as selected counts. When none is flagged, the spinner
        // keeps its current selection.
        val index = ageOptionList.indexOfFirst { it.isSelected }
        if (index >= 0) spinner.setSelection(index)
    }
}
