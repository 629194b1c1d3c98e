/*
 * Feeds a RecyclerView on the vehicle choice screen with one header row of ready-line text
 * followed by one row per vehicle. Positions are shifted by one against the list, so vehicle i
 * shows at position i+1. getItemViewType picks the header type for position 0, a selected type for
 * position 1 when vehicleSelected is set, and the plain item type otherwise. onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder hands the position to the holder. Line-item
 * holders share the adapter's mutable vehicle list: a tap moves the tapped vehicle to the front of
 * it and asks the activity to confirm that vehicle.
 */
package com.melsatro.national.mobile.adapter

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVehicle
import com.melsatro.national.mobile.virtualaisle.vehicle_choice.VehicleChoiceActivity
import unnamed.Logger
import unnamed.IconSet
import unnamed.MileageTextFormatter
import unnamed.ReadyLineFormatter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class VAVehicleAdapter(private val activity: VehicleChoiceActivity,
                       private val vehicles: MutableList<MsiCrosVehicle>,
                       private val readyLine: String) : RecyclerView.Adapter<VAVehicleAdapter.ViewHolder>() {

    /**
     * When true, position 1 is drawn with the selected layout. Each line-item holder gets its own
     * copy at creation, so a holder changing its copy leaves this flag alone; it changes only
     * through updateList.
     */
    var vehicleSelected = false

    /**
     * Common base so onBindViewHolder can bind any row with just its adapter position.
     */
    abstract class ViewHolder : RecyclerView.ViewHolder {
        constructor(itemView: View) : super(itemView)

        abstract fun bindViewHolder(position: Int)
    }

    class HeaderViewHolder(v: View, internal var viewHolderType: Int, var readyLineText: String) : ViewHolder(v) {
        var readyLine: TextView = v.findViewById(R.id.vaReadyLineText) as TextView

        override fun bindViewHolder(position: Int) {
            readyLine.text = readyLineText
        }
    }

    class ViewHolderLineItem(v: View, private var viewHolderType: Int, var vehicles: MutableList<MsiCrosVehicle>, private val activity: VehicleChoiceActivity, private var vehicleSelected: Boolean) : ViewHolder(v) {

        /**
         * The vehicle last tapped through this holder. It is null until the first tap.
         */
        var selectedVehicle: MsiCrosVehicle? = null

        internal var type: TextView = v.findViewById(R.id.vehicleType) as TextView
        internal var image: ImageView = v.findViewById(R.id.imageViewVACar) as ImageView
        private var yearColor: TextView = v.findViewById(R.id.vehicleYearColor) as TextView
        private var odometer: TextView = v.findViewById(R.id.tvVehicleOdometer) as TextView
        private var odometerUnits: TextView = v.findViewById(R.id.tvVehicleDistanceUnit) as TextView
        private var economy: TextView = v.findViewById(R.id.tvVehicleEconomy) as TextView
        private var economyUnits: TextView = v.findViewById(R.id.tvVehicleEconomyUnits) as TextView
        private var vaFeaturesContainer: View = v.findViewById(R.id.containerVAFeatures)

        init {
            // Makes the row react to taps even before a click listener is attached in
            // bindViewHolder.
            v.isClickable = true
        }

        override fun bindViewHolder(position: Int) {
            when (viewHolderType) {
                ITEM -> {
                    // The header takes position 0, so position 1 reads vehicles[0] and position 3
                    // reads vehicles[2].
                    val vehicle = vehicles[position - 1]

                    if (vehicle == null) return

                    // Shows the local placeholder centred at once, so a reused row never keeps an
                    // earlier vehicle's picture while Glide loads.
                    image.setScaleType(ImageView.ScaleType.CENTER)
                    image.setImageDrawable(activity.resources.getDrawable(R.drawable.chosen_car_placeholder))

                    type.text = ReadyLineFormatter.getMakeModel(vehicle)
                    val color = MileageTextFormatter.getVehicleColor(vehicle)
                    // Gives the year, a space, then the colour, or the year with a trailing space
                    // when there is no colour.
                    yearColor.text = vehicle.year.toString() + " " + (color ?: "")
                    odometer.text = ReadyLineFormatter.getOdometer(vehicle)
                    // Distance and fuel-economy units come from the activity's pickup location,
                    // not from the vehicle.
                    odometerUnits.text = ReadyLineFormatter.getDistanceUnit(activity, activity.rentalPickupLocation)
                    economy.text = ReadyLineFormatter.getFuelEconomy(vehicle)
                    economyUnits.text = ReadyLineFormatter.getFuelEconomyUnit(activity, activity.rentalPickupLocation)

                    // Confirm directly when the already selected vehicle is tapped; otherwise move the tapped vehicle to the top first.
                    itemView.setOnClickListener { v ->
                        if (selectedVehicle != null && vehicleSelected && position == 1) {
                            // The position here is the one captured at bind time, not the row's
                            // current position.
                            activity.goToConfirmChoice(vehicle)
                        } else {
                            selectedVehicle = vehicle
                            vehicleSelected = true
                            removeByVin(selectedVehicle)
                            vehicles.add(0, vehicle)
                            activity.goToConfirmChoice(vehicle)
                        }
                    }

                    ReadyLineFormatter.displayFeatures(activity, vehicle, vaFeaturesContainer)

                    // Loads the high-resolution image over the placeholder, caching it on disk and
                    // skipping the fade-in animation.
                    Glide.with(activity)
                            .load(ReadyLineFormatter.getImageUrl(vehicle, image, "high"))
                            .placeholder(R.drawable.chosen_car_placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontAnimate()
                            .into(image)
                }
                SELECTED -> {
                    // Only the selected layout has this check-mark view, so it is looked up here
                    // rather than in the constructor.
                    val view = itemView.findViewById(R.id.imgVehicleSelectedIcon) as ImageView
                    view.setImageDrawable(IconSet.checkIcon().drawable())

                    // The same header offset applies: the selected row at position 1 reads
                    // vehicles[0].
                    val vehicle = vehicles[position - 1]

                    if (vehicle == null) return

                    image.setScaleType(ImageView.ScaleType.CENTER)
                    image.setImageDrawable(activity.resources.getDrawable(R.drawable.chosen_car_placeholder))

                    type.text = ReadyLineFormatter.getMakeModel(vehicle)

                    val color = MileageTextFormatter.getVehicleColor(vehicle)
                    yearColor.text = vehicle.year.toString() + " " + (color ?: "")
                    odometer.text = ReadyLineFormatter.getOdometer(vehicle)
                    odometerUnits.text = ReadyLineFormatter.getDistanceUnit(activity, activity.rentalPickupLocation)
                    economy.text = ReadyLineFormatter.getFuelEconomy(vehicle)
                    economyUnits.text = ReadyLineFormatter.getFuelEconomyUnit(activity, activity.rentalPickupLocation)

                    // Same tap rule as for plain items: a repeat tap on the row at position 1
                    // confirms directly, and any other tap moves the vehicle to the front first.
                    itemView.setOnClickListener { v ->
                        if (selectedVehicle != null && vehicleSelected && position == 1) {
                            activity.goToConfirmChoice(vehicle)
                        } else {
                            selectedVehicle = vehicle
                            vehicleSelected = true
                            removeByVin(selectedVehicle)
                            vehicles.add(0, vehicle)
                            activity.goToConfirmChoice(vehicle)
                        }
                    }
                    ReadyLineFormatter.displayFeatures(activity, vehicle, vaFeaturesContainer)

                    Glide.with(activity).load(ReadyLineFormatter.getImageUrl(vehicle, image, "high")).placeholder(R.drawable.chosen_car_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(image)
                }
            }// do nothing.
        }

        /**
         * Matches by VIN rather than by object identity, so a different object for the same car is
         * still removed.
         */
        internal fun removeByVin(vehicle: MsiCrosVehicle?) {

            if (vehicle?.vin == null) return
            val vin = vehicle!!.vin

            for (item in vehicles) {
                if (vin == item.vin) {
                    // Only the first match is removed, and the method returns at once so the loop
                    // never goes on over the changed list.
                    vehicles.remove(item)
                    return
                }
            }
        }
    }

    companion object {

        /**
         * View-type codes returned by getItemViewType and checked when creating and binding
         * holders; UNKNOWN is used only for holders outside the three known types.
         */
        private const val HEADER = 0
        private const val SELECTED = 1
        private const val ITEM = 2
        private const val UNKNOWN = 1000
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): VAVehicleAdapter.ViewHolder {

        // Each known type gets its own layout; line-item holders receive the adapter's vehicle
        // list itself and the current vehicleSelected value.
        when (i) {
            HEADER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.text_view_va_line, parent, false)
                return HeaderViewHolder(view, HEADER, readyLine)
            }
            SELECTED -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_va_vehicle_selected, parent, false)
                return ViewHolderLineItem(view, SELECTED, vehicles, activity, vehicleSelected)
            }
            ITEM -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.vehicle_item, parent, false)
                return ViewHolderLineItem(view, ITEM, vehicles, activity, vehicleSelected)
            }
            else -> Logger.log("Unknown View Type")
        }
        val view = TextView(parent.context)
        return ViewHolderLineItem(view, UNKNOWN, vehicles, activity, vehicleSelected)
    }

    override fun onBindViewHolder(holder: VAVehicleAdapter.ViewHolder, i: Int) {
        when (holder.itemViewType) {
            // The three known types are bound the same way; a holder of any other type is left
            // unbound.
            HEADER -> holder.bindViewHolder(i)
            SELECTED -> holder.bindViewHolder(i)
            ITEM -> holder.bindViewHolder(i)
            else -> {
            }
        }// do nothing
    }

    /**
     * Example: with vehicleSelected false, position 1 is ITEM; with it true, position 1 is
     * SELECTED. Position 0 is always HEADER either way.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType = ITEM
        if (position == 0)
            viewType = HEADER
        else if (position == 1 && vehicleSelected)
            viewType = SELECTED
        return viewType
    }

    override fun getItemCount(): Int {
        // One extra row for the header, so an empty vehicle list still shows the header.
        return vehicles.size + 1
    }

    /** After the list changed: whether its first vehicle shows as the one chosen. */
    fun updateList(vehicleSelected: Boolean) {
        // Only stores the flag, which later getItemViewType and onCreateViewHolder calls read; it
        // does not notify the RecyclerView.
        this.vehicleSelected = vehicleSelected
    }
}
