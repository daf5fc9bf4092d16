/*
 * One voucher booking row, which holds only its id.
 */
package com.fendadex.microid.coreapi.local.entity;

import android.database.Cursor;

import rx.functions.Func1;

public class VoucherBooking {

  public final String bookingId;

  public VoucherBooking(String bookingId) {
    this.bookingId = bookingId;
  }

  /**
   * Reads column 0, so a query must put booking_id first.
   */
  public static Func1<Cursor, VoucherBooking> mapper() {
    return cursor -> new VoucherBooking(cursor.getString(0));
  }
}
