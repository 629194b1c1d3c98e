/*
 * Shows a member's rewards and rental-activity status on the home screen as a passive view that
 * two presenters drive. onAttach injects the dependencies, onCreateView inflates the layout,
 * caches most widgets and wires three buttons to homeRewardsPresenter, and onViewCreated attaches
 * both presenters. Each onResume hands the stored profile to commonRewardsPresenter, which answers
 * through the show/hide callbacks below. The cached fields are null-checked before use, but many
 * callbacks look widgets up through view!!, so they may only run while the fragment's view exists.
 * The goto methods start other activities from the host activity.
 */
package com.melsatro.national.mobile.home.rewards_fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage
import com.melsatro.generated.gbo.profile.models.GboProfileProfileResponse
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseFragment
import com.melsatro.national.mobile.DoNotRentActivity
import com.melsatro.national.mobile.ProgressBarTier
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.profile.ProfileMainActivity
import com.melsatro.national.mobile.reservation.ReservationActivity
import com.melsatro.national.mobile.session.EhiApplication
import com.melsatro.national.mobile.widget.ProgressBarView
import javax.inject.Inject
import unnamed.CommonRewardsPresenter
import unnamed.CommonRewardsView
import unnamed.CountryUtils
import unnamed.FormatUtils
import unnamed.HomeRewardsPresenter
import unnamed.HomeRewardsView
import unnamed.IconSet
import unnamed.PrettyTextUtil
import unnamed.ProfileInteractor
import unnamed.RenterTier

/**
 * Implements both view interfaces, so this one instance is passed to homeRewardsPresenter twice
 * and to commonRewardsPresenter once in onViewCreated.
 */
class HomeRewardsFragment : BaseFragment(), HomeRewardsView, CommonRewardsView {

    var rootView: View? = null
    /**
     * These widget references are assigned only in onCreateView and are null until then; each
     * show/hide method checks them, so calling one early does nothing instead of throwing.
     */
    var rentalStatsContainer: View? = null
    var rentalActivityDisclaimerText: TextView? = null
    var numberFreeDays: TextView? = null
    var numberFreeDaysText: TextView? = null
    var freeDaysEarnedContainer: View? = null
    var creditsProgressBar: ProgressBarView? = null
    var rentalCreditsNeededText: TextView? = null
    var frequentTravelerProgramText: TextView? = null
    var frequentTravelerProgramName: TextView? = null
    var rentalActivityProgressBar: ProgressBarView? = null
    var infoRentalsNeededForNextTier: TextView? = null
    var infoRentalDaysNeededForNextTier: TextView? = null
    var infoRentalsNeededToMaintainTier: TextView? = null
    var infoRentalDaysNeededToMaintainTier: TextView? = null
    var rentalsEarnedText: TextView? = null
    var rentalDaysEarnedText: TextView? = null
    var redeemButton: Button? = null

    // error state
    var progressIndicator: View? = null
    /**
     * Holds an error image, a title and a message; onCreateView hides the title, so only the icon
     * and the formatted message appear.
     */
    var errorContainer: View? = null
    var errorMessageText: TextView? = null

    /**
     * All injected fields are lateinit and filled by inject in onAttach; touching any of them
     * before onAttach throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var prettyTextUtil: PrettyTextUtil

    /**
     * Provides the locale used to print the free-days count in showFreeDaysEarned.
     */
    @Inject
    lateinit var countryUtils: CountryUtils

    /**
     * Receives the profile in onResume and updateProfile, and is attached to this fragment in
     * onViewCreated.
     */
    @Inject
    lateinit var commonRewardsPresenter: CommonRewardsPresenter

    /**
     * Receives the three button clicks from onCreateView, is attached in onViewCreated and
     * detached in onDetach.
     */
    @Inject
    lateinit var homeRewardsPresenter: HomeRewardsPresenter

    /**
     * Supplies the profile that onResume forwards; a null result skips the refresh.
     */
    @Inject
    lateinit var profileInteractor: ProfileInteractor

