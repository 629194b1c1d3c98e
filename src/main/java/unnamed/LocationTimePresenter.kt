/*
 * Defines how the location-and-time screen talks to its presenter. attachView binds the screen and
 * onDestroy releases it. Every other method reports one user action: a tap that opens a picker, a
 * picked value, a text edit, a profile or redemption result, cancel, or next.
 */
package unnamed

import com.melsatro.national.mobile.data.solr.models.SolrAgeOption
import java.util.Calendar

/** What the location-and-time step asks of its presenter. */
interface LocationTimePresenter {
    fun attachView(view: LocationTimeView)
    fun onDestroy()
    fun onPickupLocationClicked()
    fun onReturnLocationClicked()
    fun onPickupLocationSelected(name: String?, peopleSoftId: String?, ageOptions: List<SolrAgeOption>, countryCode: String?)
    fun onReturnLocationSelected(name: String?, peopleSoftId: String?, ageOptions: List<SolrAgeOption>, countryCode: String?)
    fun onOneWayTripChanged(isOneWay: Boolean)
    fun onPickupDateClicked()
    fun onPickupTimeClicked()
    fun onReturnDateClicked()
    fun onReturnTimeClicked()
    /**
     * A null date is allowed here; the implementation ignores it.
     */
    fun onPickupDateSelected(date: Calendar?)
    fun onReturnDateSelected(date: Calendar?)
    fun onPickupTimeSelected(hourOfDay: Int, minute: Int)
    fun onReturnTimeSelected(hourOfDay: Int, minute: Int)
    fun setAgeSpinnerPlaceholder(placeholder: String)
    fun userChangedRenterAge(ageOption: SolrAgeOption?)
    fun onCouponIdChanged(couponId: String)
    fun onClearCouponId()
    fun onCustomContractIdChanged(contractId: String)
    fun onClearCustomContractId()
    fun onUseProfileContractChanged(useProfileContract: Boolean)
    fun onRedeemDaysClicked()
    fun onRedemptionSelected(days: Int)
    /**
     * Null means the outcome is unknown; the implementation treats it like a failed save.
     */
    fun onProfileSaved(saveSucceeded: Boolean?)
    fun onProfileOutOfDateShown()
    fun onCancelClicked()
    fun onCancelConfirmed()
    fun onNextClicked()
}
