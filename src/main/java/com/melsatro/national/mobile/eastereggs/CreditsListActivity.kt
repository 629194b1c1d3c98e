/*
 * Shows the credits screen. It loads credits entries keyed by group from JsonHelper, turns each
 * key into a CreditsGroup with a title, and binds the list to a RecyclerView through
 * CreditsAdapter. onCreate runs these steps in order: injection, layout, app bar, loading,
 * conversion, legend icons, then adapter setup. populateList reads creditsListEntryHashMap and
 * jsonHelper, so both must be set before it runs. It appends to creditsGroups, the same list the
 * adapter later receives.
 */
package com.melsatro.national.mobile.eastereggs

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.easteregg.models.EasterEggCreditsEntry
import com.melsatro.national.mobile.eastereggs.data.CreditsGroup
import unnamed.CreditsAdapter
import unnamed.IconSet
import unnamed.JsonHelper
import unnamed.NavigationIcon

/**
 * Displays the credits list, grouped by title.
 */
class CreditsListActivity : BaseNavActivity() {

    companion object {
        /**
         * Other screens use this to open the credits list.
         */
        fun createIntent(activityContext: BaseActivity): Intent {
            return Intent(activityContext, CreditsListActivity::class.java)
        }
    }

    /**
     * Maps each group key to its entries, and is filled by jsonHelper.loadCredits in onCreate.
     */
    internal var creditsListEntryHashMap: Map<String, List<EasterEggCreditsEntry>>? = null
    internal var adapter: CreditsAdapter? = null
    /**
     * Starts empty so populateList can append one group per map key.
     */
    internal var creditsGroups: ArrayList<CreditsGroup>? = ArrayList()
    private var jsonHelper: JsonHelper? = null

    /**
     * Converts the raw credits entries HashMap into a list for the recyclerview
     */
    private fun populateList() {

        // Groups come out in the map's iteration order. For example, two keys give two
        // CreditsGroup items.
        for ((key, value) in creditsListEntryHashMap!!) {

            val entries = ArrayList<EasterEggCreditsEntry>()
            // A key without a title gets an empty heading instead of null.
            val groupTitle = jsonHelper!!.getGroupTitle(key) ?: ""
            // Entries are copied into a new list, so each group owns its own list.
            for (creditEntry in value) {

                entries.add(creditEntry)
            }

            val creditsGroup = CreditsGroup(groupTitle, entries)
            creditsGroups!!.add(creditsGroup)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // mainComponent must exist here, because !! throws otherwise.
        mainComponent!!.inject(this)

        setContentView(R.layout.activity_easter_egg_credits)
        setupAppBar(getString(R.string.credits_title), NavigationIcon.BACK_ARROW)

        jsonHelper = JsonHelper()
        // Loading must finish before populateList, which dereferences this map.
        creditsListEntryHashMap = jsonHelper!!.loadCredits()
        populateList()

        // show the active and inactive icons
        (findViewById<View>(R.id.active) as TextView).setCompoundDrawablesRelativeWithIntrinsicBounds(
                IconSet.Companion.active.drawable, null, null, null
        )
        (findViewById<View>(R.id.inactive) as TextView).setCompoundDrawablesRelativeWithIntrinsicBounds(
                IconSet.Companion.inactive.drawable, null, null, null
        )

        // The adapter is built after populateList, so it gets the filled groups list.
        adapter = CreditsAdapter(this, creditsGroups!!)
        // A LinearLayoutManager with no arguments lays the groups out vertically.
        val layoutManager = LinearLayoutManager(this)
        (findViewById<View>(R.id.credits_recyclerview) as RecyclerView).layoutManager = layoutManager
        (findViewById<View>(R.id.credits_recyclerview) as RecyclerView).adapter = adapter

    }

}
