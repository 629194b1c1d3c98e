/*
 * Adapts profile-load outcomes to a PreferenceLoader completion. A loaded profile completes it,
 * while an error response or a failure fails it. Every callback touches only the completion and
 * discards the profile payload.
 */
package com.melsatro.national.mobile.profile.fragment;

import com.melsatro.generated.gbo.profile.models.GboProfileProfileResponse;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PreferenceLoader;
import unnamed.ProfileLoadListener;

public final class ProfileLoadCallback implements ProfileLoadListener {
    public final PreferenceLoader.Completion completion;

    public ProfileLoadCallback(PreferenceLoader.Completion completion) {
        this.completion = completion;
    }

    @Override
    public void onProfileLoaded(GboProfileProfileResponse profileResponse) {
        // A null profile throws here before complete() is reached, so a null success is never
        // counted as done.
        Intrinsics.checkParameterIsNotNull(profileResponse, "profileResponse");
        completion.complete();
    }

    @Override
    public void onError(int code, GboProfileProfileResponse profile) {
        completion.fail();
    }

    @Override
    public void onFailure() {
        completion.fail();
    }

}
