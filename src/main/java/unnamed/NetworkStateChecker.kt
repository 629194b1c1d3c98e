package unnamed

/** The connection checks, under the name the sign-in screen gives them. */
typealias NetworkStateChecker = AuthStateChecker
