package unnamed

import android.graphics.Typeface
import com.melsatro.generated.gbo.profile.models.GboProfileProfileResponse
import com.melsatro.national.mobile.data.msi.bff.models.MsiBffStartUpConfig
import com.melsatro.national.mobile.data.msi.bff.models.MsiBffStartupConfigFeatureFlags
import com.melsatro.national.mobile.data.msi.bff.models.content.MsiBffMiscellaneous
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalRS
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalSummary
import java.util.concurrent.locks.ReentrantLock

/**
 * What the app knows while it runs: the start-up data loaded by the splash screen (until the splash
 * has run, every screen goes back to it), the signed-in member, the rentals on screen and the
 * activity bookkeeping of BaseActivity and TimedAccessActivity. One instance lives in the graph.
 */
class Session {
    enum class State { INCOMPLETE, COMPLETE }

    /** Guards rentalSummary and the rentals while a screen reads them. */
    val lock = ReentrantLock()
    private val dataLock = lock

    var state: State = State.INCOMPLETE
    private var startupData: MsiBffStartUpConfig? = null
    var miscellaneous: Array<MsiBffMiscellaneous>? = null
    var miscellaneousCms by this::miscellaneous
    private var lastActivitySignature: String? = null
    var lastActiveTime: Long = 0L
    var splashShown = false
    var upgradeUrl: String? = null

    var authToken: String? = null
    var profile: GboProfileProfileResponse? = null
    var userId: String? = null
    var firstName: String? = null

    var rentalSummary: MsiCrosRentalSummary? = null
    var rentalSummaries: List<MsiCrosRentalSummary>? = null
    var selectedRentalSummary: MsiCrosRentalSummary? = null
    var rental: MsiCrosRental? = null
    /** Home's pass selects its rental as the selected trip, as My Trips selects its summary. */
    var selectedRental: MsiCrosRental?
        get() = selectedRentalSummary as? MsiCrosRental
        set(value) { selectedRentalSummary = value }
    var currentRental: MsiCrosRental? = null
    var crosRentalResponse: MsiCrosRentalRS? = null
    var rentalRS: MsiCrosRentalRS? = null
    var rentalsUpdatedAt: Long = 0L
    var pendingDeepLink: String? = null
    var typefaces: MutableMap<String, Typeface> = HashMap()

    /** The session's state once the splash screen has run in this process (its data loaded or not: the upgrade and outage screens need none). */
    fun sessionData(): State? = if (startupData != null || splashShown) state else null
    fun startupData(): MsiBffStartUpConfig? = startupData
    fun setStartupData(data: MsiBffStartUpConfig?) {
        startupData = data
        state = if (data != null) State.COMPLETE else State.INCOMPLETE
    }

    fun getFeatureFlags(): MsiBffStartupConfigFeatureFlags? = startupData?.featureFlags

    fun lastActivitySignature(): String? = lastActivitySignature
    fun updateLastActivitySignature(signature: String?) { lastActivitySignature = signature }

    fun upgradeUrl(): String? = upgradeUrl
    fun dataLock(): ReentrantLock = dataLock
    fun currentRental(): MsiCrosRental? = currentRental
    fun getUser(): GboProfileProfileResponse? = profile
    fun getCurrentProfile(): GboProfileProfileResponse? = profile

    /** Hands the summary on once: the next reader gets null. */
    fun takeRentalSummary(): MsiCrosRentalSummary? {
        lock.lock()
        try {
            val summary = rentalSummary
            rentalSummary = null
            return summary
        } finally {
            lock.unlock()
        }
    }

    /** Forgets the signed-in member and their rentals; the start-up data stays. */
    fun clearUserData() {
        lock.lock()
        try {
            authToken = null; profile = null; userId = null; firstName = null
            rentalSummary = null; rentalSummaries = null; selectedRentalSummary = null
            rental = null; selectedRental = null; currentRental = null; crosRentalResponse = null; rentalRS = null
            rentalsUpdatedAt = 0L
        } finally {
            lock.unlock()
        }
    }

    companion object {
        const val SESSION_ACTIVITY = "sessionActivity"
    }
}
