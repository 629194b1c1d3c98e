package unnamed

import com.google.zxing.BarcodeFormat

/** Receives the text and format of a barcode that the scanner read. */
interface BarcodeReceiver {
    fun receiveBarcodeScanned(barcode: String?, barcodeFormat: BarcodeFormat?)
}
