/*
 * Shows a list of fuel rates as rows, each with a checkbox when at most one unit can be chosen and
 * a spinner otherwise. getView binds a rate to a row and attaches a new click listener and spinner
 * listener, each starting from the rate's stored selected quantity. When the user changes a row,
 * the listener updates its own quantity, sends the rate code and new quantity to the
 * ProductSelectionListener, and tells the ProductPresenter whether the selection grew. Rates come
 * from the list passed in, not from the ArrayAdapter's own storage.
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

import com.melsatro.generated.gbo.rental.models.GboRentalFuelRate;
import com.melsatro.national.mobile.R;
import com.melsatro.national.mobile.util.RangeSpinner;

import java.util.List;

import com.melsatro.generated.gbo.rental.models.GboRentalAncillaryRateStatus;
import unnamed.ProductPresenter;
import unnamed.ProductSelectionListener;
import unnamed.RateDescriptionFormatter;

public final class GBOProductFuelAdapter extends ArrayAdapter<GboRentalFuelRate> {

    /**
     * Checkbox handler that maps checked to quantity 1 and unchecked to quantity 0.
     */
    public static final class GBOProductOnClickListener implements View.OnClickListener {
        public final ProductSelectionListener listener;
        public final ProductPresenter presenter;
        public final GboRentalFuelRate item;
        /**
         * Last quantity this handler knows about; it starts at the rate's selected quantity.
         */
        public int quantity;

        public GBOProductOnClickListener(GboRentalFuelRate item, int selectedQuantity, ProductPresenter presenter, ProductSelectionListener listener) {
            this.item = item;
            this.quantity = selectedQuantity;
            this.presenter = presenter;
            this.listener = listener;
        }

        public final GboRentalFuelRate getItem() {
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
            // Clicks from any view other than a CheckBox change nothing.
            if (v instanceof CheckBox) {
                CheckBox check = (CheckBox) v;
                quantity = check.isChecked() ? 1 : 0;
                // The selection listener is told only when the rate has a code, but the presenter
                // is told even without one, using an empty code.
                if (item.getCode() != null && listener != null) listener.onProductSelected(item.getCode(), quantity);
                if (presenter != null) presenter.updateSelection(check.isChecked(), item.getCode() != null ? item.getCode() : "");
            }
        }

        public final void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }

    /**
     * Spinner handler for rates that allow more than one unit; it wraps the row's Spinner in a
     * RangeSpinner bounded by minSelection() and maxSelectedItems.
     */
    public static final class GBOProductOnSpinnerSelectedListener implements AdapterView.OnItemSelectedListener {
        public final GboRentalFuelRate item;
        public final ProductPresenter presenter;
        public final ProductSelectionListener listener;
        public final RangeSpinner spinner;
        public int quantity;
        /**
         * Code given to the presenter; getView passes an empty string when the rate has no code.
         */
        public final String code;

        public GBOProductOnSpinnerSelectedListener(GboRentalFuelRate item, Spinner spinner, int maxSelectedItems, String code, int selectedQuantity, ProductPresenter presenter, ProductSelectionListener listener) {
            this.item = item;
            this.code = code;
            this.quantity = selectedQuantity;
            this.presenter = presenter;
            this.listener = listener;
            // minSelection() reads item, so item must already be assigned when this runs, which is
            // why it is set first.
            this.spinner = new RangeSpinner(spinner.getContext(),
                    spinner, R.layout.item_age,
                    minSelection(),
                    maxSelectedItems);
        }

        /**
         * Lowest quantity: 1 when the status is INCLUDED or MANDATORY, otherwise 0.
         */
        private int minSelection() {
            return GboRentalAncillaryRateStatus.INCLUDED == item.getStatus()
                    || GboRentalAncillaryRateStatus.MANDATORY == item.getStatus() ? 1: 0;
        }

        public final String getCode() {
            return code;
        }

        public final GboRentalFuelRate getItem() {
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
            // Only a value that differs from the stored quantity is reported, so a selection event
            // that leaves the spinner at the known quantity sends nothing.
            if (quantity != spinner.getValue()) {
                int previousQuantity = quantity;
                quantity = spinner.getValue();
                if (item.getCode() != null && listener != null) listener.onProductSelected(item.getCode(), quantity);
                // previousQuantity is kept because quantity was just overwritten; going from 1 to
                // 3 passes true, and going from 3 to 2 passes false.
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
     * The super constructor gets no list, so this list alone drives getCount and getView.
     */
    public final List<GboRentalFuelRate> items;
    public final ProductSelectionListener listener;
    public final ProductPresenter presenter;

    public GBOProductFuelAdapter(Context context, List<GboRentalFuelRate> items, ProductPresenter presenter, ProductSelectionListener listener) {
        super(context, R.layout.res_products_item);
        this.items = items;
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Reuses a recycled row or inflates one without attaching it; the list view attaches it
        // itself.
        convertView = convertView != null ? convertView : LayoutInflater.from(parent.getContext()).inflate(R.layout.res_products_item, parent, false);
        if (convertView == null) return convertView;

        GboRentalFuelRate rate = items.get(position);
        TextView name = convertView.findViewById(R.id.itemName);
        TextView desc = convertView.findViewById(R.id.itemDescription);
        CheckBox check = convertView.findViewById(R.id.itemCheckValue);
        Spinner spinner = convertView.findViewById(R.id.itemSpinnerValue);

        name.setText(rate.getName());
        // A missing max or selected quantity counts as 0. A max of 0 or 1 shows the checkbox,
        // while a max of 3 shows the spinner.
        int maxSelectedItems = rate.getMaxQuantity() != null ? rate.getMaxQuantity(): 0;
        int selectedQuantity = rate.getSelectedQuantity() != null ? rate.getSelectedQuantity(): 0;
        boolean setByProfile = rate.getSetByProfilePreference() != null ? rate.getSetByProfilePreference(): false;

        // mask 194 leaves the second, seventh and eighth arguments at the formatter's defaults
        desc.setText(RateDescriptionFormatter.INSTANCE.format(rate.getRateAmountPayment(), null,
                rate.getRateType(), rate.getStatus(), setByProfile, getContext(), false, 0));

        // The formatter decides from status and max whether the row is locked; both controls get
        // the same state, though only one is visible.
        boolean disabled = RateDescriptionFormatter.INSTANCE.isDisabled(rate.getStatus(), maxSelectedItems);
        check.setEnabled(!disabled);
        spinner.setEnabled(!disabled);
        check.setVisibility(maxSelectedItems <= 1? View.VISIBLE: View.GONE);
        spinner.setVisibility(maxSelectedItems > 1? View.VISIBLE: View.GONE);

        // New listeners on every bind keep a recycled row from holding handlers for the rate it
        // showed before.
        check.setOnClickListener(new GBOProductOnClickListener(rate, selectedQuantity, presenter, listener));

        GBOProductOnSpinnerSelectedListener selectedListener = new GBOProductOnSpinnerSelectedListener(rate, spinner, maxSelectedItems,
                rate.getCode() != null ? rate.getCode(): "",
                selectedQuantity, presenter, listener);
        spinner.setOnItemSelectedListener(selectedListener);
        // The value is set after the listener is attached; since the listener's quantity already
        // equals selectedQuantity, a selection event at that value is not reported.
        selectedListener.setValue(selectedQuantity);

        // setChecked does not fire the OnClickListener, so restoring the checkbox reports nothing
        // to the listener or presenter.
        check.setChecked(selectedQuantity > 0);

        return convertView;
    }
}
