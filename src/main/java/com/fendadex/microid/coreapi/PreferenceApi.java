/*
 * Takes a SharedPreferences at construction and has no methods.
 */
package com.fendadex.microid.coreapi;

import android.content.SharedPreferences;

public class PreferenceApi {

  public PreferenceApi(SharedPreferences sharedPreferences) {
  }
}
