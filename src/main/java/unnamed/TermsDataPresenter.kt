/*
 * Shows a progress indicator, asks ContentInteractor for the miscellaneous content, and hands the
 * view a single page text picked by miscName from that response.
 */
package unnamed

import javax.inject.Inject

/** Loads the page's text from the miscellaneous content by its name (privacyPolicyText, termsOfUseText, aboutThisAppText). */
class TermsDataPresenter @Inject constructor(private val contentInteractor: ContentInteractor) {

    fun start(view: TermsDataView, miscName: String?) {
        view.showProgressIndicator()
        contentInteractor.miscellaneous { response ->
            view.dismissProgressIndicator()
            val misc = response.body()
            val first = misc?.firstOrNull()
            // An empty array counts as an error, just like a missing body, so handleError gets the
            // whole response.
            if (misc == null || first == null) {
                view.handleError(response)
                return@miscellaneous
            }
            // A null or unknown miscName falls to the terms of use; a missing text becomes "", so
            // buildScreen always gets a non-null string.
            view.buildScreen(when (miscName) {
                MISC_ABOUT_THIS_APP -> view.getNameAboutThisApp(misc)
                MISC_PRIVACY -> first.privacyPolicyText ?: ""
                else -> first.termsOfUseText ?: ""
            })
        }
    }

    companion object {
        const val MISC_ABOUT_THIS_APP = "aboutThisAppText"
        const val MISC_PRIVACY = "privacyPolicyText"
    }
}
