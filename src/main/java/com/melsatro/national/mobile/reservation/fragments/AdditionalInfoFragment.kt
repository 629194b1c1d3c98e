/*
 * Shows the additional-information step of a reservation and acts as the view for an injected
 * AdditionalInfoPresenter. Contract details come in through the arguments set by newInstance, are
 * read once in onCreate and saved in onSaveInstanceState. onViewCreated hands them to the
 * presenter together with the hosting ReservationActivity. The presenter then calls back into the
 * show, hide, error and dialog methods here; showAdditionalInfo filters the fields and binds them
 * into the layout's lists. The footer Confirm button and the reserve callback given to the bound
 * views both end in presenter.confirm().
 */
package com.melsatro.national.mobile.reservation.fragments

import javax.inject.Inject
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.melsatro.generated.gbo.rental.models.GboRentalAdditionalInfo
import com.melsatro.generated.gbo.rental.models.GboRentalAdditionalInformationData
import com.melsatro.generated.gbo.rental.models.GboRentalExtendedContractDetails
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseFragment
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.dialog.GlobalPrefsNotSetDialog
import com.melsatro.national.mobile.dialog.ProgressDialogFragment
import com.melsatro.national.mobile.dialog.SessionExpireDialogFragment
import com.melsatro.national.mobile.profile.ProfileRentalPrefEditActivity
import com.melsatro.national.mobile.reservation.ReservationActivity
import com.melsatro.national.mobile.reservation.fragments.carclass_selection.CarClassFragment
import com.melsatro.national.mobile.session.EhiApplication
import com.melsatro.national.mobile.util.AdditionalInformationUtils

import unnamed.AdditionalInfoPresenter
import unnamed.AdditionalInfoView
import unnamed.ErrorBanner
import unnamed.Logger
import unnamed.NavigationIcon

class AdditionalInfoFragment : BaseFragment(), AdditionalInfoView {

    /**
     * Set by injection in onAttach; because it is lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var presenter: AdditionalInfoPresenter
    /**
     * Stays null when neither the arguments nor the saved state hold details, and is passed on to
     * the presenter as it is.
     */
    var contractDetails: GboRentalExtendedContractDetails? = null
    /**
     * The nullable cast in onCreate yields null only when there is no activity; a host of any
     * other activity type throws ClassCastException.
     */
    var reservationActivity: ReservationActivity? = null


    companion object {
        const val INTENT_CONTRACT_DETAILS = "Contract Details ID"
        /**
         * Request code used when starting the rental-preferences edit activity from
         * showGlobalMRAPrefsDialog.
         */
        const val SAVE_PREFS_RESULT = 8

        /**
         * A null details value is still stored under the key, so onCreate's lookup returns null
         * and falls back to the saved instance state.
         */
        fun newInstance(details: GboRentalExtendedContractDetails?): AdditionalInfoFragment {
            val fragment = AdditionalInfoFragment()
            val args = Bundle()
            args.putParcelable(INTENT_CONTRACT_DETAILS, details)
            fragment.arguments = args
            return fragment
        }
    }

