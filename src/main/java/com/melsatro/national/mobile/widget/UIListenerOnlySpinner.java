/*
 * setSelection notifies onUIItemSelectListener only when the selected item object differs from
 * lastSelected. setPreSelection selects a position and records the resulting item without
 * notifying. The two setters share lastSelected, so a setPreSelection followed by setSelection on
 * the same position notifies nothing.
 */
package com.melsatro.national.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.Spinner;

/**
 * A regular Android spinner whose UI listener is notified by setSelection(int) when the
 * selected item changes, but not by setPreSelection(int).
 *
 *  Just set listeners by setOnUIItemSelectListener(AdapterView.OnItemSelectedListener)
 */
public final class UIListenerOnlySpinner extends Spinner {
    public UIListenerOnlySpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UIListenerOnlySpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void setOnUIItemSelectListener(OnItemSelectedListener onUIItemSelectListener) {
        this.onUIItemSelectListener = onUIItemSelectListener;
    }

    public final void setPreSelection(int preSelection) {
        super.setSelection(preSelection);
        // The item object, not the position, is stored, because setSelection compares items.
        this.lastSelected = this.getSelectedItem();
    }

    @Override
    public void setSelection(int position) {
        super.setSelection(position);
        Object newSelected = this.getSelectedItem();
        // Items are compared by reference, so a different object with equal content still
        // notifies. The listener receives a null view and an id of 0.
        if (newSelected != this.lastSelected && null != this.onUIItemSelectListener) {
            this.onUIItemSelectListener.onItemSelected(this, null, position, 0L);
        }

        this.lastSelected = newSelected;
    }

    public AdapterView.OnItemSelectedListener onUIItemSelectListener;
    public Object lastSelected;
}
