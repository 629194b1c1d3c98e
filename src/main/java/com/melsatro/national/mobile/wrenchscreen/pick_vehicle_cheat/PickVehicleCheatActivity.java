/*
 * Activity that runs BaseNavActivity's creation step and then calls finish at once, so it never
 * shows content of its own.
 */
package com.melsatro.national.mobile.wrenchscreen.pick_vehicle_cheat;

import android.os.Bundle;

import com.melsatro.national.mobile.BaseNavActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PickVehicleCheatActivity extends BaseNavActivity {
    public static final Companion Companion = new Companion(null);

    // Closes immediately after creation
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        finish();
    }

    public static final class Companion {
        public Companion() {}

        /**
         * The marker argument is ignored; this only delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
