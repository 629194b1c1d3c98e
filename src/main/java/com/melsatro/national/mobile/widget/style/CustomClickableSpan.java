/*
 * Abstract clickable text span whose underline, fake bold and color are set through setters and
 * applied whenever the span draws; subclasses supply the click handling.
 */
package com.melsatro.national.mobile.widget.style;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import kotlin.jvm.internal.Intrinsics;

public abstract class CustomClickableSpan extends ClickableSpan {
    public final int getTextColor() {
        return this.textColor;
    }

    public final void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public final boolean isBold() {
        return this.isBold;
    }

    public final void setBold(boolean isBold) {
        this.isBold = isBold;
    }

    public final boolean isUnderlined() {
        return this.isUnderlined;
    }

    public final void setUnderlined(boolean isUnderlined) {
        this.isUnderlined = isUnderlined;
    }

    
    @Override
    public void updateDrawState(
            TextPaint ds) {
        Intrinsics.checkParameterIsNotNull(ds, "ds");
        // The parent applies its link color and underline first, so the lines below override them.
        // With no setter calls the fields stay false, false and 0, so the text is neither
        // underlined nor bold but keeps the link color.
        super.updateDrawState(ds);
        ds.setUnderlineText(this.isUnderlined);
        ds.setFakeBoldText(this.isBold);
        int textColor = this.textColor;
        // A color of 0 keeps the paint's default color
        if (textColor != 0) {
            ds.setColor(this.textColor);
        }

    }

    public boolean isBold;
    public boolean isUnderlined;
    public int textColor;
}
