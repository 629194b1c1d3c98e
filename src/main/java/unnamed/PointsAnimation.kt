package unnamed

import android.view.View

/** The points bar's fill animation (see ProgressAnimation); the view reads getProgress(). */
class PointsAnimation(durationMillis: Long, view: View, onEnd: Runnable?) : ProgressAnimation(durationMillis, view, onEnd) {
    fun getProgress(): Float = fraction()
}
