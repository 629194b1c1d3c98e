/*
 * Converts location and rental service models into the branch and way finding models the screens
 * read. mapLocation copies location fields positionally and derives feature flags from upper-cased
 * indicator codes. It reads opening times through range. map picks the general and the
 * service-specific way finding, and mapType matches the location type against the enum names.
 */
package unnamed

import com.melsatro.generated.gbo.location.models.GboLocationLocationDetail
import com.melsatro.generated.gbo.location.models.GboLocationLocationSearchByIdResponse
import com.melsatro.generated.gbo.rental.models.GboRentalLevelOfService
import com.melsatro.generated.gbo.rental.models.GboRentalWayfinding
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosAddress
import com.melsatro.national.mobile.data.msi.cros.models.location.MsiCrosBranchLocation
import com.melsatro.national.mobile.data.msi.cros.models.location.MsiCrosGPS
import com.melsatro.national.mobile.data.msi.cros.models.location.MsiCrosHours
import com.melsatro.national.mobile.data.msi.cros.models.location.MsiCrosWayFinding
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosPolicy
import com.melsatro.national.mobile.data.solr.models.SolrLocationType
import java.util.Calendar
import java.util.Locale

/**
 * A gbo-location branch as the branch model that the location screens show (its hours, address,
 * policies, directions), and a location's way finding (gbo-rental) as the directions screen reads it.
 */
object WayfindingMapper {
    @JvmStatic fun mapLocation(response: GboLocationLocationSearchByIdResponse): MsiCrosBranchLocation? {
        val location = response.location ?: return null
        val address = location.address
        // Up to four street lines are taken; missing ones become null and any beyond four are
        // dropped.
        val streets = address?.streetAddresses.orEmpty()
        // Upper-casing makes the indicator test case-blind: "virtual_aisle" and "VIRTUAL_AISLE"
        // both set the Virtual Aisle flag below.
        val indicators = location.indicators.mapNotNull { it.code?.uppercase(Locale.US) }.toSet()
        // Only the first way finding is used; an empty list gives none.
        val wayfinding = location.wayfindings.firstOrNull()
        // Arguments are positional. The phone is the default one, else the first. Web booking
        // counts as on unless the value is "false" in any case, so null or "no" give true. Times
        // that range cannot read are left out of their day.
        return MsiCrosBranchLocation(
            location.description,
            MsiCrosGPS(location.gps?.latitude, location.gps?.longitude),
            location.phones.firstOrNull { it.defaultIndicator == true }?.phoneNumber ?: location.phones.firstOrNull()?.phoneNumber,
            location.locationId ?: location.id,
            location.stationId,
            location.name,
            ArrayList(),
            location.policies.map { MsiCrosPolicy(it.code, it.description, it.policyText ?: it.policyDescription) },
            MsiCrosAddress(streets.getOrNull(0), streets.getOrNull(1), streets.getOrNull(2), streets.getOrNull(3),
                address?.city, address?.countrySubdivisionCode, address?.postal, address?.countryCode),
            location.airportCode,
            null,
            null,
            null,
            location.hours.map { hour ->
                MsiCrosHours(hour.type, hour.days.map { day ->
                    MsiCrosHours.HoursForDay(day.day, day.date?.let { date -> Calendar.getInstance().apply { time = date } },
                        day.openAllDay == true, day.closedAllDay == true,
                        day.openCloseTimes.mapNotNull { range(it.openTime, it.closeTime) }.toMutableList())
                }.toMutableList())
            },
            wayfinding?.let { MsiCrosWayFinding(it.shortText, it.text) },
            DROP_AND_GO in indicators,
            location.webBookable?.equals("false", true) != true,
            false,
            COUNTER_BYPASS in indicators,
            VIRTUAL_AISLE in indicators,
            VIRTUAL_EXIT in indicators,
            false,
            location.multiTerminal == true)
    }

    /**
     * The short text is the way finding without a level of service; the level-of-service text is
     * the one for the reservation's level of service. Null when the location has neither.
     */
    @JvmStatic fun map(wayfindings: List<GboRentalWayfinding>, levelOfService: GboRentalLevelOfService.Code?): MsiCrosWayFinding? {
        // A way finding with no level-of-service code is the general one; when several qualify,
        // the first wins.
        val general = wayfindings.firstOrNull { it.levelOfServiceCode == null }
        // Without a level of service, only the general entry is looked for.
        val forService = levelOfService?.let { code -> wayfindings.firstOrNull { it.levelOfServiceCode == code } }
        if (general == null && forService == null) return null
        // Each side prefers the full text over the short text: an entry with text "Go left" and
        // short text "Left" gives "Go left".
        return MsiCrosWayFinding(general?.text ?: general?.shortText, forService?.text ?: forService?.shortText)
    }

    /** "08:00" and "18:30" as a range of hours and minutes; null when either is unreadable. */
    private fun range(open: String?, close: String?): MsiCrosHours.TimeRange? {
        // Each part keeps its first two trimmed characters, and parts that are not numbers are
        // dropped: "08:00" gives [8, 0] and "8:30 PM" gives [8, 30].
        val o = open?.split(':')?.mapNotNull { it.trim().take(2).toIntOrNull() } ?: return null
        val c = close?.split(':')?.mapNotNull { it.trim().take(2).toIntOrNull() } ?: return null
        // An open or close time with no number gives no range; a missing minute part counts as 0,
        // so "18" becomes 18:00.
        if (o.isEmpty() || c.isEmpty()) return null
        return MsiCrosHours.TimeRange(o[0], o.getOrElse(1) { 0 }, c[0], c.getOrElse(1) { 0 })
    }

    /** The kind of branch, from its location type; null when the type is none of the known kinds. */
    @JvmStatic fun mapType(location: GboLocationLocationDetail?): SolrLocationType? =
        location?.locationType?.uppercase(Locale.US)?.let { type -> SolrLocationType.values().firstOrNull { it.name == type } }

    private const val DROP_AND_GO = "DROP_AND_GO"
    private const val COUNTER_BYPASS = "COUNTER_BYPASS"
    private const val VIRTUAL_AISLE = "VIRTUAL_AISLE"
    private const val VIRTUAL_EXIT = "VIRTUAL_EXIT"
}
