/*
 * Explains why a rental is ineligible, in one of two variants chosen by a boolean extra.
 * createIntent stores the flag under INTENT_ISVA_KEY, and onCreate fills one header and five
 * reason lines from string resources. The two variants share reasons one to four and differ only
 * in the header and the fifth reason.
 */
package com.melsatro.national.mobile.virtualaisle;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.melsatro.national.mobile.BaseFragment;
import com.melsatro.national.mobile.BaseNavActivity;
import com.melsatro.national.mobile.R;

import unnamed.NavigationIcon;

public final class VirtualAisleIneligibilityHelpActivity extends BaseNavActivity {

    public static String INTENT_ISVA_KEY = "INTENT_ISVA_KEY";
    public static final Companion Companion = new Companion();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_va_ineligibility_help);
        setupAppBar(getString(R.string.title_activity_help), NavigationIcon.BACK_ARROW);
        Bundle extras = getIntent().getExtras();
        // A bundle that lacks the key defaults to true and picks the first variant. The second
        // variant is used only when the flag is explicitly false or the intent has no extras at
        // all.
        if (extras != null && extras.getBoolean(INTENT_ISVA_KEY, true)) {
            ((TextView) findViewById(R.id.vaIneligibleHeader)).setText(getString(R.string.va_ineligible_header));
            ((TextView) findViewById(R.id.tvIneligibleReason1)).setText(getString(R.string.ve_ineligible_help_message_1));
            ((TextView) findViewById(R.id.tvIneligibleReason2)).setText(getString(R.string.ve_ineligible_help_message_2));
            ((TextView) findViewById(R.id.tvIneligibleReason3)).setText(getString(R.string.ve_ineligible_help_message_3));
            ((TextView) findViewById(R.id.tvIneligibleReason4)).setText(getString(R.string.ve_ineligible_help_message_4));
            ((TextView) findViewById(R.id.tvIneligibleReason5)).setText(getString(R.string.contract_prohibits));
        } else {
            ((TextView) findViewById(R.id.vaIneligibleHeader)).setText(getString(R.string.ve_ineligible_header));
            ((TextView) findViewById(R.id.tvIneligibleReason1)).setText(getString(R.string.ve_ineligible_help_message_1));
            ((TextView) findViewById(R.id.tvIneligibleReason2)).setText(getString(R.string.ve_ineligible_help_message_2));
            ((TextView) findViewById(R.id.tvIneligibleReason3)).setText(getString(R.string.ve_ineligible_help_message_3));
            ((TextView) findViewById(R.id.tvIneligibleReason4)).setText(getString(R.string.ve_ineligible_help_message_4));
            ((TextView) findViewById(R.id.tvIneligibleReason5)).setText(getString(R.string.ve_ineligible_help_message_5));
        }
    }

    public static final class Companion {
        public Companion() {}

        public final Intent createIntent(BaseFragment fragmentContext, boolean isVa) {
            // The fragment must be attached, because getActivity() supplies the intent's context
            // and returns null for a detached fragment.
            Intent intent = new Intent(fragmentContext.getActivity(), VirtualAisleIneligibilityHelpActivity.class);
            intent.putExtra(INTENT_ISVA_KEY, isVa);
            return intent;
        }
    }

    /** For Kotlin callers, which see Companion as the nested class. */
    public static Intent createIntent(BaseFragment fragmentContext, boolean isVa) {
        return Companion.createIntent(fragmentContext, isVa);
    }
}
