package unnamed

import android.content.Context
import android.widget.TextView
import androidx.core.widget.TextViewCompat

/** View helpers that fragments and custom views share. */
object FragmentUiHelper {
    @JvmStatic fun setTextStyle(textView: TextView, context: Context, styleRes: Int) {
        TextViewCompat.setTextAppearance(textView, styleRes)
    }
}
