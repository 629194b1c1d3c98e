package unnamed

import javax.inject.Inject

/** Fetches the miscellaneous content that holds the survey URL, then has the screen build the survey page. */
class WebSurveyPresenter @Inject constructor(private val contentInteractor: ContentInteractor) {
    private var view: WebSurveyView? = null

    fun attachView(view: WebSurveyView) {
        this.view = view
    }

    fun detachView() {
        view = null
    }

    fun fetchMiscData() {
        contentInteractor.miscellaneous { response ->
            val view = view ?: return@miscellaneous
            val misc = response.body()
            if (misc != null) {
                view.parseMiscData(misc)
                view.buildScreen()
            } else {
                view.handleError(response)
            }
        }
    }
}
