/*
 * On attach, reads the chosen class from ReservationInteractor's last response to fill the title
 * and terms, then sends accept and cancel on to the view.
 */
package unnamed

import javax.inject.Inject

/** Shows the chosen car class's terms, one a line; accepting goes on to meet and greet or the extras. */
class CarClassSpecialConditionPresenter @Inject constructor(private val reservationInteractor: ReservationInteractor) {
    private var view: CarClassSpecialConditionView? = null

    fun attach(view: CarClassSpecialConditionView, carClassName: String?) {
        this.view = view
        val details = reservationInteractor.response?.carClassDetails
        view.setItemDetailsTitle(carClassName ?: details?.name ?: "")
        // Terms come from the response's class details, else from the listed class with the same
        // code. The text is split on newlines, trimmed and stripped of blank lines, so "A\n\n B"
        // gives two items.
        val terms = details?.termsAndConditions
            ?: reservationInteractor.carClass(details?.code)?.termsAndConditions
        view.showTermsAndConditionsList(terms?.split('\n')?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList())
    }

    fun detach() {
        view = null
    }

    fun accept() {
        if (reservationInteractor.isMeetAndGreetOffered) view?.showMeetGreetScreen() else view?.showReservationProductsScreen()
    }

    fun cancel() {
        view?.exitFlow()
    }
}
