/*
 * Spinner-style adapter that pairs display strings with values of type T, kept in insertion order.
 * Every row, in the closed view and in the dropdown, is a TextView showing an item's text, while
 * getItem hands back the paired value and positionOf maps a value back to its row. The closed view
 * always uses the layout given at construction; the dropdown uses the current
 * dropdownLayoutResourceId, which setDropDownViewResource can change. All items share id 0 and one
 * view type.
 */
package com.melsatro.national.mobile.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import unnamed.Logger

class MappedAdapter<T>(
    val context: Context,
    var dropdownLayoutResourceId: Int
) : BaseAdapter() {

    private inner class Item(
        private val text: String,
        private val value: T
    ) {
        fun getValue(): T {
            return value
        }

        fun getText(): String {
            return text
        }
    }

    /**
     * Copied once at construction, so later changes to dropdownLayoutResourceId do not affect
     * getView.
     */
    private val layoutResourceId: Int = dropdownLayoutResourceId

    private val items = mutableListOf<Item>()

    private fun createViewFromResource(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
        resource: Int
    ): View {
        var view: View?
        val text: TextView

        // A recycled view is reused only if it is a TextView; anything else is replaced by a fresh
        // inflation.
        if (convertView == null || convertView !is TextView) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflater.inflate(resource, parent, false)
        } else {
            view = convertView
        }

        if (view != null) {
            // The layout's root must be a TextView, or this cast throws.
            text = view as TextView
            // An out-of-range position is logged and shown as an empty row rather than throwing.
            if (position < items.size && position >= 0) {
                text.text = items[position].getText()
            } else {
                Logger.log(IndexOutOfBoundsException())
                text.text = ""
            }
        } else {
            view = TextView(parent.context)
        }

        return view
    }

    fun addItem(displayText: String, o: T)  {
        items.add(Item(displayText, o))
        notifyDataSetChanged()
    }

    fun clearItems()  {
        items.clear()
        // Clearing sends an invalidation, while addItem sends a plain change notification.
        notifyDataSetInvalidated()
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View? {
        return createViewFromResource(position, convertView, parent, dropdownLayoutResourceId)
    }

    /**
     * Returns null for an out-of-range index, which cannot be told apart from a stored null value.
     */
    override fun getItem(i: Int): Any? {
        return if (i in 0 until items.size) {
            items[i].getValue()
        } else null
    }

    override fun getItemId(i: Int): Long {
        return 0
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val message = "getView $position"
        return createViewFromResource(position, convertView, parent, layoutResourceId)
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isEmpty(): Boolean {
        return items.isEmpty()
    }

    /**
     * Matches by identity first, then by equals. A null argument therefore matches only a stored
     * null, and the first match wins when values repeat; -1 means not found.
     */
    fun positionOf(o: T): Int {
        val it = items.size
        for (i in 0 until it) {
            if (items[i].getValue() === o || o != null && o == items[i].getValue()) return i
        }

        return -1
    }

    fun setDropDownViewResource(resource: Int) {
        dropdownLayoutResourceId = resource
    }
}
