/*
 * Shows one rental branch's details: title, map preview, address, phone, opening hours and feature
 * availability. It also offers reservation, map, call, copy and lot-direction actions. onCreate
 * reads the intent extras and asks the presenter to load the location by id. The presenter calls
 * back through the LocationDetailView methods: progress, errors, redirects, and updateScreen with
 * the search response. updateScreen maps that response into the shared location field, which every
 * later click, menu and context-menu handler reads. Because of this, most actions depend on
 * updateScreen having run first.
 */
package com.melsatro.national.mobile.locations.details

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.ContextMenu
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.Identity
import com.bumptech.glide.Glide
import com.melsatro.generated.gbo.location.models.GboLocationLocationSearchByIdResponse
import com.melsatro.generated.gbo.rental.models.GboRentalLevelOfService
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.DoNotRentActivity
import com.melsatro.national.mobile.NotAvailableForRentalActivity
import com.melsatro.national.mobile.OfflineActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.ServerDownErrorActivity
import com.melsatro.national.mobile.app_force_upgrade.ForceUpgradeAppActivity
import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import com.melsatro.national.mobile.data.msi.cros.models.location.MsiCrosBranchLocation
import com.melsatro.national.mobile.data.msi.cros.models.location.MsiCrosHours
import com.melsatro.national.mobile.data.solr.models.SolrLocationType
import com.melsatro.national.mobile.dialog.AlertDialogFragment
import com.melsatro.national.mobile.dialog.ProgressDialogFragment
import com.melsatro.national.mobile.locations.LocationAddInfoActivity
import com.melsatro.national.mobile.locations.direction.LocationDirectionsActivity
import com.melsatro.national.mobile.reservation.ReservationActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.net.URI
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator
import java.util.LinkedList
import javax.inject.Inject
import unnamed.AdobeUrlDecorator
import unnamed.AppInfo
import unnamed.AuthStateChecker
import unnamed.CharSequenceChecker
import unnamed.DeviceInfoUtil
import unnamed.ErrorBanner
import unnamed.FormatUtils
import unnamed.HoursGrouping
import unnamed.IconSet
import com.bumptech.glide.request.RequestOptions
import unnamed.LocationDetailPresenter
import unnamed.LocationDetailView
import unnamed.LocationInteractor
import unnamed.Logger
import unnamed.MileageTextFormatter
import unnamed.NavigationIcon
import unnamed.Navigator
import unnamed.NmaAnalyticsInteractor
import unnamed.ProfileInteractor
import unnamed.UrlStore
import unnamed.WayfindingMapper

/**
 * Acts as the LocationDetailView for the presenter, which it attaches in onCreate and detaches in
 * onDestroy.
 */
class LocationDetailActivity : BaseNavActivity(), LocationDetailView {

    @Inject
    lateinit var urlStore: UrlStore

    @Inject
    lateinit var presenter: LocationDetailPresenter

    @Inject
    lateinit var nmaAnalyticsInteractor: NmaAnalyticsInteractor

    @Inject
    lateinit var profileInteractor: ProfileInteractor

    @Inject
    lateinit var formatUtils: FormatUtils

    @Inject
    lateinit var locationInteractor: LocationInteractor

    /**
     * Assigned in updateScreen and registered for a context menu, so long-pressing or clicking it
     * opens the call/copy menu.
     */
    private var phoneBtn: View? = null
    private var addr: TextView? = null
    /**
     * Null until updateScreen maps the presenter's response. Handlers that use location!! assume
     * the screen has already been filled.
     */
    private var location: MsiCrosBranchLocation? = null
    private var makeReservation: FloatingActionButton? = null
    /**
     * Copied from the intent in onCreate. It decides whether the get-to-car button is shown.
     */
    private var showWayFinding = false
    /**
     * Copied from the intent in onCreate. When true, the lot-directions button closes this screen
     * instead of opening a new directions screen.
     */
    private var fromLocationDirection = false

