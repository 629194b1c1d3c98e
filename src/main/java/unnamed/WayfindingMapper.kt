package unnamed

import com.melsatro.generated.gbo.rental.models.GboRentalLevelOfService
import com.melsatro.generated.gbo.rental.models.GboRentalWayfinding
import com.melsatro.national.mobile.data.msi.cros.models.location.MsiCrosWayFinding

/** A location's way finding (gbo-rental) in the form the directions screen reads. */
object WayfindingMapper {
    /**
     * The short text is the way finding without a level of service; the level-of-service text is
     * the one for the reservation's level of service. Null when the location has neither.
     */
    @JvmStatic fun map(wayfindings: List<GboRentalWayfinding>, levelOfService: GboRentalLevelOfService.Code?): MsiCrosWayFinding? {
        val general = wayfindings.firstOrNull { it.levelOfServiceCode == null }
        val forService = levelOfService?.let { code -> wayfindings.firstOrNull { it.levelOfServiceCode == code } }
        if (general == null && forService == null) return null
        return MsiCrosWayFinding(general?.text ?: general?.shortText, forService?.text ?: forService?.shortText)
    }
}
