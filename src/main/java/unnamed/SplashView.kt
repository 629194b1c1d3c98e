package unnamed

/** The first screens that SplashPresenter can send the app to. */
interface SplashView {
    fun showHomeScreen()
    fun showLoginScreen()
    fun showFindMyTripsScreen()
    fun showLocationSearchScreen()
    fun showReservationScreen()
    fun showForceUpgradeAppActivity()
    fun showServerIsNotAvailable()
    fun showSettingsDialogFragment()
    fun showGooglePlayServicesAlert()
}
