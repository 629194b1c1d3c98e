package com.mitetia.sdk.common.events.model;

/**
 * An event about the SDK itself: start, reset and CPP changes.
 */
public class SdkEvent extends BaseEvent {

    public enum Type {
        CustomCPPAppended,
        CustomCPPSetFromArray,
        TrackerReset,
        SkipPoolingCheck,
        SDKStarted,
        SDKNotStarted
    }

    public SdkEvent(Type type) {
        super(type.name());
    }
}
