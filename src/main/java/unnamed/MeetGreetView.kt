package unnamed

import com.melsatro.generated.gbo.rental.models.GboRentalAirlineDetails

/** The meet-and-greet step: the member gives the airline and flight, or declines. */
interface MeetGreetView {
    fun showError(translatedMessage: String)
    fun hideError()
    fun showProgressIndicator()
    fun hideProgressIndicator()
    fun showReservationProductsScreen()
    fun exitFlow()
    fun setFlightNumberViewEnabled(enable: Boolean)
    fun setFlightNumberText(text: String?)
    fun updateAirlineSelection(airlineNames: List<GboRentalAirlineDetails>, preSelectedName: String?, flightNumber: String?)
}
