/*
 * Loads the stored profile into the e-mail part of the screen, then asks onepush for the
 * notification preferences and sets the push and free-day switches from them. Saving is a chain:
 * the profile update goes first, its response replaces the stored profile, and only then are the
 * notification preferences posted; a failure at either step ends in onSaveError. The notification
 * list last fetched or saved is shared by load and save, since save builds its request from the
 * types in it. Callers attach a view and then call loadPreferences; callbacks that arrive while no
 * view is attached change nothing on screen.
 */
package unnamed

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage
import com.melsatro.gbo.onepush.dto.OnepushNotificationPreference
import com.melsatro.gbo.onepush.dto.OnepushNotificationType
import com.melsatro.gbo.onepush.dto.OnepushPreferencesResponse
import com.melsatro.generated.gbo.profile.models.GboProfileContactProfile
import com.melsatro.generated.gbo.profile.models.GboProfileEmailPreference
import com.melsatro.generated.gbo.profile.models.GboProfilePhone
import com.melsatro.generated.gbo.profile.models.GboProfilePreference
import com.melsatro.generated.gbo.profile.models.GboProfileProfileResponse
import com.melsatro.generated.gbo.profile.models.GboProfileUpdateProfileRequest
import com.melsatro.national.mobile.services.msi.retrofit2.RawGboService2
import javax.inject.Inject

/**
 * Communication preferences: the e-mail address and e-mail choices of the profile (saved with PUT
 * …/EC/profile) and the push notification choices of onepush (GET/POST …/notificationpreference),
 * free-day reminders being one of them.
 */
