package unnamed

import com.melsatro.national.mobile.data.solr.models.SolrLocation
import com.melsatro.national.mobile.data.solr.models.SolrLocationSearchResults

/** Location search: results by text, a city's nearby branches, and the branch picked. */
interface LocationSearchView {
    fun dismissLocationDialog()
    fun resetListAdapter()
    fun showLocationDetailsScreen(locationId: String)
    fun showLocations(locations: SolrLocationSearchResults)
    fun showNearbyLocations(locations: List<SolrLocation>)
    fun showNoLocationsAvailable()
    fun showNoResults()
    fun showPromptToType()
    fun showSearchLocationDialog()
    fun hidePlaceHolderText()
}
