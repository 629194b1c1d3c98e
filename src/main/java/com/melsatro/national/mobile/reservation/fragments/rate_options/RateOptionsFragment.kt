/*
 * Shows the alternative rate options for one vehicle class as tappable rows and passes the user's
 * choice to a RateOptionsPresenter. newInstance stores the vehicle class and rate list in the
 * arguments, and onCreate reads them back to build the presenter through the application's main
 * component. onStart attaches this fragment as the presenter's view and onStop detaches it, so the
 * RateOptionsView callbacks are meant for the started window. Those callbacks fill the list, set
 * titles and images, show errors, warnings or progress, and switch to the next reservation screen.
 * Each row is built by the inner RateOptionAdapter, which uses the fragment's presenter and string
 * resources.
 */
package com.melsatro.national.mobile.reservation.fragments.rate_options

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.melsatro.national.mobile.BaseFragment
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.data.msi.common.CorporateAccount
import com.melsatro.national.mobile.data.msi.common.Product
import com.melsatro.national.mobile.data.msi.exceptions.ErrorRS
import com.melsatro.national.mobile.data.msi.rental.Coupon
import com.melsatro.national.mobile.data.msi.rental.VehicleBestRateInfo
import com.melsatro.national.mobile.data.msi.rental.VehicleClassInfo
import com.melsatro.national.mobile.dialog.ProgressDialogFragment
import com.melsatro.national.mobile.reservation.ReservationActivity
import com.melsatro.national.mobile.reservation.fragments.CarClassSpecialConditionFragment
import com.melsatro.national.mobile.reservation.fragments.MeetGreetFragment
import com.melsatro.national.mobile.reservation.products.ReservationProductsFragment
import com.melsatro.national.mobile.session.EhiApplication
import java.math.BigInteger
import java.util.LinkedList
import com.bumptech.glide.load.engine.DiskCacheStrategy
import unnamed.DisplayPolicy
import unnamed.ErrorBannerHelper
import com.bumptech.glide.Glide
import unnamed.Logger
import unnamed.PriceFormatter
import unnamed.RateOptionsPresenter
import unnamed.RateOptionsView
import unnamed.ReservationHost
import unnamed.ResourceHolder
import unnamed.StringUtils
import unnamed.ToolbarStyle
import unnamed.ViewUtils

class RateOptionsFragment : BaseFragment(), RateOptionsView {

