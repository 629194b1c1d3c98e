/*
 * Shows a customer service phone number for the do-not-rent case and lets the user dial or copy
 * it. The launcher puts the number in an intent extra, and onCreate reads it and hands it to a
 * CustomerServiceView. Tapping or long-pressing that view opens a context menu built in
 * onCreateContextMenu, and onContextItemSelected acts on the chosen item. The analytics interactor
 * is injected in onCreate and used in onResume to record the screen.
 */
package com.melsatro.national.mobile;

import javax.inject.Inject;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.melsatro.national.mobile.session.EhiApplication;
import com.melsatro.national.mobile.widget.CustomerServiceView;

import unnamed.AppInfo;
import unnamed.CharSequenceChecker;
import unnamed.DeviceInfoUtil;
import unnamed.Logger;
import unnamed.ApplicationComponent;
import unnamed.NavigationIcon;
import unnamed.NmaAnalyticsInteractor;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The Activity that displays the do-not-rent customer service phone number.
 *
 */
public final class DoNotRentActivity extends BaseNavActivity {

    /**
     * Looked up from the layout in onCreate; every later use throws NullPointerException if the
     * layout did not contain the view.
     */
    public CustomerServiceView customerServiceView;

    /**
     * Filled by mainComponent.inject in onCreate; if the application or its component is null it
     * stays unset, and onResume then throws UninitializedPropertyAccessException.
     */
    @Inject
    public NmaAnalyticsInteractor nmaAnalyticsInteractor;

    public static final DoNotRentLauncher Companion = new DoNotRentLauncher(null);
    /**
     * Extra key shared by DoNotRentLauncher.createIntent, which writes the number, and onCreate,
     * which reads it.
     */
    public static String INTENT_DNR_PHONE = "DoNotRentActivity#dnrPhone";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApplicationComponent mainComponent;
        EhiApplication application = EhiApplication.Companion.getInstance();
        // The condition assigns mainComponent while testing it, so injection runs only when both
        // the application and its main component are non-null.
        if (!(application == null || (mainComponent = application.getMainComponent()) == null)) {
            mainComponent.inject(this);
        }

        setContentView(R.layout.activity_do_not_rent);
        String string = getString(R.string.more_contact_us);
        // Null when the activity was started without the extra or the launcher was given a null
        // number.
        String dnrContactPhone = getIntent().getStringExtra(INTENT_DNR_PHONE);

        setupAppBar(string, NavigationIcon.BACK_ARROW);

        this.customerServiceView = (CustomerServiceView) findViewById(R.id.custom_contact);
        // A null or empty number leaves the view showing the number it already holds from the
        // layout.
        if (CharSequenceChecker.INSTANCE.isNotEmpty(dnrContactPhone)) {
            CustomerServiceView customerServiceView2 = this.customerServiceView;
            if (customerServiceView2 == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                customerServiceView2.setServiceNumber(dnrContactPhone);
            }
        }

        // Registration makes a long press open the menu from onCreateContextMenu; the click
        // listener below also opens it on a plain tap.
        registerForContextMenu(this.customerServiceView);

