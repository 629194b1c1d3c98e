package unnamed

/**
 * The app's deep links (the last path part of the link that started it, e.g.
 * nationalcar://locationsearch), kept in Session.pendingDeepLink until the home screen opens them.
 */
enum class DeepLink(val path: String) {
    HOME("home"),
    LOCATION_SEARCH("locationsearch"),
    RESERVATION_SEARCH("reservationsearch"),
    RESERVATION_CREATE("reservationcreate"),
    MY_REWARDS("myrewards");

    companion object {
        @JvmStatic
        fun fromString(link: String?): DeepLink? {
            val last = link?.trimEnd('/')?.substringAfterLast('/')?.lowercase() ?: return null
            return values().firstOrNull { it.path == last }
        }
    }
}
