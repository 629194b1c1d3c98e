package unnamed

import com.melsatro.generated.gbo.profile.models.GboProfileProfileResponse

/** The outcome of loading the member's profile: loaded, answered with an error code, or not reached. */
interface ProfileLoadListener {
    fun onProfileLoaded(profileResponse: GboProfileProfileResponse)
    fun onError(code: Int, profile: GboProfileProfileResponse?)
    fun onFailure()
}
