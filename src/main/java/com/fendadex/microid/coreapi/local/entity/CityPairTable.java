/*
 * One pair of origin and destination cities.
 */
package com.fendadex.microid.coreapi.local.entity;

import android.database.Cursor;

import rx.functions.Func1;

public class CityPairTable {

  public final String fromCity;
  public final String toCity;

  public CityPairTable(String fromCity, String toCity) {
    this.fromCity = fromCity;
    this.toCity = toCity;
  }

  /**
   * Reads by position, so column 0 must be from_city and column 1 must be to_city, in the order of
   * the CREATE TABLE.
   */
  public static Func1<Cursor, CityPairTable> mapper() {
    return cursor -> new CityPairTable(cursor.getString(0), cursor.getString(1));
  }
}
