package unnamed

import javax.inject.Inject

/** Fills the member-number widget from the signed-in member's profile. */
class CodeEc10WidgetPresenter @Inject constructor(private val session: Session) {
    fun present(view: CodeEc10WidgetView) {
        val number = session.profile?.profile?.basicProfile?.loyaltyData?.loyaltyNumber
        if (number.isNullOrBlank()) view.showSignedOut() else view.showMemberNumber(number)
    }
}
