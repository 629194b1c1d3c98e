package unnamed

/** Null-safe array access for adapters and fragments. */
object ArrayUtils {
    @JvmStatic fun <T> getOrNull(array: Array<T>?, index: Int): T? = array?.getOrNull(index)
    @JvmStatic fun <T> toList(array: Array<T>): List<T> = array.toList()
}
