/*
 * Provides the network layer through Dagger: one shared OkHttpClient and one Gson feed every
 * Retrofit built here, and every service provider goes through retrofit(), by way of base() for a
 * stored URL key or generated() for a path segment under the gateway root. The client's
 * interceptor reads the session's token on every request, so signing in or out needs no rebuilt
 * client, and it records each failed or unreachable call before passing the outcome on. The client
 * and Gson are singletons while the service providers carry no scope, so the many Retrofit
 * instances share one connection pool and converter.
 */
package unnamed;

import com.google.gson.Gson;
import com.melsatro.national.mobile.services.gbo.retrofit2.RawGboLoginService;
import com.melsatro.national.mobile.services.msi.retrofit2.RawGboService2;
import com.melsatro.national.mobile.services.msi.retrofit2.RawMsiService2;
import com.melsatro.national.mobile.services.payment_proxy.RawPaymentProxyService;
import com.melsatro.national.mobile.services.solr.SolrService;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit services of services/ and of the generated gbo apis, with the app's Gson. Each service is
 * built when it is asked for, from the base URL that the URL setting (UrlStore) holds at that moment:
 * the gateway root (gboBaseUrl) for the hand-written gbo/onepush services, gboBaseUrl + "gbo-xxx/" for the
 * generated apis, msiBaseUrl and solrBaseUrl for the others. The payment proxy takes a full URL per call.
 */
