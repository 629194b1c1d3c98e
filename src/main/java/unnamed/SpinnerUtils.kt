package unnamed

import com.melsatro.generated.gbo.rental.models.GboRentalAdditionalInformationSupportedValue

/** Spinner positions. */
class SpinnerUtils {
    companion object {
        /** Position of the first supported value equal to [value], or [notFound]. */
        fun findIndexOfFirst(values: List<GboRentalAdditionalInformationSupportedValue>, value: String?, notFound: Int): Int {
            val index = values.indexOfFirst { it.value == value }
            return if (index >= 0) index else notFound
        }
    }
}
