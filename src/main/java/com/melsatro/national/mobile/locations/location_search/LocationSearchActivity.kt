/*
 * Lets the user type a place name, shows the matching locations grouped by kind, and either
 * returns the chosen location to the caller or opens its detail screen. Text typed into the
 * app-bar SearchView goes to LocationSearchPresenter, which calls back through the
 * LocationSearchView methods (showLocations, showNoResults, showNearbyLocations and the rest) to
 * fill locationItemList, the list that LocationSearchAdapter renders. Tapping a city either offers
 * a redirect to a car and driver web page or expands the city, splicing nearby locations in right
 * after its row and tracking them in cityLocations so they can be removed later. onCreate injects
 * dependencies, attaches the presenter and builds the list and adapter, and onDestroy detaches the
 * presenter.
 */
package com.melsatro.national.mobile.locations.location_search

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.NotAvailableForRentalActivity
import com.melsatro.national.mobile.OfflineActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.app_force_upgrade.ForceUpgradeAppActivity
import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import com.melsatro.national.mobile.data.msi.cros.models.location.MsiCrosBranchLocation
import com.melsatro.national.mobile.data.solr.models.SolrAgeOption
import com.melsatro.national.mobile.data.solr.models.SolrLocation
import com.melsatro.national.mobile.data.solr.models.SolrLocationListItem
import com.melsatro.national.mobile.data.solr.models.SolrLocationSearchResults
import com.melsatro.national.mobile.dialog.AlertDialogFragment
import com.melsatro.national.mobile.dialog.AppDialogFragment
import com.melsatro.national.mobile.dialog.ProgressDialogFragment
import com.melsatro.national.mobile.dialog.SessionExpireDialogFragment
import com.melsatro.national.mobile.dialog.YesNoDialogFragment
import com.melsatro.national.mobile.locations.details.LocationDetailActivity
import com.melsatro.national.mobile.mytrips.CarAndDriverWebViewActivity
import javax.inject.Inject
import unnamed.AdobeProductsEncoder
import unnamed.AuthStateChecker
import androidx.core.content.ContextCompat
import unnamed.ErrorDialogs
import com.melsatro.national.mobile.adapter.LocationSearchAdapter
import unnamed.LocationSearchPresenter
import unnamed.LocationSearchView
import unnamed.Logger
import unnamed.NavigationIcon
import unnamed.NmaAnalyticsInteractor
import unnamed.ServiceResponse
import unnamed.Session
import unnamed.UrlStore
import unnamed.VehicleChoiceView

