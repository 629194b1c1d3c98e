package com.mitetia.sdk.common.constants;

/**
 * Tags of the SDK's log lines.
 */
public class LogTags {
    public static final String SDK_LIB = "ForeSee";
    public static final String SDK_COMMON = "ForeSee.Common";
    public static final String CONFIG = "ForeSee.Config";
}
