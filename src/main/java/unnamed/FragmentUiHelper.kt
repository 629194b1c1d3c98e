/*
 * Small static helpers for Java and Kotlin screens: text appearance, visible-or-gone toggling, a
 * please-wait dialog shown and dismissed by its class, and an error banner rebuilt on each call.
 * showError and hideError share one path, so the banner holds at most one message.
 */
package unnamed

import android.content.Context
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melsatro.national.mobile.BaseFragment
import com.melsatro.national.mobile.dialog.ProgressDialogFragment
import com.melsatro.national.mobile.R

/** View helpers that fragments and custom views share. */
object FragmentUiHelper {
    @JvmStatic fun setTextStyle(textView: TextView, context: Context, styleRes: Int) {
        TextViewCompat.setTextAppearance(textView, styleRes)
    }

    @JvmStatic fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * hideProgress dismisses by the same dialog class, so the two calls pair up.
     */
    @JvmStatic fun showProgress(fragment: BaseFragment) {
        fragment.showDialog(ProgressDialogFragment::class.java, fragment.getString(R.string.dialog_please_wait), fragment.getString(R.string.home_loading))
    }

    @JvmStatic fun hideProgress(fragment: BaseFragment) {
        fragment.dismissDialog(ProgressDialogFragment::class.java)
    }

    /** Shows the message in the screen's error banner (a container), or hides the banner when it is empty. */
    @JvmStatic fun showError(fragment: Fragment?, container: ViewGroup?, message: String?) {
        container ?: return
        // Clearing first makes each call replace the previous message rather than stack under it.
        container.removeAllViews()
        if (message.isNullOrEmpty()) {
            container.visibility = View.GONE
            return
        }
        container.addView(TextView(container.context).apply {
            text = message
            // The colour literal is a Long because it exceeds Int.MAX_VALUE; toInt keeps its 32
            // ARGB bits.
            setTextColor(0xFFB00020.toInt())
        })
        container.visibility = View.VISIBLE
    }

    @JvmStatic fun hideError(fragment: Fragment?, container: ViewGroup?) = showError(fragment, container, null)

    @JvmStatic fun showMessage(textView: TextView, message: String?) {
        textView.text = message
        // Null or empty text leaves the view gone.
        setVisible(textView, !message.isNullOrEmpty())
    }
}
