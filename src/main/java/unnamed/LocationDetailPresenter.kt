/*
 * Loads one branch's details into an attached screen. loadLocation shows progress, asks the
 * interactor, and then sends the answer to one of four view calls: success, a 426, any 5xx, or
 * anything else. attach must come before loadLocation, or the spinner never shows.
 */
package unnamed

import com.melsatro.generated.gbo.rental.models.GboRentalLevelOfService
import javax.inject.Inject

/** Loads a branch's details and hands them to the screen; a server outage or an outdated app gets its own screen. */
class LocationDetailPresenter @Inject constructor(private val locationInteractor: LocationInteractor) {
    private var view: LocationDetailView? = null

    fun attach(view: LocationDetailView) {
        this.view = view
    }

    fun detach() {
        view = null
    }

    fun loadLocation(locationId: String, levelOfService: GboRentalLevelOfService?) {
        view?.showProgressIndicator()
        locationInteractor.locationDetails(locationId, levelOfService) { response ->
            val view = view ?: return@locationDetails
            view.hideProgressIndicator()
            val body = response.body()
            when {
                // A success whose body has no location still counts as an error; a 200 without a
                // location, or a 404, ends in the generic message.
                response.isSuccess && body?.location != null -> {
                    view.hideErrorMessage()
                    view.updateScreen(body)
                    view.setVisibleScroller()
                }
                response.code == HTTP_UPGRADE_REQUIRED -> view.showForceUpgradeScreen()
                response.code >= 500 -> view.showServerDownScreen(response.error())
                else -> view.showGenericErrorMessage()
            }
        }
    }

    companion object {
        const val HTTP_UPGRADE_REQUIRED = 426
    }
}
