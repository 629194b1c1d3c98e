/*
 * Runs the app settings screen as the view half of a presenter pair: it binds the privacy and
 * fingerprint switches, reports each tap to the presenter, and lets the presenter's show and hide
 * callbacks set the switches, subtexts and section visibility. The presenter is injected in
 * onCreate. It is attached in onStart, told whether fingerprint hardware is available, resumed in
 * onResume and detached in onDestroy. Confirmation dialogs, fingerprint enrollment and the terms
 * screen each send their outcome back to the presenter, which decides what the screen shows next.
 */
package com.melsatro.national.mobile.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.melsatro.generated.gbo.profile.models.GboProfileProfileResponse;
import com.melsatro.national.mobile.BaseActivity;
import com.melsatro.national.mobile.BaseNavActivity;
import com.melsatro.national.mobile.R;
import com.melsatro.national.mobile.dialog.FingerprintDialogFragment;
import com.melsatro.national.mobile.dialog.ProgressDialogFragment;
import com.melsatro.national.mobile.login.login.LoginActivity;
import com.melsatro.national.mobile.profile.TermsAndConditionsActivity;
import com.melsatro.national.mobile.session.EhiApplication;

import javax.inject.Inject;

import unnamed.AppSettingsPresenter;
import unnamed.AppSettingsView;
import unnamed.FingerprintSupport;
import unnamed.IconSet;
import unnamed.LogoutReason;
import unnamed.NavigationIcon;

public final class AppSettingsActivity extends BaseNavActivity implements AppSettingsView {
	public static final String TAG = AppSettingsActivity.class.getSimpleName();
	/**
	 * Request code passed to startActivityForResult by showTermsAndConditionsScreen and matched
	 * again in onActivityResultDelayed.
	 */
	public static final int REQUEST_TermsAndConditions = 1;
	/**
	 * Static holder for newIntent, so callers can build the launch intent without an instance.
	 */
	public static final Companion Companion = new Companion();

	/**
	 * The view fields stay null until onCreate binds them, so presenter callbacks that touch them
	 * must not arrive before onCreate has run.
	 */
	public TextView analyticsDataStorageSubtext;
	public TextView dataCollectionSubtext;
	public Switch enableAnalyticsDataStorageOption;
	public Switch enableDataCollectionOption;
	public Switch enableUnlockWithFingerprintOption;
	/**
	 * Filled by the injection call in onCreate; it is null before then, and every listener and
	 * lifecycle hook below dereferences it.
	 */
	@Inject
	public AppSettingsPresenter presenter;
	public View dividerPrivacySecurity;
	public View securityAppSettingsSection;

	public static final class Companion {
		public Companion() {
		}

		/**
		 * Builds an explicit intent with no extras; the screen needs no arguments and loads its
		 * state through the presenter.
		 */
		public final Intent newIntent(BaseActivity activity) {
			return new Intent(activity, AppSettingsActivity.class);
		}
	}

	public final TextView getAnalyticsDataStorageSubtext() {
		return analyticsDataStorageSubtext;
	}

	public final TextView getDataCollectionSubtext() {
		return dataCollectionSubtext;
	}

	public final View getDividerPrivacySecurity() {
		return dividerPrivacySecurity;
	}

	public final Switch getEnableAnalyticsDataStorageOption() {
		return enableAnalyticsDataStorageOption;
	}

	public final Switch getEnableDataCollectionOption() {
		return enableDataCollectionOption;
	}

	public final Switch getEnableUnlockWithFingerprintOption() {
		return enableUnlockWithFingerprintOption;
	}

	public final AppSettingsPresenter getPresenter() {
		return presenter;
	}

	public final View getSecurityAppSettingsSection() {
		return securityAppSettingsSection;
	}

	@Override
	public void gotoLoginScreenForTermsDenial() {
		// Sends the user to login with the terms-denied reason and no error text.
		startActivity(LoginActivity.Companion.createIntentWithReason(this, LogoutReason.TermsAndConditionsDenied, null));
	}

	@Override
	public void gotoLoginScreenWithError(String error) {
		// Sends the user to login with no logout reason, carrying only the error message.
		startActivity(LoginActivity.Companion.createIntentWithReason(this, LogoutReason.None, error));
	}

