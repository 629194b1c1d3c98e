/*
 * Declares the Dagger graph built from the four listed modules. Provision methods hand out objects
 * to code that fetches them directly, and each inject method fills the @Inject fields of the
 * object passed in. Dagger generates the implementation and checks at build time that every type
 * needed by a provision method or an inject target is bound. A target whose fields need an unbound
 * type therefore fails the build. Bindings marked @Singleton are created once per built component.
 */
package unnamed;

import com.melsatro.national.mobile.session.EhiApplication;

import javax.inject.Singleton;

import dagger.Component;

/**
 * The app's one dependency graph (the code also names it MainComponent and AppComponent), built by
 * EhiApplication. A class whose fields it fills has an inject method here.
 */
@Singleton
@Component(modules = {ApplicationModule.class, DataModule.class, ServicesModule.class, InteractorsModule.class})
public interface ApplicationComponent {
    // Provision methods serve callers that hold the component but are not injected themselves.
    // Each returns whatever binding the modules give its type, which is a new object on every call
    // unless that binding is scoped.
    Session session();

    DebugInfo debugInfo();

    CountryUtils countryUtils();

    UrlStore urlStoreUtil();

    ProfileInteractor profileInteractor();

    PreferencesHelper preferencesHelper();

    NmaAnalyticsInteractor nmaAnalyticsInteractor();

    // Inject methods are overloads chosen by the argument's static type. Passing a subclass of a
    // listed class runs the superclass's method, which fills only the fields declared on that
    // class and its supertypes. EhiApplication, which ApplicationModule takes in its constructor,
    // also has its own fields filled here.
    void inject(EhiApplication application);

    void inject(LoginUtilImpl loginUtil);

    void inject(com.melsatro.national.mobile.util.ShakeMe shakeMe);

    // Listing a class does nothing by itself: its fields stay empty until some code passes an
    // instance to its inject method.
    void inject(com.melsatro.national.mobile.dialog.AccountLockedDialogFragment fragment);

    void inject(com.melsatro.national.mobile.dialog.DatePickerDialogFragment fragment);

    void inject(com.melsatro.national.mobile.dialog.CreditCardExpireDateDialogFragment fragment);

    // RateTheAppDialogFragment, which AppRatingHelper opens through BaseActivity.showDialog, gets
    // its @Inject fields from this method.
    void inject(com.melsatro.national.mobile.dialog.RateTheAppDialogFragment fragment);

    void inject(com.melsatro.national.mobile.dialog.PasswordUpdateDialogFragment fragment);

    void inject(com.melsatro.national.mobile.widget.CustomerServiceView view);

    void inject(com.melsatro.national.mobile.widget.PointsStepperView view);

    // ArrivingRepository calls rawMsiService2() on the application's mainComponent on each use,
    // rather than having the service injected.
    com.melsatro.national.mobile.services.msi.retrofit2.RawMsiService2 rawMsiService2();

    FormatUtils formatUtils();
    // LoginInteractor and FormatUtils are handed out like the provisions at the top. Where a
    // provision method sits in the interface has no effect on the generated code.
    LoginInteractor loginInteractor();

    // Activities are created by the Android framework rather than by Dagger, so these methods are
    // the only way their @Inject fields get values here. The call must run before any of those
    // fields is read.
    void inject(com.melsatro.csma.activities.BarcodeScanActivity target);

    void inject(com.melsatro.national.mobile.SendFeedbackActivity target);

    void inject(com.melsatro.national.mobile.ServerDownErrorActivity target);

    void inject(com.melsatro.national.mobile.SpecialsDetailActivity target);

    void inject(com.melsatro.national.mobile.about.AboutThisAppActivity target);

    // Adapters are plain objects that nothing in the framework injects, so the adapter or its
    // creator has to pass the instance here.
    void inject(com.melsatro.national.mobile.adapter.RentalItemAdapter target);

    void inject(com.melsatro.national.mobile.adapter.TripsAdapter target);

    void inject(com.melsatro.national.mobile.app_force_upgrade.ForceUpgradeAppFragment target);

    void inject(com.melsatro.national.mobile.app_force_upgrade.RoadsideAssistanceFragment target);

    void inject(com.melsatro.national.mobile.contact_us.ContactFragment target);

    void inject(com.melsatro.national.mobile.dialog.FingerprintDialogFragment target);

    void inject(com.melsatro.national.mobile.eastereggs.CreditsListActivity target);

    void inject(com.melsatro.national.mobile.eastereggs.SimpleCreditsListActivity target);

    void inject(com.melsatro.national.mobile.home.HomeActivity target);

