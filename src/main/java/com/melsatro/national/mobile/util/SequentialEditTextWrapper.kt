/*
 * Manages a chain of text fields where only the filled fields and the next empty one stay visible.
 * Each EditText is registered through addWatcher, which wraps it in a watcher that knows its
 * index. Text edits and focus changes call updateVisibility, which hides empty trailing fields.
 * Each watcher also keeps the hint inside the EditText while it is blank and unfocused, and moves
 * it to the TextInputLayout label once the field gains focus or receives text.
 */
package com.melsatro.national.mobile.util

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.View.OnFocusChangeListener
import android.widget.EditText

import com.google.android.material.textfield.TextInputLayout

import java.util.LinkedList

import unnamed.CharSequenceChecker

class SequentialEditTextWrapper {

    private var focusedIndex = -1
    private val watchers = LinkedList<SequentialEditTextTextWatcher>()

    /**
     * Trimmed text of each non-empty field, in field order, with empty fields skipped.
     */
    val texts: List<String>
        get() {
            val ret = LinkedList<String>()
            for (watcher in watchers) {
                if (!watcher.isEmpty) {
                    ret.addLast(watcher.text)
                }
            }
            return ret
        }

    /**
     * Walks back from the last field and stops at the first one that must stay visible; field 0 is
     * never hidden. With four fields holding "a", "", "", "" and none focused: field 3 and field 2
     * go GONE, and field 1 stays VISIBLE because field 0 has text.
     */
    private fun updateVisibility() {
        for (i in watchers.size - 1 downTo 1) {
            if (!watchers[i].isEmpty || !watchers[i - 1].isEmpty || watchers[i].hasFocus()) {
                watchers[i].setVisibility(View.VISIBLE)
                break
            } else {
                watchers[i].setVisibility(View.GONE)
            }
        }
    }

    fun addWatcher(editText: EditText, parent: TextInputLayout?): SequentialEditTextTextWatcher {
        val ret = SequentialEditTextTextWatcher(watchers.size, this, editText, parent)
        watchers.addLast(ret)
        return ret
    }

    /**
     * Non-blank values are packed into the leading fields and all later fields are cleared. With
     * four fields, values "a", " ", "b" give "a", "b", "", "". Values beyond the number of fields
     * are ignored.
     */
    fun setValues(values: List<String>) {
        val max = Math.min(this.watchers.size, values.size)

        var index = 0
        for (i in 0 until max) {
            if (!CharSequenceChecker.isBlank(values[i])) {
                this.watchers[index].setText(values[i])
                index++
            }
        }

        while (index < this.watchers.size) {
            this.watchers[index].setText("")
            index++
        }
    }

    fun getWatcher(index: Int): SequentialEditTextTextWatcher? {
        if (watchers.size > index && index >= 0) {
            return watchers[index]
        }
        return null
    }

