/*
 * The presenter calls these from user actions and from network callbacks, only while the screen is
 * attached.
 */
package unnamed

/** The communication preferences screen, as its presenter drives it. */
interface CommunicationPreferencesView {
    fun displayRetrySnackBar(errorMessage: String)
    fun setEmailId(emailAddress: String?)
    fun setReceiveMemberEmailCheckState(checkState: Boolean)
    fun setPushNotificationToggleState(checkState: Boolean)
    fun setFreeDayToggleState(checkState: Boolean)
    fun setReceiveReceiptEmailCheckState(checkState: Boolean)
    fun hideErrorMessage()
    fun showLoginScreen()
    fun displayErrorMessage(errorMessage: String)
    fun displayGenericNoErrorMessage()
    /**
     * Its dismissal is expected back through the presenter's onErrorDialogDismissed, which picks
     * login or home.
     */
    fun displayErrorDialog(errorResponse: String)
    fun displayPrivacyPolicy()
    fun displayNationalWebsite()
    /**
     * The presenter passes the negation of the push state, so true means pushes are off.
     */
    fun displayFreeDayLayoutState(isAllChecked: Boolean)
    fun displaySuccessSnack()
    fun displayForceUpgradeScreen()
    fun showProgressDialog()
    /**
     * Closes the dialog opened by showProgressDialog; called at each point where the save chain
     * ends.
     */
    fun hideDialog()
    fun showHomeScreen()
    fun setTitleToUppercase()
}
