package unnamed

/** A screen that follows the connection while the member chooses a vehicle or a trip. */
interface VehicleChoiceView : ConnectionView
