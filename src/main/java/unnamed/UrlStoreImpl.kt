package unnamed

import android.content.Context
import com.melsatro.national.mobile.R
import java.net.URI

/**
 * The URL setting: each URL's default is a string resource, and a value stored under the same name in
 * the "url_store" preferences replaces it at run time (tests and the start point the server base URLs
 * at a replacement server on 127.0.0.1 this way; see [override]).
 */
class UrlStoreImpl(private val context: Context) : UrlStore {
    private val defaults: Map<String, Int> = mapOf(
        UrlStore.GBO_BASE_URL to R.string.url_gbo_base,
        UrlStore.MSI_BASE_URL to R.string.url_msi_base,
        UrlStore.SOLR_BASE_URL to R.string.url_solr_base,
        "emeraldClubRewardsUrl" to R.string.url_emerald_club_rewards,
        "carAndDriverServiceUrl" to R.string.url_car_and_driver_service,
        "carAndDriverCreateReservationUrl" to R.string.url_car_and_driver_create_reservation,
        "carAndDriverViewCancelUrl" to R.string.url_car_and_driver_view_cancel,
        "managePointsUrl" to R.string.url_manage_points
    )

    private val preferences get() = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun getUrl(key: String, params: Map<String, String>?): String? {
        var url = preferences.getString(key, null) ?: defaults[key]?.let { context.getString(it) } ?: return null
        params?.forEach { (name, value) -> url = url.replace("{$name}", value) }
        return url
    }

    override val hosts: Set<String>
        get() = defaults.keys.filter { !it.endsWith("BaseUrl") }
            .mapNotNull { key -> getUrl(key)?.let { runCatching { URI(it).host }.getOrNull() } }.toSet()

    override val trackedHosts: Set<String> get() = hosts

    companion object {
        const val PREFERENCES_NAME = "url_store"

        /** Stores a URL under its name, in place of the resource default. */
        @JvmStatic fun override(context: Context, key: String, url: String) {
            context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit().putString(key, url).commit()
        }
    }
}
