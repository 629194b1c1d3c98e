package com.mitetia.sdk.common.configuration;

import android.app.Application;

import com.mitetia.sdk.common.Logger;
import com.mitetia.sdk.common.constants.LogTags;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Reads a Configuration from JSON: the app's bundled file in its assets, another asset file, or a string.
 */
public class ConfigurationLoader {

    /* The configuration file that ships with the app, in its assets. */
    public static final String CONFIG_FILE_NAME = "foresee_configuration.json";

    private static final ConfigurationLoader instance = new ConfigurationLoader();

    private final Gson gson = new Gson();

    public static ConfigurationLoader getInstance() {
        return instance;
    }

    /**
     * @return the bundled configuration, or null if it is missing or malformed
     */
    public Configuration loadFromConfigFile(Application application) {
        try {
            return loadFromConfigFile(application, CONFIG_FILE_NAME);
        } catch (IOException | JsonParseException ex) {
            Logger.log(Logger.LogLevel.ERROR, LogTags.CONFIG, "Unable to load " + CONFIG_FILE_NAME + ": " + ex);
            return null;
        }
    }

    /**
     * @throws IOException if the asset is missing; JsonSyntaxException if it is malformed
     */
    public Configuration loadFromConfigFile(Application application, String filename) throws IOException {
        try (Reader reader = new InputStreamReader(application.getAssets().open(filename), StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, Configuration.class);
        }
    }

    public Configuration loadFromJSON(String json) {
        return gson.fromJson(json, Configuration.class);
    }

    public Configuration loadWithoutMeasures() {
        return loadFromJSON("{}");
    }
}