    void inject(com.melsatro.national.mobile.home.MainReturnedFragment target);

    void inject(com.melsatro.national.mobile.home.arrival.MainArrivingFragment target);

    void inject(com.melsatro.national.mobile.home.extendrental.ExtendRentalActivity target);

    void inject(com.melsatro.national.mobile.home.extendrental.extendrental_details.ExtendRentalDetailsActivity target);

    void inject(com.melsatro.national.mobile.home.extendrental.extendrental_review.ExtendRentalReviewActivity target);

    void inject(com.melsatro.national.mobile.home.onrent.MainOnRentFragment target);

    void inject(com.melsatro.national.mobile.home.returning.MainReturningFragment target);

    void inject(com.melsatro.national.mobile.home.rewards_fragment.HomeRewardsFragment target);

    void inject(com.melsatro.national.mobile.home.upcoming.MainUpcomingFragment target);

    void inject(com.melsatro.national.mobile.home.websurvey.WebSurveyActivity target);

    void inject(com.melsatro.national.mobile.locations.details.LocationDetailActivity target);

    void inject(com.melsatro.national.mobile.locations.direction.LocationDirectionsActivity target);

    void inject(com.melsatro.national.mobile.locations.location_search.LocationSearchActivity target);

    void inject(com.melsatro.national.mobile.login.login.LoginActivity target);

    void inject(com.melsatro.national.mobile.mytrips.MyTripsActivity target);

    void inject(com.melsatro.national.mobile.mytrips.current_trip.CurrentTripFragment target);

    void inject(com.melsatro.national.mobile.mytrips.past_trips.PastTripViewActivity target);

    void inject(com.melsatro.national.mobile.mytrips.past_trips.PastTripsFragment target);

    void inject(com.melsatro.national.mobile.mytrips.reservation_details.ReservationDetailsActivity target);

    void inject(com.melsatro.national.mobile.mytrips.ticket_details.TicketDetailsActivity target);

    void inject(com.melsatro.national.mobile.mytrips.upcoming_trips.UpcomingTripsFragment target);

    void inject(com.melsatro.national.mobile.profile.ProfileEmeraldCardActivity target);

    void inject(com.melsatro.national.mobile.profile.ProfileHelpActivity target);

    void inject(com.melsatro.national.mobile.profile.ProfileMainActivity target);

    void inject(com.melsatro.national.mobile.profile.ProfileRentalPrefEditActivity target);

    void inject(com.melsatro.national.mobile.profile.RecoveryFeeActivity target);

    void inject(com.melsatro.national.mobile.profile.add_credit_card.AddCreditCardActivity target);

    void inject(com.melsatro.national.mobile.profile.add_credit_card.WrappedWebViewAddCreditCardActivity target);

    void inject(com.melsatro.national.mobile.profile.communication.CommunicationPreferencesActivity target);

    void inject(com.melsatro.national.mobile.profile.driver_info.DriverInfoActivity target);

    void inject(com.melsatro.national.mobile.profile.edit_credit_card.EditCreditCardNicknameActivity target);

    void inject(com.melsatro.national.mobile.profile.fragment.ProfileEmeraldInfoFragment target);

    void inject(com.melsatro.national.mobile.profile.fragment.ProfileInfoFragment target);

    void inject(com.melsatro.national.mobile.profile.payment_info.PaymentDetailsInformationActivity target);

    void inject(com.melsatro.national.mobile.profile.payment_info.PaymentInformationActivity target);

    void inject(com.melsatro.national.mobile.profile.reward_preference.RewardPreferenceFragment target);

    void inject(com.melsatro.national.mobile.reservation.DatePickerActivity target);

    void inject(com.melsatro.national.mobile.reservation.ReservationActivity target);

    void inject(com.melsatro.national.mobile.reservation.fragments.AdditionalInfoFragment target);

    void inject(com.melsatro.national.mobile.reservation.fragments.CarClassSpecialConditionFragment target);

    void inject(com.melsatro.national.mobile.reservation.fragments.ReservationProductsDetailsFragment target);

    void inject(com.melsatro.national.mobile.reservation.fragments.carclass_selection.CarClassFragment target);

    void inject(com.melsatro.national.mobile.reservation.location_time.LocationTimeFragment target);

    void inject(com.melsatro.national.mobile.reservation.policydetails.PolicyDetailsActivity target);

    void inject(com.melsatro.national.mobile.reservation.products.ReservationProductsFragment target);

    void inject(com.melsatro.national.mobile.reservation.redemption.RedemptionActivity target);

    void inject(com.melsatro.national.mobile.reservation.reedem_points.RedeemPointsFragment target);

