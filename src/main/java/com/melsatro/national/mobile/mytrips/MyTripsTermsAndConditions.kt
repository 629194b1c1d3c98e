/*
 * Displays terms-and-conditions text passed in the intent, rendered as HTML into a single text
 * view under a back-arrow app bar. createIntent always stores the text, and stores the
 * confirmation number and last name only when they are non-null. onCreate reads only the text
 * extra, and the layout's default text stays if that extra is absent.
 */
package com.melsatro.national.mobile.mytrips

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import unnamed.HtmlFormatter
import unnamed.NavigationIcon

class MyTripsTermsAndConditions : BaseNavActivity() {
    companion object {
         var INTENT_TERMS_TEXT_KEY = "MyTripsTermsAndConditions#termsTextKey"
         var INTENT_CONFIRMATION_NUMBER_KEY = "MyTripsTermsAndConditions#confirmationNumber"
         var INTENT_LAST_NAME_KEY = "MyTripsTermsAndConditions#lastname"

        fun createIntent(activityContext: BaseActivity, termsAndConditionsText: String, confirmationNumber: String?, lastName: String?): Intent {

            val ali = Intent(activityContext, MyTripsTermsAndConditions::class.java)

            ali.putExtra(INTENT_TERMS_TEXT_KEY, termsAndConditionsText)
            // The null-safe apply leaves the key out entirely for a null value, so a reader's
            // getStringExtra for it returns null rather than a stored null.
            confirmationNumber?.apply {
                ali.putExtra(INTENT_CONFIRMATION_NUMBER_KEY, confirmationNumber)
            }
            lastName?.apply {
                ali.putExtra(INTENT_LAST_NAME_KEY, lastName)
            }

            return ali
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_trips_terms_and_conditions)

        // appbar setup
        setupAppBar(getString(R.string.reservation_terms_title), NavigationIcon.BACK_ARROW)

        val sessionTermsAndConditionsText = intent.getStringExtra(INTENT_TERMS_TEXT_KEY)
        // Runs only when the text extra is present; otherwise the view keeps whatever text the
        // layout gives it.
        sessionTermsAndConditionsText?.apply {
            val termsTV = findViewById<TextView>(R.id.termsAndConditionsMessage)
            termsTV.text = HtmlFormatter.fromHtml(sessionTermsAndConditionsText)
        }
    }
}
