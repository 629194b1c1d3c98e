package unnamed

import com.google.gson.Gson
import com.melsatro.national.mobile.data.easteregg.models.EasterEggCreditsEntry
import java.io.InputStreamReader

/**
 * Reads the easter-egg credits from the credits.json asset: the group titles by key, and the
 * contributors, grouped by their group key in the file's order.
 */
class CreditsJsonHelper {
    private class CreditsFile(val groups: Map<String, String>? = null, val credits: List<EasterEggCreditsEntry>? = null)

    private val file: CreditsFile by lazy {
        BaseContextInstaller.context.assets.open(CREDITS_ASSET).use {
            Gson().fromJson(InputStreamReader(it, Charsets.UTF_8), CreditsFile::class.java)
        }
    }

    val credits: Map<String, List<EasterEggCreditsEntry>>
        get() = loadCreditsMap()

    fun loadCreditsMap(): Map<String, List<EasterEggCreditsEntry>> =
        file.credits.orEmpty().groupBy { it.group ?: "" }

    fun loadCredits(): Map<String, List<EasterEggCreditsEntry>> = loadCreditsMap()

    /** The group's title, or the key itself when the file has none. */
    fun getGroupTitle(key: String): String = file.groups?.get(key) ?: key

    fun getTranslation(key: String): String = getGroupTitle(key)

    companion object {
        const val CREDITS_ASSET = "credits.json"
    }
}
