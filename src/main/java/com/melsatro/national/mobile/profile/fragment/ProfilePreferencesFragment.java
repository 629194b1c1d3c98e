/*
 * Shows a menu of reward, rental, communication and app-settings preference entries. Each entry
 * records an analytics event, then launches its activity from the host BaseActivity. Dependencies
 * are injected in onCreate through the application's main component, just before the profile
 * interactor is read. The reward entry is the involved path. It shows a progress dialog and builds
 * a PreferenceLoader with two completions: one for the interactor's profile and one for the
 * session's profile. It fetches whichever profile is missing, then opens the reward preference
 * screen from the loader's onComplete, or a server-down screen from its onFailure.
 */
package com.melsatro.national.mobile.profile.fragment;

import android.content.Intent;
import javax.inject.Inject;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsatro.generated.gbo.profile.models.GboProfileProfileResponse;
import com.melsatro.national.mobile.BaseActivity;
import com.melsatro.national.mobile.BaseFragment;
import com.melsatro.national.mobile.R;
import com.melsatro.national.mobile.ServerDownErrorActivity;
import com.melsatro.national.mobile.dialog.ProgressDialogFragment;
import com.melsatro.national.mobile.profile.ProfileMainActivity;
import com.melsatro.national.mobile.profile.ProfileRentalPrefEditActivity;
import com.melsatro.national.mobile.profile.communication.CommunicationPreferencesActivity;
import com.melsatro.national.mobile.profile.reward_preference.RewardPreferenceActivity;
import com.melsatro.national.mobile.session.EhiApplication;
import com.melsatro.national.mobile.settings.AppSettingsActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger;
import unnamed.LogoutListener;
import unnamed.ApplicationComponent;
import unnamed.NmaAnalyticsInteractor;
import unnamed.PreferenceLoader;
import unnamed.PreferencesHelper;
import unnamed.ProfileInteractor;
import unnamed.ProfileUtils;
import unnamed.Session;

public final class ProfilePreferencesFragment extends BaseFragment implements LogoutListener {

    public static final ProfilePreferencesFragment.Companion Companion =
            new ProfilePreferencesFragment.Companion(null);
    public static final String TAG = ProfilePreferencesFragment.class.getSimpleName();

    /**
     * Injected in onCreate. This getter and the ones below throw if read before injection.
     */
    @Inject
    public NmaAnalyticsInteractor nmaAnalyticsInteractor;
    @Inject
    public PreferencesHelper preferencesHelper;

