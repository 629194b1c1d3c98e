/*
 * Adapter for the supported values of an additional-information field; ObjectStringAdapter does
 * all construction and display, and this class only decides each value's text. The constructors
 * accept either a list or an array, with or without a text view id.
 */
package com.melsatro.national.mobile.adapter;

import android.content.Context;

import com.melsatro.generated.gbo.rental.models.GboRentalAdditionalInformationSupportedValue;

import java.util.List;

public final class GboAdditionalInfoSupportedValueAdapter
        extends ObjectStringAdapter<GboRentalAdditionalInformationSupportedValue> {

    public GboAdditionalInfoSupportedValueAdapter(Context context, int resource,
            List<GboRentalAdditionalInformationSupportedValue> objects) {
        super(context, resource, objects);
    }

    public GboAdditionalInfoSupportedValueAdapter(Context context, int resource,
            int textViewResourceId, List<GboRentalAdditionalInformationSupportedValue> objects) {
        super(context, resource, textViewResourceId, objects);
    }

    public GboAdditionalInfoSupportedValueAdapter(Context context, int resource,
            GboRentalAdditionalInformationSupportedValue[] objects) {
        super(context, resource, objects);
    }

    public GboAdditionalInfoSupportedValueAdapter(Context context, int resource,
            int textViewResourceId, GboRentalAdditionalInformationSupportedValue[] objects) {
        super(context, resource, textViewResourceId, objects);
    }

    /**
     * Prefers the display text and falls back to the raw value when it is null. A null object, or
     * one with both fields null, gives "", so no null string is returned; a null display text with
     * value "X" gives "X".
     */
    @Override
    public String getObjectString(GboRentalAdditionalInformationSupportedValue object) {
        String output = "";
        if (object != null) {
            output = object.getDisplayText();
            if (output == null) {
                output = object.getValue();
            }
        }
        return output == null ? "" : output;
    }
}
