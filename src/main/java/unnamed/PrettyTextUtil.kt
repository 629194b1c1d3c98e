package unnamed

import javax.inject.Inject

/** Injected into the reservation details screen, which calls none of its members yet. */
class PrettyTextUtil @Inject constructor()