    override
    fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the presenter is ready before any later
        // lifecycle callback can reach it.
        EhiApplication.getInstance().mainComponent.inject(this)
        super.onAttach(context)
    }

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments win over saved state; the saved state is used only when the argument lookup
        // yields null.
        contractDetails = arguments?.getParcelable<GboRentalExtendedContractDetails>(INTENT_CONTRACT_DETAILS)
            ?: savedInstanceState?.getParcelable<GboRentalExtendedContractDetails>(INTENT_CONTRACT_DETAILS)
        // The arguments are cleared after the one read. A recreated instance then reads an empty
        // bundle here and takes contractDetails from the saved instance state.
        arguments?.clear()
        reservationActivity = activity as ReservationActivity?
    }

    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_additional_information, container, false)
    }

    override
    fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(INTENT_CONTRACT_DETAILS, contractDetails)
    }

    override
    fun onResume() {
        super.onResume()
        // This runs on every resume, so the shared app bar and footer are set back for this step
        // after returning from another screen or activity.
        reservationActivity?.setupAppBar(getString(R.string.additional_info_title), NavigationIcon.BACK_ARROW)
        reservationActivity?.setUpFooterButton(
            getString(R.string.dialog_confirm),
            View.OnClickListener {
                confirmAdditionalInfo()
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching happens once the view exists, because the view callbacks the presenter may
        // invoke use requireView().
        presenter.attach(this, contractDetails, reservationActivity)
    }

    fun showAdditionalInformationRequiredView() {
        val tvAdditionalInformationRequired = requireView().findViewById<TextView>(R.id.additional_information_required)
        tvAdditionalInformationRequired.visibility = View.VISIBLE
    }

    override fun handleErrorMessage(message: String) {
        val errorContainer = requireView().findViewById<RelativeLayout>(R.id.errorContainer)
        // findViewById returns null when the layout lacks the container, so both the visibility
        // change and the banner are skipped in that case.
        if (null != errorContainer) {
            errorContainer.visibility = View.VISIBLE
        }

        errorContainer?.let {
            ErrorBanner.show(errorContainer, "", message)
        }
    }

    override fun showAdditionalInfo(
        additionalInformation: List<GboRentalAdditionalInfo>,
        additionalInformationData: List<GboRentalAdditionalInformationData>,
        isPreRateMode: Boolean,
        rentalAdditionalInformationUserEditDataList: List<GboRentalAdditionalInformationData>,
        isSpeedPass:Boolean
    ) {
        // Any error banner shown earlier is hidden before the fields are bound again.
        requireView().findViewById<RelativeLayout>(R.id.errorContainer).visibility = View.GONE
        // A local function, so it can be passed as the function reference ::reserveNow to the
        // binder below.
        fun reserveNow(){
            presenter?.confirm()
        }
        // Order matters: the pre-rate data is filtered against the already filtered info list, not
        // the raw one.
        val filteredAdditionalInfo = AdditionalInformationUtils.ai.filterAdditionalInfo(additionalInformation)
        val filteredAdditionalInformationData = AdditionalInformationUtils.ai.filterPreRateData(additionalInformationData, filteredAdditionalInfo)

        AdditionalInformationUtils.ai.bindAdditionalInfoViews(
            filteredAdditionalInfo,
            filteredAdditionalInformationData,
            isPreRateMode,
            requireView().findViewById<LinearLayout>(R.id.additionalInformationList),
            requireView().findViewById<LinearLayout>(R.id.additionalInformationSection),
            baseActivity,
            rentalAdditionalInformationUserEditDataList,
            isSpeedPass,
            ::reserveNow,
            true
        )
    }

    // Always derived from the hosting activity; assignments are ignored.
    private var baseActivity: BaseActivity?
        get() = activity as? BaseActivity
        set(value) {}

    private fun confirmAdditionalInfo() {
        // The footer listener set in onResume is the caller of this method in this file.
        if (null != presenter) {
            presenter.confirm()
        }
    }



    override
    fun showProgressIndicator() {
        val title = getString(R.string.dialog_please_wait)
        val msg = getString(R.string.home_loading)
        showDialog(ProgressDialogFragment::class.java, title, msg)
    }

    override
    fun showGlobalMRAPrefsDialog(regionCode: String?) {
        // A null result means no dialog was shown, so neither click listener gets attached.
        val dialog = showDialog(GlobalPrefsNotSetDialog::class.java, null) as GlobalPrefsNotSetDialog?
        dialog?.setOnOkClickedListener { _, _ ->
            val activity = activity as BaseActivity?
            if (activity != null && regionCode != null) {
                val intent = ProfileRentalPrefEditActivity.createIntent(activity, regionCode)
                // Opens the preference editor for the given region and tags its result with
                // SAVE_PREFS_RESULT.
                startActivityForResult(intent, SAVE_PREFS_RESULT)
            } else if (regionCode == null) {
                Logger.instance.log("Region code is null")
            } else {
                Logger.instance.log("activity is null")
            }
        }
        // Cancelling the dialog moves the reservation on to car-class selection instead of leaving
        // the user on this step.
        dialog?.setOnCancelClickedListener { _, _ ->
            showSelectCarClass()
        }
    }

    override
    fun showSelectCarClass() {
        reservationActivity?.setFragment(CarClassFragment(), CarClassFragment::class.java.simpleName, true)
    }

    override fun hideProgressIndicator() {
        dismissDialog()
    }

    override fun showSessionExpireDialog(sessionExpireMessage: String) {
        showDialog(SessionExpireDialogFragment::class.java, "", sessionExpireMessage)
    }

    override fun showGenericErrorMessage() {
        val errorContainer = requireView().findViewById<RelativeLayout>(R.id.errorContainer)
        if (errorContainer != null) {
            errorContainer.visibility = View.VISIBLE
        }

        val errMsg = StringBuilder()

        // The error text is this single generic string; the banner title is left empty, as in
        // handleErrorMessage.
        errMsg.append(getString(R.string.speed_epass_error_generic_title))

        errorContainer?.let { ErrorBanner.show(errorContainer, "", errMsg.toString()) }
    }

    override fun hideAdditionalInformationRequiredView() {
        val tvAdditionalInformationRequired =
            requireView().findViewById<TextView>(R.id.additional_information_required)
        // INVISIBLE keeps the view's space in the layout, unlike GONE.
        tvAdditionalInformationRequired.visibility = View.INVISIBLE
    }

    override fun createRequiredErrorMessage(message: String): String {
        // For example, the message "Email" becomes "Email", then a space, then the localized
        // R.string.required text.
        return message + " " + this.baseActivity?.getString(R.string.required)
    }

}
