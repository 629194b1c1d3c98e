package com.melsatro.national.mobile;

import android.content.Intent;
import android.os.Bundle;

import com.melsatro.national.mobile.app_force_upgrade.RoadsideAssistanceFragment;

import unnamed.NavigationIcon;
import androidx.fragment.app.FragmentTransaction;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hosts the roadside assistance screen.
 *
 */
public final class RoadsideAssistanceActivity extends BaseNavActivity {

    public static final RoadsideAssistanceLauncher Companion = new RoadsideAssistanceLauncher(null);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_roadside_assistance);

        setupAppBar(getString(R.string.ROADSIDE_ASSISTANCE), NavigationIcon.BACK_ARROW);

        // Add the fragment only on a fresh start. After recreation the fragment manager restores
        // the existing one, and adding it again would stack a duplicate.
        if (bundle == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Intrinsics.checkExpressionValueIsNotNull(transaction, "supportFragmentManager.beginTransaction()");
            // Tagged with the class simple name, so it can be looked up by that tag later.
            transaction.add(R.id.fragment_container, RoadsideAssistanceFragment.Companion.newInstance(), RoadsideAssistanceFragment.class.getSimpleName());
            transaction.commit();
        }

    }

    /**
     * This class will launch the RoadsideAssistanceActivity, this will contain the intent needed to create activity
     */
    public static final class RoadsideAssistanceLauncher {
        public RoadsideAssistanceLauncher() {
        }

        /**
         * This method will return the intent needed to launch the RoadsideAssistanceActivity
         *
         * @param activityContext [BaseActivity] needed to generate intent
         * @return [Intent]
         */
        public final Intent createIntent(BaseActivity activityContext) {
            Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
            return new Intent(activityContext, RoadsideAssistanceActivity.class);
        }

        /**
         * The argument is ignored; Companion calls this overload with null.
         */
        public RoadsideAssistanceLauncher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
