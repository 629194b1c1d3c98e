/*
 * Keeps the user's pending choice (date, hour, minute) between calls and redraws it with
 * showChoice after each change, so the button labels and the Next state follow that choice. The
 * expected order is attachView, then onResume to draw the rental, then the pickers answering
 * through onDateSelected and onTimeSelected, then onNextClicked to price. A successful price is
 * stored as the session's crosRentalResponse before the review opens.
 */
package unnamed

import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosRentalState
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosExtendRentalRQ
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental
import com.melsatro.national.mobile.services.msi.retrofit2.RawMsiService2
import java.util.Calendar
import javax.inject.Inject

/**
 * Extending the session's rental: a rental that allows it picks a new return date (up to
 * maxRentalExtendLength days past the current one) and time, which POST
 * api/rentals/{flow_token}/extend/v2 prices before the review screen; one that doesn't offers the
 * call to customer service.
 */
class ExtendRentalPresenter @Inject constructor(
    private val session: Session,
    private val msiService: RawMsiService2,
    private val calendarUtil: CalendarUtil
) {
    private var view: ExtendRentalView? = null
    /**
     * Null until a date is picked; hour and minute stay null until a time is picked, and either
     * can be set first.
     */
    private var date: Calendar? = null
    private var hour: Int? = null
    private var minute: Int? = null

    /**
     * The rental response's rental is preferred over the session's current rental.
     */
    private fun rental(): MsiCrosRental? = session.rentalRS?.rental ?: session.currentRental

    fun attachView(view: ExtendRentalView) {
        this.view = view
    }

    /** The rental's return and the choice so far, once the screen's views are bound (after attachView, on every resume). */
    private fun showRental(view: ExtendRentalView) {
        val rental = rental() ?: return
        val location = rental.returnLocation?.name
        if (MileageTextFormatter.getRentalState(rental) == MsiCrosRentalState.OVER_DUE) view.showOverdueLayout() else view.hideOverdueLayout()
        view.showVINText(rental.vehicleDetails?.vin ?: rental.vehicle?.vin)
        if (rental.allowExtend) {
            view.showExtendRentalSelfLayout()
            view.hideExtendRentalSpeakLayout()
            view.hideSpeakToRepLayout()
            view.showReturnLocationSelf(location)
            view.showReturnTimeSelf(rental.returnTime)
            showChoice()
        } else {
            view.hideExtendRentalSelfLayout()
            view.showExtendRentalSpeakLayout()
            view.showSpeakToRepLayout()
            // Next is hidden outright here, since this rental can only be extended by calling.
            view.hideButtonNext()
            view.showReturnLocation(location)
            view.showReturnTime(rental.returnTime)
        }
    }

    fun onResume() {
        view?.hideErrorMessage()
        view?.let { showRental(it) }
    }

    fun onDestroy() {
        view = null
    }

    fun onCalendarClicked() {
        val current = rental()?.returnTime ?: calendarUtil.now()
        val end = current.clone() as Calendar
        // Range example: a return of Mar 10 with a maximum of 3 gives Mar 10 to Mar 13; a null
        // maximum gives a one-day range.
        end.add(Calendar.DAY_OF_YEAR, rental()?.maxRentalExtendLength ?: 0)
        view?.showSelectDate(current, end, date ?: current)
    }

    fun onDateSelected(selected: Calendar) {
        date = selected
        showChoice()
    }

    fun onTimeClicked() {
        // Opens at the chosen time, else the current return time, else now.
        view?.showSelectTime(newReturnTime() ?: rental()?.returnTime ?: calendarUtil.now())
    }

    fun onTimeSelected(hourOfDay: Int, minute: Int) {
        this.hour = hourOfDay
        this.minute = minute
        showChoice()
    }

    /** The chosen date at the chosen time (the current return time's, until one is picked). */
    private fun newReturnTime(): Calendar? {
        // Without a date there is no new return time, even once a time is picked.
        val date = date ?: return null
        val time = rental()?.returnTime
        // Example: date Mar 12 with no time picked and a current return at 10:30 gives Mar 12
        // 10:30:00.000; with no return time it falls to midnight.
        return (date.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, hour ?: time?.get(Calendar.HOUR_OF_DAY) ?: 0)
            set(Calendar.MINUTE, minute ?: time?.get(Calendar.MINUTE) ?: 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }

    private fun showChoice() {
        val view = view ?: return
        val chosen = newReturnTime()
        if (date == null) view.showCalendarButtonDefaultText() else view.showCalendarButtonText(date!!)
        // The time label shows a choice only when both a time and a date exist, since
        // newReturnTime needs the date.
        if (hour == null || chosen == null) view.showTimeButtonDefaultText() else view.showTimeButtonText(chosen)
        val current = rental()?.returnTime
        // Next needs a return strictly later than the current one, so the same day and time keeps
        // it disabled; a rental without a return time accepts any chosen date.
        if (chosen != null && (current == null || chosen.after(current))) view.enableButtonNext() else view.disableButtonNext()
    }

    fun onNextClicked() {
        // A missing date or flow token returns without a call or a message.
        val returnTime = newReturnTime() ?: return
        val flowToken = session.rentalRS?.flowToken ?: return
        view?.showProgressIndicator()
        msiService.extendRental(flowToken, MsiCrosExtendRentalRQ(returnTime, session.rentalRS?.sessionSyncId)).enqueueService { response ->
            val view = view ?: return@enqueueService
            view.hideProgressIndicator()
            val extended = response.body()
            if (response.isSuccess && extended != null) {
                session.crosRentalResponse = extended
                // the review compares the priced return with the rental's return as it stands
                view.showExtendRentalReviewScreen(rental()?.returnTime ?: returnTime)
            } else {
                view.showErrorMessage(response)
            }
        }
    }

    fun onCallCustomerServiceClicked() {
        view?.showDialScreen()
    }
}
