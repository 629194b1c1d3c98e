package unnamed

/** A screen that shows whether the device is online. */
interface ConnectionView {
    fun updateDisplayForConnectionChange(isConnected: Boolean)
}
