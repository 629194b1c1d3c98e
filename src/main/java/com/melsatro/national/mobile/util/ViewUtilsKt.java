/*
 * Static helpers that take the EditText as their first argument: one forwards the text after each
 * edit to a callback, and the other two show or hide the soft keyboard through InputMethodManager.
 * Each throws through Intrinsics on a null argument before doing anything.
 */
package com.melsatro.national.mobile.util;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ViewUtilsKt {
  public static final void watchAfterTextChanged(EditText $receiver,
      final Function1<? super String, Unit> watcher) {
    Intrinsics.checkParameterIsNotNull($receiver, "$this$afterTextChanged");
    Intrinsics.checkParameterIsNotNull(watcher, "watcher");
    // Only afterTextChanged forwards anything; the text goes through String.valueOf, so the
    // callback always gets a String.
    $receiver.addTextChangedListener((TextWatcher)(new TextWatcher() {
      public void afterTextChanged(Editable s) {
        watcher.invoke(String.valueOf(s));
      }

      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    }));
  }

  public static final void showKeyboard(EditText $receiver) {
    Intrinsics.checkParameterIsNotNull($receiver, "$this$showKeyboard");
    Context context = $receiver.getContext();
    if(context != null) {
      Object systemService = context.getSystemService(Context.INPUT_METHOD_SERVICE);
      // A missing or unexpected service becomes null, so the method quietly does nothing instead
      // of throwing on the cast.
      if(!(systemService instanceof InputMethodManager)) {
        systemService = null;
      }

      InputMethodManager manager = (InputMethodManager)systemService;
      if(manager != null) {
        // SHOW_IMPLICIT asks for the keyboard without forcing it.
        manager.showSoftInput($receiver, InputMethodManager.SHOW_IMPLICIT);
        return;
      }
    }

  }

  public static final void hideKeyboard(EditText $receiver) {
    Intrinsics.checkParameterIsNotNull($receiver, "$this$hideKeyboard");
    // Focus is cleared first, so the field no longer holds input focus once the keyboard is
    // hidden.
    $receiver.clearFocus();
    Context context = $receiver.getContext();
    if(context != null) {
      Object systemService = context.getSystemService(Context.INPUT_METHOD_SERVICE);
      if(!(systemService instanceof InputMethodManager)) {
        systemService = null;
      }

      InputMethodManager manager = (InputMethodManager)systemService;
      if(manager != null) {
        // Hiding is keyed to the field's window token.
        manager.hideSoftInputFromWindow($receiver.getWindowToken(), 0);
        return;
      }
    }

  }
}