class LocationSearchActivity : BaseNavActivity(),
    LocationSearchAdapter.OnItemClickListener, VehicleChoiceView, LocationSearchView {

    /**
     * Holds the intent extra keys and the helpers around them: callers use createIntent to launch,
     * then read the RESULT_ keys from the returned intent with the getters below when the screen
     * ran as a picker.
     */
    companion object {
        const val INTENT_LOCATION = "LocationSearchActivity#location"
        const val INTENT_IS_A_PICKER = "LocationSearchActivity#isAPicker"
        const val INTENT_RESERVATION_FLOW = "LocationSearchActivity#reservation"

        const val RESULT_LOCATION_COUNTRY_CODE =
            "LocationSearchActivity#LOCATION_countryCode"
        const val RESULT_LOCATION_NAME = "LocationSearchActivity#LOCATION_name"
        const val RESULT_LOCATION_PEOPLESOFT_ID =
            "LocationSearchActivity#LOCATION_peopleSoftId"

        const val RESULT_LOCATION_AGE_LIST = "LocationSearchActivity#LOCATION_AgeList"


        fun getCountryCodeFromIntent(intent: Intent): String? =
            intent.getStringExtra(RESULT_LOCATION_COUNTRY_CODE)

        fun getLocationNameFromIntent(intent: Intent): String? =
            intent.getStringExtra(RESULT_LOCATION_NAME)

        fun getPeopleSoftIdFromIntent(intent: Intent): String? =
            intent.getStringExtra(RESULT_LOCATION_PEOPLESOFT_ID)

        /**
         * Reads the age options that onLocationClicked stores as a parcelable ArrayList; it
         * returns null when no such extra was set.
         */
        fun getAgeOptionsFromIntent(intent: Intent): List<SolrAgeOption>? =
            intent.getParcelableArrayListExtra(
                RESULT_LOCATION_AGE_LIST,
            )

        /**
         * Returns an intent for this screen only when AuthStateChecker reports logged in or
         * online; otherwise the caller gets an OfflineActivity intent titled with the location
         * string, so the launched screen differs.
         */
        fun createIntent(
            activityContext: BaseActivity,
            isAPicker: Boolean,
            resFlow: Boolean,
        ): Intent {
            return if (AuthStateChecker.isLoggedInOrOnline(activityContext)) {
                val intent = Intent(activityContext, LocationSearchActivity::class.java)
                intent.apply {
                    putExtra(INTENT_IS_A_PICKER, isAPicker)

                    putExtra(INTENT_RESERVATION_FLOW, resFlow)
                }
            } else {
                OfflineActivity.createIntent(
                    activityContext = activityContext,
                    title = activityContext.getString(R.string.location),
                )
            }
        }
    }

    /**
     * Assigned in prepareSearchView, which runs from onCreateOptionsMenu; reading it before the
     * menu is built throws UninitializedPropertyAccessException.
     */
    private lateinit var searchTerm: EditText
    private var isAPicker = false
    private var resFlow = false

    /**
     * Created in setupRecyclerView and passed to the adapter there; after that it is only changed
     * in place (clear, add, remove), never reassigned.
     */
    private lateinit var locationItemList: MutableList<SolrLocationListItem>
    /**
     * Rows currently spliced in under the expanded city: dividers plus nearby-location rows, or a
     * single no-location row.
     */
    private val cityLocations = arrayListOf<SolrLocationListItem>()

    private lateinit var searchLocAdapter: LocationSearchAdapter

    @Inject
    lateinit var presenter: LocationSearchPresenter

    @Inject
    lateinit var sessionForLocationSearchActivity: Session

    /**
     * The city whose row is expanded; onCityClicked compares it by identity, and
     * updateCityLocations finds its position with indexOf.
     */
    private var selectedCity: SolrLocationListItem? = null

    @Inject
    lateinit var nmaAnalyticsInteractor: NmaAnalyticsInteractor

    @Inject
    lateinit var adobeProductsEncoder: AdobeProductsEncoder

    /**
     * Total hit count from the last search, set in populateItemList and sent along with every
     * analytics event on this screen.
     */
    private var locationSearchNumberOfResults: Int = 0

    override fun dismissLocationDialog() {
        dismissDialog()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        hideKeyboard()
    }

    /**
     * A city tap takes one of three paths: redirect to the car and driver web page, collapse the
     * city already expanded, or expand a new city and ask the presenter for its nearby locations.
     */
    override fun onCityClicked(item: SolrLocationListItem?) {
        if (item == null || item.city == null) {
            IllegalStateException("City information was not provided for this selection.")
            return
        }
        // The redirect is offered when the city is flagged for car and driver and the disable flag
        // is not exactly true, so missing feature flags still allow it.
        if (item.city?.carAndDriverLocation == true && sessionForLocationSearchActivity.getFeatureFlags()?.disableCarAndDriver != true) {
            val cityId = item.city?.cityId
            if (cityId == null) {
                IllegalStateException("cityId was not provided for this selection.")
                return
            }
            // The URL is looked up by key with the city id filled in; when no URL comes back, an
            // empty string is used.
            val carAndDriverSearchtUrl = urlStoreUtil.getUrl(
                "carAndDriverCreateReservationUrl",
                mapOf("cityId" to cityId)
            ) ?: ""
            // Listeners are attached only when showDialog returns a dialog; a null return means no
            // listeners are set and no tracking happens.
            showDialog(
                YesNoDialogFragment::class.java, getString(R.string.redirectCarAndDriver),
                getString(R.string.dailyRentalUnavailable)
            )?.apply {
                // Accepting logs the search term, city name and result count, then opens the web
                // view in reservation-creation mode.
                onAcceptListener = AlertDialogFragment.OnAcceptListener {
                    val locationSearchTerm = searchTerm.text?.toString()
                    val locationSearchNumberOfResults =
                        locationSearchNumberOfResults
                    val locationName =
                        item.city?.longName

                    nmaAnalyticsInteractor.trackCarAndDriverRedirectAccepted(
                        NmaAnalyticsInteractor.LocationSearchInfo(
                            locationSearchTerm,
                            locationName,
                            locationSearchNumberOfResults
                        )
                    )

                    this@LocationSearchActivity.startActivity(
                        CarAndDriverWebViewActivity.Companion().createIntent(
                            this@LocationSearchActivity,
                            carAndDriverSearchtUrl,
                            CarAndDriverWebViewActivity.ScreenType.CreateReservation
                        )
                    )
                }
            }?.apply {
                // Cancelling logs the same search details but does not navigate.
                onCancelListener = AppDialogFragment.OnCancelListener {
                    val locationSearchTerm = searchTerm.text?.toString()
                    val locationSearchNumberOfResults =
                        locationSearchNumberOfResults
                    val locationName =
                        item.city?.longName

                    nmaAnalyticsInteractor.trackCarAndDriverRedirectCancelled(
                        NmaAnalyticsInteractor.LocationSearchInfo(
                            locationSearchTerm,
                            locationName,
                            locationSearchNumberOfResults
                        )
                    )
                }
            }
            // In the redirect case the city is neither expanded nor recorded as selected.
            return
        }
        // Remove locations added for a previously selected city
        if (cityLocations.isNotEmpty()) {
            clearPreviousCityLocations()
        }
        // Clicking the expanded city again collapses it
        if (selectedCity === item && item.isExpanded) {
            item.isExpanded = false
            searchLocAdapter.notifyItemChanged(locationItemList.indexOf(item))
        } else {
            selectedCity = item
            selectedCity?.isExpanded = true

            // The row is marked expanded before the fetch; its child rows appear only when the
            // presenter later calls showNearbyLocations or showNoLocationsAvailable.
            item.city?.let { presenter.fetchNearbyLocations(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the presenter, session and analytics fields are
        // set before the base class and the rest of this method use them.
        mainComponent.inject(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location_search)
        // Blank title; the search view takes the app bar
        setupAppBar(" ", NavigationIcon.BACK_ARROW)
        isAPicker = intent.getBooleanExtra(INTENT_IS_A_PICKER, false)
        resFlow = intent.getBooleanExtra(INTENT_RESERVATION_FLOW, false)
        presenter.attachView(this)
        if (AuthStateChecker.isLoggedInOrOnline(this)) {
            // The keyboard is forced open only when the user can search (logged in or online);
            // authenticated data is loaded only on top of that check.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

            if (isAuthenticated) {
                presenter.loadAuthenticatedData()
            }
        }
        setupRecyclerView()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.options_menu, menu)

        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager

        val searchItem = menu.findItem(R.id.search)

        // The search view starts expanded and focused so the user can type straight away.
        val searchView = (searchItem.actionView as SearchView).apply {

            setSearchableInfo(searchManager.getSearchableInfo(componentName))

            isIconified = false
            requestFocus()
        }
        prepareSearchView(searchView)
        return true
    }


    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * Rebuilds the whole list from one search result. Example: 2 airports, no rail stations, 1
     * port and 3 cities give a count of 6 and 11 rows: airport header, 2 rows, divider, port
     * header, 1 row, divider, city header, 3 city rows.
     */
    private fun populateItemList(results: SolrLocationSearchResults) {
        locationItemList.clear()
        locationSearchNumberOfResults =
            results.airports.size + results.railStations.size + results.portsOfCall.size + results.cities.size
        if (results.airports.isNotEmpty()) {
            addLocationItems(results.airports, getString(R.string.title_airports))
        }
        if (results.railStations.isNotEmpty()) {
            addLocationItems(results.railStations, getString(R.string.title_train_stations))
        }
        if (results.portsOfCall.isNotEmpty()) {
            addLocationItems(results.portsOfCall, getString(R.string.title_ports_of_call))
        }
        if (results.cities.isNotEmpty()) {
            // Cities are added here rather than through addLocationItems: they use the city
            // constructor and get no trailing divider.
            locationItemList.add(SolrLocationListItem(getString(R.string.title_cities)))
            locationItemList.addAll(results.cities.map { SolrLocationListItem(it) })
        }
    }

    /**
     * Appends a category header, one location row per entry and a closing divider; a null or empty
     * collection adds nothing, not even the header.
     */
    private fun addLocationItems(
        locationCollection: List<SolrLocation>?,
        category: String
    ) {
        if (locationCollection.isNullOrEmpty()) {
            return
        }

        locationItemList.add(SolrLocationListItem(category))
        locationItemList.addAll(locationCollection.map { location: SolrLocation ->
            SolrLocationListItem(location, SolrLocationListItem.ROW_TYPE_LOCATION)
        })
        locationItemList.add(SolrLocationListItem(SolrLocationListItem.ROW_TYPE_DIVIDER))
    }

    /**
     * Overriding the looks of the search bar.
     */
    private fun prepareSearchView(searchView: SearchView) {
        searchTerm = searchView.findViewById(R.id.search_src_text)
        searchTerm.apply {

            setTextColor(ContextCompat.getColor(this@LocationSearchActivity, R.color.white))
            hint = getString(R.string.location_search_hint)
            setHintTextColor(ContextCompat.getColor(this@LocationSearchActivity, R.color.search_toolbar))
            // Plain text with auto-complete, so the keyboard offers suggestions while the user
            // types a place name.
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE
        }

        searchView.apply {
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Every text change starts a search, so results follow each keystroke; returning
                // false leaves SearchView's own default handling in place.
                override fun onQueryTextChange(newText: String): Boolean {
                    presenter.searchLocations(
                        searchString = newText,
                        resFlow = resFlow,
                        INTENT_RESERVATION_FLOW,
                        INTENT_LOCATION
                    )
                    return false
                }

                // Submitting hides the keyboard and drops focus, then searches again with the
                // trimmed text; returning true tells SearchView the submit was handled.
                override fun onQueryTextSubmit(query: String): Boolean {
                    hideKeyboard()
                    searchView.clearFocus()
                    // The trim predicate strips spaces and control characters (anything up to code
                    // 32) from both ends.
                    val locationName = searchTerm.text.toString().trim { it <= ' ' }
                    presenter.searchLocations(
                        searchString = locationName,
                        resFlow = resFlow,
                        INTENT_RESERVATION_FLOW,
                        INTENT_LOCATION
                    )
                    return true
                }
            })
            visibility = View.VISIBLE
        }
    }

    /**
     * Sets up the list view and binds the adapter to a new empty locationItemList; this must run
     * before any presenter callback that touches the list or adapter.
     */
    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(this)

        findViewById<RecyclerView>(R.id.location_list_rv).apply {
            setHasFixedSize(true)
            setLayoutManager(layoutManager)
        }

        locationItemList = arrayListOf()
        val disableCarAndDriver =
            sessionForLocationSearchActivity.getFeatureFlags()?.disableCarAndDriver
        searchLocAdapter =
            LocationSearchAdapter(
                this,
                locationItemList as ArrayList<SolrLocationListItem>
            )
        findViewById<RecyclerView>(R.id.location_list_rv).apply {
            adapter = searchLocAdapter
        }
    }

    override fun onStart() {
        super.onStart()
        // Rechecks connectivity each time the screen becomes visible, so it shows the right page
        // after coming back from the background.
        updateDisplayForConnectionChange(AuthStateChecker.isLoggedInOrOnline(this))
    }

    /**
     * Shows the placeholder and empties the list. cityLocations is cleared as well, so a later
     * city tap does not try to remove rows that are already gone.
     */
    override fun resetListAdapter() {
        findViewById<TextView>(R.id.placeholder_label)?.apply {
            visibility = View.VISIBLE
        }
        locationItemList.clear()
        cityLocations.clear()
        searchLocAdapter.notifyDataSetChanged()
    }

    fun showForceUpgradeScreen() {
        val intent = ForceUpgradeAppActivity.createIntent(this@LocationSearchActivity)
        startActivity(intent)
    }

    /**
     * Shows a progress dialog while the location details load.
     */
    fun showLocationDataLoadingDialog() {
        // Blocking progress dialog with the location-detail message.
        showDialog(
            ProgressDialogFragment::class.java, getString(R.string.dialog_please_wait),
            getString(R.string.progress_location_detail_dialog_message)
        )
    }

    /**
     * Opens the detail screen for the id that fetchLocationDetails asked the presenter to load.
     */
    override fun showLocationDetailsScreen(locationId: String) {
        val intent = LocationDetailActivity
            .createIntent(this, locationId, false, false, null)
        startActivity(intent)
    }

    /**
     * Rebuilds the rows from the results and refreshes the adapter only when at least one row was
     * built.
     */
    override fun showLocations(locations: SolrLocationSearchResults) {
        populateItemList(locations)
        if (locationItemList.size > 0) {
            searchLocAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Puts the nearby locations between two dividers; for example, 3 nearby locations give 5 rows,
     * which updateCityLocations inserts under the selected city.
     */
    override fun showNearbyLocations(locations: List<SolrLocation>) {
        val cityLocationsList: List<SolrLocationListItem> = mutableListOf<SolrLocationListItem>().apply {
            add(SolrLocationListItem(SolrLocationListItem.ROW_TYPE_DIVIDER))
            for (location in locations) {
                add(SolrLocationListItem(location, SolrLocationListItem.ROW_TYPE_NEARBY_LOCATION))
            }
            add(SolrLocationListItem(SolrLocationListItem.ROW_TYPE_DIVIDER))
        }
        updateCityLocations(cityLocationsList)
    }

    override fun showNoLocationsAvailable() {
        // A single row telling the user that the expanded city has no nearby locations.
        val noLocationsList = listOf(SolrLocationListItem(SolrLocationListItem.ROW_TYPE_NO_LOCATION_AVAILABLE))
        updateCityLocations(noLocationsList)
    }

    /**
     * Removes the rows spliced in for the previous city. Because updateCityLocations inserts them
     * as one contiguous block, the index of the first row plus their count gives the range the
     * adapter is told was removed. Rows are removed only when the first one is found past position
     * 0; otherwise cityLocations is kept as is.
     */
    private fun clearPreviousCityLocations() {
        if (cityLocations.isNotEmpty()) {
            val start = locationItemList.indexOf(cityLocations.first())
            if (start > 0) {
                locationItemList.removeAll(cityLocations)
                searchLocAdapter.notifyItemRangeRemoved(start, cityLocations.size)
                cityLocations.clear()
            }
        }
    }

    /**
     * Inserts the given rows right after the selected city and records them in cityLocations for
     * later removal. Example: with the city at index 7, start is 8, the rows go in from 8 on, and
     * the list scrolls to 7 so the city row stays in view.
     */
    private fun updateCityLocations(cityLocations: List<SolrLocationListItem>) {
        val start = locationItemList.indexOf(selectedCity) + 1
        if (cityLocations.isNotEmpty()) {
            // The parameter shadows the field, so this.cityLocations is needed; onCityClicked has
            // already emptied the field, so it ends up holding just these rows.
            this.cityLocations.addAll(cityLocations)
            locationItemList.addAll(start, this.cityLocations)

            searchLocAdapter.notifyItemRangeInserted(start, this.cityLocations.size)
        }
        findViewById<RecyclerView>(R.id.location_list_rv).scrollToPosition(start - 1)
    }

    /**
     * Shows the placeholder label with the no-results text.
     */
    override fun showNoResults() {
        findViewById<TextView>(R.id.placeholder_label).apply {
            visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.placeholder_label).apply {
            setText(R.string.location_search_placeholder_no_results)
        }
    }

    /**
     * Shows the placeholder label with the prompt asking the user to type.
     */
    override fun showPromptToType() {
        findViewById<TextView>(R.id.placeholder_label).apply {
            visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.placeholder_label).apply {
            setText(R.string.location_search_placeholder)
        }
    }

    /**
     * Blocking progress dialog shown while a search runs.
     */
    override fun showSearchLocationDialog() {
        showDialog(
            ProgressDialogFragment::class.java,
            getString(R.string.dialog_please_wait),
            getString(R.string.progress_location_search_dialog_message)
        )
    }

    /**
     * Hides the placeholder without freeing its space issue: GONE removes it from layout so the
     * list takes the room.
     */
    override fun hidePlaceHolderText() {
        findViewById<TextView>(R.id.placeholder_label).apply {
            visibility = View.GONE
        }
    }

    /**
     * Shows a session-expired dialog built from the given title and message.
     */
    fun showSessionExpireDialog(dialogFragment: Class<SessionExpireDialogFragment>, title: String, sessionExpireMessage: String) {
        showDialog(SessionExpireDialogFragment::class.java, title, sessionExpireMessage)
    }


    /**
     * Passes the failed response to ErrorDialogs, which shows the matching service error dialog.
     */
    fun onFetchLocationFailure(locationErrorRx : ServiceResponse<MsiCrosBranchLocation, MsiCrosErrorRS>?) {
        ErrorDialogs.showServiceError(
            locationErrorRx,
            this
        )
    }

    /**
     * Logs the selection (encoded product list, search term, location name, result count) before
     * anything else, then either returns the location to the caller (picker mode) or opens its
     * details.
     */
    override fun onLocationClicked(clickedLocation: SolrLocation, listFromParent: List<SolrLocation>) {
        val products =
            adobeProductsEncoder.encode(listFromParent)
        val locationSearchTerm = searchTerm.text?.toString()
        val locationSearchNumberOfResults = locationSearchNumberOfResults
        val locationName = clickedLocation.defaultLocationName

        nmaAnalyticsInteractor.trackLocationSelected(
            products,
            NmaAnalyticsInteractor.LocationSearchInfo(
                locationSearchTerm, locationName, locationSearchNumberOfResults
            )
        )
        if (isAPicker) {
            Logger.log("${clickedLocation.stationId ?: ""} selected as location for rental")
            // Only bookable locations can be returned; their name, PeopleSoft id, age options and
            // country code go into the result.
            if (clickedLocation.bookable) {
                intent.putExtra(
                    RESULT_LOCATION_NAME,
                    clickedLocation.locationNameTranslation
                )
                intent.putExtra(
                    RESULT_LOCATION_PEOPLESOFT_ID,
                    clickedLocation.peopleSoftId
                )
                // The age options are copied into an ArrayList because putParcelableArrayListExtra
                // takes an ArrayList.
                intent.putParcelableArrayListExtra(
                    RESULT_LOCATION_AGE_LIST,
                    ArrayList(clickedLocation.ageOptions)
                )

                intent.putExtra(
                    RESULT_LOCATION_COUNTRY_CODE,
                    clickedLocation.countryCode
                )
                hideKeyboard()
                // The result is this screen's own launch intent, so it also still carries the
                // launch extras such as INTENT_IS_A_PICKER.
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                // Non-bookable locations open the not-available screen, but only when both the
                // translated name and the airport code exist; otherwise the tap does nothing after
                // tracking.
                val locationName = clickedLocation.locationNameTranslation
                val locationId = clickedLocation.airportCode
                if (locationName != null && locationId != null) {
                    startActivity(
                        NotAvailableForRentalActivity.createIntent(
                            activityContext = this,
                            title = getString(R.string.title_activity_reservation),
                            locationName = locationName,
                            airportCode = locationId,
                        )
                    )
                }
            }
        } else {
            // The PeopleSoft id identifies the location for the detail request
            val locationId = clickedLocation.peopleSoftId
            // Offline users get the offline screen instead of a detail request; online taps on a
            // location without a PeopleSoft id do nothing.
            if (AuthStateChecker.isLoggedInOrOnline(this)) {
                if (locationId != null) {
                    presenter.fetchLocationDetails(locationId)
                }
            } else {
                startActivity(
                    OfflineActivity.createIntent(
                        activityContext = this,
                        title = getString(R.string.location_detail_title),
                    )
                )
            }
        }
    }

    /**
     * page_body switches between the normal content and the no-network view; showNext is called
     * only when the current child does not match the connection state. Example: offline while the
     * content shows, showNext moves to no_network_connection; a second offline call finds that
     * view already showing and leaves it.
     */
    override fun updateDisplayForConnectionChange(isConnected: Boolean) {
        if (isConnected) {
            if (findViewById<ViewSwitcher>(R.id.page_body).currentView.id == R.id.no_network_connection) {
                findViewById<ViewSwitcher>(R.id.page_body).showNext()
            }
        } else {
            if (findViewById<ViewSwitcher>(R.id.page_body).currentView.id != R.id.no_network_connection) {
                findViewById<ViewSwitcher>(R.id.page_body).showNext()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen view on every resume, including when returning from the detail or web
        // view screens.
        nmaAnalyticsInteractor.trackLocationSearchScreen(null)
    }
}
