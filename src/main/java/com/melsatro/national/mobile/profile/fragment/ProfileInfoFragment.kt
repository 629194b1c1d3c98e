/*
 * Shows a signed-in member's profile screen: name, member number, login name, loyalty tier with
 * progress toward the next tier, contract, and warnings for expired driver or payment documents. A
 * profile arrives through updateProfile, first from the interactor's cache in onCreate, and is
 * kept in gboProfile. It is drawn by updateScreen only once both the profile and the inflated root
 * view exist, so onResume redraws the stored profile after onCreateView has run. updateScreen sets
 * data-binding flags, fills the progress bars and texts for each LoyaltyTier, and picks one of two
 * layouts through displayProgressBarView or displayBoxContainerView. displayBoxContainerView reads
 * the isEC20 field that updateScreen has just set.
 */
package com.melsatro.national.mobile.profile.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.melsatro.generated.gbo.profile.models.GboProfileBasicProfile
import com.melsatro.generated.gbo.profile.models.GboProfileProfileResponse
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseFragment
import com.melsatro.national.mobile.ProgressBarTier
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.TimedAccessActivity
import com.melsatro.national.mobile.profile.ProfileEmeraldCardActivity
import com.melsatro.national.mobile.profile.ProfileMainActivity
import com.melsatro.national.mobile.profile.driver_info.DriverInfoActivity
import com.melsatro.national.mobile.profile.payment_info.PaymentInformationActivity
import com.melsatro.national.mobile.session.EhiApplication
import com.melsatro.national.mobile.widget.ProfileTierView
import unnamed.FragmentProfileInfoBinding
import unnamed.HtmlFormatter
import unnamed.IconSet
import unnamed.Logger
import unnamed.LogoutListener
import unnamed.LogoutReason
import unnamed.LoyaltyTier
import unnamed.NmaAnalyticsInteractor
import unnamed.PreferencesHelper
import unnamed.PrettyTextUtil
import unnamed.ProfileInteractor
import unnamed.ProfileUtils
import unnamed.Session
import unnamed.exhaustive
import javax.inject.Inject

/**
 * The nullable view fields are null until onCreateView runs. updateScreen dereferences some of
 * them with !!, so every path into it first checks that rootView is non-null.
 */
class ProfileInfoFragment : BaseFragment(), LogoutListener {
    companion object {
        @JvmField
        val TAG = ProfileInfoFragment::class.java.simpleName

        const val PROFILE_UPDATED: Int = 1
    }

    /**
     * Filled by injection in onAttach and again in onCreate. Reading any lateinit field before
     * that throws.
     */
    @Inject lateinit var sessionForProfileInfoFragment: Session
    @Inject lateinit var preferencesHelper: PreferencesHelper
    @Inject lateinit var profileInteractor: ProfileInteractor
    /**
     * Set from binding.root in onCreateView. A null value means the view is not inflated yet, and
     * both drawing paths skip in that case.
     */
    var rootView: View? = null

    /**
     * Assigned in onCreateView. updateScreen writes flags to it, which is only reached after
     * rootView, taken from this binding, is non-null.
     */
    private lateinit var binding: FragmentProfileInfoBinding

    @Inject lateinit var nmaAnalyticsInteractor: NmaAnalyticsInteractor

    /**
     * View references looked up once in onCreateView and reused on every redraw.
     */
    private var textViewMemberNo: TextView? = null
    private var textViewMemberName: TextView? = null
    private var memberLoginNameText: TextView? = null
    private var contractIdText: TextView? = null
    private var textPaymentHeader: TextView? = null
    private var textDriverHeader: TextView? = null
    private var drOutOfDateBadgeImageView: ImageView? = null
    private var crOutOfDateBadgeImageView: ImageView? = null
    /**
     * The latest profile given to updateProfile. onResume keeps it and redraws it, and
     * displayProgressBarView passes it to the tier view.
     */
    var gboProfile: GboProfileProfileResponse? = null
    /**
     * Recomputed at the start of each updateScreen call and read later by displayBoxContainerView
     * in the same call.
     */
    private var isEC20: Boolean = false


