package unnamed

/** The payment information screen, as its presenter drives it. */
interface PaymentInformationView {
    fun showMopAddSuccess()
    fun showMopAddFailureMessage(message: String?)
    fun showMopEditSuccess()
    fun showError(errorMessage: String?)
    fun showProgress()
    fun hideProgress()
    fun refreshList()
}
