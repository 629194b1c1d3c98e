package unnamed

import android.content.Context
import com.melsatro.generated.gbo.profile.models.GboProfileProfileResponse
import com.melsatro.national.mobile.widget.ProfileTierView
import com.melsatro.generated.gbo.rental.models.GboRentalReservationResponse

/** Rules on rentals and the member's rental activity. */
object RentalHelpers {
    /**
     * The measure (rentals or rental days) in which the member has come further towards the next tier
     * this year; days when neither is known or both are level.
     */
    @JvmStatic fun preferredMode(profile: GboProfileProfileResponse): ProfileTierView.Mode {
        val loyalty = profile.profile?.basicProfile?.loyaltyData
        val toNext = loyalty?.activityToNextTier
        val counts = loyalty?.yearToDateRentalCounts
        val rentals = progress(counts?.numberOfRentals, toNext?.rentalsNeededForExec)
        val days = progress(counts?.numberOfRentalDays, toNext?.rentalDaysNeededForExec)
        return if (rentals > days) ProfileTierView.Mode.RENTALS else ProfileTierView.Mode.DAYS
    }

    private fun progress(earned: Int?, needed: Int?): Double {
        val done = earned ?: 0
        val left = needed ?: 0
        return if (done + left == 0) 0.0 else done.toDouble() / (done + left)
    }

    /** A rental that pays some days with redeemed free days. */
    @JvmStatic fun isRedeemed(rental: com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental): Boolean =
        (rental.freeDaysApplied?.signum() ?: 0) > 0

    /** The rate rows a section shows: none (null) when it holds no rate. */
    @JvmStatic fun getRateSection(context: android.content.Context, section: com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRateSection):
        com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRateSection? = section.takeIf { !it.rates.isNullOrEmpty() }
    /** The reservation number of the session's trip, for the screens that show or pass it on. */
    @JvmStatic fun formatResNumber(session: Session, context: Context): String? =
        (session.rentalRS?.rental ?: session.selectedRentalSummary ?: session.rentalSummary)?.confirmationNumber
    /** The free days the member may redeem: those the profile has earned. */
    @JvmStatic fun calculateMaxRedeemableDays(profile: GboProfileProfileResponse?): Int =
        profile?.profile?.basicProfile?.loyaltyData?.freeDays ?: 0

    /** An airport pickup that names airlines asks for the flight. */
    @JvmStatic fun requiresAirlineInfo(response: GboRentalReservationResponse): Boolean =
        !response.pickupLocation?.airlineDetails.isNullOrEmpty()

    /** A reservation that redeems days is in the redemption flow. */
    @JvmStatic fun isRedemptionFlow(response: GboRentalReservationResponse): Boolean =
        (response.carClassDetails?.redemptionDayCount ?: 0) > 0

    /** An address of the form name@domain.tld. */
    @JvmStatic fun isValidEmail(email: String?): Boolean =
        email != null && Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email.trim())
    /** The rewards-programme change notice: for members whose profile is moved to the one club, while the app shows it. */
    @JvmStatic fun shouldShowComarchAlert(profile: GboProfileProfileResponse?, preferencesHelper: PreferencesHelper): Boolean =
        profile?.profile?.basicProfile?.enableOneClubCutover == true && preferencesHelper.isOneClubCutoverEnabled()

    /** Whether a sign-in answer carries the member's profile, whichever callback it came through. */
    object ResponseChecker {
        @JvmStatic fun isSuccessful(response: GboProfileProfileResponse?): Boolean = response?.profile != null
    }

    @JvmField val responseChecker = ResponseChecker

    /** An e-mail address as the receipts show it: the first letter of the name, the rest masked, e.g. j•••@example.com. */
    @JvmStatic fun formatContact(email: String): String {
        val at = email.indexOf('@')
        return if (at <= 1) email else email.substring(0, 1) + "\u2022".repeat(at - 1) + email.substring(at)
    }

    /** The vehicle's rate lines that are shown (those not excluded from display). */
    @JvmStatic fun toVehicleRateSection(context: android.content.Context,
                                        section: com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRateSection):
            com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRateSection {
        section.rates = section.rates?.filter { !it.excludeFromDisplay }
        return section
    }

    /** The pickup time of a rental with its weekday, e.g. "Mon, Jan 6, 2025, 9:30 AM"; empty when it has none. */
    @JvmStatic fun formatRentalTime(context: Context, rental: com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalSummary?): String =
        rental?.pickupTime?.let { android.text.format.DateUtils.formatDateTime(context, it.timeInMillis,
            android.text.format.DateUtils.FORMAT_SHOW_WEEKDAY or android.text.format.DateUtils.FORMAT_SHOW_DATE or
                android.text.format.DateUtils.FORMAT_SHOW_YEAR or android.text.format.DateUtils.FORMAT_SHOW_TIME or
                android.text.format.DateUtils.FORMAT_ABBREV_ALL) } ?: ""
}
