/*
 * Callbacks AppSettingsPresenter makes to draw the analytics and fingerprint switches, show its
 * warnings and open the enrollment, terms and login screens.
 */
package unnamed

/** The settings screen, as AppSettingsPresenter drives it. */
interface AppSettingsView {
    fun showDataCollectionEnabled()
    fun showDataCollectionDisabled()
    fun showAnalyticsDataStorageEnabled()
    fun showAnalyticsDataStorageDisabled()
    fun showEraseAnalyticsDataWarning()
    fun showUnlockWithFingerprintEnabled()
    fun showUnlockWithFingerprintDisabled()
    fun hideUnlockWithFingerprint()
    fun showFingerprintEnrollment()
    fun showFingerprintDisableWarning()
    fun showLoadingDialog()
    fun hideLoadingDialog()
    /**
     * AppSettingsPresenter passes the first terms message's text here, or an empty string when
     * that text is null.
     */
    fun showTermsAndConditionsScreen(onTripUrl: String)
    fun gotoLoginScreenForTermsDenial()
    fun gotoLoginScreenWithError(error: String)
}
