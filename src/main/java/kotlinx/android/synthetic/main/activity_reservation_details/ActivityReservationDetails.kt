/*
 * The view accessors of layout activity_reservation_details, as the Kotlin Android Extensions
 * plugin ("kotlinx.android.synthetic") generated them: one property per view id, found in the
 * activity's content view. That plugin is gone from current Kotlin; ReservationDetailsActivity
 * still reads its views through it.
 */
package kotlinx.android.synthetic.main.activity_reservation_details

import android.app.Activity
import com.melsatro.national.mobile.R
import com.melsatro.national.mobile.widget.ContractCouponRewardDisplay
import com.melsatro.national.mobile.widget.CustomerServiceView

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TableLayout
import android.widget.TextView

/**
 * Each read calls findViewById again and keeps no reference, so repeated reads repeat the tree
 * search. Read only after setContentView has set activity_reservation_details, because other
 * content views need not hold these ids.
 */
val Activity.addInfoDivider: View get() = findViewById(R.id.addInfoDivider)
/**
 * The generic findViewById casts to the declared type, so the layout element with this id must be
 * a TextView or a subclass; any other widget fails the cast on the first read.
 */
val Activity.additionalTerms: TextView get() = findViewById(R.id.additionalTerms)
/**
 * As an extension on every Activity this compiles in any activity, but it finds a view only in one
 * whose content view holds additional_info_container.
 */
val Activity.additional_info_container: LinearLayout get() = findViewById(R.id.additional_info_container)
val Activity.additional_info_label: TextView get() = findViewById(R.id.additional_info_label)
val Activity.additional_items_rate_container: LinearLayout get() = findViewById(R.id.additional_items_rate_container)
val Activity.adjustmentsSection: LinearLayout get() = findViewById(R.id.adjustmentsSection)
val Activity.aliasNameTextView: TextView get() = findViewById(R.id.aliasNameTextView)
val Activity.arrivingMessage: TextView get() = findViewById(R.id.arrivingMessage)
/**
 * Button extends TextView, so a caller can set both the text and the click listener through this
 * one property.
 */
val Activity.btnCancelReservation: Button get() = findViewById(R.id.btnCancelReservation)
val Activity.calendar_fragment_container: LinearLayout get() = findViewById(R.id.calendar_fragment_container)
val Activity.cannotBeEditedMessage: TextView get() = findViewById(R.id.cannotBeEditedMessage)
val Activity.cannotBeViewedMessage: TextView get() = findViewById(R.id.cannotBeViewedMessage)
val Activity.contactCustomerServiceContainer: LinearLayout get() = findViewById(R.id.contactCustomerServiceContainer)
val Activity.contactRedemptionView: LinearLayout get() = findViewById(R.id.contactRedemptionView)
/**
 * The cast is to the app's CustomerServiceView, so the layout must declare that custom class under
 * this id, not a plain container.
 */
val Activity.contactTripDetailsView: CustomerServiceView get() = findViewById(R.id.contactTripDetailsView)
val Activity.contact_info_label: TextView get() = findViewById(R.id.contact_info_label)
/**
 * Likewise, the element must be the custom ContractCouponRewardDisplay, or the first read fails at
 * the cast.
 */
val Activity.contract_coupon_reward_display: ContractCouponRewardDisplay get() = findViewById(R.id.contract_coupon_reward_display)
val Activity.courtesyCurrency: TextView get() = findViewById(R.id.courtesyCurrency)
val Activity.coverages_rate_container: LinearLayout get() = findViewById(R.id.coverages_rate_container)
val Activity.credit_card: TextView get() = findViewById(R.id.credit_card)
val Activity.currencyConversionHelpText: TextView get() = findViewById(R.id.currencyConversionHelpText)
val Activity.customerServiceContainer: LinearLayout get() = findViewById(R.id.customerServiceContainer)
val Activity.directionsToLocationSection: LinearLayout get() = findViewById(R.id.directionsToLocationSection)
val Activity.discountContainer: LinearLayout get() = findViewById(R.id.discountContainer)
/**
 * A RelativeLayout, unlike most containers here; if the layout switched this element to another
 * container, the cast would fail.
 */
val Activity.errorContainer: RelativeLayout get() = findViewById(R.id.errorContainer)
val Activity.estimated_total: TextView get() = findViewById(R.id.estimated_total)
val Activity.firstTimeCCImg: ImageView get() = findViewById(R.id.firstTimeCCImg)
val Activity.firstTimeCCMessageContainer: LinearLayout get() = findViewById(R.id.firstTimeCCMessageContainer)
/**
 * Typed as plain View, so any widget class in the layout fits, and callers reach only View members
 * such as visibility.
 */
val Activity.flightInfoDivider: View get() = findViewById(R.id.flightInfoDivider)
val Activity.flight_info: TextView get() = findViewById(R.id.flight_info)
val Activity.flight_info_label: TextView get() = findViewById(R.id.flight_info_label)
/**
 * An ImageView, so callers can change its drawable; the same lookup and cast rules apply as for
 * the text views.
 */