    /**
     * Sorts time ranges by open hour, then open minute, then close hour, then close minute. A null
     * range or field counts as 0.
     */
    private inner class TimeRangeComparator : Comparator<MsiCrosHours.TimeRange> {
        /**
         * Weights 8, 4, 2 and 1 keep an earlier field deciding the order, since 8 exceeds 4+2+1=7.
         * For 8:30–17:00 against 9:00–12:00: +8 (8<9), −4 (30>0), −2 (17>12), giving 2 and a
         * return of −2. The first range therefore sorts earlier, so ranges end up ascending.
         */
        override fun compare(time0: MsiCrosHours.TimeRange?, time1: MsiCrosHours.TimeRange?): Int {
            val openHour0 = time0?.openHour ?: 0
            val openHour1 = time1?.openHour ?: 0
            var result = 0

            if (openHour0 < openHour1) {
                result += 8
            }
            if (openHour0 > openHour1) {
                result -= 8
            }

            var minute0 = time0?.openMinute ?: 0
            var minute1 = time1?.openMinute ?: 0
            if (minute0 < minute1) {
                result += 4
            }
            if (minute0 > minute1) {
                result -= 4
            }
            // The minute0/minute1 variables are reused here to hold close hours.
            minute0 = time0?.closeHour ?: 0
            minute1 = time1?.closeHour ?: 0

            if (minute0 < minute1) {
                result += 2
            }
            if (minute0 > minute1) {
                result -= 2
            }

            minute0 = time0?.closeMinute ?: 0
            minute1 = time1?.closeMinute ?: 0
            if (minute0 < minute1) {
                result += 1
            }
            if (minute0 > minute1) {
                result -= 1
            }

            // Negated so that "earlier" yields a negative value, as Comparator expects for
            // ascending order.
            return (-1 * result)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are ready for anything the
        // base class triggers during creation.
        mainComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location_detail)
        // Attached before loadLocation below, so the presenter has a view to call back.
        presenter.attach(this)

        //title bar
        setupAppBar(getString(R.string.location_detail_title), NavigationIcon.BACK_ARROW)

        showWayFinding = intent.getBooleanExtra(INTENT_SHOW_WAYFINDING_KEY, false)
        fromLocationDirection = intent.getBooleanExtra(INTENT_IS_FROM_LOCATION_DIRECTION_KEY, false)
        val lid = intent.getStringExtra(INTENT_LOCATION_ID)
        // Null when the caller passed no level of service. createIntent allows that, and the code
        // below substitutes code GR.
        var levelOfService = intent.getParcelableExtra<GboRentalLevelOfService>(INTENT_LEVEL_OF_SERVICE)

        if (levelOfService == null) {
            levelOfService = GboRentalLevelOfService(code = GboRentalLevelOfService.Code.GR)
        }

        // When offline, only the no-connection dialog is shown and nothing is loaded. The screen
        // then keeps the layout's initial state.
        if (!AuthStateChecker.isConnected(this)) {
            showDialog(AlertDialogFragment::class.java,
                    R.string.dialog_no_connection, R.string.message_some_features_are_available)
        } else if (lid != null) {
            // Loading is skipped when no location id was supplied. The presenter later calls
            // updateScreen or one of the error callbacks.
            presenter.loadLocation(lid, levelOfService)
        }

        // Starts with the error banner hidden and cleared. The presenter may show it again through
        // showGenericErrorMessage.
        hideErrorMessage()
    }

