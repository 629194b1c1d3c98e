/*
 * Binds a list of credit cards into rows of a RecyclerView, one row per card. Each row shows a
 * check mark for the preferred card, a card name formatted with the optional corporate account,
 * the alias, the expiry, an expired warning with its separator, and a logo. Tapping a row hands
 * that card to the listener. Every visual state is set on each bind in both its on and off forms,
 * so a recycled row never keeps state from the card it showed before.
 */
package com.melsatro.national.mobile.profile.payment_info

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCorporateAccount as CorporateAccount
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCreditCard as CreditCard
import unnamed.CardLogoLoader
import com.melsatro.national.mobile.data.pangui.CreditCardType
import unnamed.ExpiryChecker
import unnamed.PriceFormatter
import unnamed.ResourceHolder
import unnamed.StringUtils
import java.util.Calendar

class PaymentInformationRecyclerViewAdapter(
    private val listener: CreditCardClickListener,
    context: PaymentInformationActivity,
    private val creditCardList: List<CreditCard>,
    private val corporateAccount: CorporateAccount?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val context: Context = context
    /**
     * Loaded once when the adapter is built and shared by every preferred row.
     */
    private val checkBoxIcon: Drawable = ResourceHolder.drawables.checkBoxIcon().get()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_payment_information, parent, false)
        return CreditCardViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val creditCard = creditCardList[position]
        val isPreferred = creditCard.preferred
        val expiry = creditCard.expiry
        (viewHolder as CreditCardViewHolder).apply {
            itemView.setOnClickListener { listener.onCreditCardSelected(creditCard) }
            // The else branch clears the image so a recycled row does not keep the check mark of
            // an earlier preferred card.
            if (isPreferred) {
                primarySelectedView.setImageDrawable(checkBoxIcon)
            } else {
                primarySelectedView.setImageDrawable(null)
            }

            creditCardTypeNameTextView.text = PriceFormatter.formatCardName(creditCardTypeNameTextView.context, corporateAccount, creditCard)
            // A blank or missing alias is shown as empty text.
            aliasNameTextView.text = if (!StringUtils.isBlank(creditCard.alias)) creditCard.alias else ""
            // A card with no expiry gets empty text rather than formatted output.
            expireDateTextView.text = expiry?.let {
                PriceFormatter.formatExpiry(it)
            } ?: ""

            // The warning and separator show only when the card type needs an expiry check and
            // ExpiryChecker reports it expired as of now. Every other case hides both.
            if (CreditCardType.requiresExpiryCheck(creditCard)) {
                val today = Calendar.getInstance()
                if (ExpiryChecker.isExpired(creditCard, today)) {
                    dateErrorTextView.visibility = View.VISIBLE
                    errorLineRow.visibility = View.VISIBLE
                } else {
                    dateErrorTextView.visibility = View.GONE
                    errorLineRow.visibility = View.GONE
                }
            } else {
                dateErrorTextView.visibility = View.GONE
                errorLineRow.visibility = View.GONE
            }
            // Billing-number and internal central-bill cards hide the expiry. The enum names are
            // compared as strings against creditCard.type.
            expireDateTextView.visibility = if ((CreditCardType.BILLINGNUMBER.toString() == creditCard.type || CreditCardType.INTERNALCENTRALBILL.toString() == creditCard.type)) View.GONE else View.VISIBLE
            creditCardTypeNameTextView.setTextColor(
                    context.resources.getColor(R.color.black_out)
            )
            CardLogoLoader.load(creditCard, creditCardLogoView)
        }
    }

    /**
     * The corporate account adds no row of its own, so the count is just the card count.
     */
    override fun getItemCount(): Int {
        return creditCardList.size
    }

    /**
     * Each view is looked up once, when the row is inflated, and then reused on every later bind.
     */
    inner class CreditCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val expireDateTextView: TextView = view.findViewById<View>(R.id.expireDateButton) as TextView
        val creditCardTypeNameTextView: TextView = view.findViewById<View>(R.id.creditCardTypeNameTextView) as TextView
        val aliasNameTextView: TextView = view.findViewById<View>(R.id.aliasNameTextView) as TextView
        val primarySelectedView: ImageView = view.findViewById<View>(R.id.primarySelectedView) as ImageView
        val creditCardLogoView: ImageView = view.findViewById<View>(R.id.creditCardLogoView) as ImageView
        val dateErrorTextView: TextView = view.findViewById<View>(R.id.dateErrorTextView) as TextView
        internal var errorLineRow: View = view.findViewById(R.id.separator)
    }

    /**
     * Implemented by the caller, which receives the card behind the tapped row.
     */
    interface CreditCardClickListener {
        fun onCreditCardSelected(creditCard: CreditCard)
    }
}
