/*
 * Keeps only the insurance entries whose detailed description is non-empty and shows each one as a
 * name plus HTML-formatted description row in a ListView. The constructor filters the list once.
 * getCount reports the size of that filtered list instead of the ArrayAdapter's own backing list,
 * which stays empty. getView fills a recycled or newly inflated row from the filtered list by
 * position.
 */
package com.melsatro.national.mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.melsatro.generated.gbo.rental.models.GboRentalInsuranceContent;
import com.melsatro.national.mobile.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.HtmlFormatter;
import unnamed.Logger;

/**
 * Adapter for a ListView showing the insurance products that have a non-empty detailed description.
 * */
public final class ProtectionRentalItemDetailsAdapter extends ArrayAdapter<GboRentalInsuranceContent> {

    /**
     * Holds only the entries that passed the constructor's filter, and the positions given to
     * getView index into this list.
     */
    public final List<GboRentalInsuranceContent> productList;

    public ProtectionRentalItemDetailsAdapter(Context ctx, List<GboRentalInsuranceContent> prods) {
        super(ctx, R.layout.item_product_details);
        final List<GboRentalInsuranceContent> prodList = new ArrayList<>();
        for (GboRentalInsuranceContent element: prods) {
            CharSequence elementDesc = element.getDetailedDescription();
            // Entries with a null or zero-length description are dropped, so three products of
            // which one has an empty description give a count of two.
            if (elementDesc != null && elementDesc.length() > 0)
                prodList.add(element);
        }
        productList = prodList;

    }

    @Override
    public int getCount() {
        return productList.size();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        if (view == null)
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_product_details, null);
        if (view != null) {
            final TextView nameTxt = view.findViewById(R.id.nameTitle);
            final TextView descTxt = view.findViewById(R.id.description);
            CharSequence desc = productList.get(i).getDetailedDescription();
            // Text is set only when a description is present, so the name and description always
            // appear together.
            if (desc != null && desc.length() > 0){
                nameTxt.setText(productList.get(i).getName());
                descTxt.setText(HtmlFormatter.format(productList.get(i).getDetailedDescription()));
            }

        } else {
            Logger.INSTANCE.warn("view is null");
            // An empty TextView is returned so the list still receives a non-null row.
            return new TextView(viewGroup.getContext());
        }
        return view;
    }
}
