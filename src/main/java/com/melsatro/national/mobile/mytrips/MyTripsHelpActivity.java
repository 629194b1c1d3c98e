/*
 * Help screen for trips. onCreate sets the layout, adds an app bar with a back arrow, injects
 * dependencies, and then records the time the screen was entered. Unlike the results screen, it
 * throws a NullPointerException when there is no application component.
 */
package com.melsatro.national.mobile.mytrips;

import android.content.Intent;
import android.os.Bundle;

import com.melsatro.national.mobile.BaseActivity;
import com.melsatro.national.mobile.BaseNavActivity;
import com.melsatro.national.mobile.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ApplicationComponent;
import unnamed.NavigationIcon;

public final class MyTripsHelpActivity extends BaseNavActivity {
    /**
     * Wall-clock milliseconds taken at the end of onCreate, after injection succeeds.
     */
    public long helpEnteredTime;
    public static final String helpScreenName = "My Trips";

    public static final class IntentFactory {
        public IntentFactory() {
        }

        public final Intent createIntent(BaseActivity activityContext) {
            Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
            return new Intent(activityContext, MyTripsHelpActivity.class);
        }

        public IntentFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_my_trips_help);

        setupAppBar(this.getString(R.string.my_trips_help_rental_title_help), NavigationIcon.BACK_ARROW);

        ApplicationComponent mainComponent = this.getMainComponent();
        // Stops creation with a NullPointerException instead of going on with uninjected fields.
        if (mainComponent == null) {
            Intrinsics.throwNpe();
        }

        mainComponent.inject(this);
        helpEnteredTime = System.currentTimeMillis();
    }

    public static final MyTripsHelpActivity.IntentFactory Companion = new MyTripsHelpActivity.IntentFactory();
}
