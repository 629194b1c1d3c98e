package unnamed

/** What AppSettingsInformationPresenter asks of the settings help screen. */
interface AppSettingsInformationView {
    fun showFingerprint()
    fun hideFingerprint()
}
