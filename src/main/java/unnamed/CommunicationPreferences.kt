package unnamed

import com.melsatro.generated.gbo.profile.models.GboProfilePhone

/** What the communication preferences screen saves: the e-mail address, the four switches and the member's phones. */
data class CommunicationPreferences(
    val email: String?,
    val promotionalEmails: Boolean,
    val receiptEmails: Boolean,
    val freeDayReminders: Boolean,
    val pushNotifications: Boolean,
    val phones: List<GboProfilePhone>?
)
