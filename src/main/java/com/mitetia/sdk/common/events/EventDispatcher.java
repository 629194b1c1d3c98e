package com.mitetia.sdk.common.events;

import android.app.Application;

import com.mitetia.sdk.common.Logger;
import com.mitetia.sdk.common.constants.LogTags;
import com.mitetia.sdk.common.events.model.BaseEvent;

/**
 * SDK events have no receiver in this app: they are written to the debug log.
 */
public class EventDispatcher {

    public static void initialize(Application application) {
        Logger.log(Logger.LogLevel.INFO, LogTags.SDK_COMMON, "SDK events of " + application.getPackageName() + " go to the log");
    }

    public static void dispatch(BaseEvent event) {
        Logger.log(Logger.LogLevel.INFO, LogTags.SDK_COMMON, "Event: " + event);
    }
}