    /**
     * Attached to the reservation button in updateScreen. The listener takes one of four paths:
     * do-not-rent, not-available, reservation, or offline.
     */
    val onMakeAResClick: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            nmaAnalyticsInteractor.trackMakeReservation(location?.name)
            val intent: Intent
            if (AuthStateChecker.isConnected(this@LocationDetailActivity)) {
                val profile = profileInteractor.getProfile()
                // True when the profile's licence carries the do-not-rent indicator. A missing
                // profile or licence counts as false.
                val allowed = profile?.licenseProfile?.doNotRentIndicator ?: false
                if (allowed) {
                    // Opens the do-not-rent screen with the approved department phone, or an empty
                    // string when the profile has none.
                    intent = DoNotRentActivity.Companion.createIntent(this@LocationDetailActivity,
                            profileInteractor.getProfile()?.additionalData?.dnrApprovedDepartmentPhone ?: "")
                    startActivity(intent)
                } else if (location?.isAvailableForRental == false) {
                    val name = location!!.name
                    val airPortCode = location!!.airportCode

                    // The not-available screen needs both a name and an airport code. If either is
                    // missing, the click does nothing.
                    if (name != null && airPortCode != null) {
                        startActivity(NotAvailableForRentalActivity.createIntent(
                                this@LocationDetailActivity,
                                title = getString(R.string.title_activity_reservation),
                                locationName = name,
                                airportCode = airPortCode
                        ))
                    }
                } else {
                    // Starts a normal reservation prefilled with this location, which is null if
                    // updateScreen has not run.
                    startActivity(ReservationActivity.createIntent(
                            this@LocationDetailActivity,
                            couponCode = null,
                            location = location,
                            isRedemptionFlow = false
                    ))
                }
            } else {
                // Offline users get the offline screen titled as the reservation flow rather than
                // a reservation attempt.
                intent = OfflineActivity.createIntent(this@LocationDetailActivity,
                        getString(R.string.title_activity_reservation))
                startActivity(intent)
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun findSoonestGBOHour(): MsiCrosHours? {
        var soonestHours: MsiCrosHours? = null
        location?.let {
            if (it.hours != null && it.hours!!.isNotEmpty()) {
                it.hours!!.forEach { hours ->
                    if (hours.type != null && hours.type == HoursGrouping.HoursType.value()) {
                        // The first matching entry is always taken as the starting candidate, even
                        // if its days list is empty.
                        if (soonestHours == null) {
                            soonestHours = hours
                        } else {
                            // Later entries with no days cannot be compared and are skipped.
                            if (hours.days.isEmpty()) return@forEach

                            val hoursDate = if (hours.days[0] != null) {
                                hours.days[0].date
                            } else null

                            val soonestHoursDate = soonestHours?.days?.firstOrNull()?.date

                            // An entry replaces the candidate only when both first-day dates exist
                            // and it is strictly earlier. On ties or missing dates the
                            // earlier-listed entry wins.
                            if (hoursDate != null && soonestHoursDate != null && hoursDate.before(soonestHoursDate)) {
                                soonestHours = hours
                            }
                        }
                    }
                }
            }
        }
        // Null when the location is null, has no hours, or has no entry of the matching type.
        return soonestHours
    }

    /**
     * Builds the day column label from the day's label object. For an all-day label it returns
     * just the open label with no colon. Otherwise it returns the open label, the "to" string and
     * the close label, followed by ":".
     */
    private fun getDowLabel(day: HoursGrouping.DayHours): String =
            if (day.dayLabel()!!.isAllDay) {
                day.dayLabel()!!.openLabel()
            } else {
                day.dayLabel()!!.openLabel() +
                        " " + getString(R.string.locations_hours_to) +
                        " " + day.dayLabel()!!.closeLabel() + ":"
            }

    /**
     * Returns one display string per hours row for a day. Closed and open-all-day days give a
     * single fixed string. Other days give one formatted range per complete time range.
     */
    private fun getHoursStringRowsForDay(day: HoursGrouping.DayHours): List<String> {
        val result = LinkedList<String>()
        val comparator = TimeRangeComparator()
        if (day.isClosed) {
            result.add(getString(R.string.location_closed))
        } else if (day.isOpenAllDay) {
            result.add(getString(R.string.open_all_day))
        } else {
            // Sorts the day's ranges in place with TimeRangeComparator so rows appear from
            // earliest to latest.
            Collections.sort(day.timeRanges(), comparator)
            for (time in day.timeRanges() ?: mutableListOf()) {
                // Only ranges with all four time parts set are formatted. Incomplete ranges are
                // dropped from the output.
                if (time != null && time.openHour != null && time.openMinute != null && time.closeHour != null && time.closeMinute != null) {
                    result.add(formatUtils.formatTimeRange(time.openHour!!, time.openMinute!!, time.closeHour!!, time.closeMinute!!))
                }
            }
        }
        return result
    }

    /**
     * Returns true as soon as any hours entry has the AFTERHOURS type. It uses location!!, so it
     * must run after location is set; updateScreen calls it only inside its non-null branch.
     */
    private fun hasAfterHours(): Boolean {
        var result = false
        if (location!!.hours != null) {
            for (hour in location!!.hours!!) {
                if (AFTERHOURS == hour.type) {
                    result = true
                    break
                }
            }
        }
        return result
    }

    /**
     * Styles two feature rows, drop-and-go and counter bypass, from the location's boolean flags.
     * Each row gets the available icon, text and black title when its flag is true. Otherwise it
     * gets the unavailable icon and text in the supplied grey.
     */
    private fun isDropGoAndEmeraldAisleAvailable(colorGray: Int) {
        // Drop Go and Emerald Aisle
        val dropAndGoTitle = findViewById<TextView>(R.id.textViewDropGoTitle)
        val dropAndGo = findViewById<TextView>(R.id.textViewDropGo)
        val imageViewDropGo = findViewById<ImageView>(R.id.imageViewDropGo)
        if (location!!.dropAndGo) {
            imageViewDropGo.setImageDrawable(IconSet.availableIcon().drawable())
            dropAndGo.setText(R.string.lot_dir_available)
            dropAndGo.setTextColor(Color.BLACK)
            dropAndGoTitle.setTextColor(Color.BLACK)
        } else {
            imageViewDropGo.setImageDrawable(IconSet.unavailableIcon().drawable())
            dropAndGo.setText(R.string.lot_dir_unavailable)
            dropAndGo.setTextColor(colorGray)
            dropAndGoTitle.setTextColor(colorGray)
        }

        // Counter by pass
        val counterBypassTitle = findViewById<TextView>(R.id.textViewCounterByPassTitle)
        val counterBypass = findViewById<TextView>(R.id.textViewCounterBypass)
        val imageViewCounterBypass = findViewById<ImageView>(R.id.imageViewCounterBypass)
        if (location!!.counterBypass) {
            imageViewCounterBypass.setImageDrawable(IconSet.availableIcon().drawable())
            counterBypass.setText(R.string.lot_dir_available)
            counterBypass.setTextColor(Color.BLACK)
            counterBypassTitle.setTextColor(Color.BLACK)
        } else {
            imageViewCounterBypass.setImageDrawable(IconSet.unavailableIcon().drawable())
            counterBypass.setText(R.string.lot_dir_unavailable)
            counterBypass.setTextColor(colorGray)
            counterBypassTitle.setTextColor(colorGray)
        }
    }

    /**
     * Called by the presenter with the search result. It maps the result into location and fills
     * every section of the screen from it.
     */
    override fun updateScreen(gboLocationResponse: GboLocationLocationSearchByIdResponse) {
        // Every later handler in this activity reads this mapped value.
        location = WayfindingMapper.mapLocation(gboLocationResponse)
        val stationType = WayfindingMapper.mapType(gboLocationResponse.location)
        // The get-to-car button follows the intent flag, whatever the loaded data.
        val getToCarLayout = findViewById<View>(R.id.getToCarButton)
        if (showWayFinding) {
            getToCarLayout.visibility = View.VISIBLE
        } else {
            getToCarLayout.visibility = View.GONE
        }
        val imgGetToCar = findViewById<ImageView>(R.id.imageGetToCar)
        val imgMapIt = findViewById<ImageView>(R.id.imageMapit)
        imgGetToCar.setImageDrawable(IconSet.getToCarIcon().drawable())
        imgMapIt.setImageDrawable(IconSet.mapItIcon().drawable())
        // The reservation button is wired even when mapping gives a null location. Its listener
        // handles a null location.
        makeReservation = findViewById<View>(R.id.clickableMakeReservation) as FloatingActionButton
        makeReservation!!.setOnClickListener(onMakeAResClick)
        makeReservation!!.setImageDrawable(IconSet.reservationIcon().drawable())

        if (location != null) {
            val imageTitleLogo = findViewById<ImageView>(R.id.imageTitleLogo)
            val locationTitle = findViewById<TextView>(R.id.locationTitle)
            // Grey used for unavailable features, passed to isDropGoAndEmeraldAisleAvailable.
            val colorGray = resources.getColor(R.color.swatch_medium_grey_secondary)

            // The title icon follows the mapped station type. Any type other than port of call,
            // rail or airport gets the generic location icon.
            when (stationType) {
                SolrLocationType.PORT_OF_CALL -> imageTitleLogo.setImageDrawable(IconSet.portOfCallIcon().drawable())
                SolrLocationType.RAIL -> imageTitleLogo.setImageDrawable(IconSet.railIcon().drawable())
                SolrLocationType.AIRPORT -> imageTitleLogo.setImageDrawable(IconSet.airportIcon().drawable())
                else -> imageTitleLogo.setImageDrawable(IconSet.locationIcon().drawable())
            }

            // A null name becomes an empty title. An airport code, when present, is appended in
            // brackets, e.g. "Central (XYZ)".
            val title = StringBuilder(if (location!!.name == null) "" else location!!.name!!)

            if (!location!!.airportCode.isNullOrEmpty()) {
                title.append(" (").append(location!!.airportCode).append(")")
            }

            locationTitle.text = title

            // GoogleMap Image
            val imageGoogleMap = findViewById<ImageView>(R.id.imageGoogleMap)
            // Without usable coordinates the whole map preview area is hidden rather than left
            // empty.
            if (location!!.gps == null || location!!.gps?.hasData() == false) {
                imageGoogleMap.visibility = View.GONE
                val imageMapContainer = findViewById<View>(R.id.imageMapContainer)
                imageMapContainer.visibility = View.GONE
            } else {
                val vto = imageGoogleMap.viewTreeObserver
                // The map image URL needs the view's measured size, which is only known at draw
                // time. A pre-draw listener is used for that reason.
                vto?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    internal var mapLoaded = false
                    override fun onPreDraw(): Boolean {
                        val mapHeight = imageGoogleMap.measuredHeight
                        val mapWeight = imageGoogleMap.measuredWidth
                        // onPreDraw fires on every frame. The flag makes sure the image is
                        // requested once; the listener itself stays registered.
                        if (!mapLoaded) {
                            val url = AppInfo.mapImageUrl(this@LocationDetailActivity, location!!.gps,
                                    mapHeight, mapWeight, getString(R.string.google_maps_key))
                            // No request is made when AppInfo gives no URL, so the view keeps its
                            // layout content.
                            if (url != null) {
                                Glide
                                        .with(this@LocationDetailActivity)
                                        .load(url)
                                        .placeholder(0)
                                        .apply(RequestOptions.centerCropTransform())
                                        .into(imageGoogleMap)
                            }
                            mapLoaded = true
                        }
                        // Returning true lets the current draw pass go ahead.
                        return true
                    }
                })
            }

            if (location!!.address != null) {
                addr = findViewById(R.id.locationAddr)
                // Street1 and postal are asserted non-null here. Street2 is added only if not
                // blank, and city and state only when present. For example: "1 Main
                // St\nSpringfield, MO 12345\nUS".
                var addressText = location!!.address!!.street1!! + "\n"
                if (location!!.address!!.street2 != null) {
                    if (location!!.address!!.street2!!.trim { it <= ' ' }.isNotEmpty()) {
                        addressText += location!!.address!!.street2.toString() + "\n"
                    }
                }
                if (location!!.address!!.city != null && !CharSequenceChecker.isBlank(location!!.address!!.city)) {
                    addressText += location!!.address!!.city.toString() + ", "
                }
                if (location!!.address!!.state != null) {
                    addressText += location!!.address!!.state.toString() + " "
                }
                addressText += location!!.address!!.postal!! + "\n" + location!!.address!!.country
                addr!!.text = addressText
                // Lets a long-press or click on the address open the copy-address context menu.
                registerForContextMenu(addr)
            }

            val phoneNumTxt = findViewById<TextView>(R.id.location_num)
            phoneNumTxt.setCompoundDrawables(IconSet.phoneIcon().drawable(), null, null, null)
            // A blank number hides both the phone button and its separator. Otherwise they are
            // shown again.
            if (CharSequenceChecker.isBlank(location!!.phoneNumber)) {
                val btn = findViewById<View>(R.id.phoneBtn)
                btn.visibility = View.GONE

                val phoneSeparatorView = findViewById<View>(R.id.phone_separator)
                phoneSeparatorView.visibility = View.GONE
            } else {
                val btn = findViewById<View>(R.id.phoneBtn)
                btn.visibility = View.VISIBLE

                val phoneSeparatorView = findViewById<View>(R.id.phone_separator)
                phoneSeparatorView.visibility = View.VISIBLE

                // The number is formatted for the address country when one is known, and shown raw
                // otherwise.
                if (location!!.address != null && !CharSequenceChecker.isBlank(location!!.address!!.country))
                    phoneNumTxt.text = formatUtils.formatPhoneNumber(location!!.phoneNumber!!, location!!.address!!.country!!)
                else
                    phoneNumTxt.text = location!!.phoneNumber
            }
            phoneBtn = findViewById<View>(R.id.phoneBtn)
            // Registered even when the button is hidden, so the phone context menu is ready
            // whenever the button is visible.
            registerForContextMenu(phoneBtn)

            val afterHour = findViewById<TextView>(R.id.locationAfterHour)
            afterHour.setCompoundDrawables(IconSet.afterHoursIcon().drawable(), null, null, null)
            // The after-hours line appears only when some hours entry has the AFTERHOURS type.
            afterHour.visibility = if (hasAfterHours()) View.VISIBLE else View.GONE
            val tableLayout = findViewById<TableLayout>(R.id.locationHours)
            // Only the single soonest matching hours entry is shown. Other entries of the same
            // type are not displayed.
            val hours = findSoonestGBOHour()
            if (hours != null) {
                val hoursList = ArrayList<MsiCrosHours>()
                hoursList.add(hours)
                findViewById<View>(R.id.hoursLayout).visibility = View.VISIBLE
                // Wraps that entry in a list so HoursGrouping can split it into per-day groups,
                // which are then sorted into day order.
                val dayHoursList = HoursGrouping(hoursList).forType(HoursGrouping.HoursType.value())
                Collections.sort(dayHoursList, HoursGrouping.DayComparator())
                // Each day adds one row with its label and first range. Each extra range adds its
                // own row whose day label is left unset, so later ranges line up under the first.
                for (i in dayHoursList.indices) {
                    var tableRow = layoutInflater.inflate(
                            R.layout.location_hours_entry_item, tableLayout, false) as TableRow
                    val hoursEntries = getHoursStringRowsForDay(dayHoursList[i])
                    var dowText = tableRow.findViewById<TextView>(R.id.dowLabel)
                    dowText.text = getDowLabel(dayHoursList[i])
                    var rangeText = tableRow.findViewById<TextView>(R.id.hours)
                    rangeText.text = hoursEntries[0]
                    tableLayout.addView(tableRow)
                    for (j in 1 until hoursEntries.size) {
                        tableRow = layoutInflater.inflate(R.layout.location_hours_entry_item, tableLayout, false) as TableRow
                        rangeText = tableRow.findViewById(R.id.hours)
                        rangeText.text = hoursEntries[j]
                        tableLayout.addView(tableRow)
                    }
                }
            } else {
                findViewById<View>(R.id.hoursLayout).visibility = View.GONE
            }

            // Feature rows are styled last, with the same grey used elsewhere on this screen.
            isDropGoAndEmeraldAisleAvailable(colorGray)
        }
    }

    /**
     * The info item opens the additional-info screen only once a location is loaded. The event is
     * still passed to super in every case.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.itemInfo && location != null) {
            startActivity(LocationAddInfoActivity.createIntent(this, location!!))
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The address view gets the copy-address menu. Any other registered view, in practice the
     * phone button, gets a call menu that depends on whether the device is a phone or a tablet.
     */
    override fun onCreateContextMenu(menu: ContextMenu, v: View?, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, menuInfo)
        val inflater = menuInflater
        if (v != null && v.id == R.id.locationAddr) {
            inflater.inflate(R.menu.copy_address, menu)
        } else {
            if (DeviceInfoUtil.isPhone(this)) {
                inflater.inflate(R.menu.webview_tel_url, menu)
            } else {
                inflater.inflate(R.menu.phone_number_tablet_context, menu)
            }
        }
    }

    /**
     * These items come from the menus inflated above. Each uses location!!, which holds because
     * the menus can only open on views filled from a loaded location.
     */
    override fun onContextItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Copies the raw phone number. Nothing is copied when the location has no number, but
            // the item still counts as handled.
            R.id.itemCopy -> {
                val phoneNumber = location!!.phoneNumber
                if (phoneNumber != null) {
                    AppInfo.copyToClipboard(this, "Phone number", phoneNumber)
                }
                return true
            }
            R.id.itemCall -> {
                nmaAnalyticsInteractor.trackCall(location?.name)
                // Opens the dialer with the number filled in rather than placing the call
                // directly.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + location!!.phoneNumber!!))
                startActivity(intent)
                return true
            }
            R.id.itemAddrCopy -> {
                if (location!!.address != null) {
                    // The copied address holds street1, an optional street2 and the country. For
                    // example "1 Main St, Suite 2, US", or "1 Main St, US" without street2.
                    AppInfo.copyToClipboard(this, "Address", location!!.address!!.street1 + ", " +
                            (location!!.address!!.street2?.let { "$it, " } ?: "") + location!!.address!!.country)
                }
                return true
            }

            else -> return super.onContextItemSelected(item)
        }
    }

    /**
     * The info item is added in code rather than from a menu resource. onOptionsItemSelected
     * matches it by R.id.itemInfo.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        val menuItem = menu.add(
                Menu.NONE, R.id.itemInfo,
                Menu.NONE, R.string.location_add_info_title
        )
        // Set up the menu item's icon and show-as-action flags.
        menuItem.setIcon(IconSet.infoIcon().drawable())
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        menuItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        return true
    }

    //Presenter
    override fun showProgressIndicator() {
        val title = getString(R.string.dialog_please_wait)
        val message = getString(R.string.progress_location_detail_dialog_message)
        showDialog(ProgressDialogFragment::class.java, title, message)
    }

    override fun hideProgressIndicator() {
        dismissDialog()
    }

    /**
     * Reveals the main scroll content, which the layout presumably starts hidden until the
     * presenter calls this.
     */
    override fun setVisibleScroller() {
        val myScroller = findViewById<View>(R.id.scroller)
        myScroller.visibility = View.VISIBLE
    }

    /**
     * Shows the error banner with a generic title and an empty message. This does nothing when the
     * layout has no error container.
     */
    override fun showGenericErrorMessage() {
        val title = StringBuilder(getString(R.string.speed_epass_error_generic_title))
        val relativeLayoutError = findViewById<RelativeLayout>(R.id.errorContainer)
        if (relativeLayoutError != null) {
            relativeLayoutError.visibility = View.VISIBLE
            ErrorBanner.show(
                    relativeLayoutError,
                    "",
                    title.toString()
            )
        }
    }

    /**
     * Hands the server error, possibly null, to the server-down screen.
     */
    override fun showServerDownScreen(msiCrosErrorRS: MsiCrosErrorRS?) {
        startActivity(ServerDownErrorActivity.createIntent(this, msiCrosErrorRS))
    }

    override fun showForceUpgradeScreen() {
        startActivity(ForceUpgradeAppActivity.createIntent(this))
    }

    /**
     * Hides the banner and clears its text, so an old error is not shown again later.
     */
    override fun hideErrorMessage() {
        val relativeLayoutError = findViewById<RelativeLayout>(R.id.errorContainer)
        if (relativeLayoutError != null) {
            relativeLayoutError.visibility = View.GONE
            ErrorBanner.show(
                    relativeLayoutError,
                    "",
                    ""
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // location is null until updateScreen has run, so the tracked name may be null.
        nmaAnalyticsInteractor.trackScreenView(location?.name)
    }

    override fun onDestroy() {
        // Detached before the activity is torn down so the presenter stops calling back into a
        // destroyed view.
        presenter.detach()
        super.onDestroy()
    }

    /**Button interactions**/
    fun onMapClicked(v: View) {
        nmaAnalyticsInteractor.trackMap(location?.name)
        val s = getSession()

        // Runs before the location check and requires a non-null session.
        MileageTextFormatter.mapLauncher.launch(s!!, this)

        if (location == null) {
            Logger.error("Location is null", TAG, "onMapClicked")
        } else {
            val mapString: String

            if (location!!.gps != null) {
                val locationData = location!!.gps!!.latitude.toString() + "," + location!!.gps!!.longitude
                // With coordinates 38.6 and -90.2 this gives "geo:38.6,-90.2?z=14&q=38.6,-90.2",
                // with zoom 14 centred on the point.
                mapString = "geo:" + locationData + "?z=14&q=" + locationData

            } else if (location!!.address != null) {
                // Without coordinates, the non-null address parts are joined in the order street1,
                // postal, city, state, country and URL-encoded as the query, with a 0,0 centre.
                mapString = "geo:0,0?z=14&q=" + Uri.encode(
                        listOfNotNull(location!!.address!!.street1,
                                location!!.address!!.postal,
                                location!!.address!!.city,
                                location!!.address!!.state,
                                location!!.address!!.country
                        ).joinToString(",")
                )

            } else return

            val endpoint = URI(mapString)

            // When the URI's host is in the stored host list, the Adobe identity URL variables are
            // added before launch. That launch happens later, inside the callback.
            if (urlStore.hosts().contains(endpoint.host)) {
                Identity.getUrlVariables(object : AdobeCallback<String> {
                    override fun call(data: String) {
                        startActivity(Navigator.mapIntent(AdobeUrlDecorator.decorate(mapString, data)))
                    }
                })

            } else {
                startActivity(Navigator.mapIntent(mapString))
            }
        }
    }

    /**
     * Opens the address context menu registered in updateScreen.
     */
    fun onAddressClicked(v: View) = this.openContextMenu(v)

    fun onLotDirectionsClicked(v: View) {
        nmaAnalyticsInteractor.trackLotDirections(location?.name)
        // When opened from the directions screen, finishing goes back to it instead of stacking a
        // second directions screen.
        if (fromLocationDirection) {
            finish()
        } else {
            // Directions open only once a location is loaded. They carry its id, name, airport
            // code and wayfinding data, with the other flags fixed.
            location?.let {
                startActivity(LocationDirectionsActivity.createIntent(this,
                        it.id,
                        false,
                        false,
                        null,
                        location!!.name,
                        location!!.airportCode,
                        location!!.wayFinding,
                        false
                )
                )
            }
        }
    }

    /**
     * Opens the phone context menu registered in updateScreen.
     */
    fun onPhoneNumClicked(v: View) = this.openContextMenu(v)

    /**
     * Holds the extra keys, which carry the class name as a prefix so they stay distinct, plus the
     * factory callers use to start this screen.
     */
    companion object IntentFactory {
        private val INTENT_SHOW_WAYFINDING_KEY = "LocationDetailActivity#showWayFinding"
        private val INTENT_IS_FROM_LOCATION_DIRECTION_KEY = "LocationDetailActivity#isFromLocationDirection"
        private val INTENT_LOCATION_ID = "LocationDetailActivity#LocationID"
        private val INTENT_LEVEL_OF_SERVICE = "LocationDetailActivity#LevelOfService"
        private val TAG = LocationDetailActivity::class.java.simpleName
        // Hours type that hasAfterHours looks for.
        private val AFTERHOURS = "AFTERHOURS"

        // Packs the location id and flags read back in onCreate. A null level of service is
        // allowed; onCreate then substitutes code GR.
        fun createIntent(activityContext: BaseActivity, locationId: String,
                         isFromLocationDirection: Boolean,
                         showWayFinding: Boolean,
                         levelOfService: GboRentalLevelOfService?): Intent {
            val intent = Intent(activityContext, LocationDetailActivity::class.java)
            intent.putExtra(INTENT_LOCATION_ID, locationId)
            intent.putExtra(INTENT_LEVEL_OF_SERVICE, levelOfService)
            intent.putExtra(INTENT_IS_FROM_LOCATION_DIRECTION_KEY, isFromLocationDirection)
            intent.putExtra(INTENT_SHOW_WAYFINDING_KEY, showWayFinding)
            return intent
        }
    }
}
