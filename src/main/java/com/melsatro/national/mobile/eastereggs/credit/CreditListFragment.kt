/*
 * Shows the credits as an expandable list with one group per category. onCreate reads the credits
 * map from JsonHelper and copies it into groupNames, titled through getGroupTitle, and childItems,
 * kept index-aligned. onCreateView inflates credit_list_fragment, and onViewCreated then wires its
 * ExpandableListView to a CreditListAdapter over those two lists. An expand listener keeps at most
 * one group open at a time.
 */
package com.melsatro.national.mobile.eastereggs.credit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import com.melsatro.national.mobile.BaseFragment
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.easteregg.models.EasterEggCreditsEntry
import unnamed.JsonHelper
import unnamed.RateRowRenderer

class CreditListFragment : BaseFragment() {
    private var jsonHelper: JsonHelper? = null
    private val groupNames = ArrayList<String>()
    /**
     * Entry lists whose index matches the title at the same index in groupNames.
     */
    private val childItems = ArrayList<List<EasterEggCreditsEntry>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        jsonHelper = JsonHelper()
        val map = jsonHelper!!.credits
        // The !! throws if JsonHelper yields no credits map.
        buildDataForView(map!!)
    }

    private fun buildDataForView(map: Map<String, List<EasterEggCreditsEntry>>) {

        // Both lists grow in the same step, in the map's iteration order, which keeps them
        // aligned.
        for ((category, value) in map) {
            groupNames.add(jsonHelper!!.getGroupTitle(category))
            childItems.add(value)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpExpandableList(view)

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.credit_list_fragment, container, false)
        return rootView
    }

    override fun onResume() {
        super.onResume()
    }

    private fun setUpExpandableList(view: View) {
        // Without an attached activity the list is left unconfigured.
        val context = activity ?: return

        val faqList = view.findViewById<View>(R.id.faq_list) as ExpandableListView
        faqList.setDivider(null)
        // dividerHeight is in pixels, so the gap is 20 px regardless of density.
        faqList.dividerHeight = 20

        val width = RateRowRenderer.screenWidth(context.windowManager)
        // The expand indicator sits between 70 dp and 40 dp in from the right end of the screen
        // width.
        faqList.setIndicatorBoundsRelative(width - RateRowRenderer.dpToPx(context, 70),
                width - RateRowRenderer.dpToPx(context, 40))
        // Keep only one group expanded at a time
        faqList.setOnGroupExpandListener(object : ExpandableListView.OnGroupExpandListener {
            // -1 means no group has been expanded yet.
            internal var previousGroupPosition = -1
            override fun onGroupExpand(groupPosition: Int) {
                // Expanding group 2 and then group 5 collapses 2; re-expanding the same group
                // collapses nothing.
                if (previousGroupPosition != -1 && previousGroupPosition != groupPosition) {
                    faqList.collapseGroup(previousGroupPosition)
                }
                previousGroupPosition = groupPosition
            }
        })

        // The adapter receives these same ArrayList instances, not copies.
        faqList.setAdapter(CreditListAdapter(groupNames, childItems))
    }

}
