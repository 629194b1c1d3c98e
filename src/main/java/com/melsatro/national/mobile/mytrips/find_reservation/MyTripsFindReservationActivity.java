/*
 * Collects a confirmation number, plus first and last names for signed-out users, checks them
 * locally and hands the search to an injected presenter. The presenter reports back through the
 * view methods this activity implements: progress dialog, error text, the contact section, the
 * car-and-driver entries and navigation to the results screen. onCreate injects dependencies,
 * attaches the view to the presenter and then picks which fields and labels to show from
 * isAuthenticated(). doSearch trims the input, collects on-screen messages and analytics field
 * errors for blank fields, and then either shows the messages or asks the presenter to find the
 * reservation. A context menu on the customer service number lets the user dial or copy the number
 * captured in phoneNumber.
 */
package com.melsatro.national.mobile.mytrips.find_reservation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsatro.national.mobile.BaseActivity;
import com.melsatro.national.mobile.BaseNavActivity;
import com.melsatro.national.mobile.R;
import com.melsatro.national.mobile.dialog.ProgressDialogFragment;
import com.melsatro.national.mobile.mytrips.CarAndDriverWebViewActivity;
import com.melsatro.national.mobile.mytrips.MyTripsFindReservationResultActivity;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

import unnamed.AppInfo;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DefaultErrorMessageUtil;
import unnamed.DeviceInfoUtil;
import unnamed.Logger;
import unnamed.ApplicationComponent;
import unnamed.MyTripsFindReservationPresenter;
import unnamed.MyTripsFindReservationView;
import unnamed.NavigationIcon;
import unnamed.NmaAnalyticsInteractor;
import unnamed.UrlStore;

/**
 * The activity is both the screen and the presenter's view: the presenter calls the overridden
 * view methods below, and the activity forwards clicks and lifecycle events to it.
 */
public final class MyTripsFindReservationActivity extends BaseNavActivity implements MyTripsFindReservationView {

    /**
     * Callers use this shared instance to build the launch intent; the null marker goes to the
     * constructor that simply delegates to the no-argument one.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * The view fields are looked up in onCreate and checked for null at every use, so a layout
     * without one of these ids skips that step instead of failing.
     */
    public EditText confirmationNumberField;
    public EditText lastNameField;
    public EditText firstNameField;

    public TextView requiredFieldsLabel;
    public RelativeLayout errorContainer;

    /**
     * These four labels come in signed-in and signed-out pairs, and onCreate makes exactly one
     * label of each pair visible.
     */
    public TextView authfindReservationSearchTitleLabel;
    public TextView unauthfindReservationSearchTitleLabel;
    public TextView authfindReservationInfoLabel;
    public TextView unuthfindReservationInfoLabel;

    /**
     * The injected fields are filled only when getMainComponent() returns a component; otherwise
     * they keep their previous values.
     */
    @Inject
    public UrlStore urlStoreUtil;

    @Inject
    public DefaultErrorMessageUtil defaultErrorMessageUtil;

    @Inject
    public MyTripsFindReservationPresenter presenter;

