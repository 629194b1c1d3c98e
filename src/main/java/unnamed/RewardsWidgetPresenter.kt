/*
 * Shows the signed-out state when the session has no basic profile; otherwise shows the non-null
 * name parts joined by a space, the formatted tier or an empty string, and points defaulting to 0.
 */
package unnamed

import javax.inject.Inject

/** Fills the rewards widget from the signed-in member's profile. */
class RewardsWidgetPresenter @Inject constructor(private val session: Session, private val prettyTextUtil: PrettyTextUtil) {
    fun present(view: RewardsWidgetView) {
        val basic = session.profile?.profile?.basicProfile ?: return view.showSignedOut()
        val loyalty = basic.loyaltyData
        val tier = loyalty?.loyaltyTier?.let { prettyTextUtil.formatLoyaltyTier(it) } ?: ""
        view.showMember(listOfNotNull(basic.firstName, basic.lastName).joinToString(" "), tier, loyalty?.pointsToDate ?: 0)
    }
}
