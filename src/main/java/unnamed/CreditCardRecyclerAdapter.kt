/*
 * Binds one row per payment method in the given list, reading only that method, the contract
 * details and the service date parser. Billing-account rows show the contract name and no expiry;
 * card rows show type, last four and expiry. The preferred mark and expiry warning follow the
 * method's own flags, where null counts as false. A tap on any row hands that method to the edit
 * listener.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melsatro.generated.gbo.profile.models.GboProfileContractDetails
import com.melsatro.generated.gbo.profile.models.GboProfilePaymentMethod
import com.melsatro.national.mobile.R
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The member's payment methods: card (or the contract's billing account), nickname, expiry with its
 * warning, a mark on the preferred one; a tap edits the card.
 */
class CreditCardRecyclerAdapter(
    private val onEditClickListener: OnEditClickListener,
    private val context: Context,
    private val creditCards: List<GboProfilePaymentMethod>,
    private val customerDetails: GboProfileContractDetails?,
    private val gboServiceUtil: GboServiceUtil
) : RecyclerView.Adapter<CreditCardRecyclerAdapter.ViewHolder>() {

    /**
     * Receives the method behind the tapped row.
     */
    interface OnEditClickListener {
        fun onEditClick(creditCard: GboProfilePaymentMethod)
    }

    /**
     * Looks up the row's views once, when the holder is created.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.creditCardTypeNameTextView)
        val alias: TextView = view.findViewById(R.id.aliasNameTextView)
        val expiry: TextView = view.findViewById(R.id.expireDateButton)
        val expired: TextView = view.findViewById(R.id.dateErrorTextView)
        val preferred: ImageView = view.findViewById(R.id.primarySelectedView)
        val logo: ImageView = view.findViewById(R.id.creditCardLogoView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_payment_information, parent, false))

    override fun getItemCount() = creditCards.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val card = creditCards[position]
        // CENTRAL_BILL rows show the contract name, falling back to the masked billing number, and
        // hide the expiry.
        val billing = card.paymentType == GboProfilePaymentMethod.PaymentType.CENTRAL_BILL
        holder.name.text = if (billing) customerDetails?.contractName ?: card.maskBillingNumber
            else listOfNotNull(card.cardType?.name?.replace('_', ' '), card.lastFour?.let { "•••• $it" }).joinToString(" ")
        holder.alias.text = card.alias ?: ""
        // When the date can't be parsed the raw string is shown, or nothing if it is null.
        val expiry = gboServiceUtil.fromServiceDate(card.expirationDate)
        holder.expiry.text = expiry?.let { SimpleDateFormat("MM/yy", Locale.US).format(it.time) } ?: card.expirationDate ?: ""
        holder.expiry.visibility = if (billing) View.GONE else View.VISIBLE
        holder.expired.visibility = if (card.creditCardExpired == true) View.VISIBLE else View.GONE
        // Only a preferred flag of true shows the mark; the drawable is cleared otherwise, so a
        // reused row loses an earlier mark.
        holder.preferred.setImageDrawable(if (card.preferred == true) IconSet.checkIcon().toDrawable() else null)
        // The icon name is "card" followed by the type name, or just "card" with no type.
        holder.logo.setImageDrawable(IconSet.icon("card" + (card.cardType?.name ?: "")).toDrawable())
        holder.itemView.setOnClickListener { onEditClickListener.onEditClick(card) }
    }
}
