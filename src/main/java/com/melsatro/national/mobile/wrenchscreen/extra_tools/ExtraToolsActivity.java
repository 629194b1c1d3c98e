/*
 * Activity that runs BaseActivity's creation step and then calls finish at once, so it shows
 * nothing of its own.
 */
package com.melsatro.national.mobile.wrenchscreen.extra_tools;

import android.os.Bundle;

import com.melsatro.national.mobile.BaseActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExtraToolsActivity extends BaseActivity {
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
         * Ignores the marker and delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
