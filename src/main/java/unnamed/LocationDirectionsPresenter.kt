package unnamed

import com.melsatro.national.mobile.data.msi.cros.models.location.MsiCrosWayFinding

/**
 * Lot directions from the branch's way-finding: the full (line-of-sight) directions, as illustrated
 * HTML steps or plain text, the branch name with its airport code, and the first-time credit-card
 * notice when the trip asks for it.
 */
class LocationDirectionsPresenter(
    private val locationId: String?,
    private val firstTimeCreditCard: Boolean,
    private val showReturnOnly: Boolean,
    private val airCode: String?,
    private val locationName: String?,
    private val wayFinding: MsiCrosWayFinding?,
    private val wayFindingUsesHtml: Boolean
) {
    private var view: LocationDirectionsView? = null

    fun attachView(view: LocationDirectionsView) {
        this.view = view
        if (locationName != null || airCode != null) view.showLocationName(locationName, airCode) else view.hideLocationName()
        if (firstTimeCreditCard && !showReturnOnly) view.showFirstTimeCCMessageContainer() else view.hideFirstTimeCCMessageContainer()
        val directions = wayFinding?.losDirections?.takeIf { it.isNotBlank() } ?: wayFinding?.shortDirections?.takeIf { it.isNotBlank() }
        when {
            directions == null -> {
                Logger.log("No lot directions for location $locationId")
                view.hideLosDirectionsHtml()
                view.hideLosDirectionsPlainText()
            }
            wayFindingUsesHtml -> {
                view.hideLosDirectionsPlainText()
                view.showLosDirectionsHtml(directions)
            }
            else -> {
                view.hideLosDirectionsHtml()
                view.showLosDirectionsPlainText(directions)
            }
        }
    }

    fun detachView() {
        view = null
    }
}
