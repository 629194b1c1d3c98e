/*
 * Shows the details of one past rental trip and serves as the passive view for an injected
 * PastTripPresenter. onCreate injects dependencies, inflates the layout, sends button clicks to
 * the presenter and then attaches itself. The presenter then calls the setters here to fill text
 * fields, switch progress dialogs and error text, and show the list of additional charges.
 * onDestroy detaches the presenter. Outbound links go through showWebBrowser, which adds Adobe
 * visitor variables for hosts listed in urlStore. The nested adapter and item decoration draw the
 * charges list.
 */
package com.melsatro.national.mobile.mytrips.past_trips

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.Identity
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.WebViewActivity
import com.melsatro.national.mobile.dialog.ProgressDialogFragment
import java.net.URI
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject
import unnamed.AdditionalCharge
import unnamed.AdobeUrlDecorator
import unnamed.AppInfo
import unnamed.FormatUtils
import unnamed.IconSet
import unnamed.Navigator
import unnamed.NavigationIcon
import unnamed.PastTripPresenter
import unnamed.PastTripView
import unnamed.UrlStore
import androidx.core.content.ContextCompat

class PastTripViewActivity: BaseNavActivity(), PastTripView {

    companion object {
        /**
         * Builds an explicit intent with no extras, so this screen reads no trip identifier from
         * its intent.
         */
        fun createIntent(activityContext: BaseActivity): Intent
            = Intent(activityContext, PastTripViewActivity::class.java)
    }

    /**
     * Set by mainComponent?.inject in onCreate, so none of these fields can be used before that
     * call.
     */
    @Inject lateinit var presenter: PastTripPresenter
    @Inject lateinit var formatUtils: FormatUtils
    @Inject lateinit var urlStore: UrlStore

