/*
 * Shows each deal as a list row with its name as the title and its short description run through
 * HtmlFormatter, and passes row taps to whoever registered through setOnSpecialClickedListener.
 * getView inflates deal_listitem only when no recycled view is passed in, fills the two text
 * views, and attaches a DealClickListener that holds that row's deal. The listener field is read
 * only when a tap happens, so one registered after rows are bound still receives clicks.
 */
package com.melsatro.national.mobile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.msi.bff.models.content.MsiBffDeal
import unnamed.HtmlFormatter
import unnamed.Logger

/**
 * Display panels for special
 */
class DealCmsAdapter(context: Context, resource: Int,
                     objects: Array<out MsiBffDeal>)
    : ArrayAdapter<MsiBffDeal>(context, resource, objects) {

    val deals: Array<out MsiBffDeal> = objects
    private var listener: OnDealClickListener? = null

    /**
     * Each bound row gets its own instance, so a tap reports the deal of the position last bound
     * to that view.
     */
    inner class DealClickListener(val deal: MsiBffDeal) : View.OnClickListener {
        override fun onClick(view: View) {
            // With no listener registered, the tap is silently dropped.
            listener?.onDealClicked(deal)
        }
    }

    interface OnDealClickListener {
        fun onDealClicked(deal: MsiBffDeal)
    }

    fun setOnSpecialClickedListener(listener: OnDealClickListener) {
        this.listener = listener
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view: View? = convertView

        // reuse views
        if (view == null) {
            val inflater: LayoutInflater? = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            if (inflater != null) {
                view = inflater.inflate(R.layout.deal_listitem, null)
            } else {
                Logger.log("inflater is null")
            }
        }

        view?.apply {
            // Indexes the same array that was handed to ArrayAdapter, so positions match getCount.
            val deal: MsiBffDeal? = deals[position]

            deal?.apply {

                // set view
                val title = findViewById<View>(R.id.textViewDealButtonTitle) as TextView
                val info = findViewById<View>(R.id.textViewDealButtonInfo) as TextView
                title.text = name

                info.text = HtmlFormatter.format(shortDescription)

                // Replaces whatever listener a recycled row carried from its earlier position.
                setOnClickListener(DealClickListener(this))
            } ?: setOnClickListener(null)
        } ?: run {
            Logger.log("view is null")
            // Falls back to an empty TextView so getView still returns a non-null View.
            return TextView(parent.context)
        }

        // done
        return view
    }
}
