package unnamed

import com.melsatro.generated.gbo.profile.models.GboProfileProfileResponse

/** A profile page that shows the member's profile again when a newer one is loaded. */
interface LogoutListener {
    fun updateProfile(profileResponse: GboProfileProfileResponse?)
}
