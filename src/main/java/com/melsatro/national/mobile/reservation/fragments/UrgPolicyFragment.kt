/*
 * Displays one rental policy: its description as a title and its HTML policy text, with images
 * loaded through GenericImageGetter. The policy arrives as a Parcelable in the fragment arguments.
 * The footer dismiss button moves the flow to ReviewAndReserveFragment.
 */
package com.melsatro.national.mobile.reservation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melsatro.generated.gbo.rental.models.GboRentalPolicy
import com.melsatro.national.mobile.BaseFragment
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.reservation.ReservationActivity
import com.melsatro.national.mobile.reservation.review_and_reserve.ReviewAndReserveFragment
import com.melsatro.national.mobile.util.GenericImageGetter
import unnamed.HtmlFormatter
import unnamed.NavigationIcon

class UrgPolicyFragment : BaseFragment() {

    private var policy: GboRentalPolicy? = null
    private var reservationActivity: ReservationActivity? = null

    companion object {

        /**
         * Despite its name, this returns only the argument Bundle; a caller must set it as a
         * UrgPolicyFragment's arguments for onCreate to find the policy.
         */
        fun newInstance(policy: GboRentalPolicy): Bundle {
            val args = Bundle()
            args.putParcelable(POLICY_KEY, policy)
            return args
        }

        const val POLICY_KEY = "Policy_key"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        reservationActivity = activity as ReservationActivity?
        arguments?.run {
            // Without arguments, or without the key, the policy stays null and both text views
            // receive null content.
            policy = getParcelable<GboRentalPolicy>(POLICY_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_urg_policy_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.policyTitle).text = policy?.description

        // With no context the policy body is not set.
        context?.let {
            requireView().findViewById<TextView>(R.id.policyInfo).text =
                HtmlFormatter.fromHtml(policy?.policyText, GenericImageGetter(resources, it))
        }
    }

    override fun onResume() {
        super.onResume()

        // The app bar shows no navigation icon; the footer dismiss button is the on-screen way
        // forward.
        reservationActivity?.setupAppBar(getString(R.string.my_trips_label_pending), NavigationIcon.NONE)

        reservationActivity?.setUpFooterButton(getString(R.string.dismiss), View.OnClickListener {
            goToReviewAndReserve()
        })
    }

    private fun goToReviewAndReserve() {
        reservationActivity?.let {
            // Replaces this screen with a new ReviewAndReserveFragment tagged with that class's
            // simple name; it does nothing if the activity reference is null.
            it.setFragment(ReviewAndReserveFragment(), ReviewAndReserveFragment::class.java.simpleName, true)
        }
    }

}
