/*
 * Runtime permission requests in two forms. PermissionHelperImpl asks through the activity and
 * needs the activity to forward onRequestPermissionsResult. It keeps one pending callback and
 * answers it once. PermissionRequester adds a headless fragment that asks for itself, receives the
 * result directly, and then removes itself.
 */
package unnamed

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks for runtime permissions for a screen that hands its onRequestPermissionsResult on here; the
 * callback hears whether all were granted (at once when they already are).
 */
interface PermissionHelper {
    interface Callback {
        fun onPermissionGranted()
        fun onPermissionDenied()
    }

    fun requestPermissions(permissions: Array<String>, callback: Callback)
    fun handleRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)
    /**
     * Only another name for handleRequestPermissionsResult.
     */
    fun onResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) =
        handleRequestPermissionsResult(requestCode, permissions, grantResults)
}

class PermissionHelperImpl(private val activity: Activity) : PermissionHelper {
    /**
     * Holds one request at a time, so a second request before the first is answered replaces it,
     * and the first callback never hears back.
     */
    private var pending: PermissionHelper.Callback? = null

    override fun requestPermissions(permissions: Array<String>, callback: PermissionHelper.Callback) {
        // With every permission already granted, the callback runs at once and no dialog appears.
        // An empty array also passes all() and counts as granted.
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            callback.onPermissionGranted()
            return
        }
        pending = callback
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE)
    }

    override fun handleRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        // The callback is cleared before it is called, so a repeated result for the same code is
        // ignored.
        val callback = pending ?: return
        pending = null
        // An empty grantResults, as Android reports when the request is interrupted, counts as
        // denied.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) callback.onPermissionGranted()
        else callback.onPermissionDenied()
    }

    companion object {
        /**
         * Shared with RequestFragment, so both paths ask under the same code.
         */
        const val REQUEST_CODE = 4711
    }
}

/** The same helper, under the name the home cards give it. */
typealias ActivityPermissionHelper = PermissionHelperImpl

/** The answer of a PermissionRequester. */
interface PermissionHandler {
    interface Callback {
        fun onGranted()
        fun onDenied()
    }
}

/** Asks for permissions through a small fragment of its own, which receives the answer. */
class PermissionRequester(private val activity: FragmentActivity) {
    fun request(permissions: Array<String>, callback: PermissionHandler.Callback) {
        val fragment = RequestFragment()
        fragment.permissionsToAsk = permissions
        fragment.callback = callback
        // commitAllowingStateLoss lets the fragment be added even after the activity has saved its
        // state.
        activity.supportFragmentManager.beginTransaction().add(fragment, RequestFragment.TAG).commitAllowingStateLoss()
    }

    class RequestFragment : Fragment() {
        /**
         * Set before the fragment is added, because onCreate reads it straight away.
         */
        var permissionsToAsk: Array<String> = emptyArray()
        var callback: PermissionHandler.Callback? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Asking in onCreate means the request runs only once the fragment is attached to the
            // activity.
            requestPermissions(permissionsToAsk, PermissionHelperImpl.REQUEST_CODE)
        }

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
            val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            if (granted) callback?.onGranted() else callback?.onDenied()
            // The fragment removes itself after answering, so each request leaves no fragment
            // behind.
            fragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
        }

        companion object {
            const val TAG = "PermissionRequester"
        }
    }
}
