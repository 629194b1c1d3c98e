/*
 * Every profile getter reads the copy kept in the session. setProfile writes that copy together
 * with the first name and user id taken from it. loadProfile fetches the profile with the locale's
 * country, the session's auth token and the stored individual id; on success it stores the result
 * and then calls the listener. refreshProfile adapts that listener to the two-method Callback.
 */
package unnamed;

import com.melsatro.generated.gbo.profile.models.GboProfileBasicProfile;
import com.melsatro.generated.gbo.profile.models.GboProfileProfileResponse;
import com.melsatro.national.mobile.services.msi.retrofit2.RawGboService2;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The signed-in member's profile: the copy held in the session, and its refresh from gbo-profile
 * (GET …/EC/profile with the session's auth token). Java, so that Kotlin callers have both
 * getProfile() and profile.
 */
public class ProfileInteractor {
    public interface Callback {
        void onSuccess();

        void onFailure();
    }

    private final Session session;
    private final RawGboService2 gboService;
    private final CountryUtils countryUtils;

    public ProfileInteractor(Session session, RawGboService2 gboService, CountryUtils countryUtils) {
        this.session = session;
        this.gboService = gboService;
        this.countryUtils = countryUtils;
    }

    /**
     * These five getters all return the session's profile unchanged, which may be null.
     */
    public GboProfileProfileResponse getProfileResponse() {
        return session.getProfile();
    }

    public GboProfileProfileResponse getProfile() {
        return session.getProfile();
    }

    public GboProfileProfileResponse currentProfile() {
        return session.getProfile();
    }

    public GboProfileProfileResponse profileResponse() {
        return session.getProfile();
    }

    public GboProfileProfileResponse getCachedProfile() {
        return session.getProfile();
    }

    /** Keeps a profile from the server as the member's, with the names the screens show. */
    public void setProfile(GboProfileProfileResponse profile) {
        session.setProfile(profile);
        // Null when the profile or its inner profile is missing, so the names below are cleared
        // rather than left stale.
        GboProfileBasicProfile basic = profile != null && profile.getProfile() != null ? profile.getProfile().getBasicProfile() : null;
        session.setFirstName(basic != null ? basic.getFirstName() : null);
        String loyaltyNumber = basic != null && basic.getLoyaltyData() != null ? basic.getLoyaltyData().getLoyaltyNumber() : null;
        // The user id is the loyalty number when present, else the individual id, else null; a
        // profile without loyalty data but with an individual id stores that id.
        session.setUserId(loyaltyNumber != null ? loyaltyNumber : profile != null && profile.getProfile() != null ? profile.getProfile().getIndividualId() : null);
    }

    public void clearProfile() {
        // Going through setProfile clears the first name and user id along with the profile.
        setProfile(null);
    }

    public void refreshProfile(final Callback callback) {
        loadProfile(new ProfileLoadListener() {
            @Override
            public void onProfileLoaded(GboProfileProfileResponse profileResponse) {
                // The loaded profile is not passed on; loadProfile has already stored it in the
                // session.
                callback.onSuccess();
            }

            @Override
            public void onError(int code, GboProfileProfileResponse profile) {
                // An error answer and a transport failure both end in onFailure; only the error
                // answer logs its HTTP code.
                Logger.logError("Profile refresh failed: HTTP " + code);
                callback.onFailure();
            }

            @Override
            public void onFailure() {
                callback.onFailure();
            }
        });
    }

    /** Loads the member's profile from the server, keeps it, and tells the listener what came back. */
    public void loadProfile(final ProfileLoadListener listener) {
        GboProfileProfileResponse current = session.getProfile();
        // Null when no profile is stored yet, and it is then sent as null.
        String individualId = current != null && current.getProfile() != null ? current.getProfile().getIndividualId() : null;
        gboService.retrieveProfile(countryUtils.currentLocale().getCountry(), session.getAuthToken(), individualId)
                .enqueue(new retrofit2.Callback<GboProfileProfileResponse>() {
                    @Override
                    public void onResponse(Call<GboProfileProfileResponse> call, Response<GboProfileProfileResponse> response) {
                        // A successful status with an empty body is reported as an error with that
                        // status code, and the profile argument is always null.
                        if (response.isSuccessful() && response.body() != null) {
                            // Stored before the listener runs, so a listener that reads the
                            // session sees the new profile.
                            setProfile(response.body());
                            listener.onProfileLoaded(response.body());
                        } else {
                            listener.onError(response.code(), null);
                        }
                    }

                    @Override
                    public void onFailure(Call<GboProfileProfileResponse> call, Throwable t) {
                        // A transport failure carries no status code, so the listener's onFailure
                        // takes no arguments.
                        Logger.logException(t, "Profile load failed");
                        listener.onFailure();
                    }
                });
    }
}
