package unnamed

/** The currency/points switch above the car classes: the currency it names and the state it is in. */
data class CurrencyPointsSelector(val currency: String, val state: CarClassesState)
