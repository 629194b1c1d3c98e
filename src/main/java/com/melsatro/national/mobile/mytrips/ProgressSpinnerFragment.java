/*
 * Fragment that only shows the progress spinner layout. The view is inflated without being
 * attached to the container, because the fragment host adds the returned view itself.
 */
package com.melsatro.national.mobile.mytrips;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsatro.national.mobile.BaseFragment;
import com.melsatro.national.mobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressSpinnerFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        return inflater.inflate(R.layout.progress_spinner, container, false);
    }
}
