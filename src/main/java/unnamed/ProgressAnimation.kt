package unnamed

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

/**
 * Drives a view's fill animation: run() starts it and redraws the view each frame until the duration
 * is over; the view reads fraction() (0 to 1, eased) while it draws. A zero duration is complete at once.
 */
open class ProgressAnimation(private val durationMillis: Long, private val view: View, private val onEnd: Runnable?) : Runnable {
    private val interpolator = AccelerateDecelerateInterpolator()
    private var startMillis = System.currentTimeMillis()

    fun fraction(): Float {
        if (durationMillis <= 0L) return 1f
        val elapsed = (System.currentTimeMillis() - startMillis).coerceIn(0L, durationMillis)
        return interpolator.getInterpolation(elapsed.toFloat() / durationMillis)
    }

    override fun run() {
        startMillis = System.currentTimeMillis()
        view.postOnAnimation(object : Runnable {
            override fun run() {
                view.invalidate()
                if (fraction() < 1f) view.postOnAnimation(this) else onEnd?.run()
            }
        })
    }
}
