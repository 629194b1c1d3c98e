package unnamed

/**
 * The outcome of one service call: the body on success, else the error body the server sent (if it
 * could be read), the HTTP code (0 when no answer came) and a message.
 */
class ServiceResponse<T, E>(val body: T?, val error: E?, val code: Int, val message: String?) {
    val isSuccessful: Boolean get() = body != null && code in 200..299

    fun errorMessage(): String? = ErrorDialogs.message(this)
}
