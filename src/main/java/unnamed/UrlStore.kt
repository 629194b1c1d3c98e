package unnamed

/**
 * The URLs the app calls or opens, by name: the server base URLs (gboBaseUrl, msiBaseUrl, solrBaseUrl)
 * and the web pages (emeraldClubRewardsUrl, carAndDriverServiceUrl, ...). Named parameters fill
 * "{name}" placeholders. hosts are the hosts of those pages, whose links get Adobe visitor data.
 */
interface UrlStore {
    fun getUrl(key: String, params: Map<String, String>? = null): String?

    val hosts: Set<String>
    fun hosts(): Set<String> = hosts

    val trackedHosts: Set<String>
    fun trackedHosts(): Set<String> = trackedHosts

    companion object {
        const val GBO_BASE_URL = "gboBaseUrl"
        const val MSI_BASE_URL = "msiBaseUrl"
        const val SOLR_BASE_URL = "solrBaseUrl"
    }
}
