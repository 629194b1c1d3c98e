package unnamed

/** Null-safe list access for adapters and views. */
object ListUtils {
    @JvmStatic fun <T> getOrNull(list: List<T>?, index: Int): T? = list?.getOrNull(index)
    @JvmStatic fun <T> firstOrNull(list: List<T>?): T? = list?.firstOrNull()
    @JvmStatic fun <T> last(list: List<T>): T = list.last()
    @JvmStatic fun <T> toMutableList(list: Collection<T>): MutableList<T> = list.toMutableList()
}
