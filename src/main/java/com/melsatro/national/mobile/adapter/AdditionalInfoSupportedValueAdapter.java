/*
 * Supplies the display string for each SupportedValue to ObjectStringAdapter, preferring the
 * item's name and falling back to its value. Its four constructors only forward their arguments to
 * the matching superclass constructor.
 */
package com.melsatro.national.mobile.adapter;

import android.content.Context;

import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCorporateAccount;

import java.util.List;

public final class AdditionalInfoSupportedValueAdapter extends ObjectStringAdapter<MsiCrosCorporateAccount.SupportedValue> {

  public AdditionalInfoSupportedValueAdapter(Context context, int resource, List<MsiCrosCorporateAccount.SupportedValue> objects) {
    super(context, resource, objects);
  }

  public AdditionalInfoSupportedValueAdapter(Context context, int resource, int textViewResourceId, List<MsiCrosCorporateAccount.SupportedValue> objects) {
    super(context, resource, textViewResourceId, objects);
  }

  public AdditionalInfoSupportedValueAdapter(Context context, int resource, MsiCrosCorporateAccount.SupportedValue[] objects) {
    super(context, resource, objects);
  }

  public AdditionalInfoSupportedValueAdapter(Context context, int resource, int textViewResourceId, MsiCrosCorporateAccount.SupportedValue[] objects) {
    super(context, resource, textViewResourceId, objects);
  }

  @Override
  public String getObjectString(MsiCrosCorporateAccount.SupportedValue item) {

    // The result is the empty string, never null, for a null item or for one whose name and value
    // are both null. For example, a name of null and a value of "A" gives "A", and a name of "B"
    // with a value of "A" gives "B".
    if (item != null) {
      if(item.getName() != null) {
        return item.getName() == null ? "": item.getName();
      }
      //Use value when name is null
      if(item.getValue() != null) {
        return item.getValue() == null ? "" : item.getValue();
      }
    }

    return "";
  }
}
