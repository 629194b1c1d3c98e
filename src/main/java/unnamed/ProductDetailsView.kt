package unnamed

import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosProduct

/** A list of a rental's products with their details. */
interface ProductDetailsView {
    fun showItemList(list: List<MsiCrosProduct>)
}
