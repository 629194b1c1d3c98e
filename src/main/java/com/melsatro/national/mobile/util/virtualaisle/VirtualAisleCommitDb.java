/*
 * Stores one commit record per rental agreement number in the SQLite table vaCommit, opened
 * through VirtualAisleCommitDbHelper. openWritableDatabase must run before any query or write,
 * because they all use the database field, which is null until then. A VirtualAisleCommitData
 * becomes a row on save and comes back on lookup, with the pickup time split into epoch millis and
 * a time zone ID. Rows can be flagged as canceled, and rows whose time is older than
 * retentionMillis are removed on request.
 */
package com.melsatro.national.mobile.util.virtualaisle;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Keep;

import java.util.Calendar;
import java.util.TimeZone;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VirtualAisleCommitDb {
   // commits older than this (one day) are deleted
   public static long retentionMillis;
   public final VirtualAisleCommitDbHelper dbHelper;
   /**
    * Null until openWritableDatabase assigns it; shared by every query and write below.
    */
   public SQLiteDatabase database;

   static {
      new Companion((DefaultConstructorMarker)null);
      // 86,400,000 = 24 × 60 × 60 × 1000.
      retentionMillis = 86400000L;
   }

   public VirtualAisleCommitDb(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      this.dbHelper = new VirtualAisleCommitDbHelper(context);
   }

   public final VirtualAisleCommitDb.VirtualAisleCommitData findCommit(String rentalAgreementNumber) {
      Intrinsics.checkParameterIsNotNull(rentalAgreementNumber, "rentalAgreementNumber");
      VirtualAisleCommitDb.VirtualAisleCommitData data = null;
      Cursor cursor = null;
      try {
         // This column order fixes the cursor indexes read below: 0 is ra, 2 is time, 3 is
         // time_zone and 10 is is_canceled.
         String[] columns = new String[]{"ra", "last_name", "time", "time_zone", "vehicle_vin", "vehicle_unit_number", "vehicle_maker", "vehicle_model", "vehicle_color", "vehicle_image_url", "is_canceled"};
         String[] selectionArgs = new String[]{rentalAgreementNumber};
         cursor = this.database.query("vaCommit", columns, "ra = ?", selectionArgs, null, null, null);
         // Only the first matching row is read; with no match, data stays null and null is
         // returned.
         if(cursor.moveToFirst()) {
            data = new VirtualAisleCommitDb.VirtualAisleCommitData();
            data.setRentalAgreementNumber(cursor.getString(0));
            data.setLastName(cursor.getString(1));
            // The Calendar is built in the stored zone and then set to the stored millis, so both
            // the instant and its zone come back as saved.
            Calendar pickupTime = Calendar.getInstance(TimeZone.getTimeZone(cursor.getString(3)));
            Intrinsics.checkExpressionValueIsNotNull(pickupTime, "pickupTime");
            pickupTime.setTimeInMillis(cursor.getLong(2));
            data.setPickupTime(pickupTime);
            data.setVehicleVin(cursor.getString(4));
            data.setVehicleUnitNumber(cursor.getString(5));
            data.setVehicleMaker(cursor.getString(6));
            data.setVehicleModel(cursor.getString(7));
            data.setVehicleColor(cursor.getString(8));
            data.setVehicleImageUrl(cursor.getString(9));
            // Any non-zero integer reads as canceled.
            data.setCanceled(cursor.getInt(10) != 0);
         }
      } finally {
         // Closing is guarded and its exceptions are swallowed, so a failed close cannot replace
         // the result or an earlier exception.
         if(cursor != null) {
            try {
               cursor.close();
            } catch (Exception ignored) {
            }
         }
      }

      return data;
   }

   public final void close() {
      // Closes through the helper, but database keeps its old reference, so openWritableDatabase
      // must run again before further use.
      this.dbHelper.close();
   }

   public final void openWritableDatabase() throws SQLException {
      // Declared to throw SQLException, so callers can catch a failed open.
      this.database = this.dbHelper.getWritableDatabase();
   }

   public final boolean hasCanceledCommit(String ra) {
      Intrinsics.checkParameterIsNotNull(ra, "ra");
      boolean found;
      Cursor cursor = null;
      try {
         String[] columns = new String[]{"ra"};
         String[] selectionArgs = new String[]{ra};
         // Only the stored value 1 is matched, which is the value cancelCommit and saveCommit
         // write for a canceled commit.
         cursor = this.database.query("vaCommit", columns, "ra = ? AND is_canceled = 1", selectionArgs, null, null, null);
         found = cursor.moveToFirst();
      } finally {
         if(cursor != null) {
            try {
               cursor.close();
            } catch (Exception ignored) {
            }
         }
      }

      return found;
   }

   public final void cancelCommit(String ra) {
      Intrinsics.checkParameterIsNotNull(ra, "ra");
      try {
         // Marks every row with this ra; an unknown ra updates nothing and the transaction still
         // commits.
         this.database.beginTransaction();
         ContentValues values = new ContentValues();
         values.put("is_canceled", Integer.valueOf(1));
         String[] whereArgs = new String[]{ra};
         this.database.update("vaCommit", values, "ra = ?", whereArgs);
         this.database.setTransactionSuccessful();
      } finally {
         // endTransaction rolls back unless setTransactionSuccessful was reached, so a failed
         // update leaves the rows unchanged.
         this.database.endTransaction();
      }
   }

   public final void saveCommit(VirtualAisleCommitDb.VirtualAisleCommitData data) {
      Intrinsics.checkParameterIsNotNull(data, "data");
      Cursor cursor = null;
      try {
         this.database.beginTransaction();
         String[] columns = new String[]{"ra"};
         String[] selectionArgs = new String[1];
         String rentalAgreementNumber = data.getRentalAgreementNumber();
         // A null ra is looked up as the empty string.
         if(rentalAgreementNumber == null) {
            rentalAgreementNumber = "";
         }

         selectionArgs[0] = rentalAgreementNumber;
         cursor = this.database.query("vaCommit", columns, "ra = ?", selectionArgs, null, null, null);
         // Whether a row exists decides between insert and update below; the cursor is closed at
         // once so it is not held during the write.
         boolean exists = cursor.moveToFirst();
         cursor.close();

         ContentValues values = new ContentValues();
         values.put("last_name", data.getLastName());
         // pickupTime must be set, because it is dereferenced here for the millis and again for
         // the zone ID.
         values.put("time", Long.valueOf(data.getPickupTime().getTimeInMillis()));
         TimeZone timeZone = data.getPickupTime().getTimeZone();
         Intrinsics.checkExpressionValueIsNotNull(timeZone, "data.pickupTime!!.timeZone");
         // The zone ID is stored so findCommit can rebuild the Calendar in the same zone.
         values.put("time_zone", timeZone.getID());
         values.put("vehicle_vin", data.getVehicleVin());
         values.put("vehicle_unit_number", data.getVehicleUnitNumber());
         values.put("vehicle_maker", data.getVehicleMaker());
         values.put("vehicle_model", data.getVehicleModel());
         values.put("vehicle_color", data.getVehicleColor());
         values.put("vehicle_image_url", data.getVehicleImageUrl());
         values.put("is_canceled", Integer.valueOf(data.isCanceled()?1:0));
         // ra is written only on insert; an update keeps the existing key and overwrites every
         // other column.
         if(!exists) {
            values.put("ra", data.getRentalAgreementNumber());
            this.database.insert("vaCommit", null, values);
         } else {
            String[] whereArgs = new String[1];
            String ra = data.getRentalAgreementNumber();
            if(ra == null) {
               ra = "";
            }

            whereArgs[0] = ra;
            this.database.update("vaCommit", values, "ra = ?", whereArgs);
         }

         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         if(cursor != null) {
            try {
               // The cursor is normally closed already; this covers a failure between the query
               // and that close.
               if(!cursor.isClosed()) {
                  cursor.close();
               }
            } catch (Exception ignored) {
            }
         }
      }
   }

   public final void deleteExpiredCommits() {
      try {
         this.database.beginTransaction();
         // For example, a current time of 100,000,000 gives a cutoff of 13,600,000, and every row
         // whose time is below it is deleted; since time is the pickup time, a commit goes once
         // its pickup is more than a day past.
         long cutoff = System.currentTimeMillis() - retentionMillis;
         this.database.delete("vaCommit", "time < " + String.valueOf(cutoff), null);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }
   }

   @Keep
   public static final class VirtualAisleCommitData {
      public String rentalAgreementNumber;
      public String lastName;
      public Calendar pickupTime;
      public String vehicleVin;
      public String vehicleUnitNumber;
      public String vehicleMaker;
      public String vehicleModel;
      public String vehicleColor;
      public String vehicleImageUrl;
      /**
       * saveCommit stores this as the integer 1 or 0.
       */
      public boolean isCanceled;

      public final String getRentalAgreementNumber() {
         return this.rentalAgreementNumber;
      }

      public final void setRentalAgreementNumber(String rentalAgreementNumber) {
         this.rentalAgreementNumber = rentalAgreementNumber;
      }

      public final String getLastName() {
         return this.lastName;
      }

      public final void setLastName(String lastName) {
         this.lastName = lastName;
      }

      public final Calendar getPickupTime() {
         return this.pickupTime;
      }

      public final void setPickupTime(Calendar pickupTime) {
         this.pickupTime = pickupTime;
      }

      public final String getVehicleVin() {
         return this.vehicleVin;
      }

      public final void setVehicleVin(String vehicleVin) {
         this.vehicleVin = vehicleVin;
      }

      public final String getVehicleUnitNumber() {
         return this.vehicleUnitNumber;
      }

      public final void setVehicleUnitNumber(String vehicleUnitNumber) {
         this.vehicleUnitNumber = vehicleUnitNumber;
      }

      public final String getVehicleMaker() {
         return this.vehicleMaker;
      }

      public final void setVehicleMaker(String vehicleMaker) {
         this.vehicleMaker = vehicleMaker;
      }

      public final String getVehicleModel() {
         return this.vehicleModel;
      }

      public final void setVehicleModel(String vehicleModel) {
         this.vehicleModel = vehicleModel;
      }

      public final String getVehicleColor() {
         return this.vehicleColor;
      }

      public final void setVehicleColor(String vehicleColor) {
         this.vehicleColor = vehicleColor;
      }

      public final String getVehicleImageUrl() {
         return this.vehicleImageUrl;
      }

      public final void setVehicleImageUrl(String vehicleImageUrl) {
         this.vehicleImageUrl = vehicleImageUrl;
      }

      public final boolean isCanceled() {
         return this.isCanceled;
      }

      public final void setCanceled(boolean isCanceled) {
         this.isCanceled = isCanceled;
      }
   }

   /**
    * Has no members; the static block builds one and discards it.
    */
   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
