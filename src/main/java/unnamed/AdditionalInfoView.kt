/*
 * The additional-information form as its presenter drives it. The form is rendered from the
 * contract's fields, earlier values and the editable list it fills. The view also shows progress
 * and errors and moves on to car classes. createRequiredErrorMessage builds the text that the
 * presenter passes back to handleErrorMessage.
 */
package unnamed

import com.melsatro.generated.gbo.rental.models.GboRentalAdditionalInfo
import com.melsatro.generated.gbo.rental.models.GboRentalAdditionalInformationData

/** The contract's additional-information form of the booking flow. */
interface AdditionalInfoView {
    fun handleErrorMessage(message: String)
    fun showAdditionalInfo(
        additionalInformation: List<GboRentalAdditionalInfo>,
        additionalInformationData: List<GboRentalAdditionalInformationData>,
        isPreRateMode: Boolean,
        rentalAdditionalInformationUserEditDataList: List<GboRentalAdditionalInformationData>,
        isSpeedPass: Boolean
    )
    fun showProgressIndicator()
    fun hideProgressIndicator()
    fun showGlobalMRAPrefsDialog(regionCode: String?)
    fun showSelectCarClass()
    fun showSessionExpireDialog(sessionExpireMessage: String)
    fun showGenericErrorMessage()
    fun hideAdditionalInformationRequiredView()
    fun createRequiredErrorMessage(message: String): String
}
