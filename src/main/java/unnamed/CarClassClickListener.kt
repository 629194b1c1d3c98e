package unnamed

import com.melsatro.generated.gbo.rental.models.GboRentalCarClass

/** Told the car class the member tapped, and whether it is the one the reservation already has. */
interface CarClassClickListener {
    fun onCarClassClick(grcc: GboRentalCarClass?, isSelected: Boolean)
}
