/*
 * Drives the driver information screen through a chained load and a save. onResume fetches the
 * profile, then the country list whether or not that succeeded, then the regions of each relevant
 * country one call at a time, and only then fills the screen. The loading flag blocks overlapping
 * loads, and once the countries have arrived the kept CountryInfoStore stops any further load. The
 * profile lives in ProfileInteractor, and each step reads it again. hasUnsavedChanges compares the
 * screen's widgets with that profile, and saveDriverInfo stores the server's reply there before it
 * refills the screen.
 */
package unnamed

import android.widget.EditText
import android.widget.Spinner
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage
import com.melsatro.generated.gbo.location.models.GboLocationCountryResponse
import com.melsatro.generated.gbo.location.models.GboLocationLocationSubdivisionsListResponse
import com.melsatro.generated.gbo.location.models.GboLocationRegion
import com.melsatro.generated.gbo.profile.models.GboProfileAddress
import com.melsatro.generated.gbo.profile.models.GboProfileContactProfile
import com.melsatro.generated.gbo.profile.models.GboProfileLicenseProfile
import com.melsatro.generated.gbo.profile.models.GboProfileProfileResponse
import com.melsatro.generated.gbo.profile.models.GboProfileUpdateProfileRequest
import com.melsatro.national.mobile.profile.driver_info.DriverInfoActivity
import com.melsatro.national.mobile.services.msi.retrofit2.RawGboService2
import com.melsatro.national.mobile.session.CountryInfo
import com.melsatro.national.mobile.session.CountryInfoStore
import com.melsatro.national.mobile.util.SequentialEditTextWrapper
import javax.inject.Inject

/**
 * Driver information: the member's address, licence and phones. On the first resume it loads the
 * profile again (GET …/EC/profile), the countries (GET gbo-location …/countries) and the regions of
 * the profile's countries (GET …/countries/{code}/stateAndProvince); saving sends a profile update
 * (PUT …/EC/profile).
 */
