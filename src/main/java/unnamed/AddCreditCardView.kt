/*
 * Callbacks through which the add card presenter toggles the add button, shows scanned and chosen
 * values, shows errors and progress, and closes on success.
 */
package unnamed

import java.util.Calendar

/** The add card form, as its presenter drives it. */
interface AddCreditCardView {
    fun gotoScanCard()
    fun showScanCardOption()
    fun enableAddCard()
    fun disableAddCard()
    fun showCardNumber(cardNumber: String)
    fun showExpiryDate(expiryDate: Calendar)
    fun showExpiryDatePrompt()
    fun showEmptyExpiryDate()
    fun showError(message: String?)
    fun hideError()
    fun exitViewWithSuccess()
    fun showProgressIndicator()
    fun hideProgressIndicator()
}
