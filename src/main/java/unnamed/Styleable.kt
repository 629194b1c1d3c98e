package unnamed

import com.melsatro.national.mobile.R

/** The attribute sets of ProgressBarTier (res/values/attrs.xml; the view reads them by index). */
object Styleable {
    @JvmField val ProgressBarTier: IntArray = R.styleable.ProgressBarTier
}
