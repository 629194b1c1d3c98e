package com.mitetia.sdk.common.product;

/**
 * A product of the SDK (such as CxMeasure), created by name when the SDK is prepared.
 */
public interface ForeSeeProduct {
    /**
     * @return true once the product has completed its initialization with a loaded configuration
     */
    boolean getIsStarted();
}
