/*
 * Tour screen that picks between a regular tour layout and an emerald tour layout. The choice
 * rests on a stored preference, the login state and a cutover flag in the cached profile response.
 * Injection fills the preferences, login and profile fields that getContentView reads, and
 * IntentFactory builds a plain launch intent.
 */
package com.melsatro.national.mobile.tour;

import javax.inject.Inject;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsatro.generated.gbo.profile.models.GboProfileBasicProfile;
import com.melsatro.generated.gbo.profile.models.GboProfileProfile;
import com.melsatro.generated.gbo.profile.models.GboProfileProfileResponse;
import com.melsatro.national.mobile.BaseActivity;
import com.melsatro.national.mobile.R;

import unnamed.LoginInteractor;
import unnamed.ApplicationComponent;
import unnamed.PreferencesHelper;
import unnamed.ProfileInteractor;
import unnamed.Session;

public final class TourTheAppActivity extends TourTheAppBasicActivity {

    public static final IntentFactory Companion = new IntentFactory();

    @Inject
    public PreferencesHelper preferencesHelper;
    @Inject
    public LoginInteractor loginInteractor;
    @Inject
    public ProfileInteractor profileInteractor;
    @Inject
    public Session sessionForProfileRewardFragment;

    @Override public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the fields getContentView reads are already set
        // for any call made during the superclass's setup.
        final ApplicationComponent component = getMainComponent();
        if (component != null) {
            component.inject(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override public View getContentView(LayoutInflater inflater, ViewGroup parent) {
        boolean userPreferenceFlag = preferencesHelper.isEmeraldEnabled();
        GboProfileProfileResponse profileResponse = profileInteractor.getProfileResponse();
        GboProfileProfile profile;
        GboProfileBasicProfile basicProfile;
        Boolean enableOneClubCutover;
        boolean showEmeraldClub;
        // showEmeraldClub is true only when the response, profile and basic profile exist and the
        // cutover flag is non-null and true. A break anywhere in that chain counts as false.
        if (profileResponse != null && (profile = profileResponse.getProfile()) != null
                && (basicProfile = profile.getBasicProfile()) != null
                && (enableOneClubCutover = basicProfile.getEnableOneClubCutover()) != null) {
            showEmeraldClub = enableOneClubCutover;
        } else {
            showEmeraldClub = false;
        }
        boolean loggedInFlag = loginInteractor.isLoggedIn();
        // Logged-in users without the one-club cutover keep the regular tour
        boolean regularTourFlag = !showEmeraldClub && loggedInFlag;

        // The emerald layout is used only when the preference is on and the user is either logged
        // out or has the cutover. For example, preference on, logged in and cutover null gives
        // regularTourFlag true, so tour_the_app is used. Preference on and logged out gives
        // tour_the_app_emerald.
        int layoutId = regularTourFlag || !userPreferenceFlag ?
                R.layout.tour_the_app : R.layout.tour_the_app_emerald;

        // attachToRoot is false, so the view comes back unattached and the caller decides where it
        // goes.
        View view = inflater.inflate(layoutId, parent, false);
        return view;
    }

    public final PreferencesHelper getPreferencesHelper() {
        return this.preferencesHelper;
    }

    public final void setPreferencesHelper(PreferencesHelper preferencesHelper) {
        this.preferencesHelper = preferencesHelper;
    }

    public final LoginInteractor getLoginInteractor() {
        return this.loginInteractor;
    }

    public final void setLoginInteractor(LoginInteractor loginInteractor) {
        this.loginInteractor = loginInteractor;
    }

    public final ProfileInteractor getProfileInteractor() {
        return this.profileInteractor;
    }

    public final void setProfileInteractor(ProfileInteractor profileInteractor) {
        this.profileInteractor = profileInteractor;
    }

    public final Session getSessionForProfileRewardFragment() {
        return this.sessionForProfileRewardFragment;
    }

    public final void setSessionForProfileRewardFragment(Session sessionForProfileRewardFragment) {
        this.sessionForProfileRewardFragment = sessionForProfileRewardFragment;
    }

    public static final class IntentFactory {
        /**
         * The intent has no extras or flags; the tour takes all its inputs from the injected
         * helpers instead.
         */
        public Intent createIntent(final BaseActivity activityContext) {
            return new Intent(activityContext, TourTheAppActivity.class);
        }
    }
}
