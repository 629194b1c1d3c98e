/*
 * Shows the taxes, surcharges and fees disclosure text as formatted, tappable-link text. onCreate
 * injects dependencies, inflates the layout and sets the app bar. It then reads the first
 * miscellaneous content entry from the session and places its disclosure text in the description
 * view. createIntent builds the Intent that other screens use to open this one.
 */
package com.melsatro.national.mobile.reservation.taxessurchargesfees

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.msi.bff.models.content.MsiBffMiscellaneous
import unnamed.CharSequenceChecker
import unnamed.HtmlFormatter
import unnamed.NavigationIcon

class TaxesSurchargesFeesActivity : BaseNavActivity() {

    var miscellaneousCms: Array<MsiBffMiscellaneous>? = null
    var taxesSurchargesFees: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mainComponent.inject(this)
        setContentView(R.layout.activity_taxes_surcharges_fess)
        setupAppBar(getString(R.string.location_detail_title), NavigationIcon.BACK_ARROW)

        // The !! throws if no session is available, so this screen needs a session before it
        // opens.
        val session = getSession()!!

        miscellaneousCms = session.miscellaneousCms
        // The null and empty checks keep the [0] index below from failing.
        if (miscellaneousCms!=null && miscellaneousCms!!.isNotEmpty()) {
            taxesSurchargesFees = miscellaneousCms!![0].taxesSurchargesFeesDisclosureText
            // If the text is null or empty, the description view keeps whatever its layout
            // defines.
            if(!CharSequenceChecker.isEmpty(taxesSurchargesFees)) {
                val description = findViewById<View>(R.id.description) as TextView
                description.text = HtmlFormatter.format(taxesSurchargesFees)
                // Without LinkMovementMethod, links in the formatted HTML would show but would not
                // respond to taps.
                description.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }


    companion object {

        fun createIntent(activityContext: BaseActivity): Intent {
            val intent = Intent(activityContext, TaxesSurchargesFeesActivity::class.java)
            // With CLEAR_TOP, if this activity is already in the task, the activities above it are
            // closed and that instance is reused instead of a second one being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            return intent
        }

    }


}
