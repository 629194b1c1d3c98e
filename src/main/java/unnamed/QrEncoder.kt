/*
 * Encodes text as a QR matrix at the given error correction with a margin of one module, then
 * turns it into a bitmap.
 */
package unnamed

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/** QR codes at one pixel a module, for the view to scale. */
class QrEncoder {
    companion object {
        fun encode(content: String, errorCorrectionLevel: ErrorCorrectionLevel): Bitmap {
            val hints = mapOf(EncodeHintType.ERROR_CORRECTION to errorCorrectionLevel, EncodeHintType.MARGIN to 1)
            // Width and height 0 make the writer size the matrix to the code's own module count.
            return BarcodeEncoder.toBitmap(QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 0, 0, hints))
        }
    }
}
