package unnamed

/** A view with a progress indicator of its own, shown while a load runs. */
interface ProgressView {
    fun showProgressIndicator()
    fun hideProgressIndicator()
}
