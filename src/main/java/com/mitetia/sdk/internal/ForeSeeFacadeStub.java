package com.mitetia.sdk.internal;

/**
 * The instance used below the minimum API level, where the SDK does not start.
 */
public class ForeSeeFacadeStub extends ForeSeeFacade {

    public ForeSeeFacadeStub() {
        super(null);
    }
}
