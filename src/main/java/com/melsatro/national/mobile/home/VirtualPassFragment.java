/*
 * Shows the current rental as a pass: a state title, instructions, the vehicle image and
 * description, and the rental agreement number as a barcode. A button opens VirtualPassActivity
 * and a menu item opens directions to the pickup location. onAttach injects the session and
 * analytics fields, onCreate reads the current rental from the session, and onCreateView inflates
 * root and then calls updateScreen, so that order must hold for every lookup to work. While the
 * fragment is resumed the host screen is kept on; onStop releases it unless the pass button has
 * just launched the pass screen.
 */
package com.melsatro.national.mobile.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melsatro.national.mobile.BaseActivity;
import com.melsatro.national.mobile.BaseFragment;
import com.melsatro.national.mobile.R;
import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosRentalState;
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosRental;
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosVehicle;
import com.melsatro.national.mobile.locations.direction.LocationDirectionsActivity;
import com.melsatro.national.mobile.session.EhiApplication;
import com.melsatro.national.mobile.virtualpass.VirtualPassActivity;
import com.melsatro.national.mobile.widget.OnedBarcodeView;

import javax.inject.Inject;

import unnamed.CharSequenceChecker;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import unnamed.IconSet;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger;
import unnamed.ApplicationComponent;
import unnamed.MileageTextFormatter;
import unnamed.NmaAnalyticsInteractor;
import unnamed.NmaAnalyticsUtils;
import unnamed.ReadyLineFormatter;
import unnamed.ScreenOnManager;
import unnamed.Session;

public final class VirtualPassFragment extends BaseFragment {
	/**
	 * Set by the pass button right before it starts the pass activity; onStop reads and resets it,
	 * so exactly one stop keeps the screen on instead of releasing it.
	 */
	public boolean showingVirtualPass;

//region :: Constructors and Factories

	public static final FragmentFactory Companion = new FragmentFactory();

	public static final class FragmentFactory {
		public FragmentFactory() {
		}

		public final VirtualPassFragment newInstance() {
			final VirtualPassFragment fragment = new VirtualPassFragment();
			final Bundle args = new Bundle();
			fragment.setArguments(args);
			return fragment;
		}
	}

//endregion

	//region :: Variables

	// Rental
	public MsiCrosRental rental;

	// View references
	public View root;
	/**
	 * Assigned in updateScreen only when the rental is non-null, so it stays null until then.
	 */
	public OnedBarcodeView barcodeTextView;

	public final View getRoot() {
		return root;
	}

	public final void setRoot(View root) {
		this.root = root;
	}

	public final MsiCrosRental getRental() {
		return rental;
	}

	public final void setRental(MsiCrosRental rental) {
		this.rental = rental;
	}

	@Inject
	public Session sessionForVirtualPassFragment;
	@Inject
	public NmaAnalyticsInteractor nmaAnalyticsInteractor;
	@Inject
	public NmaAnalyticsUtils nmaAnalyticsUtils;

	public final Session getSessionForVirtualPassFragment() {
		return sessionForVirtualPassFragment;
	}

	public final void setSessionForVirtualPassFragment(Session sessionForVirtualPassFragment) {
		this.sessionForVirtualPassFragment = sessionForVirtualPassFragment;
	}

	public final NmaAnalyticsInteractor getNmaAnalyticsInteractor() {
		return nmaAnalyticsInteractor;
	}

	public final void setNmaAnalyticsInteractor(NmaAnalyticsInteractor nmaAnalyticsInteractor) {
		this.nmaAnalyticsInteractor = nmaAnalyticsInteractor;
	}

	public final NmaAnalyticsUtils getNmaAnalyticsUtils() {
		return nmaAnalyticsUtils;
	}

	public final void setNmaAnalyticsUtils(NmaAnalyticsUtils nmaAnalyticsUtils) {
		this.nmaAnalyticsUtils = nmaAnalyticsUtils;
	}

	//endregion

	//region :: Setup


