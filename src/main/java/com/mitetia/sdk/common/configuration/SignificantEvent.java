package com.mitetia.sdk.common.configuration;

/**
 * How many times the app has reported one significant event.
 */
public class SignificantEvent {

    public int count;

    public int getCount() {
        return count;
    }
}