    /**
     * Each watcher is both the text watcher and the focus listener of its EditText, and it reports
     * to the wrapper passed as parent.
     */
    inner class SequentialEditTextTextWatcher(
        private val myIndex: Int,
        private val parent: SequentialEditTextWrapper,
        private val editText: EditText?,
        private val parentView: TextInputLayout?
    ) : TextWatcher, OnFocusChangeListener {

        internal var parentOnFocusChangeListener: OnFocusChangeListener? = null
        var hintText: String? = null
        var fakeHint = false

        init {
            editText?.addTextChangedListener(this)
            // The EditText's existing focus listener is kept and called first. If that listener is
            // itself a watcher, its stored listener is taken instead, so re-registering the same
            // field does not nest watchers.
            parentOnFocusChangeListener = editText?.onFocusChangeListener
            if (parentOnFocusChangeListener is SequentialEditTextTextWatcher) {
                parentOnFocusChangeListener =
                    (parentOnFocusChangeListener as SequentialEditTextTextWatcher).parentOnFocusChangeListener
            }
            editText?.onFocusChangeListener = this
            if (CharSequenceChecker.isBlank(hintText)) {
                hintText = editText?.hint?.toString() ?: ""
            }
            hintText = hintText ?: ""

            // The label starts empty; fakeHint is true when the field starts blank, which keeps
            // the hint inside the EditText until focus or text arrives.
            parentView?.hint = ""
            fakeHint = CharSequenceChecker.isBlank(editText?.text.toString())
        }

        /**
         * With a layout, the hint sits either inside the EditText (fakeHint) or on the label,
         * never both. This needs a non-null editText.
         */
        private fun updateHintLogic() {
            if (parentView != null) {
                if (fakeHint) {
                    editText!!.hint = hintText
                    parentView.hint = ""
                } else {
                    editText!!.hint = ""
                    parentView.hint = hintText
                }
            } else {
                editText!!.hint = hintText
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            parent.updateVisibility()
        }

        val text: String
            get() {
                if (editText?.text == null) return ""
                val s = editText.text.toString()
                var startIndex = 0
                var endIndex = s.length - 1
                var endFound = false
                while (startIndex <= endIndex) {
                    val index = if (endFound) endIndex else startIndex
                    val it = s[index]
                    val match = it <= ' '
                    if (!endFound) {
                        if (match)
                            startIndex++
                        else
                            endFound = true
                    } else {
                        if (match)
                            endIndex--
                        else
                            break
                    }
                }
                return s.subSequence(startIndex, endIndex + 1).toString()
            }

        fun hasFocus(): Boolean {
            return if (editText != null)
                editText.hasFocus()
            else false
        }

        val isEmpty: Boolean
            get() {
                if (editText?.text == null) return true
                val s = editText.text.toString()
                var startIndex = 0
                var endIndex = s.length - 1
                var endFound = false
                while (startIndex <= endIndex) {
                    val index = if (endFound) endIndex else startIndex
                    val it = s[index]
                    val match = it <= ' '
                    if (!endFound) {
                        if (match)
                            startIndex++ // move but continue
                        else
                            endFound = true
                    } else {
                        if (match)
                            endIndex-- // move but continue
                        else
                            break
                    }
                }
                return CharSequenceChecker.isBlank(s.subSequence(startIndex, endIndex + 1).toString())
            }

        /**
         * Gaining focus turns fakeHint off for good, since only init sets it true.
         */
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            parentOnFocusChangeListener?.onFocusChange(v, hasFocus)
            if (hasFocus) {
                fakeHint = false
                updateHintLogic()
            }
            parent.onFocusChanged(v, hasFocus, myIndex)
        }

        fun setHint(hint: String?) {
            var hint = hint
            // Passing null keeps the current hint and only reapplies it.
            if (hint == null) hint = hintText
            hintText = hint
            updateHintLogic()
        }

        /**
         * setText also fires afterTextChanged, so visibility is recomputed. Non-blank text moves
         * the hint to the label.
         */
        fun setText(text: String) {
            editText!!.setText(text)
            if (!CharSequenceChecker.isBlank(text) && fakeHint) {
                fakeHint = false
                updateHintLogic()
            }
        }

        fun setVisibility(visibility: Int) {
            // With a layout, the whole layout is shown or hidden; otherwise only the EditText is.
            if (parentView != null) {
                parentView.visibility = visibility
            } else {
                editText!!.visibility = visibility
            }
            updateHintLogic()
        }
    }

    /**
     * focusedIndex is set to the field that gains focus. It returns to -1 only when that same
     * field loses focus; a focus loss reported by any other index leaves it unchanged. Visibility
     * is recomputed either way, so an empty field that loses focus can hide.
     */
    fun onFocusChanged(v: View, hasFocus: Boolean, index: Int) {
        if (index == focusedIndex) {
            if (!hasFocus) {
                focusedIndex = -1
            } else {
                focusedIndex = index
            }
        } else if (hasFocus) {
            focusedIndex = index
        }

        updateVisibility()
    }
}
