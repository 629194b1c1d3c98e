/*
 * Holds flow-wide values that each step reads and writes through the host instead of keeping them
 * itself, such as the modify and redemption flags and the airline chosen for the trip.
 */
package unnamed

import com.melsatro.generated.gbo.rental.models.GboRentalAirlineInformation
import com.melsatro.generated.gbo.rental.models.GboRentalInitiateReservationRequest
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosLocationNotifications
import java.math.BigDecimal

/** What the booking flow's steps share through their host (ReservationActivity). */
interface ReservationState {
    var originalPickupTime: Long
    var originalReturnTime: Long
    var originalTotalCost: Long
    var maxRedeemableDays: Int
    var isRedemptionFlow: Boolean
    var isMeetAndGreet: Boolean
    /**
     * ReviewAndReservePresenter takes its airline and flight from this, and it writes the
     * committed airline back before the commit call.
     */
    var airlineInformation: GboRentalAirlineInformation?
    var isAirlineInfoRequired: Boolean
    var previousRevenue: BigDecimal?
    var isModifyFlow: Boolean
    var isCopyProfileProductPrefs: Boolean
    var isCouponRemoved: Boolean
    var isContractRemoved: Boolean
    var locationNotifications: MsiCrosLocationNotifications?
    var addInfoGboRequest: GboRentalInitiateReservationRequest?
    var presentedFromRedeemHomeButton: Boolean
}
