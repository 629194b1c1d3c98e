/*
 * Feeds a RecyclerView with a vehicle-class picker: a variable stack of header rows, one card per
 * vehicle class, and a terms footer as the last row. Callers push data through setters such as
 * updateVehicleListData, showError, showWarning, showContractCoupon and setCurrencyPointsSelector.
 * Each setter stores a field and calls notifyDataSetChanged, and the adapter rebuilds the whole
 * layout from those fields when asked. getItemViewType walks the headers in a fixed order to pick
 * each position's row type, and calculateDataOffset counts the same headers so onBindViewHolder
 * can turn an adapter position into a list index. The holders are inner classes that read the
 * adapter's fields at bind time, and taps on cards go back through the CarClassClickListener.
 */
package com.melsatro.national.mobile.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import com.melsatro.national.mobile.R
import com.melsatro.generated.gbo.rental.models.GboRentalCarClass as VehicleClassInfo
import com.melsatro.generated.gbo.rental.models.GboRentalCharge as Rate
import com.melsatro.generated.gbo.rental.models.GboRentalContractDetails as CorporateAccount
import com.melsatro.generated.gbo.rental.models.GboRentalCoupon as Coupon
import com.melsatro.national.mobile.widget.CurrencyPointsSelectorView
import unnamed.CarClassClickListener
import unnamed.CarClassPresenter
import unnamed.CarClassesState
import unnamed.CurrencyPointsSelector
import unnamed.RedeemPointsPresenter
import com.melsatro.national.mobile.widget.CustomStepsIndicatorBar
import unnamed.DisplayPolicy
import unnamed.ErrorBanner
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import unnamed.Logger
import unnamed.ResourceHolder
import unnamed.StringUtils

/**
 * The presenter is optional; when it is null, taps on the currency/points switch are dropped and
 * nothing else in the adapter uses it.
 */
class CarClassAdapter(private val context: Context, private val presenter: CarClassPresenter? = null) : RecyclerView.Adapter<CarClassAdapter.ViewHolder>() {
    /**
     * Starts as an empty list and is only replaced in updateVehicleListData, which turns a null
     * list into an empty one, so the !! reads below hold.
     */
    private var carClasses: List<VehicleClassInfo>? = arrayListOf()
    private var currencyCode: String? = null
    private var vehicleClickListener: CarClassClickListener? = null

    // for non-static member access from inner class
    private var coupon: Coupon? = null
    /**
     * Compared with each vehicle's code to highlight the reserved card, and passed to the click
     * listener as "already selected".
     */
    private var selectedVehicleCode: String? = null
    /**
     * When set, it adds one banner row above the cards, and the banner takes its prices from this
     * vehicle's first charge.
     */
    private var firstVehicleWithAisleOffer: VehicleClassInfo? = null
    /**
     * Any non-null value adds the error header; an empty string still adds it, and the banner then
     * falls back to the generic error title.
     */
    private var errorRS: String? = null
    /**
     * Counts toward the contract/coupon header only when it is above zero, so null and 0 both
     * leave that header out.
     */
    private var freeDaysApplied: Int? = null
    private var corporateAccount: CorporateAccount? = null
    private var warningText: String? = null
    private var longTermsAndConditions: Boolean = false
    private var isRedeemPointsAvailable: Boolean = false
    /**
     * Decides what each card's price line shows: CURRENCY shows the rate and total, POINTS shows
     * redemption points and a blank total.
     */
    private var state: CarClassesState = CarClassesState.CURRENCY
    /**
     * A non-null selector adds the currency/points header and supplies its currency;
     * setCurrencyPointsSelector also copies its state into state.
     */
    private var currencyPointsSelector: CurrencyPointsSelector? = null

    /**
     * Returns an adapter position, not a list index, so the caller can scroll straight to it;
     * matching uses the first vehicle whose non-null code equals the argument.
     */
    fun getRelativePositionOfSelectedVehicle(selectedVehicleCode: String): Int {
        for ((i, v) in carClasses!!.withIndex()) {
            if (v.code != null && v.code == selectedVehicleCode) {
                return i + calculateDataOffset()
            }
        }

        // Also reached when the list is empty.
        return -1
    }

