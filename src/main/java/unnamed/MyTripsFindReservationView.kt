/*
 * These are the calls the presenter makes on the form: progress, error and not-found states, the
 * Car & Driver entry, and navigation to the found reservation with its summary fields.
 */
package unnamed

import java.util.Calendar

/** The find-a-reservation form, as its presenter drives it. */
interface MyTripsFindReservationView {
    fun showProgressIndicator()
    fun hideProgressIndicator()
    fun showError(translatedErrorMessage: String)
    fun showCouldNotFindReservation()
    fun showContactContainer()
    fun showCarAndDriver()
    fun hideCarAndDriver()
    fun gotoCarAndDriverFlow()
    fun handleNavigation(confirmationNumber: String, lastName: String?, firstName: String?, pickupLocationName: String?,
                         carClassName: String?, pickupTime: Calendar?, canceled: Boolean)
}
