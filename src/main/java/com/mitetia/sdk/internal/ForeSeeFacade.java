package com.mitetia.sdk.internal;

import android.app.Application;

import com.mitetia.sdk.common.environment.Environment;
import com.mitetia.sdk.common.environment.keys.EnvironmentKey;

import java.util.Locale;

/**
 * The SDK instance that prepare creates once per process.
 */
public class ForeSeeFacade {

    /* The application's locale at the last prepare call. */
    public static Locale prevLocale;

    public final Application application;

    public ForeSeeFacade(Application application) {
        this.application = application;
    }

    public String getVersion() {
        return Environment.getAsString(EnvironmentKey.FORESEE_SDK_VERSION);
    }
}
