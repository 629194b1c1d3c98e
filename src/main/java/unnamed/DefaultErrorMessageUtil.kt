package unnamed

import android.content.Context
import javax.inject.Inject

/** The default-language text of an error message, as the analytics report records it. */
class DefaultErrorMessageUtil @Inject constructor(private val context: Context) {
    fun getErrorMessage(messageResId: Int): String = context.getString(messageResId)
}
