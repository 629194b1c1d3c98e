package unnamed

/** A scanner that hands what it reads to a BarcodeReceiver. */
interface BarcodeReceiverSetter {
    fun setBarcodeReceiver(barcodeReceiver: BarcodeReceiver)
}
