/*
 * Shows a driver-profile screen that fills address, license and phone fields from a profile
 * response and builds an edited profile back from the widgets for saving. onCreate binds the
 * views, wires keyboard and focus listeners and attaches itself to the presenter last; the
 * presenter then drives the screen through the DriverInfoView callbacks such as updateScreen,
 * setPhoneNumbers and the save success and error hooks. updateScreen fills both country spinners
 * and installs selection listeners that rebuild the matching region spinner, putting the saved
 * subdivision first when the saved country is chosen. saveDriverInfo reads the widgets into
 * address, license and contact objects for the presenter, while the inner EhiDateView holds each
 * date either as a picked Calendar or as preformatted display text.
 */
package com.melsatro.national.mobile.profile.driver_info

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.DatePicker
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.melsatro.csma.widgets.views.CsmaSwipeRefreshLayout
import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage
import com.melsatro.generated.gbo.location.models.GboLocationRegion
import com.melsatro.generated.gbo.profile.models.GboProfileAddress
import com.melsatro.generated.gbo.profile.models.GboProfileContactProfile
import com.melsatro.generated.gbo.profile.models.GboProfileLicenseProfile
import com.melsatro.generated.gbo.profile.models.GboProfilePhone
import com.melsatro.generated.gbo.profile.models.GboProfileProfileResponse
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.adapter.CountryInfoAdapter
import com.melsatro.national.mobile.adapter.GboRegionAdapter
import com.melsatro.national.mobile.adapter.PhoneNumberAdapter
import com.melsatro.national.mobile.app_force_upgrade.ForceUpgradeAppActivity
import com.melsatro.national.mobile.dialog.AlertDialogFragment
import com.melsatro.national.mobile.dialog.DatePickerDialogFragment
import com.melsatro.national.mobile.dialog.YesNoDialogFragment
import com.melsatro.national.mobile.session.CountryInfo
import com.melsatro.national.mobile.util.SequentialEditTextWrapper
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import unnamed.DriverInfoPresenter
import unnamed.DriverInfoView
import unnamed.GboServiceUtil
import unnamed.CalendarUtil
import unnamed.CountryUtils
import unnamed.FormatUtils
import unnamed.Logger
import unnamed.NavigationIcon
import unnamed.ProfileInteractor
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedList
import javax.inject.Inject

/**
 * Lets the current user view and edit their driver's information.
 */
class DriverInfoActivity : BaseNavActivity(), DriverInfoView {

  private var textEditName: TextView? = null
  private var spinnerAddrCountry: Spinner? = null
  private var textEditAddrCity: EditText? = null
  private var textViewAddrState: Spinner? = null
  private var textEditAddrPostal: EditText? = null
  /**
   * Groups the four street-address fields in the order they are added; saveDriverInfo reads them
   * back through texts and updateScreen fills them through setValues.
   */
  private var addressLineWrapper: SequentialEditTextWrapper? = null
  private var textEditLicenseNo: EditText? = null
  private var spinnerIssuingCountry: Spinner? = null
  private var textViewIssuingState: Spinner? = null
  /**
   * Expiry and issue dates, each holding either a picked Calendar or text shown from the loaded
   * profile.
   */
  private var textViewExpiryDate: EhiDateView? = null
  private var textViewIssuingDate: EhiDateView? = null
  private var textViewAddrStateLabel: TextView? = null
  private var textViewIssuingStateLabel: TextView? = null

  /**
   * Read by the spinner touch listener to tell whether the soft keyboard is taking input.
   */
  private var inputMethodManager: InputMethodManager? = null

  private var swipeToRefresh: CsmaSwipeRefreshLayout? = null

  private var errorContainer: RelativeLayout? = null

  private var phoneNumbers: RecyclerView? = null
  private var numberContainer: ViewGroup? = null
  private var phoneNumberAdapter: PhoneNumberAdapter? = null

  @Inject
  lateinit var presenter: DriverInfoPresenter
  @Inject
  lateinit var formatUtils: FormatUtils
  @Inject
  lateinit var countryUtils: CountryUtils
  @Inject
  lateinit var calendarUtil: CalendarUtil

  @Inject
  lateinit var gboServiceUtil: GboServiceUtil

