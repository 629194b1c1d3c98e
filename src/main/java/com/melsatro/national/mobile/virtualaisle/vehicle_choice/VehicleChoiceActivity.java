/*
 * Shows the virtual aisle vehicles carried in the launching intent and lets the user pick one.
 * onCreate reads the parcelable vehicle response, builds a VehiclePresenter around it and attaches
 * this activity as its view. The presenter then calls back through the VehicleChoiceView methods
 * to fill the list, show progress dialogs and errors, and open the confirm, error or server-down
 * screens. Pull-to-refresh goes to the presenter, while the app-bar refresh item toggles the
 * swipe-refresh layout. A timer-expired local broadcast, registered on the first resume and
 * released on destroy, is forwarded to the presenter.
 */
package com.melsatro.national.mobile.virtualaisle.vehicle_choice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melsatro.csma.widgets.views.CsmaSwipeRefreshLayout;
import com.melsatro.national.mobile.BaseActivity;
import com.melsatro.national.mobile.R;
import com.melsatro.national.mobile.ServerDownErrorActivity;
import com.melsatro.national.mobile.VAVehicleUnlockService;
import com.melsatro.national.mobile.data.msi.cros.models.exceptions.MsiCrosErrorRS;
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental;
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalLocation;
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRentalSummary;
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVehicle;
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVirtualAisleVehiclesRS;
import com.melsatro.national.mobile.dialog.ProgressDialogFragment;
import com.melsatro.national.mobile.virtualaisle.VirtualAisleActivity;
import com.melsatro.national.mobile.virtualaisle.confirm_choice.ConfirmChoiceActivity;
import com.melsatro.national.mobile.virtualaisle.va_error.VirtualAisleErrorActivity;

import java.util.List;

import javax.inject.Inject;

