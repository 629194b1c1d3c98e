package unnamed;

import com.melsatro.national.mobile.session.EhiApplication;

import javax.inject.Singleton;

import dagger.Component;

/**
 * The app's one dependency graph (the code also names it ApplicationComponent and ApplicationComponent), built by
 * EhiApplication. A class whose fields it fills has an inject method here.
 */
@Singleton
@Component(modules = {ApplicationModule.class, DataModule.class, ServicesModule.class, InteractorsModule.class})
public interface ApplicationComponent {
    Session session();

    DebugInfo debugInfo();

    CountryUtils countryUtils();

    UrlStore urlStoreUtil();

    ProfileInteractor profileInteractor();

    PreferencesHelper preferencesHelper();

    NmaAnalyticsInteractor nmaAnalyticsInteractor();

    void inject(EhiApplication application);

    void inject(LoginUtilImpl loginUtil);

    void inject(com.melsatro.national.mobile.util.ShakeMe shakeMe);

    void inject(com.melsatro.national.mobile.dialog.AccountLockedDialogFragment fragment);

    void inject(com.melsatro.national.mobile.dialog.DatePickerDialogFragment fragment);

    void inject(com.melsatro.national.mobile.dialog.CreditCardExpireDateDialogFragment fragment);

    void inject(com.melsatro.national.mobile.dialog.RateTheAppDialogFragment fragment);

    void inject(com.melsatro.national.mobile.dialog.PasswordUpdateDialogFragment fragment);

    void inject(com.melsatro.national.mobile.widget.CustomerServiceView view);

    void inject(com.melsatro.national.mobile.widget.PointsStepperView view);

    com.melsatro.national.mobile.services.msi.retrofit2.RawMsiService2 rawMsiService2();

    FormatUtils formatUtils();
    LoginInteractor loginInteractor();
}
