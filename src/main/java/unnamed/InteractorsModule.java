/*
 * Dagger bindings that build one shared instance of each interactor per component, handing in the
 * session, services and helpers each one needs. Classes that ask for these types receive the same
 * objects.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.melsatro.national.mobile.services.gbo.retrofit2.RawGboLoginService;
import com.melsatro.national.mobile.services.msi.retrofit2.RawGboService2;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/** The interactors that the screens and presenters share: profile, sign-in, analytics, version. */
@Module
public class InteractorsModule {
    @Provides
    @Singleton
    ProfileInteractor profileInteractor(Session session, RawGboService2 gboService, CountryUtils countryUtils) {
        return new ProfileInteractor(session, gboService, countryUtils);
    }

    /**
     * The ProfileInteractor passed here is the singleton from profileInteractor, so sign-in and
     * its other users share one instance.
     */
    @Provides
    @Singleton
    LoginInteractor loginInteractor(Session session, RawGboLoginService loginService, ProfileInteractor profileInteractor,
                                    PreferencesHelper preferencesHelper, CountryUtils countryUtils) {
        return new LoginInteractor(session, loginService, profileInteractor, preferencesHelper, countryUtils);
    }

    /**
     * These interactors are built with no dependencies.
     */
    @Provides
    @Singleton
    NmaAnalyticsInteractor nmaAnalyticsInteractor() {
        return new NmaAnalyticsInteractor();
    }

    @Provides
    @Singleton
    AdobeAnalyticsInteractor adobeAnalyticsInteractor() {
        return new AdobeAnalyticsInteractor();
    }

    @Provides
    @Singleton
    CrittercismInteractor crittercismInteractor() {
        return new CrittercismInteractor();
    }

    /**
     * This one takes the Application rather than a Context.
     */
    @Provides
    @Singleton
    ForeSeeInteractor foreSeeInteractor(Application application) {
        return new ForeSeeInteractor(application);
    }

    /**
     * VersionInteractor supplies the isUpdated and versionName that HomePresenter reads.
     */
    @Provides
    @Singleton
    VersionInteractor versionInteractor(Context context) {
        return new VersionInteractor(context);
    }

    @Provides
    @Singleton
    TrackingPatch trackingPatch(Context context) {
        return new TrackingPatch(context);
    }

    @Provides
    @Singleton
    ErrorLoggingInteractor errorLoggingInteractor(UrlStore urlStore) {
        // The base URL is looked up once, when the interactor is first created, with null as the
        // lookup's second argument.
        return new ErrorLoggingInteractor(urlStore.getUrl(UrlStore.MSI_BASE_URL, null));
    }

    @Provides
    @Singleton
    LocationServicesManager locationServicesManager(Context context) {
        return new LocationServicesManager(context);
    }
}
