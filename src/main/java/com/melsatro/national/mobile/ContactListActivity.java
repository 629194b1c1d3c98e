package com.melsatro.national.mobile;

import android.content.Intent;
import android.os.Bundle;

import com.melsatro.national.mobile.app_force_upgrade.ContactListFragment;

import unnamed.NavigationIcon;
import androidx.fragment.app.FragmentTransaction;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hosts the customer service contact list.
 *
 */
public final class ContactListActivity extends BaseNavActivity {

    public static final ContactListLauncher Companion = new ContactListLauncher(null);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_contact_list);

        setupAppBar(getString(R.string.CONTACT_TITLE_CUS_SERV), NavigationIcon.BACK_ARROW);

        // Add the fragment only on a fresh start. After recreation the fragment manager restores
        // the existing one, and adding it again would stack a duplicate.
        if (bundle == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Intrinsics.checkExpressionValueIsNotNull(transaction, "supportFragmentManager.beginTransaction()");
            // Tagged with the class simple name, so it can be looked up by that tag later.
            transaction.add(R.id.fragment_container, ContactListFragment.Companion.newInstance(), ContactListFragment.class.getSimpleName());
            transaction.commit();
        }

    }

    /**
     * This class will launch the ContactListActivity, this will contain the intent needed to create activity
     */
    public static final class ContactListLauncher {
        public ContactListLauncher() {
        }

        /**
         * This method will return the intent needed to launch the ContactListActivity
         *
         * @param activityContext [BaseActivity] needed to generate intent
         * @return [Intent]
         */
        public final Intent createIntent(BaseActivity activityContext) {
            Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
            return new Intent(activityContext, ContactListActivity.class);
        }

        /**
         * The argument is ignored; Companion calls this overload with null.
         */
        public ContactListLauncher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