  @Inject
  lateinit var profileInteractor: ProfileInteractor

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate and before any view setup, because the EhiDateView
    // constructors below read the lateinit calendarUtil, and reading a lateinit field before it is
    // set throws. If mainComponent is null, nothing is injected.
    val mainComponent = this.mainComponent
    mainComponent?.inject(this)

    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_driver_info)

    setupAppBar(getString(R.string.title_activity_profile_driver_info), NavigationIcon.BACK_ARROW)

    val profileNameEditDisclaimer = findViewById<View>(R.id.profileNameEditDisclaimer) as TextView
    profileNameEditDisclaimer.text = getString(R.string.profile_driver_changeRequest)

    swipeToRefresh = findViewById<View>(R.id.swipeToRefresh) as CsmaSwipeRefreshLayout?
    errorContainer = findViewById<View>(R.id.errorContainer) as RelativeLayout?

    textEditName = findViewById<View>(R.id.textEditName) as TextView?
    spinnerAddrCountry = findViewById<View>(R.id.spinnerAddrCountry) as Spinner?
    textEditAddrCity = findViewById<View>(R.id.textEditAddrCity) as EditText?
    textViewAddrState = findViewById<View>(R.id.textViewAddrState) as Spinner?
    textEditAddrPostal = findViewById<View>(R.id.textEditAddrPostal) as EditText?
    textEditLicenseNo = findViewById<View>(R.id.textEditLicenseNo) as EditText?
    spinnerIssuingCountry = findViewById<View>(R.id.spinnerIssuingCountry) as Spinner?
    textViewIssuingState = findViewById<View>(R.id.textViewIssuingState) as Spinner?
    textViewIssuingDate = EhiDateView(true, findViewById<View>(R.id.textViewIssuingDate) as TextView, getString(R.string.profile_driver_info_issuedate), calendarUtil)
    textViewExpiryDate = EhiDateView(false, findViewById<View>(R.id.textViewExpiryDate) as TextView, getString(R.string.profile_driver_info_expiration), calendarUtil)
    // Swiping is turned off; in this class the layout is used only for the refreshing indicator
    // and as the Snackbar anchor.
    swipeToRefresh?.setDisableSwipeToRefresh(true)

    // Each addWatcher call is followed by setting a hint on its result, so every street line gets
    // its own label.
    addressLineWrapper = SequentialEditTextWrapper()
    addressLineWrapper?.addWatcher(findViewById<View>(R.id.textEditAddrStr1) as EditText
            , (findViewById<View>(R.id.textEditAddrStr1Layout) as TextInputLayout))?.hintText = getString(R.string.profile_driver_info_staddr_1)
    addressLineWrapper?.addWatcher(findViewById<View>(R.id.textEditAddrStr2) as EditText
            , (findViewById<View>(R.id.textEditAddrStr2Layout) as TextInputLayout))?.hintText = getString(R.string.profile_driver_info_staddr_2)
    addressLineWrapper?.addWatcher(findViewById<View>(R.id.textEditAddrStr3) as EditText
            , (findViewById<View>(R.id.textEditAddrStr3Layout) as TextInputLayout))?.hintText = getString(R.string.profile_driver_info_staddr_3)
    addressLineWrapper?.addWatcher(findViewById<View>(R.id.textEditAddrStr4) as EditText
            , (findViewById<View>(R.id.textEditAddrStr4Layout) as TextInputLayout))?.hintText = getString(R.string.profile_driver_info_staddr_4)

    textViewAddrStateLabel = findViewById<View>(R.id.textViewAddrStateLabel) as TextView?
    textViewIssuingStateLabel = findViewById<View>(R.id.textViewIssuingStateLabel) as TextView?
    if (errorContainer != null) {
      // Two empty strings are the same call hideError makes, so the banner starts out cleared.
      setErrorMessage(errorContainer!!, "", "")
    } else {
      Logger.log("errorContainer is null")
    }


    inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    // On touch-down while the keyboard is accepting text, this hides the keyboard and moves focus
    // to the touched spinner so the edited field loses focus. It returns false, so the event is
    // not consumed and the spinner still opens its dropdown.
    val spinnersTouchListener = View.OnTouchListener { view, motionEvent ->
      if (motionEvent.action == MotionEvent.ACTION_DOWN) {
        if (inputMethodManager?.isAcceptingText == true) {
          hideKeyboard()
          view.requestFocusFromTouch()
        }
      }
      false
    }

    spinnerAddrCountry?.setOnTouchListener(spinnersTouchListener)
    textViewAddrState?.setOnTouchListener(spinnersTouchListener)

    spinnerIssuingCountry?.setOnTouchListener(spinnersTouchListener)
    textViewIssuingState?.setOnTouchListener(spinnersTouchListener)

    // The first focus of the license field wipes its text, and this happens once per activity
    // instance because the flag lives in this listener object. For example, a loaded number "D123"
    // is cleared on the first tap, while text typed afterwards survives later focus changes.
    textEditLicenseNo?.onFocusChangeListener = object : View.OnFocusChangeListener {
      var isFirstTimeGetFocused = true

      override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus && isFirstTimeGetFocused) {
          textEditLicenseNo?.setText("")
          isFirstTimeGetFocused = false
        }
      }
    }
    phoneNumbers = findViewById<View>(R.id.phone_numbers) as RecyclerView?
    setupPhoneNumberViews()

    // Attached only after every view, wrapper and the phone adapter exist, so any callback the
    // presenter makes finds them set.
    presenter.attachView(this)
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    val inflater = menuInflater
    // Inflates the save menu; its action_save item is handled in onOptionsItemSelected.
    inflater.inflate(R.menu.menu_email_save, menu)
    return super.onCreateOptionsMenu(menu)
  }

  override fun onResume() {
    super.onResume()
    presenter.onResume()
  }

  override fun onDestroy() {
    // Detaches before super.onDestroy so the presenter no longer holds this view while the
    // activity is torn down.
    presenter.detachView()
    super.onDestroy()
  }


  override fun onBackPressed() {
    // The presenter compares the current widget values to decide whether to warn. If showDialog
    // yields null, the method returns and the screen stays open; otherwise the screen is left only
    // when the user accepts.
    if (presenter.hasUnsavedChanges(spinnerAddrCountry, textViewAddrState, textEditAddrCity,
                    textEditAddrPostal, addressLineWrapper, spinnerIssuingCountry, textViewIssuingState,
                    textViewExpiryDate, textViewIssuingDate, textEditLicenseNo)) {
      val yesNoDialogFragment = showDialog(YesNoDialogFragment::class.java, getString(R.string.back),
              getString(R.string.are_you_sure_discard_changes)) as YesNoDialogFragment? ?: return
      yesNoDialogFragment.setOnAcceptListener(object : AlertDialogFragment.OnAcceptListener {
        override fun onAccept(dialog: DialogInterface) {
          superOnBackPressed()
        }
      })

    } else {
      super.onBackPressed()
    }
  }

  /**
   * Inside the anonymous listener, super would refer to the listener's own supertype, so this
   * helper is what reaches the activity's super.onBackPressed.
   */
  private fun superOnBackPressed() {
    super.onBackPressed()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      R.id.action_save -> {
        saveDriverInfo()
        true
      }
      else -> super.onOptionsItemSelected(item)

    }

  }

  fun saveDriverInfo() {


    // The address subdivision is sent only when the state spinner is visible and has a selection,
    // and is null otherwise. For example, choosing a country without regions hides the spinner, so
    // both code and name go out as null, whereas the license side below sends empty strings.
    val regionAddr = textViewAddrState?.selectedItem as GboLocationRegion?
    val isAddrStateVisible = textViewAddrState?.visibility == View.VISIBLE

    val code = if (isAddrStateVisible && regionAddr != null) regionAddr.countrySubdivisionCode else null
    val name = if (isAddrStateVisible && regionAddr != null) regionAddr.countrySubdivisionName else null

    // Padding only adds lines and never removes any: two filled lines become [a, b, "", ""], while
    // more than four lines are passed through unchanged.
    val items = addressLineWrapper?.texts?.toMutableList() ?: ArrayList()

    // The address always carries four street lines.
    while (items.size < 4) {
      items.add("")
    }

    // A date picked in the dialog is converted to the service format, or to "" if that conversion
    // yields null. An untouched date falls back to displayText, which holds the formatted text set
    // in updateScreen. When neither is set, the value is null.
    val licenseExpiry: String?
    if (textViewExpiryDate?.calendar != null) {
      licenseExpiry = gboServiceUtil.toServiceDate(textViewExpiryDate?.calendar!!) ?: ""
    } else {
      licenseExpiry = textViewExpiryDate?.displayText
    }

    val issueDate: String?
    if (textViewIssuingDate?.calendar != null) {
      issueDate = gboServiceUtil.toServiceDate(textViewIssuingDate?.calendar!!) ?: ""
    } else {
      issueDate = textViewIssuingDate?.displayText
    }

    // The safe cast gives null when nothing is selected, which turns into empty country code and
    // name.
    val countryInfoAddress = spinnerAddrCountry?.selectedItem as? CountryInfo
    val addressProfile = GboProfileAddress(
            city = textEditAddrCity?.text?.toString()?.trim { it <= ' ' } ?: "",
            countryCode = countryInfoAddress?.countryCode ?: "",
            countryName = countryInfoAddress?.countryName ?: "",
            countrySubdivisionCode = code,
            countrySubdivisionName = name,
            postal = textEditAddrPostal?.text?.toString()?.trim { it <= ' ' } ?: "",
            streetAddresses = items)

    val countryInfoIssuing = spinnerIssuingCountry?.selectedItem as? CountryInfo

    val regionIssuing = textViewIssuingState?.selectedItem as? GboLocationRegion

    // The license names come from the cached profile rather than from the name shown on screen,
    // and are null when no profile is cached. The issuing subdivision is read whether or not its
    // spinner is visible, with "" used when nothing is selected.
    val licenseProfile = GboProfileLicenseProfile(
            countryCode = countryInfoIssuing?.countryCode ?: "",
            countryName = countryInfoIssuing?.countryName ?: "",
            countrySubdivisionCode = regionIssuing?.countrySubdivisionCode ?: "",
            countrySubdivisionName = regionIssuing?.countrySubdivisionName ?: "",
            firstName = profileInteractor.getCachedProfile()?.profile?.basicProfile?.firstName,
            lastName = profileInteractor.getCachedProfile()?.profile?.basicProfile?.lastName,
            licenseExpirationDate = licenseExpiry,
            licenseIssueDate = issueDate,
            licenseNumber = textEditLicenseNo?.text?.toString()?.trim { it <= ' ' } ?: ""
    )

    // Only the phones the adapter returns from getPhonesWithNumber are sent; with no adapter the
    // list is empty.
    val phones: MutableList<GboProfilePhone> = phoneNumberAdapter?.getPhonesWithNumber()?.toMutableList() ?: ArrayList()
    val contactProfile = GboProfileContactProfile(
            phones = phones
    )

    presenter.saveDriverInfo(addressProfile, licenseProfile, contactProfile)

  }

  /**
   * Creates the phone list adapter, whose change listener recomputes the list's minimum height and
   * then notifies the presenter. numberContainer is looked up after the adapter is built, but the
   * listener reads the field only when it runs. When the container is missing, the minimum height
   * is 0.
   */
  private fun setupPhoneNumberViews() {
    phoneNumbers?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    phoneNumberAdapter = PhoneNumberAdapter(object : PhoneNumberAdapter.ListChangeListener {
      override fun onListChanged() {
        if (phoneNumbers != null) {
          phoneNumbers?.minimumHeight = if (numberContainer != null) phoneNumberAdapter?.measureItemHeight(numberContainer!!)
                  ?: 0 else 0
        }
        presenter.onPhoneNumbersChanged()
      }
    })
    phoneNumbers?.adapter = phoneNumberAdapter
    (phoneNumbers?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    numberContainer = findViewById<View>(R.id.contentContainer) as ViewGroup?
    if (phoneNumbers != null) {
      // This minimum-height computation also appears in the list listener and in setPhoneNumbers,
      // so all three places need to change together.
      phoneNumbers!!.minimumHeight = if (numberContainer != null) phoneNumberAdapter?.measureItemHeight(numberContainer!!) ?: 0 else 0
    }
  }

  /**
   * Both country spinners share one country list taken from the presenter's store, which stays
   * empty when the store or its list is null. Math.max clamps a negative index from indexOfCountry
   * to 0, so the first country is selected in that case, the same as when the profile has no
   * country code.
   */
  override fun updateScreen(gboProfile: GboProfileProfileResponse?) {

    val adapterCountries = ArrayList<CountryInfo>()
    val countryInfoStore = presenter.getCountryInfoStore()
    countryInfoStore?.countryList?.let { adapterCountries.addAll(it) }
    val countryInfoAdapterAddr = CountryInfoAdapter(this, R.layout.profile_driver_spinner_item, adapterCountries)
    countryInfoAdapterAddr.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    spinnerAddrCountry?.adapter = countryInfoAdapterAddr
    val addressCountryCode = gboProfile?.addressProfile?.countryCode
    if (addressCountryCode != null) {
      val position = countryUtils.indexOfCountry(adapterCountries, addressCountryCode)
      spinnerAddrCountry?.setSelection(Math.max(0, position))
    } else {
      spinnerAddrCountry?.setSelection(0 /* Set to first item */)
    }

    // This listener is attached after the selection is set, and the address region spinner is
    // filled only when it runs.
    spinnerAddrCountry?.onItemSelectedListener = (object : AdapterView.OnItemSelectedListener {
      override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        var hasSubdivisions = false
        val countryInfo = parent.selectedItem as CountryInfo?

        if (presenter.getCountryInfoStore() == null) {
          Logger.logEvent("PreventedNPE", "presenter.getCountryInfoStore() == null", "")
          return
        }

        if (countryInfo != null) {
          val countryRegions = countryInfo.regions

          if (countryRegions != null && !countryRegions.isEmpty()) {
            hasSubdivisions = true
          }
        }

        if (hasSubdivisions) {
          val regions = LinkedList<GboLocationRegion>()

          // The saved subdivision goes first when the saved country is selected.
          if (gboProfile?.addressProfile?.countryCode == countryInfo!!.countryCode) {
            // The saved subdivision goes at the head of the list and may also appear again among
            // the country's own regions.
            regions.add(GboLocationRegion(gboProfile!!.addressProfile!!.countrySubdivisionCode,
                    gboProfile.addressProfile!!.countrySubdivisionName))
          }

          regions.addAll(countryInfo.regions!!)

          val regionAdapterAddress = GboRegionAdapter(this@DriverInfoActivity,
                  R.layout.profile_driver_spinner_item, regions)
          regionAdapterAddress.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
          textViewAddrState?.adapter = regionAdapterAddress

          // For the saved country the saved subdivision code is looked up and clamped to 0; for
          // any other country the first region is selected.
          if (gboProfile?.addressProfile?.countryCode == countryInfo.countryCode) {
            val position = countryUtils.indexOfRegion(regions,
                    gboProfile!!.addressProfile!!.countrySubdivisionCode)
            textViewAddrState?.setSelection(Math.max(0, position))
          } else {
            textViewAddrState?.setSelection(0 /* Set to first item */)
          }

          // saveDriverInfo checks this visibility, so hiding the spinner is what makes the address
          // subdivision go out as null.
          textViewAddrStateLabel?.visibility = View.VISIBLE
          textViewAddrState?.visibility = View.VISIBLE
        } else {
          textViewAddrStateLabel?.visibility = View.GONE
          textViewAddrState?.visibility = View.GONE
        }
      }

      override fun onNothingSelected(parent: AdapterView<*>) {
        /* Ignore this case */
      }

    })

    val countryInfoAdapterIssuing = CountryInfoAdapter(this, R.layout.profile_driver_spinner_item, adapterCountries)
    countryInfoAdapterIssuing.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    spinnerIssuingCountry?.adapter = countryInfoAdapterIssuing

    val licenseCountryCode = gboProfile?.licenseProfile?.countryCode
    if (licenseCountryCode != null) {
      val position = countryUtils.indexOfCountry(adapterCountries, licenseCountryCode)
      spinnerIssuingCountry?.setSelection(Math.max(0, position))
    } else {
      spinnerIssuingCountry?.setSelection(0 /* Set to first item */)
    }

    // Works like the address listener, but also resets license data when the chosen country
    // differs from the saved one. There is no check for a null store here; a null selection is
    // logged and ignored.
    spinnerIssuingCountry?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
      override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, l: Long) {
        val selectedCountryInfo = adapterView.selectedItem as CountryInfo? ?: run {
          Logger.logEvent("PreventedNPE", "selected countryInfo == null", "")
          return
        }
        val hasRegions = !selectedCountryInfo.regions!!.isEmpty()
        if (hasRegions) {
          textViewIssuingStateLabel?.visibility = View.VISIBLE
          textViewIssuingState?.visibility = View.VISIBLE

          val regions = LinkedList<GboLocationRegion>()

          if (gboProfile?.licenseProfile?.countryCode == selectedCountryInfo.countryCode) {
            regions.add(GboLocationRegion(gboProfile!!.licenseProfile!!.countrySubdivisionCode,
                    gboProfile!!.licenseProfile!!.countrySubdivisionName))
          }

          regions.addAll(selectedCountryInfo.regions!!)

          val regionAdapterIssuing = GboRegionAdapter(this@DriverInfoActivity, R.layout.profile_driver_spinner_item, regions)
          regionAdapterIssuing.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
          textViewIssuingState?.adapter = regionAdapterIssuing

          if (gboProfile?.licenseProfile?.countryCode == selectedCountryInfo.countryCode) {
            val posi = countryUtils.indexOfRegion(regions,
                    gboProfile!!.licenseProfile!!.countrySubdivisionCode)
            textViewIssuingState?.setSelection(Math.max(0, posi))
          } else {
            textViewIssuingState?.setSelection(0 /* Set to first item */)
          }
        } else {
          textViewIssuingStateLabel?.visibility = View.GONE
          textViewIssuingState?.visibility = View.GONE
        }

        // A different issuing country drops the saved license number and empty dates.
        if (gboProfile?.licenseProfile?.countryCode != selectedCountryInfo.countryCode) {
          // The number is cleared only if, after trimming, it still equals the saved number, so a
          // number the user typed survives. For example, with a saved value of " D1 ", a field
          // showing "D1" is cleared, while a field showing "X9" is kept.
          val currentNumber = textEditLicenseNo?.text?.toString()?.trim { it <= ' ' } ?: ""
          val oldNumber = gboProfile?.licenseProfile?.licenseNumber?.trim { it <= ' ' } ?: ""

          if (currentNumber == oldNumber) {
            textEditLicenseNo?.setText("")
          }

          val currentIssuingAuth = gboProfile?.licenseProfile?.issuingAuthority?.trim { it <= ' ' }

          // Only dates with no picked Calendar are cleared, so text shown from the profile is
          // dropped while a date chosen in the dialog stays.
          if (textViewIssuingDate?.calendar == null) {
            textViewIssuingDate?.clearContents()
          }

          if (textViewExpiryDate?.calendar == null) {
            textViewExpiryDate?.clearContents()
          }
        }
      }

      override fun onNothingSelected(adapterView: AdapterView<*>) {
        /* Ignore */
      }
    }

    // Clearing first drops any earlier pick or text, so a reload shows the profile's date; a null
    // expiry leaves the hint showing.
    textViewExpiryDate?.clearContents()
    val licenseExpirationDate = gboProfile?.licenseProfile?.licenseExpirationDate
    if (licenseExpirationDate != null) {
      textViewExpiryDate?.displayText = formatUtils.formatServiceDate(licenseExpirationDate)
    } else {
      Logger.log("driver.licenseExpiry is null")
    }

    // The expired-license flag from the response puts its warning in the error banner.
    if (gboProfile?.additionalData?.driverLicenseExpired == true) {
      if (errorContainer != null) {
        setErrorMessage(errorContainer!!, "",
                getString(R.string.profile_drivers_license_expire))
      } else {
        Logger.log("errorContainer is null")
      }
    }

    // Unlike the expiry date, the issue date is passed to formatServiceDate without a null check.
    textViewIssuingDate?.clearContents()
    textViewIssuingDate?.displayText = formatUtils.formatServiceDate(gboProfile?.licenseProfile?.licenseIssueDate)

    // The name is shown only when both parts exist, so a profile with first name "Ann" and no last
    // name shows an empty field. This field is for display only and is never read back when
    // saving.
    val firstName = if (gboProfile?.profile != null && gboProfile.profile!!.basicProfile != null)
      gboProfile.profile!!.basicProfile!!.firstName
    else
      null

    val lastName = if (gboProfile?.profile != null && gboProfile.profile!!.basicProfile != null)
      gboProfile.profile!!.basicProfile!!.lastName
    else
      null

    if (firstName != null && lastName != null) {
      textEditName?.text = firstName + " " + lastName
    } else {
      textEditName?.text = ""
    }

    if (addressLineWrapper != null) {
      // A missing address gives an empty list, which resets every street line.
      addressLineWrapper!!.setValues(gboProfile?.addressProfile?.streetAddresses ?: emptyList())
    }

    textEditAddrPostal?.setText(gboProfile?.addressProfile?.postal ?: "")
    textEditAddrCity?.setText(gboProfile?.addressProfile?.city ?: "")
    // Set last; this text is still subject to the one-time clearing on first focus set up in
    // onCreate.
    textEditLicenseNo?.setText(gboProfile?.licenseProfile?.licenseNumber ?: "")
  }

  /**
   * Confirms a save with a short Snackbar anchored on the refresh layout.
   */
  override fun onSaveDriveInfoSuccess() {
    if (swipeToRefresh != null) {
      val snackbar = Snackbar.make(swipeToRefresh!!, R.string.dialog_success, Snackbar.LENGTH_SHORT)
      snackbar.show()
    } else {
      Logger.log("swipeToRefresh view is null")
    }
  }

  /**
   * Builds the error text, falling back to the failed-save string, with null turned into "". Only
   * when the server sent no messages is presenter.onSaveFailed told. The Retry action resends the
   * three objects captured from the failed attempt, not the widgets' current values. Non-empty
   * text also goes into the banner, and the page scrolls back to its top.
   */
  override fun onSaveDriveInfoErrorMessage(address: GboProfileAddress, licenseProfile: GboProfileLicenseProfile, contactProfile: GboProfileContactProfile, messages: List<GBOEnrichedMessage>?) {
    var formatError: String? = formatUtils.formatMessages(messages, getString(R.string.message_failed_save))
    if (formatError == null) {
      formatError = ""
    }

    if (messages == null || messages.isEmpty()) {
      presenter.onSaveFailed(formatError)
    }

    if (swipeToRefresh != null) {
      val snackbar = Snackbar.make(swipeToRefresh!!, formatError,
              Snackbar.LENGTH_LONG)
      snackbar.setAction(R.string.retry) { presenter.saveDriverInfo(address, licenseProfile, contactProfile) }
      snackbar.show()
    } else {
      Logger.log("swipeToRefresh view is null")
    }

    if (formatError.isNotEmpty()) {
      if (errorContainer != null) {
        setErrorMessage(errorContainer!!, "", formatError)

        val scrollView = findViewById<View>(R.id.pageScrollView) as ScrollView
        scrollView.scrollTo(0, 0)
      } else {
        Logger.log("errorContainer view is null")
      }
    }
  }

  override fun setRefreshing(refreshing: Boolean) {
    swipeToRefresh?.setRefreshing(refreshing)
  }

  /**
   * A load failure uses the default service error as its fallback and only updates the banner,
   * with no Snackbar or retry; empty text leaves the banner as it was.
   */
  override fun onRefreshProfileFailure(messages: List<GBOEnrichedMessage>) {
    val loadErrorMsg: String? = formatUtils.formatMessages(messages, getString(R.string.default_service_error))

    if (loadErrorMsg != null && loadErrorMsg.isNotEmpty()) {
      if (errorContainer != null) {
        setErrorMessage(errorContainer!!, "", loadErrorMsg)
        val scrollView = findViewById<View>(R.id.pageScrollView) as ScrollView
        scrollView.scrollTo(0, 0)
      } else {
        Logger.log("errorContainer view is null")
      }
    }
  }

  /**
   * The loading spinner is the refresh layout's indicator, reached through setRefreshing.
   */
  override fun showLoadingSpinner() {
    setRefreshing(true)
  }

  override fun hideLoadingSpinner() {
    setRefreshing(false)
  }

  override fun showGenericLoadError() {
    if (errorContainer != null) {

      setErrorMessage(errorContainer!!, "", getString(R.string.default_service_error))
    } else {
      Logger.log("errorContainer view is null")
    }
  }

  /**
   * After the phones are replaced, the list's minimum height is measured again, as in the
   * adapter's change listener.
   */
  override fun setPhoneNumbers(numbers: MutableList<GboProfilePhone>) {
    phoneNumberAdapter?.setPhones(numbers)
    if (phoneNumbers != null) {
      phoneNumbers!!.minimumHeight = if (numberContainer != null) phoneNumberAdapter?.measureItemHeight(numberContainer!!)
              ?: 0 else 0
    }
  }

  /**
   * Clears the banner with empty title and message, the same call onCreate makes.
   */
  override fun hideError() {
    if (errorContainer != null) {
      setErrorMessage(errorContainer!!, "", "")
    } else {
      Logger.log("errorContainer view is null")
    }
  }

  /**
   * Starts the upgrade screen; this activity is not finished here.
   */
  override fun showForceUpgradeScreen() {
    startActivity(ForceUpgradeAppActivity.createIntent(this))
  }

  /**
   * Turns a TextView into a date field that opens a picker on click. It holds a picked Calendar or
   * a plain displayText, and updateView shows the Calendar when both are set. isPastDateAllowed
   * goes to the picker and is true for the issue date and false for the expiry date.
   */
  inner class EhiDateView(
          private val isPastDateAllowed: Boolean, private val targetView: TextView, private val hintText: String
          , private val calendarUtil: CalendarUtil) : View.OnClickListener, DatePickerDialog.OnDateSetListener {

    /**
     * Only onDateSet and clearContents change this, so a non-null value always comes from a dialog
     * pick.
     */
    var calendar: Calendar? = null
      private set
    /**
     * The setter refreshes the view, but while a Calendar is set the view keeps showing the
     * Calendar date.
     */
    var displayText: String? = null
      set(value) {
        field = value
        updateView()
      }

    init {
      this.targetView.setOnClickListener(this)
      updateView()
    }


    /**
     * Resets both values; with both null the view shows the hint in the hint color.
     */
    fun clearContents() {
      calendar = null
      displayText = null
      updateView()
    }

    /**
     * True only when neither a picked date nor display text is present.
     */
    fun isValueEmpty(): Boolean {
      return calendar == null && displayText == null
    }

    override fun onClick(v: View?) {
      // The dialog opens on the picked date, or on calendarUtil.now() otherwise. Calendar.MONTH is
      // zero-based, matching the month onDateSet receives, so March 5 is passed as month 2 and
      // comes back as 2.
      val defaultDate = calendar ?: calendarUtil.now()
      val args = Bundle()
      args.putInt(DatePickerDialogFragment.getYearKey(), defaultDate.get(Calendar.YEAR))
      args.putInt(DatePickerDialogFragment.getMonthKey(), defaultDate.get(Calendar.MONTH))
      args.putInt(DatePickerDialogFragment.getDayOfMonthKey(), defaultDate.get(Calendar.DAY_OF_MONTH))
      args.putBoolean(DatePickerDialogFragment.getIsPastDateAllowedKey(), isPastDateAllowed)

      // If no fragment comes back, no listener is attached and a pick cannot reach this view.
      val frag = showDialog(DatePickerDialogFragment::class.java, args) as DatePickerDialogFragment? ?: return

      frag.setOnDateSetListener(this)
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
      // The first pick starts from Calendar.getInstance() rather than calendarUtil.now(); only
      // year, month and day are then overwritten, so the other fields keep the moment of creation.
      if (this.calendar == null) {
        this.calendar = Calendar.getInstance()
      }

      this.calendar?.set(Calendar.YEAR, year)
      this.calendar?.set(Calendar.MONTH, month)
      this.calendar?.set(Calendar.DAY_OF_MONTH, day)
      updateView()
    }

    /**
     * Priority is picked Calendar, then displayText, then the hint; the first two use the primary
     * text color.
     */
    fun updateView() {
      if (calendar != null) {
        targetView.setTextColor(resources.getColor(R.color.primary_text))
        targetView.text = formatUtils.formatDisplayDate(calendar!!)
      } else if (displayText != null) {
        targetView.setTextColor(resources.getColor(R.color.primary_text))
        targetView.text = displayText
      } else {
        targetView.setTextColor(resources.getColor(R.color.hint_text))
        targetView.text = hintText
      }
    }
  }

  companion object {
    /**
     * Builds a plain intent for this screen with no extras.
     */
    fun createIntent(activityContext: BaseActivity): Intent {
      return Intent(activityContext, DriverInfoActivity::class.java)
    }
  }
}
