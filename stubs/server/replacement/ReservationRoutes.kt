package replacement

/** Endpoints of the replacement server that only the reservations, locations and specials call. */
internal fun ReplacementServer.reservationRoutes(): List<ReplacementServer.Route> = listOf(
)
