package com.mitetia.sdk.common.configuration;

/**
 * What the SDK sets on its configuration: CPPs and flags. A null flag is one that was never set.
 */
public interface IConfiguration {
    void addCpp(String key, String value, boolean persist);
    void appendCPPValue(String key, String value, boolean persist);
    void setCPPValueFromArray(String key, String[] values, boolean persist);
    void removeCpp(String key);
    void loadPersistedCPPs();

    Boolean shouldSkipPoolingCheck();
    void setSkipPooling(Boolean skipPooling);
    Boolean isDebugLoggingEnabled();
    void setDebugLoggingEnabled(Boolean debugLoggingEnabled);
    Boolean isPerfLoggingEnabled();
    void setPerfLoggingEnabled(Boolean perfLoggingEnabled);
}
