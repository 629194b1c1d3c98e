/*
 * Passed the text from the edit field's after-change hook, it stores that text for the field id
 * held in the field's tag.
 */
package com.melsatro.national.mobile.util;

import android.widget.EditText;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TextInputUpdater extends Lambda implements Function1 {
    public final EditText editText;
    public final List userEditDataList;

    public TextInputUpdater(EditText editText, List userEditDataList) {
        super(1);
        this.editText = editText;
        this.userEditDataList = userEditDataList;
    }

    @Override
    public Object invoke(Object obj) {
        this.onTextEntered((String)obj);
        return Unit.INSTANCE;
    }

    public final void onTextEntered(String text) {
        (new Object[1])[0] = text;
        // The tag must already hold the field id, which manageEditTextOrSpinnerVisibility sets
        // before attaching this watcher.
        AdditionalInformationUtils.ai.updateValue(editText.getTag().toString(), text, userEditDataList);
    }
}
