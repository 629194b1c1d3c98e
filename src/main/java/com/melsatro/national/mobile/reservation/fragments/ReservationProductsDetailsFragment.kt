/*
 * Shows a list of detail rows for one reservation extra. newInstance stores the extra, as a
 * serializable value, and a title in the arguments. onViewCreated reads them back, asks the
 * injected presenter to load details for that extra, puts the title in the activity's app bar and
 * then attaches itself. The presenter delivers rows through showProductDetailList, which binds
 * them to the ListView. The view is detached in onStop.
 */
package com.melsatro.national.mobile.reservation.fragments

import javax.inject.Inject
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.melsatro.national.mobile.BaseFragment
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.adapter.GBOProductDetailAdapter
import com.melsatro.national.mobile.reservation.ReservationActivity
import com.melsatro.national.mobile.session.EhiApplication
import unnamed.NavigationIcon
import unnamed.NmaAnalyticsInteractor
import unnamed.ReservationProductsDetailsPresenter
import unnamed.ReservationProductsDetailsView

/**
 * A fragment showing the details of a single reservation product.
 */
class ReservationProductsDetailsFragment : BaseFragment(), ReservationProductsDetailsView {

    /**
     * Filled by the application's component in onAttach.
     */
    @Inject lateinit var presenter: ReservationProductsDetailsPresenter
    private var reservationActivity: ReservationActivity? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the presenter field is set before any later
        // lifecycle method reads it.
        EhiApplication.getInstance().mainComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.activity_item_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        reservationActivity = activity as ReservationActivity?

        var item: NmaAnalyticsInteractor.ReservationExtrasViewDetailsActionValue? = null
        var title = ""
        arguments?.run {
            // A missing key leaves item null and title empty. A null item is still passed to the
            // presenter. The cast throws if the stored value has a different type.
            if (containsKey(INTENT_ITEM_TYPE)) {
                item = getSerializable(INTENT_ITEM_TYPE) as NmaAnalyticsInteractor.ReservationExtrasViewDetailsActionValue
            }
            if (containsKey(INTENT_TITLE)) {
                title = getString(INTENT_TITLE, "")
            }
        }

        // The in-layout title is hidden because the title is shown in the app bar instead.
        requireView().findViewById<TextView>(R.id.detailsTitle).visibility = View.GONE

        // The load is requested before attachView, so at this point no view is attached to the
        // presenter yet.
        presenter.loadProductDetails(item)
        reservationActivity?.setupAppBar(title, NavigationIcon.BACK_ARROW)
        reservationActivity?.setUpFooterButton(null, null)

        presenter.attachView(this) // attach the view
    }

    override fun onStop() {
        presenter.detachView() // release views
        super.onStop()
    }

    override fun showProductDetailList(products: List<GBOProductDetailAdapter.ProductDetailItem>) {
        // With no ReservationActivity the list is left unfilled; otherwise a new adapter replaces
        // any previous one.
        reservationActivity?.let { activity ->
            requireView().findViewById<ListView>(R.id.itemList)?.apply {
                adapter = GBOProductDetailAdapter(activity, products)
            }
        }
    }

    override fun exitFlow() {
        activity?.finish()
    }

    companion object {
        /**
         * Both keys must match between newInstance and onViewCreated.
         */
        const val INTENT_ITEM_TYPE = "ProductDetailsActivity#item_type"
        const val INTENT_TITLE = "ProductDetailsActivity#title"

        fun newInstance(item: NmaAnalyticsInteractor.ReservationExtrasViewDetailsActionValue, title: String) =
            ReservationProductsDetailsFragment().apply {
                arguments = Bundle()
                    .apply {
                        putSerializable(INTENT_ITEM_TYPE, item)
                        putString(INTENT_TITLE, title)
                    }
            }
    }
}
