/*
 * Shows a web survey inside a WebView, with the app bar title picked by the SurveyType passed in
 * the launching Intent. onCreate reads the URL and customer and vehicle values from the Intent
 * extras, then takes one of three paths: for RATE_THIS_VEHICLE with a URL it loads that URL
 * directly; otherwise it builds the URL from session miscellaneous data through parseMiscData;
 * failing that it asks the presenter to fetch that data. buildScreen needs webSurveyUrl and
 * webSurveyHtml set first, so parseMiscData must run before it on the second path.
 */
package com.melsatro.national.mobile.home.websurvey

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.HybridActivity
import com.melsatro.national.mobile.OfflineActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.msi.bff.models.content.MsiBffMiscellaneous
import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import javax.inject.Inject
import unnamed.AuthStateChecker
import unnamed.ErrorDialogs
import unnamed.NavigationIcon
import unnamed.ServiceResponse
import unnamed.Session
import unnamed.SurveyType
import unnamed.WebSurveyPresenter
import unnamed.WebSurveyView

class WebSurveyActivity : HybridActivity(), WebSurveyView {
    private var webSurveyUrl: String? = null
    private var webSurveyHtml: WebView? = null
    private var surveyType: SurveyType? = null
    var returnDate: String? = null
    var location: String? = null
    var tierLevel: String? = null
    var loyaltyNum: String? = null
    var make: String? = null
    var model: String? = null
    var series: String? = null
    var year: String? = null
    var vin: String? = null
    var ra: String? = null

    @Inject
    lateinit var presenter: WebSurveyPresenter

    @Inject
    lateinit var sessionForWebSurveyActivity: Session

    @SuppressLint("SetJavaScriptEnabled")
    override fun buildScreen() {
        // The non-null assertion depends on onCreate having found the webViewSurvey view in the
        // inflated layout before any call here.
        webSurveyHtml!!.run {
            settings.defaultTextEncodingName = "UTF-8"
            loadUrl(webSurveyUrl)
            configureWebView(webSurveyHtml as WebView)
            settings.javaScriptEnabled = true
            // The client returns false for every URL, so followed links load inside this WebView
            // rather than being handed elsewhere.
            webViewClient =
                WebviewJavaScriptInterface()
        }
    }

    override fun handleError(serviceResponse: ServiceResponse<Array<MsiBffMiscellaneous>, MsiCrosErrorRS>?) {
        ErrorDialogs.showError(serviceResponse, this)
    }

