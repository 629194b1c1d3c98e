/*
 * Lists protection products passed in the intent under a title chosen by the caller. For each
 * product, onCreate adds two plain text views to the container in order: the name, then the
 * description. Three products therefore give six views. createIntent is the only place the extras
 * are written.
 */
package com.melsatro.national.mobile.reservation.protection

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.melsatro.generated.gbo.rental.models.GboRentalInsuranceContent
import com.melsatro.national.mobile.BaseActivity
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import unnamed.NavigationIcon

/** The protection products of a reservation, each with its name and what it covers. */
class ProtectionProductDetailsActivity : BaseNavActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_protection_product_details)
        // Without a title extra, the null title is passed on to setupAppBar.
        setupAppBar(intent.getStringExtra(INTENT_TITLE), NavigationIcon.BACK_ARROW)
        val container = findViewById<LinearLayout>(R.id.protectionProductsContainer)
        @Suppress("DEPRECATION")
        val products = intent.getParcelableArrayListExtra<GboRentalInsuranceContent>(INTENT_PRODUCTS).orEmpty()
        for (product in products) {
            // Falls back to the product code when the product has no name.
            container.addView(TextView(this).apply { text = product.name ?: product.code })
            // Prefers the detailed description and falls back to the short one.
            container.addView(TextView(this).apply { text = product.detailedDescription ?: product.description })
        }
    }

    companion object {
        private const val INTENT_TITLE = "ProtectionProductDetailsActivity#title"
        private const val INTENT_PRODUCTS = "ProtectionProductDetailsActivity#products"

        fun createIntent(activityContext: BaseActivity, title: String, products: ArrayList<GboRentalInsuranceContent>): Intent =
            Intent(activityContext, ProtectionProductDetailsActivity::class.java)
                .putExtra(INTENT_TITLE, title)
                .putParcelableArrayListExtra(INTENT_PRODUCTS, products)
    }
}
