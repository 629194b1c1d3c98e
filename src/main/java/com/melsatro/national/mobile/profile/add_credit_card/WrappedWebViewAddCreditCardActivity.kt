/*
 * Adds a payment card in three steps: it fetches a card submission key, opens the payment page in
 * a web view, and posts the reference that the page returns. The first call sets the page address.
 * The web view client watches every navigation for a paymentReferenceId query parameter and hands
 * it to addCard. Every ending, whether a success or a failure from either call, goes through
 * finishWith, which puts an AddCreditCardResult in the result and closes the screen.
 */
package com.melsatro.national.mobile.profile.add_credit_card

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage
import com.melsatro.generated.gbo.profile.models.GboProfileCardSubmissionKeyResponse
import com.melsatro.generated.gbo.profile.models.GboProfilePaymentMethod
import com.melsatro.generated.gbo.profile.models.GboProfilePaymentRequest
import com.melsatro.generated.gbo.profile.models.GboProfilePaymentResponse
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.local.ErrorMessage
import com.melsatro.national.mobile.services.msi.retrofit2.RawGboService2
import javax.inject.Inject
import unnamed.FormatUtils
import unnamed.GboServiceUtil
import unnamed.NavigationIcon
import unnamed.ProfileInteractor

/**
 * Adds a card through the payment page: the page's address comes with a card submission key from
 * gbo-profile (GET …/EC/profile/payment/cardSubmissionKey) and opens in a web view; when the page
 * is done it loads an address carrying the card's paymentReferenceId, which is then added to the
 * profile (POST …/EC/profile/payment). The outcome goes back as an [AddCreditCardResult].
 */
class WrappedWebViewAddCreditCardActivity : BaseNavActivity() {
    @Inject
    lateinit var profileInteractor: ProfileInteractor
    @Inject
    lateinit var gboService: RawGboService2
    @Inject
    lateinit var formatUtils: FormatUtils

    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected services are ready for anything
        // the base class does during creation.
        mainComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wrapped_web_view_add_credit_card)
        setupAppBar(getString(R.string.new_card), NavigationIcon.BACK_ARROW)
        webView = findViewById(R.id.addCreditCardWebView)
        // JavaScript is enabled because the page is loaded for the member to fill in.
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Addresses without the parameter load normally. For example,
                // …/done?paymentReferenceId=abc stops the load and starts adding card abc.
                val reference = Uri.parse(url).getQueryParameter(PAYMENT_REFERENCE_ID) ?: return false
                addCard(reference)
                return true
            }
        }
        GboServiceUtil.run(gboService.getCardSubmissionKey(), object : GboServiceUtil.Result<GboProfileCardSubmissionKeyResponse> {
            override fun onSuccess(body: GboProfileCardSubmissionKeyResponse) {
                // A response without a submission address ends as a failure with no messages,
                // which falls back to the generic card failure text.
                val url = body.paymentContextData?.cardSubmissionUrl ?: return failure(null)
                // The key is appended as a query parameter, for example url?cardSubmissionKey=K.
                webView.loadUrl(Uri.parse(url).buildUpon().appendQueryParameter("cardSubmissionKey", body.cardSubmissionKey).build().toString())
            }

            override fun onFailure(messages: List<GBOEnrichedMessage>?) = failure(messages)
        })
    }

    private fun addCard(paymentReferenceId: String) {
        // The individual id comes from the profile already held by profileInteractor.
        val individualId = profileInteractor.getProfileResponse()?.profile?.individualId
        val request = GboProfilePaymentRequest(paymentMethod = GboProfilePaymentMethod(paymentReferenceId = paymentReferenceId))
        GboServiceUtil.run(gboService.addCreditCard(individualId, request), object : GboServiceUtil.Result<GboProfilePaymentResponse> {
            override fun onSuccess(body: GboProfilePaymentResponse) {
                val profile = profileInteractor.getProfileResponse()
                // The cached profile takes the returned payment profile. When the response has
                // none, the old payment profile is kept, and when no profile is cached nothing is
                // stored. The screen reports success in every case.
                if (profile != null) profileInteractor.setProfile(profile.copy(paymentProfile = body.paymentProfile ?: profile.paymentProfile))
                finishWith(AddCreditCardResult(true, null))
            }

            override fun onFailure(messages: List<GBOEnrichedMessage>?) = failure(messages)
        })
    }

    /**
     * Shared by both calls. With null messages, formatMessages receives the card failure text as
     * its fallback, and the error code becomes an empty string.
     */
    private fun failure(messages: List<GBOEnrichedMessage>?) {
        val text = formatUtils.formatMessages(messages, getString(R.string.card_added_failure_text)) ?: ""
        val code = messages?.firstOrNull()?.code ?: ""
        finishWith(AddCreditCardResult(false, ErrorMessage(text, text, code, code)))
    }

    private fun finishWith(result: AddCreditCardResult) {
        // Success and failure both use RESULT_OK, so the caller must read parseResult for the
        // outcome.
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_RESULT, result))
        finish()
    }

    companion object {
        private const val EXTRA_RESULT = "WrappedWebViewAddCreditCardActivity#result"
        private const val PAYMENT_REFERENCE_ID = "paymentReferenceId"

        fun createIntent(activity: BaseActivity): Intent = Intent(activity, WrappedWebViewAddCreditCardActivity::class.java)

        /**
         * Returns null when data is null or holds no result, for example when the screen was left
         * with Back.
         */
        fun parseResult(data: Intent?): AddCreditCardResult? = data?.getParcelableExtra(EXTRA_RESULT)
    }
}