    @Inject lateinit var profileUtils: ProfileUtils
    @Inject lateinit var prettyTextUtil: PrettyTextUtil

    /**
     * Injection here happens only when the host is a BaseActivity. The !! throws if the
     * application has no mainComponent.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            val mainComponent = (context.application as EhiApplication).mainComponent
            mainComponent!!.inject(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injects again from the application singleton with no check on the host, so the fields
        // are filled even when onAttach skipped injection.
        EhiApplication.getInstance().mainComponent.inject(this)

        // Only stores the cached profile, because rootView is still null here. The first actual
        // drawing happens in onResume.
        updateProfile(profileInteractor.getCachedProfile())

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        IconSet.profileIcon().drawable
        binding = FragmentProfileInfoBinding.inflate(inflater, container, false)
        rootView = binding.root

        // The casts throw if the layout lacks any of these IDs or uses a different view type for
        // one.
        textViewMemberName = rootView!!.findViewById<View>(R.id.memberNameText) as TextView
        textViewMemberNo = rootView!!.findViewById<View>(R.id.memberNoText) as TextView
        memberLoginNameText = rootView!!.findViewById<View>(R.id.memberLoginNameText) as TextView
        drOutOfDateBadgeImageView = rootView!!.findViewById<View>(R.id.drOutOfDateBadgeImageView) as ImageView
        // Both badges get the alert icon up front. updateScreen decides whether they are visible.
        drOutOfDateBadgeImageView!!.setImageDrawable(IconSet.alertIcon().drawable)
        crOutOfDateBadgeImageView = rootView!!.findViewById<View>(R.id.crOutOfDateBadgeImageView) as ImageView
        crOutOfDateBadgeImageView!!.setImageDrawable(IconSet.alertIcon().drawable)
        contractIdText = rootView!!.findViewById<View>(R.id.contractIdText) as TextView
        textPaymentHeader = rootView!!.findViewById<View>(R.id.paymentHeaderText) as TextView
        textDriverHeader = rootView!!.findViewById<View>(R.id.driverHeaderText) as TextView
        // Rental stats start hidden. Only displayBoxContainerView can show them again, and only
        // when isEC20 is false.
        rootView?.findViewById<View>(R.id.rentalStatsContainer)?.visibility = View.GONE

        // Opens driver info through profileUtils with TAG and the request code from
        // ProfileMainActivity. When the fragment has no host, it logs the missing activity
        // instead.
        rootView!!.findViewById<View>(R.id.personalInfo).setOnClickListener {
            val activity = activity as BaseActivity?
            if (activity != null) {
                profileUtils.startActivityForResult(
                    activity,
                    DriverInfoActivity.createIntent(activity), TAG,
                    ProfileMainActivity.requestHandleTermsAndConditionsResponse
                )
            } else {
                Logger.log(
                    "Fragment.getActivity() returned null", "",
                    TAG + ": personalInfo -> OnClickListener"
                )
            }
        }
        // Opened with a plain startActivity, so no result comes back. Unlike the other rows,
        // nothing is logged when there is no host.
        rootView!!.findViewById<View>(R.id.emeraldClubCard).setOnClickListener {
            val activity = activity as BaseActivity?
            if (activity != null) {
                startActivity(
                    ProfileEmeraldCardActivity.createIntent(activity)
                )
            }
        }

        rootView!!.findViewById<View>(R.id.paymentInfo).setOnClickListener {
            val activity = activity as BaseActivity?
            if (activity != null) {
                profileUtils.startActivityForResult(
                    activity, PaymentInformationActivity.createIntent(activity), TAG,
                    ProfileMainActivity.requestHandleTermsAndConditionsResponse
                )
            } else {
                Logger.log(
                    "Fragment.getActivity() returned null", "",
                    TAG + ": paymentInfo -> OnClickListener"
                )
            }
        }
        // Logs out only when the host is a TimedAccessActivity. With any other host, the click
        // does nothing.
        rootView!!.findViewById<View>(R.id.logout).setOnClickListener {
            if (activity is TimedAccessActivity) {
                (activity as TimedAccessActivity)
                    .logout(LogoutReason.UserRequested, "ProfileInfoFragment onCreateView")
            }
        }

        // Reports each tab switch in the tier view to analytics. exhaustive makes the when a
        // checked expression, so a new Mode value must be handled here.
        rootView?.findViewById<ProfileTierView>(R.id.ecTierView)?.run {
            tabSwitchCallback = { mode ->
                when (mode) {
                    ProfileTierView.Mode.RENTALS -> nmaAnalyticsInteractor.trackRentalsTabSelected()
                    ProfileTierView.Mode.DAYS -> nmaAnalyticsInteractor.trackDaysTabSelected()
                }.exhaustive
            }
        }
        return rootView
    }

    /**
     * Always stores the profile, but draws only when the view exists. A null profile clears the
     * stored field and leaves the screen as it was.
     */
    override fun updateProfile(gboProfile: GboProfileProfileResponse?) {
        this.gboProfile = gboProfile
        val foundRootView = rootView
        if(gboProfile !=null && foundRootView!=null){
            updateScreen(foundRootView,gboProfile)
        }
    }

