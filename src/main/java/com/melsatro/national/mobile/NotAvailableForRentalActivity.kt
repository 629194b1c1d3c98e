/*
 * Tells the user a location cannot be used for rental, showing its name with its airport code and
 * a button that opens the website link. createIntent fills the title, name and code extras;
 * onCreate reads them, builds the header text and app bar, and wires the button. A click either
 * opens the link directly or first fetches Adobe visitor URL variables and opens the decorated
 * link from that callback. The cancel menu item finishes the activity.
 */
package com.melsatro.national.mobile

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.Identity
import java.net.URI
import javax.inject.Inject
import unnamed.AdobeUrlDecorator
import unnamed.Navigator
import unnamed.NavigationIcon
import unnamed.UrlStore

class NotAvailableForRentalActivity : BaseNavActivity() {
    /**
     * Read from the intent extras in onCreate; either may be null when the intent lacks that
     * extra.
     */
    private var locationName: String? = null
    private var locationAirportCode: String? = null

    /**
     * Read only when the button is clicked, so it must be set by then; lateinit throws if it is
     * accessed unset.
     */
    @Inject
    lateinit var urlStore: UrlStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_not_available_for_rent)
        locationName = intent.getStringExtra(INTENT_LOCATION_NAME_KEY)
        locationAirportCode = intent.getStringExtra(INTENT_LOCATION_AIRPORT_CODE_KEY)
        val locationTitleTextView = findViewById<View>(R.id.locationTitle) as TextView
        // For name "Downtown" and code "XYZ" the header is "Downtown (XYZ)"; an empty code adds
        // nothing, and a null name with code "XYZ" gives " (XYZ)".
        var name = ""
        if (locationName != null) {
            name = locationName as String
        }
        if (locationAirportCode != null) {
            if (locationAirportCode!!.isNotEmpty()) name += " ($locationAirportCode)"
        }
        locationTitleTextView.text = name
        // Falls back to the location string resource when no title extra was given.
        var title = intent.getStringExtra(INTENT_NAFR_TITLE)
        if (title == null) {
            title = getString(R.string.location)
        }
        setupAppBar(title, NavigationIcon.BACK_ARROW)
        val launchWebsite = findViewById<View>(R.id.btn_launchWebsite) as Button
        launchWebsite.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The link comes from a string resource, read again on each click.
                val nationalCarLink: String = getString(R.string.nationalcar_url)
                // URI throws on a malformed link resource. Only hosts listed in urlStore get the
                // Adobe-decorated URL, built inside the Identity.getUrlVariables callback; other hosts open the
                // plain link.
                if (urlStore.hosts().contains(URI(nationalCarLink).host))
                // The activity starts inside the callback, so opening the decorated link waits
                // until the visitor variables arrive.
                Identity.getUrlVariables(object : AdobeCallback<String> {
                override fun call(urlWithAdobeVisitorInfo: String) {
                    startActivity(
                        Navigator.urlIntent(
                            AdobeUrlDecorator.decorate(nationalCarLink, urlWithAdobeVisitorInfo)
                        )
                    )
                }
            }
                )
                else
                    (startActivity(
                        Navigator.urlIntent(
                           nationalCarLink
                        )
                    ))
            }
        })
    }


    /**
     * Returning true shows the cancel item in the action bar.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_cancel, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Cancel closes only this activity and returns to whatever started it.
            R.id.item_cancel -> {

                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }

    }

    /**
     * createIntent and onCreate share these keys, so changing one string changes what onCreate
     * finds.
     */
    companion object {
        var INTENT_LOCATION_KEY = "NotAvailableForRentalActivity#location"
        var INTENT_LOCATION_NAME_KEY = "NotAvailableForRentalActivity#locationName"
        var INTENT_LOCATION_AIRPORT_CODE_KEY =
            "NotAvailableForRentalActivity#locationAirportCode"
        var INTENT_NAFR_TITLE = "NotAvailableForRentalActivity#nafrTitle"

        /**
         * All three strings are non-null parameters, so intents built here carry every extra that
         * onCreate reads; an empty airportCode leaves the header without parentheses.
         */
        fun createIntent(
            activityContext: BaseActivity,
            title: String,
            locationName: String,
            airportCode: String
        ): Intent {
            val intent = Intent(activityContext, NotAvailableForRentalActivity::class.java)
            intent.putExtra(INTENT_NAFR_TITLE, title)
            intent.putExtra(INTENT_LOCATION_NAME_KEY, locationName)
            intent.putExtra(INTENT_LOCATION_AIRPORT_CODE_KEY, airportCode)
            return intent
        }
    }
}
