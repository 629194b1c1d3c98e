/*
 * Shows the member's loyalty rewards: credit progress toward a free day, any available free-day
 * coupons or the chosen partner program, and a redeem button. onCreate injects dependencies and
 * stores the current profile through updateProfile. onCreateView binds the views and builds the
 * coupon list from the interactor's current profile. updateScreen runs from updateProfile and
 * onResume and sets texts and visibility once the views exist. The fields gboProfile, rewardType,
 * doNotRent, redemptionDaysAvilable and animationPlayed are shared state, and the click listener
 * reads them to open DoNotRentActivity or ReservationActivity.
 */
package com.melsatro.national.mobile.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.melsatro.gbo.customcommon.dto.RewardType
import com.melsatro.generated.gbo.profile.models.GboProfilePartnerRewardProgram
import com.melsatro.generated.gbo.profile.models.GboProfileProfileResponse
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseFragment
import com.melsatro.national.mobile.DoNotRentActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.reservation.ReservationActivity
import com.melsatro.national.mobile.session.EhiApplication
import com.melsatro.national.mobile.widget.PointsView

import com.melsatro.national.mobile.profile.ProfileRewardDaysAvailableAdapter as AvailableCouponsAdapter
import unnamed.CardLogos
import unnamed.CountAnimator
import unnamed.IconSet
import unnamed.LogoutListener
import unnamed.NmaAnalyticsInteractor
import unnamed.PreferencesHelper
import unnamed.PrettyTextUtil
import unnamed.ProfileInteractor
import unnamed.Session
import javax.inject.Inject

class ProfileRewardFragment : BaseFragment(), LogoutListener {
    /**
     * Free days taken from loyaltyData.freeDays, or 0 when absent. It picks the button text and
     * the free-days container visibility, and it is the flag passed on when starting a
     * reservation.
     */
    internal var redemptionDaysAvilable: Int = 0
    @Inject lateinit var preferencesHelper: PreferencesHelper

    companion object {
        @JvmField
        val TAG : String = ProfileRewardFragment::class.java.getSimpleName()
    }


    @Inject lateinit var sessionForProfileRewardFragment: Session

    private var daysLayout: LinearLayout? = null
    private var noneSelectedLayout: LinearLayout? = null
    private var nameText: TextView? = null
    private var labelCredits: TextView? = null
    private var membershipText: TextView? = null
    private var redeemButton: Button? = null
    private var freeDaysEarnedContainer : ViewGroup? = null
    private var preferredProgram: GboProfilePartnerRewardProgram? = null
    private var doNotRent: Boolean = false
    @Inject lateinit var profileInteractor: ProfileInteractor

    @Inject lateinit var prettyTextUtil: PrettyTextUtil

    private var gboProfile: GboProfileProfileResponse? = null

    private var rootView: View? = null

    private var availableFreeDaysContainer: ViewGroup? = null
    private var available_free_days_recycler_view: RecyclerView? = null
    private var rewardType: RewardType? = null

