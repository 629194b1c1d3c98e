/*
 * Labels age choices for a spinner whose range and step RangeSpinner handles: a negative value
 * shows the placeholder string, the maximum shows the number followed by the "or older" string
 * (for example max 25 gives "25 " plus that text), and any other value shows its plain number.
 */
package com.melsatro.national.mobile.reservation.location_time;

import android.content.Context;
import android.widget.Spinner;

import com.melsatro.national.mobile.R;
import com.melsatro.national.mobile.util.RangeSpinner;

public final class AgeSpinner extends RangeSpinner {
   public AgeSpinner(Context context, Spinner spinner, int min, int max, int increment) {
      super(context, spinner, min, max, increment);
   }

   @Override
   public String getItemText(int value) {
      if (value < 0) {
         String placeholder = this.getContext().getString(R.string.reservation_driver_picker_placeholder);
         return placeholder;
      } else if (value == this.getMax()) {
         Object[] args = new Object[]{Integer.toString(value), this.getContext().getString(R.string.reservation_or_older)};
         String text = String.format("%s %s", args);
         return text;
      } else {
         String text = Integer.toString(value);
         return text;
      }
   }
}
