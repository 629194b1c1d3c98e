/*
 * Shows a list of strings in a ListView, with a subtitle view that can be hidden and a back-arrow
 * app bar titled by the topic heading. createFragment packs the list, headings and hide flag into
 * the arguments Bundle. onCreate reads them back into fields, and onViewCreated uses those fields
 * to set up the views and hand the list to GenericDetailsListAdapter. The arguments must be set
 * before onCreate runs, since they are read only there.
 */
package com.melsatro.national.mobile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.melsatro.national.mobile.adapter.GenericDetailsListAdapter
import unnamed.NavigationIcon

class GenericDetailsFragment : BaseFragment() {
     /**
      * Set in onCreate; the cast throws if the host activity is not a BaseNavActivity, and the
      * field is null only when no activity is attached.
      */
     private var baseNavActivity: BaseNavActivity? = null
     /**
      * Stays null when the list argument is missing, and is then passed to the adapter as null.
      */
     private var listData: List<String>? = null
     private var titleBarHeading: String? = null

     private var topicHeading: String? = null
     /**
      * Defaults to false, so the subtitle shows unless an argument turns it off.
      */
     private var hideSubTitle: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        baseNavActivity = activity as BaseNavActivity?

        if (arguments?.containsKey(INTENT_GENERIC_LIST_KEY) == true) {
            listData = arguments?.getStringArray(INTENT_GENERIC_LIST_KEY)?.toList()
        }

        if (arguments?.containsKey(INTENT_GENERIC_TITLE_BAR_HEAD_KEY) == true) {
            titleBarHeading = arguments?.getString(INTENT_GENERIC_TITLE_BAR_HEAD_KEY)
        }

        if (arguments?.containsKey(INTENT_GENERIC_TOPIC_HEAD_KEY) == true) {
            topicHeading = arguments?.getString(INTENT_GENERIC_TOPIC_HEAD_KEY)
        }
        if (arguments?.containsKey(INTENT_GENERIC_HIDE_SUB_TITLE) == true) {
            // The elvis fallback covers a null arguments bundle; getBoolean itself already gives
            // false for an absent key.
            hideSubTitle = arguments?.getBoolean(INTENT_GENERIC_HIDE_SUB_TITLE)?:false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.list_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val textView = requireView().findViewById<TextView>(R.id.itemDetailsTitle)
        // GONE also removes the subtitle's space from the layout, not just its drawing.
        textView.visibility=if (hideSubTitle) View.GONE else View.VISIBLE
        (requireView().findViewById(R.id.itemDetailList) as ListView).divider = null
        (requireView().findViewById(R.id.itemDetailList) as ListView).dividerHeight = 0
        // The list view's dividers are cleared first so rows sit flush; the adapter gets the list
        // read in onCreate, which may be null.
        val listViewAdapter  =
            GenericDetailsListAdapter(
                requireContext(),
                listData
            )
        (requireView().findViewById(R.id.itemDetailList) as ListView).adapter = listViewAdapter
        // The app bar shows topicHeading; the call is skipped when baseNavActivity is null.
        baseNavActivity?.setupAppBar(topicHeading, NavigationIcon.BACK_ARROW)
    }

    /**
     * createFragment and onCreate both use these keys, so renaming one string changes what the
     * fragment reads back.
     */
    companion object {
        const val INTENT_GENERIC_LIST_KEY = "GenericDetailsFragment#listdata"
        const val INTENT_GENERIC_TITLE_BAR_HEAD_KEY = "GenericDetailsFragment#titlebarheading"
        const val INTENT_GENERIC_TOPIC_HEAD_KEY = "GenericDetailsFragment#topicHeading"
        const val INTENT_GENERIC_HIDE_SUB_TITLE="GenericDetailsFragment#hideSubTitle"

        /**
         * The list becomes an array because Bundle stores string arrays; all four keys are always
         * set, so each containsKey check in onCreate passes for fragments built here.
         */
        fun createFragment(policyData: List<String>, titleBar: String,topic:String,hideSubTitle:Boolean): GenericDetailsFragment {
            val fragment = GenericDetailsFragment()
            val args = Bundle()
            args.putStringArray(INTENT_GENERIC_LIST_KEY, policyData.toTypedArray())
            args.putString(INTENT_GENERIC_TITLE_BAR_HEAD_KEY, titleBar)
            args.putString(INTENT_GENERIC_TOPIC_HEAD_KEY, topic)
            args.putBoolean(INTENT_GENERIC_HIDE_SUB_TITLE,hideSubTitle)
            fragment.arguments = args
            return fragment
        }
    }
}
