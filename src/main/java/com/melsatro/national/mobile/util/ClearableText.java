/*
 * The helper registers itself as both the button's click listener and the field's text watcher.
 * After every text change, the button becomes INVISIBLE (still taking its layout space) for empty
 * text and VISIBLE otherwise. The field's text colour at construction is stored as originalColor,
 * and setError(false) restores it. The setters forward to the field, ignoring a null field, and
 * setVisibility also covers the optional parent container.
 */
package com.melsatro.national.mobile.util;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melsatro.national.mobile.R;

import unnamed.StringUtils;

/**
 * Attaches a clear button to a text field: the button is shown only while the field has text
 * and empties the field when clicked.
 */
public final class ClearableText implements TextWatcher, View.OnClickListener {

    public final View clearButton;
    public final View parentView;
    public TextView text;
    public int originalColor;

    /**
     *
     * @param text the edit field to clear
     * @param clearButton the button that clears the field
     * @param hiddenText hint shown in text
     */
    public ClearableText(EditText text, View clearButton, String hiddenText) {
        // No parent container, so setVisibility affects only the field and the button.
        this(text, clearButton, hiddenText, null);
    }

    /**
     *
     * @param text the edit field to clear
     * @param clearButton the button that clears the field
     * @param hiddenText hint shown in text
     * @param parentView the container of both text and clearButton
     */
    public ClearableText(EditText text, View clearButton, String hiddenText, View parentView) {
        this.clearButton = clearButton;
        this.parentView = parentView;
        // The field is stored before listeners are added, because afterTextChanged reads it.
        this.setText(text);
        if (this.clearButton != null) {
            this.clearButton.setOnClickListener(this);
        }
        if (text != null) {
            text.addTextChangedListener(this);
        }
        if (this.clearButton != null) {
            // The button starts in the state that matches any text already in the field.
            this.clearButton.setVisibility(
                    StringUtils.Companion.isEmpty(text != null ? text.getText() : null) ? View.INVISIBLE : View.VISIBLE);
        }
        // Zero when there is no field; that value is then what setError(false) applies.
        this.originalColor = text != null ? text.getCurrentTextColor() : 0;
        if (text != null) {
            text.setTextColor(this.originalColor);
        }
        this.setHint(hiddenText);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * @param s the new value.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Runs for every change, including the clear from onClick, which hides the button.
        if (this.clearButton != null) {
            this.clearButton.setVisibility(
                    StringUtils.Companion.isEmpty(this.text != null ? this.text.getText() : null)
                            ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * @param view the view
     */
    @Override
    public void onClick(View view) {
        if (this.text != null) {
            this.text.setText("");
        }
    }

    public void setDrawableForClearView(Drawable drawable) {
        // Below API 16 the older background setter is used.
        if (Build.VERSION.SDK_INT < 16) {
            if (this.clearButton != null) {
                this.clearButton.setBackgroundDrawable(drawable);
            }
        } else {
            if (this.clearButton != null) {
                this.clearButton.setBackground(drawable);
            }
        }
    }

    public void setText(TextView text) {
        this.text = text;
    }

    public TextView getText() {
        return this.text;
    }

    public int getOriginalColor() {
        return this.originalColor;
    }

    public void setOriginalColor(int originalColor) {
        this.originalColor = originalColor;
    }

    public void setEnabled(boolean enabled) {
        if (this.text != null) {
            this.text.setEnabled(enabled);
        }
    }

    public void setVisibility(int visibility) {
        if (this.parentView != null) {
            this.parentView.setVisibility(visibility);
        }

        if (this.text != null) {
            this.text.setVisibility(visibility);
        }

        // When shown, the button again follows the text. When hidden, it takes the same visibility
        // as the field, so GONE also frees its space.
        if (visibility == View.VISIBLE) {
            if (this.clearButton != null) {
                this.clearButton.setVisibility(
                        StringUtils.Companion.isEmpty(this.text != null ? this.text.getText() : null)
                                ? View.INVISIBLE : View.VISIBLE);
            }
        } else if (this.clearButton != null) {
            this.clearButton.setVisibility(visibility);
        }
    }

    public void setTextColor(int color) {
        if (this.text != null) {
            this.text.setTextColor(color);
        }
    }

    public void setHint(String hint) {
        if (this.text != null) {
            this.text.setHint((CharSequence)hint);
        }

    }

    public void setHintTextColor(int color) {
        if (this.text != null) {
            this.text.setHintTextColor(color);
        }
    }

    public void setText(CharSequence text) {
        if (this.text != null) {
            this.text.setText(text);
        }
    }

    /**
     * Never returns null: a missing field or null text gives the empty string.
     */
    public CharSequence getTextOrEmpty() {
        if (this.text != null) {
            CharSequence currentText = this.text.getText();
            if (currentText != null) {
                return currentText;
            }
        }

        return "";
    }

    public void setError(boolean error) {
        if (this.text != null) {
            int color;
            if (error) {
                Resources resources = this.text.getResources();
                if (resources != null) {
                    // Red for an error; colour 0 if the field has no resources.
                    color = resources.getColor(R.color.swatch_alert_red_primary);
                } else {
                    color = 0;
                }
            } else {
                // The colour taken at construction, or the one set later through setOriginalColor.
                color = this.originalColor;
            }
            this.text.setTextColor(color);
        }

    }

    public void requestFocus() {
        if (this.text != null) {
            this.text.requestFocus();
        }

    }
}
