/*
 * Answers whether the user is logged in, using the SharedPreferences it is given.
 */
package com.fendadex.microid.coreapi;

import android.content.SharedPreferences;

public class SharedPreferenceAPI {

  private final SharedPreferences sharedPreferences;

  public SharedPreferenceAPI(SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  /**
   * A key that was never written reads as false, so a fresh install counts as logged out.
   */
  public boolean isLoggedIn() {
    return sharedPreferences.getBoolean("is_logged_in", false);
  }
}
