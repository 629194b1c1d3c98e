/*
 * Shows the list of specials and lets the injected presenter switch the screen between loading, a
 * deal list, an empty state, an error redirect and a no-network view. The presenter is injected
 * before super.onCreate, attached in onStart and detached in onStop. Each start also reports the
 * current network state, so the presenter gets onConnected or onDisconnected. The offline views
 * sit in the page_body ViewSwitcher, and showOffline and hideOffline each flip it only when
 * needed. A tapped deal goes back to the presenter, and showSpecialDetail opens the detail screen
 * for the deal it picks.
 */
package com.melsatro.national.mobile.specials;

import javax.inject.Inject;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ViewSwitcher;

import com.melsatro.national.mobile.BaseActivity;
import com.melsatro.national.mobile.BaseNavActivity;
import com.melsatro.national.mobile.OfflineActivity;
import com.melsatro.national.mobile.R;
import com.melsatro.national.mobile.ServerDownErrorActivity;
import com.melsatro.national.mobile.SpecialsDetailActivity;
import com.melsatro.national.mobile.adapter.DealCmsAdapter;
import com.melsatro.national.mobile.data.msi.bff.models.content.MsiBffDeal;
import com.melsatro.national.mobile.dialog.ProgressDialogFragment;

import unnamed.AuthStateChecker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.IconSet;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ApplicationComponent;
import unnamed.NavigationIcon;
import unnamed.SpecialsListPresenter;
import unnamed.SpecialsListView;
import unnamed.VehicleChoiceView;

public final class SpecialsListActivity extends BaseNavActivity implements VehicleChoiceView, SpecialsListView {

    public static final class SpecialsListLauncher {

        public SpecialsListLauncher() {
        }

