package unnamed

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

    /** The rewards-programme change notice: for members whose profile is moved to the one club, while the app shows it. */
    @JvmStatic fun shouldShowComarchAlert(profile: GboProfileProfileResponse?, preferencesHelper: PreferencesHelper): Boolean =
        profile?.profile?.basicProfile?.enableOneClubCutover == true && preferencesHelper.isOneClubCutoverEnabled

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
}
