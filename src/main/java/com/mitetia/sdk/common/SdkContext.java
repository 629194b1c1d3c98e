package com.mitetia.sdk.common;

import android.app.Application;

import com.mitetia.sdk.common.configuration.IConfiguration;

/**
 * Process-wide SDK state: the application, the current configuration and the debug log flag.
 */
public class SdkContext {

    private static final SdkContext instance = new SdkContext();

    private boolean debugLoggingEnabled;
    private IConfiguration configuration;
    private Application application;

    public static SdkContext getInstance() {
        return instance;
    }

    public boolean isDebugLoggingEnabled() {
        return debugLoggingEnabled;
    }

    public void setDebugLoggingEnabled(boolean debugLoggingEnabled) {
        this.debugLoggingEnabled = debugLoggingEnabled;
    }

    /**
     * A configuration that sets the debug flag switches the log with it.
     */
    public void setConfiguration(IConfiguration configuration) {
        this.configuration = configuration;
        if (configuration.isDebugLoggingEnabled() != null) {
            debugLoggingEnabled = configuration.isDebugLoggingEnabled();
        }
    }

    public Application getApplication() {
        return application;
    }

    public void setApplication(Application application) {
        this.application = application;
    }
}
