/*
 * Renders each equipment rate in items as a row with a name, a price description and either a
 * checkbox or a quantity spinner, and relays the user's choices. getView binds each recycled row
 * to its rate and attaches fresh listeners. The checkbox listener reports 0 or 1, and the spinner
 * listener reports a quantity between minSelection and the rate's maximum. Both listeners send the
 * new quantity by code to the optional ProductSelectionListener and tell the optional
 * ProductPresenter whether the choice went up. The spinner listener also rewrites the row's
 * description.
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

import com.melsatro.generated.gbo.rental.models.GboRentalCurrencyAmount;
import com.melsatro.generated.gbo.rental.models.GboRentalEquipmentRate;
import com.melsatro.national.mobile.R;
import com.melsatro.national.mobile.util.RangeSpinner;

import java.util.List;

import com.melsatro.generated.gbo.rental.models.GboRentalAncillaryRateStatus;
import com.melsatro.generated.gbo.rental.models.GboRentalAncillaryRateType;
import unnamed.ProductPresenter;
import unnamed.ProductSelectionListener;
import unnamed.RateDescriptionFormatter;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GBOProductEquipmentAdapter extends ArrayAdapter<GboRentalEquipmentRate> {

  /**
   * Row data is read from this list, not from the ArrayAdapter's own storage, which the
   * constructor leaves empty.
   */
  public final List<GboRentalEquipmentRate> items;
  public final ProductPresenter presenter;
  public final ProductSelectionListener listener;

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {

    View newView = convertView;
    // A recycled row keeps its old text, state and listeners until they are replaced below, so
    // every control is reset for the current position.
    if (convertView == null) {
      newView = LayoutInflater.from(parent.getContext()).inflate(R.layout.res_products_item, parent, false);
    }

    if (newView != null) {
      int maxSelection = 0;
      GboRentalEquipmentRate supplementaryInfo = this.items.get(position);
      TextView name = (TextView)newView.findViewById(R.id.itemName);
      TextView descriptionTextview = (TextView)newView.findViewById(R.id.itemDescription);
      CheckBox checkView = (CheckBox)newView.findViewById(R.id.itemCheckValue);
      Spinner spinnerView = (Spinner)newView.findViewById(R.id.itemSpinnerValue);
      name.setText(supplementaryInfo.getName());
      Integer maxQuantity = supplementaryInfo.getMaxQuantity();
      if (maxQuantity != null) {
        // A missing maximum becomes 0, which shows the checkbox and leaves the locking decision to
        // isDisabled.
        maxSelection = maxQuantity;
      }


      Integer selectedQuantity = supplementaryInfo.getSelectedQuantity();
      // A missing selection becomes 0, and a missing profile flag becomes false.
      int quantity = selectedQuantity != null ? selectedQuantity : 0;
      Boolean setByProfilePreference = supplementaryInfo.getSetByProfilePreference();
      boolean setOnProfile = setByProfilePreference != null ? setByProfilePreference : false;
      // The multi-quantity flag is true only for a status that isMultiQuantity accepts and a
      // quantity above one, so 2 sets it and 1 does not. onItemSelected repeats this call whenever
      // the quantity changes.
      CharSequence description = RateDescriptionFormatter.Companion.format(
          supplementaryInfo.getRateAmountPayment(),
          supplementaryInfo.getMaxAmountPayment(),
          supplementaryInfo.getRateType(),
          supplementaryInfo.getStatus(),
          setOnProfile,
          getContext(),
          RateDescriptionFormatter.Companion.isMultiQuantity(supplementaryInfo.getStatus()) && quantity > 1,
          quantity);

      descriptionTextview.setText(description);
      // Locking disables both controls, whichever one is visible.
      boolean isLocked = RateDescriptionFormatter.Companion.isDisabled(supplementaryInfo.getStatus(), maxSelection);

      checkView.setEnabled(!isLocked);
      spinnerView.setEnabled(!isLocked);
      // A checkbox covers a single item; larger maximums use a quantity spinner.
      if(maxSelection > 1) {
        checkView.setVisibility(View.GONE);
        spinnerView.setVisibility(View.VISIBLE);
      } else {
        checkView.setVisibility(View.VISIBLE);
        spinnerView.setVisibility(View.GONE);
      }

      // Fresh listeners on each bind tie the controls to this position's rate; the previous ones
      // would report the recycled row's old product.
      checkView.setOnClickListener(new GBOProductOnClickListener(supplementaryInfo, quantity, this.presenter, this.listener));
      Context adapterContext = this.getContext();
      // The same rate is passed as both item and product, and the listener wraps spinnerView in a
      // RangeSpinner bounded by minSelection and maxSelection.
      GBOProductOnSpinnerSelectedListener spinnSelationListener =
          new GBOProductOnSpinnerSelectedListener(
              supplementaryInfo, spinnerView, maxSelection, quantity, this.presenter,
              this.listener, supplementaryInfo, descriptionTextview, adapterContext);
      spinnerView.setOnItemSelectedListener(spinnSelationListener);
      // The listener is installed first and already holds this quantity, so onItemSelected's
      // change check ignores the event for this initial value if the spinner reports it back
      // unchanged.
      spinnSelationListener.setValue(quantity);

      // On a spinner row the checkbox is hidden but still shows whether any quantity is selected.
      checkView.setChecked(quantity > 0);
    }

    return newView;

    }

   @Override
   public int getCount() {
      // Overridden because the superclass holds no items, so positions given to getView must be
      // indexes into items.
      return this.items.size();
   }

   public GBOProductEquipmentAdapter(Context context, List<GboRentalEquipmentRate> items, ProductPresenter presenter, ProductSelectionListener listener) {
      // No list goes to the superclass, so its built-in storage stays empty and getCount and
      // getView rely on items.
      super(context, R.layout.res_products_item);
      this.items = items;
      this.presenter = presenter;
      this.listener = listener;
   }

   public static final class GBOProductOnClickListener implements View.OnClickListener {
      public final GboRentalEquipmentRate item;
      public int quantity;
      public final ProductPresenter presenter;
      public final ProductSelectionListener listener;

      @Override
      public void onClick(View view) {
         if (view instanceof CheckBox) {
            CheckBox checkBox = (CheckBox)view;
            // A click sets the quantity to exactly 0 or 1, so a checkbox row never reports a
            // larger quantity.
            this.quantity = checkBox.isChecked() ? 1 : 0;
            if(this.item.getCode() != null)  {
              if(listener != null) {
                // The selection listener is skipped when the rate has no code, while the presenter
                // below is still called with an empty code.
                listener.onProductSelected(item.getCode(), quantity);
              }
            }

            if (presenter != null) {
               this.presenter.updateSelection(checkBox.isChecked(), item.getCode() == null ? "" : item.getCode());
            }
         }
      }

      public final GboRentalEquipmentRate getItem() {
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


      public final void setQuantity(int quantity) {
        this.quantity = quantity;
      }

      public GBOProductOnClickListener(GboRentalEquipmentRate item, int quantity, ProductPresenter presenter, ProductSelectionListener listener) {
        this.item = item;
        this.quantity = quantity;
        this.presenter = presenter;
        this.listener = listener;
      }

      // Default-argument constructor: bit 2 of mask selects a quantity of 0.
      public GBOProductOnClickListener(GboRentalEquipmentRate item, int quantity, ProductPresenter presenter, ProductSelectionListener listener, int mask, DefaultConstructorMarker marker) {
        // For example, a mask of 2 with quantity 3 gives 0, while a mask of 0 keeps 3.
        this(item, (mask & 2) != 0 ? 0 : quantity, presenter, listener);
      }
    }

    public static final class GBOProductOnSpinnerSelectedListener implements AdapterView.OnItemSelectedListener {

      public final RangeSpinner spinner;

      /**
       * item drives minSelection and the code sent to the selection listener; product supplies the
       * description fields and the presenter's code.
       */
      public final GboRentalEquipmentRate item;
      public int quantity;

      public final ProductPresenter presenter;

      public final ProductSelectionListener listener;

      public final GboRentalEquipmentRate product;

      public final TextView descriptionTextview;

      public final Context context;

      public final int getQuantity() {
             return quantity;
          }

          public final void setQuantity(int quantity) {
             this.quantity = quantity;
          }

          public final GboRentalEquipmentRate getItem() {
             return item;
          }

          public final ProductPresenter getPresenter() {
             return presenter;
          }

          public final ProductSelectionListener getListener() {
             return listener;
          }

          public final GboRentalEquipmentRate getProduct() {
             return product;
          }

          public final TextView getDescriptionTextview() {
             return descriptionTextview;
          }

          public final Context getContext() {
             return context;
          }

    // Included and mandatory items cannot go below one.
    private final int minSelection() {
      byte minimum = 1;
      if(this.item.getStatus() != GboRentalAncillaryRateStatus.INCLUDED) {
         if(this.item.getStatus() == GboRentalAncillaryRateStatus.MANDATORY) {
            return minimum;
         }

         // Any other status, including null, allows zero.
         minimum = 0;
      }

      return minimum;
    }

    /**
     * Clearing the selection leaves quantity at its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

      // The position argument is ignored and the value is read from the RangeSpinner. Nothing
      // happens when that value equals the stored quantity, which also filters the event caused by
      // setValue during binding.
      if (this.quantity != this.spinner.getValue()) {
      int previousQuantity = this.quantity;
      this.quantity = this.spinner.getValue();
      if(this.item.getCode() != null) {
        if(this.listener != null) {
          this.listener.onProductSelected(this.item.getCode(), this.quantity);
        }
      }

      TextView descriptionView = this.descriptionTextview;
      RateDescriptionFormatter formatter = RateDescriptionFormatter.Companion;
      GboRentalCurrencyAmount rateAmountPayment = this.product.getRateAmountPayment();
      GboRentalCurrencyAmount maxAmountPayment = this.product.getMaxAmountPayment();
      GboRentalAncillaryRateType rateType = this.product.getRateType();
      GboRentalAncillaryRateStatus status = this.product.getStatus();
      boolean setOnProfile = false;
      Boolean setByProfilePreference = this.product.getSetByProfilePreference();
      if (setByProfilePreference != null) {
        setOnProfile = setByProfilePreference;
      }


      descriptionView.setText(formatter.format(rateAmountPayment, maxAmountPayment, rateType, status, setOnProfile, context,
          RateDescriptionFormatter.Companion.isMultiQuantity(this.product.getStatus()) && this.quantity > 1,
          this.quantity));

         if (this.presenter != null) {
            // The first argument tells whether the quantity rose: going from 1 to 3 passes true,
            // and going from 3 to 0 passes false.
            this.presenter.updateSelection(this.spinner.getValue() > previousQuantity, this.product.getCode() == null ? "" : this.product.getCode());
         }
      }

    }

    public final void setValue(int quantity) {
        this.spinner.setValue(quantity);
    }

    public GBOProductOnSpinnerSelectedListener(GboRentalEquipmentRate item, Spinner spinner, int maxSelection, int quantity, ProductPresenter presenter, ProductSelectionListener listener, GboRentalEquipmentRate product, TextView descriptionTextview, Context context) {

        this.item = item;
        this.quantity = quantity;
        this.presenter = presenter;
        this.listener = listener;
        this.product = product;
        this.descriptionTextview = descriptionTextview;
        this.context = context;
        Context spinnerContext = spinner.getContext();
        // minSelection reads this.item, so item must be assigned before this line. The
        // RangeSpinner wraps the given Spinner with bounds from minSelection() to maxSelection.
        this.spinner = new RangeSpinner(spinnerContext, spinner, R.layout.item_age, minSelection(), maxSelection);
    }
  }
}
