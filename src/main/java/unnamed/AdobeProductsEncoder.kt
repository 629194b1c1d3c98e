package unnamed

import com.melsatro.national.mobile.data.solr.models.SolrLocation
import javax.inject.Inject

/** The analytics "products" value of a list of locations: ";<peopleSoftId>" each, comma-separated. */
class AdobeProductsEncoder @Inject constructor() {
    fun encode(locations: List<SolrLocation>): String =
        locations.mapNotNull { it.peopleSoftId ?: it.stationId }.joinToString(",") { ";$it" }
}
