package replacement

/** Endpoints of the replacement server that only the sign-in, home and support screens call. */
internal fun ReplacementServer.homeRoutes(): List<ReplacementServer.Route> = listOf(
)
