/*
 * Shows the member's rewards and points screen as a passive view that an injected presenter
 * drives. Dependencies are injected in onAttach. onCreate then reads the cached profile from the
 * profile interactor and stores it. onViewCreated wires the click listeners to presenter actions
 * and then attaches this fragment to the presenter. When the stored profile is set, or the
 * fragment resumes holding one, updateScreen asks the presenter to refresh, and the presenter
 * calls back into the show, hide and load methods to toggle views in the inflated layout. Those
 * callbacks call getView() directly, so they must only run while the view exists.
 */
package com.melsatro.national.mobile.profile.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Identity;
import com.bumptech.glide.Glide;
import com.melsatro.generated.gbo.profile.models.GboProfileProfileResponse;
import com.melsatro.national.mobile.BaseActivity;
import com.melsatro.national.mobile.BaseFragment;
import com.melsatro.national.mobile.R;
import com.melsatro.national.mobile.reservation.ReservationActivity;
import com.melsatro.national.mobile.session.EhiApplication;

import java.net.URI;
import javax.inject.Inject;

import unnamed.AdobeUrlDecorator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EmeraldRewardPresenter;
import unnamed.EmeraldRewardView;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LogoutListener;
import unnamed.Navigator;
import unnamed.ProfileInteractor;
import unnamed.UrlStore;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class ProfileEmeraldRewardFragment extends BaseFragment implements LogoutListener, EmeraldRewardView {

    public static final ProfileEmeraldRewardFragment.Companion Companion = new ProfileEmeraldRewardFragment.Companion(null);
    public static final String TAG = ProfileEmeraldRewardFragment.class.getSimpleName();
    /**
     * Last profile passed to updateProfile. onResume only repaints when this is non-null, so a
     * fragment created without a cached profile does not refresh on resume until updateProfile
     * supplies one.
     */
    public GboProfileProfileResponse gboProfile;

    /**
     * Filled by the main component in onAttach. getPresenter throws if this is read before
     * injection has run.
     */
    @Inject
    public EmeraldRewardPresenter presenter;
    @Inject
    public ProfileInteractor profileInteractor;
    @Inject
    public UrlStore urlStore;

    private void performPageScrollToTop() {
        View v = getView();
        if (v != null) {
        }
    }

    /**
     * Refreshes through the presenter only when a view exists. When this is reached from onCreate,
     * the layout has not been inflated yet, so the repaint is deferred to onResume. By then
     * onViewCreated has attached this fragment to the presenter.
     */
    private void updateScreen(GboProfileProfileResponse profile) {
        String[] logArgs = new String[1];
        logArgs[0] = profile != null ? "Non-Null" : "Null";
        if (getView() == null) {
        } else {
            getPresenter().updateView();
        }
    }


    /**
     * Returns the injected presenter or throws UninitializedPropertyAccessException naming the
     * field. The throw null after that call is never reached, because the Intrinsics call always
     * throws.
     */
    public final EmeraldRewardPresenter getPresenter() {
        EmeraldRewardPresenter emeraldRewardPresenter = presenter;
        if (emeraldRewardPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return emeraldRewardPresenter;
    }

    /**
     * Same uninitialized-field check as getPresenter, applied to the profile interactor.
     */
    public final ProfileInteractor getProfileInteractor() {
        ProfileInteractor profileInteractor = this.profileInteractor;
        if (profileInteractor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileInteractor");
            throw null;
        }
        return profileInteractor;
    }

    /**
     * Same uninitialized-field check as getPresenter, applied to the URL store that
     * openBrowserWith consults.
     */
    public final UrlStore getUrlStore() {
        UrlStore urlStore = this.urlStore;
        if (urlStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("urlStore");
            throw null;
        }
        return urlStore;
    }

    /**
     * Presenter callback behind both reservation buttons. It passes null for the two middle intent
     * arguments and forwards the lookup flag unchanged. It does nothing while the fragment has no
     * host activity.
     */
    @Override
    public void gotoCreateReservation(boolean isFutureReservationLookupFlow) {
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity != null) {
            startActivity(ReservationActivity.Companion.createIntent(activity, null, null, isFutureReservationLookupFlow));
        }
    }

    /**
     * Unlike most show and hide methods, this one tolerates a layout that lacks comarchAlertLayout
     * by null-checking the found view. getView() itself must still be non-null.
     */
    @Override
    public void hideComarchAlertDialog() {
        View comarchAlertLayout = getView().findViewById(R.id.comarchAlertLayout);
        if (comarchAlertLayout != null) {
            comarchAlertLayout.setVisibility(View.GONE);
        }
    }

    /**
     * If partner_pref_info is missing from the layout, the Intrinsics check throws
     * IllegalStateException before setVisibility is reached.
     */
    @Override
    public void hidePartnerPreferencesInfo() {
        ConstraintLayout constraintLayout = getView().findViewById(R.id.partner_pref_info);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "partner_pref_info");
        constraintLayout.setVisibility(View.GONE);
    }

    @Override
    public void hidePointsInfoContainer() {
        ConstraintLayout constraintLayout = getView().findViewById(R.id.points_info);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "points_info");
        constraintLayout.setVisibility(View.GONE);
    }

    @Override
    public void hidePreferredProgramContainer() {
        LinearLayout linearLayout = getView().findViewById(R.id.programLayout);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "programLayout");
        linearLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideReservationButton() {
        Button button = getView().findViewById(R.id.reservationButton);
        Intrinsics.checkExpressionValueIsNotNull(button, "reservationButton");
        button.setVisibility(View.GONE);
    }

    @Override
    public void hideStartReservationText() {
        TextView textView = getView().findViewById(R.id.reservation_start_text);
        Intrinsics.checkExpressionValueIsNotNull(textView, "reservation_start_text");
        textView.setVisibility(View.GONE);
    }

    /**
     * Glide.with(this) binds the request to this fragment's lifecycle. DiskCacheStrategy.ALL
     * caches both the fetched and the transformed image, so later loads of the same URL can skip
     * the network.
     */
    @Override
    public void loadPartnerRewardsImage(String partnerRewardsImageUrl) {
        Intrinsics.checkParameterIsNotNull(partnerRewardsImageUrl, "partnerRewardsImage");
        ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(partnerRewardsImageUrl).placeholder(0)).diskCacheStrategy(DiskCacheStrategy.ALL)).into(((ImageView) getView().findViewById(R.id.partner_logo_id)));
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        performPageScrollToTop();
    }

    /**
     * Injection must happen here, before onCreate, because onCreate immediately reads
     * profileInteractor. Moving it later would make onCreate throw
     * UninitializedPropertyAccessException.
     */
    public void onAttach(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        super.onAttach(context);
        EhiApplication.Companion.getInstance().getMainComponent().inject(this);
    }

    /**
     * Seeds gboProfile from the interactor's cached profile, which may be null. The screen update
     * this triggers is skipped, since no view exists yet at this point in the lifecycle.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProfileInteractor profileInteractor = this.profileInteractor;
        if (profileInteractor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileInteractor");
            throw null;
        }
        updateProfile(profileInteractor.getProfile());
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_profile_emerald_rewards, container, false);
    }

    /**
     * Repaints through the presenter each time the screen returns to the foreground. This is the
     * first refresh that runs with both a view and an attached presenter.
     */
    public void onResume() {
        super.onResume();
        GboProfileProfileResponse profile = gboProfile;
        if (profile != null) {
            updateScreen(profile);
        }
    }

    /**
     * Both reservation buttons share one listener, so either one triggers the same presenter
     * action.
     */
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View.OnClickListener reservationClickListener = new View.OnClickListener() {
            public final void onClick(View it) {
                getPresenter().onReservationClicked();
            }
        };
        Button reservationButton = getView().findViewById(R.id.reservationButton);
        reservationButton.setOnClickListener(reservationClickListener);
        Button rewardsReservationButton = getView().findViewById(R.id.rewardsReservationButton);
        rewardsReservationButton.setOnClickListener(reservationClickListener);
        LinearLayout managePointsLayout = getView().findViewById(R.id.manage_points_layout);
        managePointsLayout.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                getPresenter().onManagePointsClicked();
            }
        });
        LinearLayout emeraldClubRewardsLayout = getView().findViewById(R.id.emeralclub_rewards_layout);
        emeraldClubRewardsLayout.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                getPresenter().onEmeraldClubRewardsClicked();
            }
        });
        // Attaching comes after all listener setup, so any view callback made during attachView
        // finds a fully wired layout. This must also precede onResume's refresh, which the
        // lifecycle order ensures.
        EmeraldRewardPresenter emeraldRewardPresenter = presenter;
        if (emeraldRewardPresenter != null) {
            emeraldRewardPresenter.attachView((EmeraldRewardView) this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    /**
     * For URLs whose host is in the URL store's tracked hosts, the Adobe Identity SDK is asked for
     * visitor URL variables, which arrive asynchronously. AdobeUrlDecorator then merges them into
     * the URL before the browser opens. Any other URL opens unchanged. A malformed URL makes the
     * URI constructor throw URISyntaxException, which the catch rethrows as is.
     */
    public void openBrowserWith(final String urlString) {
        try {
            Intrinsics.checkParameterIsNotNull(urlString, "urlString");
            UrlStore urlStore = this.urlStore;
            if (urlStore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("urlStore");
                throw null;
            } else if (urlStore.getTrackedHosts().contains(new URI(urlString).getHost())) {
                Identity.getUrlVariables(new AdobeCallback<String>() {
                    @Override
                    public final void call(String urlWithAdobeVisitorInfo) {
                        Intrinsics.checkExpressionValueIsNotNull(urlWithAdobeVisitorInfo, "urlWithAdobeVisitorInfo");
                        // isAdded() guards the asynchronous callback. If the fragment was removed
                        // while waiting for the visitor variables, no activity is started.
                        if (isAdded()) startActivity(Navigator.INSTANCE.createBrowserIntent(
                                AdobeUrlDecorator.INSTANCE.appendVisitorInfo(urlString, urlWithAdobeVisitorInfo)));
                    }
                });
            } else {
                startActivity(Navigator.INSTANCE.createBrowserIntent(urlString));
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws the original Throwable itself, so the returned RuntimeException
            // is never created. The outer throw only tells Java that this branch ends here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Replaces the injected presenter; null is rejected with an exception. The same holds for the
     * other two setters.
     */
    public final void setPresenter(EmeraldRewardPresenter emeraldRewardPresenter) {
        Intrinsics.checkParameterIsNotNull(emeraldRewardPresenter, "<set-?>");
        this.presenter = emeraldRewardPresenter;
    }

    public final void setProfileInteractor(ProfileInteractor profileInteractor) {
        Intrinsics.checkParameterIsNotNull(profileInteractor, "<set-?>");
        this.profileInteractor = profileInteractor;
    }

    public final void setUrlStore(UrlStore urlStore) {
        Intrinsics.checkParameterIsNotNull(urlStore, "<set-?>");
        this.urlStore = urlStore;
    }

    @Override
    public void showComarchAlertDialog() {
        View comarchAlertLayout = getView().findViewById(R.id.comarchAlertLayout);
        if (comarchAlertLayout != null) {
            comarchAlertLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPartnerPreferencesInfo() {
        ConstraintLayout constraintLayout = getView().findViewById(R.id.partner_pref_info);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "partner_pref_info");
        constraintLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPointNumbers(String pointsNumberText) {
        Intrinsics.checkParameterIsNotNull(pointsNumberText, "pointsNumberText");
        TextView pointsNumber = getView().findViewById(R.id.pointsNumber);
        pointsNumber.setText(pointsNumberText);
    }

    @Override
    public void showPointsInfoContainer() {
        ConstraintLayout constraintLayout = getView().findViewById(R.id.points_info);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "points_info");
        constraintLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPreferredProgramContainer() {
        LinearLayout linearLayout = getView().findViewById(R.id.programLayout);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "programLayout");
        linearLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPreferredProgramMask(String mask) {
        Intrinsics.checkParameterIsNotNull(mask, "mask");
        TextView programNumber = getView().findViewById(R.id.programNumber);
        Intrinsics.checkExpressionValueIsNotNull(programNumber, "programNumber");
        programNumber.setText(mask);
    }

    @Override
    public void showPreferredProgramName(String name) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        TextView programName = getView().findViewById(R.id.programName);
        Intrinsics.checkExpressionValueIsNotNull(programName, "programName");
        programName.setText(name);
    }

    @Override
    public void showReservationButton() {
        Button button = getView().findViewById(R.id.reservationButton);
        Intrinsics.checkExpressionValueIsNotNull(button, "reservationButton");
        button.setVisibility(View.VISIBLE);
    }

    /**
     * Changes only the label of the shared reservationButton, not its visibility, so pair it with
     * showReservationButton to display the button. Whichever label method runs last, this one or
     * showReserveToEarnPointsButton, decides the text.
     */
    @Override
    public void showReserveAndRedeemButton() {
        Button button = getView().findViewById(R.id.reservationButton);
        Intrinsics.checkExpressionValueIsNotNull(button, "reservationButton");
        button.setText(getResources().getString(R.string.reserve_and_redeem));
    }

    @Override
    public void showReserveToEarnPointsButton() {
        Button button = getView().findViewById(R.id.reservationButton);
        Intrinsics.checkExpressionValueIsNotNull(button, "reservationButton");
        button.setText(getResources().getString(R.string.reserve_to_earn_points));
    }

    @Override
    public void showStartReservationText() {
        TextView textView = getView().findViewById(R.id.reservation_start_text);
        Intrinsics.checkExpressionValueIsNotNull(textView, "reservation_start_text");
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the profile so onResume can repaint with it, then refreshes immediately if the view
     * already exists.
     */
    public void updateProfile(GboProfileProfileResponse profile) {
        gboProfile = (GboProfileProfileResponse) profile;
        GboProfileProfileResponse gboProfileProfileResponse = gboProfile;
        updateScreen(gboProfileProfileResponse);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable leave a method that declares no checked
        // exceptions. Callers write throw sneakyThrow(e) so the branch visibly ends.
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
