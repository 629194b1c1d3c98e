package com.melsatro.national.mobile.adapter

import android.content.Context
import android.widget.ArrayAdapter

/** The names of products that come with the rental, one read-only row each. */
class ViewOnlyProductArrayAdapter(context: Context, items: List<String>) :
    ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items)