    /**
     * Box layout: hides the tier view and the tier status container. The rental stats box shows
     * only when isEC20 is false, so for EC20 profiles nothing in this group is visible.
     */
    private fun displayBoxContainerView() {

        rootView?.run {
            findViewById<ProfileTierView>(R.id.ecTierView)?.visibility = View.GONE
            findViewById<LinearLayout>(R.id.tierStatusContainer)?.visibility = View.GONE
            findViewById<LinearLayout>(R.id.rentalStatsContainer)?.visibility = if (isEC20)
                View.GONE else View.VISIBLE
        }
    }

    /**
     * Progress layout: shows the tier view refreshed with the stored profile, shows the tier
     * status container and hides the rental stats. Unlike the box variant, these lookups are not
     * null-safe, so missing views throw.
     */
    private fun displayProgressBarView() {
        rootView?.run {

            (findViewById<View>(R.id.ecTierView) as ProfileTierView).run {
                visibility = View.VISIBLE
                updateProfile(gboProfile)
            }

            findViewById<View>(R.id.tierStatusContainer).visibility = View.VISIBLE
            findViewById<View>(R.id.rentalStatsContainer).visibility = View.GONE
        }
    }

    /**
     * Redraws on every resume. This covers the profile stored in onCreate before the view existed,
     * and any update that came in while the view was gone.
     */
    override fun onResume() {
        super.onResume()

        val foundGboProfile = gboProfile
        val foundRootView = rootView
        if(foundGboProfile != null && foundRootView!=null){
            updateScreen(foundRootView,foundGboProfile)
        }

    }

