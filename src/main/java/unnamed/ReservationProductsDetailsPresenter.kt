/*
 * Builds a product detail list from the first vehicle rate's extras and pushes it to whichever
 * view is attached. loadProductDetails picks the group, tracks it and stores the list in items.
 * attachView replays the stored list, so the view sees the latest list whether it attaches before
 * or after loading.
 */
package unnamed

import com.melsatro.national.mobile.adapter.GBOProductDetailAdapter
import javax.inject.Inject

/** Lists the chosen car class's products of one group (protections, equipment or fuel) with their details. */
class ReservationProductsDetailsPresenter @Inject constructor(
    private val reservationInteractor: ReservationInteractor,
    private val nmaAnalyticsInteractor: NmaAnalyticsInteractor
) {
    private var view: ReservationProductsDetailsView? = null
    private var items: List<GBOProductDetailAdapter.ProductDetailItem> = emptyList()

    fun loadProductDetails(item: NmaAnalyticsInteractor.ReservationExtrasViewDetailsActionValue?) {
        val extras = reservationInteractor.response?.carClassDetails?.vehicleRates?.firstOrNull()?.extras
        // EQUIPMENT and FUEL pick their own groups; any other value, null included, falls to the
        // insurance list. Each item uses its detailed description when present, else the short
        // one.
        items = when (item) {
            NmaAnalyticsInteractor.ReservationExtrasViewDetailsActionValue.EQUIPMENT ->
                extras?.equipment.orEmpty().map { GBOProductDetailAdapter.ProductDetailItem(it.name, it.detailedDescription ?: it.description) }
            NmaAnalyticsInteractor.ReservationExtrasViewDetailsActionValue.FUEL ->
                extras?.fuel.orEmpty().map { GBOProductDetailAdapter.ProductDetailItem(it.name, it.detailedDescription ?: it.description) }
            else -> extras?.insurance.orEmpty().map { GBOProductDetailAdapter.ProductDetailItem(it.name, it.detailedDescription ?: it.description) }
        }
        // A null group is not tracked.
        item?.let { nmaAnalyticsInteractor.trackProductDetails(it) }
        view?.showProductDetailList(items)
    }

    fun attachView(view: ReservationProductsDetailsView) {
        this.view = view
        view.showProductDetailList(items)
    }

    fun detachView() {
        view = null
    }
}
