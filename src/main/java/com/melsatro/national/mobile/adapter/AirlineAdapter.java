/*
 * Lists airline details, labelling each row with its description and finding a row's position by
 * airline code. airlineInfos is the same list passed to the superclass constructor, and both
 * lookups search it.
 */
package com.melsatro.national.mobile.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.melsatro.generated.gbo.rental.models.GboRentalAirlineDetails;

import java.util.List;

public final class AirlineAdapter extends ObjectStringAdapter<GboRentalAirlineDetails> {

   public final List<GboRentalAirlineDetails> airlineInfos;

   public final int getObjectPosition(String code) {
      if (!this.airlineInfos.isEmpty()) {
         for (GboRentalAirlineDetails details : this.airlineInfos) {
            // TextUtils.equals treats two nulls as equal, so a null code matches the first airline
            // whose code is also null. The first match wins, and -1 means no match.
            if (TextUtils.equals(code, details.getCode())) {
               return this.getPosition(details);
            }
         }
      }

      return -1;
   }

   public final int getObjectPosition(GboRentalAirlineDetails item) {
      if (!this.airlineInfos.isEmpty()) {
         for (GboRentalAirlineDetails details : this.airlineInfos) {
            // A null item is looked up as a null code.
            if (TextUtils.equals(item != null ? item.getCode() : null, details.getCode())) {
               return this.getPosition(details);
            }
         }
      }

      return -1;
   }

   @Override
   public String getObjectString(GboRentalAirlineDetails item) {
      String description = item != null ? item.getDescription() : null;
      // A null item or a null description throws instead of producing a blank row.
      if (description == null) {
         throw new NullPointerException();
      }
      return description;
   }

   public AirlineAdapter(Context context, int resource, List<GboRentalAirlineDetails> airlineInfos) {
      super(context, resource, airlineInfos);
      this.airlineInfos = airlineInfos;
   }
}
