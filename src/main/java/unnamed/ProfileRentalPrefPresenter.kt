/*
 * Builds three row lists from the stored profile's rental preferences on their first access and
 * keeps them; the view reads and edits those rows. save starts from the stored preferences,
 * overlays each row's accepted value, sends the update, stores the returned profile and clears the
 * rows' changed flags. The lazy lists are not rebuilt later, even when the stored profile changes.
 */
package unnamed

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage
import com.melsatro.generated.gbo.profile.models.GboProfileContractualPreferences
import com.melsatro.generated.gbo.profile.models.GboProfileEquipmentPreferences
import com.melsatro.generated.gbo.profile.models.GboProfileMraProtectionPreference
import com.melsatro.generated.gbo.profile.models.GboProfilePreference
import com.melsatro.generated.gbo.profile.models.GboProfileProfileResponse
import com.melsatro.generated.gbo.profile.models.GboProfileProtectionRegionPreference
import com.melsatro.generated.gbo.profile.models.GboProfileUpdateProfileRequest
import com.melsatro.national.mobile.services.msi.retrofit2.RawGboService2
import javax.inject.Inject

/**
 * Rental preferences: accept or decline each protection product by region and each extra, from the
 * profile's rental preferences, and save them as a profile update (PUT …/EC/profile).
 */
class ProfileRentalPrefPresenter @Inject constructor(
    private val profileInteractor: ProfileInteractor,
    private val gboService: RawGboService2,
    private val formatUtils: FormatUtils
) {
    private var view: ProfileRentalPrefView? = null
    /**
     * Read again on each access, so save works from the profile stored at that moment, not from
     * the one the rows were built from.
     */
    private val preferences get() = profileInteractor.getProfileResponse()?.preference?.rentalPreferences
    /**
     * One row per protection region, with the region code as its code or an empty string when the
     * code is missing.
     */
    private val regions: List<RentalRegion> by lazy {
        preferences?.protectionRegionPreferences.orEmpty().map {
            BasicProductInfo(it.regionCode ?: "", it.regionName, null, it.regionCode, null, null, null)
        }
    }
    /**
     * One row per protection in each region, in region order. A row carries both the region code
     * and the type code, so save can match it back.
     */
    private val indemnityProducts: List<BasicProductInfo> by lazy {
        preferences?.protectionRegionPreferences.orEmpty().flatMap { region ->
            region.regionalProtections.map {
                BasicProductInfo(region.regionCode ?: "", it.contentName, it.contentDetails, region.regionCode, it.typeCode, it.accept, it.accept != null)
            }
        }
    }
    /**
     * One row per equipment preference, keyed by its type code, with no region.
     */
    private val additionalItems: List<BasicProductInfo> by lazy {
        preferences?.equipmentPreferences.orEmpty().map {
            BasicProductInfo(it.typeCode ?: "", it.contentName, it.contentDetails, null, it.typeCode, it.accept, it.accept != null)
        }
    }

    fun attachView(view: ProfileRentalPrefView) {
        this.view = view
    }

    fun detachView() {
        view = null
    }

    fun getProtectionProducts(): List<RentalRegion> = regions

    fun getIndemnities(): List<RentalRegion> = indemnityProducts

    fun getSelectedAdditionalItems(): List<BasicProductInfo> = additionalItems

    /**
     * Only protection and equipment rows are checked; region rows never count as changes.
     */
    private fun hasChanges() = (indemnityProducts + additionalItems).any { it.changed }

    fun handleBackPressed() {
        if (hasChanges()) view?.handleHasScreenChanges() else view?.handleExit()
    }

    fun save() {
        val saved = preferences
        // Only stored items are sent. A row with no match, or with a null accepted value, keeps
        // the stored accept; a row accepted as true over a stored false sends true.
        val request = GboProfileUpdateProfileRequest(preference = GboProfilePreference(rentalPreferences = GboProfileContractualPreferences(
            equipmentPreferences = saved?.equipmentPreferences.orEmpty().map { item ->
                GboProfileEquipmentPreferences(additionalItems.find { it.typeCode == item.typeCode }?.accepted ?: item.accept,
                    item.contentDetails, item.contentName, item.priority, item.quantity, item.typeCode)
            },
            protectionRegionPreferences = saved?.protectionRegionPreferences.orEmpty().map { region ->
                region.copy(regionalProtections = region.regionalProtections.map { product ->
                    val row = indemnityProducts.find { it.code == region.regionCode && it.typeCode == product.typeCode }
                    product.copy(accept = row?.accepted ?: product.accept)
                })
            })))
        // The old error is cleared and the dialog shown before the request starts, and every
        // outcome below hides the dialog.
        view?.clearErrorMessage()
        view?.showUpdateDialog()
        // May be null when no profile is stored; it is passed as it is.
        val individualId = profileInteractor.getProfileResponse()?.profile?.individualId
        GboServiceUtil.run(gboService.updateRentalPreferences(individualId, request), object : GboServiceUtil.Result<GboProfileProfileResponse> {
            override fun onSuccess(body: GboProfileProfileResponse) {
                profileInteractor.setProfile(body)
                (indemnityProducts + additionalItems).forEach { it.changed = false }
                view?.hideUpdateDialog()
                view?.handleSuccessResponse()
            }

            override fun onFailure(messages: List<GBOEnrichedMessage>?) {
                view?.hideUpdateDialog()
                // The view's own failure text is used, and it also serves as the fallback when the
                // server messages cannot be formatted.
                val text = view?.messageFailedSave() ?: ""
                view?.handleErrorResponse(text, formatUtils.formatMessages(messages, text) ?: text)
            }

            override fun onUpgradeRequired() {
                view?.hideUpdateDialog()
                view?.showForceUpgradeScreen()
            }
        })
    }
}
