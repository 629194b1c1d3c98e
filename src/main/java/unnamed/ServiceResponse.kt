package unnamed

import android.os.Handler
import android.os.Looper
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.ServerDownErrorActivity
import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The outcome of one backend call: the body on success, else the error body read as E with its
 * HTTP status, or, for a call that brought no answer, its ResponseType and cause.
 */
class ServiceResponse<T, E>(
    private val body: T?,
    private val error: E?,
    val code: Int,
    val responseType: ResponseType? = null,
    val failure: Throwable? = null
) {
    val isSuccess: Boolean get() = responseType == null && failure == null && error == null && code in 200..299

    fun isSuccessful(): Boolean = isSuccess
    fun body(): T? = body
    fun error(): E? = error
    fun errorBody(): E? = error
    fun getError(): E? = error

    /** The error body's message, where E carries one (MsiCrosErrorRS). */
    fun errorMessage(): String? = updatedErrorMessage ?: (error as? MsiCrosErrorRS)?.errorMessages?.firstOrNull()?.messages?.let { messages ->
        messages[java.util.Locale.getDefault().language] ?: messages.values.firstOrNull()
    }

    /** The outcome in one line for the error screens' details, e.g. "HTTP 409: {...}". */
    override fun toString(): String = if (responseType != null || failure != null) "No answer: " + (failure?.message ?: responseType)
        else "HTTP $code" + (error?.let { ": $it" } ?: "")

    companion object {
        /**
         * Runs the call in the background and hands its outcome to done on the main thread; an
         * error body that is not E's JSON gives a null error.
         */
        @JvmStatic fun <T, E> enqueue(call: Call<T>, errorClass: Class<E>, done: (ServiceResponse<T, E>) -> Unit) {
            val main = Handler(Looper.getMainLooper())
            call.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    val result = if (response.isSuccessful) ServiceResponse<T, E>(response.body(), null, response.code()) else {
                        val error = try { GsonFactory.create().fromJson(response.errorBody()?.charStream(), errorClass) } catch (e: RuntimeException) { null }
                        ServiceResponse<T, E>(null, error, response.code())
                    }
                    main.post { done(result) }
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    Logger.log(t)
                    val type = if (t is java.io.IOException) ResponseType.NETWORK_ERROR else ResponseType.FAILURE
                    main.post { done(ServiceResponse(null, null, 0, type, t)) }
                }
            })
        }
    }

    private var updatedErrorMessage: String? = null

    /** Puts a message in place of the error body's, for the screens that show errorMessage(). */
    fun updateErrorMessage(message: String?) {
        updatedErrorMessage = message
    }
}

/** Runs an msi/gbo call and hands its outcome on as a ServiceResponse, the error body read as MsiCrosErrorRS. */
fun <T> Call<T>.enqueueService(callback: (ServiceResponse<T, MsiCrosErrorRS>) -> Unit) =
    ServiceResponse.enqueue(this, MsiCrosErrorRS::class.java, callback)

/**
 * The answers that no single screen handles: no server reached opens the server-down screen, an
 * expired sign-in (401) signs the member out. True when the response was handled so.
 */
fun RentalHelpers.handleServiceError(activity: BaseActivity, response: ServiceResponse<*, *>): Boolean = when {
    response.failure != null -> {
        activity.startActivity(ServerDownErrorActivity.createIntent(activity, null))
        true
    }
    response.code == 401 -> {
        activity.logout(LogoutReason.TimedOut, "")
        true
    }
    else -> false
}
