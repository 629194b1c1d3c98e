package unnamed

import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import android.os.Handler
import android.os.Looper
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.ServerDownErrorActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The outcome of one call: the answer's body on success, else the server's error body (E) with its
 * HTTP status, or the ResponseType of a call that brought no answer.
 */
class ServiceResponse<T, E>(
    private val body: T?,
    private val error: E?,
    val code: Int,
    val responseType: ResponseType? = null
) {
    val isSuccess: Boolean get() = responseType == null && error == null && code in 200..299

    fun body(): T? = body
    fun error(): E? = error
    fun errorBody(): E? = error

    /** The error body's message, where E carries one (MsiCrosErrorRS). */
    fun errorMessage(): String? = (error as? MsiCrosErrorRS)?.errorMessages?.firstOrNull()?.messages?.let { messages ->
        messages[java.util.Locale.getDefault().language] ?: messages.values.firstOrNull()
    }

    companion object {
        @JvmStatic fun <T, E> success(body: T?, code: Int = 200) = ServiceResponse<T, E>(body, null, code)
        @JvmStatic fun <T, E> error(error: E?, code: Int) = ServiceResponse<T, E>(null, error, code)
        @JvmStatic fun <T, E> failure(type: ResponseType) = ServiceResponse<T, E>(null, null, 0, type)
 * The outcome of one backend call: the body on success, else the error body read as E (null when
 * the call did not reach the server).
 */
class ServiceResponse<T, E>(private val body: T?, private val error: E?, val code: Int, val failure: Throwable? = null) {

    fun body(): T? = body
    fun errorBody(): E? = error
    fun getError(): E? = error
    fun isSuccessful(): Boolean = failure == null && code in 200..299

    /** The outcome in one line for the error screens' details, e.g. "HTTP 409: {...}". */
    override fun toString(): String = failure?.let { "No answer: " + it.message } ?: ("HTTP $code" + (error?.let { ": $it" } ?: ""))

    companion object {
        /** Reads a Retrofit response; an error body that is not E's JSON gives a null error. */
        @JvmStatic fun <T, E> of(response: Response<T>, errorClass: Class<E>): ServiceResponse<T, E> {
            if (response.isSuccessful) return ServiceResponse(response.body(), null, response.code())
            val error = try { GsonFactory.create().fromJson(response.errorBody()?.charStream(), errorClass) } catch (e: RuntimeException) { null }
            return ServiceResponse(null, error, response.code())
        }

        @JvmStatic fun <T, E> failed(t: Throwable): ServiceResponse<T, E> = ServiceResponse(null, null, 0, t)

        /** Runs the call in the background and hands its outcome to done on the main thread. */
        @JvmStatic fun <T, E> enqueue(call: Call<T>, errorClass: Class<E>, done: (ServiceResponse<T, E>) -> Unit) {
            val main = Handler(Looper.getMainLooper())
            call.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    val result = of(response, errorClass)
                    main.post { done(result) }
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    main.post { done(failed(t)) }
                }
            })
        }
    }
}

/**
 * Runs an msi/gbo call and hands its outcome on as a ServiceResponse: the body on a 2xx answer, else
 * the error body read as MsiCrosErrorRS, or NETWORK_ERROR / FAILURE when no answer came.
 */
fun <T> Call<T>.enqueueService(callback: (ServiceResponse<T, MsiCrosErrorRS>) -> Unit) {
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (response.isSuccessful) {
                callback(ServiceResponse(response.body(), null, response.code()))
            } else {
                val error = try {
                    response.errorBody()?.string()?.let { GsonFactory.create().fromJson(it, MsiCrosErrorRS::class.java) }
                } catch (e: Exception) {
                    null
                }
                callback(ServiceResponse(null, error ?: MsiCrosErrorRS(), response.code()))
            }
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            Logger.log(t)
            callback(ServiceResponse.failure(if (t is java.io.IOException) ResponseType.NETWORK_ERROR else ResponseType.FAILURE))
        }
    })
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
