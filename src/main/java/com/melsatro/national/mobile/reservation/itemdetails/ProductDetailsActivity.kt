/*
 * Shows a list of rental products passed in through intent extras, under an app-bar title that
 * also comes from the intent. createIntent builds that intent. onCreate reads the extras, creates
 * a presenter, injects it through the application's main component and connects it with this view.
 * The presenter then calls showItemList, which binds the products to a ListView through an
 * adapter. onDestroy disconnects the presenter.
 */
package com.melsatro.national.mobile.reservation.itemdetails

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.adapter.RentalItemDetailsAdapter
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosProduct
import com.melsatro.national.mobile.session.EhiApplication
import unnamed.NavigationIcon
import unnamed.ProductDetailsPresenter
import unnamed.ProductDetailsView

/**
 * Activity displaying product details to the user.
 */
class ProductDetailsActivity : BaseNavActivity(), ProductDetailsView {

    /**
     * Created in onCreate and released in onDestroy; the !! calls there assume onCreate has
     * already run.
     */
    private var presenter: ProductDetailsPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_item_details)
        setupAppBar(intent.getStringExtra(INTENT_TITLE), NavigationIcon.BACK_ARROW)

        val title = findViewById<TextView>(R.id.detailsTitle)
        // INVISIBLE rather than GONE, so the header still takes up its space in the layout.
        title.visibility = View.INVISIBLE

        // Null when createIntent was given a null list, because that extra is then never put.
        val itemsList = intent.getParcelableArrayListExtra<MsiCrosProduct>(INTENT_ITEM_LIST)
        presenter = ProductDetailsPresenter()
        // Injection happens before connect below. If getInstance returns null, the safe call
        // yields null and the !! throws, as it does when mainComponent is null.
        EhiApplication.getInstance()?.mainComponent!!.inject(
                presenter
        )
        val itemTypes = intent.getStringArrayExtra(INTENT_ITEM_TYPES)
        presenter!!.connect(this, itemsList, itemTypes)
    }

    override fun onDestroy() {
        presenter!!.disconnect()
        super.onDestroy()
    }

    /**
     * Displays the list of items to the user.
     */
    override fun showItemList(list: List<MsiCrosProduct>) {
        (findViewById<View>(R.id.itemList) as ListView).adapter = RentalItemDetailsAdapter(
                this,
                list.toMutableList()
        )
    }

    companion object {

        @JvmField
        var INTENT_ITEM_LIST = "ProductDetailsActivity#item_list"
        @JvmField
        var INTENT_ITEM_TYPES = "ProductDetailsActivity#item_types"
        @JvmField
        var INTENT_TITLE = "ProductDetailsActivity#title"

        fun createIntent(
                activityContext: BaseActivity,
                itemTypes: Array<String>,
                title: String,
                itemList: ArrayList<MsiCrosProduct>?
        ): Intent {
            val i = Intent(activityContext, ProductDetailsActivity::class.java)
            // If an instance of this activity is already in the task, the activities above it are
            // cleared rather than a second copy being stacked.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.putExtra(INTENT_ITEM_TYPES, itemTypes)
            i.putExtra(INTENT_TITLE, title)
            // A null list leaves the extra absent instead of storing null.
            itemList?.let {
                i.putParcelableArrayListExtra(
                        INTENT_ITEM_LIST,
                        itemList
                )
            }
            return i
        }
    }
}
