package unnamed

import com.melsatro.national.mobile.R

/** The attribute sets of the custom widgets (res/values/attrs.xml; the views read them by index). */
object TourPageStyleable {
    @JvmField val TourPage: IntArray = R.styleable.TourPage
    @JvmField val ProgressBarView: IntArray = R.styleable.ProgressBarView
    @JvmField val CustomerServiceView: IntArray = R.styleable.CustomerServiceView
    @JvmField val CustomStepsIndicatorBar: IntArray = R.styleable.CustomStepsIndicatorBar
    @JvmField val PointsView: IntArray = R.styleable.PointsView
    @JvmField val VerticalTextView: IntArray = R.styleable.VerticalTextView
}
