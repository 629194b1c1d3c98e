/*
 * Keeps the contract details and reservation state given at attach and shares userEditData with
 * the view, which fills that list in place. On confirm it checks required fields locally, then
 * asks the server to validate the entries, then initiates the reservation. It stops at the first
 * failure and shows that failure through the view. A reservation state with no stored request
 * skips initiation.
 */
package unnamed

import com.melsatro.generated.gbo.rental.apis.AccountControllerApi
import com.melsatro.generated.gbo.rental.models.GboRentalAdditionalInformationData
import com.melsatro.generated.gbo.rental.models.GboRentalExtendedContractDetails
import com.melsatro.generated.gbo.rental.models.GboRentalValidateContractAdditionalInfoRequest
import com.melsatro.national.mobile.util.AdditionalInformationUtils
import javax.inject.Inject

/**
 * The contract's additional information: the form is built from the contract's fields and filled in
 * place; confirm checks the required fields, has gbo-rental validate the values for the contract
 * (validateContractAdditionalInfo), then starts the reservation with them (initiate) and goes on to
 * the car classes.
 */
class AdditionalInfoPresenter @Inject constructor(
    private val accountApi: AccountControllerApi,
    private val reservationInteractor: ReservationInteractor
) {
    private var view: AdditionalInfoView? = null
    private var contractDetails: GboRentalExtendedContractDetails? = null
    private var reservationState: ReservationState? = null
    /**
     * The same list goes to the view on every attach and is never cleared, so entries survive
     * re-attaching.
     */
    private val userEditData: MutableList<GboRentalAdditionalInformationData> = ArrayList()

    fun attach(view: AdditionalInfoView, contractDetails: GboRentalExtendedContractDetails?, reservationState: ReservationState?) {
        this.view = view
        // A null argument on a later attach keeps the details from before.
        if (contractDetails != null) this.contractDetails = contractDetails
        this.reservationState = reservationState
        view.hideAdditionalInformationRequiredView()
        val info = this.contractDetails?.additionalInformation ?: emptyList()
        val given = reservationState?.addInfoGboRequest?.additionalInformation ?: emptyList()
        view.showAdditionalInfo(info, given, this.contractDetails?.additionalInfoBeforeRates == true, userEditData, false)
    }

    fun confirm() {
        val view = view ?: return
        val info = contractDetails?.additionalInformation ?: emptyList()
        // A missing required field stops here, before any network call.
        AdditionalInformationUtils.ai.findMissingRequiredName(info, userEditData)?.let {
            view.handleErrorMessage(view.createRequiredErrorMessage(it))
            return
        }
        // Entries with a null or empty value are not sent.
        val data = userEditData.filter { !it.value.isNullOrEmpty() }
        view.showProgressIndicator()
        ReservationInteractor.enqueue(accountApi.validateContractAdditionalInfoUsingPOST(ReservationInteractor.BRAND, ReservationInteractor.CHANNEL,
            GboRentalValidateContractAdditionalInfoRequest(data, contractDetails?.contractNumber))) { result ->
            val messages = result.body()?.messages.orEmpty()
            // Any returned message counts as failure, even on a successful response; the messages
            // are joined one per line.
            if (!result.isSuccess || messages.isNotEmpty()) {
                this.view?.hideProgressIndicator()
                val text = messages.mapNotNull { it.message }.joinToString("\n")
                if (text.isEmpty()) this.view?.showGenericErrorMessage() else this.view?.handleErrorMessage(text)
                return@enqueue
            }
            val request = reservationState?.addInfoGboRequest?.copy(additionalInformation = data)
            if (request == null) {
                this.view?.hideProgressIndicator()
                this.view?.showSelectCarClass()
                return@enqueue
            }
            // The validated entries are stored before initiate, so the state keeps them even if
            // initiate fails.
            reservationState?.addInfoGboRequest = request
            reservationInteractor.initiate(request) { initiated ->
                val current = this.view ?: return@initiate
                current.hideProgressIndicator()
                // With no error text, an empty string goes to handleErrorMessage.
                if (initiated.isSuccess) current.showSelectCarClass() else current.handleErrorMessage(initiated.errorMessage() ?: "")
            }
        }
    }
}
