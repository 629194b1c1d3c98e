package replacement

/** Endpoints of the replacement server that only the profile and rewards call. */
internal fun ReplacementServer.profileRoutes(): List<ReplacementServer.Route> = listOf(
)
