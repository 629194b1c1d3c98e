/*
 * Wraps the inflated profile_emerald_info root. Each of two flags shows or hides a fixed group of
 * three views, switching them between VISIBLE and GONE.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melsatro.national.mobile.R

/** The views of profile_emerald_info, with the tier details and the membership validity shown or hidden. */
class ProfileEmeraldInfoBinding private constructor(val root: View) {
    /**
     * The setter applies the value at once; the false default hides nothing until the flag is
     * first set.
     */
    var isLoyaltyInfoVisible: Boolean = false
        set(value) {
            field = value
            show(value, R.id.memberTierText, R.id.progress_bar_tier, R.id.progress_bar_tier_days)
        }
    var isSecondaryDetailsVisible: Boolean = false
        set(value) {
            field = value
            show(value, R.id.membershipValidity, R.id.txt_achieve_complete, R.id.txt_achieve_complete_days)
        }

    private fun show(visible: Boolean, vararg ids: Int) = ids.forEach {
        // An id missing from the layout is skipped through the safe call instead of failing.
        root.findViewById<View>(it)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
            ProfileEmeraldInfoBinding(inflater.inflate(R.layout.profile_emerald_info, container, attachToParent))
    }
}
