/*
 * Shows a list of insurance rates as rows, using a checkbox when at most one unit can be chosen
 * and a spinner when more are allowed. getView binds each rate to a row and attaches new click and
 * spinner listeners that start from the rate's stored selected quantity. A user change makes a
 * listener record the new quantity, send the rate code and quantity to the
 * ProductSelectionListener, and tell the ProductPresenter whether the selection increased. The
 * rates list passed in, not the ArrayAdapter's internal storage, supplies the count and the bound
 * rows.
 */
package com.melsatro.national.mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import com.melsatro.generated.gbo.rental.models.GboRentalInsuranceRate;
import com.melsatro.national.mobile.R;
import com.melsatro.national.mobile.util.RangeSpinner;

import java.util.List;

import com.melsatro.generated.gbo.rental.models.GboRentalAncillaryRateStatus;
import unnamed.ProductPresenter;
import unnamed.ProductSelectionListener;
import unnamed.RateDescriptionFormatter;

public final class GBOProductInsuranceAdapter extends ArrayAdapter<GboRentalInsuranceRate> {

    /**
     * Checkbox handler: a checked box means quantity 1, an unchecked box means 0.
     */
    public static final class GBOProductOnClickListener implements View.OnClickListener {
        public final ProductSelectionListener listener;
        public final ProductPresenter presenter;
        public final GboRentalInsuranceRate item;
        /**
         * Quantity last seen by this handler, seeded from the rate's selected quantity.
         */
        public int quantity;

        public GBOProductOnClickListener(GboRentalInsuranceRate item, int selectedQuantity, ProductPresenter presenter, ProductSelectionListener listener) {
            this.item = item;
            this.quantity = selectedQuantity;
            this.presenter = presenter;
            this.listener = listener;
        }

        public final GboRentalInsuranceRate getItem() {
            return item;
        }

        public final ProductSelectionListener getListener() {
            return listener;
        }

        public final ProductPresenter getPresenter() {
            return presenter;
        }

        public final int getQuantity() {
            return quantity;
        }

        @Override
        public void onClick(View v) {
            // Only CheckBox clicks are handled; other views are ignored.
            if (v instanceof CheckBox) {
                CheckBox check = (CheckBox) v;
                quantity = check.isChecked() ? 1 : 0;
                // The selection listener needs a non-null rate code, while the presenter is still
                // called and gets an empty code when the rate has none.
                if (item.getCode() != null && listener != null) listener.onProductSelected(item.getCode(), quantity);
                if (presenter != null) presenter.updateSelection(check.isChecked(), item.getCode() != null ? item.getCode() : "");
            }
        }

        public final void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }

    /**
     * Spinner handler for rates with a max above one; the row's Spinner is wrapped in a
     * RangeSpinner bounded by minSelection() and maxSelectedItems.
     */
    public static final class GBOProductOnSpinnerSelectedListener implements AdapterView.OnItemSelectedListener {
        public final GboRentalInsuranceRate item;
        public final ProductPresenter presenter;
        public final ProductSelectionListener listener;
        public final RangeSpinner spinner;
        public int quantity;
        /**
         * Code sent to the presenter; it is an empty string when the rate has no code.
         */
        public final String code;

        public GBOProductOnSpinnerSelectedListener(GboRentalInsuranceRate item, Spinner spinner, int maxSelectedItems, String code, int selectedQuantity, ProductPresenter presenter, ProductSelectionListener listener) {
            this.item = item;
            this.code = code;
            this.quantity = selectedQuantity;
            this.presenter = presenter;
            this.listener = listener;
            // minSelection() depends on item, so item is assigned before this wrapper is built.
            this.spinner = new RangeSpinner(spinner.getContext(),
                    spinner, R.layout.item_age,
                    minSelection(),
                    maxSelectedItems);
        }

        /**
         * Lowest quantity is 1 for INCLUDED or MANDATORY rates and 0 for any other status.
         */
        private int minSelection() {
            return GboRentalAncillaryRateStatus.INCLUDED == item.getStatus()
                    || GboRentalAncillaryRateStatus.MANDATORY == item.getStatus() ? 1: 0;
        }

        public final String getCode() {
            return code;
        }

