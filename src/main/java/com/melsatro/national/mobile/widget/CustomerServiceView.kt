/*
 * Shows a customer-service phone number, an info line and a call icon in a `RelativeLayout` that
 * gives touch feedback. Every constructor injects dependencies first and then runs `init`. `init`
 * reads the `csvNumber` and `csvInfo` attributes, falls back to string resources when they are
 * missing, and renders the views. The `contactRelatedInfo` and `contactString` setters update the
 * stored value and re-render all three views. `setServiceInfo` and `setServiceNumber` write text
 * straight into the views.
 */
package com.melsatro.national.mobile.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.session.EhiApplication
import javax.inject.Inject
import unnamed.DeviceInfoUtil
import unnamed.FormatUtils
import unnamed.IconSet

class CustomerServiceView : RelativeLayout {
    private var tvServiceNumber: TextView? = null
    private var ivCallIcon: ImageView? = null
    private var tvServiceInfo: TextView? = null
    private var serviceInfo: String? = null

    /**
     * Setting this property re-formats the number and re-applies the icon along with the info
     * text.
     */
    var contactRelatedInfo: String?
        get() {
            return serviceInfo
        }
        set(value) {
            serviceInfo = value
            setOrUpdateDataToChildViews()
        }

    private var serviceNumber: String? = null

    var contactString: String?
        get() {
            return serviceNumber
        }
        set(contactString) {
            serviceNumber = contactString
            setOrUpdateDataToChildViews()
        }

    /**
     * This must be injected before `setOrUpdateDataToChildViews` runs. Reading a `lateinit`
     * property before it is set throws.
     */
    @Inject
    lateinit var formatUtils: FormatUtils

    constructor(context: Context) : super(context) {
        // Injection comes before `init` because `init` ends by formatting the number with
        // `formatUtils`.
        EhiApplication.getInstance().mainComponent.inject(this)
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        EhiApplication.getInstance().mainComponent.inject(this)
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        EhiApplication.getInstance().mainComponent.inject(this)
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        setBackgroundDrawable()

        // Because a root is passed, the layout is attached to this view, and the view returned is
        // this view itself.
        val view = View.inflate(context, R.layout.widget_customer_contact, this)

        tvServiceNumber = view.findViewById<View>(R.id.serviceNumber) as TextView
        tvServiceInfo = view.findViewById<View>(R.id.customerService) as TextView
        ivCallIcon = findViewById<View>(R.id.callIcon) as ImageView

        // With a null `attrs`, as in the one-argument constructor, both `getString` calls give
        // null, so the resource defaults below apply.
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CustomerServiceView, defStyle, 0)
        // Only the number and the info text are read.
        serviceNumber =
            typedArray.getString(R.styleable.CustomerServiceView_csvNumber)
        serviceInfo = typedArray.getString(R.styleable.CustomerServiceView_csvInfo)
        typedArray.recycle()

        // After this step both fields are non-null, and `setOrUpdateDataToChildViews` relies on
        // that with `!!`.
        if (serviceInfo == null) serviceInfo =
            context.getString(R.string.find_reservation_contact_service)
        if (serviceNumber == null) serviceNumber =
            context.getString(R.string.my_trips_customer_service_phone_unformatted)

        setOrUpdateDataToChildViews()

    }

    private fun setBackgroundDrawable() {
        // Resolves the theme's `selectableItemBackground` so the whole view shows press feedback.
        val background = intArrayOf(android.R.attr.selectableItemBackground)
        val typedArray = context.theme.obtainStyledAttributes(background)

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            @Suppress("DEPRECATION") //setBackground() is not available before Jelly Bean
            setBackgroundDrawable(typedArray.getDrawable(0))
        } else {
            this.background = typedArray.getDrawable(0)
        }

        typedArray.recycle()
    }

    private fun setOrUpdateDataToChildViews() {
        // The number is formatted with the device's country code each time the views are rendered.
        tvServiceNumber!!.text = formatUtils.formatPhoneNumber(serviceNumber!!, DeviceInfoUtil.getCountryCode(context))
        tvServiceInfo!!.text = serviceInfo
        ivCallIcon!!.setImageDrawable(IconSet.current.phoneIcon().drawable())

    }

    /**
     * Only the visible text changes, not `serviceInfo`. The getter still returns the old value,
     * and the next re-render restores the old text.
     */
    fun setServiceInfo(info: String) {
        tvServiceInfo!!.text = info
    }

    /**
     * The number is shown exactly as given, with no formatting. It is also stored, so the next
     * re-render formats it.
     */
    fun setServiceNumber(serviceNumber: String?) {
        tvServiceNumber!!.text = serviceNumber
        this.serviceNumber= serviceNumber
    }
}
