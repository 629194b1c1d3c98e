package unnamed

import javax.inject.Inject

/** The debug settings of the home cards; the arriving card takes it from the graph. */
class DebugSettingHelper @Inject constructor()
