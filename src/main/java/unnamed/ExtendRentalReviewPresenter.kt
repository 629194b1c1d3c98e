/*
 * Built with the return date as it stood before pricing, and given its session, service and
 * context by field injection before takeView. takeView checks the priced rental and fills the
 * screen. On success, confirmExtendRental commits the extension, swaps the session's rental for
 * the committed one and clears crosRentalResponse, so the details screen falls back to rentalRS.
 */
package unnamed

import android.content.Context
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosCommitRentalRQ
import com.melsatro.national.mobile.services.msi.retrofit2.RawMsiService2
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Calendar
import javax.inject.Inject

/**
 * The review of an extension priced by ExtendRentalPresenter (the session's crosRentalResponse):
 * pickup and new return, the current total, the added days and their cost, the new total; confirming
 * commits it (POST api/rentals/{flow_token}/extend/commit/v2) and goes home to the updated rental.
 */
class ExtendRentalReviewPresenter(private val originalReturnDate: Calendar) {
    /**
     * These are lateinit, so reading any of them before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var session: Session
    @Inject lateinit var msiService: RawMsiService2
    @Inject lateinit var context: Context

    private var view: ExtendRentalReviewView? = null

    fun takeView(view: ExtendRentalReviewView) {
        this.view = view
        val extended = session.crosRentalResponse?.rental
        // Nothing to review unless the priced rental returns later than it did.
        if (extended == null || extended.returnTime?.after(originalReturnDate) != true) {
            view.exitFlow()
            return
        }
        extended.pickupLocation?.name?.let { view.setPickupLocation(it) }
        extended.pickupTime?.let { view.setPickupTime(it) }
        extended.returnLocation?.name?.let { view.setReturnLocation(it) }
        extended.returnTime?.let { view.setReturnTime(it) }
        val rates = extended.rateSummary
        val days = rates?.extendedRentalDeltaDays ?: 0
        // A missing delta counts as 0, so it and 0 both show the less-than-a-day text; 1 or more
        // shows the count.
        if (days >= 1) view.setAdditionalDaySelected(days) else view.setLessThanOneAdditionalDaySelected()
        val currency = extended.currencyCode
        rates?.extendedRentalDeltaCost?.let { view.setAdditionalDaysCost(price(it, currency)) }
        rates?.currentRentalTotal?.let { view.setCurrentRentalCost(price(it, currency)) }
        rates?.estimatedTotal?.let { view.showEstimatedRentalCost(price(it, currency)) }
    }

    fun dropView() {
        view = null
    }

    fun showDetailsOfRentalItems() {
        view?.showDetailsOfRentalItems()
    }

    fun confirmExtendRental() {
        // Uses the priced response's token first, then the stored rental's; with neither, nothing
        // happens.
        val flowToken = session.crosRentalResponse?.flowToken ?: session.rentalRS?.flowToken ?: return
        val syncId = session.crosRentalResponse?.sessionSyncId
        view?.hideErrorMessage()
        view?.showProgressDialog()
        msiService.extendRentalCommit(flowToken, MsiCrosCommitRentalRQ(null, null, null, null, null, false, syncId)).enqueueService { response ->
            val view = view ?: return@enqueueService
            view.dismissProgressDialog()
            val committed = response.body()
            when {
                response.isSuccess && committed != null -> {
                    session.rentalRS = committed
                    // Keeps the previous summary when the committed response has no rental.
                    session.rentalSummary = committed.rental ?: session.rentalSummary
                    session.crosRentalResponse = null
                    view.launchHomeScreen()
                }
                // Reached only when success fails: any response type, or a code such as 503, goes
                // to the server-down screen, and other failures get the body's message or the
                // default text.
                response.responseType != null || response.code >= 500 -> view.launchServerDownScreen()
                else -> view.setErrorMessage(response.errorMessage() ?: context.getString(R.string.default_service_error))
            }
        }
    }

    private fun price(amount: BigDecimal, currencyCode: String?): String =
        currencyCode?.let { FormatUtils().formatAmount(amount, it) } ?: NumberFormat.getCurrencyInstance().format(amount)
}
