package com.mitetia.sdk.common.environment;

import com.mitetia.sdk.common.environment.keys.EnvironmentKey;

/**
 * Reads the SDK's build-time values.
 */
public class Environment {

    public static String getAsString(EnvironmentKey key) {
        return key.value;
    }
}
