/*
 * Reads and sets the cancelled flag on a rental agreement's commit record in VirtualAisleCommitDb.
 * Each call opens its own writable database and closes it in a finally block, so nothing stays
 * open between calls, even when a query throws.
 */
package unnamed

import android.content.Context
import java.util.Calendar
import com.melsatro.national.mobile.util.virtualaisle.VirtualAisleCommitDb

/** Whether the member cancelled the vehicle choice of a rental agreement (kept in VirtualAisleCommitDb). */
object CancellationChecker {
    @JvmStatic fun isCancelled(context: Context, rentalAgreementNumber: String): Boolean {
        val db = VirtualAisleCommitDb(context)
        db.openWritableDatabase()
        try {
            return db.hasCanceledCommit(rentalAgreementNumber)
        } finally {
            db.close()
        }
    }

    /** Records the cancellation of the agreement's choice. */
    @JvmStatic fun markCancelled(context: Context, rentalAgreementNumber: String, lastName: String?) {
        val db = VirtualAisleCommitDb(context)
        db.openWritableDatabase()
        try {
            // When the agreement has no record yet, a new one is built with the given last name
            // and the current time as pickup time, so the cancellation is stored anyway.
            val data = db.findCommit(rentalAgreementNumber) ?: VirtualAisleCommitDb.VirtualAisleCommitData().apply {
                this.rentalAgreementNumber = rentalAgreementNumber
                this.lastName = lastName
                this.pickupTime = Calendar.getInstance()
            }
            data.isCanceled = true
            db.saveCommit(data)
        } finally {
            db.close()
        }
    }
}
