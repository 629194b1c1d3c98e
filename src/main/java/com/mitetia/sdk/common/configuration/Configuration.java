/*
 * Keeps CPPs in two maps: cpps, which showSurvey turns into query parameters, and the
 * PersistedCppsStore, which holds only keys added with persist set. The store is saved through the
 * application held by SdkContext each time one of its keys changes. Both fields are transient, so
 * Gson neither reads nor writes them, and they start empty after parsing. loadPersistedCPPs
 * replaces the store with the saved one and merges its keys into cpps. A flag left out of the JSON
 * stays null.
 */
package com.mitetia.sdk.common.configuration;

import android.text.TextUtils;

import com.mitetia.sdk.common.SdkContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The loaded SDK configuration (read by Gson from the configuration file or JSON): the measures
 * and the flags. It also holds the CPPs; persisted ones are saved in the PersistedCppsStore.
 */
public class Configuration implements IConfiguration {

    public List<MeasureConfigurationInternal> measures = new ArrayList<>();
    public Boolean skipPoolingCheck;
    public Boolean debugLoggingEnabled;
    public Boolean perfLoggingEnabled;

    public transient Map<String, String> cpps = new HashMap<>();
    public transient PersistedCppsStore persistedCppsStore = new PersistedCppsStore();

    public List<MeasureConfigurationInternal> getMeasures() {
        return measures;
    }

    public Map<String, String> getCpps() {
        return cpps;
    }

    @Override
    public void addCpp(String key, String value, boolean persist) {
        // The in-memory value is set whether or not persist is set. An add without persist leaves
        // an earlier persisted value of that key in the store, and that value returns at the next
        // load.
        cpps.put(key, value);
        if (persist) {
            persistedCppsStore.getCPPs().put(key, value);
            persistedCppsStore.saveCPPs(SdkContext.getInstance().getApplication());
        }
    }

    /**
     * Values are joined with commas: appending "b" to "a" gives "a,b".
     */
    @Override
    public void appendCPPValue(String key, String value, boolean persist) {
        String current = cpps.get(key);
        // Only the in-memory value is read, and persist applies to the joined result, so a
        // persisted append saves the whole joined string.
        addCpp(key, current == null ? value : current + "," + value, persist);
    }

    @Override
    public void setCPPValueFromArray(String key, String[] values, boolean persist) {
        // The values {"a", "b"} give "a,b", and an empty array gives an empty string.
        addCpp(key, TextUtils.join(",", values), persist);
    }

    @Override
    public void removeCpp(String key) {
        cpps.remove(key);
        // The store is saved only when it held the key, so removing a key that was never persisted
        // writes nothing.
        if (persistedCppsStore.getCPPs().remove(key) != null) {
            persistedCppsStore.saveCPPs(SdkContext.getInstance().getApplication());
        }
    }

    @Override
    public void loadPersistedCPPs() {
        // Loaded values override in-memory values of the same key, and in-memory keys that are not
        // in the store stay.
        persistedCppsStore = PersistedCppsStore.loadPersistedCPPs(SdkContext.getInstance().getApplication());
        cpps.putAll(persistedCppsStore.getCPPs());
    }

    @Override
    public Boolean shouldSkipPoolingCheck() {
        return skipPoolingCheck;
    }

    @Override
    public void setSkipPooling(Boolean skipPooling) {
        this.skipPoolingCheck = skipPooling;
    }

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
