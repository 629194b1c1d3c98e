package unnamed

import com.melsatro.generated.gbo.profile.models.GboProfileLoginRequest
import com.melsatro.generated.gbo.profile.models.GboProfileProfileResponse
import com.melsatro.national.mobile.services.gbo.retrofit2.RawGboLoginService
import retrofit2.Call
import retrofit2.Response

/**
 * Signs the member in at gbo-profile (POST …/EC/login). A success keeps the auth token that the
 * server returns in the "ehi-auth-token" header and the profile in the session; remember=true also
 * stores the login name and password for the next (fingerprint) sign-in.
 */
class LoginInteractor(
    private val session: Session,
    private val loginService: RawGboLoginService,
    private val profileInteractor: ProfileInteractor,
    private val preferencesHelper: PreferencesHelper,
    private val countryUtils: CountryUtils
) {
    interface Callback {
        fun onSuccess(gboResponseBody: GboProfileProfileResponse)
        fun onError(statusCode: Int, response: GboProfileProfileResponse?)
        fun onFailure(responseType: ResponseType)
    }

    fun isLoggedIn(): Boolean = session.authToken != null

    fun login(request: GboProfileLoginRequest, remember: Boolean, callback: Callback) {
        loginService.loginEndpoint(countryUtils.currentLocale().country, request)
            .enqueue(object : retrofit2.Callback<GboProfileProfileResponse> {
                override fun onResponse(call: Call<GboProfileProfileResponse>, response: Response<GboProfileProfileResponse>) {
                    val body = response.body()
                    if (response.isSuccessful && body != null) {
                        session.authToken = response.headers()[AUTH_TOKEN_HEADER] ?: session.authToken
                        profileInteractor.setProfile(body)
                        if (remember) {
                            preferencesHelper.username = request.username ?: body.profile?.userName ?: preferencesHelper.username
                            if (request.password != null) preferencesHelper.savedPassword = request.password
                        }
                        callback.onSuccess(body)
                    } else {
                        callback.onError(response.code(), body ?: errorBody(response))
                    }
                }

                override fun onFailure(call: Call<GboProfileProfileResponse>, t: Throwable) {
                    Logger.logException(t, "Login failed")
                    callback.onFailure(if (t is java.io.IOException) ResponseType.NETWORK_ERROR else ResponseType.FAILURE)
                }
            })
    }

    /** Signs in again as the remembered member with a newly typed password. */
    fun loginWithPassword(password: String, callback: Callback) {
        login(GboProfileLoginRequest(null, null, null, password, null, preferencesHelper.username), false, callback)
    }

    /** The server's messages on a rejected sign-in come as a profile response in the error body. */
    private fun errorBody(response: Response<GboProfileProfileResponse>): GboProfileProfileResponse? =
        try {
            response.errorBody()?.string()?.let { GsonFactory.create().fromJson(it, GboProfileProfileResponse::class.java) }
        } catch (e: Exception) {
            null
        }

    companion object {
        const val AUTH_TOKEN_HEADER = "ehi-auth-token"
    }
}
