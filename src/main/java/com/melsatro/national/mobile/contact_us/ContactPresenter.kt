/*
 * A view attaches with attachView and detaches in onDestroy. In between, openFaq and
 * submitQuestion each fetch the miscellaneous content and open one URL taken from its first entry.
 */
package com.melsatro.national.mobile.contact_us

import com.melsatro.national.mobile.data.msi.bff.models.content.MsiBffMiscellaneous
import javax.inject.Inject
import unnamed.ContentInteractor
import unnamed.NmaAnalyticsInteractor

/** Opens the FAQ and the submit-a-question page, whose URLs come with the miscellaneous content. */
class ContactPresenter @Inject constructor(
    private val contentInteractor: ContentInteractor,
    private val nmaAnalyticsInteractor: NmaAnalyticsInteractor
) {
    private var view: ContactView? = null

    fun attachView(view: ContactView) {
        this.view = view
    }

    fun onResume() {
        nmaAnalyticsInteractor.trackScreenView("Contact")
    }

    fun onDestroy() {
        view = null
    }

    fun openFaq() = openPage { it.faqUrl }

    fun submitQuestion() = openPage { it.contactCenterUrl }

    private fun openPage(url: (MsiBffMiscellaneous) -> String?) {
        view?.showProgressIndicator()
        contentInteractor.miscellaneous { response ->
            val view = view ?: return@miscellaneous
            view.dismissProgressIndicator()
            // A missing body, an empty array and a blank URL all count as failure.
            val page = response.body()?.firstOrNull()?.let(url)
            // handleError receives the whole response.
            if (page.isNullOrBlank()) view.handleError(response) else view.showWebPage(page)
        }
    }
}
