/*
 * Base for virtual aisle screens that switches the page to an offline view when the device has no
 * connection. It also lets a subclass cache display text for the vehicle the customer picked, by
 * passing that vehicle to saveVirtualPassCacheData, which writes the text into a private
 * preferences file for the virtual pass.
 */
package com.melsatro.national.mobile.virtualaisle;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ViewSwitcher;

import com.melsatro.national.mobile.BaseNavActivity;
import com.melsatro.national.mobile.R;
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVehicle;

import unnamed.AuthStateChecker;
import unnamed.CharSequenceChecker;
import unnamed.MileageTextFormatter;
import unnamed.PreferenceKeys;
import unnamed.ReadyLineFormatter;

/* To use this activity just extend from it and call saveVirtualPassCacheData
 * with the vehicle the customer selected, it will save the information
 */
public class VirtualAisleActivity extends BaseNavActivity {

    /// Check if this activity should show a offline screen when
    /// the internet is not available
    public boolean isShowOfflineScreen() { return true; }

    @Override
    public void setContentView(int resId) {
        super.setContentView(resId);
        // This runs after the layout is inflated, so page_body can be found; a layout without that
        // ViewSwitcher is left unchanged, and subclasses can turn the check off by overriding
        // isShowOfflineScreen.
        if (isShowOfflineScreen() && !AuthStateChecker.INSTANCE.isOnline(this)) {
            ViewSwitcher pageBody = (ViewSwitcher) findViewById(R.id.page_body);
            if (pageBody != null) {
                View currentView = pageBody.getCurrentView();
                // Advancing only when the offline view is not already current keeps a repeated
                // call from flipping back to the content view.
                if (currentView.getId() != R.id.no_network_connection) {
                    pageBody.showNext();
                }
            }
        }
    }

    public final void saveVirtualPassCacheData(MsiCrosVehicle vehicle) {
        if (vehicle == null) return;

        SharedPreferences preferences = getSharedPreferences(PreferenceKeys.Companion.getVirtualPassPreferencesName(), Context.MODE_PRIVATE);
        // When the checker reports the model name empty, make and model are joined with a space,
        // so make M and model X give "M X".
        String modelName =
                !CharSequenceChecker.INSTANCE.isEmpty(vehicle.getModelName())
                        ? vehicle.getModelName()
                        : vehicle.getMake() + " " + vehicle.getModel();

        String vehicleDescription = MileageTextFormatter.INSTANCE.createVehicleDescriptionString(vehicle);
        // All three strings go through one editor, and apply() saves them together in the
        // background without blocking this thread.
        SharedPreferences.Editor editor = preferences.edit();

        //Save data to shared pref
        editor.putString(PreferenceKeys.Companion.getReadyLineKey(), ReadyLineFormatter.INSTANCE.createReadyLineString(vehicle));
        editor.putString(PreferenceKeys.Companion.getModelNameKey(), modelName);
        editor.putString(PreferenceKeys.Companion.getVehicleDescriptionKey(), vehicleDescription);

        //Apply changes
        editor.apply();
    }
}
