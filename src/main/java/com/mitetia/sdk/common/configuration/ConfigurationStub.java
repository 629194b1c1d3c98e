/*
 * Serves as the IConfiguration before a real configuration exists. It stores only the three flags,
 * each null until set, and every CPP method body is empty.
 */
package com.mitetia.sdk.common.configuration;

/**
 * Holds the flags set before a configuration has loaded. CPP calls are queued until then, so the
 * CPP methods are never reached here.
 */
public class ConfigurationStub implements IConfiguration {

    /**
     * Returned as is, so callers that unbox it must handle null.
     */
    private Boolean skipPooling;
    private Boolean debugLoggingEnabled;
    private Boolean perfLoggingEnabled;

    /**
     * Does nothing: a CPP passed here is dropped, not kept for later.
     */
    @Override
    public void addCpp(String key, String value, boolean persist) {
    }

    @Override
    public void appendCPPValue(String key, String value, boolean persist) {
    }

    @Override
    public void setCPPValueFromArray(String key, String[] values, boolean persist) {
    }

    @Override
    public void removeCpp(String key) {
    }

    /**
     * No store is read, so no persisted CPPs appear while this stub is in use.
     */
    @Override
    public void loadPersistedCPPs() {
    }

    @Override
    public Boolean shouldSkipPoolingCheck() {
        return skipPooling;
    }

    @Override
    public void setSkipPooling(Boolean skipPooling) {
        this.skipPooling = skipPooling;
    }

    /**
     * SdkContext.setConfiguration copies this flag into the log switch only when it is non-null.
     */
    @Override
    public Boolean isDebugLoggingEnabled() {
        return debugLoggingEnabled;
    }

    @Override
    public void setDebugLoggingEnabled(Boolean debugLoggingEnabled) {
        this.debugLoggingEnabled = debugLoggingEnabled;
    }

    @Override
    public Boolean isPerfLoggingEnabled() {
        return perfLoggingEnabled;
    }

    @Override
    public void setPerfLoggingEnabled(Boolean perfLoggingEnabled) {
        this.perfLoggingEnabled = perfLoggingEnabled;
    }
}
