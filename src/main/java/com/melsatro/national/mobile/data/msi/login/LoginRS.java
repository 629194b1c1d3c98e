/*
 * Plain response holder for a login call: an authorization token, an ec value and a profile, each
 * set and read through its own accessor with no checks or conversion.
 */
package com.melsatro.national.mobile.data.msi.login;

import android.support.annotation.Keep;

import com.melsatro.national.mobile.data.msi.common.Profile;

/**
 * Login response containing the authorization token and the profile.
 */
@Keep
public final class LoginRS {
    private String authorizationToken;

    private String ec;

    private Profile profile;

    public final String getAuthorizationToken() {
        return this.authorizationToken;
    }

    public final void setAuthorizationToken(String authorizationToken) {
        this.authorizationToken = authorizationToken;
    }

    public final String getEc() {
        return this.ec;
    }

    public final void setEc(String ec) {
        this.ec = ec;
    }

    public final Profile getProfile() {
        return this.profile;
    }

    public final void setProfile(Profile profile) {
        this.profile = profile;
    }


}
