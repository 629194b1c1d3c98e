/*
 * Adapts a Spinner so it lists every integer from min to max, and position p shows value p + min.
 * The constructor installs this object as both the adapter and the selection listener, so a
 * selected position is turned back into a value for the OnValueChangedListener. The setters for
 * value, min and max translate values to positions and keep the selection inside the range.
 */
package com.melsatro.national.mobile.util;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

public class RangeSpinner extends ArrayAdapter<String> implements AdapterView.OnItemSelectedListener {
    public Spinner spinner;
    public int min;
    public int max;

    public OnValueChangedListener listener;

    public interface OnValueChangedListener {
        void onValueChanged(int newVal);
    }

    public RangeSpinner(Context context, Spinner spinner, int textViewResourceId, int min, int max) {
        super(context, textViewResourceId);

        this.min = min;
        this.max = max;
        this.spinner = spinner;

        spinner.setAdapter(this);
        spinner.setOnItemSelectedListener(this);
    }

    public String getItemText(int value) {
        return Integer.toString(value);
    }

    @Override
    public String getItem(int position) {
        // Position 0 maps to min, so with min 5 position 2 shows "7"; subclasses can change the
        // label through getItemText.
        return getItemText(position + min);
    }

    public int getCount() {
        // The range is inclusive, so min 5 and max 9 give 5 items; a max below min gives an empty
        // list instead of a negative count.
        int count = (max - min) + 1;

        if (count < 0) return 0;
        else           return count;
    }

    public final Spinner getSpinner() {
        return spinner;
    }

    public final void setSpinner(Spinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Reports the value, not the position; nothing is sent while no listener is set.
        if (listener != null) listener.onValueChanged(position + min);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // do nothing
    }

    public final int getValue() {
        return spinner.getSelectedItemPosition() + min;
    }

    public final void setValue(int value) {
        // Values outside of [min, max] are ignored
        if (value < min || value > max) {
            return;
        }

        // The list is refreshed before the position value - min is selected, so a range change
        // made just before this call is already in place.
        notifyDataSetChanged();
        spinner.setSelection(value - min);
    }

    public final int getMin() {
        return min;
    }

    public final void setMin(int newMinValue) {
        if (min == newMinValue) return;

        // Compared before min changes, because getValue depends on min; for example, value 3 with
        // a new min of 5 is raised to 5.
        boolean raiseValue = newMinValue > getValue();

        min = newMinValue;
        notifyDataSetChanged();

        if (raiseValue) {
            setValue(newMinValue);
        }
    }

    public final int getMax() {
        return max;
    }

    public final void setMax(int newMaxValue) {
        if (max == newMaxValue) return;

        // Runs while the old max still holds, since setValue rejects values above max; a new max
        // below the current value passes that old check.
        if (newMaxValue < getValue()) {
            setValue(newMaxValue);
        }

        max = newMaxValue;
        notifyDataSetChanged();
    }

    public final void setOnValueChangedListener(OnValueChangedListener listener) {
        this.listener = listener;
    }

    public final void setListener(OnValueChangedListener listener) {
        this.listener = listener;
    }

    public final OnValueChangedListener getListener() {
        return listener;
    }
}
