package unnamed

/** Why the home screen loads the profile: to show it there, or to open the profile screen. */
enum class MsiFlowType { PROFILE_RETRIEVE, PROFILE_UPDATE }
