package unnamed

import android.animation.ValueAnimator
import android.widget.TextView

/** Counts a number up in a text view, from [from] to [to] over [durationMs]. */
class CountAnimator(private val textView: TextView, private val from: Int, private val to: Int, private val durationMs: Long) : Runnable {
    override fun run() {
        ValueAnimator.ofInt(from, to).apply {
            duration = durationMs
            addUpdateListener { textView.text = it.animatedValue.toString() }
            start()
        }
    }
}
