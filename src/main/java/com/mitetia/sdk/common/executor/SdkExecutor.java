package com.mitetia.sdk.common.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One thread runs all SDK tasks, in the order they are submitted.
 */
public class SdkExecutor {

    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static ExecutorService getExecutor() {
        return executor;
    }
}
