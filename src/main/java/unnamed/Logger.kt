package unnamed

import android.util.Log

/**
 * The app's log. Java callers reach it as Logger.INSTANCE, Logger.Companion or Logger.instance, Kotlin
 * callers as Logger or Logger.logger; every line goes to logcat under the tag "NMA".
 */
object Logger {
    private const val TAG = "NMA"

    @JvmField val Companion = this
    @JvmField val instance = this
    @JvmField val logger = this

    @JvmStatic fun log(message: String?) { Log.i(TAG, message ?: "null") }

    @JvmStatic fun log(throwable: Throwable?) { Log.i(TAG, throwable?.toString() ?: "null", throwable) }

    @JvmStatic fun log(event: String?, details: String?, where: String?) { log(line(event, details, where)) }

    @JvmStatic fun logMessage(message: String?) { log(message) }

    @JvmStatic fun warn(message: String?) { Log.w(TAG, message ?: "null") }

    @JvmStatic fun w(message: String?) { warn(message) }

    @JvmStatic fun logWarning(message: String?) { warn(message) }

    @JvmStatic @JvmOverloads fun error(message: String?, tag: String? = null, where: String? = null) {
        Log.e(TAG, line(message, tag, where))
    }

    @JvmStatic fun e(message: String?) { error(message) }

    @JvmStatic fun e(throwable: Throwable?) { logException(throwable) }

    @JvmStatic @JvmOverloads fun logError(message: String?, details: String? = null, where: String? = null) {
        error(message, details, where)
    }

    @JvmStatic @JvmOverloads fun logException(throwable: Throwable?, message: String? = null) {
        Log.e(TAG, message ?: throwable?.toString() ?: "null", throwable)
    }

    @JvmStatic fun logEvent(event: String?, details: String?, where: String?) { log(event, details, where) }

    @JvmStatic fun logDetails(tag: String?, message: String?, where: String?) { log(tag, message, where) }

    /** Content that the app expected from the server or the resources and did not find. */
    @JvmStatic fun logMissingContent(title: String?, details: String?, where: String?) { warn(line(title, details, where)) }

    private fun line(vararg parts: String?): String = parts.filter { !it.isNullOrEmpty() }.joinToString(" | ")
}