    @Inject lateinit var nmaAnalyticsInteractor: NmaAnalyticsInteractor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mainComponent = EhiApplication.getInstance()?.mainComponent
        // Injection must come before any use of the lateinit fields below. The !! throws if the
        // application or its component is null.
        mainComponent!!.injectProfileRewardFragment(this)
        // rootView is still null here, so updateScreen returns at once. This call only stores the
        // profile and clears the animation flag, and onResume draws the screen later.
        updateProfile(profileInteractor.currentProfile())
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_profile_rewards, container, false)

        (rootView!!.findViewById<View>(R.id.rewardImage) as ImageView).setImageDrawable(IconSet.current.rewardImage().drawable())
        daysNumberText = rootView!!.findViewById<View>(R.id.daysNumber) as TextView
        programLayout = rootView!!.findViewById<View>(R.id.programLayout) as LinearLayout
        daysLayout = rootView!!.findViewById<View>(R.id.daysLayout) as LinearLayout
        noneSelectedLayout = rootView!!.findViewById<View>(R.id.noneSelectedLayout) as LinearLayout
        pointsNumber = rootView!!.findViewById<View>(R.id.pointsNumber) as TextView
        programNameText = rootView!!.findViewById<View>(R.id.programName) as TextView
        programNumberText = rootView!!.findViewById<View>(R.id.programNumber) as TextView
        freeDayProgress = rootView!!.findViewById<View>(R.id.freeDayProgress) as PointsView
        earnText = rootView!!.findViewById<View>(R.id.earnText) as TextView
        nameText = rootView!!.findViewById<View>(R.id.driverName) as TextView
        membershipText = rootView!!.findViewById<View>(R.id.membership) as TextView
        redeemButton = rootView!!.findViewById<View>(R.id.redeemButton) as Button
        freeDaysEarnedContainer = rootView!!.findViewById<View>(R.id.freeDaysEarnedContainer) as ViewGroup
        labelCredits = rootView!!.findViewById<View>(R.id.labelCredits) as TextView
        availableFreeDaysContainer = rootView?.findViewById(R.id.available_free_daysContainer)


        // Cleared for each new view so the credits animation plays again on the fresh widgets.
        animationPlayed = false

        val loyaltyData = profileInteractor.currentProfile()?.profile?.basicProfile?.loyaltyData

        val redemptionCouponData = loyaltyData?.redemptionCouponData

        // With no loyalty data or no coupon list, both the next-free-day text and the coupon
        // container are hidden. For CREDITS, updateScreen can make the next-free-day text visible
        // again.
        if(loyaltyData == null || redemptionCouponData?.availableCouponsLists == null) {
            rootView!!.findViewById<View>(R.id.nextFreeDayText).visibility = View.GONE
            rootView!!.findViewById<View>(R.id.available_free_daysContainer).visibility = View.GONE
        } else {
            val freeDays:Int? = loyaltyData.freeDays

            val enableOneClubCutover = profileInteractor.currentProfile()?.profile?.basicProfile?.enableOneClubCutover ?: false
            // Coupons are hidden only when the profile flag and the stored preference are both
            // true.
            val hideCoupons = enableOneClubCutover && preferencesHelper.isOneClubCutoverActive()

            if (hideCoupons) {
                availableFreeDaysContainer?.visibility = View.GONE
            } else {
                availableFreeDaysContainer?.visibility = View.VISIBLE
                // The list is filled only for a positive count. For example, freeDays 0 hides the
                // container even when a coupon list exists.
                if (freeDays != null && freeDays > 0) {
                    available_free_days_recycler_view = rootView?.findViewById(R.id.available_free_days_recycler_view)
                    available_free_days_recycler_view?.layoutManager = LinearLayoutManager(context)

                    available_free_days_recycler_view?.setHasFixedSize(true)

                    available_free_days_recycler_view?.isNestedScrollingEnabled = false

                    // The adapter is given the coupon list from the same current profile that was
                    // read above.
                    available_free_days_recycler_view?.adapter = AvailableCouponsAdapter(loyaltyData.redemptionCouponData?.availableCouponsLists)
                } else {
                    rootView?.findViewById<View>(R.id.available_free_daysContainer)?.visibility = View.GONE
                }
            }
        }


        // The listener reads the fragment's fields when it is clicked, so it reflects the latest
        // updateScreen.
        redeemButton!!.setOnClickListener(RedeemClickListener())
        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scrolls the page back to the top each time the host activity is created.
        performPageScrollToTop()
    }

    override fun onResume() {
        super.onResume()
        // Redraws from the stored profile. animationPlayed stays true after the first run, so a
        // resume does not replay the animation unless updateProfile or a new view has cleared the
        // flag.
        gboProfile?.let { updateScreen(it) }
    }

    private var freeDayProgress: PointsView? = null

    private var daysNumberText: TextView? = null
    private var pointsNumber: TextView? = null

    private var programLayout: LinearLayout? = null
    private var programNameText: TextView? = null
    private var programNumberText: TextView? = null
    private var earnText: TextView? = null
    private var animationPlayed: Boolean = false

    /**
     * With a null response, only the days number, the button and the layouts are refreshed, using
     * values stored earlier.
     */
    private fun updateScreen(response: GboProfileProfileResponse?) {
        if (rootView == null) return

        if (response != null) {
            doNotRent =  response.licenseProfile?.doNotRentIndicator ?: false

            rewardType = response.preference?.rewardPreferences?.rewardType
            val loyaltyData = response.profile?.basicProfile?.loyaltyData

            rootView?.let {
                // Passes the light grey color when at least one credit has been received, and
                // otherwise passes 0.
                freeDayProgress?.setEmptyBarColor(if (loyaltyData?.creditsReceived?:0 > 0)
                    resources.getColor(R.color.swatch_light_grey_secondary) else 0)
            }
            val loyaltyCreditsReceived = loyaltyData?.creditsReceived ?: 0
            val loyaltyCreditsNeededForFreeDay = loyaltyData?.creditsNeededForFreeDay ?: 0
            // The credit animation runs only for CREDITS and only once after each reset of
            // animationPlayed.
            if (rewardType == RewardType.CREDITS && !animationPlayed) {
                freeDayProgress?.setMin(0f)

                // For example, 3 credits received and 7 still needed gives a max of 10 and a value
                // of 3. When both are 0 the max is left unchanged.
                if (loyaltyCreditsReceived + loyaltyCreditsNeededForFreeDay > 0) {
                    freeDayProgress?.setMax((loyaltyCreditsReceived + loyaltyCreditsNeededForFreeDay).toFloat())
                }
                freeDayProgress?.value = loyaltyCreditsReceived.toFloat()
                freeDayProgress!!.runAnimation()
                pointsNumber?.let {
                    // Counts the points text up from 0 to the credits received, with 2000 as the
                    // duration argument.
                    val anim = CountAnimator(it, 0, loyaltyCreditsReceived, 2000)
                    anim.run()
                }

                // Uses the singular string for exactly one credit. Every other count, 0 included,
                // goes into the formatted plural string.
                if (loyaltyCreditsNeededForFreeDay == 1) {
                    earnText?.setText(R.string.rewards_credits_needed_one)
                } else
                    earnText?.let {
                        it.text = String.format(getString(R.string.rewards_credits_needed), loyaltyCreditsNeededForFreeDay.toString())
                    }

                animationPlayed = true
            }

            // Set even when the rest of the loyalty data is missing, so a profile with no loyalty
            // data shows 0 days.
            redemptionDaysAvilable = loyaltyData?.freeDays ?: 0

            // Cleared first so a program from an earlier profile does not linger. The lookup reads
            // the interactor's current profile rather than response, and it stays null when no
            // program code matches defaultProgramId.
            preferredProgram = null
            profileInteractor.currentProfile()?.preference?.rewardPreferences?.let { rewards ->
                preferredProgram = rewards.partnerRewardsPrograms.find { it.code == rewards.defaultProgramId }
            }


            nameText?.text = listOf(
                    response.profile?.basicProfile?.firstName,
                    response.profile?.basicProfile?.lastName).joinToString(" ")



            // Without a tier, the membership text keeps whatever it showed before.
            response.profile?.basicProfile?.loyaltyData?.loyaltyTier?.let { tier ->
                membershipText?.let {
                    it.text = String.format(getString(R.string.loyalty_tier_member),
                            prettyTextUtil.formatLoyaltyTier(tier))
                }
            }

            // Uses the singular label only when exactly one credit has been received.
            labelCredits?.setText(if (loyaltyCreditsReceived == 1) R.string.rewards_credit else R.string.rewards_credits)
        }

        // Runs even when response is null, so it shows the last stored count.
        daysNumberText!!.text = redemptionDaysAvilable.toString()

        // If days are 0 or fewer, CREDITS members see the no-free-days text and others see the
        // earn-points text. A positive count shows the singular redeem text for 1 and the plural
        // for more.
        when {
            redemptionDaysAvilable <= 0 -> if (rewardType == RewardType.CREDITS)
                redeemButton!!.setText(R.string.myRewards_nofreedaysbutton)
            else redeemButton!!.setText(R.string.rewards_earn_points_button)

            redemptionDaysAvilable > 0 -> redeemButton!!.setText(if (redemptionDaysAvilable == 1) R.string.rewards_redeem_free_day else R.string.rewards_redeem_free_days)
        }

        // For CREDITS members the container stays visible even with zero free days.
        freeDaysEarnedContainer!!.visibility =
                if (redemptionDaysAvilable > 0 || rewardType == RewardType.CREDITS) View.VISIBLE else View.GONE

        // A null or any other reward type leaves the layout visibilities as they were.
        when (rewardType) {
            RewardType.CREDITS -> {
                daysLayout!!.visibility = View.VISIBLE
                programLayout!!.visibility = View.GONE
                noneSelectedLayout!!.visibility = View.GONE
                rootView!!.findViewById<View>(R.id.nextFreeDayText).visibility = View.VISIBLE

            }
            RewardType.PARTNER -> {
                daysLayout!!.visibility = View.GONE
                when {
                    preferredProgram != null -> {
                        programLayout!!.visibility = View.VISIBLE
                        noneSelectedLayout!!.visibility = View.GONE
                        rootView!!.findViewById<View>(R.id.nextFreeDayText).visibility = View.GONE

                        // The name is set whether or not an image URL is built. The logo loads
                        // only when buildImageUrl returns non-null for the 264 and "high"
                        // arguments.
                        CardLogos.buildImageUrl(preferredProgram?.image, 264, "high")?.let { imgUrl ->
                            rootView?.findViewById<ImageView>(R.id.partner_logo_id)?.let { imageV ->
                                Glide.with(this).load(imgUrl).placeholder(0).diskCacheStrategy(
                                        DiskCacheStrategy.ALL).into(imageV)
                            }
                            programNameText?.text = preferredProgram?.name
                        } ?: run {
                            programNameText?.text = preferredProgram?.name

                        }

                        programNumberText?.text = preferredProgram?.maskNumber
                    }
                    else -> {
                        programLayout!!.visibility = View.GONE
                        noneSelectedLayout!!.visibility = View.VISIBLE
                    }
                }
            }

            else -> {
            }
        }
    }

    /**
     * Does nothing before the view exists.
     */
    fun performPageScrollToTop() {
        if (rootView == null) return
        rootView!!.findViewById<View>(R.id.scrollView).scrollTo(0, 0)
    }

    inner class RedeemClickListener : View.OnClickListener {

        override fun onClick(v: View) {
            // doNotRent comes from the license profile in the last non-null response. The intent
            // carries the approved department phone from the current profile.
            if (doNotRent) {
                (activity as BaseActivity?)?.let {
                    startActivity(DoNotRentActivity.Companion.createIntent(it,
                            profileInteractor.currentProfile()?.additionalData?.dnrApprovedDepartmentPhone))
                }
            } else {

                // The free-day event is tracked only when a profile is stored and days are
                // positive. The redeem click is tracked on every non-blocked press.
                gboProfile?.let {
                    if(redemptionDaysAvilable > 0){
                        nmaAnalyticsInteractor.trackFreeDayRedeemed()
                    }

                }
                nmaAnalyticsInteractor.trackRedeemButtonClicked()

                (activity as BaseActivity?)?.let {
                    // The last argument is true only when at least one free day is available.
                    startActivity(ReservationActivity.createIntent(it, null, null,
                            redemptionDaysAvilable > 0))
                }
            }
        }
    }

    /**
     * Clears the animation flag so this draw, when the view exists, replays the credit animation
     * for the new profile.
     */
    override fun updateProfile(gboProfile: GboProfileProfileResponse?) {
        this.gboProfile = gboProfile
        animationPlayed = false
        updateScreen(gboProfile)
    }
}
