package unnamed

/** Which survey the web survey screen shows: the rented vehicle, or the Virtual Aisle experience. */
enum class SurveyType { RATE_THIS_VEHICLE, RATE_VA }
