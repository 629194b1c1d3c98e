/*
 * A CheckBox with a second listener that hears only real changes. setChecked compares the new
 * state with lastChecked and notifies onUICheckedChangeListener only if they differ. setPreChecked
 * sets the state and updates lastChecked without notifying, so a later setChecked with the same
 * value stays silent.
 */
package com.melsatro.national.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * A CheckBox whose UI listener is notified by setChecked(boolean) when the checked
 * state changes, but not by setPreChecked(boolean).
 */
public final class UIListenerOnlyCheckBox extends CheckBox {

    public UIListenerOnlyCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setOnUICheckedChangeListener(OnCheckedChangeListener
            onUICheckedChangeListener) {
        this.onUICheckedChangeListener = onUICheckedChangeListener;
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        // The comparison is against lastChecked, not the box's current state, so a state set
        // through setPreChecked counts as already known.
        if (checked != this.lastChecked && null != this.onUICheckedChangeListener) {
            this.onUICheckedChangeListener.onCheckedChanged(this, checked);
        }

        this.lastChecked = checked;
    }

    public final void setPreChecked(boolean preChecked) {
        super.setChecked(preChecked);
        // Recording the value here keeps the next setChecked with the same value from notifying.
        this.lastChecked = preChecked;
    }

    public OnCheckedChangeListener onUICheckedChangeListener;
    public boolean lastChecked;

}
