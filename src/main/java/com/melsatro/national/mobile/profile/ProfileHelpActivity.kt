/*
 * Shows a help screen with two clickable text spans: one opens a website, the other opens a
 * context menu for calling or copying the customer service number. onCreate sets phoneNumber
 * before initializeUI, which relies on it through phoneNumber!!. When clicked, the website link is
 * opened either as it is or, if its host appears in urlStore.hosts(), only after
 * Identity.getUrlVariables returns visitor parameters that AdobeUrlDecorator adds to it. The
 * context menu is inflated from a different resource on phones and on tablets, and
 * onContextItemSelected handles the call and copy items by id.
 */
package com.melsatro.national.mobile.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ContextMenu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.Identity
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.widget.style.CustomClickableSpan
import java.net.URI
import unnamed.AdobeUrlDecorator
import unnamed.ClipboardCopier
import unnamed.DeviceInfoUtil
import unnamed.Logger
import unnamed.Navigator
import unnamed.NavigationIcon
import unnamed.UrlStore
import javax.inject.Inject

class ProfileHelpActivity : ProfileBasicActivity() {
    private var helpEnteredTime: Long = 0
    private var phoneNumber: String? = null
    @Inject lateinit var urlStore: UrlStore

    /**
     * Needs phoneNumber set and urlStore injected beforehand; the link span reads urlStore only
     * when clicked.
     */
    private fun initializeUI() {
        //Text 1
        val textView1 = findViewById<View>(R.id.profile_text1_id) as TextView

        val customClickableSpan = object : CustomClickableSpan() {
            override fun onClick(widget: View) {
                val nationalcarLink = getString(R.string.nationalcar_url)
                // The host is parsed from the configured URL and checked against the store's host
                // list; the page opens only from the asynchronous callback, with the decorated
                // URL.
                if (urlStore.hosts().contains(URI(nationalcarLink).host)) {
                    Identity.getUrlVariables(object : AdobeCallback<String> {
                        override fun call(urlWithAdobeVisitorInfo: String) {
                            startActivity(Navigator.webIntent(AdobeUrlDecorator.decorate(nationalcarLink, urlWithAdobeVisitorInfo)))
                        }
                    })
                } else {
                    startActivity(Navigator.webIntent(nationalcarLink))
                }
            }
        }

        customClickableSpan.setTextColor(resources.getColor(R.color.swatch_ncr_green_primary))
        ClipboardCopier.setClickableSpan(textView1, getString(R.string.profile_help_text1),
                getString(R.string.nationalcar_url_displayed), customClickableSpan)

        //Text 5
        val textView2 = findViewById<View>(R.id.profile_text5_id) as TextView
        // Registering is what lets openContextMenu in the span below show the menu built in
        // onCreateContextMenu.
        registerForContextMenu(textView2)
        val customClickableSpan2 = object : CustomClickableSpan() {
            override fun onClick(widget: View) {
                // widget is the clicked text view, so the menu opens for textView2.
                openContextMenu(widget)
            }
        }

        customClickableSpan2.setTextColor(resources.getColor(R.color.swatch_ncr_green_primary))
        ClipboardCopier.setClickableSpan(textView2, getString(R.string.profile_help_text5),
                phoneNumber!!, customClickableSpan2)
    }

    override fun finish() {
        super.finish()
        if (isSessonBad()) {
        }
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.itemCall ->{
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                val dialIntent = Intent(android.content.Intent.ACTION_DIAL,
                        Uri.parse("tel:" + phoneNumber!!))
                startActivity(dialIntent)
                return true
            }

            R.id.itemCopy -> {
                // A null number is only logged, and the item still counts as handled.
                if (phoneNumber != null) {
                    ClipboardCopier.copy(this,
                            "Contact number", phoneNumber!!)
                } else {
                    Logger.logWarning("phoneNumber is null")
                }
                return true
            }
            else -> return super.onContextItemSelected(item)
        }
    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View?, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, menuInfo)
        val inflater = menuInflater
        // Phones and tablets get different menu resources; both are answered by the same item ids
        // in onContextItemSelected.
        if (DeviceInfoUtil.isPhone(this)) {
            inflater.inflate(R.menu.webview_tel_url, menu)
        } else {
            inflater.inflate(R.menu.phone_number_tablet_context, menu)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_profile_help)
        // Injection must come before initializeUI so urlStore is set before the link span can be
        // clicked.
        mainComponent!!.inject(this)

        setupAppBar(getString(R.string.profile_help), NavigationIcon.BACK_ARROW)

        helpEnteredTime = System.currentTimeMillis()
        // Set before initializeUI, which dereferences phoneNumber with !! when it builds the phone
        // span.
        phoneNumber = getString(R.string.my_trips_customer_service_phone_unformatted)
        initializeUI()
    }

    companion object {
        const val helpScreenName = "Profile"
        fun createIntent(activityContext: BaseActivity): Intent {
            return Intent(activityContext, ProfileHelpActivity::class.java)
        }
    }

}
