package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.melsatro.generated.gbo.rental.models.GboRentalContractDetails
import com.melsatro.generated.gbo.rental.models.GboRentalCoupon
import com.melsatro.national.mobile.R

/**
 * The error banner of a screen: a container that shows the title and message as text, and hides
 * when both are empty (which is how the screens clear it). Also the banner of what a reservation is
 * booked under: its contract, its coupon and the free days it redeems.
 */
object ErrorBanner {
    @JvmStatic fun show(container: ViewGroup, title: String?, message: String?) {
        FragmentUiHelper.showError(null, container, listOf(title, message).filter { !it.isNullOrEmpty() }.joinToString("\n"))
    }

    @JvmStatic fun showContractCouponMessage(context: Context, layout: LinearLayout?, freeDays: Int?,
                                             coupon: GboRentalCoupon?, contractDetails: GboRentalContractDetails?) {
        layout ?: return
        layout.removeAllViews()
        val lines = listOfNotNull(
            contractDetails?.contractName?.let { context.getString(R.string.contract_label) + it },
            coupon?.let { it.description ?: it.code },
            freeDays?.takeIf { it > 0 }?.let { context.getString(R.string.reservation_free_days_applied, it) })
        lines.forEach { layout.addView(TextView(context).apply { text = it }) }
        layout.visibility = if (lines.isEmpty()) View.GONE else View.VISIBLE
    }
}
