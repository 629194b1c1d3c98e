/*
 * Drives the member's list of payment methods. It reports what the add and edit screens return,
 * and it deletes a card chosen by its list position. A delete runs two requests in a row: the
 * delete itself, then a reload of the whole profile. The reloaded profile is stored in
 * ProfileInteractor before the list redraws. Positions are resolved against the list last passed
 * to setCreditCards, so that list must match what the screen shows.
 */
package unnamed

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage
import com.melsatro.generated.gbo.profile.models.GboProfilePaymentMethod
import com.melsatro.generated.gbo.profile.models.GboProfilePaymentResponse
import com.melsatro.generated.gbo.profile.models.GboProfileProfileResponse
import com.melsatro.national.mobile.profile.add_credit_card.AddCreditCardResult
import com.melsatro.national.mobile.profile.edit_credit_card.EditCreditCardResult
import com.melsatro.national.mobile.services.msi.retrofit2.RawGboService2
import javax.inject.Inject

/**
 * The member's payment methods: the results of the add and edit screens, and deleting a card
 * (DELETE …/EC/profile/payment), after which the profile is loaded again (GET …/EC/profile).
 */
class PaymentInformationPresenter @Inject constructor(
    private val profileInteractor: ProfileInteractor,
    private val gboService: RawGboService2,
    private val session: Session,
    private val countryUtils: CountryUtils,
    private val formatUtils: FormatUtils
) {
    private var view: PaymentInformationView? = null
    /**
     * Empty until setCreditCards is called; deleteCreditCard looks positions up in it.
     */
    private var creditCards: List<GboProfilePaymentMethod> = emptyList()

    fun attachView(view: PaymentInformationView) {
        this.view = view
    }

    fun onResume() {
        view?.refreshList()
    }

    fun setCreditCards(creditCards: List<GboProfilePaymentMethod>) {
        this.creditCards = creditCards
    }

    fun onAddCreditCardClicked() = Logger.log("Add credit card")

    fun onEditCardClicked() = Logger.log("Edit credit card")

    fun onAddCardResult(result: AddCreditCardResult?) {
        // A null result means the add screen returned nothing, and nothing is shown.
        if (result == null) return
        if (result.success) {
            view?.showMopAddSuccess()
            view?.refreshList()
        } else {
            view?.showMopAddFailureMessage(result.error?.translatedMessage)
        }
    }

    fun onEditCardResult(result: EditCreditCardResult?) {
        when (result?.type) {
            EditCreditCardResult.ResultType.SUCCESS -> {
                view?.showMopEditSuccess()
                view?.refreshList()
            }
            // Leaving edit without a result or with discarded changes is silent; every other type
            // is reported as an error.
            null, EditCreditCardResult.ResultType.DISCARDED_CHANGES -> Unit
            else -> view?.showError(result.error?.translatedMessage)
        }
    }

    fun deleteCreditCard(position: Int) {
        // An out-of-range position does nothing, and no progress is shown.
        val card = creditCards.getOrNull(position) ?: return
        val individualId = profileInteractor.getProfileResponse()?.profile?.individualId
        view?.showProgress()
        // Progress stays visible across the delete and the following reload; only reloadProfile's
        // outcome hides it on success.
        GboServiceUtil.run(gboService.deleteCreditCard(card.paymentReferenceId, individualId), object : GboServiceUtil.Result<GboProfilePaymentResponse> {
            override fun onSuccess(body: GboProfilePaymentResponse) = reloadProfile()

            override fun onFailure(messages: List<GBOEnrichedMessage>?) {
                view?.hideProgress()
                view?.showError(formatUtils.formatMessages(messages, null))
                // The list is redrawn even when the delete fails.
                view?.refreshList()
            }
        })
    }

    private fun reloadProfile() {
        val individualId = profileInteractor.getProfileResponse()?.profile?.individualId
        // The profile is asked for with the current locale's country, the session token and the
        // member's id.
        GboServiceUtil.run(gboService.retrieveProfile(countryUtils.currentLocale().country, session.authToken, individualId),
            object : GboServiceUtil.Result<GboProfileProfileResponse> {
                override fun onSuccess(body: GboProfileProfileResponse) {
                    profileInteractor.setProfile(body)
                    view?.hideProgress()
                    view?.refreshList()
                }

                override fun onFailure(messages: List<GBOEnrichedMessage>?) {
                    view?.hideProgress()
                    view?.showError(formatUtils.formatMessages(messages, null))
                }
            })
    }
}
