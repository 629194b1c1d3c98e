/*
 * Keeps the first successful list in memory, so later onConnected calls show it with no new
 * request, and ignores any reply that arrives after detachView.
 */
package unnamed

import com.melsatro.national.mobile.data.msi.bff.models.content.MsiBffDeal
import com.melsatro.national.mobile.services.msi.retrofit2.RawMsiService2
import javax.inject.Inject

/** Loads the current deals (msi POST api/contents, content type "deals") once connected, and opens the one picked. */
class SpecialsListPresenter @Inject constructor(
    private val msiService: RawMsiService2,
    private val contentInteractor: ContentInteractor
) {
    private var view: SpecialsListView? = null
    private var deals: Array<MsiBffDeal>? = null

    fun attachView(view: SpecialsListView) {
        this.view = view
    }

    fun detachView() {
        view = null
    }

    fun onConnected() {
        val view = view ?: return
        view.hideOffline()
        // A cached list is shown at once, even an empty one, and no progress indicator appears.
        deals?.let { show(it); return }
        view.showProgressIndicator()
        msiService.getDeals(contentInteractor.request(DEALS)).enqueueService { response ->
            val current = this.view ?: return@enqueueService
            // Reaching here means a view is still attached; a reply after detachView returned
            // above and left deals unset.
            current.dismissProgressIndicator()
            val loaded = response.body()?.contents?.firstOrNull()?.contentData
            // A failed call and a reply without contents both end in showError with nothing
            // cached, so the next onConnected requests again.
            if (!response.isSuccess || loaded == null) {
                current.showError()
                return@enqueueService
            }
            deals = loaded
            show(loaded)
        }
    }

    private fun show(deals: Array<MsiBffDeal>) {
        if (deals.isEmpty()) view?.showNoDeals() else view?.showDeals(deals)
    }

    fun onDisconnected() {
        view?.showOffline()
    }

    fun onDealSelected(deal: MsiBffDeal) {
        view?.showSpecialDetail(deal)
    }

    companion object {
        const val DEALS = "deals"
    }
}
