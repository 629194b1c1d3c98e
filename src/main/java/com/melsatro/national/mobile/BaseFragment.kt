/*
 * A fragment base that only works inside a BaseActivity, from which onAttach takes the application
 * session and a dialog launcher; every dialog helper forwards to that launcher and yields null or
 * does nothing until attach has run. Activity launches requested while the fragment is not added
 * are held in one pending intent and replayed in onStart, and an intent still pending at onDestroy
 * is logged and dropped. Lifecycle logging tags each instance with an id fixed at construction,
 * and versionName is read from the package manager on demand and cached once found.
 */
package com.melsatro.national.mobile

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.AndroidRuntimeException
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import com.melsatro.national.mobile.dialog.AlertDialogFragment
import com.melsatro.national.mobile.dialog.AppDialogFragment
import com.melsatro.national.mobile.session.EhiApplication
import unnamed.AppInfo
import unnamed.DebugInfo
import unnamed.InstanceIdOwner
import unnamed.Logger
import unnamed.Session

open class BaseFragment : Fragment(),
    InstanceIdOwner {
    companion object {
        /**
         * Always "BaseFragment", even in subclasses, because it names the declared class; the
         * runtime class shows up only through instanceId.
         */
        val TAG = BaseFragment::class.java.simpleName
    }

    /**
     * Built once per instance as the runtime simple class name, "@", then whatever
     * AppInfo.clipboardCopier.suffix() returns, for example "LoginFragment@" followed by that
     * suffix.
     */
    override val instanceId: String? =
        javaClass.simpleName + "@" + AppInfo.clipboardCopier.suffix()
    val debugInfoForBaseFragment: DebugInfo?
    private var delayedIntent: Intent? = null
    var dialogLauncher: BaseActivity.DialogLauncher? = null
        private set
    var session: Session? = null
        private set

    /**
     * Runs at construction, so EhiApplication.getInstance() must already be usable whenever a
     * fragment is created.
     */
    init {
        val app: EhiApplication = EhiApplication.getInstance()
        val mainComponent = app.mainComponent
        debugInfoForBaseFragment = mainComponent.debugInfo()
    }

    /**
     * The lookup runs only while the cached value is null, so a failed attempt (no activity yet,
     * or no versionName) is retried on the next read, while a found value is never looked up
     * again.
     */
    var versionName: String? = null
        get() {
            if (field == null) {
                try {

                    // Get version name
                    field = activity
                        ?.run { packageManager }
                        ?.run {
                            getPackageInfo(
                                requireActivity().packageName,
                                0
                            )
                        }
                        ?.run { versionName }

                    // If all else fails, give up and log that it's not available
                    if (field == null) {
                        Logger.logger.log("Can't get versionName (something was null)")
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    // A missing package is logged and the getter returns null rather than
                    // throwing.
                    Logger.logger.log(e)
                    Logger.logger.log("$TAG($instanceId): Can't get package info")
                }
            }
            return field
        }
        private set

    fun dismissDialog() {
        dialogLauncher?.dismissDialog()
    }

    fun findViewById(id: Int): View? {
        return view?.findViewById(id)
    }

    val dialogInDisplay: AppDialogFragment?
        get() = dialogLauncher?.getDialogInDisplay()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        Logger.logger.log("$TAG($instanceId): onActivityCreated on ${getInstanceId(context)}")
        super.onActivityCreated(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Logger.logger.log("$TAG($instanceId): onAttach with activity ${getInstanceId(context)}")
        // The check follows super.onAttach, so a host of another type fails here and session and
        // dialogLauncher stay null.
        if (context !is BaseActivity) {
            throw IllegalArgumentException("BaseFragment can only be used with BaseActivity.")
        }
        val activity = context
        session = (activity.application as EhiApplication).session
        dialogLauncher = activity.getDialogLauncher()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The exception is thrown and caught in the same block only so it reaches the log with a stack
     * trace; finally discards any pending intent either way, so it is never launched after
     * destroy.
     */
    override fun onDestroy() {
        try {
            super.onDestroy()
            Logger.logger.log("$TAG($instanceId): onDestroy")
            if (delayedIntent != null) {
                throw AndroidRuntimeException(
                    "Fragment " + instanceId + " was never added back to the activity"
                )
            }
        } catch (e: AndroidRuntimeException) {
            Logger.logger.log(e)
            Logger.logger.log("$TAG: Fragment remains unattached to the activity $instanceId fragment got destroyed")
        } finally {
            delayedIntent = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger.logger.log("$TAG($instanceId): onDestroyView")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // Copied to a local so the null check holds for the mutable property, and cleared after
        // launching so a later onStart does not launch it twice.
        val delayedIntent = this.delayedIntent
        if (delayedIntent != null) {
            // Calls the Fragment implementation directly, skipping the isAdded check in this
            // class's override.
            super.startActivity(delayedIntent)
            this.delayedIntent = null
        }
    }

    /**
     * Returns null whenever onAttach has not yet set dialogLauncher; the other showDialog
     * overloads behave the same way.
     */
    fun <T : AppDialogFragment> showDialog(
        dialogClass: Class<T>,
        bundle: Bundle?
    ): T? {
        return dialogLauncher?.showDialog(dialogClass, bundle)
    }

    /**
     * Only one intent is held: a second call while the fragment is not added replaces the first,
     * which is then never started.
     */
    override fun startActivity(intent: Intent) {
        if (isAdded()) {
            super.startActivity(intent)
        } else {
            delayedIntent = intent
        }
    }

    // The argument is not used; the id is always taken from the fragment's current context
    private fun getInstanceId(context: Context?): String {
        // Prefers the host's own instanceId, then the host's class name, and yields the text
        // "null" when the fragment has no context.
        val instanceIdOwner = getContext() as? InstanceIdOwner
        return (instanceIdOwner?.instanceId
            ?: getContext()?.javaClass?.simpleName
            ?: "null")
    }

    fun dismissDialog(dialogClass: Class<out AppDialogFragment>) {
        dialogLauncher?.dismissDialog(dialogClass)
    }

    fun <T : AlertDialogFragment> showDialog(
        dialogClass: Class<T>,
        titleResId: Int,
        messageResId: Int
    ): T? {
        return dialogLauncher?.showDialog(
            dialogClass,
            titleResId,
            messageResId
        )
    }

    fun <T : AlertDialogFragment> showDialog(
        dialogClass: Class<T>,
        title: String,
        message: String
    ): T? {
        return dialogLauncher?.showDialog(dialogClass, title, message)
    }
}
