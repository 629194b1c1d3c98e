package com.melsatro.national.mobile.util.virtualaisle;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Keeps one row per virtual aisle commit in its own database file, vaCommit.db.
 */
public final class VirtualAisleCommitDbHelper extends SQLiteOpenHelper {
    /** Database version */
    public static final int DB_VERSION = 1;
    /** Database name */
    public static final String DB_NAME = "vaCommit.db";
    /** Table name for virtual aisle commits */
    public static final String VA_COMMIT_TABLE = "vaCommit";
    /** Primary key; holds the row id */
    public static final String COL_ID = "_id";
    /** RA number */
    public static final String COL_RA = "ra";
    /** Commit time */
    public static final String COL_TIME = "time";
    /** Commit time zone */
    public static final String COL_TIME_ZONE = "time_zone";
    /** Last name of reservation */
    public static final String COL_LAST_NAME = "last_name";
    /** Vehicle VIN */
    public static final String COL_VEHICLE_VIN = "vehicle_vin";
    /** Vehicle unit number */
    public static final String COL_VEHICLE_UNIT_NUMBER = "vehicle_unit_number";
    /** Vehicle maker */
    public static final String COL_VEHICLE_MAKER = "vehicle_maker";
    /** Vehicle model */
    public static final String COL_VEHICLE_MODEL = "vehicle_model";
    /** Vehicle color */
    public static final String COL_VEHICLE_COLOR = "vehicle_color";
    /** Vehicle image URL */
    public static final String COL_VEHICLE_IMAGE_URL = "vehicle_image_url";
    /** If this was a cancellation commit */
    public static final String COL_IS_CANCELED = "is_canceled";

    public static final Companion Companion = new Companion();

    public VirtualAisleCommitDbHelper(Context context) {
        // Raising DB_VERSION makes the next open run onUpgrade, which discards every stored
        // commit.
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Initialize the database tables
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // UNIQUE on ra allows at most one commit per RA, so a second insert for the same RA
        // conflicts. ra, time, time_zone and is_canceled are NOT NULL and must be set on every
        // insert.
        db.execSQL("CREATE TABLE " + VA_COMMIT_TABLE + " (" + COL_ID + " INTEGER PRIMARY KEY" +
                " AUTOINCREMENT, " + COL_RA + " TEXT NOT NULL, " + COL_TIME + " INTEGER NOT NULL" +
                ", " + COL_TIME_ZONE + " TEXT NOT NULL, " + COL_LAST_NAME + " TEXT" +
                ", " + COL_VEHICLE_VIN + " TEXT, " + COL_VEHICLE_UNIT_NUMBER + " TEXT, " + COL_VEHICLE_MAKER + " TEXT" +
                ", " + COL_VEHICLE_MODEL + " TEXT, " + COL_VEHICLE_COLOR + " TEXT, " + COL_VEHICLE_IMAGE_URL + " TEXT" +
                ", " + COL_IS_CANCELED + " INTEGER NOT NULL"
                + ", UNIQUE (" + COL_RA + "));"
        );
        db.execSQL("CREATE INDEX key_index ON " + VA_COMMIT_TABLE + " (" + COL_RA + ");");
    }

    /**
     * Drop, then rebuild, the tables
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every upgrade drops all rows, whatever the old version. Nothing is migrated.
        db.execSQL("DROP TABLE IF EXISTS " + VA_COMMIT_TABLE + ";");
        onCreate(db);
    }

    public static final class Companion {
        public Companion() {}
    }
}
