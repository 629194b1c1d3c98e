/*
 * Checks two parts that the app's Retrofit services are built from: the Gson of GsonFactory and
 * ServicesModule, whose services take their base URL from UrlStore. The first test reads
 * RewardType values through that Gson. The second builds the profile service with the default URL
 * and reads the URL of a built request. It then overrides GBO_BASE_URL and checks that services
 * built afterwards use the new host for the profile, location and message endpoints.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.melsatro.gbo.customcommon.dto.RewardType;
import com.melsatro.national.mobile.services.msi.retrofit2.RawGboService2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/** The app's Gson and the URL setting that the Retrofit services are built from. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    @Test
    public void unknownEnumValuesReadAsTheFallbackConstant() {
        Gson gson = GsonFactory.create();
        assertEquals(RewardType.PARTNER, gson.fromJson("\"PARTNER\"", RewardType.class));
        // "MILES" names no RewardType constant, so this Gson reads it as UNKNOWN instead of null.
        assertEquals(RewardType.UNKNOWN, gson.fromJson("\"MILES\"", RewardType.class));
        // A JSON null stays null and does not become the fallback constant.
        assertEquals(null, gson.fromJson("null", RewardType.class));
    }

    @Test
    public void servicesFollowTheStoredBaseUrl() {
        UrlStore urlStore = new UrlStoreImpl(RuntimeEnvironment.getApplication());
        ServicesModule module = new ServicesModule();
        OkHttpClient client = module.okHttpClient(new Session(), new ErrorLoggingInteractor(""));
        Gson gson = module.gson();

        // request() on a Retrofit Call builds the HTTP request without sending it, so no server is
        // needed to read its URL.
        HttpUrl byDefault = module.rawGboService2(urlStore, client, gson).retrieveProfile("US", "t", "1").request().url();
        assertEquals(RuntimeEnvironment.getApplication().getString(com.melsatro.national.mobile.R.string.url_gbo_base)
                + "gbo-profile/api/v2/profiles/national/mobile/EC/profile?individualId=1", byDefault.toString());

        // Retrofit needs a base URL that ends in "/", which is why the override keeps its trailing
        // slash before the endpoint paths are joined to it.
        UrlStoreImpl.override(RuntimeEnvironment.getApplication(), UrlStore.GBO_BASE_URL, "http://127.0.0.1:8123/");
        RawGboService2 service = module.rawGboService2(urlStore, client, gson);
        assertEquals("http://127.0.0.1:8123/gbo-profile/api/v2/profiles/national/mobile/EC/profile?individualId=1",
                service.retrieveProfile("US", "t", "1").request().url().toString());
        assertEquals("http://127.0.0.1:8123/gbo-location/api/status",
                module.locationApplicationStatusApi(urlStore, client, gson).applicationStatusUsingGET().request().url().toString());
        assertEquals("http://127.0.0.1:8123/gbo-profile/api/v2/message/national/mobile/status",
                module.profileMessageApi(urlStore, client, gson).messagingserviceStatusUsingGET("national", "mobile").request().url().toString());
    }
}