	@Override
	public void hideLoadingDialog() {
		// Closes the dialog opened by showLoadingDialog, using the base activity's dialog
		// handling.
		dismissDialog();
	}

	@Override
	public void hideUnlockWithFingerprint() {
		// All three views are hidden together, so no empty security heading or stray divider is
		// left when fingerprint unlock is unavailable.
		dividerPrivacySecurity.setVisibility(View.GONE);
		enableUnlockWithFingerprintOption.setVisibility(View.GONE);
		securityAppSettingsSection.setVisibility(View.GONE);
	}

	@Override
	public void onActivityResultDelayed(int requestCode, int resultCode, Intent data) {
		// Only an accepted result from the terms and conditions screen is handled
		if (resultCode == RESULT_OK && requestCode == REQUEST_TermsAndConditions) {
			// The declined flag is read from the returned data, so even an OK result can report a
			// refusal; the presenter chooses the follow-up, such as gotoLoginScreenForTermsDenial.
			presenter.onTermsResult(TermsAndConditionsActivity.Companion.isTermsDeclined(data));
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_app_settings);
		// Injection happens here, before onStart, so the presenter exists when onStart attaches
		// it.
		EhiApplication.Companion.getInstance().getMainComponent().inject(this);
		setupAppBar(getString(R.string.dialog_settings), NavigationIcon.BACK_ARROW);
		// Each view is looked up once and cached; the casts assume the layout ids point to Switch
		// and TextView widgets and throw ClassCastException otherwise.
		View view = findViewById(R.id.divider_privacy_security);
		this.dividerPrivacySecurity = view;
		view = findViewById(R.id.securityAppSettingsSection);
		this.securityAppSettingsSection = view;
		view = findViewById(R.id.enableDataCollectionOption);
		this.enableDataCollectionOption = (Switch) view;
		((ImageView) findViewById(R.id.dataCollectionImage)).setImageDrawable(IconSet.instance.getPrivacyIcons().getDrawable());
		// A Switch toggles itself before its click listener runs, so isChecked gives the new
		// state: tapping an unchecked switch makes it checked and calls enableDataCollection.
		enableDataCollectionOption.setOnClickListener(v -> {
			if (getEnableDataCollectionOption().isChecked()) {
				getPresenter().enableDataCollection();
			} else {
				getPresenter().disableDataCollection();
			}
		});
		view = findViewById(R.id.dataCollectionOptionSubtext);
		this.dataCollectionSubtext = (TextView) view;
		view = findViewById(R.id.enableAnalyticsStorage);
		this.enableAnalyticsDataStorageOption = (Switch) view;
		((ImageView) findViewById(R.id.analyticsStorageImage)).setImageDrawable(IconSet.instance.getPrivacyIcons().getDrawable());
		// Same pattern: the state after the tap picks the enable or the disable call on the
		// presenter.
		enableAnalyticsDataStorageOption.setOnClickListener(v -> {
			if (getEnableAnalyticsDataStorageOption().isChecked()) {
				getPresenter().enableAnalyticsDataStorage();
			} else {
				getPresenter().disableAnalyticsDataStorage();
			}
		});
		view = findViewById(R.id.enableAnalyticsStorageSubtext);
		this.analyticsDataStorageSubtext = (TextView) view;
		view = findViewById(R.id.enableUnlockWithFingerprintOption);
		this.enableUnlockWithFingerprintOption = (Switch) view;
		// Turning fingerprint unlock on or off only informs the presenter; it answers with
		// enrollment, a disable warning, or a new switch state.
		enableUnlockWithFingerprintOption.setOnClickListener(v -> {
			if (getEnableUnlockWithFingerprintOption().isChecked()) {
				getPresenter().enableUnlockWithFingerprint();
			} else {
				getPresenter().disableUnlockWithFingerprint();
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The item has an id and an icon but no title, and onOptionsItemSelected recognises it by
		// its id.
		MenuItem helpItem = menu.add(0, R.id.itemHelp, 0, null);
		helpItem.setIcon(IconSet.instance.getHelpIcon().getDrawable());
		// The help icon sits in the app bar when there is space.
		helpItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		helpItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		presenter.detach();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.itemHelp) {
			// Opens the help screen, then still defers to the base class for the return value.
			startActivity(AppSettingsInformationActivity.Companion.createIntent(this));
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onResume() {
		super.onResume();
		// onStart always runs before onResume, so the presenter is already attached when it is
		// resumed.
		presenter.resume();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Attaching first lets the presenter call back into the view while it handles the
		// fingerprint report. The early return makes sure exactly one of the two support calls is
		// made.
		presenter.attach(this);
		if (FingerprintSupport.instance.isAvailable(this)) {
			presenter.onFingerprintSupported();
			return;
		}
		presenter.onFingerprintNotSupported();
	}

	public final void setAnalyticsDataStorageSubtext(TextView analyticsDataStorageSubtext) {
		this.analyticsDataStorageSubtext = analyticsDataStorageSubtext;
	}

	public final void setDataCollectionSubtext(TextView dataCollectionSubtext) {
		this.dataCollectionSubtext = dataCollectionSubtext;
	}

	public final void setDividerPrivacySecurity(View dividerPrivacySecurity) {
		this.dividerPrivacySecurity = dividerPrivacySecurity;
	}

	public final void setEnableAnalyticsDataStorageOption(Switch enableAnalyticsDataStorageOption) {
		this.enableAnalyticsDataStorageOption = enableAnalyticsDataStorageOption;
	}

	public final void setEnableDataCollectionOption(Switch enableDataCollectionOption) {
		this.enableDataCollectionOption = enableDataCollectionOption;
	}

	public final void setEnableUnlockWithFingerprintOption(Switch enableUnlockWithFingerprintOption) {
		this.enableUnlockWithFingerprintOption = enableUnlockWithFingerprintOption;
	}

	public final void setPresenter(AppSettingsPresenter presenter) {
		this.presenter = presenter;
	}

	public final void setSecurityAppSettingsSection(View securityAppSettingsSection) {
		this.securityAppSettingsSection = securityAppSettingsSection;
	}

	@Override
	public void showAnalyticsDataStorageDisabled() {
		// Besides unchecking the switch, this locks it; only showAnalyticsDataStorageEnabled makes
		// it tappable again.
		enableAnalyticsDataStorageOption.setChecked(false);
		enableAnalyticsDataStorageOption.setEnabled(false);
		enableAnalyticsDataStorageOption.setClickable(false);
		analyticsDataStorageSubtext.setText(R.string.subtext_turn_on_to_store_analytics_data);
	}

	@Override
	public void showAnalyticsDataStorageEnabled() {
		enableAnalyticsDataStorageOption.setChecked(true);
		enableAnalyticsDataStorageOption.setEnabled(true);
		enableAnalyticsDataStorageOption.setClickable(true);
		analyticsDataStorageSubtext.setText(R.string.subtext_turn_off_to_erase_analytics_data);
	}

	@Override
	public void showDataCollectionDisabled() {
		// Unlike analytics storage, the data collection switch stays enabled in both states; only
		// its checked state and subtext change.
		enableDataCollectionOption.setChecked(false);
		dataCollectionSubtext.setText(R.string.subtext_turn_on_analytics_data_recording_to);
	}

	@Override
	public void showDataCollectionEnabled() {
		enableDataCollectionOption.setChecked(true);
		dataCollectionSubtext.setText(R.string.subtext_turn_off_analytics_data_recording_to);
	}

	@Override
	public void showEraseAnalyticsDataWarning() {
		// Yes leads to onEraseAnalyticsDataConfirmed. No, or a cancel by back press or an outside
		// touch, leads to onEraseAnalyticsDataCancelled. The buttons call dismiss(), which does
		// not fire the cancel listener, so each outcome reaches the presenter once.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.title_forget_me_prompt_are_you_sure);
		builder.setMessage(R.string.body_forget_me_prompt);
		builder.setNegativeButton(R.string.dialog_no, (dialog, which) -> {
			dialog.dismiss();
			getPresenter().onEraseAnalyticsDataCancelled();
		});
		builder.setPositiveButton(R.string.dialog_yes, (dialog, which) -> {
			dialog.dismiss();
			getPresenter().onEraseAnalyticsDataConfirmed();
		});
		builder.setOnCancelListener(dialog -> getPresenter().onEraseAnalyticsDataCancelled());
		builder.create().show();
	}

	@Override
	public void showFingerprintDisableWarning() {
		// Same three-way routing as the erase warning: Continue confirms, while Cancel or a dialog
		// cancel reports a cancellation once.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.fingerprint_disable_title);
		builder.setMessage(R.string.fingerprint_disable_text);
		builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
			dialog.dismiss();
			getPresenter().onFingerprintDisableCancelled();
		});
		builder.setPositiveButton(R.string.continue_button, (dialog, which) -> {
			dialog.dismiss();
			getPresenter().onFingerprintDisableConfirmed();
		});
		builder.setOnCancelListener(dialog -> getPresenter().onFingerprintDisableCancelled());
		builder.create().show();
	}

	@Override
	public void showFingerprintEnrollment() {
		FingerprintDialogFragment.Companion companion = FingerprintDialogFragment.Companion;
		String title = getString(R.string.fingerprint_enable);
		// The arguments carry the title, this screen's tag as the caller, and the enrollment mode.
		// If showDialog returns null, no handler is attached and the presenter gets no enrollment
		// outcome.
		FingerprintDialogFragment fingerprintDialogFragment = showDialog(FingerprintDialogFragment.class, companion.createArgs(title, TAG, FingerprintDialogFragment.Companion.getMODE_FINGERPRINT_ENROLLMENT()));
		if (fingerprintDialogFragment != null) {
			fingerprintDialogFragment.setCredentialHandler(new FingerprintDialogFragment.CredentialHandler() {
				@Override
				public void onAuthSucceeded(GboProfileProfileResponse gboProfileResponse) {
					// The refreshed profile is passed on before success is reported, so the
					// presenter already holds the updated profile when it handles the enrollment.
					getPresenter().onProfileRefreshed(gboProfileResponse);
					getPresenter().onFingerprintEnrollmentSucceeded();
				}

				@Override
				public void onAuthCancelled() {
					getPresenter().onFingerprintEnrollmentCancelled();
				}

				@Override
				public void onAuthResponseError(GboProfileProfileResponse response) {
					// Only the first server message is reported; for messages such as "A" and "B"
					// the presenter gets "A", and an empty list gives an empty string.
					getPresenter().onFingerprintEnrollmentError(response.getMessages().isEmpty() ? "" : response.getMessages().get(0).message);
				}

				// Authentication progress and failures need no action on this screen (the dialog
				// shows them), so these callbacks do nothing.
				@Override
				public void onAuthStarted() {
				}

				@Override
				public void onAuthFailed(String errorCode) {
				}

				@Override
				public void onAuthRejected() {
				}
			});
		}
	}

	@Override
	public void showLoadingDialog() {
		// Shows a progress dialog using the please-wait title and the loading message;
		// hideLoadingDialog closes it.
		showDialog(ProgressDialogFragment.class, R.string.dialog_please_wait, R.string.home_loading);
	}

	@Override
	public void showTermsAndConditionsScreen(String onTripUrl) {
		// The URL goes to the terms screen, and its result comes back through
		// onActivityResultDelayed with REQUEST_TermsAndConditions.
		startActivityForResult(TermsAndConditionsActivity.Companion.createIntent(this, onTripUrl), REQUEST_TermsAndConditions);
	}

	@Override
	public void showUnlockWithFingerprintDisabled() {
		// The section is made visible again in case hideUnlockWithFingerprint hid it earlier; the
		// enabled and disabled variants differ only in the checked state.
		enableUnlockWithFingerprintOption.setChecked(false);
		dividerPrivacySecurity.setVisibility(View.VISIBLE);
		enableUnlockWithFingerprintOption.setVisibility(View.VISIBLE);
		securityAppSettingsSection.setVisibility(View.VISIBLE);
	}

	@Override
	public void showUnlockWithFingerprintEnabled() {
		enableUnlockWithFingerprintOption.setChecked(true);
		dividerPrivacySecurity.setVisibility(View.VISIBLE);
		enableUnlockWithFingerprintOption.setVisibility(View.VISIBLE);
		securityAppSettingsSection.setVisibility(View.VISIBLE);
	}
}
