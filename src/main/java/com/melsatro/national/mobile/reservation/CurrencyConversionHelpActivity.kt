package com.melsatro.national.mobile.reservation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.melsatro.national.mobile.BaseNavActivity
import com.melsatro.national.mobile.R
import unnamed.NavigationIcon

/**
 * Shows a help text passed in through createIntent.
 */
class CurrencyConversionHelpActivity : BaseNavActivity() {

    var content: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_currency_conversion_help)
        setupAppBar(getString(R.string.reservation_currency_conversion_title), NavigationIcon.BACK_ARROW)

        // A missing extra yields null, which leaves the text view empty.
        content = intent.getStringExtra(INTENT_CONTENT)
        val textView = findViewById<View>(R.id.currencyConversionHelpContent) as TextView
        textView.text = content
    }

    companion object {

        /**
         * Returns an [Intent] which can be used to start this [android.app.Activity] with the given attributes.
         *
         * @param content    A [String] containing the content text.
         * @return An [Intent] which can be used to start this [android.app.Activity] with the given attributes.
         */
        fun createIntent(context: Context, content: String): Intent {
            val intent = Intent(context, CurrencyConversionHelpActivity::class.java)

            // The key is prefixed with the class name so it does not clash with extras used by
            // other screens.
            intent.putExtra(INTENT_CONTENT, content)
            return intent
        }

        // Intent keys
        private val INTENT_CONTENT = "CurrencyConversionHelpActivity"+"#Content"
    }
}