@Module
public class ServicesModule {
    /**
     * Singleton so that every service built below shares these interceptor rules and the 30-second
     * connect and read timeouts; session and errorLoggingInteractor are captured once and read on
     * each call.
     */
    @Provides
    @Singleton
    OkHttpClient okHttpClient(final Session session, final ErrorLoggingInteractor errorLoggingInteractor) {
        return new OkHttpClient.Builder()
                // the signed-in member's token, as the gbo calls name it, on the calls that take no token parameter,
                // but not on the location search or the payment proxy, which go to other hosts
                .addInterceptor(chain -> {
                    // Read per request rather than when the client is built, so a token set after
                    // sign-in goes out on the next call, and a cleared one (null) stops being
                    // sent.
                    String token = session.getAuthToken();
                    okhttp3.Request request = chain.request();
                    // Retrofit tags each request it builds with its Invocation; a request made on
                    // this client outside Retrofit has no tag, gets a null api, and so counts as
                    // not foreign.
                    retrofit2.Invocation invocation = request.tag(retrofit2.Invocation.class);
                    Class<?> api = invocation == null ? null : invocation.method().getDeclaringClass();
                    // The check goes by the declaring interface, not by host, so a new service
                    // that reaches another host must be added here or it will be sent the member's
                    // token.
                    boolean foreign = api == SolrService.class || api == RawPaymentProxyService.class;
                    okhttp3.Response response;
                    try {
                        // The request passes unchanged in three cases: no token, a foreign api, or
                        // a caller that already set the header itself, whose value then wins over
                        // the session's; otherwise a copy with the header set is sent.
                        response = chain.proceed(token == null || foreign || request.header(LoginInteractor.AUTH_TOKEN_HEADER) != null ? request
                                : request.newBuilder().header(LoginInteractor.AUTH_TOKEN_HEADER, token).build());
                    } catch (java.io.IOException e) {
                        // A call that never reached the server is logged with the NETWORK_ERROR
                        // type and code 0, keyed by the encoded path only, so its query string is
                        // not part of the log.
                        errorLoggingInteractor.logError(request.url().encodedPath(), ResponseType.NETWORK_ERROR, 0, e.toString());
                        // Rethrown so that Retrofit still reports the failure;
                        // ServiceResponse.enqueue then turns this IOException into NETWORK_ERROR
                        // for the screen.
                        throw e;
                    }
                    // each failed call is logged, for the debug dialog that a shake opens
                    if (!response.isSuccessful()) errorLoggingInteractor.logError(request.url().encodedPath(), null, response.code(), response.peekBody(Long.MAX_VALUE).string());
                    // The logging above used peekBody, which buffers a copy of the whole body, so
                    // the response goes on unread and ServiceResponse.enqueue can still parse the
                    // error body; successful responses are not logged at all.
                    return response;
                })
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    /**
     * One Gson for all the converters built here, made by the same GsonFactory.create() that
     * ServiceResponse.enqueue calls for error bodies.
     */
    @Provides
    @Singleton
    Gson gson() {
        return GsonFactory.create();
    }

    /**
     * Shared by base and generated. Retrofit rejects a base URL whose path does not end in a
     * slash, so one is added: a base ending in /api becomes /api/, while one ending in /api/ is
     * kept as it is.
     */
    static Retrofit retrofit(String baseUrl, OkHttpClient client, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    /**
     * Looks the URL up under the given key at call time, with a null default; used for the gbo
     * root, msi and solr services.
     */
    static Retrofit base(UrlStore urlStore, String key, OkHttpClient client, Gson gson) {
        return retrofit(urlStore.getUrl(key, null), client, gson);
    }

    /**
     * Joins the gateway root and a service segment after normalizing the slash between them: a
     * root of x with gbo-rental/ gives x/gbo-rental/, and a root of x/ gives the same, never
     * x//gbo-rental/. The segments passed in already end in a slash, so retrofit() adds none.
     */
    static Retrofit generated(UrlStore urlStore, String service, OkHttpClient client, Gson gson) {
        // The same key the hand-written gbo services read, so changing the gateway URL moves both
        // kinds of service together.
        String root = urlStore.getUrl(UrlStore.GBO_BASE_URL, null);
        return retrofit((root.endsWith("/") ? root : root + "/") + service, client, gson);
    }

    /**
     * Service providers have no scope: each injection builds a new Retrofit, so a URL change in
     * UrlStore reaches the next service injected, while instances already built keep the base they
     * were made with.
     */
    @Provides
    RawGboLoginService rawGboLoginService(UrlStore urlStore, OkHttpClient client, Gson gson) {
        // Login goes through the same interceptor; before sign-in the session has no token, so the
        // request goes out with only the headers the login call sets itself.
        return base(urlStore, UrlStore.GBO_BASE_URL, client, gson).create(RawGboLoginService.class);
    }

    @Provides
    RawGboService2 rawGboService2(UrlStore urlStore, OkHttpClient client, Gson gson) {
        return base(urlStore, UrlStore.GBO_BASE_URL, client, gson).create(RawGboService2.class);
    }

    /**
     * msi calls, such as the deals request of SpecialsListPresenter, get the member token from the
     * interceptor like the gbo calls.
     */
    @Provides
    RawMsiService2 rawMsiService2(UrlStore urlStore, OkHttpClient client, Gson gson) {
        return base(urlStore, UrlStore.MSI_BASE_URL, client, gson).create(RawMsiService2.class);
    }

    @Provides
    SolrService solrService(UrlStore urlStore, OkHttpClient client, Gson gson) {
        // Built with the shared client like the others, but the interceptor adds the token to no
        // SolrService call.
        return base(urlStore, UrlStore.SOLR_BASE_URL, client, gson).create(SolrService.class);
    }

    @Provides
    RawPaymentProxyService rawPaymentProxyService(UrlStore urlStore, OkHttpClient client, Gson gson) {
        // The interceptor treats this interface as foreign, so none of its calls carry the member
        // token, though their failures are still logged like any other.
        return base(urlStore, UrlStore.MSI_BASE_URL, client, gson).create(RawPaymentProxyService.class);
    }

    /**
     * The generated apis from here on come in groups per gbo segment; several groups declare
     * interfaces with the same simple name, such as ApplicationStatusControllerApi, so each is
     * named by its full package, and each provider has its own method name so Dagger binds them
     * apart.
     */
    @Provides
    com.melsatro.generated.gbo.location.apis.ApplicationStatusControllerApi locationApplicationStatusApi(UrlStore urlStore, OkHttpClient client, Gson gson) {
        return generated(urlStore, "gbo-location/", client, gson).create(com.melsatro.generated.gbo.location.apis.ApplicationStatusControllerApi.class);
    }

    @Provides
    com.melsatro.generated.gbo.location.apis.ConfigurationControllerApi locationConfigurationApi(UrlStore urlStore, OkHttpClient client, Gson gson) {
        return generated(urlStore, "gbo-location/", client, gson).create(com.melsatro.generated.gbo.location.apis.ConfigurationControllerApi.class);
    }

    @Provides
    com.melsatro.generated.gbo.location.apis.ContentControllerApi locationContentApi(UrlStore urlStore, OkHttpClient client, Gson gson) {
        return generated(urlStore, "gbo-location/", client, gson).create(com.melsatro.generated.gbo.location.apis.ContentControllerApi.class);
    }

    @Provides
    com.melsatro.generated.gbo.location.apis.CountryControllerApi locationCountryApi(UrlStore urlStore, OkHttpClient client, Gson gson) {
        return generated(urlStore, "gbo-location/", client, gson).create(com.melsatro.generated.gbo.location.apis.CountryControllerApi.class);
    }

    @Provides
    com.melsatro.generated.gbo.location.apis.LocationControllerApi locationLocationApi(UrlStore urlStore, OkHttpClient client, Gson gson) {
        return generated(urlStore, "gbo-location/", client, gson).create(com.melsatro.generated.gbo.location.apis.LocationControllerApi.class);
    }

    /**
     * Profile group, all under gbo-profile/; a new generated profile api needs its own provider
     * here with the same segment.
     */
    @Provides
    com.melsatro.generated.gbo.profile.apis.ApplicationStatusControllerApi profileApplicationStatusApi(UrlStore urlStore, OkHttpClient client, Gson gson) {
        return generated(urlStore, "gbo-profile/", client, gson).create(com.melsatro.generated.gbo.profile.apis.ApplicationStatusControllerApi.class);
    }

    @Provides
    com.melsatro.generated.gbo.profile.apis.ConfigurationControllerApi profileConfigurationApi(UrlStore urlStore, OkHttpClient client, Gson gson) {
        return generated(urlStore, "gbo-profile/", client, gson).create(com.melsatro.generated.gbo.profile.apis.ConfigurationControllerApi.class);
    }

    @Provides
    com.melsatro.generated.gbo.profile.apis.ContentControllerApi profileContentApi(UrlStore urlStore, OkHttpClient client, Gson gson) {
        return generated(urlStore, "gbo-profile/", client, gson).create(com.melsatro.generated.gbo.profile.apis.ContentControllerApi.class);
    }

    @Provides
    com.melsatro.generated.gbo.profile.apis.MessageControllerApi profileMessageApi(UrlStore urlStore, OkHttpClient client, Gson gson) {
        return generated(urlStore, "gbo-profile/", client, gson).create(com.melsatro.generated.gbo.profile.apis.MessageControllerApi.class);
    }

    @Provides
    com.melsatro.generated.gbo.profile.apis.PaymentControllerApi profilePaymentApi(UrlStore urlStore, OkHttpClient client, Gson gson) {
        return generated(urlStore, "gbo-profile/", client, gson).create(com.melsatro.generated.gbo.profile.apis.PaymentControllerApi.class);
    }

    @Provides
    com.melsatro.generated.gbo.profile.apis.ProfileControllerApi profileProfileApi(UrlStore urlStore, OkHttpClient client, Gson gson) {
        return generated(urlStore, "gbo-profile/", client, gson).create(com.melsatro.generated.gbo.profile.apis.ProfileControllerApi.class);
    }

    @Provides
    com.melsatro.generated.gbo.profile.apis.ReferenceControllerApi profileReferenceApi(UrlStore urlStore, OkHttpClient client, Gson gson) {
        return generated(urlStore, "gbo-profile/", client, gson).create(com.melsatro.generated.gbo.profile.apis.ReferenceControllerApi.class);
    }

    @Provides
    com.melsatro.generated.gbo.profile.apis.RewardsControllerApi profileRewardsApi(UrlStore urlStore, OkHttpClient client, Gson gson) {
        return generated(urlStore, "gbo-profile/", client, gson).create(com.melsatro.generated.gbo.profile.apis.RewardsControllerApi.class);
    }

    @Provides
    com.melsatro.generated.gbo.profile.apis.SecurityControllerApi profileSecurityApi(UrlStore urlStore, OkHttpClient client, Gson gson) {
        return generated(urlStore, "gbo-profile/", client, gson).create(com.melsatro.generated.gbo.profile.apis.SecurityControllerApi.class);
    }

    @Provides
    com.melsatro.generated.gbo.profile.apis.SubscriptionControllerApi profileSubscriptionApi(UrlStore urlStore, OkHttpClient client, Gson gson) {
        return generated(urlStore, "gbo-profile/", client, gson).create(com.melsatro.generated.gbo.profile.apis.SubscriptionControllerApi.class);
    }

    /**
     * Rental group, under gbo-rental/; like the others, each of these builds its own Retrofit on
     * every injection, even for apis that share one segment.
     */
    @Provides
    com.melsatro.generated.gbo.rental.apis.AccountControllerApi rentalAccountApi(UrlStore urlStore, OkHttpClient client, Gson gson) {
        return generated(urlStore, "gbo-rental/", client, gson).create(com.melsatro.generated.gbo.rental.apis.AccountControllerApi.class);
    }

    @Provides
    com.melsatro.generated.gbo.rental.apis.ApplicationStatusControllerApi rentalApplicationStatusApi(UrlStore urlStore, OkHttpClient client, Gson gson) {
        return generated(urlStore, "gbo-rental/", client, gson).create(com.melsatro.generated.gbo.rental.apis.ApplicationStatusControllerApi.class);
    }

    @Provides
    com.melsatro.generated.gbo.rental.apis.ConfigurationControllerApi rentalConfigurationApi(UrlStore urlStore, OkHttpClient client, Gson gson) {
        return generated(urlStore, "gbo-rental/", client, gson).create(com.melsatro.generated.gbo.rental.apis.ConfigurationControllerApi.class);
    }

    @Provides
    com.melsatro.generated.gbo.rental.apis.ContentControllerApi rentalContentApi(UrlStore urlStore, OkHttpClient client, Gson gson) {
        return generated(urlStore, "gbo-rental/", client, gson).create(com.melsatro.generated.gbo.rental.apis.ContentControllerApi.class);
    }

    @Provides
    com.melsatro.generated.gbo.rental.apis.CurrencyControllerApi rentalCurrencyApi(UrlStore urlStore, OkHttpClient client, Gson gson) {
        return generated(urlStore, "gbo-rental/", client, gson).create(com.melsatro.generated.gbo.rental.apis.CurrencyControllerApi.class);
    }

    @Provides
    com.melsatro.generated.gbo.rental.apis.MessageControllerApi rentalMessageApi(UrlStore urlStore, OkHttpClient client, Gson gson) {
        return generated(urlStore, "gbo-rental/", client, gson).create(com.melsatro.generated.gbo.rental.apis.MessageControllerApi.class);
    }

    @Provides
    com.melsatro.generated.gbo.rental.apis.PaymentControllerApi rentalPaymentApi(UrlStore urlStore, OkHttpClient client, Gson gson) {
        return generated(urlStore, "gbo-rental/", client, gson).create(com.melsatro.generated.gbo.rental.apis.PaymentControllerApi.class);
    }

    @Provides
    com.melsatro.generated.gbo.rental.apis.RentalReadyControllerApi rentalRentalReadyApi(UrlStore urlStore, OkHttpClient client, Gson gson) {
        return generated(urlStore, "gbo-rental/", client, gson).create(com.melsatro.generated.gbo.rental.apis.RentalReadyControllerApi.class);
    }

    @Provides
    com.melsatro.generated.gbo.rental.apis.ReservationControllerApi rentalReservationApi(UrlStore urlStore, OkHttpClient client, Gson gson) {
        return generated(urlStore, "gbo-rental/", client, gson).create(com.melsatro.generated.gbo.rental.apis.ReservationControllerApi.class);
    }

    @Provides
    com.melsatro.generated.gbo.rental.apis.SecurityControllerApi rentalSecurityApi(UrlStore urlStore, OkHttpClient client, Gson gson) {
        return generated(urlStore, "gbo-rental/", client, gson).create(com.melsatro.generated.gbo.rental.apis.SecurityControllerApi.class);
    }

    @Provides
    com.melsatro.generated.gbo.rental.apis.TicketControllerApi rentalTicketApi(UrlStore urlStore, OkHttpClient client, Gson gson) {
        return generated(urlStore, "gbo-rental/", client, gson).create(com.melsatro.generated.gbo.rental.apis.TicketControllerApi.class);
    }

    @Provides
    com.melsatro.generated.gbo.rental.apis.TripsControllerApi rentalTripsApi(UrlStore urlStore, OkHttpClient client, Gson gson) {
        return generated(urlStore, "gbo-rental/", client, gson).create(com.melsatro.generated.gbo.rental.apis.TripsControllerApi.class);
    }

    @Provides
    com.melsatro.generated.gbo.rental.apis.VehicleControllerApi rentalVehicleApi(UrlStore urlStore, OkHttpClient client, Gson gson) {
        return generated(urlStore, "gbo-rental/", client, gson).create(com.melsatro.generated.gbo.rental.apis.VehicleControllerApi.class);
    }

    /**
     * Ticket group, under gbo-ticket/, joined to the same gateway root as the rest.
     */
    @Provides
    com.melsatro.generated.gbo.ticket.apis.ApplicationStatusControllerApi ticketApplicationStatusApi(UrlStore urlStore, OkHttpClient client, Gson gson) {
        return generated(urlStore, "gbo-ticket/", client, gson).create(com.melsatro.generated.gbo.ticket.apis.ApplicationStatusControllerApi.class);
    }

    @Provides
    com.melsatro.generated.gbo.ticket.apis.CheckoutControllerApi ticketCheckoutApi(UrlStore urlStore, OkHttpClient client, Gson gson) {
        return generated(urlStore, "gbo-ticket/", client, gson).create(com.melsatro.generated.gbo.ticket.apis.CheckoutControllerApi.class);
    }

    @Provides
    com.melsatro.generated.gbo.ticket.apis.ExtendControllerApi ticketExtendApi(UrlStore urlStore, OkHttpClient client, Gson gson) {
        return generated(urlStore, "gbo-ticket/", client, gson).create(com.melsatro.generated.gbo.ticket.apis.ExtendControllerApi.class);
    }

    @Provides
    com.melsatro.generated.gbo.ticket.apis.TicketControllerApi ticketTicketApi(UrlStore urlStore, OkHttpClient client, Gson gson) {
        return generated(urlStore, "gbo-ticket/", client, gson).create(com.melsatro.generated.gbo.ticket.apis.TicketControllerApi.class);
    }

    @Provides
    com.melsatro.generated.gbo.ticket.apis.VirtualAisleControllerApi ticketVirtualAisleApi(UrlStore urlStore, OkHttpClient client, Gson gson) {
        return generated(urlStore, "gbo-ticket/", client, gson).create(com.melsatro.generated.gbo.ticket.apis.VirtualAisleControllerApi.class);
    }
}
