/*
 * Formats NumberPicker values with at least two digits, so 3 is shown as 03 and 12 stays 12; a
 * shared instance is exposed for pickers.
 */
package com.melsatro.national.mobile.dialog;

import android.widget.NumberPicker;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class TwoDigitFormatter implements NumberPicker.Formatter {
    public static final TwoDigitFormatter instance = new TwoDigitFormatter();

    @Override
    public final String format(int value) {
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;

        Object[] args = new Object[]{value};
        // Longer values are not cut, so 123 stays 123, and -5 stays -5 because its two characters
        // already meet the width.
        String formatted = String.format("%02d", Arrays.copyOf(args, args.length));
        Intrinsics.checkExpressionValueIsNotNull(formatted, "java.lang.String.format(format, *args)");
        return formatted;
    }
}
