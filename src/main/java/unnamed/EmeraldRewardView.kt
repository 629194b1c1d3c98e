/*
 * Callbacks EmeraldRewardPresenter uses to switch between the partner and points layouts, show the
 * outage dialog and open links.
 */
package unnamed

/** The Emerald Club rewards tab, as its presenter drives it. */
interface EmeraldRewardView {
    /**
     * The presenter passes false for this flow flag.
     */
    fun gotoCreateReservation(isFutureReservationLookupFlow: Boolean)
    fun hideComarchAlertDialog()
    fun hidePartnerPreferencesInfo()
    fun hidePointsInfoContainer()
    fun hidePreferredProgramContainer()
    fun hideReservationButton()
    fun hideStartReservationText()
    fun loadPartnerRewardsImage(partnerRewardsImageUrl: String)
    fun showComarchAlertDialog()
    fun showPartnerPreferencesInfo()
    /**
     * Receives points already formatted for display.
     */
    fun showPointNumbers(pointsNumberText: String)
    fun showPointsInfoContainer()
    fun showPreferredProgramContainer()
    fun showPreferredProgramMask(mask: String)
    fun showPreferredProgramName(name: String)
    fun showReservationButton()
    fun showReserveAndRedeemButton()
    fun showReserveToEarnPointsButton()
    fun showStartReservationText()
    /**
     * Receives a URL read from UrlStore.
     */
    fun openBrowserWith(urlString: String)
}
