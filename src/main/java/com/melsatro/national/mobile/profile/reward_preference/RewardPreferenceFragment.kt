/*
 * Runs the reward preference screen as the view half of a presenter pair: the reward type spinner
 * selects credits or partner rewards, and below it sits a list of partner program rows. After
 * injection, initViews looks up the views, attaches this fragment to the presenter and hands the
 * same presenter to the host activity. The presenter then drives the screen through the display,
 * hide, build and update callbacks. Each program row keeps its own state in an FqtvDataView held
 * in fqtvDataViewList, and getSelectedPrograms reads those rows back when saving or after a
 * surcharge is accepted.
 */
package com.melsatro.national.mobile.profile.reward_preference

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.melsatro.gbo.customcommon.dto.RewardType
import com.melsatro.generated.gbo.profile.models.GboProfilePartnerRewardProgram
import com.melsatro.generated.gbo.profile.models.GboProfilePartnerRewardsProgramsResponse
import com.melsatro.generated.gbo.profile.models.GboProfileRewardPreferences
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseFragment
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.adapter.FqtvProgramAdapter
import com.melsatro.national.mobile.app_force_upgrade.ForceUpgradeAppActivity
import com.melsatro.national.mobile.app_widget.RewardsWidgetProvider
import com.melsatro.national.mobile.dialog.AppDialogFragment
import com.melsatro.national.mobile.dialog.NoTitleAlertDialogFragment
import com.melsatro.national.mobile.dialog.ProgressDialogFragment
import com.melsatro.national.mobile.home.HomeActivity
import com.melsatro.national.mobile.login.login.LoginActivity
import com.melsatro.national.mobile.profile.RecoveryFeeActivity
import com.melsatro.national.mobile.session.EhiApplication
import com.melsatro.national.mobile.util.MappedAdapter
import com.google.android.material.snackbar.Snackbar
import java.util.LinkedList
import javax.inject.Inject
import unnamed.Logger
import unnamed.LogoutReason
import unnamed.NmaAnalyticsInteractor
import unnamed.PreferencesHelper
import unnamed.ProfileInteractor
import unnamed.RewardPreferencePresenter
import unnamed.RewardPreferenceView
import unnamed.Session

class RewardPreferenceFragment : BaseFragment(), RewardPreferenceView {
    @Inject
    lateinit var sessionForRewardPreferenceFragment: Session

    @Inject
    lateinit var rewardPreferencePresenter: RewardPreferencePresenter

    @Inject
    lateinit var profileInteractor: ProfileInteractor

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * Fallback spinner position, 0. It is used when a reward type or program code cannot be found,
     * and as a new row's starting selection.
     */
    private var defaultPos = 0
    private var spinnerRewardPref: Spinner? = null
    private var spinnerRewardPrefAdapter: MappedAdapter<RewardType>? = null
    private var fqtvDataViewList: MutableList<FqtvDataView>? = null
    private var fqtvContainer: ViewGroup? = null
    private var textLabelFQ: TextView? = null
    private var textLabelSur: TextView? = null
    private var errorMessageText: TextView? = null
    private var rewardPreferenceHeaderText: TextView? = null
    /**
     * Set only in buildFQTVSection. FqtvDataView.addToContainer inflates rows with it, so rows
     * cannot be inflated before the presenter has built the section.
     */
    private var inflater: LayoutInflater? = null
    /**
     * Null until onCreateView computes it. displayPreferenceSelectionSpinner checks for == true,
     * so null behaves as off.
     */
    private var enableCutOver: Boolean? = null

