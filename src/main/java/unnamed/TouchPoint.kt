package unnamed

import android.view.MotionEvent

/** One sampled position of a finger on the screen. */
data class TouchPoint(val x: Float, val y: Float) {
    fun offsetBy(other: TouchPoint): TouchPoint = TouchPoint(x + other.x, y + other.y)

    /** Within NEAR_PX of the other point in both directions. */
    fun isNear(other: TouchPoint): Boolean = Math.abs(x - other.x) < NEAR_PX && Math.abs(y - other.y) < NEAR_PX

    companion object {
        const val NEAR_PX = 20f

        @JvmStatic fun origin(): TouchPoint = TouchPoint(0f, 0f)

        @JvmStatic fun fromEvent(event: MotionEvent, pointerIndex: Int, historyIndex: Int): TouchPoint =
            TouchPoint(event.getHistoricalX(pointerIndex, historyIndex), event.getHistoricalY(pointerIndex, historyIndex))

        @JvmStatic fun describe(point: TouchPoint): String = "(" + point.x + ", " + point.y + ")"
    }
}
