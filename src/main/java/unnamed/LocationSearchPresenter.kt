package unnamed

import com.melsatro.national.mobile.data.solr.models.SolrCity
import com.melsatro.national.mobile.services.solr.SolrService
import javax.inject.Inject

/**
 * Location search on solr: branches, airports, rail stations, ports and cities by text (the answer
 * to the latest text only), a city's branches nearby, and the check that a picked branch exists
 * before its details open.
 */
class LocationSearchPresenter @Inject constructor(
    private val solrService: SolrService,
    private val countryUtils: CountryUtils
) {
    private var view: LocationSearchView? = null
    private var latestSearch = 0

    fun attachView(view: LocationSearchView) {
        this.view = view
    }

    fun detachView() {
        view = null
    }

    /** A signed-in member starts from the prompt to type a place. */
    fun loadAuthenticatedData() {
        view?.showPromptToType()
    }

    fun searchLocations(searchString: String?, resFlow: Boolean, resFlowKey: String, locationKey: String) {
        val view = view ?: return
        val term = searchString?.trim().orEmpty()
        val search = ++latestSearch
        if (term.isEmpty()) {
            view.resetListAdapter()
            view.showPromptToType()
            return
        }
        val locale = countryUtils.currentLocale()
        ReservationInteractor.enqueue(solrService.findLocation(term, !resFlow, null, locale.toString())) { response ->
            val current = this.view ?: return@enqueue
            if (search != latestSearch) return@enqueue
            current.resetListAdapter()
            val results = response.body()
            if (!response.isSuccess || results == null) {
                current.showNoResults()
                return@enqueue
            }
            val empty = results.airports.isEmpty() && results.cities.isEmpty() &&
                results.railStations.isEmpty() && results.portsOfCall.isEmpty()
            if (empty) {
                current.showNoResults()
            } else {
                current.hidePlaceHolderText()
                current.showLocations(results)
            }
        }
    }

    fun fetchNearbyLocations(city: SolrCity) {
        val latitude = city.latitude ?: return
        val longitude = city.longitude ?: return
        ReservationInteractor.enqueue(solrService.findNearbyLocations(latitude, longitude, NEARBY_RADIUS)) { response ->
            val current = this.view ?: return@enqueue
            val locations = response.body()?.locationsResult.orEmpty()
            if (locations.isEmpty()) current.showNoLocationsAvailable() else current.showNearbyLocations(locations)
        }
    }

    fun fetchLocationDetails(locationId: String) {
        val view = view ?: return
        view.showSearchLocationDialog()
        ReservationInteractor.enqueue(solrService.findBranch(locationId)) { response ->
            val current = this.view ?: return@enqueue
            current.dismissLocationDialog()
            if (response.isSuccess && !response.body()?.branches.isNullOrEmpty()) current.showLocationDetailsScreen(locationId)
            else current.showNoResults()
        }
    }

    companion object {
        /** How far around a city its branches are looked for (in the server's unit, miles). */
        const val NEARBY_RADIUS = 25
    }
}