class DriverInfoPresenter @Inject constructor(
    private val profileInteractor: ProfileInteractor,
    private val gboService: RawGboService2,
    private val session: Session,
    private val countryUtils: CountryUtils
) {
    private var view: DriverInfoView? = null
    /**
     * Set only when the countries load; while it is null, onResume will try the whole load again.
     */
    private var countryInfoStore: CountryInfoStore? = null
    /**
     * Whether the user has edited a phone number since the screen was last filled.
     */
    private var phonesChanged = false
    /**
     * True from the start of onResume's load until the chain ends or asks for an upgrade.
     */
    private var loading = false

    fun attachView(view: DriverInfoView) {
        this.view = view
    }

    fun detachView() {
        view = null
    }

    fun getCountryInfoStore(): CountryInfoStore? = countryInfoStore

    fun onResume() {
        // Runs at most one load at a time, and none once the countries are in hand.
        if (countryInfoStore != null || loading) return
        loading = true
        view?.hideError()
        view?.showLoadingSpinner()
        // Takes the id from the profile already held and refreshes that profile with the current
        // locale's country.
        val individualId = profileInteractor.getProfileResponse()?.profile?.individualId
        GboServiceUtil.run(gboService.retrieveProfile(countryUtils.currentLocale().country, session.authToken, individualId),
            object : GboServiceUtil.Result<GboProfileProfileResponse> {
                override fun onSuccess(body: GboProfileProfileResponse) {
                    profileInteractor.setProfile(body)
                    loadCountries()
                }

                // A failed refresh still goes on to the countries, and the screen later shows the
                // profile already held.
                override fun onFailure(messages: List<GBOEnrichedMessage>?) {
                    view?.onRefreshProfileFailure(messages ?: emptyList())
                    loadCountries()
                }

                // Ends the chain here, and countryInfoStore stays null.
                override fun onUpgradeRequired() {
                    loading = false
                    view?.hideLoadingSpinner()
                    view?.showForceUpgradeScreen()
                }
            })
    }

    private fun loadCountries() {
        GboServiceUtil.run(gboService.getAllCountries(), object : GboServiceUtil.Result<GboLocationCountryResponse> {
            override fun onSuccess(body: GboLocationCountryResponse) {
                // Missing names and codes become empty strings.
                val countries = body.countries.map {
                    CountryInfo(it.countryName ?: "", it.countryCode ?: "", it.countryIso3Code ?: "", it.countryContent?.countrySubDivisionType)
                }
                countryInfoStore = CountryInfoStore(countries)
                val profile = profileInteractor.getProfileResponse()
                // Only the countries of the saved address and licence need regions; e.g. a US
                // address with a Canadian licence gives two region calls.
                loadRegions(countries.filter {
                    it.countryCode == profile?.addressProfile?.countryCode || it.countryCode == profile?.licenseProfile?.countryCode
                }.distinct())
            }

            // Without countries the store stays null, so the next onResume retries; the screen
            // still shows the profile.
            override fun onFailure(messages: List<GBOEnrichedMessage>?) {
                loading = false
                view?.hideLoadingSpinner()
                view?.showGenericLoadError()
                showProfile()
            }
        })
    }

    /** Regions are loaded one country after another; then the screen is filled. */
    private fun loadRegions(pending: List<CountryInfo>) {
        // An empty list ends the chain: loading is cleared and the screen is filled.
        val country = pending.firstOrNull() ?: return run {
            loading = false
            view?.hideLoadingSpinner()
            showProfile()
        }
        GboServiceUtil.run(gboService.getStateAndProvenceOfCountry(country.countryCode),
            object : GboServiceUtil.Result<GboLocationLocationSubdivisionsListResponse> {
                override fun onSuccess(body: GboLocationLocationSubdivisionsListResponse) {
                    // Stored on the CountryInfo held in countryInfoStore, so later reads of the
                    // store see this country's regions.
                    country.regions = body.regionLists
                    country.regionsLoaded = true
                    loadRegions(pending.drop(1))
                }

                // A country whose call fails is skipped with regionsLoaded left as it was, and the
                // chain goes on.
                override fun onFailure(messages: List<GBOEnrichedMessage>?) = loadRegions(pending.drop(1))
            })
    }

    private fun showProfile() {
        val profile = profileInteractor.getProfileResponse()
        view?.updateScreen(profile)
        view?.setPhoneNumbers(profile?.contactProfile?.phones?.toMutableList() ?: mutableListOf())
        // Cleared after the list is set, so the screen starts with no phone edits counted.
        phonesChanged = false
    }

    fun onPhoneNumbersChanged() {
        // Changes reported during a load are not counted as edits.
        if (!loading) phonesChanged = true
    }

    /** True when a field differs from the profile (or a phone number was edited). */
    fun hasUnsavedChanges(addrCountry: Spinner?, addrState: Spinner?, addrCity: EditText?, addrPostal: EditText?,
                          addressLines: SequentialEditTextWrapper?, issuingCountry: Spinner?, issuingState: Spinner?,
                          expiryDate: DriverInfoActivity.EhiDateView?, issueDate: DriverInfoActivity.EhiDateView?,
                          licenseNumber: EditText?): Boolean {
        // With no profile held there is nothing to compare, so the answer is false.
        val profile = profileInteractor.getProfileResponse() ?: return false
        val address = profile.addressProfile
        val licence = profile.licenseProfile
        // Null and empty count the same, so a blank field against a missing value is no change.
        fun differs(value: String?, saved: String?) = (value ?: "") != (saved ?: "")
        // A spinner whose selection is not a CountryInfo or a region gives null, and the checks
        // below then ignore it.
        fun country(spinner: Spinner?) = (spinner?.selectedItem as? CountryInfo)?.countryCode
        fun region(spinner: Spinner?) = (spinner?.selectedItem as? GboLocationRegion)?.countrySubdivisionCode
        // Street lines are compared in order after blanks are dropped, e.g. ["1 Main St", ""]
        // equals a saved ["1 Main St"]; a date view holding a calendar counts as a change.
        return phonesChanged ||
            (country(addrCountry) != null && differs(country(addrCountry), address?.countryCode)) ||
            (region(addrState) != null && differs(region(addrState), address?.countrySubdivisionCode)) ||
            differs(addrCity?.text?.toString()?.trim(), address?.city) ||
            differs(addrPostal?.text?.toString()?.trim(), address?.postal) ||
            (addressLines != null && addressLines.texts.filter { it.isNotBlank() } != (address?.streetAddresses ?: emptyList()).filter { it.isNotBlank() }) ||
            (country(issuingCountry) != null && differs(country(issuingCountry), licence?.countryCode)) ||
            (region(issuingState) != null && differs(region(issuingState), licence?.countrySubdivisionCode)) ||
            expiryDate?.calendar != null || issueDate?.calendar != null ||
            differs(licenseNumber?.text?.toString()?.trim(), licence?.licenseNumber)
    }

    /**
     * Sends the address, licence and contact together in one profile update.
     */
    fun saveDriverInfo(address: GboProfileAddress, licenseProfile: GboProfileLicenseProfile, contactProfile: GboProfileContactProfile) {
        view?.hideError()
        view?.showLoadingSpinner()
        val individualId = profileInteractor.getProfileResponse()?.profile?.individualId
        val request = GboProfileUpdateProfileRequest(address = address, driversLicense = licenseProfile, contact = contactProfile)
        GboServiceUtil.run(gboService.updateProfile(individualId, request), object : GboServiceUtil.Result<GboProfileProfileResponse> {
            override fun onSuccess(body: GboProfileProfileResponse) {
                // The reply becomes the held profile, so showProfile refills the screen from what
                // the server saved and clears phonesChanged.
                profileInteractor.setProfile(body)
                view?.hideLoadingSpinner()
                showProfile()
                view?.onSaveDriveInfoSuccess()
            }

            override fun onFailure(messages: List<GBOEnrichedMessage>?) {
                view?.hideLoadingSpinner()
                // The submitted parts are handed back together with the server's messages.
                view?.onSaveDriveInfoErrorMessage(address, licenseProfile, contactProfile, messages)
            }

            override fun onUpgradeRequired() {
                view?.hideLoadingSpinner()
                view?.showForceUpgradeScreen()
            }
        })
    }

    /**
     * Only logs; the screen shows nothing from here.
     */
    fun onSaveFailed(errorMessage: String?) {
        Logger.logError("Driver info save failed", errorMessage)
    }
}
