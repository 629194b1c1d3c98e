/*
 * Shows the payment methods passed in by the caller as a list, marks the one already chosen and
 * warns about expired or unverified cards. createIntent packs the cards, the contract details and
 * the current choice into extras, and onCreate reads them back and hands them to
 * CreditCardAdapter, which binds each row. Tapping a row puts that card into the activity's intent
 * under RESULT_CREDIT_CARD_DATA, sets RESULT_OK and finishes, so the caller gets the choice as the
 * activity result. DividerDecoration draws the separators between rows.
 */
package com.melsatro.national.mobile.reservation.review_and_reserve

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melsatro.generated.gbo.rental.models.GboRentalContractDetails
import com.melsatro.generated.gbo.rental.models.GboRentalPaymentMethod
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.session.EhiApplication

import javax.inject.Inject

import unnamed.CalendarUtil
import unnamed.CardLogos
import unnamed.FormatUtils
import unnamed.IconSet
import unnamed.NavigationIcon
import unnamed.ReadyLineFormatter
import androidx.core.content.ContextCompat
import unnamed.isCreditCard

class ReviewReserveMopActivity : BaseNavActivity() {

    @Inject
    lateinit var calendarUtil: CalendarUtil

    @Inject
    lateinit var formatUtils: FormatUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so calendarUtil and formatUtils are set before the
        // adapter reads them while binding rows.
        EhiApplication.getInstance().mainComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.reviewandreserve_mop)
        setupAppBar(getString(R.string.reservation_payment_method_title), NavigationIcon.BACK_ARROW)
        // These keys are the ones createIntent writes, so the extras must come from an intent it
        // built.
        val creditCards = intent.getParcelableArrayListExtra<GboRentalPaymentMethod>(CREDIT_CARDS)
        val corpAccount: GboRentalContractDetails? =
            intent.getParcelableExtra(CORP_ACCOUNT)
        val selectedCreditCard: GboRentalPaymentMethod? =
            intent.getParcelableExtra(SELECTED_CC)
        showCreditCards(creditCards, corpAccount, selectedCreditCard)
    }

    private fun showCreditCards(
        list: ArrayList<GboRentalPaymentMethod>,
        details: GboRentalContractDetails?,
        method: GboRentalPaymentMethod?
    ) {
        val recyclerView = findViewById<RecyclerView>(R.id.credit_card_rv)
        recyclerView.visibility = View.VISIBLE
        // The adapter inflates rows with the application context.
        recyclerView.adapter = CreditCardAdapter(list, details, method, applicationContext)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.setHasFixedSize(true)
        recyclerView.addItemDecoration(DividerDecoration(this))
        recyclerView.isNestedScrollingEnabled = false
    }

    /**
     * Looks up each row's views once so that binding only sets their values; errorLineRow is the
     * separator that appears together with the warning text.
     */
    inner class CreditCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container: RelativeLayout = itemView.findViewById(R.id.creditCardItemContainer)
        val primarySelectedView: ImageView = itemView.findViewById(R.id.primarySelectedView)
        val logoView: ImageView = itemView.findViewById(R.id.creditCardLogoView)
        val typeNameText: TextView = itemView.findViewById(R.id.creditCardTypeNameTextView)
        val expireDateText: TextView = itemView.findViewById(R.id.expireDateButton)
        val aliasNameText: TextView = itemView.findViewById(R.id.aliasNameTextView)
        val dateErrorText: TextView = itemView.findViewById(R.id.dateErrorTextView)
        internal var errorLineRow: View = itemView.findViewById(R.id.separator)
    }


    inner class CreditCardAdapter(
        val creditCards: ArrayList<GboRentalPaymentMethod>,
        val contractDetails: GboRentalContractDetails?,
        val selectedCard: GboRentalPaymentMethod?,
        val context: Context
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * The adapter creates one check drawable and sets that same instance on every row it marks
         * as selected.
         */
        val selectedDrawable = IconSet.checkIcon().drawable()
        // ::: -------------------------------------------------------------------------------------------------------
        //  METHODS
        // ::: -------------------------------------------------------------------------------------------------------
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.row_review_reserve_mop, parent, false)
            return CreditCardViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val cc = creditCards[position]
            val cardHolder = holder as CreditCardViewHolder
            val prefix = formatUtils.formatCardTypeName(contractDetails, cc)
            cardHolder.typeNameText.text = prefix
            cardHolder.aliasNameText.text = cc.alias
            CardLogos.setCardLogo(cc, cardHolder.logoView)
            cardHolder.expireDateText.text = formatUtils.formatExpirationDate(cc.expirationDate)

            // The row is marked if any of three identifiers matches the selected card, tried in
            // this order: the payment reference id (only when the row is a credit card), then the
            // billing number, then the masked billing number. Each branch requires the selected
            // card's value to be non-empty, so two cards that both lack an id do not count as a
            // match. For example, if the selected card has no reference id but its billing number
            // equals this row's, the second branch marks the row.
            val selectedCCPlanRefId = selectedCard?.paymentReferenceId
            val ccPlanRefId = cc.paymentReferenceId
            when {
                cc.isCreditCard() && selectedCCPlanRefId.isNullOrEmpty().not() && selectedCCPlanRefId == ccPlanRefId -> cardHolder.primarySelectedView.setImageDrawable(selectedDrawable)

                selectedCard?.billingNumber.isNullOrEmpty().not() && selectedCard?.billingNumber == cc.billingNumber -> cardHolder.primarySelectedView.setImageDrawable(selectedDrawable)

                selectedCard?.maskBillingNumber.isNullOrEmpty()
                    .not() && selectedCard?.maskBillingNumber == cc.maskBillingNumber -> cardHolder.primarySelectedView.setImageDrawable(selectedDrawable)
            }

            when {
                // Expiry is checked first, so a credit card that is both expired and unverified
                // shows only the expired message.
                cc.isCreditCard() && ReadyLineFormatter.isExpired(cc, calendarUtil.now()) -> {
                    cardHolder.dateErrorText.text = getText(R.string.virtual_aisle_mop_card_expired)
                    cardHolder.dateErrorText.visibility = View.VISIBLE
                    cardHolder.errorLineRow.visibility = View.VISIBLE
                }

                // requiresVerification is a nullable Boolean, and comparing it with true treats
                // null as false.
                cc.requiresVerification == true -> {
                    cardHolder.dateErrorText.text = getString(R.string.va_first_time_cc_message)
                    cardHolder.dateErrorText.visibility = View.VISIBLE
                    cardHolder.errorLineRow.visibility = View.VISIBLE
                }

                else -> {
                    // Hiding both views here clears warnings left over when a recycled row is
                    // rebound to a card without problems.
                    cardHolder.dateErrorText.visibility = View.GONE
                    cardHolder.errorLineRow.visibility = View.GONE
                }
            }

            // Inside this inner class, intent is the activity's own launching intent. The tapped
            // card is added to it and returned as the result before the activity closes.
            cardHolder.container.setOnClickListener {
                intent.putExtra(RESULT_CREDIT_CARD_DATA, cc)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

        override fun getItemCount() = creditCards.size
    }

    inner class DividerDecoration(context: Context) : RecyclerView.ItemDecoration() {

        val divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.recycler_item_divider)

        /**
         * Draws one divider below each visible child except the last one.
         */
        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // The left edge is inset 36 raw pixels past the padding: with 16 px of left padding,
            // the divider starts at x = 52.
            val dividerLeft = parent.paddingLeft + 36
            val dividerRight = parent.width - parent.paddingRight

            // Subtracting one skips the last visible child, so with three rows on screen dividers
            // are drawn under rows 0 and 1 only.
            val childCount = parent.childCount - 1
            for (i in 0 until childCount) {

                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams

                // The divider starts just below the child's bottom margin and is as tall as the
                // drawable's intrinsic height; a missing drawable gives a height of zero and draws
                // nothing.
                val dividerTop = child.bottom + params.bottomMargin
                val dividerBottom = dividerTop + (divider?.intrinsicHeight ?: 0)
                // Each divider stops short by the child's own right margin.
                val rightEnd = dividerRight - params.rightMargin

                divider?.setBounds(dividerLeft, dividerTop, rightEnd, dividerBottom)
                divider?.draw(canvas)
            }
        }
    }

    companion object {

        /**
         * Extra keys shared by createIntent and onCreate.
         */
        const val CREDIT_CARDS = "CREDIT_CARDS"
        const val CORP_ACCOUNT = "CORP_ACCOUNT"
        const val SELECTED_CC = "SELECTED_CC"

        /**
         * The key under which the chosen card is returned to the caller.
         */
        const val RESULT_CREDIT_CARD_DATA = "CreditCard"

        /**
         * Builds the launching intent; the caller should start it for a result and read
         * RESULT_CREDIT_CARD_DATA from the returned intent.
         */
        fun createIntent(
            creditCards: List<GboRentalPaymentMethod>,
            activityContext: Context,
            details: GboRentalContractDetails?,
            method: GboRentalPaymentMethod?
        ): Intent {
            // putParcelableArrayList needs an ArrayList, so any List is copied into one first.
            val weakCreditCards = ArrayList<GboRentalPaymentMethod>().apply {
                addAll(creditCards)
            }
            return Intent(activityContext, ReviewReserveMopActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putParcelableArrayList(CREDIT_CARDS, weakCreditCards)
                    putParcelable(CORP_ACCOUNT, details)
                    putParcelable(SELECTED_CC, method)
                })
            }
        }
    }
}