    public View contactContainer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and before attachView, so presenter is already set
        // when it is first used below.
        ApplicationComponent mainComponent = getMainComponent();
        if (mainComponent != null) {
            mainComponent.inject(this);
        }
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_trips_find_reservation);

        // The view is attached before any click handler is wired, so the presenter can call back
        // as soon as the user acts.
        presenter.attachView(this);

        setupAppBar(getString(R.string.title_activity_my_trips_find_reservation),
                NavigationIcon.BACK_ARROW);

        confirmationNumberField = (EditText) findViewById(R.id.confirmationNumber);

        lastNameField = (EditText) findViewById(R.id.lastName);
        firstNameField = (EditText) findViewById(R.id.firstName);
        requiredFieldsLabel = (TextView) findViewById(R.id.requiredFieldsInfoLabel);
        errorContainer = (RelativeLayout) findViewById(R.id.errorContainer);
        contactContainer = findViewById(R.id.contactContainer);


        authfindReservationSearchTitleLabel = (TextView) findViewById(R.id.authfindReservationSearchTitleLabel);
        unauthfindReservationSearchTitleLabel = (TextView) findViewById(R.id.unauthfindReservationSearchTitleLabel);
        authfindReservationInfoLabel = (TextView) findViewById(R.id.authfindReservationInfoLabel);
        unuthfindReservationInfoLabel = (TextView) findViewById(R.id.unauthfindReservationInfoLabel);

        // The error container starts with an empty title and an empty message each time the screen
        // is created.
        if (errorContainer != null) {
            setErrorMessage(errorContainer, "", "");
        }

        // Signed-in users search by confirmation number alone, so the name fields, the contact
        // section and the required-fields note are hidden.
        if(isAuthenticated()){
            if (lastNameField != null) {
                lastNameField.setVisibility(View.GONE);
            }
            if (firstNameField != null) {
                firstNameField.setVisibility(View.GONE);
            }
            if (contactContainer != null) {
                contactContainer.setVisibility(View.GONE);
            }
            if (requiredFieldsLabel != null) {
                requiredFieldsLabel.setVisibility(View.GONE);
            }

            if (authfindReservationSearchTitleLabel != null) {
                authfindReservationSearchTitleLabel.setVisibility(View.VISIBLE);
            }
            if (unauthfindReservationSearchTitleLabel != null) {
                unauthfindReservationSearchTitleLabel.setVisibility(View.GONE);
            }
            if (authfindReservationInfoLabel != null) {
                authfindReservationInfoLabel.setVisibility(View.VISIBLE);
            }
            if (unuthfindReservationInfoLabel != null) {
                unuthfindReservationInfoLabel.setVisibility(View.GONE);
            }

        } else {

            // Signed-out users need the names too, and the confirmation field's hint switches to
            // the text marked as required.
            if (lastNameField != null) {
                lastNameField.setVisibility(View.VISIBLE);
            }
            if (firstNameField != null) {
                firstNameField.setVisibility(View.VISIBLE);
            }
            if (confirmationNumberField != null) {
                confirmationNumberField.setHint(R.string.required_confirmation_number);
            }
            if (requiredFieldsLabel != null) {
                requiredFieldsLabel.setVisibility(View.VISIBLE);
            }
            if (contactContainer != null) {
                contactContainer.setVisibility(View.VISIBLE);
            }

            if (authfindReservationSearchTitleLabel != null) {
                authfindReservationSearchTitleLabel.setVisibility(View.GONE);
            }
            if (unauthfindReservationSearchTitleLabel != null) {
                unauthfindReservationSearchTitleLabel.setVisibility(View.VISIBLE);
            }
            if (authfindReservationInfoLabel != null) {
                authfindReservationInfoLabel.setVisibility(View.GONE);
            }
            if (unuthfindReservationInfoLabel != null) {
                unuthfindReservationInfoLabel.setVisibility(View.VISIBLE);
            }


        }

        // The click listener passes the search button itself to doSearch; doSearch does not use
        // that view.
        findViewById(R.id.searchButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSearch(v);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter's onResume runs after the base class has resumed.
        presenter.onResume();
    }

    /**
     * Contextual menu functionality - guidance: this is how a phone/tablet determines how to display a menu.
     *
     * A contextual menu always uses the floating context menu.
     * A contextual menu doesn't support shortcuts and icons.
     * When an item in a contextual menu is selected, the system calls your method for the item in the onContextItemSelected() callback method.
     * The system doesn't call onPrepareContextMenu() for context menu's since they can't be changed once shown.
     * The user can select only one context menu item at a time.
     */
    public String phoneNumber;

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        if (v != null) {
            // The number is read from the serviceNumber child of the view the menu was opened on
            // and kept in a field, because onContextItemSelected gets no view to read it from.
            phoneNumber = ((TextView) v.findViewById(R.id.serviceNumber)).getText().toString();
            MenuInflater inflater = getMenuInflater();
            // Phones inflate the menu with the telephone entries and other devices inflate the
            // tablet menu; both are handled by the item ids below.
            if (DeviceInfoUtil.DeviceInfoHelper.isPhone(this)) {
                inflater.inflate(R.menu.webview_tel_url, menu);
            } else {
                inflater.inflate(R.menu.phone_number_tablet_context, menu);
            }
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Call and copy report the item as handled even when no number was captured, and only log
        // that case; any other item returns false so normal menu processing goes on.
        switch (item.getItemId()) {
            case R.id.itemCall:
                if (phoneNumber != null) {
                    // ACTION_DIAL opens the dialer with the number filled in and leaves placing
                    // the call to the user.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + phoneNumber));
                    startActivity(callIntent);
                } else {
                    Logger.Companion.log("phoneNumber is null");
                }
                return true;
            case R.id.itemCopy:
                if (phoneNumber != null) {
                    AppInfo.ClipboardCopier.copyToClipboard(this, "Contact number", phoneNumber);
                } else {
                    Logger.Companion.log("phoneNumber is null");
                }
                return true;
            default:
                return false;
        }
    }


    /**
     * Registering the view and opening its menu right away shows the menu on a single tap, and the
     * presenter hears about the click first.
     */
    public void customerServContactClicked(View view) {
        presenter.onCustomerServiceContactClicked();
        registerForContextMenu(view);
        openContextMenu(view);
    }

    /**
     * Runs the local checks and either shows errors or starts the search; names are read only for
     * signed-out users.
     */
    public void doSearch(View v) {

        // The presenter is told about the click before validation, so it hears of it even when the
        // search does not start.
        presenter.onSearchClicked();

        String confirmationNumber = null;

        if (confirmationNumberField != null) {
            Editable confirmationNumberFieldText = confirmationNumberField.getText();
            // Trimming makes a field of only spaces count as blank: "  " becomes "" and fails the
            // length check below.
            confirmationNumber = confirmationNumberFieldText != null ? confirmationNumberFieldText.toString().trim() : null;
        }

        String lastName = null;
        String firstName = null;
        // For signed-in users both names stay null, so no name errors are raised and
        // findReservation gets null names.
        if (!isAuthenticated()) {
            if (lastNameField != null) {
                Editable lastNameFieldText = lastNameField.getText();
                lastName = lastNameFieldText != null ? lastNameFieldText.toString().trim() : null;
            }
            if (firstNameField != null) {
                Editable firstNameFieldText = firstNameField.getText();
                firstName = firstNameFieldText != null ? firstNameFieldText.toString().trim() : null;
            }
        }
        // The contact section is hidden on every search; showContactContainer or handleNavigation
        // can show it again.
        if (contactContainer != null) {
            contactContainer.setVisibility(View.GONE);
        }

        RelativeLayout errorView = errorContainer;
        ArrayList<String> errors = new ArrayList<>();
        // The two lists are filled together: errors holds the text shown on screen, and errorList
        // holds "FE" entries for analytics, each with its message from defaultErrorMessageUtil.
        ArrayList<NmaAnalyticsInteractor.FieldError> errorList = new ArrayList<>();

        if(!isAuthenticated()) {
            // Only an empty string after trimming counts as missing; null means the field was not
            // read and raises no error.
            if (firstName != null && firstName.length() == 0) {
                errors.add(getString(R.string.firstNameNotAvailable));
                String errorMsg = defaultErrorMessageUtil.getErrorMessage(R.string.firstNameNotAvailable);
                errorList.add(new NmaAnalyticsInteractor.FieldError("FE", errorMsg));
            }

            if (lastName != null && lastName.length() == 0) {
                errors.add(getString(R.string.lastNameNotAvailable));
                String errorMsg = defaultErrorMessageUtil.getErrorMessage(R.string.lastNameNotAvailable);
                errorList.add(new NmaAnalyticsInteractor.FieldError("FE", errorMsg));
            }
        }

        if (confirmationNumber != null && confirmationNumber.length() == 0) {
            errors.add(getString(R.string.confirmationNumberNotAvailable));
            String errorMsg = defaultErrorMessageUtil.getErrorMessage(R.string.confirmationNumberNotAvailable);
            errorList.add(new NmaAnalyticsInteractor.FieldError("FE", errorMsg));
        }

        // The messages are joined with newlines in the order first name, last name, confirmation
        // number; for example, a blank first name and a blank confirmation number give two lines.
        if (!errors.isEmpty() && errorView != null) {
            setErrorMessage(errorView, "", android.text.TextUtils.join("\n", errors));
        } else if (confirmationNumber != null) {
            // The presenter takes the confirmation number, then the first name, then the last
            // name.
            presenter.findReservation(confirmationNumber,firstName,lastName);
        }

        /*field errors for fields on the screen either blank or not valid*/
        if (!errorList.isEmpty()) {
            // Field errors are sent to analytics whenever the checks found any.
            presenter.trackFieldErrors(errorList);
        }
    }


    @Override
    public void handleNavigation(String confirmationNumber,
                                 String lastName,
                                 String firstName,
                                 String countryOfResidence,
                                 String dateIntlRentalRangeChecked,
                                 Calendar pickupDate,
                                 boolean isReservationModifiableOnline) {
        // Signed-out users get the contact section back when leaving for the results screen. The
        // error banner is cleared so it is gone on return.
        if (contactContainer != null) {
            contactContainer.setVisibility(isAuthenticated()? View.GONE:View.VISIBLE);
        }
        if (errorContainer != null) {
            errorContainer.setVisibility(View.GONE);
        }
        // The method receives lastName before firstName, but createIntent is called with firstName
        // first.
        Intent marfra = MyTripsFindReservationResultActivity.Companion.createIntent(this,
                confirmationNumber,
                firstName,
                lastName,
                countryOfResidence,
                dateIntlRentalRangeChecked,
                pickupDate,
                isReservationModifiableOnline);
        startActivity(marfra);
    }

    /**
     * Shows a fixed not-found message in the same error container the validation messages use.
     */
    public void showCouldNotFindReservation() {
        if (errorContainer != null) {
            setErrorMessage(errorContainer, "", getString(R.string.my_trips_find_reservation_error));
        }
    }

    @Override
    public void showError(String translatedErrorMessage) {
        if (errorContainer != null) {
            setErrorMessage(errorContainer, "", translatedErrorMessage);
        }
    }

    @Override
    public void showProgressIndicator() {
        // The dialog is keyed by its fragment class, and hideProgressIndicator dismisses it by
        // that same class.
        getDialogLauncher().showDialog(ProgressDialogFragment.class,
                getString(R.string.dialog_please_wait),
                getString(R.string.message_loading_reservation));
    }


    @Override
    public void showContactContainer() {
        if (contactContainer != null) {
            contactContainer.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void hideProgressIndicator() {
        getDialogLauncher().dismissDialog(ProgressDialogFragment.class);
    }


    @Override
    public void onDestroy() {
        // The presenter is checked for null here, unlike elsewhere, so the screen can be destroyed
        // even when injection did not run.
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    public void launchCarAndDriverActivity(View view) {
        // The click only notifies the presenter; the presenter decides whether
        // gotoCarAndDriverFlow is called.
        presenter.onCarAndDriverClicked();
    }

    @Override
    public void hideCarAndDriver() {
        // The cancel button and its heading are always shown or hidden together by this method and
        // showCarAndDriver.
        findViewById(R.id.carAndDriverViewCancelButton).setVisibility(View.GONE);
        findViewById(R.id.lookingCarAndDriver).setVisibility(View.GONE);
    }

    @Override
    public void showCarAndDriver() {
        findViewById(R.id.carAndDriverViewCancelButton).setVisibility(View.VISIBLE);
        findViewById(R.id.lookingCarAndDriver).setVisibility(View.VISIBLE);
    }

    @Override
    public void gotoCarAndDriverFlow() {
        // The URL is looked up by the key carAndDriverViewCancelUrl, and a missing URL is passed
        // to the web view activity as an empty string.
        String cancelUrl = urlStoreUtil.getUrl("carAndDriverViewCancelUrl", null);
        startActivity(CarAndDriverWebViewActivity.Companion.createIntent(this
                , cancelUrl == null ? "" : cancelUrl
                , CarAndDriverWebViewActivity.ScreenType.ModifyReservation));
    }

    /**
     * These accessors let outside code read or replace the injected dependencies.
     */
    public UrlStore getUrlStoreUtil() {
        return urlStoreUtil;
    }

    public void setUrlStoreUtil(UrlStore urlStoreUtil) {
        this.urlStoreUtil = urlStoreUtil;
    }

    public DefaultErrorMessageUtil getDefaultErrorMessageUtil() {
        return defaultErrorMessageUtil;
    }

    public void setDefaultErrorMessageUtil(DefaultErrorMessageUtil defaultErrorMessageUtil) {
        this.defaultErrorMessageUtil = defaultErrorMessageUtil;
    }

    public MyTripsFindReservationPresenter getPresenter() {
        return presenter;
    }

    public void setPresenter(MyTripsFindReservationPresenter presenter) {
        this.presenter = presenter;
    }

    public static final class Companion {
        public Companion() {}

        /**
         * The intent has no extras, so the screen always starts with empty fields.
         */
        public final Intent createIntent(BaseActivity activityContext) {
            return new Intent(activityContext, MyTripsFindReservationActivity.class);
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the no-argument one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
