/*
 * Is built from a BriteDatabase, a table name and a cursor-to-row mapper; it has no methods.
 */
package com.fendadex.microid.coreapi.local.dao;

import android.database.Cursor;

import com.squareup.sqlbrite.BriteDatabase;

import rx.functions.Func1;

public class Dao<T> {

  public Dao(BriteDatabase db, String table, Func1<Cursor, T> mapper) {
  }
}
