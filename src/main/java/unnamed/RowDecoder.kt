package unnamed

import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.Code39Reader

/** Reads a Code 39 barcode (a VIN) from one row of a binarized camera frame, with zxing. */
object RowDecoder {
    @JvmStatic fun decodeRow(matrix: BitMatrix, rowNumber: Int): Result? {
        if (rowNumber < 0 || rowNumber >= matrix.height) return null
        return try {
            Code39Reader().decodeRow(rowNumber, matrix.getRow(rowNumber, null), null)
        } catch (e: ReaderException) {
            null
        }
    }
}
