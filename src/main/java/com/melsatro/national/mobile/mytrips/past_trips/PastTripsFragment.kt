package com.melsatro.national.mobile.mytrips.past_trips

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseFragment
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.adapter.TripsAdapter
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalSummary
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalSummarysRS
import com.melsatro.national.mobile.services.msi.retrofit2.RawMsiService2
import com.melsatro.national.mobile.session.EhiApplication
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response
import unnamed.Logger
import unnamed.Reloadable
import unnamed.Session

/**
 * My Trips tab 2: the member's past trips (GET api/rentals/pasttrips). A trip opens its invoice in
 * PastTripViewActivity, which reads the chosen trip from the session.
 */
class PastTripsFragment : BaseFragment(), Reloadable {

    /**
     * Both fields are filled by the injection in onAttach.
     */
    @Inject lateinit var msiService: RawMsiService2
    @Inject lateinit var sessionForPastTripsFragment: Session

    private var root: View? = null
    /**
     * Holds the last loaded list, so that a recreated view redraws it without another request.
     */
    private var pastTrips: List<MsiCrosRentalSummary>? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so msiService and the session are set before any
        // later lifecycle method uses them.
        EhiApplication.getInstance().mainComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        root = inflater.inflate(R.layout.fragment_past_trips, container, false)
        root!!.findViewById<RecyclerView>(R.id.pastTripsList).layoutManager = LinearLayoutManager(activity)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copied to a local because a mutable property can't be smart-cast after the null check.
        val trips = pastTrips
        // Fetches only when nothing is cached; reloadData itself always fetches again.
        if (trips != null) showTrips(trips) else reloadData()
    }

    override fun reloadData() {
        // reloadData may run before a view exists. Then no progress bar shows, but showTrips still
        // caches the result.
        root?.findViewById<View>(R.id.progress_bar)?.visibility = View.VISIBLE
        msiService.retrievePastRentalsList().enqueue(object : retrofit2.Callback<MsiCrosRentalSummarysRS> {
            override fun onResponse(call: Call<MsiCrosRentalSummarysRS>, response: Response<MsiCrosRentalSummarysRS>) {
                // A failed HTTP response is logged and then shown as an empty list, the same as a
                // success with no body or no rentals.
                if (!response.isSuccessful) Logger.logError("Past trips load failed: HTTP " + response.code())
                showTrips(response.body()?.rentals ?: emptyList())
            }

            override fun onFailure(call: Call<MsiCrosRentalSummarysRS>, t: Throwable) {
                Logger.logException(t, "Past trips load failed")
                showTrips(emptyList())
            }
        })
    }

    private fun showTrips(trips: List<MsiCrosRentalSummary>) {
        pastTrips = trips
        // pastTrips is stored before these checks, so a result that arrives with no activity or
        // view is kept for onViewCreated to show.
        val activity = activity as BaseActivity? ?: return
        val root = root ?: return
        root.findViewById<View>(R.id.progress_bar).visibility = View.GONE
        // A tap puts the trip in the session first, because PastTripViewActivity reads it from
        // there.
        root.findViewById<RecyclerView>(R.id.pastTripsList).adapter = TripsAdapter(activity, trips, true) { trip ->
            sessionForPastTripsFragment.selectedRentalSummary = trip
            startActivity(PastTripViewActivity.createIntent(activity))
        }
    }

    companion object {
        fun newInstance(): PastTripsFragment = PastTripsFragment()
    }
}