        CustomerServiceView customerServiceView3 = this.customerServiceView;
        if (customerServiceView3 != null) {
            customerServiceView3.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    DoNotRentActivity.this.openContextMenu(view);
                }
            });
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public final NmaAnalyticsInteractor getNmaAnalyticsInteractor() {
        NmaAnalyticsInteractor nmaAnalyticsInteractor2 = this.nmaAnalyticsInteractor;
        if (nmaAnalyticsInteractor2 != null) {
            return nmaAnalyticsInteractor2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nmaAnalyticsInteractor");
        throw null;
    }

    /**
     * Call builds a tel: URI from the view's contact string, for example "800-555-0100" becomes
     * "tel:800-555-0100", and starts the dial action. Copy puts the same string on the clipboard.
     * A null contact string throws in the call branch but is only logged in the copy branch. True
     * marks the item as handled; other ids return false.
     */
    @Override
    public boolean onContextItemSelected(MenuItem menuItem) {
        Uri parse;
        String contactString;
        Intrinsics.checkParameterIsNotNull(menuItem, "item");
        switch (menuItem.getItemId()) {
            case R.id.itemCall:
                StringBuilder sb = new StringBuilder();
                sb.append("tel:");
                CustomerServiceView customerServiceView2 = this.customerServiceView;
                if (customerServiceView2 != null) {
                    String contactString2 = customerServiceView2.getContactString();
                    if (contactString2 != null) {
                        sb.append(contactString2);
                        parse = Uri.parse(sb.toString());
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user.
                startActivity(new Intent("android.intent.action.DIAL", parse));
                return true;
            case R.id.itemCopy:
                CustomerServiceView customerServiceView3 = this.customerServiceView;
                // The assignment inside the condition reads the contact string once, so a missing
                // view and a missing number both end in the log line.
                if (customerServiceView3 == null || (contactString = customerServiceView3.getContactString()) == null) {
                    Logger.INSTANCE.log("Customer Service Phone Number is null");
                } else {
                    AppInfo.ClipboardCopier.copyToClipboard(this, "Contact number", contactString);
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
        Intrinsics.checkParameterIsNotNull(contextMenu, "menu");
        super.onCreateContextMenu(contextMenu, view, contextMenuInfo);
        MenuInflater menuInflater = getMenuInflater();
        Intrinsics.checkExpressionValueIsNotNull(menuInflater, "menuInflater");
        // Phones and tablets get different menu resources, and either one may lack itemCall, which
        // is why findItem is checked for null below.
        if (DeviceInfoUtil.INSTANCE.isPhone(this)) {
            menuInflater.inflate(R.menu.webview_tel_url, contextMenu);
        } else {
            menuInflater.inflate(R.menu.phone_number_tablet_context, contextMenu);
        }
        MenuItem findItem = contextMenu.findItem(R.id.itemCall);
        if (findItem != null) {
            StringBuilder sb = new StringBuilder();
            // The number is appended after the title from the menu resource with a space in
            // between; a null contact string is appended as the text "null".
            sb.append(findItem.getTitle().toString());
            sb.append(" ");
            CustomerServiceView customerServiceView2 = this.customerServiceView;
            if (customerServiceView2 != null) {
                sb.append(customerServiceView2.getContactString());
                findItem.setTitle(sb.toString());
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including return from the dialer, so the screen can be tracked
        // more than once per launch.
        NmaAnalyticsInteractor nmaAnalyticsInteractor2 = this.nmaAnalyticsInteractor;
        if (nmaAnalyticsInteractor2 != null) {
            nmaAnalyticsInteractor2.trackDoNotRentScreen();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("nmaAnalyticsInteractor");
            throw null;
        }
    }

    /**
     * Rejects null, so code that swaps the interactor, for example in tests, must pass a real
     * instance.
     */
    public final void setNmaAnalyticsInteractor(NmaAnalyticsInteractor nmaAnalyticsInteractor2) {
        Intrinsics.checkParameterIsNotNull(nmaAnalyticsInteractor2, "<set-?>");
        this.nmaAnalyticsInteractor = nmaAnalyticsInteractor2;
    }

    /**
     * This class will launch the DoNotRentActivity, this will contain the intent needed to create activity
     */
    public static final class DoNotRentLauncher {
        public DoNotRentLauncher() {
        }

        /**
         * This method will return the intent needed to launch DoNotRentActivity
         *
         * @param activityContext [BaseActivity] needed to generate intent
         * @param doNotRentPhone [String] Customer service phone number
         * @return [Intent]
         */
        public final Intent createIntent(BaseActivity activityContext, String doNotRentPhone) {
            // The phone number is not checked and is stored even when null; onCreate then keeps
            // the view's existing number.
            Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
            Intent intent = new Intent(activityContext, DoNotRentActivity.class);
            intent.putExtra(INTENT_DNR_PHONE, doNotRentPhone);
            return intent;
        }

        /**
         * The marker argument is ignored; this constructor only builds the shared static Companion
         * instance.
         */
        public DoNotRentLauncher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

    }
}
