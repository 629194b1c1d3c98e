package unnamed

import javax.inject.Inject

/** Which layout the home-screen widget uses: the rewards one while the Emerald Club screens are on, else the member-number one. */
class RewardsWidgetPreferencesInteractor @Inject constructor(private val preferencesHelper: PreferencesHelper) {
    fun isRewardsWidgetEnabled(): Boolean = preferencesHelper.isOneClubCutoverEnabled()
}
