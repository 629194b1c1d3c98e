/*
 * Builds a credits screen in code from the category-to-entries map that JsonHelper supplies.
 * onCreate injects dependencies, sets the layout and a back-arrow app bar, loads the map, then
 * calls populateList on the eye_left LinearLayout. populateList clears that layout and, for each
 * category, adds a heading StereoTextView followed by one StereoTextView per entry showing first
 * and last name. The enable3dMode flag picks between two styles: red and green eye colors with
 * nonzero depths and no icons, or white text at zero depth with an icon that reflects the entry
 * status. createIntent builds an explicit intent for this activity from any BaseActivity.
 */
package com.melsatro.national.mobile.eastereggs

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.easteregg.models.EasterEggCreditsEntry
import com.melsatro.national.mobile.widget.StereoTextView
import unnamed.IconSet
import unnamed.JsonHelper
import unnamed.NavigationIcon
import unnamed.RateRowRenderer

class SimpleCreditsListActivity : BaseNavActivity() {
    private var jsonHelper: JsonHelper? = null
    /**
     * Category name mapped to its credit entries; assigned in onCreate and read by populateList,
     * which assumes it is already non-null.
     */
    private var creditsListEntryHashMap: Map<String, List<EasterEggCreditsEntry>>? = null
    /**
     * Chooses the styling in populateList: true gives red/green eye colors and depths of 10, 15 or
     * 20 dp, false gives white text, zero depth and status icons.
     */
    private var enable3dMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection runs right after super.onCreate. mainComponent must be non-null here, or
        // the !! throws.
        this.mainComponent!!.inject(this)

        setContentView(R.layout.activity_easter_egg_simple_credits)

        setupAppBar(getString(R.string.credits_title), NavigationIcon.BACK_ARROW)

        jsonHelper = JsonHelper()
        // Must be assigned before populateList runs, because that method dereferences the map with
        // !! and would throw otherwise.
        creditsListEntryHashMap = jsonHelper!!.credits

        populateList(R.id.eye_left)
    }

    private fun populateList(id: Int) {
        val sl = findViewById<View>(id) as LinearLayout
        // Clearing first makes a repeat call rebuild the rows rather than append a second copy of
        // them.
        sl.removeAllViews()
        creditsListEntryHashMap!!.forEach { (category, list) ->
            val helverticaText = StereoTextView(this)
            sl.addView(helverticaText, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // The typeface is loaded from assets once per category, inside the loop.
            val face = Typeface.createFromAsset(this.assets, IconSet.DEFAULT.fontAsset())
            helverticaText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
            helverticaText.text = jsonHelper!!.getTranslation(category)
            // Untranslated categories are shown in bold with the default font
            if (category == jsonHelper!!.getTranslation(category)) {
                helverticaText.setTypeface(null, Typeface.BOLD)
            } else {
                helverticaText.setTypeface(face, Typeface.NORMAL)
            }

            val leftColor: Int
            val rightColor: Int

            if (enable3dMode) {
                leftColor = Color.RED
                rightColor = Color.GREEN
            } else {
                leftColor = Color.WHITE
                rightColor = Color.WHITE
            }
            // Padding of 5 dp left, 10 dp top and 5 dp bottom, converted to pixels, separates each
            // heading from the entries above it.
            helverticaText.setPadding(RateRowRenderer.dpToPx(this, 5), RateRowRenderer.dpToPx(this, 10), 0, RateRowRenderer.dpToPx(this, 5))
            helverticaText.setEyeColors(leftColor, rightColor)

            if (enable3dMode) {
                helverticaText.setDepthInDp(10f)
            } else {
                helverticaText.setDepthInDp(0f)
            }
            // Entry rows go into the same LinearLayout right after their heading, so the order is
            // heading, its entries, then the next heading.
            list.forEach { entry ->
                val cl1Text = StereoTextView(this)
                sl.addView(cl1Text, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                cl1Text.text = entry.firstname + " " + entry.lastname
                cl1Text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
                cl1Text.setPadding(RateRowRenderer.dpToPx(this, 12), 0, 0, 0)
                if (enable3dMode) {
                    // Status "A" gets depth 15 here and the active icon in flat mode; any other
                    // status gets depth 20 or the inactive icon.
                    if ("A" == entry.status) {
                        cl1Text.setDepthInDp(15f)
                    } else {
                        cl1Text.setDepthInDp(20f)
                    }
                    // No status icon is shown in 3D mode; depth alone marks the status.
                    cl1Text.setCompoundDrawables(null, null, null, null)
                } else {
                    cl1Text.setDepthInDp(0f)
                    if ("A" == entry.status) {
                        cl1Text.setCompoundDrawables(IconSet.DEFAULT.activeIcon().drawable, null, null, null)
                    } else {
                        cl1Text.setCompoundDrawables(IconSet.DEFAULT.inactiveIcon().drawable, null, null, null)
                    }
                }
                // Entries take the same eye colors as their category heading.
                cl1Text.setEyeColors(leftColor, rightColor)
            }
        }
    }

    companion object {
        fun createIntent(activityContext: BaseActivity): Intent {
            return Intent(activityContext, SimpleCreditsListActivity::class.java)
        }
    }
}