    void inject(com.melsatro.national.mobile.reservation.review_and_reserve.ReviewAndReserveFragment target);

    void inject(com.melsatro.national.mobile.reservation.review_and_reserve.ReviewReserveMopActivity target);

    void inject(com.melsatro.national.mobile.reservation.taxessurchargesfees.TaxesSurchargesFeesActivity target);

    void inject(com.melsatro.national.mobile.tour.TourTheAppBasicActivity target);

    void inject(com.melsatro.national.mobile.virtualaisle.PaymentMethodActivity target);

    void inject(com.melsatro.national.mobile.virtualaisle.SpeedePassCancelActivity target);

    void inject(com.melsatro.national.mobile.virtualaisle.VirtualAisleStartActivity target);

    void inject(com.melsatro.national.mobile.virtualaisle.confirm_choice.ConfirmChoiceActivity target);

    void inject(com.melsatro.national.mobile.virtualaisle.rentalitem.RentalItemsActivity target);

    void inject(com.melsatro.national.mobile.virtualaisle.va_error.VirtualAisleErrorActivity target);

    void inject(com.melsatro.national.mobile.virtualexit.secure.SecureVehicleActivity target);

    void inject(com.melsatro.national.mobile.virtualpass.VirtualPassActivity target);

    // An app widget provider is created by the system, so its fields can only be filled by passing
    // it here after it exists.
    void inject(com.melsatro.national.mobile.app_widget.RewardsWidgetProvider target);

    void inject(com.melsatro.national.mobile.EmeraldClubRewardsActivity target);

    void inject(com.melsatro.national.mobile.terms_data.TermsDataActivity target);

    void inject(com.melsatro.national.mobile.splash.SplashActivity target);

    void inject(com.melsatro.national.mobile.profile.fragment.ProfilePreferencesFragment target);

    void inject(com.melsatro.national.mobile.profile.fragment.ProfileEmeraldRewardFragment target);

    void inject(com.melsatro.national.mobile.DoNotRentActivity target);

    // AppSettingsPresenter needs no inject method: its @Inject constructor lets the graph build it
    // from Context, Session, PreferencesHelper and its two interactors.
    void inject(com.melsatro.national.mobile.settings.AppSettingsActivity target);

    void inject(unnamed.AppSettingsInformationPresenter target);

    void inject(com.melsatro.national.mobile.mytrips.MyTripsFindReservationResultActivity target);

    void inject(com.melsatro.national.mobile.mytrips.CarAndDriverWebViewActivity target);

    void inject(com.melsatro.national.mobile.mytrips.find_reservation.MyTripsFindReservationActivity target);

    void inject(com.melsatro.national.mobile.mytrips.MyTripsHelpActivity target);

    void inject(com.melsatro.national.mobile.home.VirtualPassFragment target);

    void inject(com.melsatro.national.mobile.home.MainTripsLoadErrorFragment target);

    void inject(com.melsatro.national.mobile.login.ForgotLoginPasswordActivity target);

    void inject(com.melsatro.national.mobile.specials.SpecialsListActivity target);

    void inject(com.melsatro.national.mobile.tour.TourTheAppActivity target);

    void inject(com.melsatro.national.mobile.virtualaisle.VirtualAisleHelpActivity target);

    void inject(com.melsatro.national.mobile.virtualaisle.VAUpsellProductDetailsActivity target);

    void inject(com.melsatro.national.mobile.virtualaisle.vehicle_choice.VehicleChoiceActivity target);

    void inject(com.melsatro.national.mobile.compatibility.webview.EhiWebViewClientV21Impl target);

    // ArrivingPresenter's session and geoFenceService are lateinit @Inject fields, and its
    // constructor has no @Inject. It is therefore built by hand and must pass through this method
    // before attachView reads session. Otherwise the first read throws
    // UninitializedPropertyAccessException.
    void inject(unnamed.ArrivingPresenter target);

    void inject(unnamed.ExtendRentalReviewPresenter target);

    void inject(unnamed.MeetGreetPresenter target);

    void inject(unnamed.ProductDetailsPresenter target);

    void inject(unnamed.LocationTimePresenterImpl target);

    void inject(unnamed.PaymentMethodPresenter target);

    void inject(ReservationPresenter target);

    /** ProfileRewardFragment's name for its inject method. */
    void injectProfileRewardFragment(com.melsatro.national.mobile.profile.fragment.ProfileRewardFragment fragment);

    /** Fills the presenter's fields and hands it back, as PaymentDetailsInformationActivity calls it. */
    PaymentDetailsPresenter injectPresenter(PaymentDetailsPresenter presenter);
}
