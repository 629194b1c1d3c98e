/*
 * Declares what PaymentDetailsPresenter asks of the payment-method details screen: the card and
 * its fields, expiry entry, progress, errors, the save and delete menus, and closing on success.
 */
package unnamed

import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCorporateAccount
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCreditCard
import java.util.Calendar

/** The payment method details screen, as its presenter drives it. */
interface PaymentDetailsView {
    /**
     * Both arguments are nullable; PaymentDetailsPresenter passes the card and a null account.
     */
    fun showCardNumber(mop: MsiCrosCreditCard?, acct: MsiCrosCorporateAccount?)
    fun showCardNickname(nickname: String)
    fun showExpiryDatePrompt()
    fun showEmptyExpiryDate()
    fun showExpiryDate(expiryDate: Calendar)
    fun disableExpiryDate()
    fun disableCardNickNameView()
    fun hideProgressIndicator()
    fun showError(errorMsg: String?)
    fun hideError()
    fun exitViewWithSuccess()
    fun showProgressIndicator()
    fun hideDeleteMenu()
    fun showDeleteMenu()
    fun showSaveMenu()
    fun setPrimaryMethodOfPayment(bool: Boolean)
    /**
     * True when the profile holds at most one payment method, as onDeleteSelected counts them.
     */
    fun displayDeleteDialog(isMopRequired: Boolean)
}
