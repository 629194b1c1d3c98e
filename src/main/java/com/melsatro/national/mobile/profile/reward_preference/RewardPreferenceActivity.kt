/*
 * Hosts the reward preference fragment under a back-arrow app bar, and passes the save menu action
 * and back and finish handling to that fragment and to the presenter. onCreate adds the fragment
 * tagged with its class simple name. onOptionsItemSelected and onBackPressed look the fragment up
 * by that same tag and cast it, so the tag must match in all three places. finish calls the
 * presenter's onFinish when isSessonBad() is false, which requires rewardPreferencePresenter to be
 * set by then.
 */
package com.melsatro.national.mobile.profile.reward_preference

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.dialog.YesNoDialogFragment
import unnamed.Logger
import unnamed.NavigationIcon
import unnamed.RewardPreferencePresenter

/**
 * Activity that holds the [RewardPreferenceFragment]
 * and handles the toolbar interactions
 */
class RewardPreferenceActivity: BaseNavActivity() {

    companion object {
        /**
         * Private key that outside code can reach only through getResultRewardPrefSaved.
         */
        private val RESULT_REWARD_PREF_SAVED = "RESULT_REWARD_PREF_SAVED"
        fun getResultRewardPrefSaved(): String { return RESULT_REWARD_PREF_SAVED }

        /**
         * Creates a new [Intent] for [RewardPreferenceActivity]
         * @param activityContext the [BaseActivity] to use as the context.
         */
        fun createIntent(
                activityContext: BaseActivity): Intent {
            return Intent(activityContext, RewardPreferenceActivity::class.java)
        }
    }

    var rewardPreferencePresenter: RewardPreferencePresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_profile_reward_pref_save)
        setupAppBar(getString(R.string.profile_reward_pref_title),
                NavigationIcon.BACK_ARROW)

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the tagged fragment, and adding it again would attach a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.fragment_container,
                            RewardPreferenceFragment.newInstance(),
                            RewardPreferenceFragment::class.java.simpleName)
                    .commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_email_save, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Save is handed to the fragment found by the tag set in onCreate. The cast throws if
            // no fragment with that tag is attached.
            R.id.action_save -> {
                (supportFragmentManager.findFragmentByTag(RewardPreferenceFragment::class.java.simpleName)
                        as RewardPreferenceFragment).save()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun finish() {
        // With a bad session the presenter is skipped and the activity just closes. Otherwise the
        // presenter's onFinish runs before super.finish.
        if (isSessonBad()) {
            super.finish()
        } else {
            rewardPreferencePresenter!!.onFinish()
            super.finish()
        }
    }

    override fun onBackPressed() {
        Logger.log("onBackPressed")
        val rewardPreferenceFragment: RewardPreferenceFragment =
                supportFragmentManager.findFragmentByTag(RewardPreferenceFragment::class.java.simpleName)
                        as RewardPreferenceFragment

        // The confirmation dialog appears only when the screen has changes and no save is on its
        // way. Closing then waits for the OK button. In every other case the
        // screen finishes at once.
        if (rewardPreferenceFragment.hasScreenChanges()) {
            if (!rewardPreferencePresenter!!.isSaving()) {
                (showDialog(YesNoDialogFragment::class.java,
                        R.string.dialog_cancel,
                        R.string.profile_cancel_save_confirmation)!!
                        as YesNoDialogFragment).setOnOkClickedListener(
                        DialogInterface.OnClickListener { _, _ ->
                            finish()
                        })
                // Returning keeps the activity open. The dialog's OK listener later calls finish,
                // which passes through the override above.
                return
            }
        }

        finish()
    }
}
