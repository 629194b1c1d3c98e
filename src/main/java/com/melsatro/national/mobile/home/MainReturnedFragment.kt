/*
 * Shows the home screen for a returned rental: the return location and time, a receipt section
 * that depends on the user's email preference, and an optional button that opens a vehicle survey.
 * Dependencies are injected in onAttach, and onCreate reads the rental from the session.
 * onCreateView then inflates the layout and sets up the survey button, and onActivityCreated fills
 * the text views and receipt layouts. Each later step reads fields that the earlier steps set.
 */
package com.melsatro.national.mobile.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseFragment
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental
import com.melsatro.national.mobile.home.websurvey.WebSurveyActivity
import com.melsatro.national.mobile.session.EhiApplication

import javax.inject.Inject

import unnamed.CharSequenceChecker
import unnamed.FormatUtils
import unnamed.Logger
import unnamed.ProfileInteractor
import unnamed.Session

class MainReturnedFragment : BaseFragment() {

    @Inject
    lateinit var profileInteractor: ProfileInteractor
    @Inject
    lateinit var sessionForMainReturnedFragment: Session
    @Inject
    lateinit var formatUtils: FormatUtils

    var rental: MsiCrosRental? = null
    var textViewTime : TextView? = null
    var textViewAirport : TextView? = null

    companion object {
        private val TAG = MainReturnedFragment::class.java.simpleName
        fun newInstance() : MainReturnedFragment {
            return MainReturnedFragment()
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Must run before onCreate, which reads the injected session, because lateinit fields
        // throw if they are read before being set.
        EhiApplication.getInstance().mainComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads the rental once per fragment instance, so later session changes do not reach this
        // screen.
        rental = sessionForMainReturnedFragment.currentRental()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        textViewAirport = findViewById(R.id.textViewReturnAirport) as TextView
        textViewTime = findViewById(R.id.textViewReturnTime) as TextView

        // The local copy lets the compiler smart-cast the mutable property after the null check.
        val rental = this.rental
        if (rental != null) {
            textViewAirport!!.text = rental.returnLocation?.name

            val activity = activity

            val time = rental.returnTime
            // Both the activity and the time must be non-null to format the time. Otherwise the
            // time view keeps its layout text, and the log names the activity first if both are
            // missing.
            if (null != activity && null != time) {
                textViewTime!!.text = formatUtils.formatTime(time)
            } else {
                if (null == activity){
                    Logger.e("activity is null")
                } else {
                    Logger.e("Return time is null")
                }
            }
        }

        val response = profileInteractor.getProfileResponse()
        (findViewById(R.id.textViewReceiptEmail) as TextView).text = response?.contactProfile?.maskEmail
        val layoutReceipt = findViewById(R.id.layoutReceipt) as LinearLayout
        val layoutNoReceipt = findViewById(R.id.layoutNoReceipt) as LinearLayout

        // A missing response, preference or flag counts as false, so the no-receipt layout is
        // shown.
        if (response?.preference?.emailPreference?.rentalReceipts ?: false) {
            layoutReceipt.visibility = View.VISIBLE
            layoutNoReceipt.visibility = View.GONE
        } else {
            layoutReceipt.visibility = View.GONE
            layoutNoReceipt.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val message = "Fragment: $TAG: onCreateView"
        val rootView = inflater.inflate(R.layout.activity_main_returned, container, false)

        super.onCreateView(inflater, container, savedInstanceState)

        val button = rootView.findViewById<View>(R.id.buttonRateThisVehicle)
        if (null != button) {
            val rental = this.rental
            // Hides the button when there is no rental, no vehicle, or an empty survey URL. The
            // rental is already set here because onCreate runs first.
            if (rental?.vehicle == null || CharSequenceChecker.isEmpty(rental?.rateThisVehicleUrl)) {
                button.visibility = View.GONE
            } else {
                button.visibility = View.VISIBLE
                button.setOnClickListener { clickRateThisVehicle(it) }
            }
        }
        return rootView
    }

    fun clickRateThisVehicle(view: View) {
        val activity = activity as BaseActivity?
        val url = rental!!.rateThisVehicleUrl
        if (null != activity && null != url) {
            startActivity(WebSurveyActivity.createIntent(activity, url))
        }
    }
}
