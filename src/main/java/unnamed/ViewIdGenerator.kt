package unnamed

/** Ids for views that the code adds one per row, the same for a row each time (so their state is restored). */
class ViewIdGenerator {
    companion object {
        private const val BASE_ID = 0x00ff0000

        fun generateId(index: Int): Int = BASE_ID + index
    }
}