    @Inject
    public ProfileInteractor profileInteractor;
    @Inject
    public ProfileUtils profileUtils;
    /**
     * Session whose getProfile() is the second readiness check in the reward-preferences flow.
     */
    @Inject
    public Session sessionForProfilePreferencesFragment;

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Injection happens here rather than in onAttach, so any getter called before onCreate throws.
     * A missing application instance or main component raises a NullPointerException through
     * throwNpe.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EhiApplication application = EhiApplication.Companion.getInstance();
        ApplicationComponent mainComponent = application != null ? application.getMainComponent() : null;
        if (mainComponent == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        mainComponent.inject(this);
        ProfileInteractor profileInteractor = this.profileInteractor;
        if (profileInteractor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileInteractor");
            throw null;
        }
        updateProfile(profileInteractor.getProfile());
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        View rewardsView = inflater.inflate(R.layout.fragment_preferences_info, container, false);
        rewardsView.findViewById(R.id.rewardPref)
                .setOnClickListener((View.OnClickListener) new View.OnClickListener() {
                    public final void onClick(View it) {
                        NmaAnalyticsInteractor nmaAnalyticsInteractor = getNmaAnalyticsInteractor();
                        nmaAnalyticsInteractor.trackRewardPreferencesClicked();

                        // A fresh loader per click, so each tap tracks its own pair of completions
                        // and its own listener.
                        final PreferenceLoader loader = new PreferenceLoader();
                        // The dialog stays up until one of the loader listener callbacks below
                        // dismisses it.
                        showDialog(ProgressDialogFragment.class, R.string.dialog_please_wait,
                                R.string.home_loading);

                        // Both the profile and the session data must be ready before the screen opens.
                        final PreferenceLoader.Completion profileCompletion = loader.createCompletion();
                        // A cached profile completes at once. Otherwise the profile is loaded, and
                        // ProfileLoadCallback completes or fails this completion.
                        if (getProfileInteractor().getProfile() != null) {
                            profileCompletion.complete();
                        } else {
                            getProfileInteractor()
                                    .loadProfile(new ProfileLoadCallback(profileCompletion));
                        }

                        // The session side passes only if the session holds a profile afterwards.
                        // A refresh that succeeds but leaves the session without a profile still
                        // fails this completion.
                        final PreferenceLoader.Completion sessionCompletion = loader.createCompletion();
                        if (getSessionForProfilePreferencesFragment().getProfile() != null) {
                            sessionCompletion.complete();
                        } else {
                            ProfileInteractor profileInteractor = getProfileInteractor();
                            if (profileInteractor == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            // Uses refreshProfile rather than loadProfile. Success is judged by
                            // re-reading the session, not by anything the callback carries.
                            profileInteractor.refreshProfile(new ProfileInteractor.Callback() {
                                @Override
                                public void onSuccess() {
                                    Session session = getSessionForProfilePreferencesFragment();
                                    if ((session != null ? session.getProfile() : null) != null) {
                                        sessionCompletion.complete();
                                    } else {
                                        sessionCompletion.fail();
                                    }
                                }

                                @Override
                                public void onFailure() {
                                    sessionCompletion.fail();
                                }
                            });
                        }
                        // Both outcomes dismiss the progress dialog first. On success,
                        // startActivityForResult is called on the host activity with
                        // ProfileMainActivity's reward request code, so the host activity receives
                        // the result, not this fragment. On failure, the server-down screen opens
                        // with the default logout reason. Without a host activity, either outcome
                        // only logs.
                        loader.setListener(new PreferenceLoader.Listener() {
                            @Override
                            public void onComplete() {
                                dismissDialog();
                                BaseActivity activity = (BaseActivity) getActivity();
                                if (activity != null) {
                                    activity.startActivityForResult(RewardPreferenceActivity.Companion.createIntent(activity), ProfileMainActivity.Companion.getRequestRewardPrefSaved());
                                } else {
                                    Logger logger = Logger.INSTANCE;
                                    logger.log("activity is null");
                                }
                            }

                            @Override
                            public void onFailure() {
                                dismissDialog();
                                BaseActivity activity = (BaseActivity) getActivity();
                                if (activity != null) {
                                    activity.startActivity(ServerDownErrorActivity.Companion.createIntent(
                                            activity, null, ServerDownErrorActivity.Companion.getLogoutReasonDefault()));
                                } else {
                                    Logger logger = Logger.INSTANCE;
                                    logger.log("activity is null");
                                }
                            }
                        });
                    }
                });
        // Opens the rental preference editor with plain startActivity, expecting no result.
        // Without a host activity it only logs.
        rewardsView.findViewById(R.id.rentalPref)
                .setOnClickListener((View.OnClickListener) new View.OnClickListener() {
                    public final void onClick(View it) {
                        getNmaAnalyticsInteractor().trackRentalPreferencesClicked();
                        if (getActivity() != null) {
                            ProfileRentalPrefEditActivity.Companion intentFactory = ProfileRentalPrefEditActivity.Companion;
                            BaseActivity activity = (BaseActivity) getActivity();
                            if (activity == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            Intent intent = intentFactory.createIntent(activity);
                            startActivity(intent);
                            return;
                        }
                        Logger logger = Logger.INSTANCE;
                        logger.log("activity is null");
                    }
                });
        // Launches through ProfileUtils.launchForResult with this fragment's TAG and
        // ProfileMainActivity's communication request code, so the result is routed under that
        // code. Without an activity, it logs an error that names the TAG and this listener as
        // context.
        rewardsView.findViewById(R.id.communicationPref)
                .setOnClickListener((View.OnClickListener) new View.OnClickListener() {
                    public final void onClick(View it) {
                        getNmaAnalyticsInteractor().trackCommunicationPreferencesClicked();
                        BaseActivity activity = (BaseActivity) getActivity();
                        if (activity != null) {
                            Intent intent = CommunicationPreferencesActivity.Companion.createIntent(activity);
                            ProfileUtils profileUtils = getProfileUtils();
                            if (profileUtils == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            BaseActivity activity2 = (BaseActivity) getActivity();
                            if (activity2 == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            } else {
                                String tag = TAG;
                                Intrinsics.checkExpressionValueIsNotNull(tag, "TAG");
                                profileUtils.launchForResult(activity2, intent, tag,
                                        ProfileMainActivity.Companion.getCommunicationPreferenceRequestCode());
                                return;
                            }
                        } else {
                            Logger logger = Logger.INSTANCE;
                            logger.logError("Fragment.getActivity() returned null", "",
                                    TAG + ": communicationPref -> OnClickListener");
                        }
                    }
                });
        // Tests instanceof rather than null. A missing host, or one that is not a BaseActivity,
        // falls through to the log instead of reaching the cast.
        rewardsView.findViewById(R.id.settingsPref)
                .setOnClickListener((View.OnClickListener) new View.OnClickListener() {
                    public final void onClick(View it) {
                        getNmaAnalyticsInteractor().trackAppSettingsClicked();
                        if (getActivity() instanceof BaseActivity) {
                            AppSettingsActivity.Companion launcher = AppSettingsActivity.Companion;
                            BaseActivity activity = (BaseActivity) getActivity();
                            if (activity == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            Intent intent = launcher.newIntent(activity);
                            startActivity(intent);
                            return;
                        }
                        Logger logger = Logger.INSTANCE;
                        logger.log("activity is null");
                    }
                });
        return rewardsView;
    }

    public void updateProfile(GboProfileProfileResponse profile) {
    }

    /**
     * Returns the injected instance or throws UninitializedPropertyAccessException naming the
     * field. The throw null after the call is never reached. The four getters below follow the
     * same pattern.
     */
    public final NmaAnalyticsInteractor getNmaAnalyticsInteractor() {
        NmaAnalyticsInteractor nmaAnalyticsInteractor = this.nmaAnalyticsInteractor;
        if (nmaAnalyticsInteractor != null) {
            return nmaAnalyticsInteractor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nmaAnalyticsInteractor");
        throw null;
    }

    public final PreferencesHelper getPreferencesHelper() {
        PreferencesHelper preferencesHelper = this.preferencesHelper;
        if (preferencesHelper != null) {
            return preferencesHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("preferencesHelper");
        throw null;
    }

    public final ProfileInteractor getProfileInteractor() {
        ProfileInteractor profileInteractor = this.profileInteractor;
        if (profileInteractor != null) {
            return profileInteractor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("profileInteractor");
        throw null;
    }

    public final ProfileUtils getProfileUtils() {
        ProfileUtils profileUtils = this.profileUtils;
        if (profileUtils != null) {
            return profileUtils;
        }
        Intrinsics.throwUninitializedPropertyAccessException("profileUtils");
        throw null;
    }

    public final Session getSessionForProfilePreferencesFragment() {
        Session session = this.sessionForProfilePreferencesFragment;
        if (session != null) {
            return session;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sessionForProfilePreferencesFragment");
        throw null;
    }

    /**
     * Replaces the injected analytics interactor; null is rejected with an exception. The other
     * setters below behave the same way.
     */
    public final void setNmaAnalyticsInteractor(NmaAnalyticsInteractor nmaAnalyticsInteractor) {
        Intrinsics.checkParameterIsNotNull(nmaAnalyticsInteractor, "<set-?>");
        this.nmaAnalyticsInteractor = nmaAnalyticsInteractor;
    }

    public final void setPreferencesHelper(PreferencesHelper preferencesHelper) {
        Intrinsics.checkParameterIsNotNull(preferencesHelper, "<set-?>");
        this.preferencesHelper = preferencesHelper;
    }

    public final void setProfileInteractor(ProfileInteractor profileInteractor) {
        Intrinsics.checkParameterIsNotNull(profileInteractor, "<set-?>");
        this.profileInteractor = profileInteractor;
    }

    public final void setProfileUtils(ProfileUtils profileUtils) {
        Intrinsics.checkParameterIsNotNull(profileUtils, "<set-?>");
        this.profileUtils = profileUtils;
    }

    public final void setSessionForProfilePreferencesFragment(Session session) {
        Intrinsics.checkParameterIsNotNull(session, "<set-?>");
        this.sessionForProfilePreferencesFragment = session;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