    /**
        Items can be various headers and the car classes. The offset in the list depends on
        what headers are shown so we need to take this into account when asked for
        the current item.
    **/
    private fun calculateDataOffset(): Int {
        // Must count exactly the headers that getItemViewType places before the cards. Example:
        // error and warning set, no selector, coupon or banner gives 1 + 1 + 1 (progress bar) = 3,
        // so the first card sits at position 3.
        var count = 0
        if (coupon != null || (freeDaysApplied != null && freeDaysApplied!! > 0) || corporateAccount != null) count++
        if (errorRS != null) count++
        if (warningText != null) count++
        if (currencyPointsSelector != null) count++

        count++ // progress bar

        // extra space for emerald aisle offer banner above car class list
        if (firstVehicleWithAisleOffer != null) count++

        return count
    }

    /**
     * Builds the view for each row type, either in code or from a layout. Header views use the
     * adapter's context. Banner and card layouts inflate against the parent with attachToRoot
     * false, so they get the RecyclerView's layout params without being attached twice.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == HEADER_CONTRACT_COUPON_REWARDS) {
            val standardMargin = context.resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
            val layout = LinearLayout(context)
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layout.layoutParams = params
            layout.setPadding(
                    standardMargin,
                    0,
                    standardMargin,
                    context.resources.getDimensionPixelSize(R.dimen.padding_small)
            )
            layout.orientation = LinearLayout.VERTICAL

            // The container starts empty; ErrorBanner.showContractCouponMessage fills it each time
            // the row is bound.
            return CouponViewHolder(layout)
        } else if (viewType == HEADER_PROGRESS_BAR) {
            val standardMargin = context.resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
            // Inflated with no parent, so the root takes default layout params.
            val v = LayoutInflater.from(context).inflate(R.layout.step_indicator, null)
            val progressBar = v.findViewById(R.id.step_indicator_bar) as CustomStepsIndicatorBar
            progressBar.setPadding(standardMargin, 0, standardMargin, 0)
            // The step indicator is fixed on the same step for this screen; StepsViewHolder binds
            // nothing, so this value stays.
            progressBar.setCurrentPosition(1)
            // Gives the bar its own id in place of the generic one from the layout.
            progressBar.id = R.id.car_class_step_indicator

            return StepsViewHolder(v)
        } else if (viewType == HEADER_ERROR) {
            val layout = LinearLayout(context)
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layout.layoutParams = params
            val vi = LayoutInflater.from(context)
            // The error layout is inflated into the wrapper; ErrorViewHolder later looks up
            // errorContainer inside it.
            vi.inflate(R.layout.error_layout, layout)

            return ErrorViewHolder(layout)
        } else if (viewType == HEADER_WARNING) {
            val standardMargin = context.resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
            val inflater = context.applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            val resourceId = R.layout.res_message_warning_layout
            val layout = LinearLayout(context)
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layout.layoutParams = params
            layout.setPadding(
                    standardMargin,
                    0,
                    standardMargin,
                    context.resources.getDimensionPixelSize(R.dimen.padding_small)
            )

            if (null != inflater) {
                inflater.inflate(resourceId, layout)
            } else {
                Logger.logError("Could not inflate layout res_message_warning_layout, ")
            }
            // The message view is kept in the holder, so bind does not have to look it up again.
            var messageView: TextView? = layout.findViewById(R.id.warningMessageText) as TextView
            if (messageView == null) {
                messageView = TextView(context)
                Logger.logError("errorViewText somehow came back null")
            }
            // Starts blank; WarningViewHolder writes warningText into it on every bind.
            messageView.text = ""
            messageView.visibility = View.VISIBLE

            return WarningViewHolder(layout, messageView)
        } else if (viewType == HEADER_CURRENCY_POINTS) {
            // Created with no attributes; the currency and selected state are set at bind from
            // currencyPointsSelector.
            return CurrencyPointsViewHolder(CurrencyPointsSelectorView(context, null))
        } else if (viewType == HEADER_AISLE_OFFER) {
            val view = TextView(context)
            return EmptyViewHolder(view)
        } else if (viewType == FOOTER_TERMS_AND_CONDITIONS) {
            val standardMargin = context.resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
            val inflater = context
                    .applicationContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // If the inflater is missing, a plain TextView stands in, so the footer row still
            // exists and the item count stays right.
            val textView = if (inflater != null) {
                inflater
                        .inflate(R.layout.terms_and_conditions_text_view, null) as TextView
            } else {
                Logger.logError("inflater is null")
                TextView(context)
            }
            // A fixed id on the footer text lets other code find it by id.
            textView.id = R.id.termsFooter
            textView.setPadding(standardMargin,
                    context.resources.getDimensionPixelSize(R.dimen.padding_small),
                    standardMargin,
                    context.resources.getDimensionPixelSize(R.dimen.padding_small))

            return TermsViewHolder(textView)
        } else if (viewType == BANNER) {
            // Banner and card rows inflate against parent so their root layout params match the
            // RecyclerView.
            val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.carclass_offer_banner_header, parent, false)
            return BannerViewHolder(v)
        } else if (viewType == ITEM) {
            val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.fragment_carclass_item, parent, false)
            return ItemViewHolder(v)
        } else {
            // An unknown type is logged, and an empty TextView row is returned so the list can
            // still lay out.
            Logger.logError(String.format("Bad Type: Type = %s", viewType))

            val view = TextView(context)
            return EmptyViewHolder(view)
        }
    }

    /**
     * Only cards need a list index, so ITEM positions are shifted by the header offset; every
     * other holder gets the raw position and ignores it.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val type = holder.getItemViewType()
        when (type) {
            // Example: with 3 headers, position 4 binds carClasses[1].
            ITEM -> holder.bindViewHolder(position - calculateDataOffset())
            BANNER, FOOTER_TERMS_AND_CONDITIONS,
            HEADER_CONTRACT_COUPON_REWARDS, HEADER_ERROR, HEADER_PROGRESS_BAR, HEADER_WARNING,
            HEADER_AISLE_OFFER, HEADER_CURRENCY_POINTS -> holder.bindViewHolder(position)
            // do nothing
        }
    }

    override fun getItemCount(): Int {
        // Cards plus headers plus one footer row. Example: 3 vehicles and 3 headers give 7 rows,
        // with the footer at position 6.
        return carClasses!!.size + calculateDataOffset() + 1
    }

    /**
     * Walks the rows in display order: error, progress bar, warning, currency/points switch,
     * contract/coupon, offer banner, the cards, then the footer. Each optional header takes one
     * slot only when its field is set. The order here and the count in calculateDataOffset must
     * change together.
     */
    override fun getItemViewType(position: Int): Int {
        var currPosition = 0 // keeps track of where we're at in the view

        // only want to show error message once
        if (errorRS != null) {
            if (position == currPosition) {
                return HEADER_ERROR
            }
            currPosition++
        }

        if (currPosition == position) {
            return HEADER_PROGRESS_BAR
        }
        currPosition++

        if (warningText != null) {
            if (currPosition == position) {
                return HEADER_WARNING
            }
            currPosition++
        }

        if (currencyPointsSelector != null) {
            if (currPosition == position) {
                return HEADER_CURRENCY_POINTS
            }
            currPosition++
        }

        // only want to show rewards and coupon code once
        if (coupon != null || (freeDaysApplied != null && freeDaysApplied!! > 0) || corporateAccount != null) {
            if (currPosition == position) {
                return HEADER_CONTRACT_COUPON_REWARDS
            }
            currPosition++
        }

        // extra space for emerald aisle offer banner above car class list
        if (firstVehicleWithAisleOffer != null) {
            if (currPosition == position) {
                return BANNER
            }
            currPosition++
        }

        // The cards fill the slots right after the last header. With an empty list the range is
        // empty, so the first slot after the headers is the footer.
        if (position in currPosition..(currPosition + carClasses!!.size - 1)) {
            return ITEM
        }

        // Anything past the cards is the footer, which getItemCount places as the last row.
        return FOOTER_TERMS_AND_CONDITIONS
    }

