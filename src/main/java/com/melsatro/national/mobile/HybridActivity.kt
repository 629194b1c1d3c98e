/*
 * Base activity for screens that host a WebView. configureWebView stores the view, adjusts cache,
 * scrolling and DOM storage, and attaches an injected WebViewClient plus a chrome client. Other
 * code sets scheme and url before a context menu opens. createContextMenu then picks an email or
 * phone menu from scheme, and selectContextItem acts on url. Back first walks the web history, and
 * onDestroy destroys the stored WebView.
 */
package com.melsatro.national.mobile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ContextMenu
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.melsatro.national.mobile.compatibility.webview.EhiWebViewClientV21Impl
import com.melsatro.national.mobile.session.EhiApplication
import com.melsatro.national.mobile.util.webview.EhiWebChromeClient
import unnamed.AppInfo
import unnamed.DeviceInfoUtil
import unnamed.Logger

open class HybridActivity : BaseNavActivity() {
    /**
     * Set only by configureWebView; until then back handling and onDestroy leave it untouched.
     */
    var webView: WebView? = null
        private set
    /**
     * Compared literally with "mailto" and "tel"; any other value, including null, adds no menu
     * items.
     */
    var scheme: String? = null
    /**
     * Holds the whole link with its scheme prefix; the menu actions dereference it with !!, so it
     * must be non-null when an item is chosen.
     */
    var url: String? = null

    @Suppress("DEPRECATION")
    fun configureWebView(webView: WebView): WebViewClient {
        this@HybridActivity.webView = webView
        // With false only the in-memory cache is cleared; cached files on disk are kept.
        this.webView?.clearCache(false)
        this.webView?.destroyDrawingCache()
        this.webView?.setScrollBarStyle(0)
        val settings = this.webView?.settings
        settings?.setDomStorageEnabled(true)
        val mainComponent = EhiApplication.getInstance().getMainComponent()

        val webViewClient = EhiWebViewClientV21Impl(this)
        // Injection runs before the client is attached, so its injected members are set before the
        // WebView can call into it.
        mainComponent.inject(webViewClient)
        this.webView?.webViewClient = webViewClient
        this.webView?.webChromeClient = EhiWebChromeClient()
        return webViewClient
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View?, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, menuInfo)
        // The tablet check is made here and passed in, so createContextMenu does not query the
        // device itself.
        createContextMenu(menu, v, DeviceInfoUtil.isTablet(this))
    }

    fun createContextMenu(menu: ContextMenu, v: View?, isTablet: Boolean) {
        if ("mailto" == scheme) {
            menuInflater.inflate(R.menu.webview_email_url, menu)
        } else if ("tel" == scheme) {
            // Phones get the call menu; tablets get a separate tablet menu for the same scheme.
            if (!isTablet) {
                menuInflater.inflate(R.menu.webview_tel_url, menu)
            } else {
                val mnuInflater = menuInflater
                mnuInflater.inflate(R.menu.phone_number_tablet_context, menu)
            }
        }
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        // Items this class does not handle fall through to the superclass.
        return selectContextItem(item) || super.onContextItemSelected(item)
    }

    fun selectContextItem(item: MenuItem): Boolean {
        when (item.itemId) {
            // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call
            // to the user.
            R.id.itemCall -> {
                val number = arrayOfNulls<String?>(1)
                val fixedNumber = arrayOfNulls<String?>(1)
                number[0] = url
                val intentCall = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                startActivity(intentCall)
                fixedNumber[0] = url!!.substring(4) // Remove "tel:" prefix
                return true
            }
            R.id.itemCopy -> {
                // Every "tel:" is removed, so "tel:18005551234" is copied as "18005551234" under
                // the label "URL".
                AppInfo.copyToClipboard(this, "URL", Regex("tel:").replace(url!!, ""))
                return true
            }
            R.id.itemEmail -> {
                val email = Intent(Intent.ACTION_SEND)
                email.setType("plain/text")
                email.putExtra(
                    Intent.EXTRA_EMAIL, arrayOf(
                        url!!
                            .substring(url!!.indexOf(":")+1)
                    )
                )
                startActivity(Intent.createChooser(email, "Send mail..."))
                // Returning false here makes onContextItemSelected also call the superclass after
                // the chooser starts.
                return false
            }
        }
        return false
    }

    override fun onBackPressed() {
        // While the WebView has history, back loads the previous page and reloads it; otherwise
        // the activity handles back as usual.
        if (webView?.canGoBack() == true) {
            webView?.goBack()
            webView?.reload()
            Logger.log("onBackPressed")
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        webView?.destroy()
    }

    /**
     * Builds the intent with this activity but starts it from the application context, passing
     * null as the second createIntent argument.
     */
    fun showOutageScreen() {
        val applicationContext = applicationContext
        val startActivity = ServerDownErrorActivity.createIntent(this, null)
        applicationContext.startActivity(startActivity)
    }
}
