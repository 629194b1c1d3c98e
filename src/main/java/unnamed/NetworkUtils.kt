package unnamed

/** The connection checks, under the name the returning card gives them. */
typealias NetworkUtils = AuthStateChecker