	@Override
	public void onAttach(final Context context) {
		Intrinsics.checkNotNullParameter(context, "context");

		super.onAttach(context);

		ApplicationComponent dagger = null;
		final EhiApplication instance = EhiApplication.Companion.getInstance();
		if (instance != null) {
			dagger = instance.getMainComponent();
		}

		// Fills the @Inject fields; onCreate reads the session right after this, so injection has
		// to happen during attach.
		dagger.inject(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// setHasOptionsMenu below makes onCreateOptionsMenu run and add the directions item; the
		// rental is read here, after injection, for onCreateView to render.
		super.onCreate(savedInstanceState);

		// Enable option menu item
		setHasOptionsMenu(true);

		// Fetch rental summary from session
		rental = sessionForVirtualPassFragment.getCurrentRental();

	}
	//endregion

	//region :: View Initializing

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		String msg = "Fragment: " + getClass().getSimpleName() + ": onCreateView";

		// Inflate layout
		root = inflater.inflate(R.layout.fragment_virtual_pass,
				container,
				false);
		// Every view lookup in updateScreen goes through root, which is why root is assigned
		// first; a null rental skips the vehicle and barcode sections.
		updateScreen(rental);
		return root;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intrinsics.checkNotNullParameter(item, "item");

		// The directions item reuses the click listener's logic; passing null works because that
		// listener never reads the view.
		if (item.getItemId() == R.id.itemDirections) {
			onClickArrivalDirections(null);
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		Intrinsics.checkNotNullParameter(menu, "menu");
		Intrinsics.checkNotNullParameter(inflater, "inflater");

		// directions
		final MenuItem itemLocationDirections = menu.add(0, R.id.itemDirections, 0, R.string.arrival_directions);
		// The item is added in code under the itemDirections id, so onOptionsItemSelected matches
		// it by that id.
		itemLocationDirections.setIcon(IconSet.DIRECTIONS.toBuilder().build());
		itemLocationDirections.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM );

		super.onCreateOptionsMenu(menu, inflater);

	}

	//endregion

//region :: Rental screen update

	/**
	 * Update screen components
	 *
	 * @param crosRental reservation itself
	 */
	public final void updateScreen(final MsiCrosRental crosRental) {

		// Set Status Text
		final TextView tvStateTitle = root != null ? root.findViewById(R.id.tvRentalStateTitle) : null;
		if (tvStateTitle != null) {
			// Only the vehicle-chosen and pending-arrival states set a title; any other state
			// leaves the layout's text unchanged.
			if(MileageTextFormatter.INSTANCE.getRentalState(crosRental) == MsiCrosRentalState.VEHICLE_CHOSEN) {
				tvStateTitle.setText(getString(R.string.reservation_vehicle_selected));
			} else if(MileageTextFormatter.INSTANCE.getRentalState(crosRental) == MsiCrosRentalState.PENDING_ARRIVAL) {
				tvStateTitle.setText(getString(R.string.main_pending_arrival));
			}
		}

	// prettify the instructions
		if (getActivity() != null) {
			// Formatting the instructions needs the activity as a context; when the fragment is
			// detached, the text stays unset and a warning is logged.
			final TextView tv3 = root != null ? (TextView) root.findViewById(R.id.virtualPassInstructionText) : null;
			if (tv3 != null) {
				tv3.setText(MileageTextFormatter.INSTANCE.formatInstructions(getActivity(),
						crosRental));
			}
		} else {
			Logger.INSTANCE.warn("activity is null");
		}

		if (crosRental != null) {

			// Looked up once and shared by both branches below; the section is hidden when there
			// is no vehicle or its make and model are blank.
			final LinearLayout selectedVehicleSection = root != null ? (LinearLayout)root.findViewById(R.id.selectedVehicleSection) : null;

			if (crosRental.getVehicle() != null) {
				setVehicleImage(crosRental.getVehicle());
				String makeModel = ReadyLineFormatter.INSTANCE.makeModel(crosRental.getVehicle());
				// Builds the year, a space, then the formatted color, with an empty year when it
				// is missing; for example, year 2020 and a color formatted as "Blue" give "2020
				// Blue".
				String color = new StringBuilder().append(crosRental.getVehicle() != null && crosRental.getVehicle().getYear() != null ? crosRental.getVehicle().getYear() : "").append(" ").append(MileageTextFormatter.INSTANCE.formatVehicleColor(crosRental.getVehicle())).toString();

				// Make, Model
				if (!CharSequenceChecker.INSTANCE.isBlank(makeModel)) {

					final TextView vmake = root != null ? (TextView) root.findViewById(R.id.tvVehicleMakeModel) : null;
					if (vmake != null) {
						vmake.setText(makeModel);
					}

					if (selectedVehicleSection != null) {
						selectedVehicleSection.setVisibility(View.VISIBLE);
					}
				} else {
					if (selectedVehicleSection != null) {
						selectedVehicleSection.setVisibility(View.GONE);
					}
				}

				// Color
				if(!CharSequenceChecker.INSTANCE.isBlank(color)) {

					final TextView vcolor =  root != null ? (TextView) root.findViewById(R.id.tvVehicleColor) : null;
					if (vcolor != null) {
						vcolor.setText(color);
					}
				}
			} else {
				if (selectedVehicleSection != null) {
					selectedVehicleSection.setVisibility(View.GONE);
				}
			}

			// Set barcode
			barcodeTextView = root != null ? (OnedBarcodeView) root.findViewById(R.id.barcodeText) : null;

			// The barcode is set only when both the view and the agreement number are non-null;
			// otherwise the view keeps its previous content.
			String agreement = crosRental.getRentalAgreementNumber();
			if (barcodeTextView != null && agreement != null) {
				barcodeTextView.setContent( agreement );
			}


		}


		// Speedpass button click handler
		View button = root != null ? root.findViewById(R.id.speedePassButton) : null;

		if(button != null) {

			// The listener captures crosRental as passed to this call, not the rental field, so a
			// later setRental changes what the button opens only after updateScreen runs again.
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View clickedView) {

					// Item click
					if (crosRental != null) {

						// Storing the rental in the session and setting the flag both happen
						// before launch, so the onStop caused by the new activity keeps the screen
						// on.
						sessionForVirtualPassFragment.setSelectedRental(crosRental);
						showingVirtualPass=true;
						Intent intent;

						boolean isUnreserved =(crosRental.getVehicle() == null);
						BaseActivity activity = (BaseActivity) getActivity();
						if (activity != null) {

							// One analytics event is sent per tap, and only when the host activity
							// is present.
							nmaAnalyticsInteractor.trackEvent(nmaAnalyticsUtils.buildRentalEvent(
							false,
							NmaAnalyticsUtils.Source.None,
							crosRental,
							null));


							// The third argument is false only when an eligibility object exists
							// and reports eligible, so a missing object is treated like an
							// ineligible one; isUnreserved is true when the rental has no vehicle.
							if(crosRental.getVirtualExitEligibility() != null){

								if(crosRental.getVirtualExitEligibility().getEligible()) {
									intent = VirtualPassActivity.Companion.createIntent(activity, crosRental.getVehicle(), false, isUnreserved, false);
								}else {
									intent = VirtualPassActivity.Companion.createIntent(activity, crosRental.getVehicle(), true, isUnreserved, false);
								}
							}else{
								intent = VirtualPassActivity.Companion.createIntent(activity, crosRental.getVehicle(), true, isUnreserved, false);
							}


							startActivity(intent);
						}
					}
				}
			});

		}

	}

	private void setVehicleImage(final MsiCrosVehicle vehicle) {
		final ImageView image = root != null ? (ImageView) root.findViewById(R.id.imgVehicle) : null;
		if (image != null) {
			// Requests the high-size image URL for this view; the placeholder shows while the
			// image loads, and dontAnimate skips the fade-in.
			RequestBuilder<?> imageBuilder = Glide.with(this)
					.load(ReadyLineFormatter.INSTANCE.imageUrl(vehicle, image, "high"))
					.placeholder(R.drawable.chosen_car_placeholder)
					.apply(RequestOptions.centerCropTransform())
					.dontAnimate();
			imageBuilder.into(image);
		}
	}
	//endregion


