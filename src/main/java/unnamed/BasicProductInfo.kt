package unnamed

/**
 * A rental preference row: a protection region, a protection product of a region, or an extra.
 * [code] is the region's code (for an extra, its type code); the member's choice is [accepted],
 * [selected] once made, and [changed] once made on this screen.
 */
class BasicProductInfo(
    val code: String,
    val name: String?,
    val description: String?,
    val countryCode: String?,
    val typeCode: String?,
    var accepted: Boolean?,
    var selected: Boolean?,
    var changed: Boolean = false
)
