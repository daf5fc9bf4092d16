/*
 * A past passenger, kept by name only.
 */
package com.fendadex.microid.coreapi.local.entity;

import android.database.Cursor;

import rx.functions.Func1;

public class PastPassengerHistory {

  public final String name;

  public PastPassengerHistory(String name) {
    this.name = name;
  }

  /**
   * Takes column 0 of the cursor's current row as the name.
   */
  public static Func1<Cursor, PastPassengerHistory> mapper() {
    return cursor -> new PastPassengerHistory(cursor.getString(0));
  }
}
