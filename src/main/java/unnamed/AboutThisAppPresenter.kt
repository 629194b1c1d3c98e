package unnamed

import javax.inject.Inject

/**
 * The about screen: its text (misc content aboutThisAppText), and the hidden credits — every
 * TAPS_FOR_CREDITS taps on the page open the next of the credits screens in turn.
 */
class AboutThisAppPresenter @Inject constructor(private val contentInteractor: ContentInteractor) {
    private var view: AboutThisAppView? = null
    private var creditsCount = 0
    private var taps = 0
    private var nextCredits = 0

    fun attachView(view: AboutThisAppView) {
        this.view = view
    }

    fun onCreditsCount(count: Int) {
        creditsCount = count
    }

    fun start() {
        view?.showProgressIndicator()
        contentInteractor.miscellaneous { response ->
            val view = view ?: return@miscellaneous
            view.dismissProgressIndicator()
            val text = response.body()?.firstOrNull()?.aboutThisAppText
            if (text != null) view.showAboutThisAppContent(text) else view.showError()
        }
    }

    fun onGestureEnded() {
        taps++
        if (taps >= TAPS_FOR_CREDITS && creditsCount > 0) {
            taps = 0
            view?.showEasterEggScreenByIndex(nextCredits)
            nextCredits = (nextCredits + 1) % creditsCount
        }
    }

    companion object {
        const val TAPS_FOR_CREDITS = 7
    }
}