    /**
     * Every row holder shares this bind hook, so onBindViewHolder can call it without knowing the
     * concrete holder.
     */
    abstract inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        abstract fun bindViewHolder(position: Int)
    }

    /**
     * Dims the part of a price string from the first "/" to the end: white on the banner, medium
     * grey on cards, and 80% size on both. Example: in "10 / Day" the slash is at index 3, so "/
     * Day" gets the colour and size spans.
     */
    private fun getSpannedText(text: String, type: Int): Spannable {
        var colorSpan: ForegroundColorSpan? = null
        if (type == BANNER) {
            colorSpan = ForegroundColorSpan(context.resources.getColor(R.color.white))
        } else if (type == ITEM) {
            colorSpan = ForegroundColorSpan(context.resources.getColor(R.color.swatch_medium_grey_primary))
        }

        val spannable = SpannableString(text)
        // The text must contain "/". Callers check this for unit prices, and the total strings
        // always include " / ".
        val differentSpanStart = text.indexOf("/")
        spannable.setSpan(colorSpan, differentSpanStart, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(RelativeSizeSpan(.8f), differentSpanStart, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannable
    }

    /**
     * The [VehicleClickListener] interface provides callbacks for when one of the views
     * representing car class cards in the list is clicked.
     */
    fun setVehicleListClickListener(listener: CarClassClickListener) {
        // Banner taps and card taps both report through this listener; until it is set, those taps
        // do nothing.
        this.vehicleClickListener = listener
    }

    fun setSelectedVehicleCode(selectedVehicleCode: String) {
        this.selectedVehicleCode = selectedVehicleCode
        // A full refresh repaints every card, because any card can gain or lose the highlight.
        notifyDataSetChanged()
    }

    fun setFirstVehicleWithAisleOffer(firstVehicleWithAisleOffer: VehicleClassInfo) {
        this.firstVehicleWithAisleOffer = firstVehicleWithAisleOffer
        // Setting this inserts the banner row, which shifts every card by one position.
        notifyDataSetChanged()
    }

    /**
     * Passing null has the same effect as hideError, because the header depends only on the field
     * being non-null.
     */
    fun showError(errorRS: String?) {
        this.errorRS = errorRS
        notifyDataSetChanged()
    }

    fun hideError() {
        errorRS = null
        notifyDataSetChanged()
    }

    private inner class ErrorViewHolder(private val errorContainer: View) : ViewHolder(errorContainer) {
        override fun bindViewHolder(position: Int) {
            // The title is passed empty; a null or empty errorRS falls back to the generic error
            // title string.
            ErrorBanner
                    .show(
                            errorContainer.findViewById(R.id.errorContainer) as RelativeLayout,
                            "",
                            errorRS.takeUnless { it.isNullOrEmpty() } ?: errorContainer.context.getString(R.string.speed_epass_error_generic_title)
                    )
        }
    }

    private inner class WarningViewHolder(private val warningItemView: View, private val warningTextView: TextView) : ViewHolder(warningItemView) {

        override fun bindViewHolder(position: Int) {
            // Bind reads the adapter's current warningText, so a showWarning refresh updates the
            // text already on screen.
            warningTextView.text = warningText
            warningTextView.visibility = View.VISIBLE
        }
    }

    /**
     * The header appears when any one of a coupon, positive free days or a corporate account is
     * present. The coupon is also read by each card to decide the upgrade badge.
     */
    fun showContractCoupon(freeDaysApplied: Int?, coupon: Coupon?, corporateAccount: CorporateAccount?, isRedeemPointsAvailable: Boolean) {
        this.isRedeemPointsAvailable = isRedeemPointsAvailable
        this.coupon = coupon
        this.freeDaysApplied = freeDaysApplied
        this.corporateAccount = corporateAccount
        notifyDataSetChanged()
    }

    /** Provides a reference to the views for each data item.  */
    private inner class CouponViewHolder(private val layout: LinearLayout) : ViewHolder(layout) {

        override fun bindViewHolder(position: Int) {
            val context = layout.context
            // Bind passes all three values; the header row exists only when at least one
            // qualifies.
            ErrorBanner.showContractCouponMessage(context, layout, freeDaysApplied, coupon, corporateAccount)
        }
    }

    private inner class StepsViewHolder(v: View) : ViewHolder(v) {
        /**
         * The step bar is fully set up in onCreateViewHolder, so there is nothing to bind.
         */
        override fun bindViewHolder(position: Int) = Unit
        // do nothing
    }

    // There's just one terms and conditions text in the same position in the layout for both individual and corporate.
    private inner class TermsViewHolder(private val termsView: TextView) : ViewHolder(termsView) {
        override fun bindViewHolder(position: Int) {
            // Reads longTermsAndConditions at bind, so the two show methods work through their
            // notifyDataSetChanged.
            termsView.setText(if (longTermsAndConditions) R.string.choose_vehicle_terms_and_cond_long else R.string.choose_vehicle_terms_and_cond_short)
        }
    }

    private inner class BannerViewHolder(private val bannerView: View) : ViewHolder(bannerView) {
        private val costPerDayView: TextView = bannerView.findViewById(R.id.txtCostPerDay)
        private val totalCostView: TextView = bannerView.findViewById(R.id.txtTotalCost)

        override fun bindViewHolder(position: Int) {
            // With no offer vehicle or no charge, bind returns early and the views keep whatever
            // text they had before.
            val offerCar = firstVehicleWithAisleOffer ?: return
            val rate = offerCar.charges.firstOrNull() ?: return

            val costPerDayText = unitDescription(rate)
            // The "/" check keeps getSpannedText from being called on text without a slash; such
            // text and null are shown plain.
            if (!StringUtils.isEmpty(costPerDayText) && costPerDayText != null && costPerDayText.contains("/")) {
                costPerDayView.text = getSpannedText(costPerDayText, BANNER)
            } else {
                costPerDayView.text = costPerDayText
            }


            val total = rate.totalPriceView
            // A missing total still shows the "/ total" label with question marks, so the banner
            // keeps its shape.
            if (null != total?.amount) {
                val totalText = RedeemPointsPresenter.amount(total) + "* / " + context.getString(R.string.extend_total)
                totalCostView.text = getSpannedText(totalText, BANNER)
            } else {
                Logger.logError("currency code or amount came back as 'NULL'")
                totalCostView.text = getSpannedText("???* / " + context.getString(R.string.extend_total), BANNER)
            }

            bannerView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // The second argument tells the listener whether the offer vehicle is the one
                    // already reserved.
                    vehicleClickListener?.onCarClassClick(firstVehicleWithAisleOffer, firstVehicleWithAisleOffer?.code == selectedVehicleCode)
                }
            })

        }
    }
    /**
     * The [ItemViewHolder] represents a Car Class container.
     *
     * @param v The container view represented by this holder.
     */
    private inner class ItemViewHolder(v: View) : ViewHolder(v) {
        /**
         * Child views are looked up once when the holder is built, and reused across every
         * recycled bind.
         */
        private val titleView: TextView = itemView.findViewById(R.id.textViewCarClassTitle) as TextView
        private val similarCarView: TextView = itemView.findViewById(R.id.textViewSimilarCar) as TextView
        private val costWeekView: TextView = itemView.findViewById(R.id.textViewCostWeek) as TextView
        private val totalCostView: TextView = itemView.findViewById(R.id.textViewTotalCost) as TextView

        private val emeraldAisleLayout: LinearLayout = itemView.findViewById(R.id.linearLayoutEmeraldAisle) as LinearLayout
        private val emeraldAisleText: TextView = itemView.findViewById(R.id.textViewEmeraldAisle) as TextView

        //Reserved Class badge
        private val reservedClassText: TextView = itemView.findViewById(R.id.textReservedClass) as TextView

        //Coupon applied
        private val couponAppliedText: TextView = itemView.findViewById(R.id.textViewCouponApplied) as TextView

        //Vehicle upgrade
        private val vehicleUpgradeLayout: RelativeLayout = itemView.findViewById(R.id.relativeLayoutVehicleUpgrade) as RelativeLayout

        //On Request
        private val onRequestLayout: RelativeLayout = itemView.findViewById(R.id.relativeLayoutOnRequest) as RelativeLayout

        private val featuresTable: TableLayout? = itemView.findViewById<TableLayout>(R.id.tableLayout1)
        private val carImage: ImageView = itemView.findViewById<ImageView>(R.id.carClassImage)

        private val featureText: TextView = itemView.findViewById<TextView>(R.id.vechfeature) as TextView

        private val moreRateOptionsLayout: RelativeLayout = itemView.findViewById(R.id.relativeLayoutMoreRateOptions) as RelativeLayout
        private val carClassItemLayout: RelativeLayout = itemView.findViewById(R.id.CarClassItemLayout) as RelativeLayout

        private val vehicleFeatureLayout: FrameLayout = itemView.findViewById(R.id.vehicleFeatureLayout) as FrameLayout

        /**
         * Badge icons do not depend on the vehicle, so they are set once per holder and not on
         * each bind.
         */
        init {
            reservedClassText.setCompoundDrawables(ResourceHolder.drawables.reservedClass().get(), null, null, null)

            couponAppliedText.setCompoundDrawables(ResourceHolder.drawables.couponApplied().get(), null, null, null)

            val imageViewEmeraldAisle = itemView.findViewById(R.id.imageViewEmeraldAisle) as ImageView
            imageViewEmeraldAisle.setImageDrawable(ResourceHolder.drawables.emeraldAisle().get())
            val imageViewVehicleUpgrade = itemView.findViewById(R.id.imageViewVehicleUpgrade) as ImageView
            imageViewVehicleUpgrade.setImageDrawable(ResourceHolder.drawables.vehicleUpgrade().get())

            val imageViewOnRequest = itemView.findViewById<ImageView>(R.id.imageViewOnRequest)
            imageViewOnRequest.setImageDrawable(ResourceHolder.drawables.onRequest().get())

            // When unit rates are hidden, the view stays gone for the holder's life, and bindRate
            // also skips writing to it.
            if (DisplayPolicy.shouldHideUnitRate()) {
                costWeekView.visibility = View.GONE
            }

            moreRateOptionsLayout.isClickable = true
        }

        override fun bindViewHolder(position: Int) {
            // The position is already shifted by the header offset, so it indexes carClasses
            // directly.
            val vehicle: VehicleClassInfo? = carClasses!![position]
            if (vehicle != null) {
                titleView.text = vehicle.name
                similarCarView.text = vehicle.makeModelOrSimilarText + " " + context.getString(R.string.reservation_or_similar)
                val rate = vehicle.charges.firstOrNull()
                // Points mode wins over the rate. With neither points nor a charge, both price
                // views are cleared so a recycled card shows nothing old.
                if (state == CarClassesState.POINTS) {
                    costWeekView.text = vehicle.redemptionPoints
                    totalCostView.text = ""
                } else if (null != rate) {
                    bindRate(rate)
                } else {
                    costWeekView.text = ""
                    totalCostView.text = ""
                }

                bindBadges(vehicle)
                bindSelectionState(vehicle)

                // The table is rebuilt and collapsed on every bind, so rows and expanded state
                // from a vehicle shown earlier in this holder do not carry over.
                featuresTable!!.removeAllViews()
                addFeatureRows(featuresTable, vehicle.features.mapNotNull { it.description })

                featuresTable.visibility = View.GONE

                // Only the first image path is used.
                val smallImagePath = vehicle.images.firstOrNull()?.path
                if (smallImagePath != null) {
                    // The placeholder shows while the image loads, and the result is cached on
                    // disk.
                    Glide.with(context).load(smallImagePath)
                            .placeholder(R.drawable.chosen_car_placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(carImage)
                } else {
                    // Without an image path, the placeholder is shown instead.
                    Glide.with(context).clear(carImage)
                    // clear cancels any load started by an earlier bind of this holder, so that
                    // load cannot replace the placeholder later.
                    carImage.setImageResource(R.drawable.chosen_car_placeholder)
                }

                // Listeners are set again on every bind so that they capture this bind's vehicle
                // and not one from an earlier use of the holder.
                itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        vehicleClickListener?.onCarClassClick(vehicle, vehicle.code == selectedVehicleCode)
                    }
                })

                // The arrow is reset to "down" to match the collapsed table above.
                featureText.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceHolder.drawables.featureArrowDown().get(), null)

                // Toggles the feature table between gone and visible and flips the arrow to match;
                // any other visibility value is left as it is.
                vehicleFeatureLayout.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        if (featuresTable != null) {
                            val visibility = featuresTable.visibility
                            when (visibility) {
                                View.GONE -> {
                                    featuresTable.visibility = View.VISIBLE
                                    featureText.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceHolder.drawables.featureArrowUp().get(), null)
                                }
                                View.VISIBLE -> {
                                    featuresTable.visibility = View.GONE
                                    featureText.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceHolder.drawables.featureArrowDown().get(), null)
                                }
                            }
                        }
                    }
                })

                moreRateOptionsLayout.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        vehicleClickListener?.onCarClassClick(vehicle, vehicle.code == selectedVehicleCode)
                    }
                })

                val moreRateOptionsDrawable = moreRateOptionsLayout.findViewById(R.id.moreRateOptionsDrawable) as ImageView
                moreRateOptionsDrawable.setImageDrawable(ResourceHolder.drawables.moreRateOptions().get())
                val ids = vehicle.charges
                // The more-rate-options link shows only when the vehicle has more than one charge.
                if (ids != null && ids.size > 1) {
                    moreRateOptionsLayout.visibility = View.VISIBLE
                } else {
                    moreRateOptionsLayout.visibility = View.GONE
                }
            }
        }

        /**
         * Writes the unit price, unless unit rates are hidden, and the total, each with the
         * trailing label dimmed by getSpannedText.
         */
        private fun bindRate(rate: Rate) {
            if (!DisplayPolicy.shouldHideUnitRate()) {
            val costPerDayText = unitDescription(rate)
            // Same slash check as the banner, so getSpannedText always finds a "/".
            if (!StringUtils.isEmpty(costPerDayText) && costPerDayText != null && costPerDayText.contains("/")) {
                costWeekView.text = getSpannedText(costPerDayText, ITEM)
            } else {
                costWeekView.text = costPerDayText
            }
            }

            val total = rate.totalPriceView
            // With no total amount, the line still reads "???* / total" and the gap is logged.
            if (null != total?.amount) {
                val totalText = RedeemPointsPresenter.amount(total) + "* / " + context.getString(R.string.extend_total)
                totalCostView.text = getSpannedText(totalText, ITEM)
            } else {
                totalCostView.text = getSpannedText("???* / " + context.getString(R.string.extend_total), ITEM)
                Logger.logError("currency Code or value is null when attempting to format currency value")
            }
        }

        private fun bindSelectionState(vehicle: VehicleClassInfo) {
            val vehicleCode = vehicle.code
            // A card is highlighted only when a non-empty code is selected and it matches this
            // vehicle's code. In every other case the card gets a white background and no badge,
            // so a recycled card loses an old highlight.
            if (!StringUtils.isEmpty(selectedVehicleCode) && vehicleCode != null && vehicleCode == selectedVehicleCode) { // there is already an active vehicle
                reservedClassText.visibility = View.VISIBLE
                carClassItemLayout.setBackgroundColor(context.resources.getColor(R.color.selected_car_class_bg))
            } else {
                reservedClassText.visibility = View.GONE
                carClassItemLayout.setBackgroundColor(context.resources.getColor(R.color.white))
            }
        }

        /**
         * Each badge is first set to gone and then shown only when its condition holds, because
         * the holder may still show badges from the last vehicle it bound.
         */
        private fun bindBadges(vehicle: VehicleClassInfo) {
            val vehicleCode = vehicle.code

            //Emeral Aisle badge
            emeraldAisleLayout.visibility = View.GONE
            // Emerald and executive aisle share one badge layout and differ only in their text.
            if (vehicle.reserveTheAisle == VehicleClassInfo.ReserveTheAisle.EMERALD_AISLE) {
                emeraldAisleLayout.visibility = View.VISIBLE
                emeraldAisleText.text = context.resources.getString(R.string.reservation_emerald_base)
            } else if (vehicle.reserveTheAisle == VehicleClassInfo.ReserveTheAisle.EXECUTIVE_AISLE) {
                emeraldAisleLayout.visibility = View.VISIBLE
                emeraldAisleText.text = context.resources.getString(R.string.reservation_emerald_exec)
            }

            //Coupon applied badge
            couponAppliedText.visibility = View.GONE
            val rate = vehicle.charges.firstOrNull()
            if (null != rate) {
                val couponSavings = rate.savingsView?.amount
                // Any non-zero savings, positive or negative, shows the coupon badge together with
                // the formatted savings amount.
                if (null != couponSavings && couponSavings.signum() != 0) {
                    couponAppliedText.visibility = View.VISIBLE
                    val couponAppliedValueText = context.resources.getString(R.string.reservation_coupon_applied_label) + " " + RedeemPointsPresenter.amount(rate.savingsView)
                    couponAppliedText.text = couponAppliedValueText
                }
            }

            //Vehicle Upgrade badge
            vehicleUpgradeLayout.visibility = View.GONE
            val coupon = coupon
            if (null != coupon) {
                if (Coupon.Type.UPGRADE == coupon.type) {
                    // The upgrade badge needs an UPGRADE coupon and this vehicle's own code equal
                    // to its upgradeCarClassCode.
                    if (null != vehicleCode && vehicleCode == vehicle.upgradeCarClassCode) { // this car is a base upgrade for this coupon
                        vehicleUpgradeLayout.visibility = View.VISIBLE
                    }
                }
            }

            onRequestLayout.visibility = View.GONE
            // The status must match the ON_REQUEST string exactly.
            if (vehicle.status == ON_REQUEST) {
                onRequestLayout.visibility = View.VISIBLE
            }
        }

        /** Fill in the table with the names of the condition features from the array list.  */
        fun addFeatureRows(table: TableLayout, data: List<String>) {
            // Adds one single-cell row per description, in list order; an empty list leaves the
            // table empty.
            for (i in data.indices) {
                val row = TableRow(context)

                val textView1 = TextView(context)
                textView1.gravity = Gravity.LEFT
                textView1.setTextColor(context.resources.getColor(R.color.primary_text))
                textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.body_text_size))
                textView1.text = data[i]
                row.addView(textView1)
                table.addView(row)
            }
        }
    }

    private inner class EmptyViewHolder(itemView: View) : ViewHolder(itemView) {
        override fun bindViewHolder(position: Int) {}
    }

    /**
     * Replaces the whole list and refreshes every row; a null list becomes empty, so only the
     * headers and footer remain.
     */
    fun updateVehicleListData(list: List<VehicleClassInfo>?, currencyCode: String? = null) {
        this.carClasses = list ?: arrayListOf()
        this.currencyCode = currencyCode
        notifyDataSetChanged()
    }

    /**
     * Adds the warning header, which shifts every card down one slot.
     */
    fun showWarning(warningText: String) {
        this.warningText = warningText
        notifyDataSetChanged()
    }

    fun hideWarning() {
        this.warningText = null
        notifyDataSetChanged()
    }

    /**
     * There's just one terms and conditions text in the same position in the layout for both individual
     * and corporate.
     */

    fun showLongTermsAndConditions() {
        // The footer picks its text at bind, so this refresh makes it show the long text.
        this.longTermsAndConditions = true
        notifyDataSetChanged()
    }

    fun showShortTermsAndConditions() {
        this.longTermsAndConditions = false
        notifyDataSetChanged()
    }

    /** Prices in money or in points (the redemption flow), as the switch above the list says. */
    fun setState(state: CarClassesState) {
        // The new state takes effect on the next bind of each card and of the currency/points
        // switch.
        this.state = state
        notifyDataSetChanged()
    }

    /** A null selector removes the currency/points switch. */
    fun setCurrencyPointsSelector(currencyPointsSelector: CurrencyPointsSelector?) {
        this.currencyPointsSelector = currencyPointsSelector
        // A null selector removes the header but leaves state as it was; a non-null one overwrites
        // state with its own.
        currencyPointsSelector?.let { state = it.state }
        notifyDataSetChanged()
    }

    /** "$45.99 / Day" from the charge's first rate. */
    private fun unitDescription(charge: Rate): String? = charge.rates.firstOrNull()?.let {
        // Built from the charge's first rate as the formatted unit amount, " / ", and the unit
        // type, or an empty string when there is none; returns null when the charge has no rates.
        RedeemPointsPresenter.amount(it.unitAmountView) + " / " + (it.unitRateType ?: "")
    }

    private inner class CurrencyPointsViewHolder(private val selectorView: CurrencyPointsSelectorView) : ViewHolder(selectorView) {
        override fun bindViewHolder(position: Int) {
            // Without a selector this row should not exist, but bind returns early just in case.
            val selector = currencyPointsSelector ?: return
            // The callback only forwards the user's choice to the presenter; the adapter's state
            // changes only when setState or setCurrencyPointsSelector is called.
            selectorView.setCurrencyAndState(selector.currency, state) { newState ->
                presenter?.onCurrencyPointsStateChanged(newState)
            }
        }
    }

    companion object {
        /**
         * View type ids returned by getItemViewType and matched in onCreateViewHolder and
         * onBindViewHolder; each must be unique.
         */
        private val ITEM = 1
        private val FOOTER_TERMS_AND_CONDITIONS = 2
        private val BANNER = 3
        private val HEADER_ERROR = 4
        private val HEADER_WARNING = 5
        private val HEADER_PROGRESS_BAR = 6
        private val HEADER_CONTRACT_COUPON_REWARDS = 7
        private val HEADER_AISLE_OFFER = 8
        private val HEADER_CURRENCY_POINTS = 9
        /**
         * Compared with vehicle.status to show the on-request badge.
         */
        private const val ON_REQUEST = "ON_REQUEST"
    }
}
