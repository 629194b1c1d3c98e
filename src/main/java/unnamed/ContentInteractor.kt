/*
 * Serves the miscellaneous content from the session when it is already there, and otherwise posts
 * a content request built for the current locale. Either way the caller gets a ServiceResponse
 * through its callback; only a successful answer that carries content data is cached.
 */
package unnamed

import com.melsatro.national.mobile.data.msi.bff.models.content.MsiBffContentRQRS
import com.melsatro.national.mobile.data.msi.bff.models.content.MsiBffMiscellaneous
import com.melsatro.national.mobile.data.msi.content.ContentArguments
import com.melsatro.national.mobile.data.msi.content.ContentsData
import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS
import com.melsatro.national.mobile.services.msi.retrofit2.RawMsiService2
import javax.inject.Inject

/**
 * The miscellaneous content (terms, privacy text, FAQ, feedback and survey URLs): POST api/contents
 * for the device's locale, kept in the session once loaded.
 */
class ContentInteractor @Inject constructor(
    private val session: Session,
    private val msiService: RawMsiService2,
    private val countryUtils: CountryUtils
) {
    /**
     * A non-empty cached array answers at once, on the calling thread, with code 200; a null or
     * empty one leads to a request. A missing body, content or data fails even with a success
     * status, giving the server's error or a new MsiCrosErrorRS along with the response code and
     * type.
     */
    fun miscellaneous(callback: (ServiceResponse<Array<MsiBffMiscellaneous>, MsiCrosErrorRS>) -> Unit) {
        val cached = session.miscellaneous
        if (cached != null && cached.isNotEmpty()) {
            callback(ServiceResponse(cached, null, 200))
            return
        }
        msiService.getMisc(request(MISCELLANEOUS)).enqueueService { response ->
            val misc = response.body()?.contents?.firstOrNull()?.contentData
            if (response.isSuccess && misc != null) {
                session.miscellaneous = misc
                callback(ServiceResponse(misc, null, response.code))
            } else {
                callback(ServiceResponse(null, response.error() ?: MsiCrosErrorRS(), response.code, response.responseType))
            }
        }
    }

    /**
     * Builds a one-element request from the current locale: for en_US the arguments are "en_US"
     * and "US".
     */
    fun <T> request(contentType: String): MsiBffContentRQRS<T> {
        val locale = countryUtils.currentLocale()
        val data = ContentsData<T>()
        data.contentType = contentType
        data.contentArguments = ContentArguments(locale.toString(), locale.country)
        return MsiBffContentRQRS(listOf(data))
    }

    companion object {
        const val MISCELLANEOUS = "miscellaneous"
    }
}
