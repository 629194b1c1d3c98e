/*
 * The screen that CarClassPresenter drives. The presenter calls it only while attached, since it
 * drops its reference on detach.
 */
package unnamed

import com.melsatro.generated.gbo.rental.models.GboRentalCarClass
import com.melsatro.generated.gbo.rental.models.GboRentalContractDetails
import com.melsatro.generated.gbo.rental.models.GboRentalCoupon

/** The car class step of the booking flow. */
interface CarClassView {
    fun showWarningText(text: String)
    fun setSelectedCarClassCode(selectedCarClassCode: String)
    fun showCreateTitle()
    fun showModifyTitle()
    fun reloadCarClassesWithState(state: CarClassesState)
    fun showLongTermsAndConditions()
    fun showShortTermsAndConditions()
    fun hideWarningText()
    /**
     * Receives the first listed class that carries an aisle offer.
     */
    fun setVehicleForAisleBanner(vehicleForAisleBanner: GboRentalCarClass)
    fun showError(error: String?)
    /**
     * benefitMetrics receives the redemption day count from the reservation's car class details.
     */
    fun showContractCoupon(benefitMetrics: Int?, couponDetails: GboRentalCoupon?, contractRateValue: GboRentalContractDetails?, isRedeemPointsAvailable: Boolean)
    fun updateRentalCarClassListData(carClasses: List<GboRentalCarClass>)
    fun showCurrencyPointsSelector(currencyPointsSelector: CurrencyPointsSelector)
    fun hideCurrencyPointsSelector()
    fun exitFlow()
    fun gotoSelectProducts()
    /**
     * The second argument receives a day count to redeem, not a contract id. That is how
     * CarClassPresenter passes it.
     */
    fun gotoRedeemPoints(carClassCode: String, contractId: Int)
    fun gotoCarClassSpecialConditions(selectedCarClassName: String)
    fun moveScreenToCarClass(carClassCode: String)
    fun showNotEnoughPointsToRedeemVehicleDialog()
    fun showPointsAndTierLevelInformationAreUnavailableWarning()
    fun gotoMeetAndGreet()
    fun hideProgressIndicator()
    fun showProgressIndicator()
}
