/*
 * Shows the review step of extending a rental, acting as the view for an
 * ExtendRentalReviewPresenter: the presenter pushes locations, times, costs, errors and navigation
 * through the ExtendRentalReviewView methods, and button clicks are forwarded back to it. onCreate
 * must run its steps in order: injection, layout, turning the first phone number in the rates text
 * into a clickable span, then building the presenter from the original return date in the Intent
 * and attaching it with takeView. Tapping the number opens a context menu whose Call or Copy item
 * uses the shared numberToCall field. The presenter is detached again in onDestroy.
 */
package com.melsatro.national.mobile.home.extendrental.extendrental_review

import javax.inject.Inject

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.ContextMenu
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.ServerDownErrorActivity
import com.melsatro.national.mobile.dialog.ProgressDialogFragment
import com.melsatro.national.mobile.home.HomeActivity
import com.melsatro.national.mobile.home.extendrental.extendrental_details.ExtendRentalDetailsActivity
import com.melsatro.national.mobile.session.EhiApplication
import java.util.Calendar
import java.util.regex.Pattern
import unnamed.AppInfo
import androidx.core.content.ContextCompat
import unnamed.DeviceInfoUtil
import unnamed.ExtendRentalReviewPresenter
import unnamed.ExtendRentalReviewView
import unnamed.FormatUtils
import unnamed.LogoutReason
import unnamed.Logger
import unnamed.NavigationIcon

class ExtendRentalReviewActivity : BaseNavActivity(), ExtendRentalReviewView {

    companion object {
        @JvmField
        var INTENT_ORIGINAL_RETURN_DATE = "ExtendRentalReviewActivity#originalReturnDate"

        /**
         * Stores the return date as a Serializable extra; onCreate casts it back to a non-null
         * Calendar, so starting this activity without that extra throws there.
         */
        fun createIntent(activityContext:BaseActivity, originalReturnDate:Calendar):Intent {
            val intent = Intent(activityContext, ExtendRentalReviewActivity::class.java)
            intent.putExtra(INTENT_ORIGINAL_RETURN_DATE, originalReturnDate)
            return intent
        }
    }

    /**
     * Plain text of the rates view as loaded from the layout; linkifyPhoneNumber searches this
     * copy and builds the spanned text from it.
     */
    private var ratesAndInclText = ""

    /**
     * Injected at the very start of onCreate; setPickupTime and setReturnTime read it, so they
     * must not run before that injection.
     */
    @Inject
    lateinit var formatUtils: FormatUtils

    /**
     * Stays null if the application has no mainComponent, in which case every presenter?. call in
     * this class does nothing.
     */
    private var presenter: ExtendRentalReviewPresenter? = null

