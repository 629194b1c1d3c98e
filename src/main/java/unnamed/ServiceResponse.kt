package unnamed

import android.os.Handler
import android.os.Looper
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.ServerDownErrorActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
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
