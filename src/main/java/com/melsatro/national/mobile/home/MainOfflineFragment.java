/*
 * Displays a static offline layout with no state and no click handling. The Companion factory
 * creates each instance with an empty argument Bundle.
 */
package com.melsatro.national.mobile.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsatro.national.mobile.BaseFragment;
import com.melsatro.national.mobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class MainOfflineFragment extends BaseFragment {

	public static final FragmentFactory Companion = new FragmentFactory();

	public static final class FragmentFactory {
		public FragmentFactory() {
		}

		public final MainOfflineFragment newInstance() {
			final MainOfflineFragment fragment = new MainOfflineFragment();
			final Bundle args = new Bundle();
			fragment.setArguments(args);
			return fragment;
		}
	}
//region ::  Setup

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

//endregion


//region :: View Initializing

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// Passing container with attachToRoot false lets the layout's root parameters resolve,
		// while the fragment manager attaches the returned view itself.
		return inflater.inflate(R.layout.fragment_main_offline,
								container,
								false);
	}

//endregion


}
