package unnamed

/** How car class prices are shown: in money, in points, or points not available. */
enum class CarClassesState { CURRENCY, POINTS, DISABLE }