val Activity.globalInfClkPickImg: ImageView get() = findViewById(R.id.globalInfClkPickImg)
val Activity.globalInfClkRetImg: ImageView get() = findViewById(R.id.globalInfClkRetImg)
val Activity.headerBottomText: TextView get() = findViewById(R.id.headerBottomText)
val Activity.helperTextForInclusiveRemptionRates: TextView get() = findViewById(R.id.helperTextForInclusiveRemptionRates)
val Activity.imageViewMyTripsDetailsVehicleUpgrade: ImageView get() = findViewById(R.id.imageViewMyTripsDetailsVehicleUpgrade)
val Activity.limitedMileage: TextView get() = findViewById(R.id.limitedMileage)
val Activity.my_trips_details_return_label_container: LinearLayout get() = findViewById(R.id.my_trips_details_return_label_container)
val Activity.my_trips_trip_details_label: TextView get() = findViewById(R.id.my_trips_trip_details_label)
val Activity.my_trips_vehicle_selected_label: TextView get() = findViewById(R.id.my_trips_vehicle_selected_label)
val Activity.my_trips_you_redeemed_free_days: TextView get() = findViewById(R.id.my_trips_you_redeemed_free_days)
val Activity.newResImg: ImageView get() = findViewById(R.id.newResImg)
val Activity.newResMessageContainer: LinearLayout get() = findViewById(R.id.newResMessageContainer)
val Activity.noDetailsImg: ImageView get() = findViewById(R.id.noDetailsImg)
val Activity.noEditOnlineImg: ImageView get() = findViewById(R.id.noEditOnlineImg)
val Activity.onRequestImg: ImageView get() = findViewById(R.id.onRequestImg)
val Activity.onRequestMessage: TextView get() = findViewById(R.id.onRequestMessage)
val Activity.paymentInfoContainer: LinearLayout get() = findViewById(R.id.paymentInfoContainer)
val Activity.payment_container: LinearLayout get() = findViewById(R.id.payment_container)
/**
 * The property only finds the view. Text written to it persists only as long as the view does, so
 * a new content view needs its text set again.
 */
val Activity.pickup_location: TextView get() = findViewById(R.id.pickup_location)
val Activity.pickup_notice: TextView get() = findViewById(R.id.pickup_notice)
val Activity.pickup_time: TextView get() = findViewById(R.id.pickup_time)
val Activity.policy_info: LinearLayout get() = findViewById(R.id.policy_info)
val Activity.privacy_policy_info: LinearLayout get() = findViewById(R.id.privacy_policy_info)
val Activity.redemptionPointsValue: TextView get() = findViewById(R.id.redemptionPointsValue)
val Activity.redemptionPointsValueDetailedTextView: TextView get() = findViewById(R.id.redemptionPointsValueDetailedTextView)
val Activity.renter_email: TextView get() = findViewById(R.id.renter_email)
val Activity.renter_name: TextView get() = findViewById(R.id.renter_name)
val Activity.renter_phone: TextView get() = findViewById(R.id.renter_phone)
/**
 * TableLayout extends LinearLayout, so LinearLayout calls also work on it, but the layout must
 * hold a TableLayout because the cast is to the narrower type.
 */
val Activity.resMessageContainer: TableLayout get() = findViewById(R.id.resMessageContainer)
val Activity.return_location: TextView get() = findViewById(R.id.return_location)
val Activity.return_notice: TextView get() = findViewById(R.id.return_notice)
val Activity.return_time: TextView get() = findViewById(R.id.return_time)
/**
 * Code that makes several calls on subtotals_container can keep the returned reference in a local
 * and so search only once.
 */
val Activity.subtotals_container: LinearLayout get() = findViewById(R.id.subtotals_container)
val Activity.taxes_and_fees_rate_container: LinearLayout get() = findViewById(R.id.taxes_and_fees_rate_container)
val Activity.textViewMyTripsDetailsVehicleUpgrade: TextView get() = findViewById(R.id.textViewMyTripsDetailsVehicleUpgrade)
val Activity.updatedRentalPreferencesWarningContainer: LinearLayout get() = findViewById(R.id.updatedRentalPreferencesWarningContainer)
val Activity.updatedRentalPreferencesWarningIcon: ImageView get() = findViewById(R.id.updatedRentalPreferencesWarningIcon)
val Activity.upgradedVehicleMyTripsDetailsSection: LinearLayout get() = findViewById(R.id.upgradedVehicleMyTripsDetailsSection)
/**
 * The same id-to-type contract holds: a LinearLayout or subclass must sit under vehicle_container.
 */
val Activity.vehicle_container: LinearLayout get() = findViewById(R.id.vehicle_container)
val Activity.vehicle_name: TextView get() = findViewById(R.id.vehicle_name)
val Activity.vehicle_rate_container: LinearLayout get() = findViewById(R.id.vehicle_rate_container)
val Activity.vehicle_size: TextView get() = findViewById(R.id.vehicle_size)
val Activity.wayfindingContainer: LinearLayout get() = findViewById(R.id.wayfindingContainer)
val Activity.wayfindingPlaceholder: LinearLayout get() = findViewById(R.id.wayfindingPlaceholder)
/**
 * Listed after the alphabetical run but built the same way: one findViewById per read, cast to
 * ImageView.
 */
val Activity.carImage: ImageView get() = findViewById(R.id.carImage)
val Activity.creditCardLogoView: ImageView get() = findViewById(R.id.creditCardLogoView)
