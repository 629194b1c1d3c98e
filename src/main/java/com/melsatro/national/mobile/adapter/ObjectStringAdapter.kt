/*
 * Base adapter that lets subclasses choose each item's displayed text through getObjectString
 * while ArrayAdapter still creates and recycles both the normal and the drop-down rows. After the
 * superclass builds a row, setTextToView overwrites its text with the subclass's string. A
 * textViewId of 0 means the whole row is the TextView; a positive id names a child to look up.
 */
package com.melsatro.national.mobile.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

abstract class ObjectStringAdapter<T> : ArrayAdapter<T> {
    /**
     * Receives getItem(position), which may be null; the returned string becomes the row's text.
     */
    abstract fun getObjectString(t: T?): String?
    private var textViewId: Int = 0

    constructor(context: Context, resource: Int, objects: List<T>) : super(context, resource, objects) {
        // 0 marks that no child id was given.
        textViewId = 0
    }

    constructor(
        context: Context,
        resource: Int,
        textViewId: Int,
        objects: List<T>
    ) : super(context, resource, textViewId, objects) {
        this.textViewId = textViewId
    }

    constructor(context: Context, resource: Int, objects: Array<out T>) : super(context, resource, objects) {
        textViewId = 0
    }

    constructor(
        context: Context,
        resource: Int,
        textViewId: Int,
        objects: Array<out T>
    ) : super(context, resource, textViewId, objects) {
        this.textViewId = textViewId
    }


    private fun setTextToView(view: View, position: Int) {
        // For example, with textViewId 0 the row itself is cast to TextView, so the layout's root
        // must be one.
        val textView: TextView = if (textViewId > 0) {
            view.findViewById<View>(textViewId) as TextView
        } else {
            view as TextView
        }
        val str = getObjectString(getItem(position))
        textView.text = str
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The superclass has already filled in the item's default text; it is replaced just below.
        val view = super.getDropDownView(position, convertView, parent)
        setTextToView(view, position)
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        setTextToView(view, position)
        return view
    }

}
