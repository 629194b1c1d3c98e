/*
 * Shows the user's loyalty card: a rounded header and card background, a tier label, the loyalty
 * number as text and as a 1D barcode, and the user's name. onCreate must inflate the layout, look
 * up emarladClubLogo and create headerBackground before setupTierData runs, because that method
 * sets the logo image and recolours headerBackground. Profile data is read once from
 * profileInteractor; if no loyalty tier is found, the number, barcode, name and tier label are
 * left as the layout defines them. Screen tracking starts in onResume and stops in onStop.
 */
package com.melsatro.national.mobile.profile

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.widget.OnedBarcodeView
import unnamed.AdobeLifecycle
import unnamed.IconSet
import unnamed.LoyaltyTier
import unnamed.NavigationIcon
import unnamed.NmaAnalyticsInteractor
import unnamed.ProfileInteractor
import unnamed.RateRowRenderer
import javax.inject.Inject

class ProfileEmeraldCardActivity : ProfileBasicActivity() {

    @Inject lateinit var profileInteractor: ProfileInteractor
    private var headerBackground: ShapeDrawable? = null
    private var footerBackground: ShapeDrawable? = null
    private lateinit var emarladClubLogo: ImageView

    @Inject lateinit var nmaAnalyticsInteractor: NmaAnalyticsInteractor


    /**
     * Chooses a tier label and header colour for loyaltyTier. EMERALD_CLUB keeps the default
     * colour, and BRONZE through VIP set neither label nor colour, so their label text ends up
     * empty. Every branch sets the same logo drawable.
     */
    private fun setupTierData(loyaltyTier: LoyaltyTier) {
        var color = R.color.swatch_emerald_green_secondary
        var tier = ""

        when (loyaltyTier) {
            LoyaltyTier.EMERALD_CLUB -> {
                tier = resources.getString(R.string.aisle_service)
                emarladClubLogo!!.setImageResource(R.drawable.ic_national_non_emerald)
            }
            LoyaltyTier.EXECUTIVE -> {
                tier = resources.getString(R.string.reservation_executive)
                color = R.color.swatch_smoky_green_primary
                emarladClubLogo!!.setImageResource(R.drawable.ic_national_non_emerald)
            }
            LoyaltyTier.EXECUTIVE_ELITE -> {
                tier = resources.getString(R.string.reservation_executive_elite)
                color = R.color.swatch_smoky_green_secondary
                emarladClubLogo!!.setImageResource(R.drawable.ic_national_non_emerald)
            }
            LoyaltyTier.EXECUTIVE_VIP -> {
                tier = resources.getString(R.string.reservation_executive_vip)
                color = R.color.swatch_dark_grey_primary
                emarladClubLogo!!.setImageResource(R.drawable.ic_national_non_emerald)
            }
            LoyaltyTier.BRONZE, LoyaltyTier.SILVER, LoyaltyTier.GOLD, LoyaltyTier.PLATINUM, LoyaltyTier.VIP -> {
                emarladClubLogo!!.setImageResource(R.drawable.ic_national_non_emerald)
            }
        }

        // Puts a space after every character to spread the letters out, so a label "Ab" becomes "A
        // B " before upper-casing; an empty label gives an empty string.
        val b =  StringBuilder()
        for (i in 0..tier.length-1) {
            b.append(tier[i])
            b.append(" ")
        }

        // headerBackground is the drawable already attached to the card header, so changing its
        // paint colour recolours the header; if it has not been created yet, the call is skipped.
        headerBackground?.paint?.color = resources.getColor(color)

        findViewById<TextView>(R.id.ecTierInfoText)?.text = b.toString().toUpperCase()


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContentView(R.layout.activity_profile_emerald_card)
        mainComponent?.inject(this)

        setupAppBar(getString(R.string.profile_emerald_card_title), NavigationIcon.BACK_ARROW)

        emarladClubLogo = findViewById<ImageView>(R.id.ecHeaderImage)

        findViewById<TextView>(R.id.ecTierInfoText)?.typeface = RateRowRenderer.fontProvider.loadTypeface(this, IconSet.TIER_INFO.fontName())

        // Corner radius of 5 dp, converted to pixels for the drawables below.
        val roundness = RateRowRenderer.fontProvider.dpToPx(this, 5).toFloat()

        headerBackground = ShapeDrawable()
        // RoundRectShape takes x/y radius pairs for the top-left, top-right, bottom-right and
        // bottom-left corners, so only the two top corners are rounded here.
        headerBackground?.shape = RoundRectShape(floatArrayOf(roundness, roundness, roundness, roundness, 0f, 0f, 0f, 0f), null, null)
        // Starting colour, replaced by setupTierData further down whenever a tier is present.
        headerBackground?.paint?.color = resources.getColor(R.color.ec_base_color_start)
        findViewById<RelativeLayout>(R.id.ecCardHeader)?.setBackgroundDrawable(headerBackground)

        footerBackground = ShapeDrawable()
        // All eight radii are set, so every corner of the card background is rounded.
        footerBackground?.shape = RoundRectShape(floatArrayOf(roundness, roundness, roundness, roundness, roundness, roundness, roundness, roundness), null, null)
        footerBackground?.paint?.color = Color.WHITE
        findViewById<LinearLayout>(R.id.cardBackground)?.setBackgroundDrawable(footerBackground)


        val response = profileInteractor.profileResponse()
        val tier = response?.profile?.basicProfile?.loyaltyData?.loyaltyTier
        // tier is non-null only when response, profile, basicProfile and loyaltyData were all
        // non-null in the chain above, and the !! reads below go through those same links.
        tier?.let {
            setupTierData(it)
            findViewById<TextView>(R.id.ecNumber)?.text = response!!.profile!!.basicProfile!!.loyaltyData!!.loyaltyNumber
            findViewById<OnedBarcodeView>(R.id.barCodeView)?.setContent(response!!.profile!!.basicProfile!!.loyaltyData!!.loyaltyNumber)

            val rsFirstname = response!!.profile!!.basicProfile!!.firstName
            val rsLastname = response!!.profile!!.basicProfile!!.lastName

            // The name is shown only when both parts exist; otherwise userName keeps its layout
            // text.
            if (rsLastname != null && rsFirstname != null) {

                findViewById<TextView>(R.id.userName)?.text = rsFirstname + " " + rsLastname
            }
        }

    }

    override fun onResume() {
        super.onResume()
        nmaAnalyticsInteractor.trackScreenView()
        // Started here and stopped in onStop, so tracking covers the time the screen is in use.
        AdobeLifecycle.startTracking(this)
    }

    override fun onStop() {
        super.onStop()
        AdobeLifecycle.stopTracking(this)
    }

    companion object {
        /**
         * Builds an explicit intent for this screen; it carries no extras because the screen reads
         * its data from profileInteractor.
         */
        fun createIntent(activityContext: BaseActivity): Intent {
            return Intent(activityContext, ProfileEmeraldCardActivity::class.java)
        }
    }
}
