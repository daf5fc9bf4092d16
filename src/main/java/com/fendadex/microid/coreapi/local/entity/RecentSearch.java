/*
 * A recent search, stored as its origin and destination cities.
 */
package com.fendadex.microid.coreapi.local.entity;

import android.database.Cursor;

import rx.functions.Func1;

public class RecentSearch {

  public final String fromCity;
  public final String toCity;

  public RecentSearch(String fromCity, String toCity) {
    this.fromCity = fromCity;
    this.toCity = toCity;
  }

  /**
   * Column 0 must be from_city and column 1 must be to_city, the order in which recent_search
   * creates them.
   */
  public static Func1<Cursor, RecentSearch> mapper() {
    return cursor -> new RecentSearch(cursor.getString(0), cursor.getString(1));
  }
}