import unnamed.FormatUtils;
import unnamed.IconSet;
import unnamed.ApplicationComponent;
import unnamed.NavigationIcon;
import unnamed.ConnectionAware;
import unnamed.ReadyLineFormatter;
import unnamed.ServiceResponse;
import unnamed.VehicleChoiceView;
import unnamed.VehicleItemDecoration;
import com.melsatro.national.mobile.adapter.VAVehicleAdapter;
import unnamed.VehiclePresenter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class VehicleChoiceActivity extends VirtualAisleActivity implements VehicleChoiceView,
        ConnectionAware {
    /**
     * Static instance that stands in for a companion object, so callers write
     * VehicleChoiceActivity.Companion.createIntent(...).
     */
    public static final IntentFactory Companion = new IntentFactory();
    /**
     * Extra key under which the vehicle response travels; createIntent writes it and onCreate
     * reads it, so both sides must use this same value.
     */
    public static String INTENT_VA_VEHICLES_KEY = "VehicleChoiceActivity#vaVehiclesKey";

    /**
     * Request code passed to startActivityForResult when the confirm screen is opened.
     */
    public static int CONFIRM_CHOICE = 1;

    public static final class IntentFactory {
        
        public IntentFactory() {
        }

        public final Intent createIntent(
                BaseActivity activityContext,
                MsiCrosVirtualAisleVehiclesRS vehicles) {

            // The vehicles go in as an extra and come back in onCreate through getParcelableExtra,
            // so the response object must be Parcelable.
            Intent intent = new Intent(activityContext, VehicleChoiceActivity.class);
            intent.putExtra(
                    INTENT_VA_VEHICLES_KEY,
                    vehicles);
            return intent;
        }
    }

    /**
     * Filled by mainComponent.inject in onCreate and stays null before that;
     * launchVirtualErrorScreen uses it to build the error text.
     */
    @Inject
    public FormatUtils formatUtils;

    public RecyclerView vehicleRecycler;
    public RelativeLayout errorContainer;
    public ViewSwitcher pageBodySwitcher;
    public CsmaSwipeRefreshLayout swipeRefreshLayout;
    public VehiclePresenter presenter;
    public VAVehicleAdapter adapter;
    /**
     * Null until the first onResume, so it also tells onResume and onDestroy whether the timer
     * receiver is registered.
     */
    public LocalBroadcastManager localBroadcastManager;

    // Notifies the presenter when the selection timer has expired
    public final BroadcastReceiver VATimerExpiredReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.onVATimerExpired();
        }

    };

    /**
     * Must run after setContentView, or every findViewById here returns null; the presenter is
     * attached last so it only sees views that are already bound.
     */
    private void initializeViews() {
        errorContainer = findViewById(R.id.errorContainer);
        vehicleRecycler = findViewById(R.id.vehicleRecycleView);
        pageBodySwitcher = findViewById(R.id.page_body);
        swipeRefreshLayout = findViewById(R.id.vehiclesSwipeRefreshLayout);
        presenter.attach(this);
    }

    // VehicleChoiceView Methods
    @Override
    public void clearErrorContainer() {
        // An empty title and message blank the error container.
        setErrorMessage(errorContainer, "", "");
    }

    @Override
    public void displayListOfVehicle(List<MsiCrosVehicle> vehicles,
                                     String readyLine) {
        // Each call builds a fresh adapter that replaces the old one; updateVehicleList later
        // works on this adapter.
        adapter = new VAVehicleAdapter(this, vehicles, readyLine);
        RecyclerView recyclerView = vehicleRecycler;
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
    }

    public final FormatUtils getFormatUtils() {
        return formatUtils;
    }

    /**
     * Returns null when the presenter has no rental summary; otherwise it returns that summary's
     * pickup location.
     */
    public final MsiCrosRentalLocation getRentalPickupLocation() {
        VehiclePresenter presenter = this.presenter;
        MsiCrosRentalLocation pickupLocation = null;
        if (presenter.getRentalSummary() != null) {
            MsiCrosRentalSummary rentalSummary = this.presenter.getRentalSummary();
            pickupLocation = rentalSummary.getPickupLocation();
        }

        return pickupLocation;
    }

    public final void goToConfirmChoice(MsiCrosVehicle curVehicle) {
        RecyclerView recyclerView = vehicleRecycler;
        if (recyclerView != null) {
            // Scrolls the list back to the top before handing the vehicle to the presenter, which
            // decides what happens next.
            recyclerView.smoothScrollToPosition(0);
        }

        presenter.selectVehicle(curVehicle);
    }

    @Override
    public void hideProgress() {
        dismissDialog();
    }

    @Override
    public void hideSwipeRefreshView() {
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void launchConfirmChoiceScreen(MsiCrosVehicle selectedVehicle,
                                          String readyLineIndicator,
                                          boolean skipUnlockService) {
        // Only when skipUnlockService is false is VAVehicleUnlockService started, before the
        // confirm screen opens.
        if (!skipUnlockService) {
            startService(new Intent(this, VAVehicleUnlockService.class));
        }
        Intent aIntent =
                ConfirmChoiceActivity.Companion.createIntent(this, selectedVehicle, readyLineIndicator);
        // The confirm screen's result comes back tagged with CONFIRM_CHOICE.
        startActivityForResult(aIntent, CONFIRM_CHOICE);
    }

    @Override
    public void launchServerDownScreen() {
        // Opens the server-down screen with a null second argument and the default logout reason.
        Intent intent =
                ServerDownErrorActivity.Companion.createIntent(this, null, ServerDownErrorActivity.Companion.getLogoutReasonDefault());
        startActivity(intent);
    }

    @Override
    public void launchVirtualErrorScreen(ServiceResponse<MsiCrosVirtualAisleVehiclesRS, MsiCrosErrorRS> response) {
        // The error screen gets two empty strings, a true flag, the raw response and the message
        // that formatUtils builds from that response.
        startActivity(
                VirtualAisleErrorActivity.Companion.createIntent(
                        this, "", "", true, response,
                        getFormatUtils().formatErrorMessage(response)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a bad session, onCreate returns before the layout, injection and presenter are set
        // up. The presenter then stays null, which is why onResume, onDestroy and the error
        // methods check it.
        if (isSessonBad()) {
            return;
        }
        setContentView(R.layout.activity_vehicle_choice);
        ApplicationComponent mainComponent = getMainComponent();
        mainComponent.inject(this);

        setupAppBar(getString(R.string.vehicles), NavigationIcon.BACK_ARROW);
        MsiCrosVirtualAisleVehiclesRS vehicles = getIntent().getParcelableExtra(INTENT_VA_VEHICLES_KEY);
        // The presenter has to exist before initializeViews, because that method calls
        // presenter.attach.
        presenter = new VehiclePresenter(vehicles);
        initializeViews();

        RecyclerView recyclerView = vehicleRecycler;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
        RecyclerView recyclerView0 = vehicleRecycler;
        if (recyclerView0 != null) {
            recyclerView0.addItemDecoration(new VehicleItemDecoration(this));
        }
        CsmaSwipeRefreshLayout csmaSwipeRefreshLayout = swipeRefreshLayout;
        if (csmaSwipeRefreshLayout != null) {
            // Pulling down the list asks the presenter for a fresh vehicle list.
            csmaSwipeRefreshLayout.setOnRefreshListener(
                    new SwipeRefreshLayout.OnRefreshListener() {

                        @Override
                        public final void onRefresh() {
                            presenter.refreshVehicles();
                        }
                    });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds a refresh item with id itemRefresh, which onOptionsItemSelected handles.
        MenuItem item =
                menu.add(
                        0,
                        R.id.itemRefresh,
                        0,
                        "TODO: find 'refresh' translation");
        item.setIcon(IconSet.refreshIcon().getDrawable());
        // The refresh icon sits in the app bar when there is space.
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        item.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when onResume actually registered the receiver.
        if (localBroadcastManager != null) {
            LocalBroadcastManager localBroadcastManager = this.localBroadcastManager;
            localBroadcastManager.unregisterReceiver(VATimerExpiredReceiver);
        }

        VehiclePresenter vehiclePresenter = presenter;
        if (vehiclePresenter != null) {
            // Detaches the view so the presenter stops calling back into an activity that is being
            // destroyed.
            vehiclePresenter.detach();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.itemRefresh:
                CsmaSwipeRefreshLayout csmaSwipeRefreshLayout = swipeRefreshLayout;
                if (csmaSwipeRefreshLayout != null) {
                    // Toggles the swipe-refresh indicator by hand and returns true to mark the
                    // item as handled.
                    csmaSwipeRefreshLayout.manuallyToggleRefresh();
                }
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume registers the timer receiver with the timer-expired action taken from
        // ConfirmChoiceActivity; onDestroy releases it.
        if (localBroadcastManager == null) {
            localBroadcastManager = LocalBroadcastManager.getInstance(this);
            localBroadcastManager.registerReceiver(
                    VATimerExpiredReceiver, new IntentFilter(ConfirmChoiceActivity.Companion.getINTENT_VEHICLE_EXPIRED_SERVICE()));
        }
        VehiclePresenter vehiclePresenter = presenter;
        if (vehiclePresenter != null) {
            // Lets the presenter pick up again on every resume, not only the first.
            vehiclePresenter.resume();
        }
    }

    public final void setFormatUtils(FormatUtils formatUtils) {
        this.formatUtils = formatUtils;
    }

    @Override
    public String setReadyLineIndicatorText(MsiCrosVirtualAisleVehiclesRS vehicles,
                                            MsiCrosRental rental) {
        // Pads the formatted ready-line text with one space on each side; a formatter result of
        // "Ready" gives " Ready ".
        return " " + ReadyLineFormatter.Companion.format(
                this,
                vehicles,
                rental) + " ";
    }

    @Override
    public void showLockFailure() {
        // Shows the not-available title with a prompt to choose again, then passes the same title
        // to the presenter.
        setErrorMessage(errorContainer, getString(R.string.choice_not_available),
                getString(R.string.select_from_the_list));
        VehiclePresenter vehiclePresenter = presenter;
        if (vehiclePresenter != null) {
            String string = getString(R.string.choice_not_available);
            vehiclePresenter.showError(string);
        }
    }

    @Override
    public void showProgressToLockVehicle() {
        // Blocking progress dialog shown while a vehicle is being locked.
        showDialog(ProgressDialogFragment.class,
                getString(R.string.dialog_please_wait),
                getString(R.string.va_dialog_lock_vehicle));
    }

    @Override    public void showProgressToUnlockVehicle() {
        // Same dialog as for locking, with the unlock message.
        showDialog(
                ProgressDialogFragment.class,
                getString(R.string.dialog_please_wait),
                getString(R.string.va_dialog_unlock_vehicle));
    }

    @Override
    public void showSelectionTimeOut() {
        // Shows the sorry title with the same prompt as a lock failure, then passes that title to
        // the presenter.
        setErrorMessage(errorContainer, getString(R.string.we_are_sorry),
                getString(R.string.select_from_the_list));
        VehiclePresenter vehiclePresenter = presenter;
        if (vehiclePresenter != null) {
            String string = getString(R.string.we_are_sorry);
            vehiclePresenter.showError(string);
        }
    }

    @Override
    public void showSwipeRefreshView() {
        CsmaSwipeRefreshLayout csmaSwipeRefreshLayout = swipeRefreshLayout;
        if (csmaSwipeRefreshLayout != null) {
            // Uses the same manual toggle as the app-bar refresh item.
            csmaSwipeRefreshLayout.manuallyToggleRefresh();
        }
    }

    // Switches between the page body and the no-network view
    @Override
    public void updateDisplayForConnectionChange(boolean online) {
        // showNext moves to the switcher's other child, so each branch first checks which child is
        // showing. When back online with the no-network view showing, it flips to the page body,
        // and any other current view returns early. When offline with the body showing, it flips
        // to the no-network view. A null current view returns early when online but still flips
        // when offline.
        if (online) {
            ViewSwitcher viewSwitcher = pageBodySwitcher;
            View currentView = viewSwitcher != null ? viewSwitcher.getCurrentView() : null;
            if ((currentView == null) || (currentView.getId() != R.id.no_network_connection)) {
                return;
            }
            ViewSwitcher viewSwitcher2 = pageBodySwitcher;
            if (viewSwitcher2 != null) {
                viewSwitcher2.showNext();
            }
        } else {
            ViewSwitcher viewSwitcher3 = pageBodySwitcher;
            View currentView = viewSwitcher3 != null ? viewSwitcher3.getCurrentView() : null;
            if ((currentView != null) && (currentView.getId() == R.id.no_network_connection)) {
                return;
            }
            ViewSwitcher viewSwitcher4 = pageBodySwitcher;
            if (viewSwitcher4 != null) {
                viewSwitcher4.showNext();
            }
        }
    }

    @Override
    public void updateVehicleList() {
        VAVehicleAdapter vehicleListAdapter = adapter;
        // Expects displayListOfVehicle to have run first, since the adapter is only assigned
        // there. The list is updated with false, then notifyDataSetChanged redraws every row.
        vehicleListAdapter.updateList(false);
        RecyclerView.Adapter vehicleAdapter = adapter;
        vehicleAdapter.notifyDataSetChanged();
    }
}