    /**
     * Stays hidden until showServiceError or onRetrieveError makes it visible.
     */
    var errorMessageText: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set before the rest of
        // onCreate uses them.
        mainComponent?.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_past_trip_view)

        setupAppBar(getString(R.string.my_trips_trip_details), NavigationIcon.BACK_ARROW)

        errorMessageText = findViewById(R.id.errorMessageText)
        // Places the error icon at the start of the error text, with no icons on the other sides.
        errorMessageText?.setCompoundDrawables(
            IconSet.errorIcon().drawable, null, null, null
        )
        errorMessageText?.visibility = View.GONE

        findViewById<View>(R.id.more_info_tv)
            .setOnClickListener { presenter.onMoreInfoClicked() }

        findViewById<View>(R.id.gotoWebSiteButton)
            .setOnClickListener {
                // The label is resolved in en-US whatever the device language, so the presenter
                // gets the same text in every UI language.
                presenter.onGoToWebsiteClicked(AppInfo.ClipboardCopier.getLocalizedString(this, Locale("en","US"), R.string.past_trips_go_to_website))
            }

        // Attaching comes last, after every view lookup and listener, so that presenter callbacks
        // find the views ready.
        presenter.attachView(this)
    }

    override fun onDestroy() {
        // Detaching before super.onDestroy stops the presenter from calling into an activity that
        // is being torn down.
        presenter.detachView()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the browser, the web view or the toll pass
        // screen.
        presenter.onResume()
    }

    /**
     * Uses the same dialog class as showRetrieveDialog with a different message, so
     * dismissProgressIndicator closes either one.
     */
    override fun showProgressIndicator() {
        showDialog(ProgressDialogFragment::class.java,
            getString(R.string.dialog_please_wait),
            getString(R.string.default_progress_message))
    }

    override fun showRetrieveDialog() {
        showDialog(ProgressDialogFragment::class.java,
            getString(R.string.dialog_please_wait),
            getString(R.string.message_loading_reservation))
    }

    /**
     * Works like onRetrieveError but shows the generic service error string in place of a message
     * from the caller.
     */
    override fun showServiceError() {
        dismissProgressIndicator()
        errorMessageText?.visibility = View.VISIBLE
        errorMessageText?.text = getString(R.string.default_service_error)
    }

    override fun showWebBrowser(url: String) {
        // Known hosts get the Adobe visitor info attached before opening
        if (urlStore.hosts.contains(URI(url).host)) {
            // The Adobe callback is asynchronous, so the browser opens only once the visitor
            // variables come back. For a relative URL with no host, URI.host is null, the host
            // check fails and the else branch opens the URL unchanged. A malformed URL makes the
            // URI constructor throw URISyntaxException.
            Identity.getUrlVariables(object : AdobeCallback<String> {
                override fun call(value: String) {
                    startActivity(
                            Navigator.createIntent(
                                    AdobeUrlDecorator.decorate(url, value)
                            )
                    )
                }
            })
        } else {
            startActivity(Navigator.createIntent(url))
        }
    }

    override fun dismissProgressIndicator() {
        dismissDialog(ProgressDialogFragment::class.java)
    }

    override fun dismissCurrentDialog() {
        dismissDialog()
    }

    override fun onRetrieveError(errorMsg: String) {
        dismissProgressIndicator()
        errorMessageText?.visibility = View.VISIBLE
        errorMessageText?.text = errorMsg
    }

    override fun setVehicleLicensePlateNumber(licensePlateNumber: String) {
        findViewById<TextView>(R.id.tvLicenseNumber).text = licensePlateNumber
    }

    override fun setVehicleDrivenName(vehicle: String) {
        findViewById<TextView>(R.id.tvVehicleDriven).text = vehicle
    }

    override fun setLicensePlateState(licensePlateState: String) {
        findViewById<TextView>(R.id.tvState).text = licensePlateState
    }

    override fun setCarClassDrivenName(carClassDriven: String) {
        findViewById<TextView>(R.id.tvClassDriven).text = carClassDriven
    }

    override fun setCarClassSelectedName(carClassSelected: String) {
        findViewById<TextView>(R.id.tvClassCharged).text = carClassSelected
    }

    override fun setRentalAgreementNumber(rentalAgreementNumber: String) {
        // The header shows the label resource, one space, and then the agreement number.
        findViewById<TextView>(R.id.headerText).text = getString(R.string.my_trips_ra_number) + " " + rentalAgreementNumber
    }

    override fun setPickUpTime(pickupTime: Calendar) {
        findViewById<TextView>(R.id.tvPickupTime).text = formatUtils.format(pickupTime)
    }

    override fun setPickUpLocation(name: String) {
        findViewById<TextView>(R.id.tvPickupLocation).text = name
    }

    override fun setReturnTime(returnTime: Calendar) {
        findViewById<TextView>(R.id.tvReturnTime).text = formatUtils.format(returnTime)
    }

    override fun setReturnLocation(name: String) {
        findViewById<TextView>(R.id.tvReturnLocation).text = name
    }

    /**
     * Shares rewardsLabel with showRentalCreditsLabel, so whichever of the two runs last sets the
     * text.
     */
    override fun showRewardsLabel() {
        findViewById<TextView>(R.id.rewardsLabel).text = getString(R.string.my_trips_rewards)
    }

    override fun showRentalCreditsLabel() {
        findViewById<TextView>(R.id.rewardsLabel).text = getString(R.string.past_trips_rental_credits)
    }

    override fun setCreditsReceivedLabel() {
        findViewById<TextView>(R.id.tvCreditsReceivedLbl).text = getString(R.string.past_trips_credits_earned)
    }

    /**
     * Shares the label view with showPointsReceived. Setting it again here switches it back to the
     * credits text after a points call.
     */
    override fun setCreditsReceived(creditsReceived: String) {
        findViewById<TextView>(R.id.tvCreditsReceivedLbl).text = getString(R.string.past_trips_credits_earned)
        findViewById<TextView>(R.id.tvCreditsReceived).text = creditsReceived
    }

    override fun showPointsReceived(pointsReceived: String) {
        findViewById<TextView>(R.id.tvCreditsReceivedLbl).text = getString(R.string.past_trips_emerald_club_points_earned)
        findViewById<TextView>(R.id.tvCreditsReceived).text = pointsReceived
    }

    override fun showAdditionalCharges(additionalCharges: ArrayList<AdditionalCharge>) {
        // Every call installs a new adapter and layout manager on the same RecyclerView.
        with (findViewById<RecyclerView>(R.id.additional_charges_rv)) {
            visibility = View.VISIBLE
            adapter = ChargesAdapter(additionalCharges)
            layoutManager = LinearLayoutManager(this@PastTripViewActivity)
            // Tells RecyclerView that adapter changes do not change its own size. Nested scrolling
            // is turned off so the list does not share scroll events with a scrolling parent.
            setHasFixedSize(true)
            addItemDecoration(DividerDecoration(this@PastTripViewActivity))
            isNestedScrollingEnabled = false
        }
    }

    override fun showAdditionalChargesDisclaimer() {
        // The website string is compiled as a regular expression, so any regex metacharacters in
        // it act as pattern syntax.
        val tollPassHtaWeb: String = getString(R.string.past_trips_toll_pass_hta_website)
        val spannableString = SpannableString(getString(R.string.past_trips_toll_pass_additional_text))

        val pattern = Pattern.compile(tollPassHtaWeb)
        val matcher = pattern.matcher(spannableString)
        // Each match receives its own blue color span and click span. If the phrase occurs twice,
        // both occurrences become links to the toll invoice page.
        while (matcher.find()) {
            // Passes 0 as flags, while the click span below uses exclusive-exclusive.
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#0000FF")),
                    matcher.start(), matcher.end(), 0)
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    startActivity(WebViewActivity.Companion().createIntent(this@PastTripViewActivity,
                        getString(R.string.tollpass_invoice_url), getString(R.string.past_trips_highway_toll_admin)))
                }
            }
            spannableString.setSpan(clickableSpan, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        with (findViewById<TextView>(R.id.additional_charges_disclaimer)) {
            text = spannableString
            // LinkMovementMethod is needed for the ClickableSpan to receive taps.
            movementMethod = LinkMovementMethod.getInstance()
            visibility = View.VISIBLE
        }
    }

    override fun hideLocationDetailsButton() {
        findViewById<View>(R.id.btnLocationDetails).visibility = View.GONE
    }

    override fun showTollProgressIndicator() {
        findViewById<View>(R.id.toll_pass_pb).visibility = View.VISIBLE
    }

    override fun hideTollProgressIndicator() {
        findViewById<View>(R.id.toll_pass_pb).visibility = View.GONE
    }

    override fun hideAdditionalChargesLayout() {
        // Hides only the list. The disclaimer text and the toll progress bar keep their own
        // visibility.
        findViewById<View>(R.id.additional_charges_rv).visibility = View.GONE
    }

    override fun showTollPassInfoScreen() {
        startActivity(TollPassInfoActivity.createIntent(this))
    }

    internal inner class DividerDecoration(context: Context) : RecyclerView.ItemDecoration() {
        private val divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.recycler_item_divider)
        // Draws a divider below every child except the last one
        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // Dividers start 36 pixels in from the left padding and end at the right padding minus
            // each child's right margin.
            val left = parent.paddingLeft + 36
            val right = parent.width - parent.paddingRight
            // Counts the attached children, not the adapter items. With 4 children on screen the
            // loop draws 3 dividers. With 0 children the range 0 until -1 is empty.
            val childCount = parent.childCount - 1
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                // Each divider sits just below the child's bottom margin and is as tall as the
                // drawable's intrinsic height, or 0 if the drawable could not be loaded.
                val top = child.bottom + params.bottomMargin
                val bottom = top + (divider?.intrinsicHeight ?: 0)
                val rightBound = right - params.rightMargin
                divider?.setBounds(left, top, rightBound, bottom)
                divider?.draw(c)
            }
        }
    }

    /**
     * Uses a single view type. Each adapter position maps directly to an index in
     * additionalCharges.
     */
    inner class ChargesAdapter(private val additionalCharges: ArrayList<AdditionalCharge>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView adds the row view itself.
            return ChargeViewHolder(inflater.inflate(R.layout.row_toll_pass, parent, false))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = additionalCharges[position]
            // The cast holds because onCreateViewHolder only returns ChargeViewHolder.
            val chargeViewHolder = holder as ChargeViewHolder
            // Date and time are joined with a space, and the fee is prefixed with a dollar sign,
            // so a fee of 12.50 shows as $12.50.
            chargeViewHolder.dateTimeText.text = item.date + " " + item.time
            chargeViewHolder.feeText.text = "$" + item.fee
            chargeViewHolder.descriptionText.text = item.description
        }

        override fun getItemCount(): Int = additionalCharges.size

        /**
         * Looks up the three text views once per row view, so binding does not repeat
         * findViewById.
         */
        inner class ChargeViewHolder(inflate: View) : RecyclerView.ViewHolder(inflate) {
            val dateTimeText: TextView
            val feeText: TextView
            val descriptionText: TextView

            init {
                dateTimeText = inflate.findViewById(R.id.date_time_value)
                feeText = inflate.findViewById(R.id.fee_value)
                descriptionText = inflate.findViewById(R.id.description_value)
            }
        }
    }

}