    /**
     * Assigned in onCreateView; every view callback dereferences it with !!, so any call before
     * inflation throws.
     */
    private var rootView: View? = null
    private var errorContainer: RelativeLayout? = null
    private var reservationActivity: ReservationActivity? = null
    private var presenter: RateOptionsPresenter? = null
    private var rateOptionsListView: LinearLayout? = null
    private var warningView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Nullable cast; onResume, the navigation methods and the adapter later use it with !!.
        reservationActivity = activity as ReservationActivity?
        val vehicleClassInfo = arguments?.getParcelable<VehicleClassInfo>(
                INTENT_VEHICLE_CLASS_INFO)
        // Missing arguments or a missing list key both fall back to an empty LinkedList, so the
        // presenter never receives a null rate list.
        val bestRateList = if (arguments != null) {
            arguments!!.getParcelableArrayList<VehicleBestRateInfo>(
                    INTENT_BEST_RATE_INFO_LIST)
        } else {
            Logger.log("arguments is null")
            null
        } ?: LinkedList()
        if (activity != null) {
            // The presenter stays null if the application instance or its mainComponent is null;
            // every later presenter call uses ?., so taps and attach are then silently skipped.
            presenter = EhiApplication.getInstance()?.mainComponent?.let {
                it.inject(RateOptionsPresenter(activity as ReservationHost,
                        vehicleClassInfo, bestRateList))
            }
        } else {
            Logger.log("activity is null")
        }

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_best_rating_details, container, false)
        // Must run after rootView is assigned, since initViews looks up its children with
        // rootView!!.
        initViews()
        return rootView
    }

    fun initViews() {
        errorContainer = rootView!!.findViewById<View>(R.id.errorContainer) as RelativeLayout
        warningView = rootView!!.findViewById<View>(R.id.warningMessageText) as TextView
        rateOptionsListView = rootView!!.findViewById<View>(R.id.ratesList) as LinearLayout
        warningView!!.setCompoundDrawables(ResourceHolder.warningIcon().drawable(), null, null, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        presenter?.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the back stack, so the title and the
        // cleared footer are restored after other screens change them.
        reservationActivity!!.setupAppBar(
                getString(R.string.res_best_rating_rate_options), ToolbarStyle.BACK_ARROW)
        reservationActivity!!.setUpFooterButton(null, null)
    }

    /**
     * Detaches before super.onStop. attachView runs in onStart.
     */
    override fun onStop() {
        presenter?.detachView()
        super.onStop()
    }

    override fun inflateRateOptionsList(bestRateInfoList: List<VehicleBestRateInfo>, currencyCode: String) {
        val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Gives each row a 10dp bottom gap; the adapter and the shared params go to
        // ViewUtils.fillLinearLayout, which fills the plain LinearLayout instead of a ListView.
        layoutParams.setMargins(0, 0, 0, ViewUtils.dpToPx(reservationActivity!!, 10))
        ViewUtils.fillLinearLayout(RateOptionAdapter(reservationActivity!!, bestRateInfoList, currencyCode),
                rateOptionsListView!!, layoutParams)
    }

    override fun showError(error: ErrorRS?) {
        // Elvis binds tighter than <=, so this reads (size ?: 0) <= 0; a null error, null messages
        // or an empty list all show a banner with empty title and text, the same call that
        // hideError makes.
        if (error == null || (error.errorMessages?.size ?: 0 <= 0)) {
            ErrorBannerHelper.showError(errorContainer!!, "", "")
            return
        }
        // The generic error title string is passed to the formatter together with the error.
        val message = PriceFormatter.formatErrorMessage(error,
                (getString(R.string.speed_epass_error_generic_title)))
        ErrorBannerHelper.showError(errorContainer!!, "", message)
    }

    override fun exitFlow() {
        // Finishes the host activity only while the fragment is still attached.
        if (activity != null) {
            activity!!.finish()
        }
    }

    override fun showCarClassSpecialConditionScreen() {
        // All three navigation methods register their fragment under the
        // ReservationProductsFragment tag; only showReservationProductsScreen passes true as the
        // third argument.
        reservationActivity!!.setFragment(
                CarClassSpecialConditionFragment(),
                ReservationProductsFragment::class.java.simpleName,
                false
        )
    }

    override fun showMeetGreetScreen() {
        reservationActivity!!.setFragment(
                MeetGreetFragment(),
                ReservationProductsFragment::class.java.simpleName,
                false
        )
    }

    override fun showReservationProductsScreen() {
        reservationActivity!!.setFragment(
                ReservationProductsFragment(),
                ReservationProductsFragment::class.java.simpleName,
                true
        )
    }

    override fun setCarClassName(carClassName: String) {
        // Looked up on each call instead of being cached in a field; the same holds for the other
        // text and image setters below.
        val carClassTitleTextView = rootView!!.findViewById<TextView>(R.id.textViewCarClassTitle)
        carClassTitleTextView.text = carClassName
    }

    override fun setSimilarVehicle(similarVehicle: String) {
        val similarCar = rootView!!.findViewById<TextView>(R.id.textViewSimilarCar)
        similarCar.text = similarVehicle
    }

    override fun loadCardImage(carImagePath: String) {
        val carClassImageView = rootView!!.findViewById<ImageView>(R.id.carClassImage)
        // Glide.with(this) ties the request to this fragment's lifecycle; DiskCacheStrategy.ALL
        // keeps both the original and the transformed image on disk.
        Glide.with(this)
                .load(carImagePath)
                .placeholder(0)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(carClassImageView)
    }

    override fun showContractCouponRewardMessages(contractId: BigInteger?, coupon: Coupon?, account: CorporateAccount?) {
        ErrorBannerHelper.showContractCouponRewardMessages(reservationActivity!!,
                findViewById(R.id.contractCouponRewardMessage) as LinearLayout, contractId, coupon, account
        )
    }

    override fun hideError() {
        ErrorBannerHelper.showError(errorContainer!!, "", "")
    }

    override fun setWarning(warnText: String?) {
        // A null or blank warning hides the view with GONE, so it takes no layout space.
        if (warnText != null && !StringUtils.isBlank(warnText)) {
            warningView!!.text = warnText
            warningView!!.visibility = View.VISIBLE
        } else {
            warningView!!.visibility = View.GONE
        }
    }

    override fun showProgressIndicator() {
        val dialogTitle = getString(R.string.dialog_please_wait)
        val message = getString(R.string.home_loading)
        // Pairs with hideProgressIndicator, which calls dismissDialog.
        showDialog(
                ProgressDialogFragment::class.java,
                dialogTitle,
                message
        )
    }

    override fun hideProgressIndicator() {
        dismissDialog()
    }

    companion object {

        /**
         * newInstance writes these keys and onCreate reads the same keys.
         */
        private var INTENT_VEHICLE_CLASS_INFO = "RateOptionsActivity#vehicleClassInfo"
        private var INTENT_BEST_RATE_INFO_LIST = "RateOptionsActivity#bestRateInfoList"

        fun newInstance(vehicleClassInfo: VehicleClassInfo,
                        bestRateInfo: List<VehicleBestRateInfo>?): RateOptionsFragment {
            return RateOptionsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(INTENT_VEHICLE_CLASS_INFO, vehicleClassInfo)
                    // A null list leaves the key out, and onCreate then substitutes an empty list;
                    // the copy into an ArrayList is needed because putParcelableArrayList takes
                    // only an ArrayList.
                    bestRateInfo?.let {
                        putParcelableArrayList(INTENT_BEST_RATE_INFO_LIST, ArrayList<VehicleBestRateInfo>().also { it1 -> it1.addAll(it) })
                    }
                }
            }
        }
    }

    /**
     * Inner so rows can reach the fragment's presenter and getString; the row count comes from
     * bestRateList, not from the ArrayAdapter's own storage, which stays empty.
     */
    inner class RateOptionAdapter(context: Context,
                                  private val bestRateList: List<VehicleBestRateInfo>?,
                                  private val currencyCode: String?)
        : ArrayAdapter<VehicleBestRateInfo>(context, R.layout.fragment_best_rating_details_item) {
        override fun getCount(): Int = bestRateList?.size ?: 0
        /**
         * Joins the non-blank product names one per line and trims the trailing newline, e.g.
         * names GPS, blank and Child seat give "GPS\nChild seat". A null or empty list gives the
         * none string, but a list of only blank names gives an empty string.
         */
        private fun productArrayToString(productList: List<Product>?): String {
            val stringBuilder = StringBuilder()
            if (productList != null && productList.isNotEmpty()) {
                productList.filterNotNull()
                        .filter { !StringUtils.isBlank(it.name) }
                        .forEach { stringBuilder.append(it.name).append("\n") }
                return stringBuilder.toString().trim { it <= ' ' }
            } else {
                return getString(R.string.reservation_none)
            }
        }

        /**
         * Same joining rules as productArrayToString, applied to plain strings such as mileage
         * options.
         */
        private fun stringArrayToString(productList: List<String>?): String {
            val stringBuilder = StringBuilder()
            if (productList != null && productList.isNotEmpty()) {
                productList.filterNotNull()
                        .filter { !StringUtils.isBlank(it) }
                        .forEach { stringBuilder.append(it).append("\n") }
                return stringBuilder.toString().trim { it <= ' ' }
            } else {
                return getString(R.string.reservation_none)
            }
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var itemView = convertView
            // Reuses a recycled row when one is given; otherwise it inflates a new one without a
            // parent.
            if (convertView == null) {
                val vi = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                itemView = vi.inflate(R.layout.fragment_best_rating_details_item, null)
            }

            if (itemView != null) {
                // getCount returns 0 for a null list, so positions exist only when the list is
                // non-null.
                val rate = bestRateList!![position]
                // The tapped row's rate goes to the presenter, which decides the next screen.
                itemView.setOnClickListener { presenter?.onRateSelected(rate) }
                // Only the first two rows get a label: position 0 uses option 1, position 1 uses
                // option 2, and position 2 and later get an empty label. The explicit blanking
                // clears any label left on a recycled row.
                if (position < 2) {
                    val rateOption = if (position == 0) R.string.res_best_rating_rate_option_1 else R.string.res_best_rating_rate_option_2
                    itemView.findViewById<TextView>(R.id.textRateOption).setText(rateOption)
                } else {
                    itemView.findViewById<TextView>(R.id.textRateOption).text = ""
                }
                val costPerDay = itemView.findViewById<TextView>(R.id.textViewCostDay)
                costPerDay.text = rate.rate?.unitDescription
                // DisplayPolicy can hide the per-unit price, but the text is set either way.
                if (DisplayPolicy.shouldHideUnitPrice()) {
                    costPerDay.visibility = View.GONE
                } else {
                    costPerDay.visibility = View.VISIBLE
                }
                // Formats only when both the currency code and the total exist; otherwise it logs
                // and uses "". A total with a null currency code still shows "* / " followed by
                // the extend-total text.
                val totalCostString = if (currencyCode != null && rate.rate?.total != null) {
                    PriceFormatter.formatPrice(rate.rate?.total!!, currencyCode)
                } else {
                    null
                } ?: run {
                    Logger.log("Could not format TotalCost")
                    ""
                }
                itemView.findViewById<TextView>(R.id.textViewTotalCost).text = totalCostString + "* / " + getString(R.string.extend_total)
                itemView.findViewById<TextView>(R.id.mileageLabel).text = getString(R.string.res_best_rating_mileage) + ":"
                itemView.findViewById<TextView>(R.id.textViewMileage).text = stringArrayToString(rate.mileageOptions)
                itemView.findViewById<TextView>(R.id.additionalItemsLabel).text = getString(R.string.reservation_additional_items) + ":"
                itemView.findViewById<TextView>(R.id.textViewAdditionalItems).text = productArrayToString(rate.equipments)
                itemView.findViewById<TextView>(R.id.protectionProductsLabel).text = getString(R.string.reservation_protection_products) + ":"
                itemView.findViewById<TextView>(R.id.textViewProtectionProducts).text = productArrayToString(rate.coverages)
            } else {
                Logger.log("view is null")
                // If no row view exists, a bare TextView is returned so the container still gets a
                // view.
                return TextView(parent.context)
            }
            return itemView
        }
    }
}
