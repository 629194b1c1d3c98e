/*
 * Two-option switch between a currency label and a points label, driven by a three-valued
 * CarClassesState. setCurrencyAndState must be called first: it fills in the currency text,
 * applies the state and attaches the click handlers. After that, each click on the container or on
 * either label flips CURRENCY and POINTS, restyles both labels and reports the new state to the
 * callback. DISABLE ignores clicks.
 */
package com.melsatro.national.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsatro.national.mobile.R;

import unnamed.CarClassesState;
import unnamed.FragmentUiHelper;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

@SuppressWarnings({"unused", "MemberVisibilityCanBePrivate"})
public final class CurrencyPointsSelectorView extends LinearLayout {
    // Nothing is restyled until setCurrencyAndState runs, and writing this field directly does not
    // restyle the labels.
    public CarClassesState currentState = CarClassesState.CURRENCY;
    
    
    public CurrencyPointsSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.currency_points_selector_view, this, true);
    }


    // Each call replaces all three click listeners, so only the latest onStateChanged hears
    // changes. The state passed in here is applied without invoking the callback.
    public final void setCurrencyAndState(String currency, CarClassesState state, 
                                          Function1<? super CarClassesState, Unit> onStateChanged) {
        ((TextView) findViewById(R.id.switch_currency_view)).setText(currency);
        currentState = state;
        reloadCurrentState();
        ((LinearLayout) findViewById(R.id.switch_currency_points_container)).setOnClickListener(v -> handleToggle(onStateChanged));
        ((TextView) findViewById(R.id.switch_currency_view)).setOnClickListener(v -> handleToggle(onStateChanged));
        ((TextView) findViewById(R.id.switch_points_view)).setOnClickListener(v -> handleToggle(onStateChanged));
    }    
    
    // The state is flipped and the labels restyled before the callback runs, so the callback sees
    // the new state in its argument and in currentState. Example: from CURRENCY, a click makes it
    // POINTS and onStateChanged receives POINTS.
    private void handleToggle(Function1<? super CarClassesState, Unit> onStateChanged) {
        // DISABLE locks the switch, with no restyle and no callback.
        if (currentState == CarClassesState.DISABLE){
            return;
        }
        
        toggleState();
        reloadCurrentState();
        onStateChanged.invoke(currentState);
    }

    // Only CURRENCY maps to POINTS; every other value maps to CURRENCY, and DISABLE never reaches
    // here.
    private void toggleState() {
        currentState = (currentState == CarClassesState.CURRENCY) ? CarClassesState.POINTS : CarClassesState.CURRENCY;
    }
    
    private void reloadCurrentState(){
        switch(currentState) {
            case CURRENCY:
                FragmentUiHelper.setTextStyle((TextView) findViewById(R.id.switch_currency_view), getContext(), R.style.text_switch_currency_points_on);
                FragmentUiHelper.setTextStyle((TextView) findViewById(R.id.switch_points_view), getContext(), R.style.text_switch_currency_points_off);
                
                ((TextView) findViewById(R.id.switch_currency_view)).setBackgroundResource(R.drawable.ios_switch_on_background);
                ((TextView) findViewById(R.id.switch_points_view)).setBackgroundResource(0);
                break;
            // DISABLE looks like CURRENCY selected, with the points label in the disabled style.
            case DISABLE:
                FragmentUiHelper.setTextStyle((TextView) findViewById(R.id.switch_currency_view), getContext(), R.style.text_switch_currency_points_on);
                FragmentUiHelper.setTextStyle((TextView) findViewById(R.id.switch_points_view), getContext(), R.style.text_switch_currency_points_disable);
                
                ((TextView) findViewById(R.id.switch_currency_view)).setBackgroundResource(R.drawable.ios_switch_on_background);
                ((TextView) findViewById(R.id.switch_points_view)).setBackgroundResource(0);
                break;
            // Reached for POINTS and for any other state value, highlighting the points label.
            default:
                FragmentUiHelper.setTextStyle((TextView) findViewById(R.id.switch_currency_view), getContext(), R.style.text_switch_currency_points_off);
                FragmentUiHelper.setTextStyle((TextView) findViewById(R.id.switch_points_view), getContext(), R.style.text_switch_currency_points_on);
                
                ((TextView) findViewById(R.id.switch_currency_view)).setBackgroundResource(0);
                ((TextView) findViewById(R.id.switch_points_view)).setBackgroundResource(R.drawable.ios_switch_on_background);
                break;
        } 
    }
}
