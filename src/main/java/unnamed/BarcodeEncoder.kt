/*
 * Encodes text as a Code 128 barcode with ZXing's MultiFormatWriter, then paints the bit matrix
 * into an ARGB bitmap, with set bits black and clear bits white.
 */
package unnamed

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix

/** One-dimensional (Code 128) barcodes, drawn black on white at the size asked for. */
object BarcodeEncoder {
    fun encode(content: String, width: Int, height: Int): Bitmap =
        toBitmap(MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, width, height))

    internal fun toBitmap(matrix: BitMatrix): Bitmap {
        val pixels = IntArray(matrix.width * matrix.height)
        for (y in 0 until matrix.height) {
            for (x in 0 until matrix.width) {
                // Pixels go row by row, so (x, y) sits at y * width + x, which is the layout
                // createBitmap reads.
                pixels[y * matrix.width + x] = if (matrix.get(x, y)) 0xFF000000.toInt() else 0xFFFFFFFF.toInt()
            }
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