        public final GboRentalInsuranceRate getItem() {
            return item;
        }

        public final ProductSelectionListener getListener() {
            return listener;
        }

        public final ProductPresenter getPresenter() {
            return presenter;
        }

        public final int getQuantity() {
            return quantity;
        }

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            // Events that leave the spinner at the stored quantity are dropped, so nothing is
            // reported unless the value really moved.
            if (quantity != spinner.getValue()) {
                int previousQuantity = quantity;
                quantity = spinner.getValue();
                if (item.getCode() != null && listener != null) listener.onProductSelected(item.getCode(), quantity);
                // The old quantity is saved before the update so the direction can be found; for
                // example, 2 to 4 sends true and 4 to 0 sends false.
                if (presenter != null) presenter.updateSelection(spinner.getValue() > previousQuantity, code);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }

        public final void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public final void setValue(int value) {
            spinner.setValue(value);
        }
    }

    /**
     * Never handed to the super constructor, so getCount and getView read only this list.
     */
    public final List<GboRentalInsuranceRate> items;
    public final ProductSelectionListener listener;
    public final ProductPresenter presenter;

    public GBOProductInsuranceAdapter(Context context, List<GboRentalInsuranceRate> items, ProductPresenter presenter, ProductSelectionListener listener) {
        super(context, R.layout.res_products_item);
        this.items = items;
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public final ProductSelectionListener getListener() {
        return listener;
    }

    public final ProductPresenter getPresenter() {
        return presenter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled row is reused; otherwise the layout is inflated without attaching to the
        // parent.
        convertView = convertView != null ? convertView : LayoutInflater.from(parent.getContext()).inflate(R.layout.res_products_item, parent, false);
        if (convertView == null) return convertView;

        GboRentalInsuranceRate rate = items.get(position);
        TextView name = convertView.findViewById(R.id.itemName);
        TextView desc = convertView.findViewById(R.id.itemDescription);
        CheckBox check = convertView.findViewById(R.id.itemCheckValue);
        Spinner spinner = convertView.findViewById(R.id.itemSpinnerValue);

        name.setText(rate.getName());
        // A null max or selected quantity becomes 0. A max of 1 or less gets the checkbox, and a
        // max of 2 gets the spinner.
        int maxSelectedItems = rate.getMaxQuantity() != null ? rate.getMaxQuantity(): 0;
        int selectedQuantity = rate.getSelectedQuantity() != null ? rate.getSelectedQuantity(): 0;
        boolean setByProfile = rate.getSetByProfilePreference() != null ? rate.getSetByProfilePreference(): false;

        // mask 194 leaves the second, seventh and eighth arguments at the formatter's defaults
        desc.setText(RateDescriptionFormatter.INSTANCE.format(rate.getRateAmountPayment(), null,
                rate.getRateType(), rate.getStatus(), setByProfile, getContext(), false, 0));

        // Status and max decide through the formatter whether the row is locked, and both controls
        // follow that result.
        boolean disabled = RateDescriptionFormatter.INSTANCE.isDisabled(rate.getStatus(), maxSelectedItems);
        check.setEnabled(!disabled);
        spinner.setEnabled(!disabled);

        check.setVisibility(maxSelectedItems <= 1? View.VISIBLE: View.GONE);
        spinner.setVisibility(maxSelectedItems > 1? View.VISIBLE: View.GONE);

        // Fresh listeners on each bind mean a recycled row only ever reports for the rate it now
        // shows.
        check.setOnClickListener(new GBOProductOnClickListener(rate, selectedQuantity, presenter, listener));

        GBOProductOnSpinnerSelectedListener selectedListener = new GBOProductOnSpinnerSelectedListener(rate, spinner, maxSelectedItems,
                rate.getCode() != null ? rate.getCode(): "",
                selectedQuantity, presenter, listener);
        spinner.setOnItemSelectedListener(selectedListener);
        // Setting the value after attaching the listener is harmless, because the listener already
        // holds selectedQuantity and skips events at that value.
        selectedListener.setValue(selectedQuantity);

        // Checking the box in code does not call the click listener, so no selection is reported
        // here.
        check.setChecked(selectedQuantity > 0);

        return convertView;
    }
}
