package com.mitetia.sdk.common.crash;

import com.mitetia.sdk.common.Logger;
import com.mitetia.sdk.common.constants.LogTags;

/**
 * Logs an uncaught exception, then hands it to the handler that was installed before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private final Thread.UncaughtExceptionHandler previousHandler;

    private CrashHandler(Thread.UncaughtExceptionHandler previousHandler) {
        this.previousHandler = previousHandler;
    }

    /**
     * @return the installed handler if it is already this one, else one that wraps it
     */
    public static Thread.UncaughtExceptionHandler getHandler() {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        return current instanceof CrashHandler ? current : new CrashHandler(current);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Logger.log(Logger.LogLevel.ERROR, LogTags.SDK_LIB, "Uncaught exception in thread " + thread.getName() + ": " + throwable);
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }
}
