package unnamed

/** A page that loads its data again on the screen's refresh action. */
interface Reloadable {
    fun reloadData()
}
