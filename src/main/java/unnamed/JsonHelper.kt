package unnamed

/** The credits screens' other name for the credits reader. */
typealias JsonHelper = CreditsJsonHelper
