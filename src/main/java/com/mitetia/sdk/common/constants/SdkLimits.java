package com.mitetia.sdk.common.constants;

/**
 * Limits of the platforms the SDK runs on.
 */
public class SdkLimits {
    /* Lowest Android API level the SDK starts on; below it the stubs are installed. */
    public static final int minApiLevel = 21;
}
