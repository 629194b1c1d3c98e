package replacement

/** Endpoints of the replacement server that only the Virtual Aisle, Virtual Exit and the virtual pass call. */
internal fun ReplacementServer.virtualAisleRoutes(): List<ReplacementServer.Route> = listOf(
)
