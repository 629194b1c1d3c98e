package com.melsatro.national.mobile.widget;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Default completion of {@link PointsStepperView}, which ignores every step.
 */
public final class DefaultCompletion extends Lambda implements Function2 {

    public DefaultCompletion() {
        super(2);
    }

    public final void ignore(int value, PointsStepperView.StepDirection direction) {
    }

    @Override
    public Object invoke(Object value, Object direction) {
        this.ignore(((Number) value).intValue(), (PointsStepperView.StepDirection) direction);
        // The value is read as a Number and the direction is cast, so other types throw
        // ClassCastException. Nothing else happens, and Unit.INSTANCE is returned.
        return Unit.INSTANCE;
    }

    public static final DefaultCompletion INSTANCE = new DefaultCompletion();
}
