package unnamed

import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosProduct

/** Shows the rental's products of the asked types (all of them when no type is named). */
class ProductDetailsPresenter {
    private var view: ProductDetailsView? = null

    fun connect(view: ProductDetailsView, items: List<MsiCrosProduct>?, itemTypes: Array<String>?) {
        this.view = view
        val types = itemTypes?.toSet() ?: emptySet()
        view.showItemList(items.orEmpty().filter { types.isEmpty() || it.type in types })
    }

    fun disconnect() {
        view = null
    }
}
