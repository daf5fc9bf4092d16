/*
 * One bus booking row, which holds only its id.
 */
package com.fendadex.microid.coreapi.local.entity;

import android.database.Cursor;

import rx.functions.Func1;

public class BusBooking {

  public final String bookingId;

  public BusBooking(String bookingId) {
    this.bookingId = bookingId;
  }

  /**
   * Reads column 0, so the query must select booking_id first.
   */
  public static Func1<Cursor, BusBooking> mapper() {
    return cursor -> new BusBooking(cursor.getString(0));
  }
}
