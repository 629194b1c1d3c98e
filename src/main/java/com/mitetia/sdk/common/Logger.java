package com.mitetia.sdk.common;

import android.util.Log;

/**
 * SDK log. Errors and warnings are always written; information only while debug logging is on.
 */
public class Logger {

    public enum LogLevel {
        ERROR,
        WARN,
        INFO
    }

    public static void log(LogLevel level, String tag, String message) {
        switch (level) {
            case ERROR:
                Log.e(tag, message);
                break;
            case WARN:
                Log.w(tag, message);
                break;
            default:
                if (SdkContext.getInstance().isDebugLoggingEnabled()) {
                    Log.i(tag, message);
                }
        }
    }
}