    inner class WebviewJavaScriptInterface : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return handleUri(Uri.parse(url))
        }

        /**
         * This overload is used from API 24 (N) and the String one on older versions; both route
         * to handleUri, so behaviour is the same on every version.
         */
        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            return handleUri(request.url)
        }

        // Every URL is left to the WebView to load.
        private fun handleUri(uri: Uri): Boolean {
            return false
        }
    }

    /**
     * Back always closes the screen instead of stepping back through page history; any history is
     * cleared first.
     */
    override fun onBackPressed() {
        webSurveyHtml?.run {
            if (canGoBack()) {
                clearHistory()
            }
        }
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so presenter and session are set before attachView
        // and the branch below use them.
        mainComponent?.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_survey)
        presenter.attachView(this)
        webSurveyHtml =
            (findViewById<View>(R.id.webViewSurvey) as WebView?)
        val intent = intent
        webSurveyUrl =
            intent.getStringExtra(INTENT_PARAM_SURVEY_URL)
        // The cast is non-null, so launching without a SurveyType extra throws here.
        surveyType = intent.getSerializableExtra(INTENT_PARAM_SURVEY_TYPE) as SurveyType
        returnDate = intent.getStringExtra(INTENT_PARAM_RETURN_DATE)
        location = intent.getStringExtra(INTENT_PARAM_LOCATION)
        tierLevel = intent.getStringExtra(INTENT_PARAM_TIER_LEVEL)
        loyaltyNum = intent.getStringExtra(INTENT_PARAM_LOYALTY_NUMBER)
        make = intent.getStringExtra(INTENT_PARAM_MAKE)
        model = intent.getStringExtra(INTENT_PARAM_MODEL)
        vin = intent.getStringExtra(INTENT_PARAM_VIN)
        ra = intent.getStringExtra(INTENT_PARAM_RA)
        series = intent.getStringExtra(INTENT_PARAM_SERIES)
        year = intent.getStringExtra(INTENT_PARAM_YEAR)

        // Types other than the two below get no app bar setup from this method.
        surveyType?.let {
            when (it) {
                SurveyType.RATE_THIS_VEHICLE -> setupAppBar(
                    getString(R.string.rate_this_vehicle), NavigationIcon.BACK_ARROW
                )
                SurveyType.RATE_VA -> setupAppBar(
                    getString(R.string.rate_va_webview_title),
                    NavigationIcon.BACK_ARROW
                )
                else -> {
                }
            }
        }

        // A RATE_THIS_VEHICLE launch without a URL falls through to the miscellaneous-data paths,
        // where parseMiscData sets no URL because it only handles RATE_VA.
        if (surveyType == SurveyType.RATE_THIS_VEHICLE && webSurveyUrl != null)
            buildScreen()
        else if (sessionForWebSurveyActivity.miscellaneous != null) {
            parseMiscData(sessionForWebSurveyActivity.miscellaneous)
            buildScreen()
        } else
            presenter.fetchMiscData()
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    /**
     * Only a RATE_VA survey with a non-empty array is handled, and only the first element's
     * rateVaExperienceUrl is used; the values appended below come from Intent extras, and each
     * must be present or the non-null assertions throw.
     */
    override fun parseMiscData(miscellaneous: Array<MsiBffMiscellaneous>?) {
        if (miscellaneous != null && miscellaneous.isNotEmpty() && surveyType == SurveyType.RATE_VA) {
            webSurveyUrl = miscellaneous[0].rateVaExperienceUrl

            webSurveyUrl?.let {
                val str = StringBuilder(it)

                // The separator keeps the query valid: a base with no "?" gets
                // "?returnDate=R&location=L…", while a base already holding "?a=1" gets
                // "&returnDate=R&location=L…". Each value is URI-encoded, so a space becomes
                // "%20".
                if (!str.toString().contains("?")) {
                    str.append("?returnDate=${Uri.encode(returnDate!!)}")
                } else {
                    str.append("&returnDate=${Uri.encode(returnDate!!)}")
                }

                webSurveyUrl = str.append("&location=${Uri.encode(location!!)}")
                    .append("&tierLevel=${Uri.encode(tierLevel!!)}")
                    .append("&loyaltyNum=${Uri.encode(loyaltyNum!!)}")
                    .append("&make=${Uri.encode(make!!)}")
                    .append("&model=${Uri.encode(model!!)}")
                    .toString()
            }
        }
    }

    companion object {
        val INTENT_PARAM_SURVEY_URL =
            "com.melsatro.national.mobile.WebSurveyActivity.webSurveyUrl"
        val INTENT_PARAM_SURVEY_TYPE =
            "com.melsatro.national.mobile.WebSurveyActivity.SurveyTitle"

        val INTENT_PARAM_RETURN_DATE = "com.melsatro.national.mobile.WebSurveyActivity.ReturnDate"
        val INTENT_PARAM_LOCATION = "com.melsatro.national.mobile.WebSurveyActivity.Location"
        val INTENT_PARAM_TIER_LEVEL = "com.melsatro.national.mobile.WebSurveyActivity.TierLevel"
        val INTENT_PARAM_LOYALTY_NUMBER = "com.melsatro.national.mobile.WebSurveyActivity.LoyaltyNumber"
        val INTENT_PARAM_MAKE = "com.melsatro.national.mobile.WebSurveyActivity.Make"
        val INTENT_PARAM_MODEL = "com.melsatro.national.mobile.WebSurveyActivity.Model"
        val INTENT_PARAM_VIN = "com.melsatro.national.mobile.WebSurveyActivity.VIN"
        val INTENT_PARAM_RA = "com.melsatro.national.mobile.WebSurveyActivity.RA"
        val INTENT_PARAM_SERIES = "com.melsatro.national.mobile.WebSurveyActivity.Series"
        val INTENT_PARAM_YEAR = "com.melsatro.national.mobile.WebSurveyActivity.Year"

        /**
         * Only the URL and RATE_THIS_VEHICLE type are put in the Intent, so an activity started
         * this way takes the direct-load path in onCreate.
         */
        fun createIntent(activityContext: BaseActivity, rateVehicleUrl: String): Intent {
            return if (AuthStateChecker.isOnline(activityContext)) {
                Intent(activityContext, WebSurveyActivity::class.java).apply {
                    putExtra(INTENT_PARAM_SURVEY_URL, rateVehicleUrl)
                    putExtra(INTENT_PARAM_SURVEY_TYPE, SurveyType.RATE_THIS_VEHICLE)
                }
            } else {
                // When offline, an OfflineActivity Intent titled with the same rate-this-vehicle
                // string is returned instead.
                OfflineActivity.createIntent(
                    activityContext,
                    activityContext.getString(R.string.rate_this_vehicle)
                )
            }
        }
    }
}