    /**
     * Turns the message list in showErrors into one display string.
     */
    @Inject
    lateinit var formatUtils: FormatUtils

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The ?. chain skips injection when the application instance or its component is null, and
        // the lateinit fields then throw on first use.
        EhiApplication.getInstance()?.mainComponent?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the fragment for options-menu callbacks from its host.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_home_rewards, container, false)
        rentalStatsContainer = view.findViewById(R.id.rentalStatsContainer)
        // Lines that cast with "as TextView" or "as ProgressBarView" throw if the id is missing
        // from the layout, whereas plain typed findViewById assignments just store null; so only
        // those uncast widgets may be absent.
        rentalActivityDisclaimerText = view.findViewById<View>(R.id.rentalActivityDisclaimerText) as TextView
        numberFreeDays = view.findViewById<View>(R.id.numberFreeDays) as TextView
        numberFreeDaysText = view.findViewById(R.id.numberFreeDaysText)
        freeDaysEarnedContainer = view.findViewById(R.id.freeDaysEarnedContainer)
        creditsProgressBar = view.findViewById<View>(R.id.creditsProgressBar) as ProgressBarView
        rentalCreditsNeededText = view.findViewById<View>(R.id.rentalCreditsNeededText) as TextView
        frequentTravelerProgramText = view.findViewById(R.id.frequentTravelerProgramText)
        frequentTravelerProgramName = view.findViewById(R.id.frequentTravelerProgramName)
        rentalActivityProgressBar = view.findViewById<View>(R.id.rentalActivityProgressBar) as ProgressBarView
        infoRentalsNeededForNextTier = view.findViewById<View>(R.id.infoRentalsNeededForNextTier) as TextView
        infoRentalDaysNeededForNextTier = view.findViewById<View>(R.id.infoRentalDaysNeededForNextTier) as TextView
        infoRentalsNeededToMaintainTier = view.findViewById<View>(R.id.infoRentalsNeededToMaintainTier) as TextView
        infoRentalDaysNeededToMaintainTier = view.findViewById<View>(R.id.infoRentalDaysNeededToMaintainTier) as TextView
        rentalsEarnedText = view.findViewById<View>(R.id.rentalsEarnedText) as TextView
        rentalDaysEarnedText = view.findViewById<View>(R.id.rentalDaysEarnedText) as TextView
        progressIndicator = view.findViewById(R.id.progressIndicator)
        errorContainer = view.findViewById(R.id.errorContainer)
        (errorContainer!!.findViewById<View>(R.id.errorImg) as ImageView).setImageDrawable(IconSet.shared.icons().errorIcon().drawable())
        errorMessageText = errorContainer!!.findViewById<View>(R.id.errorMessageText) as TextView
        errorContainer!!.findViewById<View>(R.id.errorMessageTitle).visibility = View.GONE

        // This call has no null check, so a layout without rewardsButton (or profileButton below)
        // fails with a NullPointerException here.
        view.findViewById<View>(R.id.rewardsButton).setOnClickListener { homeRewardsPresenter.onRewardsClicked() }
        redeemButton = view.findViewById(R.id.redeemButton)
        // The redeem button is optional; its absence only leaves the redeem-related callbacks as
        // no-ops.
        if (redeemButton != null) redeemButton!!.setOnClickListener { homeRewardsPresenter.onRedeemClicked() }
        view.findViewById<View>(R.id.profileButton).setOnClickListener { homeRewardsPresenter.onProfileClicked() }

        return view
    }

    override fun onDetach() {
        super.onDetach()
        // Only homeRewardsPresenter is detached here, after the fragment's own detach work has
        // run.
        homeRewardsPresenter.detach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Attaching before onResume makes sure both presenters have a view by the time onResume
        // calls showProfile.
        homeRewardsPresenter.attach(this, this)
        commonRewardsPresenter.attach(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen redraws the panel from the
        // current profile; a null profile leaves the earlier state on screen.
        val profile = profileInteractor.getProfile()
        if (profile != null) {
            commonRewardsPresenter.showProfile(profile)
        }
    }

    /**
     * Chooses the colour for a tier; null and any tier not listed fall back to emerald green
     * secondary. For example, current EXECUTIVE and next EXECUTIVE_ELITE give a gradient from
     * smoky green primary to smoky green secondary.
     */
    private fun getTierColor(renterTier: RenterTier?): Int {
        return if (renterTier == null) {
            resources.getColor(R.color.swatch_emerald_green_secondary)
        } else when (renterTier) {
            RenterTier.EMERALD_CLUB -> resources.getColor(R.color.swatch_emerald_green_secondary)
            RenterTier.EXECUTIVE -> resources.getColor(R.color.swatch_smoky_green_primary)
            RenterTier.EXECUTIVE_ELITE -> resources.getColor(R.color.swatch_smoky_green_secondary)
            RenterTier.EXECUTIVE_VIP -> resources.getColor(R.color.swatch_dark_grey_primary)
            else -> resources.getColor(R.color.swatch_emerald_green_secondary)
        }
    }

    override fun gotoRedemptionFlow() {
        // The as cast yields null when the fragment has no activity, which makes the method a
        // no-op, but it throws ClassCastException if the host is not a BaseActivity.
        val activity = activity as BaseActivity?
        if (activity != null) {
            val intent = ReservationActivity.createIntent(activity, null, null, true)
            // The extra tells ReservationActivity that redemption was started from the home
            // screen.
            intent.putExtra(ReservationActivity.getRedeemStartedFromHome(), true)
            startActivity(intent)
        }
    }

    override fun gotoRewards() {
        val activity = activity as BaseActivity?
        if (activity != null) {
            // Opens the profile screen with the rewards tab preselected.
            startActivity(ProfileMainActivity.newIntentForTab(activity, ProfileMainActivity.preselectMyRewards))
        }
    }

    override fun gotoProfile() {
        val activity = activity as BaseActivity?
        if (activity != null) {
            // Opens the profile screen on its default tab.
            startActivity(ProfileMainActivity.newIntentForTab(activity, ProfileMainActivity.preselectDefault))
        }
    }

    override fun gotoDoNotRent(doNotRentPhoneNumber: String) {
        val activity = activity as BaseActivity?
        if (activity != null) {
            // Passes the phone number given by the presenter through to the DoNotRent screen.
            startActivity(DoNotRentActivity.Companion.createIntent(activity, doNotRentPhoneNumber))
        }
    }

    //region common rewards view
    override fun showTitle() {
        // view!! throws if this runs before onCreateView returns or after the view is destroyed; a
        // missing title id is tolerated.
        val title = view!!.findViewById<TextView>(R.id.title)
        if (title != null) {
            // Inserts the EmeraldClub string into the title template; showEmeraldTitle writes the
            // same TextView, so whichever runs last wins.
            title.text = String.format(getString(R.string.rewards_rewards_and_status_title), getString(R.string.EmeraldClub))
        }
    }

    /**
     * Makes the button visible and picks the singular label when onlyOne is true, plural
     * otherwise.
     */
    override fun showRedeemButton(onlyOne: Boolean) {
        if (redeemButton != null) {
            redeemButton!!.visibility = View.VISIBLE
            redeemButton!!.setText(if (onlyOne) R.string.rewards_redeem_free_day else R.string.rewards_redeem_free_days)
        }
    }

    /**
     * Only changes the label; visibility stays as showRedeemButton or hideRedeemButton left it.
     */
    override fun setReserveToEarnPoints() {
        if (redeemButton != null) {
            redeemButton!!.setText(R.string.reserve_to_earn_points)
        }
    }

    override fun setReserveToEarnPartnerRewards() {
        if (redeemButton != null) {
            redeemButton!!.setText(R.string.reserve_to_earn_partner_rewards)
        }
    }

    /**
     * Needs all three views, otherwise nothing changes. For count 3 the number is printed as 3
     * with the current locale's digits and the plural label is used; only exactly 1 selects the
     * singular label.
     */
    override fun showFreeDaysEarned(count: Int) {
        if (numberFreeDays != null && freeDaysEarnedContainer != null && numberFreeDaysText != null) {
            numberFreeDays!!.text = String.format(countryUtils.currentLocale(), "%d", count)
            numberFreeDaysText!!.setText(if (count == 1) R.string.rewards_free_day_earned else R.string.rewards_free_days_earned)
            numberFreeDays!!.visibility = View.VISIBLE
            numberFreeDaysText!!.visibility = View.VISIBLE
            freeDaysEarnedContainer!!.visibility = View.VISIBLE
        }
    }

    override fun hideFreeDaysEarned() {
        if (numberFreeDays != null && freeDaysEarnedContainer != null && numberFreeDaysText != null) {
            numberFreeDays!!.visibility = View.GONE
            numberFreeDaysText!!.visibility = View.GONE
            freeDaysEarnedContainer!!.visibility = View.GONE
        }
    }

    /**
     * The count chooses the template: 1 uses the singular string, while 0 or 2 use the plural one.
     * The count and the next-free-day phrase are then filled in, in that order.
     */
    override fun showCreditsNeededUntilFreeDay(rentalsToNextFreeDay: Int) {
        if (rentalCreditsNeededText != null) {
            rentalCreditsNeededText!!.text = String.format(
                    if (rentalsToNextFreeDay == 1) getString(R.string.rewards_rental_credit_until) else getString(R.string.rewards_rentals_credits_until),
                    rentalsToNextFreeDay.toString(),
                    getString(R.string.rewards_next_free_day))
            rentalCreditsNeededText!!.visibility = View.VISIBLE
        }
    }

    override fun hideCreditsNeededUntilFreeDay() {
        if (rentalCreditsNeededText != null) {
            rentalCreditsNeededText!!.visibility = View.GONE
        }
    }

    /**
     * The segment count equals the maximum, so current 3 and maximum 7 draw 3 of 7 segments;
     * values are set before playAnimation so it animates the new state.
     */
    override fun showCurrentCredits(current: Int, maximum: Int) {
        if (creditsProgressBar != null) {
            creditsProgressBar!!.numberOfBarSegments = maximum
            creditsProgressBar!!.maximumValue = maximum
            creditsProgressBar!!.currentValue = current
            creditsProgressBar!!.visibility = View.VISIBLE
            creditsProgressBar!!.playAnimation()
        }
    }

    override fun hideCurrentCredits() {
        if (creditsProgressBar != null) {
            creditsProgressBar!!.visibility = View.GONE
        }
    }

    /**
     * Unlike showCurrentCredits, segments are set to 0 rather than one per unit, and the filled
     * area runs from the current tier's colour to the next tier's colour using getTierColor.
     */
    override fun showRenterTierProgressBar(loyaltyPoints: Int,
                                           progressBarMax: Int,
                                           currentTier: RenterTier,
                                           nextTier: RenterTier) {
        if (rentalActivityProgressBar != null) {
            rentalActivityProgressBar!!.numberOfBarSegments = 0
            rentalActivityProgressBar!!.maximumValue = progressBarMax
            rentalActivityProgressBar!!.currentValue = loyaltyPoints
            rentalActivityProgressBar!!.visibility = View.VISIBLE
            rentalActivityProgressBar!!.setFilledAreaStartColor(getTierColor(currentTier))
            rentalActivityProgressBar!!.setFilledAreaEndColor(getTierColor(nextTier))
            rentalActivityProgressBar!!.playAnimation()
        }
    }

    override fun hideRenterTierProgressBar() {
        if (rentalActivityProgressBar != null) {
            rentalActivityProgressBar!!.visibility = View.GONE
        }
    }

    override fun showRentalActivityDisclaimerText() {
        if (rentalActivityDisclaimerText != null) {
            rentalActivityDisclaimerText!!.visibility = View.VISIBLE
        }
    }

    override fun hideRentalActivityDisclaimerText() {
        if (rentalActivityDisclaimerText != null) {
            rentalActivityDisclaimerText!!.visibility = View.GONE
        }
    }

    override fun showRentalsUntilNextTierStats(rentalCredits: Int, nextTier: RenterTier) {
        val context = context
        // The context check means the text is only written while the fragment is attached, which
        // getString needs in order to reach resources.
        if (infoRentalsNeededForNextTier != null && context != null) {
            // The template gets the credit count as text and the next tier formatted by
            // prettyTextUtil, in that order.
            infoRentalsNeededForNextTier!!.text = String.format(getString(R.string.rewards_rentals_until),
                    rentalCredits.toString(),
                    prettyTextUtil.formatTier(nextTier))
            infoRentalsNeededForNextTier!!.visibility = View.VISIBLE
        }
    }

    override fun hideRentalsUntilNextTierStats() {
        val context = context
        // The context check is kept here as in the show variant, so hiding is skipped while the
        // fragment is not attached.
        if (infoRentalsNeededForNextTier != null && context != null) {
            infoRentalsNeededForNextTier!!.visibility = View.GONE
        }
    }

    override fun showRentalDaysUntilNextTierStats(rentalDays: Int, nextTier: RenterTier) {
        val context = context
        // Same attached-only guard as the rentals variant, but for rental days and the days
        // template.
        if (infoRentalDaysNeededForNextTier != null && context != null) {
            infoRentalDaysNeededForNextTier!!.text = String.format(getString(R.string.rewards_rental_days_until),
                    rentalDays.toString(),
                    prettyTextUtil.formatTier(nextTier))
            infoRentalDaysNeededForNextTier!!.visibility = View.VISIBLE
        }
    }

    override fun hideRentalDaysUntilNextTierStats() {
        val context = context
        if (infoRentalDaysNeededForNextTier != null && context != null) {
            infoRentalDaysNeededForNextTier!!.visibility = View.GONE
        }
    }

    /**
     * Hide maintain status in rentals needed text
     */
    override fun hideMaintainTierStatusInRentals() {
        if (infoRentalsNeededToMaintainTier != null) {
            // Hides only the text; setting it is left to showMaintainTierStatusInRentals.
            infoRentalsNeededToMaintainTier!!.visibility = View.GONE
        }
    }

    /**
     * Hide maintain status in rental days text
     */
    override fun hideMaintainTierStatusInRentalDays() {
        if (infoRentalDaysNeededToMaintainTier != null) {
            infoRentalDaysNeededToMaintainTier!!.visibility = View.GONE
        }
    }

    /**
     * Show maintain status in rentals needed text
     */
    override fun showMaintainTierStatusInRentals(rentalsNeeded: Int) {
        if (infoRentalsNeededToMaintainTier != null) {
            // For rentalsNeeded 2 the template receives "2" and then the maintain-status phrase.
            val text = String.format(
                    getString(R.string.rewards_more_rentals_until),
                    rentalsNeeded.toString(),
                    getString(R.string.rewards_maintain_status))
            infoRentalsNeededToMaintainTier!!.text = text
            infoRentalsNeededToMaintainTier!!.visibility = View.VISIBLE
        }
    }

    /**
     * Show maintain status in rental days needed text
     */
    override fun showMaintainTierStatusInRentalDays(rentalDaysNeeded: Int) {
        if (infoRentalDaysNeededToMaintainTier != null) {
            // Rental-days counterpart of showMaintainTierStatusInRentals, with the days template.
            val text = String.format(
                    getString(R.string.rewards_more_rental_days_until),
                    rentalDaysNeeded.toString(),
                    getString(R.string.rewards_maintain_status))
            infoRentalDaysNeededToMaintainTier!!.text = text
            infoRentalDaysNeededToMaintainTier!!.visibility = View.VISIBLE
        }
    }

    override fun showPlainRentalStats(rentalsEarned: Int, rentalDaysEarned: Int) {
        // All three views must exist; the two counts are printed as plain integers without locale
        // formatting.
        if (rentalStatsContainer != null && rentalDaysEarnedText != null && rentalsEarnedText != null) {
            rentalDaysEarnedText!!.text = rentalDaysEarned.toString()
            rentalsEarnedText!!.text = rentalsEarned.toString()
            rentalDaysEarnedText!!.visibility = View.VISIBLE
            rentalsEarnedText!!.visibility = View.VISIBLE
            rentalStatsContainer!!.visibility = View.VISIBLE
        }
    }

    override fun hidePlainRentalStats() {
        if (rentalStatsContainer != null && rentalDaysEarnedText != null && rentalsEarnedText != null) {
            rentalDaysEarnedText!!.visibility = View.GONE
            rentalsEarnedText!!.visibility = View.GONE
            rentalStatsContainer!!.visibility = View.GONE
        }
    }

    override fun showFrequentTravelerProgram(name: String) {
        // The program name view controls the whole block; its label is shown only when the name
        // view exists and the label does too.
        if (frequentTravelerProgramName != null) {
            frequentTravelerProgramName!!.text = name
            frequentTravelerProgramName!!.visibility = View.VISIBLE
            if (frequentTravelerProgramText != null) {
                frequentTravelerProgramText!!.visibility = View.VISIBLE
            }
        }
    }

    override fun hideFrequentTravelerProgram() {
        // Mirrors showFrequentTravelerProgram, hiding the label only when the name view exists.
        if (frequentTravelerProgramName != null) {
            frequentTravelerProgramName!!.visibility = View.GONE
            if (frequentTravelerProgramText != null) {
                frequentTravelerProgramText!!.visibility = View.GONE
            }
        }
    }

    override fun hideRentalDaysToMaintainText() {
        // This text and txt_achieve_complete are looked up on every call instead of being cached,
        // so these methods depend on the live view.
        val txt_achieve_complete_days = view!!.findViewById<TextView>(R.id.txt_achieve_complete_days)
        if (txt_achieve_complete_days != null) {
            txt_achieve_complete_days.visibility = View.GONE
        }
    }

    override fun hideRentalsToMaintainText() {
        val txt_achieve_complete = view!!.findViewById<TextView>(R.id.txt_achieve_complete)
        if (txt_achieve_complete != null) {
            txt_achieve_complete.visibility = View.GONE
        }
    }

    override fun showExecutiveTier() {
        // Hides the VIP block and shows the standard rental-activity block first, so switching
        // from VIP back to a regular tier restores the right container.
        hideVipRentalContainer()
        showRentalActivityContainer()
        val pbt = view!!.findViewById<ProgressBarTier>(R.id.progress_bar_tier)
        // Start and end colours are the same, so the bar is one solid colour;
        // showExecutiveEliteTier and showEmeraldClubTier differ from this only in the colour they
        // use.
        pbt?.currentBarColor = resources.getColor(R.color.swatch_smoky_green_primary)
        pbt?.finalBarColor = resources.getColor(R.color.swatch_smoky_green_primary)

        val pbtDays = view!!.findViewById<ProgressBarTier>(R.id.progress_bar_tier_days)
        pbtDays?.currentBarColor = resources.getColor(R.color.swatch_smoky_green_primary)
        pbtDays?.finalBarColor = resources.getColor(R.color.swatch_smoky_green_primary)
    }

    override fun showExecutiveEliteTier() {
        hideVipRentalContainer()
        showRentalActivityContainer()
        val pbt = view!!.findViewById<ProgressBarTier>(R.id.progress_bar_tier)
        pbt?.currentBarColor = resources.getColor(R.color.swatch_smoky_green_secondary)
        pbt?.finalBarColor = resources.getColor(R.color.swatch_smoky_green_secondary)

        val pbtDays = view!!.findViewById<ProgressBarTier>(R.id.progress_bar_tier_days)
        pbtDays?.currentBarColor = resources.getColor(R.color.swatch_smoky_green_secondary)
        pbtDays?.finalBarColor = resources.getColor(R.color.swatch_smoky_green_secondary)
    }

    override fun showEmeraldTitle() {
        // Replaces any title set by showTitle with the plain rewards-and-rental-activity string.
        val title = view!!.findViewById<TextView>(R.id.title)
        title?.text = resources.getString(R.string.rewards_and_rental_activity)
    }

    override fun showEmeraldClubTier() {
        hideVipRentalContainer()
        showRentalActivityContainer()

        val pbt = view!!.findViewById<ProgressBarTier>(R.id.progress_bar_tier)
        pbt?.currentBarColor = resources.getColor(R.color.swatch_emerald_green_secondary)
        pbt?.finalBarColor = resources.getColor(R.color.swatch_emerald_green_secondary)

        val pbtDays = view!!.findViewById<ProgressBarTier>(R.id.progress_bar_tier_days)
        pbtDays?.currentBarColor = resources.getColor(R.color.swatch_emerald_green_secondary)
        pbtDays?.finalBarColor = resources.getColor(R.color.swatch_emerald_green_secondary)
    }

    override fun showExecutiveVipTier() {
        // The reverse of the non-VIP tier methods; the standard container is used without ?. and
        // must exist, while the VIP container may be missing.
        view!!.findViewById<View>(R.id.activity_profile_rental).visibility =  View.GONE
        view!!.findViewById<View>(R.id.activity_profile_rental_vip)?.visibility = View.VISIBLE
    }

    override fun showExecutiveVipTierRentalInformation(numberOfVipRentals : String, numberOfVipRentalDays: String) {
        // Takes values already formatted as strings by the caller and writes them without changes.
        view!!.findViewById<TextView>(R.id.txt_rental_this_year_vip_number)?.text = numberOfVipRentals
        view!!.findViewById<TextView>(R.id.txt_rental_days_this_year_vip_number)?.text = numberOfVipRentalDays
    }

    override fun showRentalsProgressBarMissingData() {
        val pbt = view!!.findViewById<ProgressBarTier>(R.id.progress_bar_tier)
        // Hides the numbers on the rentals bar; updateRentalsProgressBar calls showValues, so a
        // later update brings them back.
        pbt?.hideValues()
    }

    override fun showRentalDaysProgressBarMissingData() {
        val pbtDays = view!!.findViewById<ProgressBarTier>(R.id.progress_bar_tier_days)
        pbtDays?.hideValues()
    }

    override fun showProgressIndicator() {
        if (progressIndicator != null) {
            progressIndicator!!.visibility = View.VISIBLE
        }
    }

    override fun hideProgressIndicator() {
        if (progressIndicator != null) {
            progressIndicator!!.visibility = View.GONE
        }
    }

    override fun showErrors(messageList: List<GBOEnrichedMessage>) {
        // An empty list leaves the error container as it was instead of hiding it; hideErrors must
        // be called for that.
        if (!messageList.isEmpty()) {
            errorContainer?.visibility = View.VISIBLE
            // The default service error string is given to formatUtils as the fallback text.
            errorMessageText?.text = formatUtils.formatMessages(messageList, getString(R.string.default_service_error))
        }
    }

    override fun hideErrors() {
        errorContainer?.visibility = View.GONE
    }

    override fun updateRemainingRentalcount(tier: String?, count: Int?) {
        // Five methods share txt_achieve_complete, so whichever is called last decides the text;
        // for %s or %d, String.format prints a null tier or count as the word null.
        view!!.findViewById<TextView>(R.id.txt_achieve_complete)?.visibility = View.VISIBLE
        val text = view!!.findViewById<TextView>(R.id.txt_achieve_complete)
        text?.text = String.format(getString(R.string.to_achieve_complete), tier, count)
    }

    override fun updateRemainingRentalcountToMaintain(tier: String?, tier2: String?, count: Int?, count2: Int?) {
        view!!.findViewById<TextView>(R.id.txt_achieve_complete)?.visibility = View.VISIBLE
        val text = view!!.findViewById<TextView>(R.id.txt_achieve_complete)
        // Arguments go to the template in the order tier, count, tier2, count2.
        text?.text = String.format(getString(R.string.to_maintain_or_achieve), tier, count, tier2, count2)
    }

    // MARK:  noRentalsToMaintain for Exec Elite
    override fun noRentalsToMaintainExecElite(count : Int?, tier : String?) {
        view!!.findViewById<TextView>(R.id.txt_achieve_complete)?.visibility = View.VISIBLE
        val text = view!!.findViewById<TextView>(R.id.txt_achieve_complete)
        // Note the order: count comes before tier here, unlike updateRemainingRentalcount.
        text?.text = String.format(getString(R.string.all_rentals_to_maintain), count, tier)
    }

    // MARK:  updateRentalsToMaintainExeElite for Exec Elite
    override fun updateRentalsToMaintainExeElite(currentTier : String, count : Int?) {
        view!!.findViewById<TextView>(R.id.txt_achieve_complete)?.visibility = View.VISIBLE
        val text = view!!.findViewById<TextView>(R.id.txt_achieve_complete)
        // Fills the template with the current tier and then the count, making it visible first.
        text?.text = String.format(getString(R.string.to_maintain_complete), currentTier, count)
    }

    override fun upadateRemainingRentalDays(tier: String?, count: Int?) {
        // Days counterpart of updateRemainingRentalcount; four other methods also write
        // txt_achieve_complete_days, and the last call wins.
        view!!.findViewById<TextView>(R.id.txt_achieve_complete_days)?.visibility = View.VISIBLE
        val text = view!!.findViewById<TextView>(R.id.txt_achieve_complete_days)
        text?.text = String.format(getString(R.string.to_achieve_complete_more), tier, count)
    }

    override fun updateRemainingRentalDaysToMaintain(tier: String?, tier2: String?, count: Int?, count2: Int?) {
        view!!.findViewById<TextView>(R.id.txt_achieve_complete_days)?.visibility = View.VISIBLE
        val text = view!!.findViewById<TextView>(R.id.txt_achieve_complete_days)
        // Uses the same to_maintain_or_achieve template as the rentals variant, with the same
        // argument order.
        text?.text = String.format(
            getString(R.string.to_maintain_or_achieve), tier, count, tier2, count2)
    }

    override fun noRentalDaysToMaintainExecElite(count : Int?, tier : String?) {
        view!!.findViewById<TextView>(R.id.txt_achieve_complete_days)?.visibility = View.VISIBLE
        val text = view!!.findViewById<TextView>(R.id.txt_achieve_complete_days)
        // Like noRentalsToMaintainExecElite, the count comes before the tier.
        text?.text = String.format(getString(R.string.all_rentals_to_maintain_days), count, tier)
    }

    override fun updateRentalDaysToMaintainExeElite(currentTier : String, count : Int?) {
        view!!.findViewById<TextView>(R.id.txt_achieve_complete_days)?.visibility = View.VISIBLE
        val text = view!!.findViewById<TextView>(R.id.txt_achieve_complete_days)
        // Formats the days-maintain template with the current tier and then the count.
        var finalText = String.format(getString(R.string.to_maintain_complete_days), currentTier, count)
        text?.text = String.format( finalText )
    }

    override fun updateRentalsProgressBar(currentRentalCount: Int, nextTierRentalcount: Int) {
        val pbt = view!!.findViewById<ProgressBarTier>(R.id.progress_bar_tier)
        // showValues comes first to undo any earlier showRentalsProgressBarMissingData; the
        // initial value is the current count and the final value is the next tier's target.
        pbt?.showValues()
        pbt?.initialValue = currentRentalCount
        pbt?.finalValue = nextTierRentalcount
    }

    override fun updateRentalDaysProgressBar(currentRentalDayCount: Int, nextTierRentalDayCount: Int) {
        val pbtDays = view!!.findViewById<ProgressBarTier>(R.id.progress_bar_tier_days)
        // Same sequence as updateRentalsProgressBar, on the rental-days bar.
        pbtDays?.showValues()
        pbtDays?.initialValue = currentRentalDayCount
        pbtDays?.finalValue = nextTierRentalDayCount
    }

    override fun hideRentalActivityLabel() {
        // Hides all three activity labels; any of them may be missing from the layout.
        view!!.findViewById<TextView>(R.id.rentalActivityLabel)?.visibility = View.GONE
        view!!.findViewById<TextView>(R.id.txt_rental_activity)?.visibility = View.GONE
        view!!.findViewById<TextView>(R.id.vip_rental_activity_label)?.visibility = View.GONE
    }

    override fun showRentalActivityContainer() {
        // Called by each non-VIP tier method and hidden by showExecutiveVipTier.
        view!!.findViewById<View>(R.id.activity_profile_rental)?.visibility = View.VISIBLE
    }

    override fun hideRentalActivityContainer() {
        view!!.findViewById<View>(R.id.activity_profile_rental)?.visibility = View.GONE
    }

    override fun hideVipRentalContainer() {
        view!!.findViewById<View>(R.id.activity_profile_rental_vip)?.visibility = View.GONE
    }

    override fun updateProfile(profile: GboProfileProfileResponse?) {
        // Unlike onResume, a null profile is passed on to commonRewardsPresenter here.
        commonRewardsPresenter.showProfile(profile)
    }

    override fun hideRedeemButton() {
        redeemButton?.visibility = View.GONE
    }

    override fun showReserveAndRedeem() {
        // Only changes the label; the button's visibility is left as it is.
        redeemButton?.let { it.setText(R.string.reserve_and_redeem) }
    }

    override fun hidePointsContainer() {
        // Hides the points block; showPointsAvailable still writes into it while it is hidden.
        view!!.findViewById<LinearLayout>(R.id.pointsAvailableContainer)?.visibility = View.GONE
    }

    override fun showPointsContainer() {
        view!!.findViewById<LinearLayout>(R.id.pointsAvailableContainer)?.visibility = View.VISIBLE
    }

    override fun showPointsAvailable(amountOfPointsAvailable: Int) {
        // Writes the integer without locale formatting and resets the caption to the
        // points-available string.
        view!!.findViewById<TextView>(R.id.numberOfPoints)?.text = amountOfPointsAvailable.toString()
        view!!.findViewById<TextView>(R.id.numberOfPointsText)?.text = getString(R.string.points_available)
    }
    //endregion
}
