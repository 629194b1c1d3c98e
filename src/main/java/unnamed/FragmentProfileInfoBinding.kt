package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melsatro.national.mobile.R

/**
 * The views of fragment_profile_info and the member's state that picks which of them show: the
 * Emerald Club tier status (EC20) or the tier view, the VIP counts or the progress bars.
 */
class FragmentProfileInfoBinding private constructor(val root: View) {
    var isEc20: Boolean = false
        set(value) {
            field = value
            show(value, R.id.tierStatusContainer)
            show(!value, R.id.ecTierView)
        }
    var isVip: Boolean = false
        set(value) {
            field = value
            show(value, R.id.txt_rental_this_year_vip_number, R.id.txt_rental_days_this_year_vip_number)
        }
    var isNotVip: Boolean = false
        set(value) {
            field = value
            show(value, R.id.progress_bar_tier, R.id.progress_bar_tier_days)
        }
    var isNotBronze: Boolean = false
        set(value) {
            field = value
            show(value, R.id.tierStatusText)
        }

    private fun show(visible: Boolean, vararg ids: Int) = ids.forEach {
        root.findViewById<View>(it)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
            FragmentProfileInfoBinding(inflater.inflate(R.layout.fragment_profile_info, container, attachToParent))
    }
}
