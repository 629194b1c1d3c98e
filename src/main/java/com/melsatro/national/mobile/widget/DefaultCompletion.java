package com.melsatro.national.mobile.widget;

import unnamed.h52;
import unnamed.u52;
import unnamed.x32;

/**
 * Default completion of {@link PointsStepperView}, which ignores every step.
 */
public final class DefaultCompletion extends u52 implements h52 {

    public DefaultCompletion() {
        super(2);
    }

    public final void ignore(int value, PointsStepperView.StepDirection direction) {
    }

    @Override
    public Object a(Object value, Object direction) {
        this.ignore(((Number) value).intValue(), (PointsStepperView.StepDirection) direction);
        // The value is read as a Number and the direction is cast, so other types throw
        // ClassCastException. Nothing else happens, and x32.a is returned.
        return x32.a;
    }

    public static final DefaultCompletion INSTANCE = new DefaultCompletion();
}
