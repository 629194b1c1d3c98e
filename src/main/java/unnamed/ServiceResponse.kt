package unnamed

import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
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
}
