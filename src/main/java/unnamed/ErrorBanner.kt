package unnamed

import android.view.ViewGroup

/**
 * The error banner of a screen: a container that shows the title and message as text, and hides
 * when both are empty (which is how the screens clear it).
 */
object ErrorBanner {
    @JvmStatic fun show(container: ViewGroup, title: String?, message: String?) {
        FragmentUiHelper.showError(null, container, listOf(title, message).filter { !it.isNullOrEmpty() }.joinToString("\n"))
    }
}