    private var ratesAndInclTextView: TextView? = null
    /**
     * First phone number matched in the rates text, shared by the span setup and both context menu
     * actions; null when nothing matched.
     */
    private var numberToCall: String? = null
    private var span: Spannable?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        EhiApplication.getInstance().mainComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_extend_rental_review)
        setupAppBar(getString(R.string.home_state_extend_rental), NavigationIcon.BACK_ARROW)
        //Text to be displayed with phone numbers clickable
        ratesAndInclTextView = findViewById<TextView>(R.id.ratesAndInclText)
        // Captured before linkifyPhoneNumber, which reads this field and then replaces the view's
        // text with a spanned copy.
        ratesAndInclText = ratesAndInclTextView?.text.toString()
        //Updates TextView to have the phone number as a clickable span
        linkifyPhoneNumber()
        //Get the original return date of the rental so we can pass it into presenter
        val originalReturnDate = intent.getSerializableExtra(INTENT_ORIGINAL_RETURN_DATE) as Calendar
        //Setup Presenter
        presenter = EhiApplication.getInstance()?.mainComponent?.let {
            // The presenter receives its own injection before takeView hands it this view.
            val extendRentalReviewPresenter = ExtendRentalReviewPresenter(originalReturnDate)
            it.inject(extendRentalReviewPresenter)
            extendRentalReviewPresenter
        }
        presenter?.takeView(this)

        // Both buttons only forward to the presenter, which decides what to show or which view
        // method to call back.
        findViewById<View>(R.id.viewDetails)
                .setOnClickListener{ presenter?.showDetailsOfRentalItems() }

        findViewById<View>(R.id.clickableConfirmExtend).setOnClickListener{ presenter?.confirmExtendRental() }
    }

    /**
     * Matches the phone number in the rates text and makes it a clickable, colored span.
     */
    private fun linkifyPhoneNumber() {
        // Matches an optional plus, one digit, an optional dash and spaces, then three digits
        // (optionally in parentheses), three digits and four digits with optional spaces or dashes
        // between; in "Call 1-800-555-1234 today" it matches 1-800-555-1234.
        val p = Pattern.compile("[\\+]?[0-9]{1}" + "[\\-]?" + "[ ]*([\\(]?[0-9]{3}[\\)]?[ ]*[\\-]?[ ]*" + "[0-9]{3}[ ]*[\\-]?[ ]*" + "[0-9]{4}[\\)]?)")
        val m = p.matcher(ratesAndInclText)
        val sb = StringBuffer()
        if (m.find()) {
            val groups = m.groupCount()

            // The pattern has one capture group, so the loop runs once with i = 0 and stores
            // group(0), the whole match including the leading digit, rather than group 1.
            for (i in 0 until groups) {
                //Get the PhoneNumber from Link Text
                numberToCall = m.group(i)
            }
        }
        // No replacements were appended, so appendTail copies the whole original text into sb, and
        // indexOf on sb gives positions that are valid in ratesAndInclText.
        m.appendTail(sb)
        // Registration lets openContextMenu, called from PhoneNumberSpan.onClick, reach
        // onCreateContextMenu for this view.
        registerForContextMenu(ratesAndInclTextView)
        //Start adding PhoneNumberSpan
        span = Spannable.Factory.getInstance().newSpannable(ratesAndInclText)
        // Makes the PhoneNumber clickable and starts a context menu.
        span?.let {
            try {
                // Both spans cover the first occurrence of the number: for "Call 1-800-555-1234
                // today" indexOf gives 5 and the length is 14, so the range is 5 to 19.
                it.setSpan(PhoneNumberSpan(), sb.indexOf(numberToCall), sb.indexOf(numberToCall) + (numberToCall?.length ?: 0), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                it.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.swatch_ncr_green_secondary)), sb.indexOf(numberToCall), sb.indexOf(numberToCall) + (numberToCall?.length ?: 0), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
                    catch(e:Exception){
                        // Any failure while placing the spans is logged, and the view still
                        // receives the unstyled text below.
                        Logger.e(e )
                        if(e.message!=null){
                            e.message

                        }
                    }
        }

        ratesAndInclTextView?.text = span
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan, so
        // its onClick would never fire.
        ratesAndInclTextView?.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with takeView in onCreate.
        presenter?.dropView()
    }

    override fun exitFlow() {
        finish()
    }

    override fun hideErrorMessage() {
        val viewErrorContainerHolder = findViewById<RelativeLayout>(R.id.errorContainer)
        if (viewErrorContainerHolder != null) {
            // Both strings are blank; the setErrorMessage(message) override further down uses the
            // same container with a blank first string and the given message.
            setErrorMessage(viewErrorContainerHolder, "", "")
        }
    }

    /**
     * Opens the screen with the details of the rental items.
     */
    override fun showDetailsOfRentalItems() {
        startActivity(ExtendRentalDetailsActivity.createIntent(this))
    }

    override fun launchHomeScreen() {
        // Opens home with LogoutReason.TimedOut, then finishes so Back does not return to this
        // screen.
        startActivity(HomeActivity.Companion.createIntent(this, LogoutReason.TimedOut, true, false, false))
        finish()
    }

    override fun launchServerDownScreen() {
        // Opens the server-down screen with a null second argument and finishes this one.
        startActivity(ServerDownErrorActivity.Companion.createIntent(this, null))
        finish()
    }

    override fun setPickupLocation(pickupLocation: String) {
        findViewById<TextView>(R.id.pickup_location).text = pickupLocation
    }

    override fun setPickupTime(pickupTime: Calendar) {
        // Formatted through formatUtils, the same way as the return time.
        findViewById<TextView>(R.id.pickup_time).text = formatUtils.formatDateTime(pickupTime)
    }

    override fun setReturnLocation(returnLocation: String) {
        findViewById<TextView>(R.id.return_location).text = returnLocation
    }

    override fun setReturnTime(returnTime: Calendar) {
        findViewById<TextView>(R.id.return_time).text = formatUtils.formatDateTime(returnTime)
    }

    /**
     * The count is passed as text into the extend_rental_total format string, so 3 is inserted as
     * "3".
     */
    override fun setAdditionalDaySelected(additionalDays: Int) {
        // Label shows the total for the selected number of additional days
        findViewById<TextView>(R.id.additionalDaysLabel).text = String.format(getString(R.string.extend_rental_total), additionalDays.toString())
    }

    override fun setLessThanOneAdditionalDaySelected() {
        /**
         * Changes the label of the extend rental when less than one additional day is selected.
         */
        findViewById<TextView>(R.id.additionalDaysLabel).text = getString(R.string.extend_rental_total_less_than_one_day)
    }

    override fun setAdditionalDaysCost(additionalDaysCost: String) {
        findViewById<TextView>(R.id.additionalDaysCost).text = additionalDaysCost
    }

    override fun setCurrentRentalCost(currentCost: String) {
        findViewById<TextView>(R.id.currentTotal).text = currentCost
    }

    override fun setErrorMessage(message: String) {
        val viewErrorContainerHolder = findViewById<RelativeLayout>(R.id.errorContainer)
        if (viewErrorContainerHolder != null) {
            setErrorMessage(viewErrorContainerHolder, "", message)
        }
    }

    override fun showEstimatedRentalCost(estimatedCost: String) {
        findViewById<TextView>(R.id.newTotal).text = estimatedCost
    }

    /**
     *
     * Checks if the device is a phone or a tablet using a utility method, and then
     *
     * loads the appropriate context menu file (one with or without the 'Call' item depending on the device
     *
     * type).
     *
     */

    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        // Reached for the rates view registered in linkifyPhoneNumber when PhoneNumberSpan opens
        // the menu.
        super.onCreateContextMenu(menu, v, menuInfo)

        val inflater = menuInflater

        //For phones
        // This menu will contain the MenuItem 'Call'.
        if (DeviceInfoUtil.isPhone(this)) {

            inflater.inflate(R.menu.webview_tel_url, menu)
        } else {
            //For tablets

            inflater.inflate(R.menu.phone_number_tablet_context, menu)
        }
    }

    //Perform Menu Action

    override fun onContextItemSelected(item: MenuItem?): Boolean {

        val id: Int? = item?.itemId
        if (id != null && id == R.id.itemCall) {
            // ACTION_DIAL opens the dialer with numberToCall filled in; the user still has to
            // place the call.
            val intentCall = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$numberToCall"))
            startActivity(intentCall)
            return true
        } else if (id != null && id == R.id.itemCopy) {

            // Copy is handled the same way on phones and tablets; a null number is copied as an
            // empty string.
            val appInfo = AppInfo
            appInfo.copyTextAndShowToast(this, "Contact number", numberToCall ?: "")
            return true
        }

        // Returning false leaves items this screen does not handle to other handlers.
        return false
    }

    override fun showProgressDialog() {
        val title = getString(R.string.dialog_please_wait)
        val message = getString(R.string.home_loading)

        // Shown through the base activity's dialog helper; dismissProgressDialog closes it with
        // dismissDialog.
        showDialog(ProgressDialogFragment::class.java, title, message)
    }

    override fun dismissProgressDialog() {
        dismissDialog()
    }

    // Enables clickable phone numbers using Clickable Spans

    internal inner class PhoneNumberSpan : ClickableSpan() {

        override fun onClick(view: View) {
            // Opens the context menu registered for the rates view, so the user picks Call or Copy
            // instead of dialing at once.
            openContextMenu(view)
        }

        override fun updateDrawState(paint: TextPaint?) {

            if (paint != null) {
                // Draws the number in the paint's link color without an underline; the null check
                // skips styling when no paint is given.
                paint.color = paint.linkColor
                paint.isUnderlineText = false
            }
        }
    }
}
