package unnamed

import android.content.Context
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosRentalState
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalRS
import com.melsatro.national.mobile.services.msi.retrofit2.RawMsiService2
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

/**
 * Loads the member's current trip (GET api/rentals/homepage) for the "current" tab: the home-page
 * rental counts as current once it is on rent, returning, overdue or returned; else the tab shows
 * that there is no current trip. The rental is kept in the session as the current rental.
 */
class CurrentTripPresenter @Inject constructor(
    private val context: Context,
    private val session: Session,
    private val msiService: RawMsiService2
) {
    private var view: CurrentTripView? = null
    private var loaded = false
    private var loading = false

    fun attach(view: CurrentTripView) {
        this.view = view
        if (loaded) view.updateScreen(session.currentRental)
    }

    fun detach() {
        view = null
    }

    /** The tab came into sight: it loads once, the refresh action loads again. */
    fun onVisible() {
        if (!loaded) reload()
    }

    fun reload() {
        if (loading) return
        loading = true
        view?.showProgressIndicator()
        msiService.retrieveHomePageRental().enqueue(object : retrofit2.Callback<MsiCrosRentalRS> {
            override fun onResponse(call: Call<MsiCrosRentalRS>, response: Response<MsiCrosRentalRS>) {
                loading = false
                view?.hideProgressIndicator()
                when {
                    response.isSuccessful -> {
                        val rental = response.body()?.rental?.takeIf { isCurrent(it) }
                        session.currentRental = rental
                        loaded = true
                        view?.updateScreen(rental)
                    }
                    response.code() == 401 -> view?.showSessionExpireDialog(
                        context.getString(R.string.session_expired_title), context.getString(R.string.session_expired_message))
                    else -> {
                        Logger.logError("Current trip load failed: HTTP " + response.code())
                        view?.updateScreen(null)
                    }
                }
            }

            override fun onFailure(call: Call<MsiCrosRentalRS>, t: Throwable) {
                loading = false
                Logger.logException(t, "Current trip load failed")
                view?.hideProgressIndicator()
                view?.updateScreen(null)
            }
        })
    }

    /** Opens the return location's details, with its way finding when the car goes back where it came from. */
    fun onLocationDetailsClick() {
        val rental = session.currentRental ?: return
        val returnId = rental.returnLocation?.id ?: return
        view?.gotoLocationDetails(returnId, returnId == rental.pickupLocation?.id, rental.levelOfService)
    }

    private fun isCurrent(rental: MsiCrosRental): Boolean = when (MileageTextFormatter.getRentalState(rental)) {
        MsiCrosRentalState.ON_RENT, MsiCrosRentalState.RETURNING_SOON, MsiCrosRentalState.OVER_DUE, MsiCrosRentalState.RETURNED -> true
        else -> false
    }
}
