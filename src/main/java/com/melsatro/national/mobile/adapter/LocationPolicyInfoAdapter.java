/*
 * Shows rental location policies as rows with a name and an HTML description, with images in the
 * description fetched by Glide. Each image starts as a transparent placeholder at level 0 of a
 * LevelListDrawable; DrawableRequestListener later adds the loaded image at level 1 and switches
 * to it. Rows are bound from the array passed in and are never enabled.
 */
package com.melsatro.national.mobile.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LevelListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melsatro.national.mobile.R;
import com.melsatro.national.mobile.data.msi.cros.models.rental.MsiCrosPolicy;

import unnamed.HtmlFormatter;
import unnamed.Logger;
import kotlin.collections.ArraysKt;

public final class LocationPolicyInfoAdapter extends ArrayAdapter<MsiCrosPolicy> {

    public final MsiCrosPolicy[] policies;

    public LocationPolicyInfoAdapter(Context context, int resource,
            MsiCrosPolicy[] policies) {
        super(context, resource, policies);
        this.policies = policies;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.policies_listitem, parent, false);
        }

        // getOrNull lets an out-of-range position leave the row unbound rather than throw.
        final MsiCrosPolicy item = ArraysKt.getOrNull(policies, position);
        if (item != null) {
            final TextView label =
                    convertView != null ? convertView.findViewById(R.id.textViewPolicyName) : null;
            final TextView desc = convertView != null ?
                    convertView.findViewById(R.id.textViewPolicyDescription) :
                    null;
            if (label != null) label.setText(item.getName());
            if (desc != null) {
                // mask 4 leaves the third argument at the formatter's default
                desc.setText(HtmlFormatter.format(item.getDescription(), source -> {
                    // The getter must return a drawable at once, so a zero-size transparent
                    // placeholder stands at level 0 until the image arrives.
                    LevelListDrawable result = new LevelListDrawable();
                    ColorDrawable empty = new ColorDrawable(Color.TRANSPARENT);
                    result.addLevel(0, 0, empty);
                    result.setBounds(0, 0, empty.getIntrinsicWidth(), empty.getIntrinsicHeight());
                    // submit() loads without a view target, so the listener is the only way the
                    // image reaches the drawable.
                    Glide.with(getContext())
                            .load(source)
                            .listener(new DrawableRequestListener(result))
                            .submit();
                    return result;
                }));
            }
        }

        if (convertView != null) {
            return convertView;
        } else {
            // Falls back to an empty TextView so the list still gets a view when inflation yields
            // none.
            Logger.INSTANCE.log("Could not inflate view (inflater null?)");
            return new TextView(parent.getContext());
        }
    }

    @Override
    public boolean isEnabled(int position) {
        // Every row reports disabled, so policy rows cannot be selected or clicked.
        return false;
    }
}
