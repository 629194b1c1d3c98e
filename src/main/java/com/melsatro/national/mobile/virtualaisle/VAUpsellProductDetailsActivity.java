/*
 * Shows a titled list of products for the rental held in the injected session. A caller builds the
 * launch intent with createIntent, which marks the session as the rental source and carries a
 * title and an item-or-upsell flag. onCreate reads those extras, takes the rental from the session
 * and binds either its products or its available upsell products to the list through
 * RentalItemDetailsAdapter.
 */
package com.melsatro.national.mobile.virtualaisle;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.melsatro.national.mobile.BaseActivity;
import com.melsatro.national.mobile.BaseNavActivity;
import com.melsatro.national.mobile.R;
import com.melsatro.national.mobile.adapter.RentalItemDetailsAdapter;
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosProduct;
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.NavigationIcon;
import unnamed.Session;

public final class VAUpsellProductDetailsActivity extends BaseNavActivity {

    public static final String INTENT_SESSION_RENTAL_KEY = "sessionRental";
    public static final String INTENT_TITLE = "title";
    public static final String INTENT_ITEM = "item";
    public static final Companion Companion = new Companion();

    @Inject
    public Session sessionLocal;

    public MsiCrosRental rental;

    public final Session getSessionLocal() {
        return sessionLocal;
    }

    public final void setSessionLocal(Session sessionLocal) {
        this.sessionLocal = sessionLocal;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come before the session lookup below, which reads sessionLocal.
        getMainComponent().inject(this);
        setContentView(R.layout.activity_item_details);

        // The app bar keeps a fixed title, while the caller's title goes into the details header
        // set just after.
        setupAppBar(this.getString(R.string.title_activity_my_trips_details), NavigationIcon.BACK_ARROW);

        TextView title = (TextView) findViewById(R.id.detailsTitle);
        ListView itemList = (ListView) findViewById(R.id.itemList);

        title.setText(getIntent().getStringExtra(INTENT_TITLE));

        // The rental is read from the session only when this flag is true; otherwise rental keeps
        // whatever it already holds, and while it is null no adapter is set, so the list stays
        // empty.
        if (getIntent().getBooleanExtra(INTENT_SESSION_RENTAL_KEY, false)) {
            rental = (sessionLocal.getCrosRentalResponse() != null ? sessionLocal.getCrosRentalResponse().getRental() : null);
        }

        boolean isItem = getIntent().getBooleanExtra(INTENT_ITEM, false);
        // With isItem true the list shows the rental's products, otherwise its upsell offers; a
        // null list is replaced by an empty one so the adapter always gets a list.
        if (rental != null) {
            if (isItem) {
                List<MsiCrosProduct> products = rental.getProducts();
                itemList.setAdapter(new RentalItemDetailsAdapter(this, products != null ? products : new ArrayList<MsiCrosProduct>()));
            } else {
                List<MsiCrosProduct> availableUpsellProducts = rental.getAvailableUpsellProducts();
                itemList.setAdapter(new RentalItemDetailsAdapter(this, availableUpsellProducts != null ? availableUpsellProducts : new ArrayList<MsiCrosProduct>()));
            }
        }
    }

    public static final class Companion {
        public Companion() {}

        public final Intent createIntent(BaseActivity activityContext, String title, boolean isItem) {
            Intent intent = new Intent(activityContext, VAUpsellProductDetailsActivity.class);
            // This is always true here, so an activity opened through this intent reads its rental
            // from the session.
            intent.putExtra(INTENT_SESSION_RENTAL_KEY, true);
            intent.putExtra(INTENT_TITLE, title);
            intent.putExtra(INTENT_ITEM, isItem);
            return intent;
        }
    }

    /** For Kotlin callers, which see Companion as the nested class. */
    public static Intent createIntent(BaseActivity activityContext, String title, boolean isItem) {
        return Companion.createIntent(activityContext, title, isItem);
    }
}
