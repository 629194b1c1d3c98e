/*
 * Drives the details screen for one saved payment method. attachView fills the view from the card,
 * and the expiry the user picks is kept here until save. save sends the alias, primary flag and
 * expiry as a profile update; deleteCard removes the card by its id. Both requests go through
 * GboServiceUtil.run, and on success they store the returned profile in ProfileInteractor and
 * close the screen, while failures share one error path. The injected fields must be set before
 * save, onDeleteSelected or deleteCard run, or they throw because lateinit is unset.
 */
package unnamed

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage
import com.melsatro.generated.gbo.profile.models.GboProfileMethodOfPayment
import com.melsatro.generated.gbo.profile.models.GboProfilePaymentMethod
import com.melsatro.generated.gbo.profile.models.GboProfilePaymentResponse
import com.melsatro.generated.gbo.profile.models.GboProfileProfileResponse
import com.melsatro.generated.gbo.profile.models.GboProfileUpdateProfileRequest
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCreditCard
import com.melsatro.national.mobile.data.pangui.CreditCardType
import com.melsatro.national.mobile.services.msi.retrofit2.RawGboService2
import java.util.Calendar
import javax.inject.Inject

/**
 * One payment method: its nickname, expiry and whether it is preferred, saved with PUT …/EC/profile,
 * or deleted with DELETE …/EC/profile/payment (the only card cannot be deleted). Made by the screen
 * with its card; its services are injected into it.
 */
class PaymentDetailsPresenter(private val card: MsiCrosCreditCard, private val disableDelete: Boolean) {
    @Inject lateinit var profileInteractor: ProfileInteractor
    @Inject lateinit var gboService: RawGboService2
    @Inject lateinit var formatUtils: FormatUtils

    private var view: PaymentDetailsView? = null
    /**
     * Starts from the card's own expiry and changes only in onExpiryDateSet, so save sends the
     * picked date, the stored one, or null.
     */
    private var expiry: Calendar? = card.expiry

    /**
     * Billing numbers and internal central bills are accounts rather than cards, so attachView
     * locks their expiry and nickname.
     */
    private val billing get() = card.type == CreditCardType.BILLINGNUMBER.toString() || card.type == CreditCardType.INTERNALCENTRALBILL.toString()

    fun attachView(view: PaymentDetailsView) {
        this.view = view
        view.showCardNumber(card, null)
        view.showCardNickname(card.alias ?: "")
        view.setPrimaryMethodOfPayment(card.preferred)
        if (billing) {
            view.disableExpiryDate()
            view.disableCardNickNameView()
        } else {
            // A card without an expiry shows an empty date rather than leaving the field unset.
            expiry?.let { view.showExpiryDate(it) } ?: view.showEmptyExpiryDate()
        }
        if (disableDelete) view.hideDeleteMenu() else view.showDeleteMenu()
        view.showSaveMenu()
    }

    fun onResume() {
        view?.hideError()
    }

    fun onPrimaryMethodOfPaymentChecked() {
        view?.hideError()
    }

    fun onExpiryDateClicked() {
        view?.showExpiryDatePrompt()
    }

    /** [month] as the picker gives it, 1 for January. */
    fun onExpiryDateSet(month: Int, year: Int) {
        // clear() first zeroes the time fields, and Calendar months count from 0. So month 3 of
        // 2027 becomes 1 March 2027 at midnight.
        val date = Calendar.getInstance().apply { clear(); set(year, month - 1, 1) }
        expiry = date
        view?.showExpiryDate(date)
    }

    fun save(nickname: String, primary: Boolean) {
        view?.hideError()
        view?.showProgressIndicator()
        // The alias is trimmed. The expiry is sent as year-month, e.g. 2027-03; with no expiry,
        // expirationDate is null.
        val method = GboProfilePaymentMethod(paymentReferenceId = card.id, alias = nickname.trim(), preferred = primary,
            expirationDate = expiry?.let { String.format("%04d-%02d", it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1) })
        GboServiceUtil.run(gboService.updateCreditCard(individualId(), GboProfileUpdateProfileRequest(payment = GboProfileMethodOfPayment(method))),
            object : GboServiceUtil.Result<GboProfileProfileResponse> {
                override fun onSuccess(body: GboProfileProfileResponse) {
                    profileInteractor.setProfile(body)
                    view?.hideProgressIndicator()
                    view?.exitViewWithSuccess()
                }

                override fun onFailure(messages: List<GBOEnrichedMessage>?) = failed(messages)
            })
    }

    fun onDeleteSelected() {
        // A missing profile counts as zero cards. So with 0 or 1 methods, the dialog is told a
        // method of payment is still required.
        val cards = profileInteractor.getProfileResponse()?.paymentProfile?.paymentMethods?.size ?: 0
        view?.displayDeleteDialog(cards <= 1)
    }

    fun deleteCard() {
        view?.showProgressIndicator()
        GboServiceUtil.run(gboService.deleteCreditCard(card.id, individualId()), object : GboServiceUtil.Result<GboProfilePaymentResponse> {
            override fun onSuccess(body: GboProfilePaymentResponse) {
                profileInteractor.getProfileResponse()?.let {
                    // The stored profile keeps its other parts. Only its payment profile is
                    // replaced, and the old one stays if the response carries none.
                    profileInteractor.setProfile(it.copy(paymentProfile = body.paymentProfile ?: it.paymentProfile))
                }
                view?.hideProgressIndicator()
                view?.exitViewWithSuccess()
            }

            override fun onFailure(messages: List<GBOEnrichedMessage>?) = failed(messages)
        })
    }

    private fun failed(messages: List<GBOEnrichedMessage>?) {
        view?.hideProgressIndicator()
        view?.showError(formatUtils.formatMessages(messages, null))
    }

    /**
     * May be null when no profile is loaded; it is then passed to the service as it is.
     */
    private fun individualId() = profileInteractor.getProfileResponse()?.profile?.individualId
}
