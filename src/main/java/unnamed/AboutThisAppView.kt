package unnamed

/** What AboutThisAppPresenter asks of the about screen. */
interface AboutThisAppView {
    fun showProgressIndicator()
    fun dismissProgressIndicator()
    fun showAboutThisAppContent(html: String)
    fun showError()
    fun showEasterEggScreenByIndex(index: Int)
}
