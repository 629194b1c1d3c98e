package com.melsatro.national.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

/**
 * Custom spinner which will pass same position as before to OnItemSelectedListener.onItemSelected()
 */
public final class AlwaysTriggerSpinner extends Spinner {

    /**OnItemSelectedListener which will reported when ever setSelection is called with position
     * example : its help to listen first index aleways without changing spinner selection
     */
    public OnItemSelectedListener onConsistentItemSelectListener;


    public AlwaysTriggerSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public final void setOnConsistentItemSelectListener(OnItemSelectedListener onConsistentItemSelectListener) {
        this.onConsistentItemSelectListener = onConsistentItemSelectListener;
    }


    @SuppressWarnings("unused")
    @Override
    public void setSelection(int position) {
        super.setSelection(position);

        // The base Spinner reports onItemSelected only when the position changes, but this
        // listener runs on every call, even for the same position. It always gets a null view and
        // id 0.
        if (onConsistentItemSelectListener != null) {
            onConsistentItemSelectListener.onItemSelected(this, null, position, 0);
        }
    }

}
