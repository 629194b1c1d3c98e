/*
 * Renders a list of rental summaries in a RecyclerView as one row per trip followed by a footer,
 * or as an empty-state header plus footer when the list is empty. getItemCount and getItemViewType
 * pick each row's layout by position, and the layout resource id doubles as the view type.
 * onCreateViewHolder maps that id to a RowType, and onBindViewHolder fills the row according to
 * its type. The isPastTrips flag switches the wording: past trips show a date range and credits
 * earned, while upcoming trips show only the pickup date. The injected fields are filled in init,
 * before any binding reads them.
 */
package com.melsatro.national.mobile.adapter

import android.content.Context
import com.google.android.material.floatingactionbutton.FloatingActionButton
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalSummary
import com.melsatro.national.mobile.mytrips.MyTripsActivity
import com.melsatro.national.mobile.session.EhiApplication
import com.melsatro.national.mobile.widget.CustomerServiceView
import javax.inject.Inject

import unnamed.NmaAnalyticsInteractor
import unnamed.NmaAnalyticsUtils
import unnamed.PriceFormatter
import unnamed.Logger
import unnamed.Session
import unnamed.StringUtils
import unnamed.VehicleUtils
import unnamed.ViewIdGenerator
import unnamed.IconSet

/**
 * A null trips list yields zero rows. tripSelectListener is invoked with the tapped trip. The
 * header binding casts activityContext to MyTripsActivity, so that cast must hold whenever the
 * list is empty.
 */
