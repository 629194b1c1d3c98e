/*
 * Shows the result of a reservation lookup: the launch intent built by IntentFactory carries the
 * confirmation number, names, car class, pickup location and pickup time, and onCreate copies them
 * into the layout. Tapping the rental result reports a click to analytics, then opens
 * ReservationDetailsActivity for that confirmation number. onResume rebuilds
 * reservationContextData from the interactor's current reservation and records a view, and the
 * click handler reuses that data. contactClicked saves the tapped phone number in phoneNumber and
 * opens a context menu. onContextItemSelected then either dials that number or copies it.
 */
package com.melsatro.national.mobile.mytrips;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.melsatro.national.mobile.BaseActivity;
import com.melsatro.national.mobile.BaseNavActivity;
import com.melsatro.national.mobile.R;
import com.melsatro.national.mobile.mytrips.reservation_details.ReservationDetailsActivity;

import java.util.Calendar;

import javax.inject.Inject;

import unnamed.ClipboardCopier;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DeviceInfoUtil;
import unnamed.FormatUtils;
import unnamed.GboReservationInteractor;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger;
import unnamed.ApplicationComponent;
import unnamed.NavigationIcon;
import unnamed.NmaAnalyticsInteractor;
import unnamed.NmaAnalyticsUtils;

public final class MyTripsFindReservationResultActivity extends BaseNavActivity {
    public static final String INTENT_CONFIRMATION_NUMBER_KEY = "MyTripsFindReservationResultActivity#confirmationNumber";
    public static final String INTENT_RENTAL_CANCELED = "MyTripsFindReservationResultActivity#rentalCanceled";
    public static final String INTENT_LAST_NAME_KEY = "MyTripsFindReservationResultActivity#lastName";
    public static final String INTENT_FIRST_NAME_KEY = "MyTripsFindReservationResultActivity#firstName";
    public static final String INTENT_CAR_CLASS_NAME_KEY = "MyTripsFindReservationResultActivity#carClassName";
    public static final String INTENT_PICKUP_LOCATION_NAME_KEY = "MyTripsFindReservationResultActivity#pickupLocationName";
    public static final String INTENT_PICKUP_TIME_KEY = "MyTripsFindReservationResultActivity#pickupTime";
    /**
     * Shared factory that callers use to build the launch intent; it goes through the marker
     * constructor, which simply delegates to the no-arg one.
     */
    public static final IntentFactory Companion = new IntentFactory(null);
    @Inject
    public FormatUtils formatUtils;
    /**
     * Null until contactClicked runs; set there and read by onContextItemSelected, so the context
     * menu always acts on the most recently tapped number.
     */
    public String phoneNumber;
    @Inject
    public GboReservationInteractor gboReservationInteractor;
    @Inject
    public NmaAnalyticsUtils nmaAnalyticsUtils;
    @Inject
    public NmaAnalyticsInteractor nmaAnalyticsInteractor;
    /**
     * Replaced on every onResume and read by the rental click listener; stays null if the
     * analytics utility returns no data.
     */
    public NmaAnalyticsInteractor.ReservationContextData reservationContextData;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_trips_find_reservation_result);

        setupAppBar(this.getString(R.string.mytrip_findres_header), NavigationIcon.BACK_ARROW);

        // Injection has to happen before formatUtils is used further down; if there is no
        // component, the @Inject fields are simply not filled in.
        ApplicationComponent mainComponent = this.getMainComponent();
        if (mainComponent != null) {
            mainComponent.inject(this);
        }

        // Any of these extras can be null, because IntentFactory.createIntent accepts null for
        // every value except the context.
        String confirmationNumber = this.getIntent().getStringExtra(INTENT_CONFIRMATION_NUMBER_KEY);
        String firstName = this.getIntent().getStringExtra(INTENT_FIRST_NAME_KEY);
        String lastName = this.getIntent().getStringExtra(INTENT_LAST_NAME_KEY);
        String carClassName = this.getIntent().getStringExtra(INTENT_CAR_CLASS_NAME_KEY);
        String pickupLocationName = this.getIntent().getStringExtra(INTENT_PICKUP_LOCATION_NAME_KEY);
        Calendar pickupTime = (Calendar) this.getIntent().getSerializableExtra(INTENT_PICKUP_TIME_KEY);

        // The location and details views are looked up inside the rental result view, while the
        // confirmation number and car type are looked up in the whole layout; a missing location
        // becomes an empty string.
        View rentalView = this.findViewById(R.id.rentalResult);

        ((TextView) this.findViewById(R.id.confirmationNumber)).setText(this.formatUtils.formatConfirmationNumber(confirmationNumber));
        ((TextView) rentalView.findViewById(R.id.TextViewLocation)).setText((pickupLocationName != null ? pickupLocationName : ""));

        // With no car class or pickup time, these views keep whatever text the layout gives them.
        if (carClassName != null) {
            ((TextView) this.findViewById(R.id.TextViewCarType)).setText(carClassName);
        }
        
        // The label is the pickup string, a space, then the date formatted by
        // formatUtils.formatDate.
        if (pickupTime != null) {
            ((TextView) rentalView.findViewById(R.id.TextViewDetails)).setText(this.getString(R.string.my_trips_details_pickup) + " " + this.formatUtils.formatDate(pickupTime));
        }

        // The listener keeps the local confirmationNumber, firstName and lastName from onCreate,
        // so later changes to the intent do not affect the details screen it opens.
        rentalView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Analytics are recorded only once onResume has produced context data.
                if (MyTripsFindReservationResultActivity.this.reservationContextData != null) {
                    MyTripsFindReservationResultActivity.this.getNmaAnalyticsInteractor().trackReservationClick(MyTripsFindReservationResultActivity.this.reservationContextData);
                }

                // Without a confirmation number, the tap is tracked but nothing is opened.
                if (confirmationNumber != null) {
                    MyTripsFindReservationResultActivity findReservationActivity = MyTripsFindReservationResultActivity.this;
                    findReservationActivity.startActivity(ReservationDetailsActivity.Companion.createIntent(findReservationActivity, confirmationNumber, firstName, lastName, false, false, false, false, null, false, false, null));
                }
            }
        });
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

        // Which menu gets inflated depends on the device type, so both menu resources have to keep
        // the itemCall and itemCopy ids.
        MenuInflater menuInflater = this.getMenuInflater();
        
        // Phones get webview_tel_url and other devices phone_number_tablet_context. The chosen
        // menu's itemCall and itemCopy ids are what onContextItemSelected handles.
        if (DeviceInfoUtil.Companion.isPhone(this)) { 
            menuInflater.inflate(R.menu.webview_tel_url, menu);
        } else {
            menuInflater.inflate(R.menu.phone_number_tablet_context, menu);
        }

    }

    /**
     * The given view must contain a serviceNumber TextView. Registering the view and then opening
     * its menu makes onCreateContextMenu run, which builds the menu that onContextItemSelected
     * answers.
     */
    public final void contactClicked(View v) {
        this.phoneNumber = ((TextView) v.findViewById(R.id.serviceNumber)).getText().toString();
        this.registerForContextMenu(v);
        this.openContextMenu(v);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Returns true for the two handled ids and false for anything else, so the usual menu
        // handling goes on for other items.
        switch (item.getItemId()) {
            case R.id.itemCall:
                if (this.phoneNumber != null) {
                    // ACTION_DIAL opens the dialer with the number filled in, for example "tel:"
                    // plus the saved number, and does not place the call itself.
                    this.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + this.phoneNumber)));
                } else {
                    Logger.Companion.error("phoneNumber is null");
                }
                return true;
            case R.id.itemCopy:
                if (this.phoneNumber != null) {
                    ClipboardCopier.INSTANCE.copy(this, "Contact number", this.phoneNumber);
                } else {
                    Logger.Companion.error("phoneNumber is null");
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The data comes from the interactor's current reservation, not from the intent extras,
        // and it is tracked again each time the screen comes back to the foreground.
        reservationContextData = nmaAnalyticsUtils.buildReservationContextData(false, NmaAnalyticsUtils.ContextType.None, gboReservationInteractor.getCurrentReservation(), null);
        if (reservationContextData != null) this.getNmaAnalyticsInteractor().trackReservationView(reservationContextData);
    }

    public final FormatUtils getFormatUtils() {
        return this.formatUtils;
    }

    public final void setFormatUtils(FormatUtils formatUtils) {
        this.formatUtils = formatUtils;
    }

    public final GboReservationInteractor getGboReservationInteractor() {
        return this.gboReservationInteractor;
    }

    public final void setGboReservationInteractor(GboReservationInteractor gboReservationInteractor) {
        this.gboReservationInteractor = gboReservationInteractor;
    }

    public final NmaAnalyticsInteractor getNmaAnalyticsInteractor() {
        return this.nmaAnalyticsInteractor;
    }

    public final void setNmaAnalyticsInteractor(NmaAnalyticsInteractor nmaAnalyticsInteractor) {
        this.nmaAnalyticsInteractor = nmaAnalyticsInteractor;
    }

    public final NmaAnalyticsUtils getNmaAnalyticsUtils() {
        return this.nmaAnalyticsUtils;
    }

    public final void setNmaAnalyticsUtils(NmaAnalyticsUtils nmaAnalyticsUtils) {
        this.nmaAnalyticsUtils = nmaAnalyticsUtils;
    }

    public static final class IntentFactory {
        public IntentFactory() {
        }

        /**
         * Only activityContext is checked for null. The Boolean canceled and the Calendar are
         * stored through the Serializable overload of putExtra, so null values are allowed.
         */
        public final Intent createIntent(BaseActivity activityContext, String confirmationNumber, String firstName, String lastName, String pickupLocationName, String carClassName, Calendar pickupTime, Boolean canceled) {
            Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
            Intent intent = new Intent(activityContext, MyTripsFindReservationResultActivity.class);
            intent.putExtra(INTENT_CONFIRMATION_NUMBER_KEY, confirmationNumber);
            intent.putExtra(INTENT_LAST_NAME_KEY, lastName);
            intent.putExtra(INTENT_FIRST_NAME_KEY, firstName);
            intent.putExtra(INTENT_RENTAL_CANCELED, canceled);
            intent.putExtra(INTENT_CAR_CLASS_NAME_KEY, carClassName);
            intent.putExtra(INTENT_PICKUP_LOCATION_NAME_KEY, pickupLocationName);
            intent.putExtra(INTENT_PICKUP_TIME_KEY, pickupTime);
            return intent;
        }

        public IntentFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
