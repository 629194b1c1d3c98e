package replacement

/** Endpoints of the replacement server that only the my trips call. */
internal fun ReplacementServer.tripsRoutes(): List<ReplacementServer.Route> = listOf(
)
