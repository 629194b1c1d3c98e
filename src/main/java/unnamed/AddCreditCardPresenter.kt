/*
 * Takes a new card's details from typed or scanned input and sends them through three calls, each
 * started only from the previous call's success. Every setter normalises its input and then calls
 * validate, so the view's add button follows each edit. The form fields stay in this presenter
 * between calls, and submitToProxy and addToProfile both read them. A missing URL, a missing
 * reference or a failed call at any step ends in failed. attachView must come first, because every
 * call reaches the view through a nullable field and is dropped while it is unset.
 */
package unnamed

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage
import com.melsatro.generated.gbo.profile.models.GboProfileCardSubmissionKeyResponse
import com.melsatro.generated.gbo.profile.models.GboProfilePaymentMethod
import com.melsatro.generated.gbo.profile.models.GboProfilePaymentRequest
import com.melsatro.generated.gbo.profile.models.GboProfilePaymentResponse
import com.melsatro.national.mobile.data.pangui.EHIPaymentMedia
import com.melsatro.national.mobile.data.pangui.EHISecurityCredential
import com.melsatro.national.mobile.data.pangui.PaymentProxyAddCreditCardRequest
import com.melsatro.national.mobile.data.pangui.PaymentProxyAddCreditCardResponse
import com.melsatro.national.mobile.data.pangui.ProcessPaymentMediaIdentificationRQ
import com.melsatro.national.mobile.services.msi.retrofit2.RawGboService2
import com.melsatro.national.mobile.services.payment_proxy.RawPaymentProxyService
import io.card.payment.CreditCard
import java.util.Calendar
import javax.inject.Inject

/**
 * The add card form: holder, number, expiry and security code (typed or scanned). Adding takes a
 * card submission key from gbo-profile (GET …/EC/profile/payment/cardSubmissionKey), hands the card
 * to the payment proxy at the address that comes with it, and adds the proxy's reference to the
 * profile (POST …/EC/profile/payment).
 */
