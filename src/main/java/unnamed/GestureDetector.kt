package unnamed

/** Tells a tap (a finger that went down and up without moving away) from a swipe. */
object GestureDetector {
    @JvmStatic
    fun isTap(history: List<TouchPoint>): Boolean = history.isNotEmpty() && history.all { it.isNear(history.first()) }
}
