/*
 * Routes URLs loaded in a WebView by scheme. tel and mailto links open the activity's context
 * menu. bridge links pass the rest of the URL to registered observers. formatter links format a
 * currency or time value and answer through JavaScript callbacks. The analytics scheme logs
 * screens, events or errors. http and https links are sent out through an ACTION_VIEW intent, and
 * other schemes load in the WebView. Formatter and analytics payloads are URL-encoded JSON after
 * "://", decoded by getJSONObjFromURL. A load error shows the activity's outage screen.
 */
package com.melsatro.national.mobile.compatibility.webview

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView

import com.melsatro.national.mobile.HybridActivity
import com.melsatro.national.mobile.session.EhiApplication

import java.io.UnsupportedEncodingException
import java.math.BigDecimal
import java.net.URI
import java.net.URISyntaxException
import java.net.URLDecoder
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Observable
import java.util.Observer

import org.json.JSONException
import org.json.JSONObject

import unnamed.AdobeAnalyticsInteractor
import unnamed.DateFormats
import unnamed.Logger
import unnamed.PriceFormatter
import unnamed.UrlHelper

/**
 * The analytics interactor is read once, at construction, from act's application, and the cast
 * requires that application to be an EhiApplication.
 */
open class EhiWebViewClientV10Impl (private val act: HybridActivity?) : EhiWebViewClient() {
    companion object {
        private val TAG = EhiWebViewClientV10Impl::class.java.simpleName
    }

    /**
     * Makes registerForContextMenu run once per client, on the first tel or mailto link, rather
     * than on every such link.
     */
    private var isRegistered: Boolean = false
    private val jsBridgeObservable = JsBridgeObservable()
    private val analytics : AdobeAnalyticsInteractor?

    init {
        analytics = (act?.application as EhiApplication).adobeAnalyticsInteractor
    }

    /**
     * optString returns an empty string for a missing key, so a payload with no analyticsType
     * matches neither branch and logs nothing. Types are compared case-insensitively. For an
     * Event, a payload with an ERROR key is logged as an error and not as an event.
     */
    private fun handleAnalytics(url:String) {
        val json = this.getJSONObjFromURL(url)
        if (json != null) {
            val analyticsType = json.optString("analyticsType")

            if (analyticsType == null) {
                return
            } else if ( analyticsType.equals("ScreenFlow", true) ) {
                this.analyticsLogScreen(json)
            } else if ( analyticsType.equals("Event", true) )  {
                if ( this.errorOccured(json) ) {
                    return
                } else {
                    this.analyticsLogEvent(json)
                }
            }
        }
    }

    private fun returnToJavascript(view: WebView, callback:String, args:String )
    {
        view.loadUrl("javascript:" + callback
                + "("
                + args
                + ");");
    }

    /**
     * Both result paths go through the request's callbacks: "currency" turns value into a
     * BigDecimal and formats it with currencyCode, and "time" parses value and formats it through
     * a Calendar. A bad date or any other type reaches the error callback. If the request could
     * not be built, type stays null and falls to the unrecognized branch.
     */
    private fun handleFormatter(view: WebView, url: String) {
        var request = FormatterRequest(view, url)

        if ("currency".equals(request.type)) {
            request.callSuccess( PriceFormatter.format(BigDecimal(request.getStringArg("value")), request.getStringArg("currencyCode")) )
        } else if ("time".equals(request.type)) {
            try {

                var date:Date = DateFormats.parser().parse(request.getStringArg("value"))
                var calendar = Calendar.getInstance()
                calendar.setTime(date)
                var context = view.getContext()
                request.callSuccess( PriceFormatter.formatTime(context, calendar) )
            } catch (e: ParseException) {
                request.callError("Date Parse exception")
                e.printStackTrace()
            }
        } else {
            request.callError("Unrecognized Format request type")
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
    }

    /**
     * Any load error shows the outage screen in place of the page.
     */
    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        act?.showOutageScreen()
    }

    /**
     * Returning true means the URL was handled natively, and returning false lets the WebView load
     * it. A URL that fails to parse is logged and left to load. A URL with no scheme falls through
     * to the final branch, because the nullable equals accepts a null scheme.
     */
    override fun shouldOverrideUrlLoading(wv: WebView, url: String): Boolean {
        var uri:URI? = null
        try {
            uri = URI(url)
        } catch (e: URISyntaxException) {
            Logger.logException(e, e.toString())
        }

        if (uri == null) {
            return false
        }

        if (uri.scheme.equals("tel", true) || uri.scheme.equals("mailto", true)) {
            if (!isRegistered) {
                act!!.registerForContextMenu(wv);
                isRegistered = true
            }
            // The URL and scheme are stored on the activity before openContextMenu, so they are
            // already set when the menu is shown.
            act!!.url = url
            act.scheme = uri.scheme
            act.openContextMenu(wv)
            return true
        } else if (uri.scheme.equals("bridge", true)) {
            // Observable only notifies when its changed flag is set, and notifyObservers clears it
            // again, so the flag has to be set for every message.
            jsBridgeObservable.setChanged()
            jsBridgeObservable.notifyObservers(url.substring(uri.scheme.length + 3))
            return true
        } else if(uri.scheme.equals("formatter", true)) {
            handleFormatter(wv, url)
            return true
        }else if (uri.scheme.equals("analyticsLocalBaseActivity", true)) {
            handleAnalytics(url)
            return true
        }else if (uri.scheme.equals("https", true) || uri.scheme.equals("http", true)) {
            // open other url in the default browser
            wv.context.startActivity(
                    Intent(Intent.ACTION_VIEW,
                            Uri.parse(UrlHelper.normalize(url))))
            return true
        } else {
            // load url as usual
            return false
        }
    }

