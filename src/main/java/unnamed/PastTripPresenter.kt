/*
 * Shows a past rental and its toll charges through two chained requests. onResume reads the
 * invoice number from the session, fetches the rental, caches and displays it, and only then
 * starts the toll lookup built from that rental's agreement number and pickup time. The cached
 * rental makes later resumes do nothing, even after a failed toll load. The view is nullable and
 * cleared by detachView, and every callback reaches it through view?, so responses arriving after
 * detach only update the cache.
 */
package unnamed

import android.content.Context
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.msi.bff.models.toll_pass.MsiBffTollPassRQ
import com.melsatro.national.mobile.data.msi.bff.models.toll_pass.MsiBffTollPassResponse
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosReservationRS
import com.melsatro.national.mobile.services.msi.retrofit2.RawMsiService2
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

/**
 * The past trip chosen in the list (the session's selected summary): its invoice
 * (GET api/rentals/invoice/{invoiceNumber}), then the tolls charged to it (POST api/tollpass).
 */
class PastTripPresenter @Inject constructor(
    private val context: Context,
    private val session: Session,
    private val msiService: RawMsiService2
) {
    private var view: PastTripView? = null
    private var rental: MsiCrosRental? = null

    fun attachView(view: PastTripView) {
        this.view = view
    }

    fun detachView() {
        view = null
    }

    /** Loads the invoice once; a screen that comes back shows what it has. */
    fun onResume() {
        // Nothing is cached after a failed or rejected load, so the next resume retries. After a
        // success, no request is made again.
        if (rental != null) return
        val invoiceNumber = session.selectedRentalSummary?.invoiceNumber
        // With no selected summary or no invoice number there is nothing to ask for, so the
        // generic service error shows and no request is made.
        if (invoiceNumber == null) {
            view?.showServiceError()
            return
        }
        view?.showRetrieveDialog()
        msiService.retrieveRentalWithInvoiceNumber(invoiceNumber).enqueue(object : retrofit2.Callback<MsiCrosReservationRS> {
            override fun onResponse(call: Call<MsiCrosReservationRS>, response: Response<MsiCrosReservationRS>) {
                view?.dismissCurrentDialog()
                val body = response.body()?.rental
                // A successful status with no rental in the body is treated as an error too, and
                // shows the default service message.
                if (response.isSuccessful && body != null) {
                    rental = body
                    show(body)
                    loadTolls(body)
                } else {
                    view?.onRetrieveError(context.getString(R.string.default_service_error))
                }
            }

            override fun onFailure(call: Call<MsiCrosReservationRS>, t: Throwable) {
                Logger.logException(t, "Past trip load failed")
                view?.showServiceError()
            }
        })
    }

    fun onMoreInfoClicked() {
        view?.showTollPassInfoScreen()
    }

    fun onGoToWebsiteClicked(label: String) {
        Logger.log("Past trip link: $label")
        view?.showWebBrowser(context.getString(R.string.tollpass_invoice_url))
    }

    private fun show(rental: MsiCrosRental) {
        // A local copy of the view; the method returns early if the view is detached, so none of
        // the setters run.
        val view = view ?: return
        view.hideLocationDetailsButton()
        rental.rentalAgreementNumber?.let { view.setRentalAgreementNumber(it) }
        rental.pickupTime?.let { view.setPickUpTime(it) }
        rental.pickupLocation?.name?.let { view.setPickUpLocation(it) }
        rental.returnTime?.let { view.setReturnTime(it) }
        rental.returnLocation?.name?.let { view.setReturnLocation(it) }
        // vehicle is preferred over vehicleDetails. The car class text is set only when
        // formatCarClass returns a non-empty string.
        val vehicle = rental.vehicle ?: rental.vehicleDetails
        VehicleUtils.formatCarClass(vehicle).takeIf { it.isNotEmpty() }?.let { view.setVehicleDrivenName(it) }
        vehicle?.licensePlateNumber?.let { view.setVehicleLicensePlateNumber(it) }
        vehicle?.licensePlateState?.let { view.setLicensePlateState(it) }
        // The driven class comes from actualVehicle, and the selected class on the next line comes
        // from ratedVehicle, or else selectedVehicle.
        rental.actualVehicle?.carClassName?.let { view.setCarClassDrivenName(it) }
        (rental.ratedVehicle ?: rental.selectedVehicle)?.carClassName?.let { view.setCarClassSelectedName(it) }
        view.showRentalCreditsLabel()
        view.setCreditsReceivedLabel()
        // Credits default to zero, so the label always shows a number, "0" when loyalty details
        // are missing.
        view.setCreditsReceived((rental.loyaltyDetails?.creditsReceived ?: java.math.BigInteger.ZERO).toString())
    }

    private fun loadTolls(rental: MsiCrosRental) {
        val pickup = rental.pickupTime
        // Missing fields become empty strings rather than nulls. The pickup Calendar is split into
        // a date and a time with US-locale patterns, so a pickup at 9:05 in the evening gives a
        // time of "21:05".
        val request = MsiBffTollPassRQ(
            rental.rentalAgreementNumber ?: "",
            pickup?.let { SimpleDateFormat("yyyy-MM-dd", Locale.US).format(it.time) } ?: "",
            pickup?.let { SimpleDateFormat("HH:mm", Locale.US).format(it.time) } ?: ""
        )
        view?.showTollProgressIndicator()
        msiService.getTollPass(request).enqueue(object : retrofit2.Callback<MsiBffTollPassResponse> {
            override fun onResponse(call: Call<MsiBffTollPassResponse>, response: Response<MsiBffTollPassResponse>) {
                view?.hideTollProgressIndicator()
                // A null body or a null tollDetails list maps to no charges. Each toll's amount
                // takes the discounted figure, else the full one, else an empty string. Its
                // description joins whichever of road and plazas are present, so road R and exit
                // plaza E give "R - E".
                val charges = response.body()?.tollDetails.orEmpty().map {
                    AdditionalCharge(it.tollDate ?: "", it.tollTime ?: "",
                        it.discountedTollAmount ?: it.nonDiscountedTollAmount ?: "",
                        listOfNotNull(it.tollRoad, it.entryPlaza, it.exitPlaza).joinToString(" - "))
                }
                // An empty list hides the section, so a rental with no tolls shows no charges area
                // at all.
                if (charges.isEmpty()) {
                    view?.hideAdditionalChargesLayout()
                } else {
                    view?.showAdditionalCharges(ArrayList(charges))
                    view?.showAdditionalChargesDisclaimer()
                }
            }

            override fun onFailure(call: Call<MsiBffTollPassResponse>, t: Throwable) {
                Logger.logException(t, "Toll charges load failed")
                // A failed toll load hides the section just like an empty result, so the trip
                // details still stand and only the log records the failure.
                view?.hideTollProgressIndicator()
                view?.hideAdditionalChargesLayout()
            }
        })
    }
}