    /**
     * Fills the whole screen from one profile response. The basic-profile section runs only when
     * basicProfile is present; otherwise only the binding flags and the tier view are updated.
     */
    private fun updateScreen(rootView: View, gboProfile: GboProfileProfileResponse) {
        val gboProfileBasicProfile: GboProfileBasicProfile? = gboProfile.profile?.basicProfile

        // True only when the profile's enableOneClubCutover is exactly true and the local
        // preference is on. A null basic profile gives false.
        isEC20 = gboProfileBasicProfile?.
            enableOneClubCutover == true && preferencesHelper.isOneClubEnabled()

        val gboProfileLoyaltyData = gboProfileBasicProfile?.loyaltyData
        val loyaltyTier = gboProfileLoyaltyData?.loyaltyTier
        val loyaltyTierName = loyaltyTier?.let { prettyTextUtil.formatLoyaltyTier(it) }

        val currentRentalsNum = gboProfileLoyaltyData?.yearToDateRentalCounts?.numberOfRentals
        val currentRentalDaysNum = gboProfileLoyaltyData?.yearToDateRentalCounts?.numberOfRentalDays
        val rentalsToMaintain = gboProfileLoyaltyData?.tierInformation?.rentalsToMaintain
        val rentalDaysToMaintain = gboProfileLoyaltyData?.tierInformation?.rentalDaysToMaintain

        // Every flag is false when isEC20 is false. Example: an EC20 BRONZE member gets isEc20
        // true, isVip false, isNotVip true and isNotBronze false.
        binding.isEc20 = isEC20
        binding.isVip = isEC20 && loyaltyTier == LoyaltyTier.VIP
        binding.isNotVip = isEC20 && loyaltyTier != LoyaltyTier.VIP
        binding.isNotBronze = isEC20 && loyaltyTier != LoyaltyTier.BRONZE

        rootView.findViewById<ProfileTierView>(R.id.ecTierView)
            .updateProfile(gboProfile)

        gboProfileBasicProfile?.run {

            // Both names go into a string template, so a null name appears as the text "null".
            textViewMemberName?.text = "$firstName $lastName"
            textViewMemberNo?.text = gboProfileLoyaltyData?.loyaltyNumber

            // The login name is read from preferences only while the fragment is attached;
            // otherwise the field is hidden.
            if (activity != null) {
                memberLoginNameText!!.text = preferencesHelper.getLoginName()
                memberLoginNameText!!.visibility = View.VISIBLE
            } else {
                memberLoginNameText!!.visibility = View.GONE
            }

            // Missing year-to-date counts are shown as 0.
            rootView.findViewById<TextView>(R.id.rentalsEarnedText).text =
                (gboProfileLoyaltyData?.yearToDateRentalCounts?.numberOfRentals ?: 0)
                    .toString()

            rootView.findViewById<TextView>(R.id.rentalDaysEarnedText).text =
                (gboProfileLoyaltyData?.yearToDateRentalCounts?.numberOfRentalDays
                    ?: 0).toString()
            // A missing gifted flag counts as not gifted, which sends the executive and emerald
            // tiers to the progress layout below.
            val gifted =
                gboProfileLoyaltyData?.activityToNextTier?.loyaltyTierGifted ?: false

            val tierUpgrades = gboProfileLoyaltyData?.tierInformation?.
                tierUpgrades

            val tierUpgrade = gboProfileLoyaltyData?.tierInformation?.
                tierUpgrades?.firstOrNull()

            // Defaults when there is no tier upgrade: no next-tier name and targets of 0. Only the
            // first entry in the upgrade list is used.
            var tierName: String? = null
            var numRentalsNeeded = 0
            var numDaysNeeded = 0

            if (tierUpgrades?.isNotEmpty() == true) {
                tierName = tierUpgrade?.name.orEmpty()
                numRentalsNeeded = tierUpgrade?.totalRentalsNeeded ?: 0
                numDaysNeeded = tierUpgrade?.totalDaysNeeded ?: 0
            }

            // For PLATINUM, a maintain count of exactly 0 makes the bar target equal the current
            // count, which fills the bar. Example: rentalsToMaintain 0 with 12 current rentals
            // gives initial 12 and final 12. A count of 3 or null uses the first upgrade's total
            // instead, or 0.
            if (loyaltyTier == LoyaltyTier.PLATINUM) {
                numRentalsNeeded = if (rentalsToMaintain == null || rentalsToMaintain != 0) tierUpgrade?.totalRentalsNeeded ?: 0 else currentRentalsNum ?: 0
                numDaysNeeded = if (rentalDaysToMaintain == null || rentalDaysToMaintain != 0) tierUpgrade?.totalDaysNeeded ?: 0 else currentRentalDaysNum ?: 0
            }

            // Each bar runs from the year-to-date count to the target worked out above. Rentals
            // and days are set independently.
            requireView().findViewById<ProgressBarTier>(R.id.progress_bar_tier).initialValue = currentRentalsNum ?: 0
            requireView().findViewById<ProgressBarTier>(R.id.progress_bar_tier).finalValue = numRentalsNeeded

            requireView().findViewById<ProgressBarTier>(R.id.progress_bar_tier_days).initialValue = currentRentalDaysNum ?: 0
            requireView().findViewById<ProgressBarTier>(R.id.progress_bar_tier_days).finalValue = numDaysNeeded

            // Sets the achievement texts per tier. A tier that sets only one text leaves the other
            // as it was from the layout or an earlier draw.
            when (loyaltyTier) {
                LoyaltyTier.VIP -> {
                    requireView().findViewById<TextView>(R.id.txt_rental_this_year_vip_number).setText(currentRentalsNum?.toString() ?: "0")
                    requireView().findViewById<TextView>(R.id.txt_rental_days_this_year_vip_number).setText(currentRentalDaysNum?.toString() ?: "0")
                }

                LoyaltyTier.PLATINUM -> {
                    // If either maintain count is 0, both texts show 0 to maintain, even when the
                    // other count is nonzero.
                    val showMaintain = rentalsToMaintain == 0 || rentalDaysToMaintain == 0
                    requireView().findViewById<TextView>(R.id.txt_achieve_complete).text = String.format(
                        getString(R.string.to_maintain_complete),
                        loyaltyTierName,
                        if (showMaintain) 0 else rentalsToMaintain
                    )
                    requireView().findViewById<TextView>(R.id.txt_achieve_complete_days).text = String.format(
                        String.format(
                            getString(R.string.to_maintain_complete_days),
                            loyaltyTierName,
                            if (showMaintain) 0 else rentalDaysToMaintain
                        )
                    )

                    // When rentals to maintain is exactly 0, the maintain text is replaced by the
                    // all-rentals wording, using the first upgrade's rental total and name. The
                    // check below does the same for days.
                    if (rentalsToMaintain != null && rentalsToMaintain == 0) {
                        requireView().findViewById<TextView>(R.id.txt_achieve_complete).text = String.format(
                            getString(R.string.all_rentals_to_maintain),
                            tierUpgrade?.totalRentalsNeeded,
                            tierUpgrade?.name
                        )
                    }

                    if (rentalDaysToMaintain != null && rentalDaysToMaintain == 0) {
                        requireView().findViewById<TextView>(R.id.txt_achieve_complete_days).text = String.format(
                            getString(R.string.all_rentals_to_maintain),
                            tierUpgrade?.totalDaysNeeded,
                            tierUpgrade?.name
                        )
                    }
                }

                // For BRONZE, only the rentals text is set, from the first upgrade's name and
                // remaining rental count.
                LoyaltyTier.BRONZE -> {
                    requireView().findViewById<TextView>(R.id.txt_achieve_complete).text = String.format(
                        getString(R.string.to_achieve_complete),
                        tierUpgrade?.name,
                        tierUpgrade?.remainingRentalCount
                    )
                }

                else -> {
                    // A null maintain count is treated like a nonzero one. Example: rentals 2 and
                    // days null give the maintain-or-achieve wording; a rentals count of 0
                    // switches both texts to the achieve wording.
                    if ((rentalsToMaintain == null || rentalsToMaintain != 0) && (rentalDaysToMaintain == null || rentalDaysToMaintain != 0)) {
                        requireView().findViewById<TextView>(R.id.txt_achieve_complete).text = String.format(
                            getString(R.string.to_maintain_or_achieve),
                            loyaltyTierName,
                            rentalsToMaintain,
                            tierName,
                            tierUpgrade?.remainingRentalCount
                        )
                        requireView().findViewById<TextView>(R.id.txt_achieve_complete_days).text = String.format(
                            getString(R.string.to_maintain_or_achieve),
                            loyaltyTierName,
                            rentalDaysToMaintain,
                            tierName,
                            tierUpgrade?.remainingRentalDays
                        )
                    } else {
                        requireView().findViewById<TextView>(R.id.txt_achieve_complete).text = String.format(
                            getString(R.string.to_achieve_complete),
                            tierName,
                            tierUpgrade?.remainingRentalCount
                        )
                        requireView().findViewById<TextView>(R.id.txt_achieve_complete_days).text = String.format(
                            getString(R.string.to_achieve_complete_more),
                            tierName,
                            tierUpgrade?.remainingRentalDays
                        )
                    }
                }

            }

            // Only the executive and emerald branches below set these targets. For every other
            // tier they stay 0, so the additional counts computed after the when are 0.
            var neededDaysForNextTier = 0
            var neededRentalsForNextTier = 0
            // Sets the tier label and bar colors and picks a layout. A null tier skips all of this
            // and keeps whatever was drawn before.
            loyaltyTier?.let { tier ->
                when (tier) {

                    LoyaltyTier.PLATINUM -> {

                        requireView().findViewById<TextView>(R.id.memberTierText)
                            .setText(R.string.tier_platinum)
                        requireView().findViewById<TextView>(R.id.memberTierText)
                            .setTextColor(
                                resources.getColor(R.color.tier_platinum)
                            )

                        // The current segment uses this tier's color and the target segment uses
                        // the next tier's color. The BRONZE, SILVER and GOLD branches follow the
                        // same pattern.
                        requireView().findViewById<ProgressBarTier>(R.id.progress_bar_tier).apply {
                            currentBarColor = resources.getColor(R.color.tier_platinum )
                            finalBarColor = resources.getColor(R.color.tier_vip)
                        }
                        requireView().findViewById<ProgressBarTier>(R.id.progress_bar_tier_days).apply {
                            currentBarColor = resources.getColor(R.color.tier_platinum)
                            finalBarColor = resources.getColor(R.color.tier_vip)
                        }
                    }


                    LoyaltyTier.BRONZE -> {
                        requireView().findViewById<TextView>(R.id.memberTierText).setText(R.string.tier_bronze)
                        requireView().findViewById<TextView>(R.id.memberTierText)
                            .setTextColor(resources.getColor(R.color.tier_bronze))

                        requireView().findViewById<ProgressBarTier>(R.id.progress_bar_tier).apply {
                            currentBarColor = resources.getColor(R.color.tier_bronze)
                            finalBarColor = resources.getColor(R.color.tier_silver)
                        }
                        requireView().findViewById<ProgressBarTier>(R.id.progress_bar_tier_days).apply {
                            currentBarColor = resources.getColor(R.color.tier_bronze)
                            finalBarColor = resources.getColor(R.color.tier_silver)
                        }
                    }
                    LoyaltyTier.EXECUTIVE_ELITE -> {
                        requireView().findViewById<TextView>(R.id.memberTierText)
                            .setText(R.string.reservation_executive_elite)
                        // Targets for elite come from the elite thresholds, the same ones used for
                        // EXECUTIVE members who are working toward elite.
                        neededDaysForNextTier =
                            gboProfileLoyaltyData?.activityToNextTier?.rentalDaysNeededForElite ?: 0
                        neededRentalsForNextTier =
                            gboProfileLoyaltyData?.activityToNextTier?.rentalsNeededForElite ?: 0
                        val currentDays =
                            gboProfileLoyaltyData?.yearToDateRentalCounts?.numberOfRentalDays ?: 0
                        val currentRentals =
                            gboProfileLoyaltyData?.yearToDateRentalCounts?.numberOfRentals ?: 0
                        // Reaching either threshold is enough for the box layout. Example: 3 of 10
                        // rentals but 45 of 40 days selects the box, while 3 of 10 and 20 of 40
                        // selects the progress bars.
                        if (gifted || currentDays >= neededDaysForNextTier || currentRentals >= neededRentalsForNextTier) {


                            displayBoxContainerView()
                        } else {
                            displayProgressBarView()
                        }
                    }
                    LoyaltyTier.EXECUTIVE -> {
                        requireView().findViewById<TextView>(R.id.memberTierText)
                            .setText(R.string.reservation_executive)
                        // A gifted executive gets the box layout with targets left at 0. Otherwise
                        // the targets and the status text point at elite.
                        if (gifted) {


                            displayBoxContainerView()
                        } else {
                            neededDaysForNextTier =
                                gboProfileLoyaltyData?.activityToNextTier?.rentalDaysNeededForElite ?: 0
                            neededRentalsForNextTier =
                                gboProfileLoyaltyData?.activityToNextTier?.rentalsNeededForElite ?: 0
                            // Overwrites the name taken from the upgrade list, so the status
                            // sentence below names elite as the next tier.
                            tierName = getString(R.string.reservation_executive_elite)
                            displayProgressBarView()
                        }
                    }
                    // EXECUTIVE_VIP always uses the box layout and sets no targets.
                    LoyaltyTier.EXECUTIVE_VIP -> {
                        requireView().findViewById<TextView>(R.id.memberTierText)
                            ?.setText(R.string.reservation_executive_vip)


                        displayBoxContainerView()
                    }
                    // Same pattern as EXECUTIVE, but the targets and next-tier name point at the
                    // executive tier.
                    LoyaltyTier.EMERALD_CLUB -> {
                        requireView().findViewById<TextView>(R.id.memberTierText)
                            .setText(R.string.reservation_emerald_club)
                        if (gifted) {


                            displayBoxContainerView()
                        } else {
                            neededDaysForNextTier =
                                gboProfileLoyaltyData?.activityToNextTier?.rentalDaysNeededForExec
                                    ?: 0
                            neededRentalsForNextTier =
                                gboProfileLoyaltyData?.activityToNextTier?.rentalsNeededForExec ?: 0
                            tierName = getString(R.string.reservation_executive)
                            displayProgressBarView()
                        }
                    }
                    LoyaltyTier.SILVER -> {
                        requireView().findViewById<TextView>(R.id.memberTierText)
                            .setText(R.string.tier_silver)
                        requireView().findViewById<TextView>(R.id.memberTierText)
                            .setTextColor(resources.getColor(R.color.tier_silver))

                        requireView().findViewById<ProgressBarTier>(R.id.progress_bar_tier).apply {
                            finalBarColor = resources.getColor(R.color.tier_gold)
                            currentBarColor = resources.getColor(R.color.tier_silver)
                        }
                        requireView().findViewById<ProgressBarTier>(R.id.progress_bar_tier_days).apply {
                            finalBarColor = resources.getColor(R.color.tier_gold)
                            currentBarColor = resources.getColor(R.color.tier_silver)
                        }
                    }
                    LoyaltyTier.GOLD -> {
                        requireView().findViewById<TextView>(R.id.memberTierText)
                            .setText(R.string.tier_gold)
                        requireView().findViewById<TextView>(R.id.memberTierText)
                            .setTextColor(resources.getColor(R.color.tier_gold))

                        requireView().findViewById<ProgressBarTier>(R.id.progress_bar_tier).apply {
                            currentBarColor = resources.getColor(R.color.tier_gold)
                            finalBarColor = resources.getColor(R.color.tier_platinum)
                        }
                        requireView().findViewById<ProgressBarTier>(R.id.progress_bar_tier_days).apply {
                            currentBarColor = resources.getColor(R.color.tier_gold)
                            finalBarColor = resources.getColor(R.color.tier_platinum)
                        }
                    }

                    // VIP has no next tier, so both bars are hidden and no colors or labels are
                    // set here.
                    LoyaltyTier.VIP -> {
                        requireView().findViewById<ProgressBarTier>(R.id.progress_bar_tier).visibility = View.GONE
                        requireView().findViewById<ProgressBarTier>(R.id.progress_bar_tier_days).visibility = View.GONE
                    }
                    else -> {
                    }
                }
            }
            // Remaining need is clamped at 0. Example: a target of 12 with 5 rentals gives 7, and
            // 15 rentals gives 0.
            val additionalRentalsNeededForTierStatus =
                Math.max(
                    0, neededRentalsForNextTier -
                            (gboProfileLoyaltyData?.yearToDateRentalCounts?.numberOfRentals
                                ?: 0)
                )
            val additionalDaysNeededForTierStatus =
                Math.max(
                    0, neededDaysForNextTier -
                            (gboProfileLoyaltyData?.yearToDateRentalCounts?.numberOfRentalDays
                                ?: 0)
                )
            // Elite members see the keep-status sentence naming elite. All others see the
            // needed-for-status sentence naming tierName. The numbers are bolded and the tier name
            // italicized through HTML.
            val spanned = if (LoyaltyTier.EXECUTIVE_ELITE == loyaltyTier) {
                HtmlFormatter.fromHtml(
                    String.format(
                        getString(R.string.profile_membership_keep_status),
                        "<b>$additionalRentalsNeededForTierStatus</b>",
                        "<b>$additionalDaysNeededForTierStatus</b>",
                        "<i>${getString(R.string.reservation_executive_elite)}</i>"
                    )
                )
            } else {
                HtmlFormatter.fromHtml(
                    String.format(
                        getString(R.string.profile_needed_for_status),
                        "<b>$additionalRentalsNeededForTierStatus</b>",
                        "<b>$additionalDaysNeededForTierStatus</b>",
                        "<i>$tierName</i>"
                    )
                )
            }
            (rootView.findViewById<View>(R.id.tierStatusText) as TextView).text = spanned


            // A missing contract number falls back to the same literal it is compared with. So
            // both a missing number and that exact value hide the contract label and text.
            val contractNumber = gboProfile.profile?.customerDetails?.contractNumber ?: "5007125"
            if ("5007125" != contractNumber) {
                contractIdText?.text = gboProfile.profile?.customerDetails?.contractName
                rootView.findViewById<View>(R.id.contractLabel).visibility = View.VISIBLE
                contractIdText?.visibility = View.VISIBLE
            } else {
                rootView.findViewById<View>(R.id.contractLabel).visibility = View.GONE
                contractIdText!!.visibility = View.GONE
            }

            // Each flag counts as expired only when it is explicitly true; a null value counts as
            // not expired.
            val isCrExpired = gboProfile.additionalData?.
                creditCardExpired == true
            val isDrExpired = gboProfile.additionalData?.
                driverLicenseExpired == true
            val profileFlag = gboProfile.additionalData?.
                profile ?: false

            // When both documents are expired, both headers turn red, both badges show, and
            // documents-expired is tracked once. In the else branch, each expired document is
            // tracked separately, so exactly one expired document gives one tracking call.
            if (isDrExpired && isCrExpired) {
                textPaymentHeader?.setTextColor(resources.getColor(
                    R.color.swatch_alert_red_primary))
                textDriverHeader?.setTextColor(resources.getColor(
                    R.color.swatch_alert_red_primary))
                drOutOfDateBadgeImageView?.visibility = View.VISIBLE
                crOutOfDateBadgeImageView?.visibility = View.VISIBLE
                nmaAnalyticsInteractor.trackDocumentsExpired()
            } else {
                // Each header and badge is reset when its document is not expired. This clears any
                // red state left over from an earlier draw.
                if (!isDrExpired) {
                    drOutOfDateBadgeImageView?.visibility = View.GONE
                    textDriverHeader?.setTextColor(
                        resources.getColor(R.color.black))

                } else {
                    drOutOfDateBadgeImageView?.visibility = View.VISIBLE
                    textDriverHeader?.setTextColor(resources.getColor(
                        R.color.swatch_alert_red_primary))
                    nmaAnalyticsInteractor.trackDocumentsExpired()
                }
                if (!isCrExpired) {
                    crOutOfDateBadgeImageView?.visibility = View.GONE
                    textPaymentHeader?.setTextColor(
                        resources.getColor(R.color.black))

                } else {
                    crOutOfDateBadgeImageView?.visibility = View.VISIBLE
                    textPaymentHeader?.setTextColor(resources.getColor(
                        R.color.swatch_alert_red_primary))
                    nmaAnalyticsInteractor.trackDocumentsExpired()
                }
            }
        }
    }
}
