/*
 * Converts between Calendar and the services' date strings, and runs Retrofit calls
 * asynchronously, sorting each answer into one Result callback. run checks for success with a body
 * first, then the upgrade status. Anything else becomes a failure carrying the messages parsed
 * from the error body.
 */
package unnamed

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * What the gbo services share: their date format (yyyy-MM-dd), and a call run with its answer split
 * into success (body), an upgrade demand (HTTP 426) and failure (the service's messages, if any).
 */
class GboServiceUtil @Inject constructor() {
    /**
     * Locale.US keeps the digits and separators fixed whatever the device's language.
     */
    fun toServiceDate(calendar: Calendar): String? = SimpleDateFormat(SERVICE_DATE, Locale.US).format(calendar.time)

    /**
     * Null input, or text the pattern cannot parse, yields null instead of throwing.
     */
    fun fromServiceDate(date: String?): Calendar? = date?.let {
        try {
            Calendar.getInstance().apply { time = SimpleDateFormat(SERVICE_DATE, Locale.US).parse(it)!! }
        } catch (e: Exception) {
            null
        }
    }

    interface Result<T> {
        fun onSuccess(body: T)
        fun onFailure(messages: List<GBOEnrichedMessage>?)
        /**
         * An implementer that does not override this sees an upgrade demand as a failure without
         * messages.
         */
        fun onUpgradeRequired() = onFailure(null)
    }

    companion object {
        const val SERVICE_DATE = "yyyy-MM-dd"
        const val HTTP_UPGRADE_REQUIRED = 426

        @JvmStatic
        fun <T> run(call: Call<T>, result: Result<T>) {
            call.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    val body = response.body()
                    when {
                        response.isSuccessful && body != null -> result.onSuccess(body)
                        response.code() == HTTP_UPGRADE_REQUIRED -> result.onUpgradeRequired()
                        else -> result.onFailure(errorMessages(response.errorBody()?.string()))
                    }
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    // A transport failure logs the request URL and reports no messages.
                    Logger.logException(t, call.request().url().toString())
                    result.onFailure(null)
                }
            })
        }

        /** The "messages" of a gbo error body, or null when it has none. */
        @JvmStatic
        fun errorMessages(errorBody: String?): List<GBOEnrichedMessage>? = try {
            // Reads {"messages": [...]} into a list; a body without that array, a null body or
            // malformed JSON all give null.
            Gson().fromJson(errorBody, JsonObject::class.java)?.getAsJsonArray("messages")?.map {
                Gson().fromJson(it, GBOEnrichedMessage::class.java)
            }
        } catch (e: Exception) {
            null
        }
    }
}
