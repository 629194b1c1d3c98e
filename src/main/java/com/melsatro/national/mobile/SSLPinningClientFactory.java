/*
 * Supplies React Native's networking module with an OkHttp client that has 10-second timeouts, a
 * React cookie jar, and public-key pins for each host in the TrustKit configuration. It relies on
 * TrustKit being initialized before the client is requested.
 */
package com.melsatro.national.mobile;

import com.datatheorem.android.trustkit.TrustKit;
import com.datatheorem.android.trustkit.config.DomainPinningPolicy;
import com.datatheorem.android.trustkit.config.PublicKeyPin;
import com.facebook.react.modules.network.OkHttpClientFactory;
import com.facebook.react.modules.network.ReactCookieJarContainer;

import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

public class SSLPinningClientFactory implements OkHttpClientFactory {

    /**
     * Merges every hostname and pin pair from all TrustKit domain policies into one pinner, so a
     * host with several pins is accepted if any one of them matches.
     */
    private OkHttpClient applyCertificatePinning(OkHttpClient client) {
        TrustKit trustKit = TrustKit.getInstance();
        CertificatePinner.Builder certificatePinnerBuilder = new CertificatePinner.Builder();
        for (DomainPinningPolicy domainPinningPolicy : trustKit.getConfiguration().getAllPolicies()) {
            for (PublicKeyPin publicKeyPin : domainPinningPolicy.getPublicKeyPins()) {
                // OkHttp pin strings need an algorithm prefix, so each TrustKit pin gets sha256/
                // in front.
                certificatePinnerBuilder.add(domainPinningPolicy.getHostname(), "sha256/"+publicKeyPin.toString());
            }
        }
        // newBuilder carries over the timeouts and cookie jar, so the returned client differs from
        // its input only in its pinner.
        return client.newBuilder().certificatePinner(certificatePinnerBuilder.build()).build();
    }

    @Override
    public OkHttpClient createNewNetworkModuleClient() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10000, TimeUnit.MILLISECONDS)
                .readTimeout(10000, TimeUnit.MILLISECONDS)
                .writeTimeout(10000, TimeUnit.MILLISECONDS)
                .cookieJar(new ReactCookieJarContainer())
                .build();
        return applyCertificatePinning(okHttpClient);
    }
}
