package unnamed

import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCorporateAccount
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosProduct
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental

/** The rental items screen of Virtual Aisle / Virtual Exit, as its presenter drives it. */
interface RentalItemsView {
    fun displayContractMessage(account: MsiCrosCorporateAccount?)
    fun setUpAdapterToShowProductList(modProducts: MutableList<MsiCrosProduct>, rental: MsiCrosRental)
    fun displayDetailsScreen()
    fun displayProgressDialog()
    fun hideDialog()
    fun returnToConfirmScreen()
}
