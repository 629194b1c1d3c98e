package unnamed

/** The outcome of one MSI call for a screen: the body on success, else the server's error and its message. */
class AppClientResponse<T, E>(val body: T?, val error: E?, val code: Int, val errorMessage: String?)
