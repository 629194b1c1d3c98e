package unnamed

import android.content.Context
import com.melsatro.generated.gbo.profile.models.GboProfileProfileResponse
import com.melsatro.national.mobile.widget.ProfileTierView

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
}
