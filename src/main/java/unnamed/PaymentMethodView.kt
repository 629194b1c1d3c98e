package unnamed

import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCorporateAccount
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCreditCard

/** The card picker of Virtual Aisle / Virtual Exit, as its presenter drives it: one row a card. */
interface PaymentMethodView {
    fun inflateCreditCardItemView()
    fun setCreditCardViewItem(creditCard: MsiCrosCreditCard, corporateAccount: MsiCrosCorporateAccount)
    fun showExpiryDate(selectedAccount: MsiCrosCreditCard?)
    fun showExpiryInfo(selectedAccount: MsiCrosCreditCard?, creditCard: MsiCrosCreditCard?)
    fun setSelectedCreditCardIndicator()
    fun makeCreditCardItemClickable()
    fun makeCreditCardItemNotClickable()
    fun showExpiredCreditCardError()
    fun showAddtionalItems()
    fun hideAddtionalItems()
    fun returnCreditCard(selectedCreditCard: MsiCrosCreditCard?)
}
