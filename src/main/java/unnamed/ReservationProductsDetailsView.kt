package unnamed

import com.melsatro.national.mobile.adapter.GBOProductDetailAdapter

/** The details of one group of the reservation's products. */
interface ReservationProductsDetailsView {
    fun showProductDetailList(products: List<GBOProductDetailAdapter.ProductDetailItem>)
    fun exitFlow()
}
