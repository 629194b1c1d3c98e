/*
 * Shows a credits screen: an app bar with the credits title and a menu navigation icon, and a
 * CreditListFragment hosted in the container view. Callers build the launching Intent through the
 * static Companion factory. onCreate sets the layout before it looks up the container.
 */
package com.melsatro.national.mobile.eastereggs.credit;

import android.content.Intent;
import android.os.Bundle;

import com.melsatro.national.mobile.BaseActivity;
import com.melsatro.national.mobile.BaseNavActivity;
import com.melsatro.national.mobile.R;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NavigationIcon;

public final class CreditListActivity extends BaseNavActivity {

    public static final IntentFactory Companion = new IntentFactory();

    public static final class IntentFactory {
        public IntentFactory() {
        }

        public final Intent newIntent(final BaseActivity activityContext) {
            Intrinsics.checkNotNullParameter(activityContext, "activityContext");
            return new Intent(activityContext, CreditListActivity.class);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.credit_fragment_container);

        setupAppBar(getString(R.string.credits_title), NavigationIcon.NAV_MENU);

        FragmentManager fm = getSupportFragmentManager();
        // When the activity is recreated, the fragment manager restores the existing fragment into
        // the container, so this check prevents adding a duplicate on top of it.
        if (fm.findFragmentById(R.id.container) == null) {
            CreditListFragment fragment = new CreditListFragment();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.container, fragment);
            ft.commit();
        }

    }
}
