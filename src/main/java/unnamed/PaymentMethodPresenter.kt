package unnamed

import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCorporateAccount
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCreditCard
import java.util.Calendar

/**
 * Lists the member's cards for the primary or the secondary payment. A card that expires before
 * the return date can't be chosen; the chosen one is marked; a tap hands the card back.
 */
class PaymentMethodPresenter(
    private val selectedAccount: MsiCrosCreditCard?,
    private val endDate: Calendar,
    private val secondaryPayment: Boolean,
    private val creditCards: List<MsiCrosCreditCard>?,
    private val corporateAccount: MsiCrosCorporateAccount?
) {
    private var view: PaymentMethodView? = null
    private val shownCards = ArrayList<MsiCrosCreditCard>()

    fun attachView(view: PaymentMethodView) {
        this.view = view
    }

    fun detachView() {
        view = null
    }

    fun isSecondaryPayment(): Boolean = secondaryPayment

    fun shouldShowFirstTimeMessage(card: MsiCrosCreditCard?): Boolean = card?.firstTimeCreditCardUse == true

    /** A card runs to the end of its expiry month. */
    fun isExpired(card: MsiCrosCreditCard): Boolean {
        val expiry = card.expiry ?: return false
        val lastDay = expiry.clone() as Calendar
        lastDay.set(Calendar.DAY_OF_MONTH, lastDay.getActualMaximum(Calendar.DAY_OF_MONTH))
        return lastDay.before(endDate)
    }

    fun start() {
        val view = view ?: return
        shownCards.clear()
        // The secondary card pays the items that the contract does not cover.
        if (secondaryPayment) view.showAddtionalItems() else view.hideAddtionalItems()
        for (card in creditCards.orEmpty()) {
            view.inflateCreditCardItemView()
            view.setCreditCardViewItem(card, corporateAccount ?: MsiCrosCorporateAccount())
            view.showExpiryDate(card)
            view.showExpiryInfo(card, selectedAccount)
            val selected = selectedAccount != null && card.id == selectedAccount.id
            if (isExpired(card)) {
                view.makeCreditCardItemNotClickable()
                if (selected) view.showExpiredCreditCardError()
            } else {
                view.makeCreditCardItemClickable()
                if (selected) view.setSelectedCreditCardIndicator()
            }
        }
    }

    /** Records the card of the row just filled, so that a row's index finds its card. */
    fun onCreditCardSet(card: MsiCrosCreditCard) {
        shownCards.add(card)
    }

    fun onCreditCardClicked(index: Int) {
        val card = shownCards.getOrNull(index) ?: return
        if (!isExpired(card)) view?.returnCreditCard(card)
    }
}
