package unnamed

import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosProduct
import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosModifyProductsRQ
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalRS
import com.melsatro.national.mobile.services.msi.retrofit2.RawMsiService2
import com.melsatro.national.mobile.session.EhiApplication

/**
 * The items of the rental in the current Virtual Aisle / Virtual Exit flow: lists them for
 * change (the list changes the products in place), and on continue sends them
 * (POST api/rentals/{flow_token}/products/v2), keeps the priced rental and returns.
 */
class RentalItemsPresenter(
    private val session: Session = EhiApplication.getInstance().mainComponent.session(),
    private val service: RawMsiService2 = EhiApplication.getInstance().mainComponent.rawMsiService2()
) {
    private var view: RentalItemsView? = null
    private var products: MutableList<MsiCrosProduct> = ArrayList()

    fun attachView(view: RentalItemsView) {
        this.view = view
        val rental = session.rentalRS?.rental ?: return
        products = ArrayList(rental.products.orEmpty())
        view.displayContractMessage(rental.corporateAccount)
        view.setUpAdapterToShowProductList(products, rental)
    }

    fun detachView() {
        view = null
    }

    fun onViewDetailsClicked() {
        view?.displayDetailsScreen()
    }

    fun onContinueClicked() {
        val rentalRS = session.rentalRS
        view?.displayProgressDialog()
        ServiceResponse.enqueue(service.modifyProduct(rentalRS?.flowToken, MsiCrosModifyProductsRQ(products, rentalRS?.sessionSyncId)), MsiCrosErrorRS::class.java) { response ->
            val body = response.body()
            if (response.isSuccessful() && body != null) keepRental(session, body)
            val view = view ?: return@enqueue
            view.hideDialog()
            if (response.isSuccessful()) view.returnToConfirmScreen()
        }
    }

    companion object {
        /** Keeps a rental answer of the flow as the session's, with the flow token it came in. */
        @JvmStatic fun keepRental(session: Session, rentalRS: MsiCrosRentalRS) {
            val kept = if (rentalRS.flowToken == null && session.rentalRS != null)
                MsiCrosRentalRS(session.rentalRS?.flowToken, rentalRS.rental, rentalRS.sessionSyncId, rentalRS.mra) else rentalRS
            session.rentalRS = kept
            session.crosRentalResponse = kept
        }
    }
}
