/*
 * Maps survey style names to two constants and back, with case-insensitive parsing.
 */
package com.mitetia.sdk.common.configuration;

import java.util.Locale;

/**
 * Represents a survey style
 */
public enum SurveyStyle {
    MODERN("modern"),
    LEGACY("legacy");

    public String style;
    SurveyStyle(String style) {
        this.style = style;
    }

    public static SurveyStyle getStyleForString(java.lang.String styleString) {
        // A fixed locale keeps lowercasing independent of device settings; null input throws, and
        // any unmatched text falls through to LEGACY.
        String temp = styleString.toLowerCase(Locale.CANADA);
        switch(temp) {
            case "modern":
                return MODERN;
            case "legacy":
            default:
                return LEGACY;
        }
    }

    @Override
    public String toString() {
        return style;
    }
}
