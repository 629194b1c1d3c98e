/*
 * Shows a layout with two actions: tapping the no-reservation area opens the app tour, and the
 * create-reservation view uses the listener supplied by the hosting HomeActivity. onCreateView
 * injects dependencies through the application component, then inflates the layout.
 * onActivityCreated wires the clicks afterwards, because findViewById only finds views once the
 * layout has been inflated.
 */
package com.melsatro.national.mobile.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsatro.national.mobile.BaseActivity;
import com.melsatro.national.mobile.BaseFragment;
import com.melsatro.national.mobile.R;
import com.melsatro.national.mobile.session.EhiApplication;
import com.melsatro.national.mobile.tour.TourTheAppActivity;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ApplicationComponent;

public final class MainTripsLoadErrorFragment extends BaseFragment {

	public static final FragmentFactory Companion = new FragmentFactory();

	public static final class FragmentFactory {
		public FragmentFactory() {
		}

		public final MainTripsLoadErrorFragment newInstance() {
			final MainTripsLoadErrorFragment fragment = new MainTripsLoadErrorFragment();
			final Bundle args = new Bundle();
			fragment.setArguments(args);
			return fragment;
		}
	}


//region :: View Initializing

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		String msg = "Fragment: " + getClass().getSimpleName() + ": onCreateView";

		// Injection runs only when both the application instance and its component are present; if
		// either is null, injection is skipped without any error.
		EhiApplication instance = EhiApplication.Companion.getInstance();
		if (instance != null) {
			ApplicationComponent dagger = instance.getMainComponent();
			if (dagger != null) {
				dagger.inject(this);
			}
		}
		return inflater.inflate(R.layout.activity_main_trips_load_error,
				container,
				false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		View noResLayout = findViewById(R.id.noResLayout);
		if(noResLayout != null){
			// Opens the app tour
			noResLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Only a BaseActivity host can build the tour intent, so any other host, or a
					// detached fragment with a null activity, makes the tap do nothing.
					BaseActivity fragActivity = getActivity() instanceof BaseActivity ? (BaseActivity) getActivity()
							: null;
					if(fragActivity != null) {
						startActivity(TourTheAppActivity.Companion.createIntent(fragActivity));
					}
				}
			});
		}

		// Create reservation
		HomeActivity homeActivity = getActivity() instanceof HomeActivity ? (HomeActivity) getActivity() : null;
		// If the host is not a HomeActivity, the listener is null, and setting it leaves the view
		// with no click handling.
		HomeActivity.CreateReservationListener createReservationListener =
				homeActivity != null ? homeActivity.getCreateReservationListener() : null;
		View createReservation = findViewById(R.id.createReservation);
		if (createReservation != null) {
			createReservation.setOnClickListener(createReservationListener);
		}

	}

//endregion


}