    @Inject
    lateinit var nmaAnalyticsInteractor: NmaAnalyticsInteractor

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_profile_reward_pref_save, container, false)
        // Injection has to come first, because the next line reads the lateinit profileInteractor
        // and preferencesHelper.
        EhiApplication.getInstance()?.mainComponent?.inject(this)
        // One Club cutover applies only when both the profile and the local preference enable it
        enableCutOver = (profileInteractor.getProfileResponse()?.profile?.basicProfile?.enableOneClubCutover ?: false) && preferencesHelper.isOneClubCutoverEnabled()
        initViews(view)
        nmaAnalyticsInteractor.trackRewardPreferenceScreenView()
        return view
    }

    /**
     * Resets the page to its top edge. Nothing happens if the layout has no pageScrollView.
     */
    fun performPageScrollToTop() {
        val pageScrollView: View? = findViewById(R.id.pageScrollView)
        pageScrollView?.scrollTo(0, 0)
    }

    private fun initViews(view: View) {
        rewardPreferenceHeaderText = view.findViewById(R.id.rewardPrefHeader)
        textLabelFQ = view.findViewById<View>(R.id.textLabelFQ) as TextView
        textLabelSur = view.findViewById<View>(R.id.textLabelSur) as TextView
        textLabelSur!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                (activity as BaseActivity?)?.run {
                    // Opens the fee screen with the false flag under request code 1.
                    // onActivityResult only forwards that result to super.
                    this@RewardPreferenceFragment.startActivityForResult(RecoveryFeeActivity.createIntent(this, false), REQUEST_CODE_FEE_TEXT_ONLY)
                }
            }
        })
        errorMessageText = view.findViewById<View>(R.id.errorMessageText) as TextView
        fqtvContainer = view.findViewById<View>(R.id.fqtvContainer) as ViewGroup
        spinnerRewardPref = view.findViewById<View>(R.id.spinnerRewardPref) as Spinner
        spinnerRewardPref!!.onItemSelectedListener = SpinnerItemListener()
        // The views are looked up before attachView, so the fields that the display callbacks
        // dereference with !! are already set once the presenter holds this view.
        rewardPreferencePresenter.attachView(this)
        (activity as? RewardPreferenceActivity)?.also { it.rewardPreferencePresenter = rewardPreferencePresenter } ?: run { Logger.log("activity is null or not a RewardPreferenceActivity") }
    }

    /**
     * Forwards each selection whose item is a RewardType to the presenter, and ignores any other
     * item. Android also calls this after setSelection changes the position, so
     * updatePreferenceSpinnerSelection notifies the presenter too.
     */
    inner class SpinnerItemListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            (spinnerRewardPref?.getItemAtPosition(position) as? RewardType)?.let { type ->
                rewardPreferencePresenter.onRewardTypeSelected(type)
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>) = Unit
    }

    /**
     * Finds the spinner position of a type through the adapter. A null type, a missing adapter or
     * a negative position all fall back to defaultPos, so the result is 0 in those cases.
     */
    private fun getRewardPrefPosition(type: RewardType?): Int {
        val itemPos = type?.let { spinnerRewardPrefAdapter?.positionOf(it) } ?: defaultPos
        return if (itemPos >= 0) itemPos else defaultPos
    }

    // One partner program row: program spinner plus membership number field
    inner class FqtvDataView(private val sysPrograms: List<GboProfilePartnerRewardProgram>?) {
        /**
         * Stays null until addToContainer inflates the row. Until then, restore and hasChanges do
         * nothing.
         */
        var view: View? = null
        var spinner: Spinner? = null
        var editText: EditText? = null
        /**
         * programNumber and selectedPos hold the saved baseline: restore writes them back into the
         * widgets, and hasChanges compares the widgets against them.
         */
        var programNumber: String? = ""
        var selectedPos: Int = defaultPos

        /**
         * Reads the item the spinner shows now, not the saved selectedPos.
         */
        val selectedProgramCode: String?
            get() = (spinner?.selectedItem as? GboProfilePartnerRewardProgram?)?.code

        val selectedProgramName: String?
            get() = (spinner?.selectedItem as? GboProfilePartnerRewardProgram?)?.name

        /**
         * Trimming with <= ' ' strips spaces and control characters from both ends.
         */
        val trimmedNumber: String?
            get() = editText?.text?.toString()?.trim { it <= ' ' }

        /**
         * Compares the baseline against the untrimmed field text, so added whitespace counts as a
         * change. A different spinner position also counts, and an uninflated row reports no
         * change.
         */
        fun hasChanges(): Boolean {
            view?.let {
                return programNumber != (it.findViewById<View>(R.id.textViewNo) as EditText).text.toString() || (spinner != null && spinner!!.selectedItemPosition != selectedPos)
            }
            return false
        }

        /**
         * Returns false when there is no spinner, when the selected item is not a program, or when
         * its surcharge is null.
         */
        fun hasSurcharge(): Boolean {
            return (spinner?.selectedItem as? GboProfilePartnerRewardProgram)?.surcharge ?: false
        }

        /**
         * Once view is set, addToContainer has already assigned editText and spinner, which is why
         * the !! calls below rely on it. setSelection is called with animate set to false.
         */
        fun restore() {
            if (view == null) {
                return
            }
            editText!!.setText(programNumber)
            spinner!!.setSelection(selectedPos, false)
        }

        /**
         * A null program resets the row to blank: position 0 and an empty number. The restore call
         * does nothing until the row is inflated, and addToContainer restores again after
         * inflating, so binding before adding still shows the values.
         */
        fun bind(profilePartnerRewardProgram: GboProfilePartnerRewardProgram?) {
            profilePartnerRewardProgram?.run {
                programNumber = number
                selectedPos = positionOfCode(code)
            } ?: run {
                selectedPos = defaultPos
                programNumber = ""
            }
            restore()
        }

        /**
         * Returns early when the row is already inflated, so one row cannot be added twice. If
         * inflater is null, view stays null and only a log entry is written.
         */
        fun addToContainer(parent: ViewGroup) {
            if (view != null) {
                return
            }

            view = inflater?.inflate(R.layout.profile_reward_pref_save_fqtv_item, parent, false)
            view?.apply {
                spinner = findViewById<View>(R.id.spinnerName) as Spinner
                editText = findViewById<View>(R.id.textViewNo) as EditText
                // The adapter is built from sysPrograms, or from an empty list, so spinner
                // positions match the indexes that positionOfCode returns.
                val adapter: ArrayAdapter<GboProfilePartnerRewardProgram> = FqtvProgramAdapter(requireContext(), R.layout.profile_reward_spinner_item, sysPrograms ?: emptyList())
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                spinner!!.adapter = adapter
                parent.addView(this)
            } ?: Logger.log("could not inflate view (view is null)")
            restore()
        }

        /**
         * Scans sysPrograms linearly for the first matching code. With codes A, B and C, code B
         * gives 1. A null code, a missing list or an unknown code gives defaultPos, 0.
         */
        private fun positionOfCode(code: String?): Int {
            return code?.let { safeCode ->
                sysPrograms?.run {
                    var index = 0
                    for (program in this) {
                        if (safeCode == program.code) {
                            // run is inline, so this return exits positionOfCode itself, not only
                            // the lambda.
                            return index
                        }
                        index++
                    }
                    return defaultPos
                }
            } ?: defaultPos
        }
    }

    /**
     * Creates a new row list on each call, and every row offers the full partner program list from
     * the response. With no saved programs there is one blank row. Otherwise there is one row per
     * saved program, bound before being added.
     */
    override fun buildFQTVSection(response: GboProfilePartnerRewardsProgramsResponse?, savedProgramList: List<GboProfilePartnerRewardProgram>?) {
        activity?.apply {
            inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }
        fqtvDataViewList = LinkedList()
        // isNullOrEmpty smart-casts savedProgramList to non-null for the loop below.
        if (savedProgramList.isNullOrEmpty()) {
            FqtvDataView(response?.partnerRewardsPrograms).run {
                fqtvDataViewList!!.add(this)
                addToContainer(fqtvContainer!!)
            }
            return
        }
        for (program in savedProgramList) {
            FqtvDataView(response?.partnerRewardsPrograms).run {
                fqtvDataViewList!!.add(this)
                bind(program)
                addToContainer(fqtvContainer!!)
            }
        }
    }

    /**
     * Dismissing this dialog always leaves the screen through gotoHome.
     */
    override fun displayErrorDialog(errorMessage: String) {
        (showDialog(NoTitleAlertDialogFragment::class.java, "", errorMessage) as NoTitleAlertDialogFragment?)?.setOnDismissListener(object : AppDialogFragment.OnDismissListener {
            override fun onDismiss(di: DialogInterface?) {
                gotoHome()
            }
        })
    }

    override fun displayErrorMessage(errorMessage: String) {
        errorMessageText!!.visibility = View.VISIBLE
        errorMessageText!!.text = errorMessage
    }

    override fun displayFQTVSection() {
        fqtvContainer!!.visibility = View.VISIBLE
    }

    override fun displayFQTVTitle() {
        textLabelFQ!!.visibility = View.VISIBLE
    }

    override fun displayForceUpgradeScreen() {
        (activity as BaseActivity?)?.run {
            this@RewardPreferenceFragment.startActivity(ForceUpgradeAppActivity.createIntent(this))
        }
    }

    /**
     * Reuses the inline error text for the prompt to enter a program number.
     */
    override fun displayMissingProgramNumberMessage() {
        displayErrorMessage(getString(R.string.profile_reward_pref_fqtv_number))
    }

    /**
     * Builds a new adapter on each call, and the item order depends on cutover. With cutover on,
     * credits is position 0 and partner is 1; with it off, the order is reversed. Because of this,
     * positions are found by type through getRewardPrefPosition, never fixed.
     */
    override fun displayPreferenceSelectionSpinner(rewardType: RewardType) {
        spinnerRewardPrefAdapter = MappedAdapter(requireActivity(), R.layout.profile_reward_spinner_item)
        spinnerRewardPrefAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        if (enableCutOver == true) {
            rewardPreferenceHeaderText?.setText(R.string.reward_options)
            spinnerRewardPrefAdapter?.addItem(resources.getString(R.string.emerald_club_points), RewardType.CREDITS)
            spinnerRewardPrefAdapter?.addItem(resources.getString(R.string.partner_rewards_program), RewardType.PARTNER)
            textLabelFQ?.setText(R.string.partner_rewards_information)
        } else {
            rewardPreferenceHeaderText?.setText(R.string.profile_reward_pref_emerald)
            spinnerRewardPrefAdapter?.addItem(resources.getString(R.string.profile_reward_pref_miles_points), RewardType.PARTNER)
            spinnerRewardPrefAdapter?.addItem(resources.getString(R.string.profile_reward_pref_rental_credits), RewardType.CREDITS)
            textLabelFQ?.setText(R.string.profile_reward_pref_fq)
        }

        spinnerRewardPref?.adapter = spinnerRewardPrefAdapter
    }

    /**
     * Retry sends the same preferences object to the presenter again, without reading the screen a
     * second time.
     */
    override fun displayRetrySnack(errorMessage: String, updateReward: GboProfileRewardPreferences) {
        Snackbar.make(errorMessageText!!, errorMessage, Snackbar.LENGTH_LONG).setAction(R.string.retry, object : View.OnClickListener {
            override fun onClick(v: View?) {
                rewardPreferencePresenter.updateRewardPreferences(updateReward)
            }
        }).show()
    }

    /**
     * errorMessageText only anchors the Snackbar; it does not need to be visible.
     */
    override fun displaySnackBarOnSuccess() {
        Snackbar.make(errorMessageText!!, R.string.dialog_success, Snackbar.LENGTH_SHORT).show()
    }

    override fun displaySurchageText() {
        textLabelSur!!.visibility = View.VISIBLE
    }

    /**
     * Opens the fee screen with the true flag under request code 2, and onActivityResult handles
     * the answer.
     */
    override fun displaySurchargeDialog() {
        (activity as BaseActivity?)?.run {
            this@RewardPreferenceFragment.startActivityForResult(RecoveryFeeActivity.createIntent(this, true), REQUEST_CODE_FEE_ACCEPT_BUTTON)
        }
    }

    override fun displayUpdateRewardPrefDialog() {
        showDialog(ProgressDialogFragment::class.java, getString(R.string.dialog_please_wait), getString(R.string.dialog_updating))
    }

    override fun hideDialog() {
        dismissDialog()
    }

    override fun hideErrorMessage() {
        errorMessageText!!.visibility = View.GONE
    }

    override fun hideFQTVSection() {
        fqtvContainer!!.visibility = View.GONE
    }

    override fun hideFQTVTitle() {
        textLabelFQ!!.visibility = View.GONE
    }

    override fun hideSurchargeText() {
        textLabelSur!!.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_FEE_TEXT_ONLY -> {
                super.onActivityResult(requestCode, resultCode, data)
            }

            REQUEST_CODE_FEE_ACCEPT_BUTTON -> {
                // Accepting saves the rows as they are read now. The analytics call records either
                // outcome.
                if (RecoveryFeeActivity.isAcceptPressed(data)) {
                    rewardPreferencePresenter.saveAfterSurchargeAccepted(getSelectedPrograms())
                    nmaAnalyticsInteractor.trackSurchargeAccepted(true)
                } else {
                    nmaAnalyticsInteractor.trackSurchargeAccepted(false)
                }
            }

            else -> {
                // Every request code other than the two fee codes is passed on.
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Rebinds rows by index. With 2 rows and 3 saved programs, the third program is dropped. With
     * 2 rows and 1 saved program, the second row is reset to blank.
     */
    override fun updateFQTVSectionFromSavedList(gboProfilePrograms: List<GboProfilePartnerRewardProgram>) {
        fqtvDataViewList?.apply {
            forEachIndexed { index, _ ->
                get(index).bind(gboProfilePrograms.getOrNull(index))
            }
        }
    }

    /**
     * Returns programs only while PARTNER is selected. Rows with a null or empty code are skipped,
     * and the number is trimmed but may be empty. For example, rows (B, " 12 ") and (no code) give
     * one program with code B and number "12".
     */
    fun getSelectedPrograms() : List<GboProfilePartnerRewardProgram> {
        return if(spinnerRewardPref?.selectedItem as? RewardType == RewardType.PARTNER) {
            fqtvDataViewList?.let { dataViews ->
                dataViews.filter {
                    it.selectedProgramCode?.isNotEmpty() == true
                }.map {
                    GboProfilePartnerRewardProgram(code = it.selectedProgramCode, number = it.trimmedNumber, name = it.selectedProgramName,
                        surcharge = it.hasSurcharge())
                }
            } ?: emptyList()
        } else {
            emptyList()
        }
    }

    /**
     * Passes false as the second argument. The path that follows surcharge acceptance goes through
     * saveAfterSurchargeAccepted instead.
     */
    fun save(){
        rewardPreferencePresenter.savePrograms(getSelectedPrograms(), false)
    }

    fun onBackPressed(){
        activity?.onBackPressed() ?: run { Logger.log("activity is null") }
    }

    /**
     * With a current profile, opens HomeActivity with CLEAR_TOP. Without one, opens login with the
     * TimedOut reason.
     */
    fun gotoHome() {
        sessionForRewardPreferenceFragment.getCurrentProfile()?.let {
            val intent = Intent(activity, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        } ?: run {
            (activity as BaseActivity?)?.run {
                this@RewardPreferenceFragment.startActivity(LoginActivity.createIntentWithReason(this, LogoutReason.TimedOut))
            }
        }
    }

    override fun updatePreferenceSpinnerSelection(rewardType: RewardType) {
        spinnerRewardPref?.setSelection(getRewardPrefPosition(rewardType))
        // Reads the selected item back, so the presenter gets the type actually shown. That type
        // can differ from rewardType when the lookup fell back to position 0.
        rewardPreferencePresenter.setCurrentRewardType(spinnerRewardPref?.selectedItem as? RewardType)
    }

    /**
     * Asks the rewards widget provider to refresh, passing the activity. Without an activity, only
     * a log entry is written.
     */
    override fun updateRewardsWidgets() {
        activity?.run {
            RewardsWidgetProvider.Companion().requestUpdate(this)
        } ?: run { Logger.log("activity is null") }
    }


    /**
     * The screen counts as changed when the spinner type differs from the saved type or any row
     * has changes. Once acc is true, || skips hasChanges for the remaining rows.
     */
    fun hasScreenChanges() : Boolean {
        return rewardPreferencePresenter.getSavedRewardType() != spinnerRewardPref?.selectedItem as? RewardType || fqtvDataViewList?.fold(false) { acc, dataView ->
            acc || dataView.hasChanges()
        } ?: false
    }
    companion object {
        @JvmField
        public var REQUEST_CODE_FEE_TEXT_ONLY = 1
        @JvmField
        public var REQUEST_CODE_FEE_ACCEPT_BUTTON = 2

        public fun newInstance(): RewardPreferenceFragment {
            return RewardPreferenceFragment()
        }
    }


}
