package com.mitetia.sdk.common.environment.keys;

/**
 * Build-time values of the SDK, each with its value.
 */
public enum EnvironmentKey {
    FORESEE_SDK_VERSION("1.0.0");

    public final String value;

    EnvironmentKey(String value) {
        this.value = value;
    }
}
