package unnamed

/** The settings help screen: its fingerprint section shows only on devices that can use a fingerprint. */
class AppSettingsInformationPresenter {
    private var view: AppSettingsInformationView? = null

    fun attach(view: AppSettingsInformationView) {
        this.view = view
    }

    fun detach() {
        view = null
    }

    fun setFingerprintHelper(helper: FingerprintHelper) {
        if (helper.isAvailable()) view?.showFingerprint() else view?.hideFingerprint()
    }
}
