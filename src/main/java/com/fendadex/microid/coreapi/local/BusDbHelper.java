/*
 * Creates the five text-column tables of the local bus database when SQLiteOpenHelper first opens
 * the file.
 */
package com.fendadex.microid.coreapi.local;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BusDbHelper extends SQLiteOpenHelper {

  public BusDbHelper(Context context, String name) {
    // There is no cursor factory, and at version 1 onUpgrade only runs once this number is raised
    // above the stored one.
    super(context, name, null, 1);
  }

  /**
   * The entity mappers read columns by position, so RecentSearch and CityPairTable rely on
   * from_city coming before to_city.
   */
  @Override public void onCreate(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE recent_search (from_city TEXT, to_city TEXT)");
    db.execSQL("CREATE TABLE bus_booking (booking_id TEXT)");
    db.execSQL("CREATE TABLE city_pair_table (from_city TEXT, to_city TEXT)");
    db.execSQL("CREATE TABLE past_passenger_history (name TEXT)");
    db.execSQL("CREATE TABLE voucher_booking (booking_id TEXT)");
  }

  @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // Version 1 is the only schema.
  }
}
