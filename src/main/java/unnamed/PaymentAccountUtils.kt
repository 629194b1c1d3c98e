package unnamed

import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCreditCard

/** Checks on a rental's payment account. */
object PaymentAccountUtils {
    /** No account, or one with neither id nor number. */
    @JvmStatic fun isEmpty(account: MsiCrosCreditCard?): Boolean =
        account == null || (account.id.isNullOrBlank() && account.number.isNullOrBlank())
}
