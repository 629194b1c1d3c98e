/*
 * Shows the signed-in member's loyalty profile screen: name, member number, login name, tier
 * label, two tier progress bars (rentals and rental days), the progress text under each bar,
 * contract ID and out-of-date badges for driver and payment details. The host injects the
 * dependencies, then the profile from ProfileInteractor is handed to ProfileEmeraldInfoPresenter
 * and CommonRewardsPresenter in onCreate and again in onResume. The presenter answers through the
 * ProfileEmeraldInfoView callbacks below, which write into the inflated layout. Taps on the
 * personal info, card, payment and logout rows go to the presenter, and the show* navigation
 * callbacks start the matching activities.
 */
package com.melsatro.national.mobile.profile.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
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
import javax.inject.Inject
import unnamed.CommonRewardsPresenter
import unnamed.CommonRewardsView
import unnamed.IconSet
import unnamed.LogoutListener
import unnamed.LogoutReason
import unnamed.Logger
import unnamed.NmaAnalyticsInteractor
import unnamed.PreferencesHelper
import unnamed.ProfileEmeraldInfoBinding
import unnamed.ProfileEmeraldInfoPresenter
import unnamed.ProfileEmeraldInfoView
import unnamed.ProfileInteractor
import unnamed.ProfileUtils

class ProfileEmeraldInfoFragment : BaseFragment(), ProfileEmeraldInfoView,
    LogoutListener, CommonRewardsView {

    /**
     * Set in onCreateView and read by initViews, so initViews only finds views after inflation has
     * happened.
     */
    var rootView: View? = null

    /**
     * These views are looked up once in initViews. Callbacks that use these fields do nothing
     * while they are null, whereas callbacks that call requireView() throw IllegalStateException
     * when there is no view.
     */
    private var textViewMemberName: TextView? = null
    private var textViewMemberNo: TextView? = null
    private var memberLoginNameText : TextView? = null
    private var drOutOfDateBadgeImageView: ImageView? = null
    private var crOutOfDateBadgeImageView: ImageView? = null
    private var textPaymentHeader: TextView? = null
    private var textDriverHeader: TextView? = null

    @Inject
    lateinit var presenter: ProfileEmeraldInfoPresenter
    /**
     * Set only in onCreateView; showLoyaltyTierDetails throws UninitializedPropertyAccessException
     * if it is called before then.
     */
    private lateinit var binding: ProfileEmeraldInfoBinding

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var profileInteractor: ProfileInteractor
    @Inject
    lateinit var commonRewardsPresenter: CommonRewardsPresenter
    @Inject
    lateinit var nmaAnalyticsInteractor: NmaAnalyticsInteractor
    @Inject
    lateinit var profileUtils: ProfileUtils

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that every @Inject field is set before onCreate
        // reads profileInteractor and presenter.
        EhiApplication.getInstance().mainComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before onCreateView, so there is no view hierarchy yet, and the presenter has
        // not been given this view through onResume(this). A null profile is still forwarded here,
        // unlike in onResume.
        updateProfile(profileInteractor.getProfile())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ProfileEmeraldInfoBinding.inflate(inflater, container, false)
        rootView = binding.root
        return rootView
    }

    override fun onDestroy() {
        // The presenter is torn down before the fragment itself.
        presenter.onDestroy()

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        val response = profileInteractor.getProfile()

        // Only a non-null profile is pushed on resume, so a missing profile leaves whatever the
        // screen last showed.
        response?.let {
            presenter.updateScreen(it)
            commonRewardsPresenter.onResume(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: views must be cached and click listeners set before the presenter
        // receives this view and starts calling back into it.
        initViews()

        presenter.onResume(this)
        commonRewardsPresenter.attachView(this)
    }

    private fun initViews() {
        // Both out-of-date badges get the default drawable of the same IconSet icon. They start
        // out in whatever visibility the layout gives them until a driver or credit card callback
        // changes it.
        rootView?.apply {
            textViewMemberName = findViewById(R.id.memberNameText)
            textViewMemberNo = findViewById(R.id.memberNoText)
            memberLoginNameText = findViewById(R.id.memberLoginNameText)
            drOutOfDateBadgeImageView = findViewById(R.id.drOutOfDateBadgeImageView)
            drOutOfDateBadgeImageView?.setImageDrawable(IconSet.instance.outOfDateBadge().default)
            crOutOfDateBadgeImageView = findViewById(R.id.crOutOfDateBadgeImageView)
            crOutOfDateBadgeImageView?.setImageDrawable(IconSet.instance.outOfDateBadge().default)
            textPaymentHeader = findViewById(R.id.paymentHeaderText)
            textDriverHeader = findViewById(R.id.driverHeaderText)
        }

        // Each row only forwards the tap to the presenter. Navigation happens later in
        // showPersonalInformation, showEmeraldClubCard, showPaymentInfo or performLogout.
        requireView().findViewById<RelativeLayout>(R.id.personalInfo)?.setOnClickListener {
            presenter.personalInfo()
        }

        requireView().findViewById<FrameLayout>(R.id.emeraldClubCard)?.setOnClickListener {
            presenter.emeraldClubCard()
        }

        requireView().findViewById<RelativeLayout>(R.id.paymentInfo)?.setOnClickListener {
            presenter.paymentInfo()
        }

        requireView().findViewById<FrameLayout>(R.id.logout)?.setOnClickListener {
            presenter.onLogoutTap()
        }
    }

    /**
     * The label and the value are shown together. showDefaultContractId hides both, so the label
     * never appears without an ID.
     */
    override fun showContractId(text: String?) {
        requireView().apply {
            findViewById<TextView>(R.id.contractIdText)?.text = text
            findViewById<TextView>(R.id.contractLabel)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.contractIdText)?.visibility = View.VISIBLE
        }
    }

    override fun showDefaultContractId() {
        requireView().apply {
            findViewById<TextView>(R.id.contractLabel)?.visibility = View.GONE
            findViewById<TextView>(R.id.contractIdText)?.visibility = View.GONE
        }
    }

    /**
     * Each tier screen has two ProgressBarTier views: progress_bar_tier counts rentals and
     * progress_bar_tier_days counts rental days. The "missing data" variants hide the numbers
     * instead of showing stale ones.
     */
    override fun showRentalsProgressBarMissingData() {
        requireView().findViewById<ProgressBarTier>(R.id.progress_bar_tier)?.hideValues()
    }

    override fun showRentalDaysProgressBarMissingData() {
        requireView().findViewById<ProgressBarTier>(R.id.progress_bar_tier_days)?.hideValues()
    }

    /**
     * showValues undoes an earlier hideValues before the new start and end values are set, so a
     * bar that once had missing data displays again when data arrives.
     */
    override fun updateRentalDaysProgressBar(initialValue: Int, finalValue: Int) {
        requireView().findViewById<ProgressBarTier>(R.id.progress_bar_tier_days)?.showValues()
        requireView().findViewById<ProgressBarTier>(R.id.progress_bar_tier_days)?.initialValue = initialValue
        requireView().findViewById<ProgressBarTier>(R.id.progress_bar_tier_days)?.finalValue = finalValue
    }

    /**
     * Each tier callback writes the tier name and one colour swatch into both bars' current and
     * final colours, so the two bars always match. Emerald Club uses emerald secondary, Executive
     * uses smoky primary and Executive Elite uses smoky secondary.
     */
    override fun showEmeraldClubTier() {
        requireView().findViewById<TextView>(R.id.memberTierText)?.setText(R.string.reservation_emerald_club)
        requireView().findViewById<ProgressBarTier>(R.id.progress_bar_tier)?.currentBarColor = resources.getColor(R.color.swatch_emerald_green_secondary)
        requireView().findViewById<ProgressBarTier>(R.id.progress_bar_tier)?.finalBarColor = resources.getColor(R.color.swatch_emerald_green_secondary)

        requireView().findViewById<ProgressBarTier>(R.id.progress_bar_tier_days)?.currentBarColor = resources.getColor(R.color.swatch_emerald_green_secondary)
        requireView().findViewById<ProgressBarTier>(R.id.progress_bar_tier_days)?.finalBarColor = resources.getColor(R.color.swatch_emerald_green_secondary)
    }

    /**
     * Executive VIP has no progress to show: both bars and the validity text are removed, and
     * showExecutiveVipTierRentalInformation shows plain counts instead. No tier callback here
     * makes these views visible again.
     */
    override fun showExecutiveVipTier() {
        requireView().findViewById<TextView>(R.id.memberTierText)?.setText(R.string.reservation_executive_vip)
        requireView().findViewById<TextView>(R.id.membershipValidity)?.visibility = View.GONE
        requireView().findViewById<ProgressBarTier>(R.id.progress_bar_tier)?.visibility = View.GONE
        requireView().findViewById<ProgressBarTier>(R.id.progress_bar_tier_days)?.visibility = View.GONE
    }

    override fun updateRentalsProgressBar(initialValue: Int, finalValue: Int) {
        requireView().findViewById<ProgressBarTier>(R.id.progress_bar_tier)?.showValues()
        requireView().findViewById<ProgressBarTier>(R.id.progress_bar_tier)?.initialValue = initialValue
        requireView().findViewById<ProgressBarTier>(R.id.progress_bar_tier)?.finalValue = finalValue
    }

    override fun showExecutiveTier() {
        requireView().findViewById<TextView>(R.id.memberTierText)?.setText(R.string.reservation_executive)

        requireView().findViewById<ProgressBarTier>(R.id.progress_bar_tier)?.currentBarColor = resources.getColor(R.color.swatch_smoky_green_primary)
        requireView().findViewById<ProgressBarTier>(R.id.progress_bar_tier)?.finalBarColor = resources.getColor(R.color.swatch_smoky_green_primary)

        requireView().findViewById<ProgressBarTier>(R.id.progress_bar_tier_days)?.currentBarColor = resources.getColor(R.color.swatch_smoky_green_primary)
        requireView().findViewById<ProgressBarTier>(R.id.progress_bar_tier_days)?.finalBarColor = resources.getColor(R.color.swatch_smoky_green_primary)
    }

    override fun showExecutiveEliteTier() {
        requireView().findViewById<TextView>(R.id.memberTierText)?.setText(R.string.reservation_executive_elite)

        requireView().findViewById<ProgressBarTier>(R.id.progress_bar_tier)?.currentBarColor = resources.getColor(R.color.swatch_smoky_green_secondary)
        requireView().findViewById<ProgressBarTier>(R.id.progress_bar_tier)?.finalBarColor = resources.getColor(R.color.swatch_smoky_green_secondary)

        requireView().findViewById<ProgressBarTier>(R.id.progress_bar_tier_days)?.currentBarColor = resources.getColor(R.color.swatch_smoky_green_secondary)
        requireView().findViewById<ProgressBarTier>(R.id.progress_bar_tier_days)?.finalBarColor = resources.getColor(R.color.swatch_smoky_green_secondary)
    }

    override fun upateDriverDetails(name: String, number: String?) {
        requireView().findViewById<TextView>(R.id.memberNameText)?.text = name
        requireView().findViewById<TextView>(R.id.memberNoText)?.text = number
        // The stored login name is shown only while the fragment is attached to an activity;
        // otherwise the field is hidden.
        if(activity!=null){
            memberLoginNameText?.text = preferencesHelper.username
            memberLoginNameText?.visibility = View.VISIBLE
        }
        else{
            memberLoginNameText?.visibility = View.GONE
        }
    }

    override fun showExecutiveVipTierRentalInformation(numberOfRentals: String, numberOfRentalDays: String) {
        requireView().findViewById<TextView>(R.id.txt_rental_this_year_vip_number)?.text = numberOfRentals
        requireView().findViewById<TextView>(R.id.txt_rental_days_this_year_vip_number)?.text = numberOfRentalDays
    }

    override fun updateRentalsToMaintainExeElite(currentTier: String, index: Int?) {
        requireView().findViewById<TextView>(R.id.txt_achieve_complete)?.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.txt_achieve_complete)?.apply {
            // The resource template's placeholders are filled in order, with currentTier first and
            // index second. A null index goes to String.format as null, which prints as the text
            // "null".
            text = String.format(getString(R.string.to_maintain_complete), currentTier, index)
        }
    }

    override fun updateRentalDaysToMaintainExeElite(currentTier: String, index: Int?) {
        requireView().findViewById<TextView>(R.id.txt_achieve_complete_days)?.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.txt_achieve_complete_days)?.apply {
            text = String.format(String.format(getString(R.string.to_maintain_complete_days), currentTier, index))
        }
    }

    /**
     * This pair and the maintain/achieve variants all write to the same two TextViews:
     * txt_achieve_complete for rentals and txt_achieve_complete_days for days. Whichever callback
     * runs last decides the text, and the hide* methods remove it.
     */
    override fun updateRemainingRentalcount(remainingCount: String?, index: Int?) {
        requireView().findViewById<TextView>(R.id.txt_achieve_complete)?.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.txt_achieve_complete)?.apply {
            text = String.format(getString(R.string.to_achieve_complete), remainingCount, index)
        }
    }

    override fun upadateRemainingRentalDays(remainingCount: String?, index: Int?) {
        requireView().findViewById<TextView>(R.id.txt_achieve_complete_days)?.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.txt_achieve_complete_days)?.apply {
            text = String.format(getString(R.string.to_achieve_complete_more), remainingCount, index)
        }
    }

    override fun hideRentalsToMaintainText() {
        requireView().findViewById<TextView>(R.id.txt_achieve_complete)?.visibility = View.GONE
    }

    override fun hideRentalDaysToMaintainText() {
        requireView().findViewById<TextView>(R.id.txt_achieve_complete_days)?.visibility = View.GONE
    }

    /**
     * Argument order differs from the other progress texts: index comes first and count second,
     * matching the all_rentals_to_maintain templates.
     */
    override fun noRentalsToMaintainExecElite(index: Int?, count: String?) {
        requireView().findViewById<TextView>(R.id.txt_achieve_complete)?.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.txt_achieve_complete)?.apply {
            text = String.format(getString(R.string.all_rentals_to_maintain), index, count)
        }
    }

    override fun noRentalDaysToMaintainExecElite(index: Int?, count: String?) {
        requireView().findViewById<TextView>(R.id.txt_achieve_complete_days)?.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.txt_achieve_complete_days)?.apply {
            text = String.format(getString(R.string.all_rentals_to_maintain_days), index, count)
        }
    }

    /**
     * Credit card and driver states are set independently: a red header plus a visible badge when
     * out of date, and a black header with the badge hidden otherwise. driverAndCrediCardOutOfDate
     * sets both at once but never clears them.
     */
    override fun showCreditCardOutOfDate() {
        crOutOfDateBadgeImageView?.visibility = View.VISIBLE
        textPaymentHeader?.setTextColor(resources.getColor(R.color.swatch_alert_red_primary))
    }

    override fun creditCardNotOutOfDate() {
        crOutOfDateBadgeImageView?.visibility = View.GONE
        textPaymentHeader?.setTextColor(resources.getColor(R.color.black))
    }

    override fun driverAndCrediCardOutOfDate() {
        textPaymentHeader?.setTextColor(resources.getColor(R.color.swatch_alert_red_primary))
        textDriverHeader?.setTextColor(resources.getColor((R.color.swatch_alert_red_primary)))
        drOutOfDateBadgeImageView?.visibility = View.VISIBLE
        crOutOfDateBadgeImageView?.visibility = View.VISIBLE
    }

    override fun showDriverOutOfDate() {
        drOutOfDateBadgeImageView?.visibility = View.VISIBLE
        textDriverHeader?.setTextColor(resources.getColor(R.color.swatch_alert_red_primary))
    }

    override fun driverNotOutOfDate() {
        drOutOfDateBadgeImageView?.visibility = View.GONE
        textDriverHeader?.setTextColor(resources.getColor(R.color.black))
    }

    override fun showEmeraldClubCard() {
        // The cast requires the host to be a BaseActivity. Any other host type throws
        // ClassCastException, and a detached fragment just skips navigation.
        val activity = activity as BaseActivity?
        if (activity != null) {
            startActivity(ProfileEmeraldCardActivity.createIntent(activity))
        }
    }

    override fun showLoyaltyTierDetails(isLoyaltyInfoVisible: Boolean, isSecondaryDetailsVisible: Boolean) {
        // These are data-binding variables, so the layout's own expressions decide which loyalty
        // sections appear. This fragment does not toggle those views directly.
        binding.isLoyaltyInfoVisible = isLoyaltyInfoVisible
        binding.isSecondaryDetailsVisible = isSecondaryDetailsVisible
    }

    override fun showPersonalInformation() {
        val activity = activity as BaseActivity?
        if (activity != null) {
            val intent: Intent = DriverInfoActivity.createIntent(activity)
            // Launching goes through ProfileUtils with this fragment's TAG and the
            // terms-and-conditions request code owned by ProfileMainActivity, so the result
            // arrives with that code.
            profileUtils.launch(
                activity,
                intent,
                TAG,
                ProfileMainActivity.requestHandleTermsAndConditionsResponse
            )
        } else {
            // A detached fragment cannot navigate, so the tap is logged with TAG and otherwise
            // ignored.
            Logger.logError("Fragment.getActivity() returned null", "", TAG + ": personalInfo -> OnClickListener")
        }
    }

    override fun showPaymentInfo() {
        val activity = activity as BaseActivity?
        if (activity != null) {
            val intent: Intent = PaymentInformationActivity.createIntent(activity)
            profileUtils.launch(
                activity,
                intent,
                TAG,
                ProfileMainActivity.requestHandleTermsAndConditionsResponse
            )
        } else {
            Logger.logError("Fragment.getActivity() returned null", "", TAG + ": paymentInfo -> OnClickListener")
        }
    }

    override fun performLogout() {
        val activity = activity
        // Logout happens only when the host is a TimedAccessActivity. Under any other host the tap
        // does nothing and no error is logged.
        if (activity is TimedAccessActivity) {
            activity.logout(LogoutReason.UserRequested, "ProfileEmeraldInfoFragment : performLogout()")
        }
    }

    /**
     * Rentals and days use the same to_maintain_or_achieve template and differ only in the target
     * view. Arguments go in as remaining count, index, count to maintain, index to maintain.
     */
    override fun updateRemainingRentalcountToMaintain(remainingCount: String?, countToMaintain: String?, index: Int?, indexToMaintain: Int?) {
        requireView().findViewById<TextView>(R.id.txt_achieve_complete)?.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.txt_achieve_complete)?.apply {
            text = String.format(getString(R.string.to_maintain_or_achieve), remainingCount, index, countToMaintain, indexToMaintain)
        }
    }

    override fun updateRemainingRentalDaysToMaintain(remainingCount: String?, countToMaintain: String?, index: Int?, indexToMaintain: Int?) {
        requireView().findViewById<TextView>(R.id.txt_achieve_complete_days)?.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.txt_achieve_complete_days)?.apply {
            text = String.format(getString(R.string.to_maintain_or_achieve), remainingCount, index, countToMaintain, indexToMaintain)
        }
    }

    /**
     * Also called from onCreate, so a profile pushed from elsewhere takes the same route as the
     * initial load: both presenters receive it, even when it is null.
     */
    override fun updateProfile(profileResponse: GboProfileProfileResponse?) {
        presenter.updateScreen(profileResponse)
        commonRewardsPresenter.onResume(profileResponse)
    }

    override fun showComarchError() {
        // Only the alert container's visibility changes; its content comes from the layout.
        requireView().findViewById<View>(R.id.comarchAlertLayout)?.visibility = View.VISIBLE
    }

    override fun hideComarchError() {
        requireView().findViewById<View>(R.id.comarchAlertLayout)?.visibility = View.GONE
    }

    companion object {
        @JvmField
        val TAG: String = ProfileEmeraldInfoFragment::class.java.simpleName
    }
}
