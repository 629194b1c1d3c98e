/*
 * Shows the forced-upgrade screen. Its button sends the user to an upgrade link, and its two other
 * entries open the contact and roadside-assistance screens inside the hosting
 * ForceUpgradeAppActivity. onCreate injects the session and analytics objects, creates a
 * main-thread Handler and caches the host activity. initViews runs from onCreateView and relies on
 * all three being set. Each onResume clears the toolbar title and hides the navigation icon.
 */
package com.melsatro.national.mobile.app_force_upgrade

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.melsatro.national.mobile.BaseFragment
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.session.EhiApplication
import java.util.Locale
import javax.inject.Inject
import unnamed.CharSequenceChecker
import unnamed.ClipboardCopier
import unnamed.NavigationIcon
import unnamed.NmaAnalyticsInteractor
import unnamed.Session
import unnamed.ToolBarInterface

class ForceUpgradeAppFragment : BaseFragment() {

    /**
     * Created in onCreate, which runs before onCreateView, so the non-null assertion in the
     * upgrade click holds.
     */
    private var handler: Handler? = null
    @Inject lateinit var sessionLocal: Session
    @Inject lateinit var nmaAnalyticsInteractor: NmaAnalyticsInteractor


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EhiApplication.getInstance()?.getMainComponent()?.inject(this)
        handler = Handler(Looper.getMainLooper())
        // A host that is not a ForceUpgradeAppActivity makes this cast throw ClassCastException.
        forceUpgradeActivity = activity as ForceUpgradeAppActivity?
    }

    private var forceUpgradeActivity: ForceUpgradeAppActivity? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_force_upgrade, container, false)
        initViews(rootView)
        return rootView
    }

    private fun initViews(view: View) {
        val updateBtn = view.findViewById<Button>(R.id.updateApp)
        updateBtn.setOnClickListener{

            nmaAnalyticsInteractor.trackUpdateAppClick()

            val link = "http://play.google.com/store"
            var upgradeUrl: String? = sessionLocal.upgradeUrl()
            // A null or blank session URL is replaced by the store link, so the intent always gets
            // a non-empty URI.
            if (CharSequenceChecker.isBlank(upgradeUrl)) {
                upgradeUrl = link
            }
            ClipboardCopier.showMessage(forceUpgradeActivity, Locale("en", "US"), R.string.dialog_upgrade)
            // Copied into a val so the posted lambda captures a fixed value rather than the
            // reassigned var.
            val url = upgradeUrl
            // The intent is started from a later main-thread message, after showMessage has been
            // called and this click handler has returned.
            handler!!.post {
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // NO_HISTORY keeps the opened activity off the history stack once the user
                // navigates away from it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // Retry with a plain view intent, without the extra flags
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e2: ActivityNotFoundException) {
                        // No installed app can open the link; nothing is launched.
                    }
                }
            }
        }
        view.findViewById<View>(R.id.contacts).setOnClickListener {
            // Replaces the activity's fragment_container with the contact list, using the class
            // simple name as its tag, and adds the transaction to the back stack so Back returns
            // to this upgrade screen.
            forceUpgradeActivity!!.supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, ContactListFragment.newInstance(),
                             ContactListFragment::class.java.simpleName)
                    .addToBackStack(null)
                    .commit()
        }
        view.findViewById<View>(R.id.roadsideAssistance).setOnClickListener {
            forceUpgradeActivity!!.supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, RoadsideAssistanceFragment.newInstance(),
                             RoadsideAssistanceFragment::class.java.simpleName)
                    .addToBackStack(null)
                    .commit()
        }
    }

    private fun updateToolbar() {
        val activity = activity
        if (activity is ToolBarInterface) {
            (activity as ToolBarInterface).setupAppBar("", NavigationIcon.NONE)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the empty title and hidden icon come back after Back from the
        // roadside screen, which sets its own title and back arrow.
        updateToolbar()
    }

    companion object {
        fun newInstance(): ForceUpgradeAppFragment {
            return ForceUpgradeAppFragment()
        }
    }
}