//region :: Click handling

	public final void onClickArrivalDirections(final View view) {
		(new LocationDirectionsListener()).onClick(view);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Paired with releaseScreenOn in onStop; each resume re-applies keep-screen-on for the
		// host activity.
		if(getActivity() instanceof BaseActivity) {
			ScreenOnManager.INSTANCE.keepScreenOn((BaseActivity) getActivity());
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		// Skips the release once after the pass button launched the pass activity, then clears the
		// flag so the next stop releases normally.
		if(!showingVirtualPass) {
			if (getActivity() instanceof BaseActivity) {
				ScreenOnManager.INSTANCE.releaseScreenOn((BaseActivity) getActivity());
			}
		}else{
			showingVirtualPass=false;
		}
	}

	public final class LocationDirectionsListener  implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			// Needs a pickup station id, so a missing rental, pickup location or station id makes
			// the click do nothing; isAutopay stays false when there is no payment account.
			if ((rental != null) && (rental.getPickupLocation() != null) && (rental.getPickupLocation().getStationId() != null)) {
				boolean isAutopay = false;
				if(rental.getPaymentAccount() != null) {
					isAutopay = rental.getPaymentAccount().getFirstTimeCreditCardUse();
				}

				final BaseActivity activity = (BaseActivity) getActivity();
				if (activity != null) {
					Intent d = LocationDirectionsActivity.Companion.createIntent(activity,
							rental.getPickupLocation().getStationId(),
							false,
							isAutopay,
							rental.getConfirmationNumber(),
							rental.getPickupLocation().getName(),
							rental.getPickupLocation().getAirportCode(),
							rental.getPickupLocation().getWayFinding(),
							true);
					startActivity(d);
				}
			}
		}

	}
//endregion
}
