package unnamed

/** The rental preferences screen, as its presenter drives it. */
interface ProfileRentalPrefView {
    fun handleExit()
    fun handleHasScreenChanges()
    fun messageFailedSave(): String
    fun showUpdateDialog()
    fun hideUpdateDialog()
    fun handleErrorResponse(errorText: String, errorMessage: String)
    fun handleSuccessResponse()
    fun clearErrorMessage()
    fun showForceUpgradeScreen()
}