        public SpecialsListLauncher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * With a network the intent opens this list. Offline it opens the offline screen titled
         * with the specials header instead, so callers can start whatever intent comes back.
         */
        public final Intent createIntent(BaseActivity activityContext) {
            Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
            if (AuthStateChecker.Companion.isNetworkAvailable(activityContext)) {
                // CLEAR_TOP reuses an instance of this activity already in the task and removes
                // the activities above it, instead of stacking a second list.
                return new Intent(activityContext, SpecialsListActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            OfflineActivity.Companion factory = OfflineActivity.Companion;
            String string = activityContext.getString(R.string.header_specials);
            Intrinsics.checkNotNullExpressionValue(string, "activityContext.getStrin\u2026R.string.header_specials)");
            return factory.createIntent(activityContext, string);
        }

    }

    public static final SpecialsListLauncher Companion = new SpecialsListLauncher(null);
    @Inject public SpecialsListPresenter presenter;

    /**
     * Throws if neither injection nor setPresenter has set the field. Every lifecycle and click
     * path goes through this getter.
     */
    public final SpecialsListPresenter getPresenter() {
        SpecialsListPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }
    @Override
    public void dismissProgressIndicator() {
        dismissDialog();
    }
    @Override
    public void hideOffline() {
        // Flips only when the no-network view is the current child, so calling this while content
        // is already shown leaves it unchanged.
        ViewSwitcher viewSwitcher = (ViewSwitcher) findViewById(R.id.page_body);
        if (viewSwitcher != null) {
            View currentView = viewSwitcher.getCurrentView();
            if (currentView != null && currentView.getId() == R.id.no_network_connection) {
                ViewSwitcher viewSwitcher2 = (ViewSwitcher) findViewById(R.id.page_body);
                if (viewSwitcher2 != null) {
                    viewSwitcher2.showNext();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the presenter field is set before the base
        // class runs its own setup.
        ApplicationComponent mainComponent = getMainComponent();
        if (mainComponent != null) {
            mainComponent.inject(this);
        }
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_specials);
        setupAppBar(getString(R.string.header_specials), NavigationIcon.NAV_MENU);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view is attached first, so the presenter can call back into this activity while it
        // handles the connection state reported next.
        getPresenter().attachView(this);
        updateDisplayForConnectionChange(AuthStateChecker.Companion.isNetworkAvailable(this));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaching in onStop pairs with attaching in onStart, so the presenter holds no view
        // while the screen is hidden.
        getPresenter().detachView();
    }

    public final void setPresenter(SpecialsListPresenter specialsListPresenter) {
        Intrinsics.checkParameterIsNotNull(specialsListPresenter, "<set-?>");
        this.presenter = specialsListPresenter;
    }

    @Override
    public void showDeals(MsiBffDeal[] deals) {
        Intrinsics.checkParameterIsNotNull(deals, "deals");
        // A new adapter is built on every call and replaces the previous one, so the list always
        // shows exactly the array passed last.
        DealCmsAdapter dealAdapter = new DealCmsAdapter(this, R.layout.deal_listitem, deals);
        dealAdapter.setOnSpecialClickedListener(new DealCmsAdapter.OnDealClickListener() {
            @Override
            public void onDealClicked(MsiBffDeal deal) {
                Intrinsics.checkParameterIsNotNull(deal, "deal");
                // A tap is passed to the presenter instead of opening the detail screen directly.
                // That keeps the choice of what to do with the deal in the presenter.
                getPresenter().onDealSelected(deal);
            }
        });
        ListView listviewDeals = (ListView) findViewById(R.id.listViewDeals);
        Intrinsics.checkNotNullExpressionValue(listviewDeals, "listViewDeals");
        listviewDeals.setAdapter(dealAdapter);
    }

    @Override
    public void showError() {
        String string;
        // The error screen depends on connectivity at the time of the call. Offline it opens the
        // offline screen titled with the specials header; online it opens the server-down screen
        // with the default logout reason.
        if (!AuthStateChecker.Companion.isNetworkAvailable(this)) {
            OfflineActivity.Companion factory = OfflineActivity.Companion;
            string = getString(R.string.header_specials);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.header_specials)");
            startActivity(factory.createIntent(this, string));
            return;
        }
        startActivity(ServerDownErrorActivity.Companion.createIntent(this, null, ServerDownErrorActivity.Companion.getLogoutReasonDefault()));
    }

    @Override
    public void showNoDeals() {
        // This replaces the whole layout. If the new layout has no page_body switcher, the null
        // checks make showOffline and hideOffline do nothing afterward.
        setContentView(R.layout.activity_specials_none);
        ((ImageView) findViewById(R.id.noSpecialsImg)).
                setImageDrawable(IconSet.Companion.noSpecialsIcon().getDrawable());
    }

    @Override
    public void showOffline() {
        // This mirrors hideOffline. For example, with content showing, the first call flips to the
        // no-network view and a second call returns early, so the switcher never toggles back by
        // mistake.
        ViewSwitcher viewSwitcher = (ViewSwitcher) findViewById(R.id.page_body);
        if (viewSwitcher != null) {
            View currentView = viewSwitcher.getCurrentView();
            if (currentView != null && currentView.getId() == R.id.no_network_connection) {
                return;
            }
        }
        ViewSwitcher viewSwitcher2 = (ViewSwitcher) findViewById(R.id.page_body);
        if (viewSwitcher2 != null) {
            viewSwitcher2.showNext();
        }
    }

    @Override
    public void showProgressIndicator() {
        // The dialog is dismissed through dismissProgressIndicator, which the presenter calls when
        // loading ends.
        showDialog(ProgressDialogFragment.class, getString(R.string.dialog_please_wait),
                getString(R.string.default_progress_message));
    }

    @Override
    public void showSpecialDetail(MsiBffDeal special) {
        Intrinsics.checkParameterIsNotNull(special, "special");
        startActivity(SpecialsDetailActivity.Companion.createIntent(this, special));
    }

    @Override
    public void updateDisplayForConnectionChange(boolean connected) {
        if (connected) {
            getPresenter().onConnected();
        } else {
            getPresenter().onDisconnected();
        }
    }

}
