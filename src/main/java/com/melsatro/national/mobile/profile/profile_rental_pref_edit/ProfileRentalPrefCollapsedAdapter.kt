/*
 * Shows one collapsible header row per rental region, each holding a nested list of that region's
 * products. Each row is bound in a collapsed state, and its nested list gets a
 * ProfileRentalPrefAcceptDeclineAdapter built from the products whose code equals the region's
 * code. The chevron toggles the nested list between shown and hidden. While binding, a row is
 * expanded right away when it matches the given region code. With no region code, the row for the
 * device's home region of Canada or the USA is expanded instead.
 */
package com.melsatro.national.mobile.profile.profile_rental_pref_edit

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.R
import unnamed.Logger
import unnamed.RegionChecker
import unnamed.RentalRegion
import unnamed.ResourceHolder

/**
 * A header adapter to load the header data
 */
class ProfileRentalPrefCollapsedAdapter(private val activityContext: BaseActivity, private val regionsList : List<RentalRegion>?,
                                        private val productsList :  List<RentalRegion>?, private val regionCode: String?)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null region list yields zero rows, so onBindViewHolder never indexes into a null list.
     */
    override fun getItemCount(): Int {
        regionsList?.let {
            return regionsList.size
        }
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_preference_collapsed, parent, false)

        return RegionViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        regionsList?.let {

            val item = regionsList[position]
            (holder as RegionViewHolder).apply {
                // Only these five codes set a label, and any other code leaves the text untouched.
                when (item.code) {
                    "USA" -> regionDescriptionTextView.text = String.format(holder.itemView.context.getString(R.string.profile_rental_pref_cov_usa)).toUpperCase()
                    "CAN" -> regionDescriptionTextView.text = String.format(holder.itemView.context.getString(R.string.profile_rental_pref_cov_cad)).toUpperCase()
                    "LX" -> regionDescriptionTextView.text = String.format(holder.itemView.context.getString(R.string.profile_rental_lac)).toUpperCase()
                    "EX" -> regionDescriptionTextView.text = String.format(holder.itemView.context.getString(R.string.profile_rental_emea)).toUpperCase()
                    "AP" -> regionDescriptionTextView.text = String.format(holder.itemView.context.getString (R.string.profile_rental_apac)).toUpperCase()
                }
                // Each bind first resets the row to collapsed, with the chevron pointing down and
                // the nested list hidden. The initial-expand check below relies on that starting
                // state.
                chevronButton.setImageDrawable(ResourceHolder.drawables.chevronDown().get())
                val recyclerView: RecyclerView = holder.itemView.findViewById (R.id.profileItemContainer)
                recyclerView.visibility = View.GONE

                chevronButton.setOnClickListener { chevronClicked(item, recyclerView, chevronButton) }
                recyclerView.layoutManager = LinearLayoutManager(holder.itemView.context)
                recyclerView.setHasFixedSize(false)
                recyclerView.isNestedScrollingEnabled = true
                // Products are matched to the row by equal code. A null product list passes null
                // to the nested adapter.
                val prodListForRegion: List<RentalRegion>? = productsList?.filter { it.code == item.code }?.toMutableList()
                recyclerView.adapter = ProfileRentalPrefAcceptDeclineAdapter (activityContext, prodListForRegion)

                // Expand the requested region, or the home region when no region code is given
                if (regionCode.isNullOrEmpty()) {
                    // For example, when the device is in the Canada region, only the "CAN" row
                    // starts expanded.
                    if ((RegionChecker.isCanadaRegion() && item.code == "CAN") ||
                            (RegionChecker.isUsaRegion() && item.code == "USA")) {
                        chevronClicked(item, recyclerView, chevronButton)
                    }
                } else {
                    // The match is a substring test, so regionCode "US" expands the "USA" row. The
                    // !! cannot fail because the branch above has already ruled out null.
                    if (item.code.contains(regionCode!!)) {
                        chevronClicked(item, recyclerView, chevronButton)
                    }
                }
            }
        }
    }

    /**
     * Toggles based on the list's current visibility. Since bind has just set the list to GONE, a
     * call made during bind always expands it.
     */
    private fun chevronClicked(item: RentalRegion?, recyclerView: RecyclerView, chevronButton: ImageButton) {
        Logger.log("item: ${item?.name}")
        if (recyclerView.visibility == View.GONE) {
            recyclerView.visibility = View.VISIBLE
            chevronButton.setImageDrawable(ResourceHolder.drawables.chevronUp().get())
        } else {
            recyclerView.visibility = View.GONE
            chevronButton.setImageDrawable(ResourceHolder.drawables.chevronDown().get())
        }
    }

    /**
     * The nested RecyclerView is not held here; onBindViewHolder looks it up on every bind.
     */
    inner class RegionViewHolder(inflate: View) : RecyclerView.ViewHolder(inflate) {
        val regionDescriptionTextView: TextView = inflate.findViewById(R.id.regionDescriptionTextView)
        val chevronButton: ImageButton = inflate.findViewById(R.id.imageButtonChevron)
    }
}
