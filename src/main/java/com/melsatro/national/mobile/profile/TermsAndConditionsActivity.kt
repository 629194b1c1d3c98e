/*
 * Shows the terms of use and the server's reason for asking, then returns the member's answer to
 * the caller. The message comes from the launching intent, and the terms text is fetched from the
 * miscellaneous content each time the screen is created. Accept, Decline and Back all go through
 * answer, which sets the result and finishes. Callers build the intent with createIntent and read
 * the result with isTermsDeclined.
 */
package com.melsatro.national.mobile.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.widget.TextView
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import unnamed.ContentInteractor
import unnamed.ErrorDialogs
import unnamed.NavigationIcon

/**
 * The terms of use (misc content termsOfUseText) with the server's reason for asking, to accept or
 * decline; the answer goes back to the caller as the result (see isTermsDeclined).
 */
class TermsAndConditionsActivity : BaseNavActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms_and_conditions)
        setupAppBar(getString(R.string.terms_and_conditions), NavigationIcon.NONE)
        // A missing or null message extra shows as an empty line rather than failing.
        findViewById<TextView>(R.id.termsMessage).text = intent.getStringExtra(EXTRA_MESSAGE) ?: ""
        // Accepting reports declined = false; the Decline button and the back key report true.
        findViewById<TextView>(R.id.termsAccept).setOnClickListener { answer(false) }
        findViewById<TextView>(R.id.termsDecline).setOnClickListener { answer(true) }
        val component = mainComponent
        // The terms load asynchronously, so the buttons work before the text arrives. The first
        // item of the response body supplies termsOfUseText. An empty body, a missing item or a
        // null field shows the error dialog instead.
        ContentInteractor(component.session(), component.rawMsiService2(), component.countryUtils()).miscellaneous { response ->
            val terms = response.body()?.firstOrNull()?.termsOfUseText
            if (terms != null) findViewById<WebView>(R.id.termsText).loadData(terms, "text/html", "UTF-8")
            else ErrorDialogs.showError(response, this)
        }
    }

    /**
     * Leaving with Back counts as declining, so the caller always gets an explicit answer.
     */
    override fun onBackPressed() = answer(true)

    private fun answer(declined: Boolean) {
        // The result code is RESULT_OK for both answers, so callers must read the extra through
        // isTermsDeclined rather than the result code.
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_DECLINED, declined))
        finish()
    }

    companion object {
        private const val EXTRA_MESSAGE = "TermsAndConditionsActivity#message"
        private const val EXTRA_DECLINED = "TermsAndConditionsActivity#declined"

        @JvmStatic
        fun createIntent(context: Context, message: String?): Intent =
            Intent(context, TermsAndConditionsActivity::class.java).putExtra(EXTRA_MESSAGE, message)

        /** A result without an answer (the screen closed otherwise) counts as declined. */
        @JvmStatic
        fun isTermsDeclined(data: Intent?): Boolean = data?.getBooleanExtra(EXTRA_DECLINED, true) ?: true
    }
}