    // The JSON payload follows the scheme, URL-encoded
    private fun getJSONObjFromURL (url: String): JSONObject? {
        val schemeStringStart = url.indexOf("://") + 3
        val urlEncodedJSON = url.substring(schemeStringStart)
        var json:String? = null
        try {
            json = URLDecoder.decode(urlEncodedJSON, "UTF-8");
        } catch (e: UnsupportedEncodingException) {
            Logger.logException(e, "Failed to URL decode data passed back from res_android.html")
        }
        var jObj: JSONObject? = null
        try {
            jObj = JSONObject(json)
        } catch (e: JSONException) {
            Logger.logException(e, "Failed to parse JSON passed back from res_android.html")
        }
        return jObj
    }

    /**
     * A missing ScreenName comes back from optString as an empty string, which is then tracked.
     */
    private fun analyticsLogScreen(json:JSONObject)
    {
        // we got a log screen request
        val screenName = json.optString("ScreenName")
        if( screenName != null )
        {
            analytics!!.trackScreen(screenName)
        }
    }

    private fun errorOccured(json: JSONObject): Boolean
    {
        // When ERROR is present, the whole payload goes to trackError, and the caller skips event
        // logging.
        if (json.has("ERROR")) {
            analytics!!.trackError(json)
            return true
        } else {
            return false
        }
    }

    /**
     * The routing keys are removed from the payload, so every remaining key becomes an event
     * parameter, with its value turned into a string. For example,
     * {"analyticsType":"Event","EventName":"Tap","id":5} gives trackEvent("Tap", {"id":"5"}).
     */
    private fun analyticsLogEvent(json:JSONObject)
    {
        // we got a log event request
        val paramsMap:HashMap<String, String> = HashMap()
        val eventName = json.optString("EventName")
        json.remove("analyticsType")
        json.remove("EventName")

        json.keys().forEach { key ->
            json.optString(key).apply {
                paramsMap.put(key, this)
            }
        }

        analytics!!.trackEvent(eventName, paramsMap)
    }

    override fun addJsBridgeObserver(ob:Observer )
    {
        jsBridgeObservable.addObserver(ob);
    }

    override fun removeJsBridgeObserver(ob:Observer)
    {
        jsBridgeObservable.deleteObserver(ob);
    }

    // Makes setChanged callable so bridge messages can be pushed to observers
    internal class JsBridgeObservable : Observable() {
        public override fun setChanged() {
            super.setChanged()
        }
    }

    /**
     * The payload is expected as {"error":...,"success":...,"args":{"type":...,...}}. The error
     * callback is read first, so a later missing field can still be reported to it.
     */
    inner class FormatterRequest (private val webView: WebView, url: String ) {
        private var successCallback:String? = null
        private var errorCallback:String? = null
        private var args:JSONObject? = null
        var type :String? = null
            private set

        init {
            var json = getJSONObjFromURL(url)
            try {
                errorCallback = json!!.getString("error")
                successCallback = json!!.getString("success")
                args = json!!.getJSONObject("args")
                type = args!!.getString("type")
            } catch (e: JSONException) {
                Logger.logError("formatter Request Couldn't be constructed")
                e.printStackTrace()
                callError("formatter Request Couldn't be constructed")
            }
        }

        fun callError(value:String) {
            // quote turns value into a JSON string literal with quotes escaped, so
            // callError("bad") loads javascript:cb("bad");.
            webView.loadUrl("javascript:${errorCallback}(${JSONObject.quote(value)});")
        }

        fun callSuccess(value:String) {
            webView.loadUrl("javascript:${successCallback}(${JSONObject.quote(value)});")
        }

        /**
         * A missing or non-string argument is logged, and an empty string is returned.
         */
        fun getStringArg(name : String) :String {
            var returnVal :String = ""
            try {
                returnVal = args!!.getString(name)
            } catch (e: JSONException) {
                Logger.logError("formatter Request Couldn't find/parse String Arg \"${name}\"")
                e.printStackTrace()
            }
            return returnVal
        }
    }
}
