package com.mitetia.sdk.common.configuration;

import android.content.Context;
import android.content.SharedPreferences;

import com.mitetia.sdk.common.Logger;
import com.mitetia.sdk.common.constants.LogTags;
import com.mitetia.sdk.common.utils.Util;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Stores persisted CPPS and saves them to / loads them from shared preferences.
 */
public class PersistedCppsStore implements Serializable {

    /**
     * Key identifier of CPPS in shared preferences
     */
    public static final String PERSISTED_CPPS_KEY = "persisted_cpps";

    /**
     * Shared preferences filename which will contain Measure configuration
     */
    public static final String PREFS_KEY = "configuration_prefs";

    /**
     * The key in shared preferences for the tracker state.
     */
    public static final String TRACKER_STATE_KEY = "com.mitetia.sdk.tracker.TRACKER_STATE_KEY";
    /**
     * Fallback shared preferences filename that may contain tracker state
     */
    public static final String TRACKER_STATE_PREFS_KEY = "TrackingState";

    /**
     * Saved JSON is read back by this key, and legacy tracker state is parsed with the same class.
     * Both must carry this key for the CPPS to load.
     */
    @SerializedName("persistedCPPs")
    public Map<String, String> persistedCPPs;

    /**
     * The map starts empty so a new store never holds null. A JSON null for the key can still set
     * it to null, which equals and hashCode allow for.
     */
    public PersistedCppsStore() {
        persistedCPPs = new HashMap<>();
    }

    /**
     * deserialize gson object in to a PersistedCppsStore
     *
     * @param gsonString the gson to deserialize
     * @return the store created from deserializing the gson or an empty store if fails
     */
    public static PersistedCppsStore deserialize(final String gsonString) {
        Gson gson = new Gson();
        PersistedCppsStore result;
        try {
            // Gson returns null for empty input. That case, like both caught failures, falls
            // through to the empty store below.
            result = gson.fromJson(gsonString, PersistedCppsStore.class);
        } catch (JsonSyntaxException e) {
            Logger.log(Logger.LogLevel.ERROR, LogTags.CONFIG,
                "Caught a JsonSyntaxException while loading persisted CPPS. ex: " + e.getMessage());
            result = null;
        } catch (Exception e) {
            Logger.log(Logger.LogLevel.ERROR, LogTags.CONFIG,
                "Caught an exception while loading persisted CPPS. ex: " + e.getMessage());
            result = null;
        }
        if (result == null) {
            result = new PersistedCppsStore();
        }

        return result;
    }

    /**
     * Reads in CPPS from the store. If there is no data on the "new" store then check the old
     * tracker state location. If new and old don't have any data then
     * return a new store object with an empty Map.
     *
     * @param context the Android context
     * @return an instance of PersistedCppsStore
     */
    public static PersistedCppsStore loadPersistedCPPs(final Context context) {
        // Starts as an empty store so the method never returns null, even when both preference
        // files are missing or blank.
        PersistedCppsStore result = new PersistedCppsStore();
        String cppsString;
        SharedPreferences prefs = context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);
        if (prefs != null) {
            // A missing key and a blank value are treated the same and lead to the legacy lookup.
            cppsString = prefs.getString(PERSISTED_CPPS_KEY, "");
            if (!Util.isBlank(cppsString)) {
                // If we have data in the new store use it
                result = deserialize(cppsString);
            } else {
                // Else look for data in the old tracker state store
                prefs = context.getSharedPreferences(TRACKER_STATE_PREFS_KEY, Context.MODE_PRIVATE);
                if (prefs != null) {
                    String trackerStateString = prefs.getString(TRACKER_STATE_KEY, "");
                    if (!Util.isBlank(trackerStateString)) {
                        result = deserialize(trackerStateString);
                    }
                }
            }
        }

        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || PersistedCppsStore.class != o.getClass()) {
            return false;
        }

        PersistedCppsStore that = (PersistedCppsStore) o;
        // Two stores with null maps are equal, which matches hashCode returning 0 for null.
        return this.persistedCPPs != null ? this.persistedCPPs.equals(that.persistedCPPs) : that.persistedCPPs == null;
    }

    /**
     *
     * @return a map of the persisted CPPS for the state object
     */
    public Map<String, String> getCPPs() {
        // This returns the live map, so changes to it are included in the next saveCPPs.
        return persistedCPPs;
    }

    @Override
    public int hashCode() {
        return persistedCPPs != null ? persistedCPPs.hashCode() : 0;
    }

    /**
     * Saves CPPS to shared preferences
     * @param context the app context
     */
    public void saveCPPs(final Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE).edit();
        // If serialization fails, an empty string is stored. The next load then treats it as blank
        // and falls back to the legacy store.
        editor.putString(PERSISTED_CPPS_KEY, serialize());
        // apply writes to disk asynchronously and does not report failure, unlike commit.
        editor.apply();
    }

    /**
     * serialize the store into gson
     *
     * @return the gson or an empty string if fails
     */
    public String serialize() {
        Gson gson = new Gson();
        String result;
        try {
            result = gson.toJson(this);
        } catch (Exception e) {
            result = "";
            Logger.log(Logger.LogLevel.ERROR, LogTags.CONFIG,
                "Caught an exception while saving persisted CPPS. ex: " + e.getMessage());
        }
        return result;
    }
}