class CommunicationPreferencesPresenter @Inject constructor(
    private val profileInteractor: ProfileInteractor,
    private val gboService: RawGboService2,
    private val formatUtils: FormatUtils
) {
    /**
     * Set by attachView and cleared by detachView; every later use goes through a safe call, so
     * network answers that arrive after detaching are dropped.
     */
    private var view: CommunicationPreferencesView? = null
    /**
     * Replaced by each successful load or save and read by saveNotificationPreferences to choose
     * which types to post; empty until the first successful load.
     */
    private var notificationPreferences: List<OnepushNotificationPreference> = emptyList()
    /**
     * Set only when loadPreferences finds no stored profile and never reset here;
     * onErrorDialogDismissed reads it.
     */
    private var sessionExpired = false

    /**
     * Read from the stored profile on every access, so after a save it already reflects the
     * response passed to setProfile; null when there is no profile or contact profile.
     */
    val phones: List<GboProfilePhone>?
        get() = profileInteractor.getProfileResponse()?.contactProfile?.phones

    /**
     * Nothing is loaded here, so loadPreferences must follow for the switches to show stored
     * values.
     */
    fun attachView(view: CommunicationPreferencesView) {
        this.view = view
        view.setTitleToUppercase()
    }

    fun detachView() {
        view = null
    }

    /**
     * The e-mail fields are filled at once from the stored profile; the push switches wait for the
     * onepush GET. A null specialOffers or rentalReceipts shows as unchecked because of the ==
     * true test.
     */
    fun loadPreferences() {
        val profile = profileInteractor.getProfileResponse()
        // Without a stored profile nothing else is filled or requested.
        if (profile == null) {
            sessionExpired = true
            view?.displayErrorDialog("")
            return
        }
        view?.hideErrorMessage()
        view?.setEmailId(profile.contactProfile?.email)
        view?.setReceiveMemberEmailCheckState(profile.preference?.emailPreference?.specialOffers == true)
        view?.setReceiveReceiptEmailCheckState(profile.preference?.emailPreference?.rentalReceipts == true)
        GboServiceUtil.run(gboService.getCommunicationPreferences(), object : GboServiceUtil.Result<OnepushPreferencesResponse> {
            override fun onSuccess(body: OnepushPreferencesResponse) {
                notificationPreferences = body.notificationPreferences
                // Push counts as on when any single type is enabled: with two types and only one
                // enabled, the push switch shows on. Free-day is on only if its own type is
                // enabled.
                val push = notificationPreferences.any { it.enabled }
                view?.setPushNotificationToggleState(push)
                view?.setFreeDayToggleState(notificationPreferences.any { it.enabled && it.notificationType == OnepushNotificationType.STRETCH_FREEDAY })
                // Gets the negation of the push state, the same value onToggleChanged passes.
                view?.displayFreeDayLayoutState(!push)
            }

            override fun onFailure(messages: List<GBOEnrichedMessage>?) {
                // On failure the switches keep their previous state; a null formatted message is
                // shown as an empty string.
                view?.displayErrorMessage(formatUtils.formatMessages(messages, null) ?: "")
            }

            override fun onUpgradeRequired() {
                view?.displayForceUpgradeScreen()
            }
        })
    }

    /** Free-day reminders are push notifications: their switch shows only while pushes are on. */
    fun onToggleChanged(pushNotificationsChecked: Boolean, checkState: Boolean) {
        // The layout state is derived from the push switch alone, the same way as after loading.
        view?.displayFreeDayLayoutState(!pushNotificationsChecked)
    }

    /**
     * The progress dialog stays up across both requests and is hidden by whichever callback ends
     * the chain. A failed profile update means the onepush preferences are never posted.
     */
    fun savePreferences(preferences: CommunicationPreferences) {
        view?.hideErrorMessage()
        view?.showProgressDialog()
        // Null when no profile is stored; it is passed to the request unchanged.
        val individualId = profileInteractor.getProfileResponse()?.profile?.individualId
        // Only the e-mail, the phones (null becomes an empty list) and the two e-mail switches go
        // into the profile update; the push switches are sent to onepush separately.
        val request = GboProfileUpdateProfileRequest(
            contact = GboProfileContactProfile(email = preferences.email, phones = preferences.phones ?: emptyList()),
            preference = GboProfilePreference(emailPreference = GboProfileEmailPreference(
                rentalReceipts = preferences.receiptEmails, specialOffers = preferences.promotionalEmails)))
        GboServiceUtil.run(gboService.updateProfile(individualId, request), object : GboServiceUtil.Result<GboProfileProfileResponse> {
            override fun onSuccess(body: GboProfileProfileResponse) {
                // The stored profile is replaced before the second request, so phones and later
                // loads see the saved values even if the onepush post then fails.
                profileInteractor.setProfile(body)
                saveNotificationPreferences(preferences)
            }

            override fun onFailure(messages: List<GBOEnrichedMessage>?) = onSaveError(messages)

            override fun onUpgradeRequired() {
                view?.hideDialog()
                view?.displayForceUpgradeScreen()
            }
        })
    }

    private fun saveNotificationPreferences(preferences: CommunicationPreferences) {
        // Null types are dropped. If nothing was fetched yet, or the list is empty, every
        // OnepushNotificationType value is posted instead.
        val types = notificationPreferences.mapNotNull { it.notificationType }.ifEmpty { OnepushNotificationType.values().toList() }
        val body = OnepushPreferencesResponse()
        body.notificationPreferences = types.map {
            OnepushNotificationPreference().apply {
                notificationType = it
                // Every type follows the push switch; STRETCH_FREEDAY also needs freeDayReminders.
                // Example: push on with free-day off enables all types except STRETCH_FREEDAY;
                // push off disables all of them whatever free-day says.
                enabled = preferences.pushNotifications && (it != OnepushNotificationType.STRETCH_FREEDAY || preferences.freeDayReminders)
            }
        }
        GboServiceUtil.run(gboService.updateCommunicationPreferences(body), object : GboServiceUtil.Result<OnepushPreferencesResponse> {
            override fun onSuccess(body: OnepushPreferencesResponse) {
                // The server's answer becomes the list the next save builds from.
                notificationPreferences = body.notificationPreferences
                view?.hideDialog()
                view?.displaySuccessSnack()
            }

            override fun onFailure(messages: List<GBOEnrichedMessage>?) = onSaveError(messages)
        })
    }

    /**
     * Shared by both steps of the save chain. A null formatted message gives the generic error;
     * otherwise the message is shown both inline and in the retry snack bar.
     */
    private fun onSaveError(messages: List<GBOEnrichedMessage>?) {
        view?.hideDialog()
        val message = formatUtils.formatMessages(messages, null)
        if (message == null) {
            view?.displayGenericNoErrorMessage()
        } else {
            view?.displayErrorMessage(message)
            view?.displayRetrySnackBar(message)
        }
    }

    /**
     * Shows only the retry snack bar; unlike onSaveError it neither hides the dialog nor shows the
     * inline message.
     */
    fun onSaveFailed(errorMessage: String) {
        view?.displayRetrySnackBar(errorMessage)
    }

    /** With no member signed in the error leads to the login screen, otherwise back home. */
    fun onErrorDialogDismissed() {
        if (sessionExpired) view?.showLoginScreen() else view?.showHomeScreen()
    }

    fun onPrivacyPolicyClicked() {
        view?.displayPrivacyPolicy()
    }

    fun onNationalLinkClicked() {
        view?.displayNationalWebsite()
    }
}
