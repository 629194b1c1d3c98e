/*
 * Labels each CountryInfo row with its country name; the two constructors only forward to
 * ObjectStringAdapter.
 */
package com.melsatro.national.mobile.adapter;

import android.content.Context;

import com.melsatro.national.mobile.session.CountryInfo;

import java.util.List;

public final class CountryInfoAdapter extends ObjectStringAdapter<CountryInfo> {

   @Override
   public String getObjectString(CountryInfo item) {
      // A null item throws NullPointerException here rather than yielding an empty string.
      return item.getCountryName();
   }

   public CountryInfoAdapter(Context context, int resource, List<CountryInfo> objects) {
      super(context, resource, objects);
   }

   public CountryInfoAdapter(Context context, int resource, int textViewResourceId, List<CountryInfo> objects) {
      super(context, resource, textViewResourceId, objects);
   }
}