class AddCreditCardPresenter @Inject constructor(
    private val profileInteractor: ProfileInteractor,
    private val gboService: RawGboService2,
    private val paymentProxyService: RawPaymentProxyService,
    private val formatUtils: FormatUtils
) {
    /**
     * Stays null until attachView, so any input or network callback that arrives earlier updates
     * state but shows nothing.
     */
    private var view: AddCreditCardView? = null
    private var holderName = ""
    private var number = ""
    private var securityCode = ""
    /**
     * Null until an expiry is picked or scanned; nothing sets it back to null, so once set it
     * stays set.
     */
    private var expiry: Calendar? = null

    fun attachView(view: AddCreditCardView) {
        this.view = view
        // A second attach, for example by a recreated screen, shows the expiry already chosen
        // instead of the empty prompt.
        expiry?.let { view.showExpiryDate(it) } ?: view.showEmptyExpiryDate()
        view.showScanCardOption()
        validate()
    }

    fun onViewResumed() = validate()

    fun setCardHolderName(name: String) { holderName = name.trim(); validate() }

    /**
     * Only digits are kept: "4111 1111-1111 1111" is stored as 16 digits, and that length is what
     * isComplete checks.
     */
    fun setCardNumber(cardNumber: String) { number = cardNumber.filter { it.isDigit() }; validate() }

    fun setSecurityCode(code: String) { securityCode = code.trim(); validate() }

    fun onExpireDateClicked() { view?.showExpiryDatePrompt() }

    /** [month] as the picker gives it, 1 for January. */
    fun onExpiryDateSelected(month: Int, year: Int) {
        // clear() zeroes the time fields and set() fixes day 1; Calendar months start at 0, so
        // picker month 3 becomes index 2.
        val date = Calendar.getInstance().apply { clear(); set(year, month - 1, 1) }
        expiry = date
        view?.showExpiryDate(date)
        validate()
    }

    fun onMakePrimaryChecked() { view?.hideError() }

    fun onScanCardClicked() { view?.gotoScanCard() }

    fun onCardScanned(card: CreditCard?) {
        if (card == null) return
        card.cardNumber?.let { view?.showCardNumber(it); setCardNumber(it) }
        // The expiry is taken only when the scan reports it valid; a scan with no number leaves
        // the typed number as it was.
        if (card.isExpiryValid) onExpiryDateSelected(card.expiryMonth, card.expiryYear)
    }

    /**
     * For example, a name of only spaces trims to empty, an 11-digit number fails, and a 5-digit
     * code fails.
     */
    private fun isComplete() = holderName.isNotEmpty() && number.length in 12..19 && securityCode.length in 3..4 && expiry != null

    private fun validate() {
        if (isComplete()) view?.enableAddCard() else view?.disableAddCard()
    }

    fun addCard(nickname: String, primary: Boolean) {
        // Checked again here because the button state can lag behind an edit.
        if (!isComplete()) return
        view?.hideError()
        view?.showProgressIndicator()
        GboServiceUtil.run(gboService.getCardSubmissionKey(), object : GboServiceUtil.Result<GboProfileCardSubmissionKeyResponse> {
            override fun onSuccess(body: GboProfileCardSubmissionKeyResponse) {
                // return failed(null) leaves onSuccess, so the proxy is never called without a
                // URL.
                val url = body.paymentContextData?.cardSubmissionUrl ?: return failed(null)
                submitToProxy(url, body.cardSubmissionKey, nickname, primary)
            }

            override fun onFailure(messages: List<GBOEnrichedMessage>?) = failed(messages)
        })
    }

    private fun submitToProxy(url: String, submissionKey: String?, nickname: String, primary: Boolean) {
        // addCard passed isComplete with a non-null expiry, and nothing clears it afterwards.
        val date = expiry!!
        val request = PaymentProxyAddCreditCardRequest().apply {
            processPaymentMediaIdentificationRQ = ProcessPaymentMediaIdentificationRQ().apply {
                securityCredential = EHISecurityCredential().apply { serviceAccountToken = submissionKey }
                paymentMedia = EHIPaymentMedia().apply {
                    encryptedPrimaryAccountNumber = number
                    encryptionKeyIdentifier = submissionKey
                    cardHolderName = holderName
                    // MMYY: a MONTH index of 8 and a YEAR of 2030 give "0930".
                    expirationMonthYearText = String.format("%02d%02d", date.get(Calendar.MONTH) + 1, date.get(Calendar.YEAR) % 100)
                }
            }
        }
        GboServiceUtil.run(paymentProxyService.submitCreditCardToPaymentProxy(url, request), object : GboServiceUtil.Result<PaymentProxyAddCreditCardResponse> {
            override fun onSuccess(body: PaymentProxyAddCreditCardResponse) {
                val reference = body.processPaymentMediaIdentificationRS?.paymentMediaReferenceIdentifier ?: return failed(null)
                addToProfile(reference, nickname, primary)
            }

            override fun onFailure(messages: List<GBOEnrichedMessage>?) = failed(messages)
        })
    }

    private fun addToProfile(reference: String, nickname: String, primary: Boolean) {
        val date = expiry!!
        // Blank nicknames become a null alias; expirationDate is YYYY-MM, here "2030-09", and
        // lastFour comes from the stored digits.
        val method = GboProfilePaymentMethod(paymentReferenceId = reference, alias = nickname.trim().ifEmpty { null }, preferred = primary,
            cardHolderName = holderName, lastFour = number.takeLast(4),
            expirationDate = String.format("%04d-%02d", date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1))
        // Null when no profile is cached; it is passed on as it is.
        val individualId = profileInteractor.getProfileResponse()?.profile?.individualId
        GboServiceUtil.run(gboService.addCreditCard(individualId, GboProfilePaymentRequest(paymentMethod = method)), object : GboServiceUtil.Result<GboProfilePaymentResponse> {
            override fun onSuccess(body: GboProfilePaymentResponse) {
                profileInteractor.getProfileResponse()?.let {
                    // Only the payment profile is replaced, and the cached one is kept when the
                    // response has none.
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
}
