/*
 * Shows one deal passed in through an Intent and lets the user start a reservation from it.
 * createIntent stores the deal under INTENT_DEAL_CMS, and onCreate reads it back, injects the
 * interactors, binds the views and fills the texts through HtmlFormatter. The deal image stays
 * hidden until Glide reports a loaded resource. The reservation button checks the profile's
 * do-not-rent flag and opens either DoNotRentActivity or ReservationActivity with the deal's
 * coupon code.
 */
package com.melsatro.national.mobile

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import javax.inject.Inject

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.melsatro.national.mobile.data.msi.bff.models.content.MsiBffDeal
import com.melsatro.national.mobile.reservation.ReservationActivity

import unnamed.CharSequenceChecker
import unnamed.HtmlFormatter
import unnamed.NavigationIcon
import unnamed.NmaAnalyticsInteractor
import unnamed.ProfileInteractor
import com.bumptech.glide.load.engine.DiskCacheStrategy

class SpecialsDetailActivity : BaseNavActivity() {

    @Inject
    lateinit var profileInteractor: ProfileInteractor

    @Inject
    lateinit var nmaAnalyticsInteractor: NmaAnalyticsInteractor

    @JvmField
    var image: ImageView? = null

    @JvmField
    var headline: TextView? = null
    @JvmField
    var description: TextView? = null
    @JvmField
    var terms: TextView? = null
    @JvmField
    var makeReservation: Button? = null

    private var deal: MsiBffDeal? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to come before onResume or any click, because both read lateinit
        // interactors that throw if they are still unset.
        mainComponent!!.inject(this)
        setContentView(R.layout.activity_specials_detail)

        // The deal is null when the extra is absent; the views then keep their layout text, the
        // app bar is not set up, and a click passes a null coupon.
        deal = intent.getParcelableExtra(INTENT_DEAL_CMS)

        headline = findViewById<View>(R.id.textViewDealHeadline) as TextView
        description = findViewById<View>(R.id.textViewDealDescription) as TextView
        terms = findViewById<View>(R.id.textViewDealTerms) as TextView
        makeReservation = findViewById<View>(R.id.clickableMakeReservation) as Button
        makeReservation!!.setOnClickListener(onReservationClick)

        // This local shadows the image field, which onCreate never assigns.
        val image: ImageView = findViewById(R.id.imageViewDeal)
        // The image starts hidden, so a null path or a failed load leaves it GONE; only
        // onResourceReady makes it visible.
        image.visibility = View.GONE

        deal?.let { deal ->
            setupAppBar(deal.name, NavigationIcon.BACK_ARROW)

            headline!!.text = HtmlFormatter.format(deal.shortDescription)
            terms!!.text = HtmlFormatter.format(deal.termsAndConditions)

            // For example, "<p class="x"> &nbsp;</p>" is removed while "<p>Save</p>" stays. A null
            // or empty long description leaves this view's text unchanged.
            if (!CharSequenceChecker.isEmpty(deal.longDescription)) {
                // Drop empty paragraphs before formatting the long description
                description!!.text = HtmlFormatter.format(
                    Regex("<p([^>]*)>([\\s]|&nbsp;)*</p>").replace(deal.longDescription!!, "")
                    )
            }

            if (!deal.imagePath.isNullOrEmpty()) {
                Glide.with(this)
                    .load(deal.imagePath)
                    .placeholder(0)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The view is looked up again by id rather than through the local from
                            // onCreate, and then shown once a drawable is ready.
                            val image: ImageView = findViewById(R.id.imageViewDeal)
                            image.visibility = View.VISIBLE
                            // Returning false lets Glide go on to put the drawable into the target
                            // view.
                            return false
                        }

                        // Returning false leaves failure handling to Glide, and the image stays
                        // GONE.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean { return false }
                    })
                    .into(findViewById<ImageView>(R.id.imageViewDeal))
            }
        }

    }

    override fun onResume() {
        super.onResume()
        nmaAnalyticsInteractor.trackResume()
    }

    private val onReservationClick = View.OnClickListener {
        val profileResponse = profileInteractor.profile
        // A missing profile, license profile or flag counts as false, so that user goes on to the
        // reservation flow.
        val isDoNotRent = profileResponse?.licenseProfile?.doNotRentIndicator ?: false
        //Analytics
        nmaAnalyticsInteractor.trackMakeReservation()
        if (isDoNotRent) {

            val stprofileResponse = profileInteractor.profile
            // The profile is read again here, and an empty string is passed when no department
            // phone is present.
            val dnrPhoneNumber = stprofileResponse?.additionalData?.dnrApprovedDepartmentPhone ?: ""
            startActivity(DoNotRentActivity.Companion.createIntent(this@SpecialsDetailActivity, dnrPhoneNumber))
        } else {
            //Set coupon to the reservation
            val couponOrPromoCode = deal?.couponCode
            //Navigate to the reservaion flow and pass the coupon
            startActivity(ReservationActivity.createIntent(this@SpecialsDetailActivity, couponOrPromoCode, null, false))
        }
    }

    companion object {
        @JvmField
        val TAG: String = SpecialsDetailActivity::class.java.simpleName
        @JvmField
        var INTENT_DEAL_CMS = "SpecialsDetailActivity#com.melsatro.national.mobile.Deal"
        /**
         * The deal goes in as a Parcelable extra, which onCreate reads back with
         * getParcelableExtra under the same key.
         */
        fun createIntent(activityContext: BaseActivity, deal: MsiBffDeal): Intent = Intent(activityContext, SpecialsDetailActivity::class.java).apply {
            putExtra(INTENT_DEAL_CMS, deal)
        }
    }

}
