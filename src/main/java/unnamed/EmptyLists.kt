package unnamed

/** A shared empty list, for a missing list of any type. */
object EmptyLists {
    @JvmStatic fun <T> empty(): List<T> = emptyList()
}
