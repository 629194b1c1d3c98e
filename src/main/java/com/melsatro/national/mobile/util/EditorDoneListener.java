package com.melsatro.national.mobile.util;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

/**
 * Only IME_ACTION_DONE calls the listener. Every action hides the keyboard and is consumed,
 * including Next, so the default focus move does not happen.
 */
public final class EditorDoneListener implements TextView.OnEditorActionListener {
    public final Function0 onActionDoneListener;
    public final EditText editText;

    public EditorDoneListener(Function0 onActionDoneListener, EditText editText) {
        this.onActionDoneListener = onActionDoneListener;
        this.editText = editText;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            this.onActionDoneListener.invoke();
        }

        ViewUtilsKt.hideKeyboard(this.editText);
        return true;
    }
}
