package unnamed

/** What the app bar's navigation button shows and does: the drawer menu, a back arrow, or nothing. */
enum class NavigationIcon {
    NAV_MENU, BACK_ARROW, NONE
}
