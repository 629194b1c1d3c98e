/*
 * Labels each partner reward program row with the program's name; the two constructors forward
 * unchanged to ObjectStringAdapter.
 */
package com.melsatro.national.mobile.adapter;

import android.content.Context;

import com.melsatro.generated.gbo.profile.models.GboProfilePartnerRewardProgram;

import java.util.List;

public final class FqtvProgramAdapter extends ObjectStringAdapter<GboProfilePartnerRewardProgram> {

   @Override
   public String getObjectString(GboProfilePartnerRewardProgram item) {
      // A null item and a null name both give the empty string, so this method never returns null.
      if (item != null) {
         String name = item.getName();
         if (name != null) {
            return name;
         }
      }
      return "";
   }

   public FqtvProgramAdapter(Context context, int resource, List<GboProfilePartnerRewardProgram> objects) {
      super(context, resource, objects);
   }

   public FqtvProgramAdapter(Context context, int resource, int textViewResourceId, List<GboProfilePartnerRewardProgram> objects) {
      super(context, resource, textViewResourceId, objects);
   }
}
