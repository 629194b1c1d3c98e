/*
 * Shows a list of strings as rows of HTML-formatted text, one TextView per row, with images in the
 * markup loaded through GenericImageGetter. A null list counts as empty, and a row whose layout is
 * not a TextView is replaced by a blank one.
 */
package com.melsatro.national.mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.melsatro.national.mobile.R;
import com.melsatro.national.mobile.util.GenericImageGetter;

import java.util.List;

import unnamed.HtmlFormatter;
import unnamed.Logger;
import kotlin.collections.CollectionsKt;

public final class GenericDetailsListAdapter extends ArrayAdapter<String> {

    public final List<String> detailList;

    public GenericDetailsListAdapter(Context context, List<String> detailList) {
        super(context, R.layout.item_list_details);
        this.detailList = detailList;
    }

    @Override
    public int getCount() {
        return detailList != null ? detailList.size() : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // Only a recycled TextView is reused; any other recycled view causes a new row to be
        // inflated.
        TextView view = (convertView instanceof TextView) ? (TextView) convertView : null;
        if (view == null) {
            View rawView =
                    LayoutInflater.from(getContext()).inflate(R.layout.item_list_details, viewGroup, false);
            view = (rawView instanceof TextView) ? ((TextView) rawView) : null;
        }

        if (view != null) {
            String text;
            // getOrNull turns an out-of-range position or a null entry into empty text instead of
            // an exception.
            if (detailList == null || (text = CollectionsKt.getOrNull(detailList, position)) == null) {
                text = "";
            }
            // mask 4 leaves the third argument at the formatter's default
            view.setText(HtmlFormatter.format(text,
                    new GenericImageGetter(view.getResources(), getContext())));
        } else {
            Logger.INSTANCE.log("Could not inflate view");
            // When the inflated layout is not a TextView, an empty TextView is returned so the
            // list still gets a view.
            view = new TextView(viewGroup.getContext());
        }

        return view;
    }
}