class TripsAdapter internal constructor(
        private val activityContext: BaseActivity,
        private val trips: List<MsiCrosRentalSummary>?,
        private val isPastTrips: Boolean,
        private val tripSelectListener: (MsiCrosRentalSummary) -> Unit
) : RecyclerView.Adapter<TripsAdapter.PastTripsAdapterViewHolder>() {

    @Inject lateinit var session: Session
    /**
     * Used only by the footer's customer service tap handler.
     */
    @Inject lateinit var nmaAnalyticsInteractor: NmaAnalyticsInteractor
    @Inject lateinit var nmaAnalyticsUtils: NmaAnalyticsUtils

    /**
     * Holds one inflated row and the RowType chosen in onCreateViewHolder. Every setter except
     * setId does nothing unless the type is ITEM.
     */
    class PastTripsAdapterViewHolder(val v: View, val type: RowType) : RecyclerView.ViewHolder(v) {
        val context: Context
            get() = v.context

        fun setCarClassName(s: String?) {
            if (type === RowType.ITEM) {
                val tv = v.findViewById<TextView>(R.id.carClassName)
                // A blank name clears the text and uses GONE so the empty view takes no space in
                // the row.
                if (StringUtils.isBlank(s)) {
                    tv.text = ""
                    tv.visibility = View.GONE
                } else {
                    tv.text = s
                    tv.visibility = View.VISIBLE
                }
            }
        }

        fun setLocationName(s: String?) {
            if (type === RowType.ITEM) {
                val tv = v.findViewById<TextView>(R.id.locationName)
                tv.text = s
            }
        }

        fun setDateRangeText(name: String) {
            if (type === RowType.ITEM) {
                val tv = v.findViewById<TextView>(R.id.dateRange)
                tv.text = name
            }
        }

        /**
         * onBindViewHolder passes false for the last trip row, so no divider sits directly above
         * the footer.
         */
        fun setShowDivider(show: Boolean) {
            if (type === RowType.ITEM) {
                val view = v.findViewById<View>(R.id.pastTripItemDivider)
                view.visibility = if (show) View.VISIBLE else View.GONE
            }
        }

        fun setId(itemID: Int) {
            v.id = itemID
        }
    }

    /**
     * UNKNOWN marks a holder made for an unrecognised view type, and onBindViewHolder leaves it
     * unbound.
     */
    enum class RowType {
        HEADER, FOOTER, ITEM, UNKNOWN
    }

    init {
        val app = EhiApplication.getInstance()
        // The !! throws if the application instance or its component is null. Injection has to
        // finish here, before binding uses nmaAnalyticsInteractor.
        app?.mainComponent!!.inject(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PastTripsAdapterViewHolder {
        var v: View
        return when (viewType) {
            R.layout.item_past_trip -> {
                Logger.log("Type = item_past_trip")
                v = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_past_trip, parent, false)
                PastTripsAdapterViewHolder(v, RowType.ITEM)
            }
            R.layout.no_trips_layout -> {
                v = LayoutInflater.from(parent.context)
                        .inflate(R.layout.no_trips_layout, parent, false)
                PastTripsAdapterViewHolder(v, RowType.HEADER)
            }
            R.layout.item_past_trip_list_footer_view -> {
                Logger.log("Type = item_past_trip_list_footer_view")
                v = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_past_trip_list_footer_view, parent, false)
                PastTripsAdapterViewHolder(v, RowType.FOOTER)
            }
            else -> {
                // An unexpected type still gets a holder, a bare TextView, so the adapter never
                // returns null.
                Logger.error("Bad Type: Type = $viewType")
                v = TextView(parent.context)
                PastTripsAdapterViewHolder(v, RowType.UNKNOWN)
            }
        }
    }

    override fun onBindViewHolder(holder: PastTripsAdapterViewHolder, position: Int) {
        // Assigned only in the ITEM branch, and captured there by the row's click lambda.
        val trip: MsiCrosRentalSummary

        when (holder.type) {
            TripsAdapter.RowType.HEADER -> {
                val imgProfile = holder.v.findViewById<ImageView>(R.id.imgNoTrips)
                imgProfile.setImageDrawable(IconSet.current.noTrips.resolve())
                val newResButton = holder.v.findViewById<FloatingActionButton>(R.id.btnNewRes)
                newResButton.setImageDrawable(IconSet.current.newReservation.resolve())
                // Throws ClassCastException if activityContext is not a MyTripsActivity.
                newResButton.setOnClickListener((activityContext as MyTripsActivity).createReservationListener)

                if (isPastTrips) {
                    val tvNoTrips = holder.v.findViewById<TextView>(R.id.tvNoTrips)
                    tvNoTrips.setText(R.string.past_trips_no_previous_trips)
                    val tvNoTrips2 = holder.v.findViewById<TextView>(R.id.tvNoTrips2)
                    tvNoTrips2.setText(R.string.past_trips_complete_rental)
                } else {
                    // Upcoming trips keep the layout's default first message and hide the second
                    // line.
                    val tvNoTrips2 = holder.v.findViewById<View>(R.id.tvNoTrips2)
                    tvNoTrips2.visibility = View.GONE
                }
            }
            TripsAdapter.RowType.ITEM -> {
                // Trip rows start at position 0 with no header before them, so position indexes
                // trips directly.
                trip = trips!![position]
                val carClass = VehicleUtils.formatCarClass(trip.vehicle)
                // Prefers the vehicle-derived class text and falls back to trip.carClassName when
                // that is blank.
                if (StringUtils.isBlank(carClass)) {
                    holder.setCarClassName(trip.carClassName)
                } else {
                    holder.setCarClassName(carClass)
                }
                holder.setLocationName(trip.pickupLocation?.name)
                // itemCount - 2 is the last trip row. For example, 3 trips give itemCount 4, so
                // only position 2 gets no divider.
                holder.setShowDivider(position != itemCount - 2)

                // Rebinding replaces this listener, so a recycled row always reports the trip it
                // currently shows.
                holder.v.setOnClickListener { _ ->
                    tripSelectListener(trip)
                }

                holder.setId(ViewIdGenerator.generateId(position))

                if (isPastTrips) {
                    // Set pickup date range
                    val pickupDateTime = trip.pickupTime
                    val returnDateTime = trip.returnTime
                    // Both times are needed. If either is null, the row shows "???" and a warning
                    // is logged.
                    pickupDateTime?.let {
                        returnDateTime?.let {
                            holder.setDateRangeText(PriceFormatter.formatDateTime(holder.context, pickupDateTime) +
                                    " - " +
                                    PriceFormatter.formatDateTime(holder.context, returnDateTime))
                        } ?: run {
                            holder.setDateRangeText("???")
                            Logger.warn("PickupTime/ReturnTime is null")
                        }
                    } ?: run {
                        holder.setDateRangeText("???")
                        Logger.warn("PickupTime/ReturnTime is null")
                    }

                    // Set rental credits earned
                    val ll = holder.v.findViewById<View>(R.id.rentalCreditsEarnedContainer)
                    ll.visibility = View.VISIBLE
                    val tvCreditsEarnedLbl = holder.v.findViewById<TextView>(R.id.tvCreditsEarnedLbl)
                    tvCreditsEarnedLbl.text = activityContext.getString(R.string.past_trips_rental_credits_earned) + ":"
                    val tvCreditsEarned = holder.v.findViewById<TextView>(R.id.tvCreditsEarned)
                    // A null loyaltyDetails or creditsReceived shows "0".
                    val creditsStr = trip.loyaltyDetails?.creditsReceived?.toString() ?: run {"0"}
                    tvCreditsEarned.text = creditsStr
                } else {
                    val prefix = holder.context.getText(R.string.reservation_pickup).toString() + ": "
                    val pickupDate = trip.pickupTime
                    // Shows the localized pickup label, a colon, then the date only. A null pickup
                    // time shows "???" instead.
                    pickupDate?.let { holder.setDateRangeText(prefix + PriceFormatter.formatDate(holder.context, pickupDate)) } ?: run {
                        Logger.warn("Pickup Time is null")
                        holder.setDateRangeText("???")
                    }

                    // No credits earned
                    val ll = holder.v.findViewById<View>(R.id.rentalCreditsEarnedContainer)
                    // Upcoming trips hide the credits container that the past-trip branch makes
                    // visible.
                    ll.visibility = View.GONE
                }
            }
            TripsAdapter.RowType.FOOTER -> {
                // For upcoming trips the footer hides the call container and shows a message
                // instead. For past trips it wires the container to a context menu.
                if (!isPastTrips) {
                    val ll = holder.v.findViewById<View>(R.id.pastTripsCallContainer)
                    ll.visibility = View.GONE
                    val tvMessage = holder.v.findViewById<TextView>(R.id.tripsListTextView)
                    tvMessage.setText(R.string.mytrips_noresview_message_1)
                } else {
                    val callContainer = holder.v.findViewById<CustomerServiceView>(R.id.pastTripsCallContainer)
                    callContainer?.setOnClickListener { v ->
                        nmaAnalyticsInteractor.trackCustomerServiceTap()
                        // The view is registered before openContextMenu so the activity builds a
                        // menu for it. Each tap also records an analytics event.
                        activityContext.registerForContextMenu(v)
                        activityContext.openContextMenu(v)
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun getItemCount(): Int {
        if (trips == null) {
            return 0
        }
        // An empty list gives 2 rows (header and footer), and n trips give n + 1. For example, 3
        // trips give 4.
        return if (trips.size == 0) 2 else trips.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Only reached when itemCount is above zero, which means trips is non-null. With an empty
        // list, position 0 is the header and 1 is the footer. With 3 trips, positions 0 to 2 are
        // trip rows and 3 is the footer.
        return if (trips!!.size == 0 && position == 0) {
            R.layout.no_trips_layout
        } else if (position == itemCount - 1) { // The footer
            R.layout.item_past_trip_list_footer_view
        } else { // All the body
            R.layout.item_past_trip
        }
    }
}
