/*
 * Shows the virtual aisle help screen with a back-arrow app bar and a message built from a string
 * resource. The screen takes no extras, so createIntent only names the target activity.
 */
package com.melsatro.national.mobile.virtualaisle;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.melsatro.national.mobile.BaseActivity;
import com.melsatro.national.mobile.BaseNavActivity;
import com.melsatro.national.mobile.R;

import javax.inject.Inject;

import unnamed.HtmlFormatter;
import unnamed.ApplicationComponent;
import unnamed.NavigationIcon;
import unnamed.Session;

public final class VirtualAisleHelpActivity extends BaseNavActivity {

    public static final Companion Companion = new Companion();

    @Inject
    public Session sessionLocal;

    public final Session getSessionLocal() {
        return sessionLocal;
    }

    public final void setSessionLocal(Session sessionLocal) {
        this.sessionLocal = sessionLocal;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virtual_aisle_help);
        setupAppBar(getString(R.string.title_activity_virtual_aisle_help), NavigationIcon.BACK_ARROW);
        // A null component skips injection and leaves sessionLocal unset; onCreate itself never
        // reads it.
        ApplicationComponent mainComponent = getMainComponent();
        if (mainComponent != null) {
            mainComponent.inject(this);
        }
        TextView nationalsVirtualAisle = (TextView) findViewById(R.id.nationalsVirtualAisle);
        // The resource text is passed through HtmlFormatter before display instead of being set as
        // raw text.
        CharSequence messageString = HtmlFormatter.format(getString(R.string.nationals_virtual_aisle));
        nationalsVirtualAisle.setText(messageString);
    }

    public static final class Companion {
        public Companion() {}

        public final Intent createIntent(BaseActivity activityContext) {
            return new Intent(activityContext, VirtualAisleHelpActivity.class);
        }
    }

    /** For Kotlin callers, which see Companion as the nested class. */
    public static Intent createIntent(BaseActivity activityContext) {
        return Companion.createIntent(activityContext);
    }
}
